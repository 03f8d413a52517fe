/*
 * Exercises the main page's vehicle tab under Robolectric against an in-process backend. setUp
 * signs in with a bound car and gives it a voice-of-the-customer item and one drive. This lets the
 * tab's count, report card and parking info all load. Each entry opens its own screen, and the tab
 * also shows a picker of the user's cars. The car-cloud tests sign in there, bind the car, buy
 * packages and pass the safe-code check through passSafeCodeCheck. Only after that does the Ads
 * SDK receive the car and show its card. Started intents are read from the main page's queue, so
 * intents started earlier by the tab have to be taken off first.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments;

import backend.RpaRoutes;
import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static com.elvatra.ads.mobileapp.AppFeaturesSupport.vehicleTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.activities.CheckSafeCodeActivity;
import com.elvatra.ads.mobileapp.common.activities.CommonLoginBySmsCodeActivity;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ADSReportActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ParkingActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocActivity;
import com.huawei.ads.sdk.Ads;
import com.huawei.ads.sdk.fusioncard.bean.LicenseAndPermissionVo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpInitParam;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.testsupport.BusinessTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.account.session.TspSession;
import backend.AppCoreRoutes;
import backend.AppFeaturesRoutes;
import backend.BackendServer;
import testsupport.Finger;

/**
 * Job 7, the vehicle tab of the main page: for the user's current car it loads the voice of the
 * customer count, the driving report and the parking benefit, and its entries open the report,
 * the voice of the customer and, once the car is found eligible, the parking benefit screen. For a
 * car bound in the car cloud, once the user has signed in to the car cloud and checked the safe
 * code, the tab hands the car's static information to the Ads SDK, shows the SDK's
 * driving-assistance card with the car's features, and the card opens valet parking. The car's
 * name opens the picker of the user's cars, which switches the tab's car.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingFragmentTest {
    private BackendServer backend;
    private Intent mainPage;
    private String vin;

    @Before
    public void setUp() throws Exception {
        backend = AppFeaturesSupport.setUp();
        vin = AppFeaturesSupport.unique("LVTAB");
        // The user owns the bound car, which the main page loads; its item puts it in the
        // voice-of-the-customer trial.
        mainPage = AppFeaturesSupport.signInWithBoundCar(backend, vin);
        // The single item makes the count "1" and puts the car in the trial.
        AppFeaturesRoutes.addVoc(backend, vin, "Lane keeping", "The car drifted to the left");
        // A drive from now, so the report card has data to show.
        AppFeaturesRoutes.addDrive(backend, vin, System.currentTimeMillis(), "{ncaMetres: 8000, ncaSeconds: 900, parkings: [{kind: APA, in: true, seconds: 50}]}");
    }

    @Test
    public void theCarsEntriesLoadAndOpenTheirScreens() throws Exception {
        MainActivity main = AppFeaturesSupport.openVehicleTab(mainPage).get();
        ParkingFragment tab = vehicleTab(main);
        // The tab loads its car asynchronously after the main page opens.
        idleUntil(() -> tab.car != null, 10_000);
        assertEquals(vin, tab.car.getVehicleIdentificationNumber());
        // The label is "My " plus the car's name; the other test's car, with model "h97e", reads
        // "My H97E".
        assertEquals("My " + tab.car.getVehicleName(), tab.binding.carControl.carControlText.getText().toString());
        // Waits for all three loads together: the count from the one item, the shown report card
        // and the parking info.
        idleUntil(() -> "1".equals(tab.vocViewModel.dataModel.vocCountText.getValue())
                && tab.binding.reportService.getRoot().isShown()
                && tab.parkingRightViewModel.getFreeInfoLiveData().getValue() != null, 10_000);

        // These entries need no car-cloud sign-in, which the tab asks for first (TspSignInTest).
        AppFeaturesSupport.awaitStarted(main, CommonLoginBySmsCodeActivity.class);
        // Called before each tap, because the car can be reloaded between taps and hide the cards
        // again.
        awaitEntries(tab);
        AppUtils2.lastCheckTime = 0L;
        Finger.tap(tab.binding.reportService.ivReport);
        Intent report = shadowOf(main).getNextStartedActivity();
        assertNotNull(report);
        assertEquals(ADSReportActivity.class.getName(), report.getComponent().getClassName());

        awaitEntries(tab);
        AppUtils2.lastCheckTime = 0L;
        Finger.tap(tab.binding.vocService.ivIcon);
        Intent voc = shadowOf(main).getNextStartedActivity();
        assertNotNull(voc);
        assertEquals(VocActivity.class.getName(), voc.getComponent().getClassName());
        assertEquals(vin, ((CarBo) voc.getSerializableExtra("CAR")).getVehicleIdentificationNumber());

        // The parking entry asks again whether the car may claim, and opens the screen once it may.
        awaitEntries(tab);
        AppUtils2.lastCheckTime = 0L;
        Finger.tap(tab.binding.parkingService.ivParkingIcon);
        Intent[] parking = new Intent[1];
        // The eligibility check is asynchronous, so the intent is polled for; the one-element
        // array lets the lambda keep what it took off the queue.
        idleUntil(() -> (parking[0] = shadowOf(main).getNextStartedActivity()) != null, 10_000);
        assertEquals(ParkingActivity.class.getName(), parking[0].getComponent().getClassName());
    }

    /**
     * The tab's car, loaded again meanwhile, hides its report and parking cards until their
     * answers come again: a finger taps an entry once the three have stayed shown for a second.
     */
    private static void awaitEntries(ParkingFragment tab) throws InterruptedException {
        // An array so the lambda can update it; it holds when the three entries were first seen
        // shown, or 0 while any is hidden.
        long[] since = {0L};
        idleUntil(() -> {
            boolean shown = tab.binding.reportService.ivReport.isShown() && tab.binding.vocService.ivIcon.isShown()
                    && tab.binding.parkingService.ivParkingIcon.isShown();
            // Hidden resets to 0; the first shown poll records the time, and later ones keep it.
            // For example, shown from 5000 ms gives true from 6000 ms, but a hide at 5500 ms
            // starts the second again.
            since[0] = !shown ? 0L : since[0] == 0L ? System.currentTimeMillis() : since[0];
            return shown && System.currentTimeMillis() - since[0] >= 1_000L;
        }, 10_000);
    }

    /** The car's name opens the picker of the user's cars; the car tapped there is the tab's car. */
    @Test
    public void theCarNameOpensThePickerWhoseCarTheTabThenShows() throws Exception {
        String otherVin = AppFeaturesSupport.unique("LVTWO");
        AppCoreRoutes.bindVehicle(backend, UserSessionStore.getCurrentUser().getUserId(), otherVin, "lantu", "h97e", "粤B33333");
        MainActivity main = AppFeaturesSupport.openVehicleTab(mainPage).get();
        ParkingFragment tab = vehicleTab(main);
        idleUntil(() -> tab.car != null, 10_000);

        Finger.tap(tab.binding.carControl.carControlText);
        // The popup lists both bound cars; the test waits until both rows are laid out.
        ListView rows = tab.popupWindow.getListView();
        idleUntil(() -> rows.getChildCount() == 2, 10_000);
        // Row 1 is the second bound car, which the tab then loads.
        Finger.tap(rows.getChildAt(1));
        idleUntil(() -> otherVin.equals(tab.car.getVehicleIdentificationNumber()), 10_000);
        assertEquals("My H97E", tab.binding.carControl.carControlText.getText().toString());
    }

    /**
     * Signs in to the car cloud, where the account has the car bound and its packages bought, and
     * sets and checks the safe code: the tab goes on to load the car's static information and
     * hands the car on.
     *
     * @return the car's vehicle id in the car cloud
     */
    private long passSafeCodeCheck(MainActivity main, ParkingFragment tab) throws Exception {
        AppFeaturesSupport.signInToCarCloud(backend, main);
        // The car-cloud account is named from the user's phone number, prefixed "ACC-".
        String account = "ACC-" + UserSessionStore.getCurrentUser().getPhoneNum();
        // Waits until the session's token matches the one saved in encrypted preferences, so the
        // sign-in is stored before the car is bound.
        idleUntil(() -> TspSession.getAccessToken().equals(EncryptedSharedPrefsHelper.getString("accessToken", "")), 10_000);
        long vehicleId = BusinessTestSupport.bindOwnedCar(backend, account, vin);
        // Buys packages for the car-cloud vehicle id, which the tab needs before handing the car
        // on.
        RpaRoutes.buyPackages(backend, String.valueOf(vehicleId));
        AppFeaturesSupport.setSafeCode(main, tab, "135790");
        // The tab starts the safe-code check screen; the code is entered there and its result is
        // returned to the main page, which lets the tab go on.
        CheckSafeCodeActivity check = AppFeaturesSupport.openStarted(main, CheckSafeCodeActivity.class);
        AppFeaturesSupport.enterCode(check.firstGroupViews, "135790");
        AppFeaturesSupport.returnResult(main, check);
        return vehicleId;
    }

    @Test
    public void theBoundCarsAssistanceCardComesFromTheAdsSdkAndOpensValetParking() throws Exception {
        BusinessTestSupport.start();
        MainActivity main = AppFeaturesSupport.openVehicleTab(mainPage).get();
        ParkingFragment tab = vehicleTab(main);
        long vehicleId = passSafeCodeCheck(main, tab);
        // Allows 20 seconds, since the card waits on the static information load and then the SDK.
        idleUntil(() -> tab.binding.bottomLayout.getVisibility() == View.VISIBLE
                && Ads.getInstance().getUAvpParam() != null
                && String.valueOf(vehicleId).equals(Ads.getInstance().getUAvpParam().getVehicleId()), 20_000);
        UAvpInitParam param = Ads.getInstance().getUAvpParam();
        // The type handed to the SDK is "EV " plus the VIN's last four characters.
        assertEquals("EV " + vin.substring(vin.length() - 4), param.getVehicleType());
        assertTrue(Ads.getInstance().getFusionBean().isVpdAvailable());
        TextView pickUp = tab.binding.bottomLayout.findViewById(com.huawei.releaseadssdk.R.id.ads_find_car_btn);
        // The card's button carries this exact label.
        assertEquals("来接我", pickUp.getText().toString());

        Finger.tap(pickUp);
        Intent started;
        // Drains the queue until the valet-parking screen's intent or the end; started is null if
        // it never came.
        while ((started = shadowOf(main).getNextStartedActivity()) != null
                && !UAvpActivity.class.getName().equals(started.getComponent().getClassName())) {
            // Skips what the tab opened before.
        }
        assertNotNull(started);
    }

    @Test
    public void leavingTheAppWhileTheCardLoadsLeavesItRunning() throws Exception {
        BusinessTestSupport.start();
        ActivityController<MainActivity> controller = AppFeaturesSupport.openVehicleTab(mainPage);
        MainActivity main = controller.get();
        ParkingFragment tab = vehicleTab(main);
        // The bean held before the check; a new object in its place, compared by reference, marks
        // the card's answer.
        LicenseAndPermissionVo before = Ads.getInstance().getFusionBean();
        passSafeCodeCheck(main, tab);

        // Back twice at once, before the card's answer: the main page finishes and Android
        // destroys it with its tabs.
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // Drives the page through pause, stop and destroy, as Android would after finishing.
        controller.pause().stop().destroy();

        // The card's answer lands after the tab is gone, and the main thread goes on.
        idleUntil(() -> Ads.getInstance().getFusionBean() != before, 20_000);
        // Runs any main-thread work the late answer posted; the test passes if none of it throws.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
