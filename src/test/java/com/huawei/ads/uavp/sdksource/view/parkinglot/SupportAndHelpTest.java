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

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import testsupport.Finger;

/**
 * The supported lots and the help centre, opened over the valet-parking home page: the
 * supported-lots page asks the backend for the cities with lots and selects the one of the car's
 * lot by its name, its search lists that lot under the city's name (or tells that nothing was
 * found), a tap on the found lot shows its details, and the help centre shows the help page named
 * in the SDK's configuration. The city list opened before the page has the cities lists them once
 * they come, and a city found by the list's search is the page's city.
 *
 * <p>The backend stand-in keeps each test's lot, and the page takes the city of the lot nearest to
 * the phone, so the test that finds its own car's lot there runs first (by name).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so a finger meets controls at their real size
public class SupportAndHelpTest {
    @Test
    public void supportedLotsSelectACityAndHelpShowsTheConfiguredPage() throws Exception {
        UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.awaitCondition(activity);

        // The top panel's support-parking frame, shown while the page has no licensed lot map.
        View supportParking = activity.mBinding.topPanel.binding.destinationComponent.thirdFrame;
        AppFeaturesSupport.idleUntil(supportParking::isShown, 10_000L);
        Finger.tap(supportParking);
        AppFeaturesSupport.idleUntil(() -> lots(activity) != null && lots(activity).cityName != null, 20_000L);
        SupportParkingFragment lots = lots(activity);
        // The city of the car's lot, by its name, not its code.
        assertEquals(lots.viewModel.cityItemLive.getValue().getZhName(), lots.cityName);
        assertFalse(lots.cityName.matches("\\d*"));

        // The page's search finds the car's lot by its name, listed under its city's name; a
        // keyword that matches no lot gets the notice that nothing was found.
        Finger.tap(lots.binding.citySelectView);
        AppFeaturesSupport.idleUntil(() -> UAvpTestSupport.top(activity) instanceof ParkingCitySearchFragment
            && ((ParkingCitySearchFragment) UAvpTestSupport.top(activity)).binding != null, 10_000L);
        ParkingCitySearchFragment search = (ParkingCitySearchFragment) UAvpTestSupport.top(activity);
        search.binding.searchInput.setText("no lot of " + car);
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppFeaturesSupport.idleUntil(search.binding.emptyContainer::isShown, 10_000L);
        search.binding.searchInput.setText("lot of " + car);
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppFeaturesSupport.idleUntil(() -> search.binding.collectionWidget.findViewHolderForAdapterPosition(0) != null,
            10_000L);
        ParkDetailsViewHolder row =
            (ParkDetailsViewHolder) search.binding.collectionWidget.findViewHolderForAdapterPosition(0);
        assertEquals("lot of " + car, row.cityPoiNameText.getText().toString());
        assertEquals(lots.cityName, row.distanceText.getText().toString());
        assertFalse(search.binding.emptyContainer.isShown());

        // A tap on the found lot shows its details on the supported-lots page.
        Finger.tap(row.itemView);
        AppFeaturesSupport.idleUntil(() -> UAvpTestSupport.top(activity) == lots
            && lots.binding.parkDetailContainer.isShown(), 10_000L);
        TextView lotName = lots.binding.parkDetailContainer.findViewById(R.id.tv_city_poi_name);
        assertTrue(lotName.isShown());
        assertEquals("lot of " + car, lotName.getText().toString());

        HelpCenterFragment help = new HelpCenterFragment();
        activity.showPage(help);
        AppFeaturesSupport.idleUntil(() -> help.binding != null && shadowOf(help.binding.webView).getLastLoadedUrl() != null, 10_000L);
        assertEquals("https://uavp.vehicle-cloud.example/help-center/index.html",
            shadowOf(help.binding.webView).getLastLoadedUrl());
        // A load that fails shows the retry in the page's place, though the load reaches 100 %.
        WebView web = help.binding.webView;
        String url = shadowOf(web).getLastLoadedUrl();
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, url, null);
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        client.onPageFinished(web, url);
        AppFeaturesSupport.idleUntil(help.binding.actionButton::isShown, 5_000L);
        // Retry loads the page again, which takes the retry's place; Back closes the help centre.
        Finger.tap(help.binding.actionButton);
        client.onPageStarted(web, url, null);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        client.onPageFinished(web, url);
        AppFeaturesSupport.idleUntil(() -> web.isShown() && !help.binding.actionButton.isShown(), 5_000L);
        Finger.tap(help.binding.imageView);
        AppFeaturesSupport.idleUntil(() -> UAvpTestSupport.top(activity) != help, 5_000L);
        controller.pause().stop().destroy();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theCityListOpenedBeforeThePageHasTheCitiesListsThemAndACityFoundByItsSearchIsThePagesCity() throws Exception {
        BackendServer backend = UAvpTestSupport.setUp();
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(UAvpTestSupport.unique("VIN"));
        UAvpActivity activity = controller.get();
        UAvpTestSupport.awaitCondition(activity);

        // The supported-lots page's ask for the cities with lots is held, so the user opens the
        // city list before the page has them.
        Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        String path = "/mobile/foundation-service/v1/map/parkingAreaList/cityList";
        BackendServer.Route cityList =
            ((Map<String, BackendServer.Route>) routes.get(backend)).get("uavp.vehicle-cloud.example" + path);
        AtomicInteger asked = new AtomicInteger();
        CountDownLatch held = new CountDownLatch(1);
        backend.route("uavp.vehicle-cloud.example", path, (request, server) -> {
            if (asked.incrementAndGet() == 1) {
                held.await(25, TimeUnit.SECONDS);
            }
            return cityList.answer(request, server);
        });
        View supportParking = activity.mBinding.topPanel.binding.destinationComponent.thirdFrame;
        AppFeaturesSupport.idleUntil(supportParking::isShown, 10_000L);
        Finger.tap(supportParking);
        AppFeaturesSupport.idleUntil(() -> lots(activity) != null && lots(activity).binding != null
            && lots(activity).binding.selectCityLayout.isShown(), 10_000L);
        SupportParkingFragment lots = lots(activity);
        Finger.tap(lots.binding.selectCityLayout);
        AppFeaturesSupport.idleUntil(() -> UAvpTestSupport.top(activity) instanceof SupportCityFragment
            && ((SupportCityFragment) UAvpTestSupport.top(activity)).binding != null, 10_000L);
        SupportCityFragment cities = (SupportCityFragment) UAvpTestSupport.top(activity);

        // The list shows the cities once they come, each under its initial.
        AppFeaturesSupport.idleUntil(() -> cities.binding.cityListView.getChildCount() > 0, 10_000L);
        // The page's held ask is answered while the list is open.
        Object listed = cities.viewModel.parkingCity;
        held.countDown();
        AppFeaturesSupport.idleUntil(() -> cities.viewModel.parkingCity != listed, 10_000L);
        View row = cities.binding.cityListView.getChildAt(0);
        String name = ((TextView) row.findViewById(R.id.city_name_tv)).getText().toString();
        assertFalse(name.isEmpty());
        assertTrue(row.findViewById(R.id.city_key_tv).isShown());

        // The list's search finds the city by its name, and the city tapped there is the page's.
        Finger.tap(cities.binding.hintView);
        AppFeaturesSupport.idleUntil(() -> UAvpTestSupport.top(activity) instanceof ParkingCitySearchFragment
            && ((ParkingCitySearchFragment) UAvpTestSupport.top(activity)).binding != null, 10_000L);
        ParkingCitySearchFragment search = (ParkingCitySearchFragment) UAvpTestSupport.top(activity);
        search.binding.searchInput.setText(name);
        AppFeaturesSupport.idleUntil(() -> search.binding.cityList.isShown()
            && search.binding.cityList.getChildCount() > 0, 10_000L);
        View found = search.binding.cityList.getChildAt(0);
        assertEquals(name, ((TextView) found.findViewById(R.id.city_item)).getText().toString());
        Finger.tap(found);
        AppFeaturesSupport.idleUntil(() -> UAvpTestSupport.top(activity) == lots
            && lots.binding.cityNameText.isShown(), 10_000L);
        assertEquals(name, lots.binding.cityNameText.getText().toString());
        controller.pause().stop().destroy();
    }

    private static SupportParkingFragment lots(UAvpActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupportParkingFragment) {
                return (SupportParkingFragment) fragment;
            }
        }
        return null;
    }
}
