// Stand-in for the secure SDK's SafeIntent (the SDK is not served): an intent copy whose extras
// are read without letting a malformed extra crash the caller.
package com.huawei.secure.android.common.intent;

import android.content.Intent;
import android.os.Bundle;

public class SafeIntent extends Intent {
    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }

    /** Whether the extras cannot be read (an "intent bomb": extras that fail to unparcel). */
    public boolean hasIntentBomb() {
        try {
            Bundle extras = super.getExtras();
            if (extras != null) {
                extras.size();
            }
            return false;
        } catch (Throwable e) {
            return true;
        }
    }
}
