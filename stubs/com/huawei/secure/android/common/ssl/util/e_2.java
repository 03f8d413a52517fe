// Stand-in for the secure SDK's SSL info logger, which the callers name by its shrunk name e_2
// (the SDK is not served): writes to the Android log.
package com.huawei.secure.android.common.ssl.util;

import android.util.Log;

public final class e_2 {
    private e_2() {
    }

    public static void a(String tag, String message) {
        Log.i(tag, message);
    }
}
