// Stand-in for the secure SDK's activity error logger, which the callers name by its shrunk name
// a_2 (the SDK is not served): writes to the Android log; the flag is accepted and not used.
package com.huawei.secure.android.common.activity;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void a(String tag, String message, boolean flag) {
        Log.e(tag, message);
    }
}
