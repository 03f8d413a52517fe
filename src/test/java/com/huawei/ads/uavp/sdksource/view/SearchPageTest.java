package com.huawei.ads.uavp.sdksource.view;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.sdksource.UAvpTestSupport;
import com.huawei.ads.uavp.sdksource.databinding.ComponentSelectDestinationBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.LayoutSelectBinding;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.releaseadssdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The search of the valet-parking home page, behind the service's licence check: the top panel's
 * search opens the search page over the home page, and the page finds the lot's places on the
 * lot's map for the keyword it is given; a found spot's "go here" selects it on the lot's map.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPageTest {
    @Test
    public void theSearchPageFindsTheLotsPlaces() throws Exception {
        UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);

        ComponentSelectDestinationBindingImpl destination =
            (ComponentSelectDestinationBindingImpl) activity.mBinding.topPanel.binding.destinationComponent;
        destination.searchClickListener.onClick(destination.getRoot());
        AppFeaturesSupport.idleUntil(() -> top(activity) instanceof UAvpSearchFragment
            && ((UAvpSearchFragment) top(activity)).binding != null, 10_000L);
        UAvpSearchFragment search = (UAvpSearchFragment) top(activity);

        // The lot's spots are numbered <map>-<floor>-<index>: "-1-2" is the second spot of floor 1
        // (the car stands in "-1-0"); the user types its full name.
        String spot = "map-" + car + "-1-2";
        search.binding.searchInput.setText(spot);
        AppFeaturesSupport.idleUntil(() -> spot.equals(search.inputKeyword), 5_000L);
        assertEquals(1, search.adapter.getData().size());
        assertEquals(1, search.adapter.getData().get(0).getFloor());
        // The search page is shown over the home page, whose bottom panel it hides.
        assertEquals(Boolean.FALSE, activity.mViewModel.showBottomPanelLive.getValue());

        // Its "go here" selects the spot on the lot's map, and the home page's panel shows it.
        search.getView().findViewById(R.id.tv_button).performClick();
        BottomPanelLayout panel = activity.mBinding.bottomPanel;
        AppFeaturesSupport.idleUntil(() -> panel.binding instanceof LayoutSelectBinding
            && panel.getSelectElement().getValue() != null
            && String.valueOf(panel.getSelectElement().getValue().desc).contains("-1-2"), 10_000L);
        controller.pause().stop().destroy();
    }

    @Test
    public void aSearchedSpotIsTaggedAndItsLocationEdited() throws Exception {
        UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        ComponentSelectDestinationBindingImpl destination =
            (ComponentSelectDestinationBindingImpl) activity.mBinding.topPanel.binding.destinationComponent;
        destination.searchClickListener.onClick(destination.getRoot());
        AppFeaturesSupport.idleUntil(() -> top(activity) instanceof UAvpSearchFragment
            && ((UAvpSearchFragment) top(activity)).binding != null, 10_000L);
        UAvpSearchFragment search = (UAvpSearchFragment) top(activity);
        search.binding.searchInput.setText("map-" + car + "-1-2");
        AppFeaturesSupport.idleUntil(() -> search.adapter.getData().size() == 1, 5_000L);
        search.getView().findViewById(R.id.tv_button).performClick();
        BottomPanelLayout panel = activity.mBinding.bottomPanel;
        AppFeaturesSupport.idleUntil(() -> panel.binding instanceof LayoutSelectBinding
            && panel.getSelectElement().getValue() != null, 10_000L);

        // The spot's charge tag saves the spot with that tag.
        LayoutSelectBinding select = (LayoutSelectBinding) panel.binding;
        select.labelGroupBinding.firstTagView.performClick();
        AppFeaturesSupport.idleUntil(() -> panel.getSelectElement().getValue().tag == 1, 10_000L);
        SelectElement spot = panel.getSelectElement().getValue();
        assertEquals(1, UAvpModule.getRecord(spot.type, spot.recordId).getTag());

        // Its edit icon opens the location's edit page, where the user names it.
        select.selectElementView.performClick();
        AppFeaturesSupport.idleUntil(() -> top(activity) instanceof LocationEditFragment
            && ((LocationEditFragment) top(activity)).binding != null, 10_000L);
        LocationEditFragment edit = (LocationEditFragment) top(activity);
        edit.binding.locationEdit.setText("Near the lift");
        edit.binding.actionText.performClick();
        AppFeaturesSupport.idleUntil(() -> "Near the lift".equals(UAvpModule.getRecord(spot.type, spot.recordId).getName()),
            10_000L);
        assertEquals(1, UAvpModule.getRecord(spot.type, spot.recordId).getTag());
        controller.pause().stop().destroy();
    }

    private static Fragment top(UAvpActivity activity) {
        return FragmentNavigator.findTopFragment(activity.getSupportFragmentManager(), null, false);
    }
}
