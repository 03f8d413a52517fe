/*
 * Builds a two-state ColorStateList and shows a long toast that uses a custom layout, with the
 * gravity and offsets read from integer resources.
 */
package com.huawei.ads.rpacommon.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.releaseadssdk.R;

/**
 * UiUtil
 *
 */
public class UiUtil {
    public static final String TAG = "UiUtil";


    /**
     * 创建颜色选择器
     *
     * @param pressedColor pressed颜色
     * @param defaultColor  default颜色
     * @return ColorStateList实例
     */
    public static ColorStateList createColorStateList(int pressedColor, int defaultColor) {
        // 为按钮加上一个pressed状态(按下状态),该状态将ColorStateList提供的第一个颜色值应用到控件中
        int[][] states = { { android.R.attr.state_pressed }, {} };
        // Matching runs in order and uses the first hit. The pressed entry must come before the
        // empty state set, because the empty set matches any state and acts as the fallback.
        int[] colors = { pressedColor, defaultColor };
        // 创建ColorStateList对象
        return new ColorStateList(states, colors);
    }

    /**
     * 显示Toast
     *
     * @param context 上下文
     * @param msg 消息文字
     */
    @SuppressLint("InflateParams")
    public static void showToast(Context context, String msg) {
        if (context == null) {
            AdsLogUtil.i(TAG, "context is null.");
            return;
        }
        Resources resources = context.getResources();
        // The gravity and x/y offsets are read from integer resources, not hard-coded.
        int gravity = resources.getInteger(R.integer.ads_rpa_toast_gravity);
        int xOffset = resources.getInteger(R.integer.ads_rpa_toast_gravity_xOffset);
        int yOffset = resources.getInteger(R.integer.ads_rpa_toast_gravity_yOffset);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated with no parent because the toast itself hosts it, which is why the
        // InflateParams lint warning is suppressed.
        View toast = inflater.inflate(R.layout.ads_rpa_toast, null);
        TextView text = toast.findViewById(R.id.ads_rpa_toast_text);
        text.setText(msg);
        Toast toastStart = new Toast(context);
        toastStart.setDuration(Toast.LENGTH_LONG);
        toastStart.setView(toast);
        toastStart.setGravity(gravity, xOffset, yOffset);
        toastStart.show();
    }
}
