/*
 * Time helpers: cancel a countdown timer that may be null, and format a number of seconds as a
 * localized minutes-and-seconds string from string resources.
 */
package com.huawei.ads.rpacommon.utils;

import android.content.Context;
import android.os.CountDownTimer;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.releaseadssdk.R;

/**
 * 时间相关工具类
 *
 */
public class TimeUtil {
    public static final String TAG = TimeUtil.class.getSimpleName();

    public static void cancelTimer(CountDownTimer countDownTimer) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 秒转化成时间
     *
     * @param context 上下文
     * @param second 秒数
     * @return 时间
     */
    public static String getMinutes(Context context, int second) {
        if (context == null) {
            AdsLogUtil.d(TAG, "context is null");
            return "";
        }
        // Worked cases: 120 leaves s = 0 and gives the minute string with 2. 45 leaves m = 0 and
        // gives the second string with 45. 125 gives the combined string with 2 and 5. An input of
        // 0 takes the first branch and gives the minute string with 0.
        int s = second % 60;
        if (s == 0) {
            return context.getResources().getString(R.string.desc_time_minute, second / 60);
        }
        int m = second / 60;
        if (m == 0) {
            return context.getResources().getString(R.string.desc_time_second, s);
        }
        return context.getResources().getString(R.string.desc_time_minute_second, m, s);
    }
}
