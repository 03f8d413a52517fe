package com.huawei.ads.uavp.sdksource.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.sdksource.UAvpTestSupport;
import com.huawei.ads.uavp.sdksource.databinding.ComponentSelectDestinationBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The search of the valet-parking home page: the top panel's search opens the search page over
 * the home page, and the page searches the lot's places for the keyword it is given; without the
 * lot's map (the service's licence is refused) it finds none.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPageTest {
    @Test
    public void theTopPanelsSearchOpensTheSearchPage() throws Exception {
        UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.awaitCondition(activity);

        ComponentSelectDestinationBindingImpl destination =
            (ComponentSelectDestinationBindingImpl) activity.mBinding.topPanel.binding.destinationComponent;
        destination.searchClickListener.onClick(destination.getRoot());
        AppFeaturesSupport.idleUntil(() -> top(activity) instanceof UAvpSearchFragment
            && ((UAvpSearchFragment) top(activity)).binding != null, 10_000L);
        UAvpSearchFragment search = (UAvpSearchFragment) top(activity);

        search.getSearchViewModel().inputKeyword.setValue("B2");
        AppFeaturesSupport.idleUntil(() -> "B2".equals(search.inputKeyword), 5_000L);
        assertTrue(search.adapter.getData().isEmpty());
        // The search page is shown over the home page, whose bottom panel it hides.
        assertEquals(Boolean.FALSE, activity.mViewModel.showBottomPanelLive.getValue());
        controller.pause().stop().destroy();
    }

    private static Fragment top(UAvpActivity activity) {
        return FragmentNavigator.findTopFragment(activity.getSupportFragmentManager(), null, false);
    }
}
