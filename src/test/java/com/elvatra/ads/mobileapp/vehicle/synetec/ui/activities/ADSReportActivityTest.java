/*
 * Checks the monthly driving report against drives put straight into the backend. setUp picks a
 * fresh VIN, fixes the 1st of this month at 10:00 and adds a drive two days earlier, in last
 * month. openReport signs in with that car bound, waits for the vehicle tab's report card, taps it
 * and waits until the report's view model holds data. The main test adds three drives for the car
 * and one each for two other cars, then reads every figure off the views: shareOnRing reads the
 * ring charts from their drawn pixels, and texts joins groups of labels.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static com.elvatra.ads.mobileapp.AppFeaturesSupport.vehicleTab;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.activities.CommonLoginBySmsCodeActivity;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;
import java.util.TimeZone;

import backend.AppFeaturesRoutes;
import backend.BackendServer;
import testsupport.Finger;

/**
 * Job 10, the driving report: the vehicle tab's report card opens the current car's report of
 * this month, which the backend sums from the car's uploaded drives (navigation assist in town
 * and on highways, lane centring, their manoeuvres and parkings) and ranks against the other cars
 * that drove this month.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ADSReportActivityTest {
    /**
     * 86 400 000 ms, one day.
     */
    private static final long DAY = 24 * 3_600_000L;

    private BackendServer backend;
    private String vin;
    /** 10:00 on the 1st of this month. */
    private Calendar first;

    @Before
    public void setUp() throws Exception {
        backend = AppFeaturesSupport.setUp();
        // A unique VIN keeps this car's drives apart from other cars' data in the backend.
        vin = AppFeaturesSupport.unique("LVREPORT");
        first = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        // Only the day and the hour are set; minutes, seconds and milliseconds keep the current
        // time's values, which does not matter for whole-day offsets.
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.set(Calendar.HOUR_OF_DAY, 10);
        // A drive of last month is in no report of this month.
        AppFeaturesRoutes.addDrive(backend, vin, first.getTimeInMillis() - 2 * DAY, "{ncaMetres: 90000, lccMetres: 5000}");
    }

    /** Signs in with the car bound, and opens its report from the vehicle tab's card by a touch. */
    private ADSReportActivity openReport() throws Exception {
        MainActivity main = AppFeaturesSupport.openVehicleTab(AppFeaturesSupport.signInWithBoundCar(backend, vin)).get();
        ParkingFragment tab = vehicleTab(main);
        idleUntil(() -> tab.binding.reportService.getRoot().isShown(), 10_000);
        // The tab asks for the car-cloud sign-in first; the report needs none.
        AppFeaturesSupport.awaitStarted(main, CommonLoginBySmsCodeActivity.class);
        AppUtils2.lastCheckTime = 0L;
        Finger.tap(tab.binding.reportService.ivReport);
        ADSReportActivity report = AppFeaturesSupport.openStarted(main, ADSReportActivity.class);
        // The report loads asynchronously, so the test waits for a non-null report value before
        // any figure is read.
        idleUntil(() -> report.reportViewModel.dataModel.report.getValue() != null, 10_000);
        return report;
    }

    /** The share, in percent, of a ring chart's turn that is drawn in colour, read off the drawn ring. */
    private static int shareOnRing(View chart) {
        // Draws the chart into an ARGB bitmap of its own size so that single pixels can be read.
        Bitmap ring = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(ring));
        // Samples at 45% of the smaller side from the centre, a radius that has to fall on the
        // ring's band.
        double radius = Math.min(chart.getWidth(), chart.getHeight()) * 0.45;
        int share = 0;
        for (int percent = 0; percent < 100; percent++) {
            // The midpoint of the percent-th 1% slice, in radians clockwise from twelve o'clock:
            // slice 0 at 0.0314, slice 99 at 6.252.
            double angle = Math.PI * (2 * percent + 1) / 100;
            // sin for x and minus cos for y put angle 0 at the top and turn clockwise, since
            // screen y grows downward.
            int pixel = ring.getPixel((int) (chart.getWidth() / 2 + radius * Math.sin(angle)),
                    (int) (chart.getHeight() / 2 - radius * Math.cos(angle)));
            // A slice counts as coloured when its blue exceeds its red by more than 40; a ring
            // drawn 76% in that colour returns 76.
            share += Color.blue(pixel) - Color.red(pixel) > 40 ? 1 : 0;
        }
        return share;
    }

    /** The texts of the report's views with these ids, in this order, as a reader reads them. */
    private static String texts(ADSReportActivity report, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // A space goes between texts but not before the first, so "62", "s", "95" become "62 s
            // 95".
            texts.append(texts.length() > 0 ? " " : "").append(((TextView) report.findViewById(id)).getText());
        }
        return texts.toString();
    }

    @Test
    public void theMonthsDrivesAndParkingsAreSummedAndRanked() throws Exception {
        // The 2nd of this month at the same time of day.
        long second = first.getTimeInMillis() + DAY;
        AppFeaturesRoutes.addDrive(backend, vin, first.getTimeInMillis(), "{ncaMetres: 12400, ncaSeconds: 1800,"
                + " lccMetres: 3600, lccSeconds: 600, laneChanges: 5, intersections: 7, merges: 1,"
                + " parkings: [{kind: APA, in: true, seconds: 40}, {kind: RPA, in: false, seconds: 70}]}");
        AppFeaturesRoutes.addDrive(backend, vin, second, "{highway: true, ncaMetres: 25999, ncaSeconds: 1200,"
                + " lccMetres: 9000, lccSeconds: 900, laneChanges: 8, ramps: 2, merges: 2,"
                + " parkings: [{kind: AVP, in: true, seconds: 95}, {kind: APA, in: true, seconds: 52},"
                + " {kind: EPA, in: true, seconds: 61}, {kind: VPD, in: false, seconds: 120}]}");
        // A second town drive on the 2nd, so that day's totals add up two drives.
        AppFeaturesRoutes.addDrive(backend, vin, second, "{ncaMetres: 2000, ncaSeconds: 300}");
        // Two other cars this month, one with fewer assisted metres and one with more.
        AppFeaturesRoutes.addDrive(backend, AppFeaturesSupport.unique("LVLESS"), second, "{ncaMetres: 5000}");
        // With 5 000 m and 80 000 m, one of the two other cars is below this car and one above.
        AppFeaturesRoutes.addDrive(backend, AppFeaturesSupport.unique("LVMORE"), second, "{highway: true, ncaMetres: 80000}");

        ADSReportActivity report = openReport();
        Finger.draw(report.binding.scrollContent, "report");
        // Town 12 400 + 2 000 m, highway 25 999 m and lane centring 12 600 m, each cut to whole km.
        assertEquals("51", report.binding.labelText12.getText().toString());
        assertEquals("14 km 25 km 12 km", texts(report, R.id.tv_total_city_nca_miles, R.id.tv_total_city_nca_miles_unit,
                R.id.tv_total_high_nca_miles, R.id.tv_total_high_nca_miles_unit, R.id.tv_total_lcc_miles, R.id.tv_total_lcc_miles_unit));
        assertEquals("You drove with assistance more than 50% of drivers", report.binding.valueText10.getText().toString());
        // The 2nd: 36 999 m in 2 400 s.
        assertEquals("Your longest assisted day this month was " + (first.get(Calendar.MONTH) + 1) + "/2, with 36 km",
                report.binding.valueText5.getText().toString());
        assertEquals("40", report.binding.valueText7.getText().toString());
        // Navigation assist 40 399 of 52 999 m (76 %) in 3 300 s, lane centring 12 600 m (24 %) in
        // 1 500 s, each time cut to whole hours.
        assertEquals("Share of driving", texts(report, R.id.tv_title_ratio));
        assertEquals("40 km Navigation assist distance", texts(report, R.id.tv_report_1_number, R.id.tv_report_1_unit, R.id.tv_report_1_caption));
        // 40 399 / 52 999 is 76.2%, read back as 76 coloured slices.
        assertEquals(76, shareOnRing(report.binding.chartFirst));
        // 3 300 s is under an hour, so it is cut to 0 h; the 1 500 s of lane centring below is cut
        // the same way.
        assertEquals("0 h Navigation assist time", texts(report, R.id.tv_report_2_number, R.id.tv_report_2_unit, R.id.tv_report_2_caption));
        assertEquals("12 km Lane centering distance", texts(report, R.id.tv_report_3_number, R.id.tv_report_3_unit, R.id.tv_report_3_caption));
        // 12 600 / 52 999 is 23.8%, so 24 slices.
        assertEquals(24, shareOnRing(report.binding.chartThird));
        assertEquals("0 h Lane centering time", texts(report, R.id.tv_report_4_number, R.id.tv_report_4_unit, R.id.tv_report_4_caption));
        // Lane changes 5 + 8, ramps 2, intersections 7, merges 1 + 2.
        assertEquals("13 2 7 3", report.binding.valueText20.getText() + " " + report.binding.labelText3.getText()
                + " " + report.binding.headerText.getText() + " " + report.binding.valueText21.getText());
        // Parkings: 6 in all, 2 automatic, 1 remote, valet, enhanced and pick-up each; park-ins
        // take 62 s on average (the fastest 40 s), park-outs 95 s.
        assertEquals("6 2 1 1 1 1", report.binding.valueText19.getText() + " " + report.binding.valueText11.getText()
                + " " + report.binding.valueText14.getText() + " " + report.binding.valueText12.getText()
                + " " + report.binding.valueText13.getText() + " " + report.binding.valueText15.getText());
        // Park-ins of 40, 95, 52 and 61 s average 248 / 4 = 62; park-outs of 70 and 120 s average
        // 95; the fastest, 40, is a park-in.
        assertEquals("62 s 95 s 40 s", texts(report, R.id.tv_parking_in_time, R.id.tv_parking_in_time_unit,
                R.id.tv_parking_out_time, R.id.tv_parking_out_time_unit, R.id.tv_ads_parking_fast_time, R.id.tv_ads_parking_fast_time_unit));
        // The most navigation-assist metres of a day: 27 999 on the 2nd.
        assertEquals("Most navigation assist kilometres in a day 27 km", texts(report, R.id.iv_ads_longest_mileage,
                R.id.tv_ads_longest_mileage, R.id.tv_ads_longest_mileage_unit));
    }

    @Test
    public void aCarWithNoDrivesThisMonthGetsTheNoDrivingTip() throws Exception {
        // Only last month's drive exists, so this month sums to 0 and the longest-day line shows
        // the no-driving tip.
        ADSReportActivity report = openReport();
        assertEquals("0", report.binding.labelText12.getText().toString());
        assertEquals("No assisted driving this month yet", report.binding.valueText5.getText().toString());
    }
}
