/*
 * Shows or hides the soft keyboard through the input method service taken from the application
 * context.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

/**
 * 键盘工具类
 *
 */
public class KeyboardUtil {
    private KeyboardUtil() {
    }

    /**
     * 隐藏软键盘
     *
     * @param view 触发view，用这个view获取View Token
     */
    public static void hide(@NonNull View view) {
        InputMethodManager imm = (InputMethodManager) AppUtil.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the view's window token, so a view detached from any window has nothing to
        // pass.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示软键盘
     *
     * @param view 显示的View
     */
    public static void show(View view) {
        InputMethodManager imm = (InputMethodManager) AppUtil.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 asks for the keyboard without forcing it, aimed at the given view.
            imm.showSoftInput(view, 0);
        }
    }
}
