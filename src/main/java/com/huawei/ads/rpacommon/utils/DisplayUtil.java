/*
 * Converts dp to pixels and lowers an Activity's density on small screens, then restores it.
 * adjustUiSize measures the screen in dp, works out how far it falls short of a 320 dp width or a
 * 780 dp height, and lowers densityDpi by the square root of that factor. The static
 * originDensityDpi and mCurDensityDpi are shared by both methods, so restoreUiSize can put the
 * original density back and a repeated adjust does not scale twice.
 */
package com.huawei.ads.rpacommon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.huawei.ads.log.AdsLogUtil;

import java.lang.ref.WeakReference;

/**
 * DisplayUtil
 *
 */
public class DisplayUtil {
    private static final String TAG = "DisplayUtil";
    /**
     * dp to px
     *
     * @param context context
     * @param dps 参数
     * @return int
     */
    public static int dp2px(Context context, float dps) {
        // The cast truncates. For example, 10 dp at density 2.625 gives 26.25, which becomes 26
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, (context.getResources().getDisplayMetrics()));
    }

    /**
     * 原始的屏幕显示尺寸。
     * 当屏幕密度达不到最小要求的时候，UI内容会被缩小。
     * 不同的分辨率屏幕密度有差异。因此，使用此参数来还原UI显示。
     */
    private static int originDensityDpi;

    /**
     * 当前调整后的屏幕密度。
     */
    private static int mCurDensityDpi;

    /**
     * 调整成屏幕的UI规格。
     * 由于车载显示有些分辨率过小，显示密度不够导致UI在其它设备显示效果有差异，因此通过配置参数，把当前显示密度缩小到既定值。
     * 将所有显示放大既定值。
     * 例如：宽度为 240dp，最小规格为 320dp，那么缩放比例为 320 / 240 = 1.33。
     *
     * @param context 当前Activity
     */
    public static void adjustUiSize(WeakReference<Activity> context) {
        Activity activity = context.get();
        if (activity == null) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager()
            .getDefaultDisplay()
            .getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        // Pixel sizes are divided by the density and truncated to whole dp.
        int widthDp = (int) (widthPixels / dm.density);
        int heightDp = (int) (heightPixels / dm.density);
        AdsLogUtil.i(TAG, "screen size dpi w:" +
            widthPixels +
            " h:" +
            heightPixels +
            " dp w:" +
            widthDp +
            " h:" +
            heightDp);

        float expX = 1.0f;
        if (widthDp < 320) {
            // For example, a width of 240 dp gives 320 / 240 = 1.333.
            expX = 320f / widthDp;
        }

        float expY = 1.0f;
        if (heightDp < 780) {
            // For example, a height of 700 dp gives 780 / 700 = 1.114.
            expY = 780f / heightDp;
        }

        // The larger shortfall wins; with the two examples above, scaleSize is 1.333.
        float scaleSize = expX > expY ? expX : expY;
        // A screen at least 320 dp wide and 780 dp high gives 1.0, and the configuration is left
        // alone.
        if (scaleSize <= 1.0f) {
            AdsLogUtil.w(TAG, "adjustUiSize No need to magnify.");
            return;
        }
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        // The original density is captured only once, so later calls scale from it rather than
        // from an already lowered value.
        if (originDensityDpi == 0) {
            originDensityDpi = config.densityDpi;
        }
        // The square root softens the change. For example, 320 / sqrt(1.333) = 320 / 1.1547, which
        // gives 277.
        int targetDensityDpi = (int) (originDensityDpi / Math.sqrt(scaleSize));
        // Skips the update when the configuration already holds this density.
        if (mCurDensityDpi == targetDensityDpi) {
            AdsLogUtil.w(TAG, "adjustUiSize originDensityDpi != 0.");
            return;
        }
        config.densityDpi = targetDensityDpi;
        mCurDensityDpi = targetDensityDpi;
        AdsLogUtil.i(TAG, "adjustUiSize side scale:" + scaleSize);
        // Lowering densityDpi maps each dp to fewer pixels for resources resolved from now on.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * 恢复屏幕的原始UI显示
     *
     * @param context 当前Activity
     */
    public static void restoreUiSize(WeakReference<Activity> context) {
        // Nothing happens if the Activity has already been collected.
        Activity activity = context.get();
        if (activity == null) {
            return;
        }
        // 屏幕尺寸未调整过不需要恢复
        if (mCurDensityDpi == 0) {
            return;
        }
        AdsLogUtil.i(TAG, "restoreUiSize in");
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        // originDensityDpi is kept after restoring, so a later adjustUiSize still scales from the
        // same original value.
        config.densityDpi = originDensityDpi;
        // Resetting to 0 marks the density as unadjusted, so a second restore returns early.
        mCurDensityDpi = 0;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

}
