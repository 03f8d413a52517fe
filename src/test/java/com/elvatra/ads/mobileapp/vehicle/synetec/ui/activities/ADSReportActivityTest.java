package com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.app;
import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elvatra.ads.mobileapp.AppCoreSupport;
import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.bean.bo.AppCarBo;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ReportRespBo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

import app.dialog.ViewModels;
import backend.AppCoreRoutes;
import backend.AppFeaturesRoutes;
import backend.BackendServer;
import testsupport.Finger;

/**
 * Job 10, the driving report: the screen loads the current car's report of this month, summed by
 * the backend from the car's recorded drives; assisted kilometres are shown per kind of road,
 * each cut to whole kilometres, and the total is the sum of the shown parts.
 */
@RunWith(RobolectricTestRunner.class)
public class ADSReportActivityTest {
    private BackendServer backend;
    private Intent mainPage;
    private String vin;

    @Before
    public void setUp() throws Exception {
        backend = AppFeaturesSupport.setUp();
        AppCoreSupport.signInFromLaunch();
        mainPage = AppCoreSupport.awaitStarted();
        vin = AppFeaturesSupport.unique("LVREPORT");
    }

    /** The main page loads the user's bound car and makes it the current one. */
    private CarBo loadCar() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class, mainPage).setup();
        AppCarBo cars = ViewModels.obtainAppViewModel(app()).getAppCarBo();
        idleUntil(() -> cars.getCurrentCar().getValue() != null, 10_000);
        return cars.getCurrentCar().getValue();
    }

    @Test
    public void theMonthsDrivesAreSummedPerKindOfRoad() throws Exception {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        long today = now.getTimeInMillis();
        Calendar lastMonth = (Calendar) now.clone();
        lastMonth.add(Calendar.MONTH, -1);
        AppFeaturesRoutes.addDrive(backend, vin, today, 12_400, false, 1_800, 1);
        AppFeaturesRoutes.addDrive(backend, vin, today, 3_600, false, 600, 0);
        AppFeaturesRoutes.addDrive(backend, vin, today, 25_999, true, 1_200, 0);
        // A drive of last month is not in this month's report.
        AppFeaturesRoutes.addDrive(backend, vin, lastMonth.getTimeInMillis(), 90_000, true, 3_600, 2);
        // The user owns the bound car.
        AppCoreRoutes.bindVehicle(backend, UserSessionStore.getCurrentUser().getUserId(), vin, "lantu", "h56", "粤B12345");
        loadCar();

        ADSReportActivity activity = Robolectric.buildActivity(ADSReportActivity.class,
                new Intent(app(), ADSReportActivity.class)).setup().get();
        idleUntil(() -> activity.reportViewModel.dataModel.report.getValue() != null, 10_000);

        ReportRespBo report = (ReportRespBo) activity.reportViewModel.dataModel.report.getValue();
        assertEquals(16_000, report.getUrbanNcaMileage());
        assertEquals(25_999, report.getHighwayNcaMileage());
        idleUntil(() -> "41".equals(activity.binding.labelText12.getText().toString()), 10_000);
        assertEquals("16", activity.binding.labelText9.getText().toString());
        assertEquals("25", activity.binding.labelText10.getText().toString());
        assertEquals("0", activity.binding.labelText11.getText().toString());
        assertTrue(activity.binding.imageShare.isEnabled());
    }

    @Test
    public void aCarOfWhichTheUserIsNotTheOwnerGetsNoReport() throws Exception {
        // Another user owns the car and shares it with the user.
        AppCoreRoutes.bindVehicle(backend, UserSessionStore.getCurrentUser().getUserId(), vin, "lantu", "h56", "粤B54321", "U-owner");
        assertFalse(loadCar().isOwner());

        ADSReportActivity activity = Robolectric.buildActivity(ADSReportActivity.class,
                new Intent(app(), ADSReportActivity.class)).setup().get();
        idleUntil(() -> "".equals(activity.reportViewModel.dataModel.claimResult.getValue()), 10_000);

        assertEquals(null, activity.reportViewModel.dataModel.report.getValue());
        assertEquals("0", activity.binding.labelText12.getText().toString());
        assertEquals(false, activity.binding.imageShare.isEnabled());
        // Back leaves the report.
        Finger.tap(activity.binding.imageBack);
        assertTrue(activity.isFinishing());
    }
}
