/*
 * Builds the main page from the intent that the launch sign-in started, opens the mine tab and
 * then the cars screen, and works on the car cards shown there. setUp binds two cars for the
 * signed-in user at the backend before the main page is built, so the page's first load sees both
 * cars. The selected car is read back from the app-wide AppViewModel, and the unbinding from the
 * backend's store.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.activities;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.app;
import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elvatra.ads.mobileapp.AppCoreSupport;
import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.mine.MineTestSupport;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.ui.CarCard;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;
import java.util.Set;

import app.dialog.ViewModels;
import backend.AppCoreRoutes;
import backend.BackendServer;
import testsupport.Finger;

/**
 * Job 3, the cars screen opened from the mine tab ("My cars", shown once the user has cars): one
 * card a bound car, a tap makes that car the current one, and a long press, once confirmed,
 * unbinds the car at the backend and drops its card.
 */
@RunWith(RobolectricTestRunner.class)
public class CarsInfoActivityTest {
    private BackendServer backend;
    private AppViewModel appViewModel;
    private Intent mainPage;
    /**
     * The id that bindVehicle returned for the first car; the backend's unbound sets are searched
     * for it.
     */
    private String firstVid;
    /**
     * The second car's identification number, compared with the current car and with the card that
     * remains.
     */
    private String secondVin;

    @Before
    public void setUp() throws Exception {
        backend = AppFeaturesSupport.setUp();
        AppCoreSupport.signInFromLaunch();
        // Only the main page's intent is kept here; each test builds the page from it.
        mainPage = AppCoreSupport.awaitStarted();
        // The user bound two cars in the cars themselves; the main page loads them.
        String userId = UserSessionStore.getCurrentUser().getUserId();
        // unique keeps the identification numbers distinct in every run.
        firstVid = AppCoreRoutes.bindVehicle(backend, userId, AppFeaturesSupport.unique("LVCAR"), "lantu", "h56", "粤B11111");
        secondVin = AppFeaturesSupport.unique("LVCAR");
        AppCoreRoutes.bindVehicle(backend, userId, secondVin, "byd", "x1", "粤B33333");
        // The app-wide view model, which holds the current car.
        appViewModel = ViewModels.obtainAppViewModel(app());
    }

    /**
     * Returns the activity's first fragment that is an instance of type, or null when there is
     * none.
     */
    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theCarsAreListedSelectedAndUnbound() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainPage).setup().get();
        MineFragment mine = MineTestSupport.openMineTab(main);
        // Waits up to 10 seconds until both of the backend's cars reach the tab's list.
        idleUntil(() -> mine.myCarsAdapter.getItemCount() == 2, 10_000);
        // The car group of the tab shows once the user has cars.
        assertEquals(View.VISIBLE, mine.binding.carList.getVisibility());
        CarsInfoActivity cars = MineTestSupport.tapToOpen(main,
                mine.binding.getRoot().findViewById(R.id.tv_my_car_manager), CarsInfoActivity.class);
        // The screen shows one card per bound car, and the second card belongs to the second car
        // bound in setUp.
        assertEquals(2, cars.binding.carsContainer.getChildCount());
        CarCard secondCard = (CarCard) cars.binding.carsContainer.getChildAt(1);
        assertEquals("粤B33333", secondCard.plateView.getText().toString());

        Finger.tap(secondCard);
        // Tapping a card makes that car the current one in the app-wide view model.
        assertEquals(secondVin,
                appViewModel.getAppCarBo().getCurrentCar().getValue().getVehicleIdentificationNumber());

        // A long press on the first card, held past the long-press time.
        View firstCard = cars.binding.carsContainer.getChildAt(0);
        Finger.press(firstCard);
        // Idles the main looper for the long-press timeout plus 100 ms while the finger is down,
        // so the press counts as long before it is released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        Finger.release(firstCard);
        // The long press shows a confirm dialog as a fragment of the cars screen.
        AdsDialog confirm = fragment(cars, AdsDialog.class);
        assertNotNull(confirm);
        Finger.tap(confirm.getView().findViewById(R.id.dialog_confirm_tv_confirm));

        // The backend answers the unbind asynchronously, and the card is removed once it does.
        idleUntil(() -> cars.binding.carsContainer.getChildCount() == 1, 10_000);
        assertEquals(secondVin,
                ((CarCard) cars.binding.carsContainer.getChildAt(0)).car.getVehicleIdentificationNumber());
        boolean unbound = false;
        // Every store entry whose key starts with "app-glue:unbound:" holds a set of unbound ids;
        // the first car's id must be in one of them.
        for (Map.Entry<String, Object> entry : backend.store.entrySet()) {
            if (entry.getKey().startsWith("app-glue:unbound:")) {
                unbound |= ((Set<String>) entry.getValue()).contains(firstVid);
            }
        }
        assertTrue(unbound);
    }
}
