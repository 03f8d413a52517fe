package com.huawei.ads.uavp.sdksource;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.uavpbase.constant.UserEnum;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The valet-parking home page, opened the way the app opens it: it fetches the car's vehicle
 * token and parking condition from the backend, and shows the car's lot by name. The service's
 * licence check stays in force (the backend stand-in grants no licence), so the page shows the
 * lot's map in the unlicensed mode, on the lot's own map view.
 */
@RunWith(RobolectricTestRunner.class)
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
        controller.pause().stop().destroy();
    }
}
