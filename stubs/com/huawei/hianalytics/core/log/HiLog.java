// Stand-in for the HiAnalytics SDK's HiLog (the SDK is not served): writes to the Android log;
// messages with arguments are formatted.
package com.huawei.hianalytics.core.log;

import android.util.Log;

import java.util.Locale;

public final class HiLog {
    private HiLog() {
    }

    private static String text(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(Locale.ROOT, message, args);
    }

    /** Info that may hold sensitive data. */
    public static void si(String tag, String message) {
        Log.i(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message, Object... args) {
        Log.e(tag, text(message, args));
    }
}
