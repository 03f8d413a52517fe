/*
 * Click listener base that passes a click on to filterRepeatClick only when more than 1000 ms have
 * passed since the last click it passed on; null views are ignored.
 */
package com.huawei.ads.rpacommon.ui.common;

import android.view.View;

import java.util.Calendar;

/**
 * 防止短时间点击(1s)
 */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {
    private long lastClickTime = 0L;

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        long currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 1000) {
            lastClickTime = currentClickTime;
            filterRepeatClick(view);
        }
    }

    public abstract void filterRepeatClick(View view);
}
