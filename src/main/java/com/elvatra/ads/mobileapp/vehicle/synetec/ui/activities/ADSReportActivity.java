/*
 * Shows a monthly driving-assistance report for the current car and exports a snapshot image of
 * it. onViewBound obtains the app and report view models and registers observers on the current
 * car, the report and a claim result. Each report value is pushed through updateReport, which
 * fills every text, bar and chart in the binding and resets them to zeros when the report is null.
 * captureScrollView draws the whole scroll content into one bitmap; saveViewToGallery writes that
 * bitmap to the public pictures folder and shareToWechat hands it to another app through a
 * FileProvider URI.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities;

import android.animation.ArgbEvaluator;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ReportRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ADSReportViewModel;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleActivityAdsReportBinding;

import app.video.PermissionResultHandler;
import synetec.listeners.ADSReportObserver;
import synetec.listeners.ADSReportScrollListener;
import app.log.AppLogger;
import network.NetworkUtils;
import permissions.PermissionUtils;
import user.UserManager;
import viewbinding.ViewBindingFactory;
import app.dialog.ViewModels;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ADSReportActivity extends BaseBindActivity<VehicleActivityAdsReportBinding> {

    /**
     * Log tag passed to AppLogger when saving the snapshot fails.
     */
    public final String tag = "ADSReportActivity";

    /**
     * Pixel sizes are computed once, when the class loads. smallGap is the left margin put before
     * a minutes value when an hour value precedes it, and footerHeight is extra blank height added
     * below the captured content.
     */
    public static final int smallGap = AppUtils2.dpToPx(2.0f);
    public static final int mediumGap = AppUtils2.dpToPx(30.0f);
    public static final int footerHeight = AppUtils2.dpToPx(132.0f);
    public static final int chartHeight = AppUtils2.dpToPx(300.0f);

    /**
     * Start colours for the summary chart segments, matched by index to the mileage order urban
     * NCA, highway NCA, LCC used in updateReport; toColors holds the matching end colours.
     */
    public final int[] fromColors = {
            0xFFABC7FF,
            0xFF80E1FF,
            0xFFA6D6FA
    };

    /**
     * Same value as fromColors[0], wrapped as a one-element array for the single-value ratio
     * charts.
     */
    public final int[] ncaFromColor = { 0xFFABC7FF };

    public final int[] lccFromColor = { 0xFFA6D6FA };

    /**
     * End colours for the same three segments; every drawn segment ends on its entry here.
     */
    public final int[] toColors = {
            0xFF0A59F7,
            0xFF00BFFF,
            0xFF1C9CFB
    };

    public final int[] ncaToColor = { 0xFF0A59F7 };

    public final int[] lccToColor = { 0xFF1C9CFB };

    /**
     * Both bounds start at -1 and this class only reads them, passing them to loadReport and to
     * the daily mileage chart.
     */
    public int startTime = -1;
    public int endTime = -1;

    /**
     * Assigned in onViewBound; initViewBinding and the click handler read it, so they depend on
     * binding having run first.
     */
    public ADSReportViewModel reportViewModel;

    public AppViewModel appViewModel;

    /**
     * Formats distance value from meters to kilometers as a truncated integer string.
     */
    public static String formatKilometers(int distance) {
        // Meters are integer-divided, so 2500 gives "2", 999 gives "0", and zero or negative input
        // gives "0".
        return distance <= 0 ? "0" : String.valueOf(distance / 1000);
    }

    /**
     * Any count of zero or less is shown as "0" when showZero is true and as "-" otherwise, for
     * example the average in/out durations.
     */
    public static void setCountText(AppCompatTextView textView, int count, boolean showZero) {
        if (count <= 0) {
            textView.setText(showZero ? "0" : "-");
        } else {
            textView.setText(String.valueOf(count));
        }
    }

    /**
     * Sizes one bar of the parking-type breakdown in proportion to its share, on a scale where the
     * full total equals weight 5; a zero part or zero total hides the bar.
     */
    public static void setWeightByRatio(View totalValue, int partValue, int totalCount) {
        if (partValue > 0 && totalCount > 0) {
            totalValue.setVisibility(View.VISIBLE);
            float fullWeight = 5.0F;
            // Example: a part of 2 out of a total of 5 gives 2 * 5 / 5 = 2.0, and 3 out of 10
            // gives 1.5.
            float weight = partValue * fullWeight / totalCount;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) totalValue.getLayoutParams();
            // The view was already made visible above, so without LinearLayout params it stays
            // visible at its old weight.
            if (layoutParams == null) {
                return;
            }
            layoutParams.weight = weight;
            totalValue.setLayoutParams(layoutParams);
        } else {
            totalValue.setVisibility(View.GONE);
        }
    }

    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.vehicle_activity_ads_report);
    }

    @Override
    public final boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        // Binds the activity and report view model so the layout's expressions can call them.
        this.binding.setActivity(this);
        this.binding.setViewModel(this.reportViewModel);
        // Tapping the month label triggers restoreOrLoadReport with the bundle captured when the
        // view was bound.
        this.binding.valueText22.setOnClickListener((view) -> {
            restoreOrLoadReport(savedInstanceState);
        });
        // Calendar field 1 is YEAR and field 2 is MONTH, which counts from 0, hence the +1 on the
        // month below.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        String yearMonthFormat = this.getString(R.string.vehicle_ads_report_date_year_month);
        // Both date labels get the same year and month; valueText23 is made visible only while
        // captureScrollView draws the snapshot.
        this.binding.valueText22.setText(String.format(yearMonthFormat, calendar.get(1), calendar.get(2) + 1));
        yearMonthFormat = this.getString(R.string.vehicle_ads_report_date_year_month);
        this.binding.valueText23.setText(String.format(yearMonthFormat, calendar.get(1), calendar.get(2) + 1));
        // The scroll listener gets the activity so it can react to scroll position changes.
        this.binding.scrollContent.setOnScrollChangeListener(new ADSReportScrollListener(this));
        // Paints the current report value right away, so a null value shows the zeroed layout
        // before any data arrives.
        updateReport(this.reportViewModel.dataModel.report.getValue());
        // A restored instance asks for the user's cars again instead of continuing with the shown
        // report.
        if (savedInstanceState != null) {
            appViewModel.signOutByAuthCode(UserManager.getInstance().getAuthCode());
        }

    }

    @Override
    public final void onViewBound() {
        // The app view model must be obtained before the car observer is registered and before
        // restoreOrLoadReport reads it.
        appViewModel = ViewModels.obtainAppViewModel((BaseApplication) getApplication());
        // One observer class serves all three sources, told apart by the integer 0, 1 or 2; all
        // are tied to this activity's lifecycle.
        appViewModel.getAppCarBo().getCurrentCar().observe(AppUtils2.getViewLifecycle(this),
                new ADSReportObserver(this, 0));
        reportViewModel = (ADSReportViewModel) ViewModels.obtainViewModel(this, ADSReportViewModel.class);
        reportViewModel.dataModel.report.observe(AppUtils2.getViewLifecycle(this), new ADSReportObserver(this, 1));
        reportViewModel.dataModel.claimResult.observe(AppUtils2.getViewLifecycle(this), new ADSReportObserver(this, 2));
    }

    /**
     * Renders the full scroll content, not just the visible part, into an ARGB bitmap. It
     * temporarily shows the snapshot-only date views and the report background, then undoes both
     * before returning.
     */
    public final Bitmap captureScrollView(ScrollView scrollView) {
        this.binding.labelText8.setVisibility(View.VISIBLE);
        this.binding.valueText23.setVisibility(View.VISIBLE);
        this.binding.rootLayout.setBackgroundResource(R.mipmap.vehicle_report_detail_bg);
        scrollView.setDrawingCacheEnabled(true);
        scrollView.buildDrawingCache();
        int scrollHeight = 0;

        // Sums the heights of all direct children so the bitmap covers content that is scrolled
        // out of view.
        for(int i = 0; i < scrollView.getChildCount(); ++i) {
            scrollHeight += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setDrawingCacheEnabled(true);
        }

        scrollHeight = scrollHeight + scrollView.getPaddingTop() + scrollView.getPaddingBottom();
        // Re-measures and lays out the scroll view at its current size so the views just made
        // visible are placed before drawing.
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(scrollView.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(scrollView.getHeight(), View.MeasureSpec.EXACTLY));
        scrollView.layout((int)scrollView.getX(), (int)scrollView.getY(), (int)scrollView.getX() + scrollView.getMeasuredWidth(), (int)scrollView.getY() + scrollView.getMeasuredHeight());
        // Height is content plus vertical padding plus footerHeight; for example, 2400 px of
        // children with 20 px top and bottom padding gives 2440 px plus the footer.
        Bitmap b = Bitmap.createBitmap(scrollView.getWidth(), scrollHeight + footerHeight, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Paint whitePaint = new Paint();
        whitePaint.setColor(this.getColor(com.elvatra.ads.mobileapp.common.R.color.common_background));
        // Fills the whole bitmap with the common background colour first, so transparent areas and
        // the footer are not left transparent.
        c.drawRect(0.0F, 0.0F, (float)scrollView.getWidth(), (float) (scrollHeight + footerHeight), whitePaint);
        for (int i = 0; i < scrollView.getChildCount(); ++i) {
            View child = scrollView.getChildAt(i);
            // Each child is drawn at its own left/top offset; saving and restoring the canvas
            // keeps one child's translation from shifting the next.
            int saveCount = c.save();
            c.translate((float) child.getLeft(), (float) child.getTop());
            child.draw(c);
            c.restoreToCount(saveCount);
        }
        scrollView.setDrawingCacheEnabled(false);

        for(int i = 0; i < scrollView.getChildCount(); ++i) {
            scrollView.getChildAt(i).setDrawingCacheEnabled(false);
        }

        scrollView.setDrawingCacheEnabled(false);
        scrollView.destroyDrawingCache();
        // Hides the snapshot-only views and removes the background again so the on-screen layout
        // looks as it did before the capture.
        this.binding.labelText8.setVisibility(View.GONE);
        this.binding.valueText23.setVisibility(View.GONE);
        this.binding.rootLayout.setBackground(null);
        return b;
    }

    /**
     * With a saved state it signs out by the user's auth code; otherwise it loads the report for
     * the current car between startTime and endTime.
     */
    public final void restoreOrLoadReport(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            appViewModel.signOutByAuthCode(UserManager.getInstance().getAuthCode());
        } else {
            reportViewModel.loadReport(appViewModel.getAppCarBo().getCurrentCar().getValue(), startTime, endTime);
        }
    }

    public final void saveViewToGallery() {
        // Without the storage permission group it only asks for permission and does not save; the
        // user has to trigger the save again.
        if (!PermissionUtils.isGranted("GROUP_EXTERNAL_STORAGE")) {
            PermissionUtils.request("GROUP_EXTERNAL_STORAGE", new PermissionResultHandler(this, 3));
        } else {
            Bitmap bToSave = this.captureScrollView(this.binding.scrollContent);

            try {
                // Images go into an "ads" folder under the shared public Pictures directory.
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ads");
                // If the folder is missing and cannot be created, it returns with no toast and no
                // redraw.
                if (!dir.exists() && !dir.mkdirs()) {
                    return;
                }

                // The current time in milliseconds names the file, so saves made in different
                // milliseconds do not overwrite each other.
                File image = new File(dir.getCanonicalPath(), System.currentTimeMillis() + ".png");
                FileOutputStream out = new FileOutputStream(image);
                // PNG is lossless, so the quality value of 90 has no effect on the output.
                bToSave.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                out.close();
                Uri uri = Uri.fromFile(image);
                // The media scanner broadcast registers the new file so gallery apps can list it.
                this.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                AppUtils2.showToast(this.getString(R.string.vehicle_ads_report_save_img_success), 0);
            } catch (IOException e) {
                AppUtils2.showToast(this.getString(R.string.vehicle_ads_report_save_img_failed), 0);
                String msgText = AppLogger.formatMessage("saveViewToGallery: " + e.getMessage());
                AppLogger.log(this.tag, msgText, 'I');
            }

            // Asks for a redraw of the scroll content after the capture changed visibility and
            // layout.
            this.binding.scrollContent.postInvalidate();
        }
    }

    /**
     * Shares the snapshot with one fixed external app; type 1 picks its timeline share screen and
     * any other value its image share screen.
     */
    public final void shareToWechat(int type) {
        boolean wechatInstalled;
        try {
            // getPackageInfo throws when the package is not installed, which the catch turns into
            // false.
            wechatInstalled = this.getPackageManager().getPackageInfo("com.tencent.mm", 0) != null;
        } catch (Exception ignored) {
            wechatInstalled = false;
        }

        if (!wechatInstalled) {
            AppUtils2.showToast(this.getString(R.string.vehicle_ads_report_wechat_not_installed), 0);
            return;
        }

        // The share is stopped before any capture when no network is reported.
        if (!NetworkUtils.isNetworkAvailable()) {
            AppUtils2.showStringToast(com.elvatra.ads.mobileapp.common.R.string.common_network_error);
            return;
        }

        Bitmap b = this.captureScrollView(this.binding.scrollContent);
        // The image is written to the app's external cache directory, named by the current time in
        // milliseconds.
        File file = new File(this.getExternalCacheDir(), System.currentTimeMillis() + ".png");
        Uri imgUri;
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // FileProvider to get the file URI
            String authority = this.getPackageName() + ".fileprovider";
            // The authority must match a FileProvider declared for this package, otherwise
            // getUriForFile throws IllegalArgumentException.
            imgUri = FileProvider.getUriForFile(this.getApplicationContext(), authority, file);
        } catch (IOException e) {
            AppLogger.log("", AppLogger.formatMessage(""), 'I');
            b.recycle();
            imgUri = null;
        }

        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", imgUri);
        // setComponent sends the intent to that exact activity of the target package rather than
        // any app that accepts images.
        if (type == 1) {
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        } else {
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        }

        // The intent is wrapped in a chooser whose title is the common share string.
        this.startActivity(Intent.createChooser(intent, this.getString(com.elvatra.ads.mobileapp.common.R.string.common_dialog_share)));
    }

    /**
     * Single place that maps a report onto the screen; every field it sets in the data branch is
     * also reset in the null branch, so switching to no report leaves no stale values.
     */
    public final void updateReport(ReportRespBo reportRespBo) {
        String h;

        // No report disables sharing and shows zeros or "-" everywhere, then returns early.
        if (reportRespBo == null) {
            binding.imageShare.setEnabled(false);

            String string = getString(R.string.vehicle_ads_report_total_tips);
            String value = "-";
            binding.valueText10.setText(String.format(string, value));

            binding.labelText12.setText("0");
            binding.labelText9.setText("0");
            binding.labelText10.setText("0");
            binding.labelText11.setText("0");
            // An empty value array leaves the summary chart with no segments, unlike the
            // single-ratio charts, which get one zero value on a scale of 100.
            binding.chartSummary.setChartData(0L, new int[0]);

            setDurationText(binding.valueText1, binding.valueText3, binding.valueText2, 0);
            setDurationText(binding.valueText24, binding.valueText26, binding.valueText25, 0);
            setDurationText(binding.valueText16, binding.valueText18, binding.valueText17, 0);

            // The daily chart receives one zero entry instead of an empty array.
            binding.reportChartView.setData(startTime, endTime, new int[1]);
            binding.valueText5.setText(getString(R.string.vehicle_ads_report_ads_mileage_tip_default));

            binding.chartFirst.setChartData(100L, new int[] { 0 });
            binding.chartSecond.setChartData(100L, new int[] { 0 });
            binding.chartThird.setChartData(100L, new int[] { 0 });
            binding.chartFourth.setChartData(100L, new int[] { 0 });

            binding.labelText4.setText("0");
            binding.labelText5.setText("0");
            binding.labelText6.setText("0");
            binding.labelText7.setText("0");

            setCountText(binding.headerText, 0, true);
            setCountText(binding.labelText3, 0, true);
            setCountText(binding.valueText20, 0, true);
            setCountText(binding.valueText21, 0, true);
            binding.layoutLeft.setVisibility(View.GONE);
            binding.dividerBottom.setVisibility(View.VISIBLE);
            setCountText(binding.valueText19, 0, true);
            setCountText(binding.valueText14, 0, true);
            setCountText(binding.valueText11, 0, true);
            setCountText(binding.valueText12, 0, true);
            setCountText(binding.valueText13, 0, true);
            setCountText(binding.valueText15, 0, true);

            setCountText(binding.labelText1, 0, false);
            setCountText(binding.labelText2, 0, false);
            setDurationText(binding.valueText6, binding.valueText8, binding.valueText7, 0);
            binding.valueText4.setText("0");
            setCountText(binding.valueText9, 0, true);

            return;
        }

        binding.imageShare.setEnabled(true);
        // A ranking of zero or less is shown as "-" in the tip text.
        if (reportRespBo.getRankingOfAds() <= 0) {
            String string = getString(R.string.vehicle_ads_report_total_tips);
            String value = "-";
            binding.valueText10.setText(String.format(string, value));
        } else {
            binding.valueText10.setText(String.format(getString(R.string.vehicle_ads_report_total_tips), "" + reportRespBo.getRankingOfAds()));
        }

        // Each category is truncated to whole kilometers before summing, so 1500 m in each of the
        // three gives a total of 3 km, not 4.
        int urbanNcaMileageKm = reportRespBo.getUrbanNcaMileage() / 1000;
        int highwayNcaMileageKm = reportRespBo.getHighwayNcaMileage() / 1000;
        int lccMileageKm = reportRespBo.getLccMileage() / 1000;
        int totalMileageKm = urbanNcaMileageKm + highwayNcaMileageKm + lccMileageKm;

        binding.labelText12.setText(String.valueOf(totalMileageKm));
        binding.labelText9.setText(String.valueOf(urbanNcaMileageKm));
        binding.labelText10.setText(String.valueOf(highwayNcaMileageKm));
        binding.labelText11.setText(String.valueOf(lccMileageKm));

        // With a total below 1 km the summary chart falls back to a single zero value on a scale
        // of 100.
        if (totalMileageKm > 0) {
            // Define the values to be checked against the threshold
            int[] values = {urbanNcaMileageKm, highwayNcaMileageKm, lccMileageKm};
            List<Integer> outputValues = new ArrayList<>();
            List<Integer> fromColorsList = new ArrayList<>();
            List<Integer> toColorsList = new ArrayList<>();

            // Categories with zero kilometers are skipped, so the three output lists stay aligned
            // with each other but may hold fewer than three entries.
            for (int i = 0; i < values.length; i++) {
                if (values[i] > 0) {
                    outputValues.add(values[i]);

                    // Calculate ratio of current value to total mileage
                    float colorRatio = values[i] * 1.0f / totalMileageKm;

                    // If the ratio is at or below the threshold, interpolate the fromColor
                    if (colorRatio <= 0.25f) {
                        // Linear interpolation for the color transition between fromColors[i] and toColors[i]
                        int interpolatedFromColor = (int) new ArgbEvaluator().evaluate(1.0f - colorRatio * 2.0f, fromColors[i], toColors[i]);
                        // ArgbEvaluator returns the start colour at fraction 0 and the end colour
                        // at 1. With 10, 0 and 90 km, urban's ratio 0.1 gives a fraction of 0.8,
                        // so its start colour sits 80% of the way to its end colour; a ratio of
                        // exactly 0.25 gives the midpoint, and any ratio above it keeps the plain
                        // start colour.
                        fromColorsList.add(interpolatedFromColor);
                    } else {
                        // Add the original fromColor if above threshold
                        fromColorsList.add(fromColors[i]);
                    }

                    // Always use toColors[i] as the final color
                    toColorsList.add(toColors[i]);
                }
            }

            // Segment values and both colour arrays are passed in the same order as built in the
            // loop.
            binding.chartSummary.setChartData(
                    totalMileageKm, // Total mileage
                    outputValues.stream().mapToInt(Integer::intValue).toArray(), // Mileage values
                    fromColorsList.stream().mapToInt(Integer::intValue).toArray(), // FromColors after interpolation
                    toColorsList.stream().mapToInt(Integer::intValue).toArray() // ToColors
            );
        } else {
            binding.chartSummary.setChartData(100L, new int[] { 0 });
        }

        // Durations are given in seconds; setDurationText splits each into hours and minutes.
        setDurationText(binding.valueText1, binding.valueText3, binding.valueText2, reportRespBo.getAdsDuration());
        setDurationText(binding.valueText24, binding.valueText26, binding.valueText25, reportRespBo.getUrbanNcaDuration());
        setDurationText(binding.valueText16, binding.valueText18, binding.valueText17, reportRespBo.getHighwayNcaDuration());

        // A missing daily list is replaced by one zero entry, the same as in the empty report.
        if (reportRespBo.getAdsMileageOneDays() != null) {
            binding.reportChartView.setData(startTime, endTime, reportRespBo.getAdsMileageOneDays().stream().mapToInt(Integer::intValue).toArray());
        } else {
            binding.reportChartView.setData(startTime, endTime, new int[1]);
        }

        String maxDayAdsMileageTime = reportRespBo.getMaxDayAdsMileageTime();
        // An empty value or the 1970-01-01 epoch date counts as no best day and shows the default
        // tip.
        if (!TextUtils.isEmpty(maxDayAdsMileageTime) && !"1970-01-01".equals(maxDayAdsMileageTime)) {
            try {
                // The date is parsed with the device's default locale and time zone, then read
                // back through a calendar in the Asia/Shanghai zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Calendar countDownDate = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
                countDownDate.setTime(simpleDateFormat.parse(maxDayAdsMileageTime));
                // Calendar fields 2 and 5 are MONTH, counting from 0, and DAY_OF_MONTH; the
                // kilometers use the same truncation as formatKilometers.
                binding.valueText5.setText(
                        String.format(getString(R.string.vehicle_ads_report_ads_mileage_tip), countDownDate.get(2) + 1,
                                countDownDate.get(5),
                                formatKilometers(reportRespBo.getMaxDayAdsMileage()))
                );
            } catch (ParseException e) {
                // An unparseable date is shown as the raw string, with the mileage still
                // formatted.
                binding.valueText5.setText(
                        String.format(getString(R.string.vehicle_ads_report_ads_mileage_tip_error),
                                maxDayAdsMileageTime,
                                formatKilometers(reportRespBo.getMaxDayAdsMileage()))
                );
            }
        } else {
            binding.valueText5.setText(getString(R.string.vehicle_ads_report_ads_mileage_tip_default));
        }

        // Each ratio is drawn as a single value against a total of 100, with NCA charts using the
        // blue pair and LCC charts the light-blue pair.
        binding.chartFirst.setChartData(100L, new int[] { reportRespBo.getNcaMileageRatio() }, ncaFromColor, ncaToColor);
        binding.chartSecond.setChartData(100L, new int[] { reportRespBo.getNcaDurationRatio() }, ncaFromColor, ncaToColor);
        binding.chartThird.setChartData(100L, new int[] { reportRespBo.getLccMileageRatio() }, lccFromColor, lccToColor);
        binding.chartFourth.setChartData(100L, new int[] { reportRespBo.getLccDurationRatio() }, lccFromColor, lccToColor);

        binding.labelText4.setText(formatKilometers(reportRespBo.getNcaMileage()));

        // Seconds are integer-divided into whole hours, so 7199 s shows "1" and anything zero or
        // below shows "0".
        if (reportRespBo.getNcaDuration() <= 0) {
            h = "0";
        } else {
            h = String.valueOf(reportRespBo.getNcaDuration() / 3600);
        }

        binding.labelText5.setText(h);
        binding.labelText6.setText(formatKilometers(reportRespBo.getLccMileage()));
        if (reportRespBo.getLccDuration() <= 0) {
            h = "0";
        } else {
            h = String.valueOf(reportRespBo.getLccDuration() / 3600);
        }

        binding.labelText7.setText(h);
        setCountText(binding.headerText, reportRespBo.getIntersectionCount(), true);
        setCountText(binding.valueText20, reportRespBo.getLaneChangeCount(), true);
        setCountText(binding.valueText21, reportRespBo.getMergeOrSplitCount(), true);
        setCountText(binding.labelText3, reportRespBo.getRampInAndOutCount(), true);
        // The breakdown bars and left layout appear only when the total parking count is positive;
        // otherwise the bottom divider takes their place.
        if (reportRespBo.getSmartDrivingCount() > 0) {
            binding.layoutLeft.setVisibility(View.VISIBLE);
            binding.dividerBottom.setVisibility(View.GONE);
            setWeightByRatio(binding.viewTop, reportRespBo.getApaCount(), reportRespBo.getSmartDrivingCount());
            setWeightByRatio(binding.viewUpper, reportRespBo.getRpaCount(), reportRespBo.getSmartDrivingCount());
            setWeightByRatio(binding.viewLower, reportRespBo.getAvpCount(), reportRespBo.getSmartDrivingCount());
            setWeightByRatio(binding.viewSpacerOne, reportRespBo.getEpaCount(), reportRespBo.getSmartDrivingCount());
            setWeightByRatio(binding.viewSpacerTwo, reportRespBo.getVpdCount(), reportRespBo.getSmartDrivingCount());
        } else {
            binding.layoutLeft.setVisibility(View.GONE);
            binding.dividerBottom.setVisibility(View.VISIBLE);
        }

        setCountText(binding.valueText19, reportRespBo.getSmartDrivingCount(), true);
        setCountText(binding.valueText14, reportRespBo.getRpaCount(), true);
        setCountText(binding.valueText11, reportRespBo.getApaCount(), true);
        setCountText(binding.valueText12, reportRespBo.getAvpCount(), true);
        setCountText(binding.valueText13, reportRespBo.getEpaCount(), true);
        setCountText(binding.valueText15, reportRespBo.getVpdCount(), true);
        // Average durations use showZero false, so a zero or negative value shows "-" instead of
        // "0".
        setCountText(binding.labelText1, reportRespBo.getAvgInDuration(), false);
        setCountText(binding.labelText2, reportRespBo.getAvgOutDuration(), false);
        setDurationText(binding.valueText6, binding.valueText8, binding.valueText7, reportRespBo.getMaxDayAdsDuration());
        binding.valueText4.setText(formatKilometers(reportRespBo.getMaxDayNcaMileage()));
        setCountText(this.binding.valueText9, reportRespBo.getFastestParkTime(), true);
    }

    /**
     * Splits seconds into whole hours and leftover minutes; the hour value and its unit label are
     * blank when there is less than one hour, and the minutes view's left margin then drops to 0.
     */
    public final void setDurationText(AppCompatTextView hourText, AppCompatTextView hourUnitText, AppCompatTextView quantity, int value) {
        // Example: 3725 s gives 62 minutes, so 1 hour and 2 minutes with a smallGap margin; 300 s
        // gives 0 hours, blank hour texts, margin 0 and "5".
        int min = value / 60;
        int hour = min / 60;
        min %= 60;
        // The cast requires the minutes view to sit directly inside a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)quantity.getLayoutParams();
        if (hour == 0) {
            hourText.setText("");
            hourUnitText.setText("");
            layoutParams.leftMargin = 0;
        } else {
            hourText.setText(String.valueOf(hour));
            hourUnitText.setText(this.getString(R.string.vehicle_ads_report_unit_hour));
            layoutParams.leftMargin = smallGap;
        }

        quantity.setLayoutParams(layoutParams);
        quantity.setText(String.valueOf(min));
    }
}
