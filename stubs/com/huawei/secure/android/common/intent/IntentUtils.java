// Stand-in for the secure SDK's IntentUtils (the SDK is not served): reads of intent and bundle
// extras that give the default instead of throwing, and an activity start that does not crash.
package com.huawei.secure.android.common.intent;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

public final class IntentUtils {
    private static final String TAG = "IntentUtils";

    private IntentUtils() {
    }

    public static <T> T safeGetSerializableExtra(Intent intent, String key, Class<T> type) {
        try {
            Serializable value = intent == null ? null : intent.getSerializableExtra(key);
            return type.isInstance(value) ? type.cast(value) : null;
        } catch (Throwable e) {
            Log.e(TAG, "safeGetSerializableExtra: " + e.getClass().getSimpleName());
            return null;
        }
    }

    /** The string list under the key, or an empty list. */
    public static ArrayList<String> safeGetStringArrayListExtra(Intent intent, String key) {
        try {
            ArrayList<String> value = intent == null ? null : intent.getStringArrayListExtra(key);
            return value == null ? new ArrayList<>() : value;
        } catch (Throwable e) {
            Log.e(TAG, "safeGetStringArrayListExtra: " + e.getClass().getSimpleName());
            return new ArrayList<>();
        }
    }

    public static boolean safeGetBooleanExtra(Intent intent, String key, boolean defaultValue) {
        try {
            return intent == null ? defaultValue : intent.getBooleanExtra(key, defaultValue);
        } catch (Throwable e) {
            Log.e(TAG, "safeGetBooleanExtra: " + e.getClass().getSimpleName());
            return defaultValue;
        }
    }

    public static <T extends Parcelable> T safeGetParcelable(Bundle bundle, String key, Class<T> type) {
        try {
            if (bundle == null) {
                return null;
            }
            bundle.setClassLoader(type.getClassLoader());
            Parcelable value = bundle.getParcelable(key);
            return type.isInstance(value) ? type.cast(value) : null;
        } catch (Throwable e) {
            Log.e(TAG, "safeGetParcelable: " + e.getClass().getSimpleName());
            return null;
        }
    }

    public static String safeGetString(Bundle bundle, String key) {
        try {
            return bundle == null ? null : bundle.getString(key);
        } catch (Throwable e) {
            Log.e(TAG, "safeGetString: " + e.getClass().getSimpleName());
            return null;
        }
    }

    public static int safeGetInt(Bundle bundle, String key, int defaultValue) {
        try {
            return bundle == null ? defaultValue : bundle.getInt(key, defaultValue);
        } catch (Throwable e) {
            Log.e(TAG, "safeGetInt: " + e.getClass().getSimpleName());
            return defaultValue;
        }
    }

    /** Starts the activity; a missing activity or a refused start is logged, not thrown. */
    public static boolean safeStartActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.e(TAG, "safeStartActivity: " + e.getClass().getSimpleName());
            return false;
        }
    }
}
