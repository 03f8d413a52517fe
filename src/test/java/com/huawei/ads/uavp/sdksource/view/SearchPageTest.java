package com.huawei.ads.uavp.sdksource.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.sdksource.UAvpTestSupport;
import com.huawei.ads.uavp.sdksource.databinding.LayoutStateBinding;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * The search of the valet-parking home page, behind the service's licence check: the top panel's
 * search opens the search page over the home page, which finds the lot's spot for the keyword
 * typed; its "go here" selects the spot on the lot's map, and the spot's route button gets the
 * car's route to it from the backend (after syncing the car's protect data), which the map shows
 * and the state panel offers to start.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPageTest {
    @Test
    public void aSearchedSpotGetsTheCarsRoute() throws Exception {
        BackendServer backend = UAvpTestSupport.setUp();
        String car = UAvpTestSupport.bindCloudCar(backend);
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        UAvpTestSupport.connectStateSocket();

        // The lot's spots are numbered <map>-<floor>-<index>: "-1-2" is the second spot of floor 1
        // (the car stands in "-1-0").
        BottomPanelLayout panel = UAvpTestSupport.routeToSpot(activity, "-1-2");
        ElementRoute route = activity.mBinding.uavpMapView.getSelectedLastRoute();
        assertNotNull(route);
        assertTrue(route.getDistance() > 0);
        // The car at rest reported its state, so the task can be started.
        assertTrue(((LayoutStateBinding) panel.binding).stateComponent.actionText.isEnabled());
        controller.pause().stop().destroy();
    }
}
