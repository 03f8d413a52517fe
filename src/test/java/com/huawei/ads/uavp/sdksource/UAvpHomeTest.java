package com.huawei.ads.uavp.sdksource;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.databinding.ComponentSelectDestinationBinding;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.uavpbase.constant.UserEnum;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import testsupport.Finger;

/**
 * The valet-parking home page, opened the way the app opens it: it fetches the car's vehicle
 * token and parking condition from the backend, and shows the car's lot by name. The service's
 * licence check stays in force (the backend stand-in grants no licence), so the page shows the
 * lot's map in the unlicensed mode, on the lot's own map view. In a licensed lot with nothing
 * selected it shows the user's places (the search-and-collection component) in place of the
 * bottom panel, which a selected place brings back until the user lets the place go.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so a finger meets controls at their real size
public class UAvpHomeTest {
    @Test
    public void theCarsLotIsShownWithoutALicence() throws Exception {
        UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        BaseUAvpViewModel viewModel = activity.mViewModel;

        UAvpTestSupport.awaitCondition(activity);

        assertEquals(MainPageMapMode.NO_LICENSE_MAP_UNKNOWN, viewModel.mainPageMapModeLive.getValue());
        assertEquals(UserEnum.NO_LICENSE, viewModel.mapStateLive.getValue().getUserEnum());
        assertEquals("lot of " + car, viewModel.mapInfoLive.getValue().getMapName());
        assertEquals(View.VISIBLE, activity.mBinding.uavpMapView.getVisibility());
        assertEquals(View.GONE, activity.mBinding.sdMapView.getVisibility());
        // Outside a licensed lot the bottom panel names the lot, not the user's places.
        assertEquals(View.VISIBLE, activity.mBinding.bottomPanel.getVisibility());
        assertEquals(View.GONE, activity.mBinding.searchAndCollection.getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void aLicensedLotsHomeShowsThePlacesUntilOneIsSelected() throws Exception {
        UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        SearchAndCollectionComponent places = activity.mBinding.searchAndCollection;
        BottomPanelLayout panel = activity.mBinding.bottomPanel;
        idleUntil(places::isShown, 10_000L);
        assertEquals(View.GONE, panel.getVisibility());
        Finger.draw(places, "home-places");

        UAvpTestSupport.selectSpot(activity, "map-" + car + "-1-2");
        assertFalse(places.isShown());
        Finger.draw(panel, "home-selected");
        // The top panel's back lets the place go, and the places come back.
        Finger.tap(((ComponentSelectDestinationBinding) activity.mBinding.topPanel.binding.destinationComponent)
            .themeLayout.backLayout);
        idleUntil(places::isShown, 5_000L);
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
