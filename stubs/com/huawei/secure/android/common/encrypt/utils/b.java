// Stand-in for the secure SDK's error logger, which the callers name by its shrunk name b (the
// SDK is not served): writes to the Android log.
package com.huawei.secure.android.common.encrypt.utils;

import android.util.Log;

public final class b {
    private b() {
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
