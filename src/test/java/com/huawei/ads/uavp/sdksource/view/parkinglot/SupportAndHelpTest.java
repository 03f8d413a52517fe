/*
 * Drives the valet-parking home page through the supported-lots page, its city search and the help
 * centre, all in one Robolectric test that waits on real view state. It taps the top panel's
 * support frame and waits until a SupportParkingFragment has a city name. It runs the city search
 * twice, once with a keyword that finds nothing and once with the lot's own name, then taps the
 * found row back to the same lots page. It then pushes a HelpCenterFragment, checks the URL its
 * WebView loaded, and calls the WebView's clients by hand to reach the failed, retried and closed
 * states. Each wait polls a condition under a millisecond bound.
 */
package com.huawei.ads.uavp.sdksource.view.parkinglot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.sdksource.UAvpTestSupport;
import com.huawei.ads.uavp.sdksource.view.HelpCenterFragment;
import com.huawei.releaseadssdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import testsupport.Finger;

/**
 * The supported lots and the help centre, opened over the valet-parking home page: the
 * supported-lots page asks the backend for the cities with lots and selects the one of the car's
 * lot by its name, its search lists that lot under the city's name (or tells that nothing was
 * found), a tap on the found lot shows its details, and the help centre shows the help page named
 * in the SDK's configuration.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so a finger meets controls at their real size
public class SupportAndHelpTest {
    @Test
    public void supportedLotsSelectACityAndHelpShowsTheConfiguredPage() throws Exception {
        UAvpTestSupport.setUp();
        // The backend's lot is expected under the name "lot of " plus this VIN, which the search
        // and details assertions below rely on.
        String car = UAvpTestSupport.unique("VIN");
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.awaitCondition(activity);

        // The top panel's support-parking frame, shown while the page has no licensed lot map.
        View supportParking = activity.mBinding.topPanel.binding.destinationComponent.thirdFrame;
        AppFeaturesSupport.idleUntil(supportParking::isShown, 10_000L);
        Finger.tap(supportParking);
        // Both checks are needed: lots() returns null until the fragment is added, and the name
        // asserted next is filled only after that.
        AppFeaturesSupport.idleUntil(() -> lots(activity) != null && lots(activity).cityName != null, 20_000L);
        SupportParkingFragment lots = lots(activity);
        // The city of the car's lot, by its name, not its code.
        assertEquals(lots.viewModel.cityItemLive.getValue().getZhName(), lots.cityName);
        // The pattern matches any all-digit string, the empty one included, so this rejects both a
        // numeric city code and an empty name.
        assertFalse(lots.cityName.matches("\\d*"));

        // The page's search finds the car's lot by its name, listed under its city's name; a
        // keyword that matches no lot gets the notice that nothing was found.
        Finger.tap(lots.binding.citySelectView);
        AppFeaturesSupport.idleUntil(() -> UAvpTestSupport.top(activity) instanceof ParkingCitySearchFragment
            && ((ParkingCitySearchFragment) UAvpTestSupport.top(activity)).binding != null, 10_000L);
        ParkingCitySearchFragment search = (ParkingCitySearchFragment) UAvpTestSupport.top(activity);
        search.binding.searchInput.setText("no lot of " + car);
        // Setting the text alone does not search; the editor action with IME_ACTION_SEARCH submits
        // it as a keyboard's search key would.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for the empty notice first keeps the second search's row from being confused
        // with a result of the first.
        AppFeaturesSupport.idleUntil(search.binding.emptyContainer::isShown, 10_000L);
        search.binding.searchInput.setText("lot of " + car);
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // findViewHolderForAdapterPosition returns null until row 0 is bound and laid out, so the
        // wait polls it.
        AppFeaturesSupport.idleUntil(() -> search.binding.collectionWidget.findViewHolderForAdapterPosition(0) != null,
            10_000L);
        ParkDetailsViewHolder row =
            (ParkDetailsViewHolder) search.binding.collectionWidget.findViewHolderForAdapterPosition(0);
        assertEquals("lot of " + car, row.cityPoiNameText.getText().toString());
        // The row's distance field carries the city name in this list, not a distance.
        assertEquals(lots.cityName, row.distanceText.getText().toString());
        // The notice left by the failed search must be gone once a row is shown.
        assertFalse(search.binding.emptyContainer.isShown());

        // A tap on the found lot shows its details on the supported-lots page.
        Finger.tap(row.itemView);
        // Identity with lots means the search page was closed back onto the same
        // SupportParkingFragment instance, not onto a new one.
        AppFeaturesSupport.idleUntil(() -> UAvpTestSupport.top(activity) == lots
            && lots.binding.parkDetailContainer.isShown(), 10_000L);
        TextView lotName = lots.binding.parkDetailContainer.findViewById(R.id.tv_city_poi_name);
        assertTrue(lotName.isShown());
        assertEquals("lot of " + car, lotName.getText().toString());

        HelpCenterFragment help = new HelpCenterFragment();
        activity.showPage(help);
        // The shadow records loadUrl calls and getLastLoadedUrl stays null until the first one, so
        // this waits for the page to start its load.
        AppFeaturesSupport.idleUntil(() -> help.binding != null && shadowOf(help.binding.webView).getLastLoadedUrl() != null, 10_000L);
        assertEquals("https://uavp.vehicle-cloud.example/help-center/index.html",
            shadowOf(help.binding.webView).getLastLoadedUrl());
        // A load that fails shows the retry in the page's place, though the load reaches 100 %.
        WebView web = help.binding.webView;
        String url = shadowOf(web).getLastLoadedUrl();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A Robolectric WebView loads nothing, so the client callbacks are called by hand in the
        // order a failing load produces them: started, error, 100 %, finished.
        client.onPageStarted(web, url, null);
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        client.onPageFinished(web, url);
        AppFeaturesSupport.idleUntil(help.binding.actionButton::isShown, 5_000L);
        // Retry loads the page again, which takes the retry's place; Back closes the help centre.
        Finger.tap(help.binding.actionButton);
        // The retried load repeats the sequence without onReceivedError, so the page should come
        // back in place of the retry button.
        client.onPageStarted(web, url, null);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        client.onPageFinished(web, url);
        AppFeaturesSupport.idleUntil(() -> web.isShown() && !help.binding.actionButton.isShown(), 5_000L);
        // The header image acts as Back; the wait then checks that the help centre is no longer
        // the top page.
        Finger.tap(help.binding.imageView);
        AppFeaturesSupport.idleUntil(() -> UAvpTestSupport.top(activity) != help, 5_000L);
        // The activity is driven through its lifecycle to destruction so it does not outlive the
        // test.
        controller.pause().stop().destroy();
    }

    /**
     * Searches only the activity's own fragment manager, not child managers, and returns the first
     * SupportParkingFragment; null only means it is not added yet, which callers poll through.
     */
    private static SupportParkingFragment lots(UAvpActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupportParkingFragment) {
                return (SupportParkingFragment) fragment;
            }
        }
        return null;
    }
}
