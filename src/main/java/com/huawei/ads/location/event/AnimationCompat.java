/*
 * Schedules a Runnable to run on a view's next animation frame through View.postOnAnimation,
 * wrapped in a helper marked for API level 16.
 */
package com.huawei.ads.location.event;

import android.annotation.TargetApi;
import android.view.View;

/**
 * 动画兼容工具类
 *
 */
public class AnimationCompat {
    private static final int minApiLevel = 16;

    @TargetApi(minApiLevel)
    private static void postOnAnimationApi16(View view, Runnable r) {
        view.postOnAnimation(r);
    }

    public static void postOnAnimation(View view, Runnable r) {
        postOnAnimationApi16(view, r);
    }
}
