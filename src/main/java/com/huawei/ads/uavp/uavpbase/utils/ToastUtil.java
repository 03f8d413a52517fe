/*
 * Keeps one tracked toast at a time: each show path first cancels the toast held in sLast under
 * the ToastUtil class lock, then stores the new one. The show and showUiToast wrappers drop null
 * or empty text and post a ToastRunnable through ThreadUtil.runOnMain, while the methods ending in
 * Now do the work on the calling thread.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.ads.kpilog.ActionRunnable;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.releaseadssdk.R;

/**
 * <p>
 * ToastUtils
 */
public class ToastUtil {
    private static final String TAG = "ToastUtil";
    /**
     * Every read and write happens while holding the ToastUtil class lock, the same lock the
     * static synchronized cancel() takes.
     */
    private static volatile Toast sLast;

    public static void showToastNow(int duration, String text) {
        synchronized (ToastUtil.class) {
            if (sLast != null) {
                sLast.cancel();
            }
            // duration is passed straight to Toast, so callers give Toast.LENGTH_SHORT or
            // Toast.LENGTH_LONG.
            sLast = Toast.makeText(AppUtil.getApp(), text, duration);
            sLast.show();
        }
    }

    public static void showUiToastNow(int duration, String text) {
        synchronized (ToastUtil.class) {
            if (sLast != null) {
                sLast.cancel();
            }

            // Inflated with a null parent, so the layout root's own layout parameters are not
            // applied; the rest of the method depends on tv_toast being found inside it.
            View toastView = LayoutInflater.from(AppUtil.getApp()).inflate(R.layout.vpd_layout_toast, null);
            TextView tv = toastView.findViewById(R.id.tv_toast);
            if (tv != null) {
                tv.setText(text);
                // 将默认的 toast 改为自定义的 toast
                sLast = new Toast(AppUtil.getApp());
                sLast.setDuration(duration);
                sLast.setView(toastView);
                // Anchors the toast at the top centre, pushed down by 444 dp converted to pixels
                // by SizeUtil.
                sLast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, SizeUtil.dp2px(444.0F));
                sLast.show();
                sLast.setView(null); // 清空视图引用
            } else {
                Log.e(TAG, "showUiToast toast view is null.");
            }

        }
    }

    public static void cancelToastNow() {
        synchronized (ToastUtil.class) {
            if (sLast != null) {
                sLast.cancel();
                sLast = null;
            }
        }
    }

    public static synchronized void cancel() {
        // Returns without posting anything when no toast has been shown or cancelToastNow has
        // already cleared sLast.
        if (sLast == null) {
            return;
        }
        ThreadUtil.runOnMain(new ActionRunnable(10));
    }

    @Deprecated
    public static void showLong(int text) {
        show(ContextUtil.getString(text), Toast.LENGTH_LONG);
    }

    @Deprecated
    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showNot() {
        // Shows a fixed not-yet-available message as a short custom toast.
        showUiToast("当前功能尚未开放，敬请期待！", Toast.LENGTH_SHORT);
    }

    @Deprecated
    public static void show(int text) {
        show(ContextUtil.getString(text), Toast.LENGTH_SHORT);
    }

    @Deprecated
    public static void show(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    @Deprecated
    public static void show(String text, int duration) {
        // Null or empty text is dropped before anything is posted, so no blank toast appears.
        if (text == null || text.isEmpty()) {
            return;
        }
        ThreadUtil.runOnMain(new ToastRunnable(text, duration, 0));
    }

    public static void showUiToast(String text) {
        showUiToast(text, Toast.LENGTH_SHORT);
    }

    public static void showUiToast(String text, int duration) {
        if (text == null || text.isEmpty()) {
            return;
        }

        ThreadUtil.runOnMain(new ToastRunnable(text, duration, 1));
    }
}
