/*
 * Gives subclass screens a white status bar through StyledBaseActivity's initSystemStyleSet hook.
 */
package com.huawei.businessui.baseui.activity;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Base activity of the UI library: a white status bar with dark icons, which screens that draw
 * under the status bar change after super.onCreate.
 */
public abstract class BaseActivity extends StyledBaseActivity {

    @Override
    public void initSystemStyleSet() {
        Window window = getWindow();
        window.setStatusBarColor(Color.WHITE);
        View decorView = window.getDecorView();
        // The OR keeps any flags already set and only adds the light-bar flag. That flag switches
        // the status bar icons to a dark colour that stays readable on white.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
