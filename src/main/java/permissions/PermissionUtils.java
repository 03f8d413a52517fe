/*
 * Checks and requests runtime permissions by named group. permissionsOf is the only place a group
 * name is checked, so isGranted and request both throw IllegalArgumentException for any other
 * name. request stores the callback in the shared pendingCallbacks map under a fresh name, then
 * starts PermissionProxyActivity with that name and the group's permissions as intent extras.
 * After that, the callback is reachable only through that name.
 */
package permissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.elvatra.ads.mobileapp.R;
import com.elvatra.ads.mobileapp.common.permission.PermissionProxyActivity;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

import java.util.HashMap;
import java.util.UUID;

import app.permission.PermissionCallback;

/**
 * Runtime permissions by group: whether a group is granted, and asking for it through
 * PermissionProxyActivity, which hands the result to the callback left here under a name.
 */
public final class PermissionUtils {
    /**
     * These are the intent extra keys read by PermissionProxyActivity: the callback's name, the
     * String array of permissions, and the dialog's title and reason texts.
     */
    public static final String EXTRA_CALLBACK = "com.elvatra.ads.mobileapp.android.rtsa.permission.Callback";
    public static final String EXTRA_PERMISSIONS = "com.elvatra.ads.mobileapp.android.rtsa.permission.Permissions";
    public static final String EXTRA_GROUP_NAME = "com.elvatra.ads.mobileapp.android.rtsa.permission.GroupName";
    public static final String EXTRA_REASON = "com.elvatra.ads.mobileapp.android.rtsa.permission.Reason";

    /** Callbacks waiting for the proxy activity, by the name passed in its intent. */
    public static final HashMap<String, Object> pendingCallbacks = new HashMap<>();

    private PermissionUtils() {
    }

    /** The permissions of a group. */
    public static String[] permissionsOf(String group) {
        if ("GROUP_EXTERNAL_STORAGE".equals(group)) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        throw new IllegalArgumentException("unknown permission group " + group);
    }

    /**
     * Returns true only when every permission of the group is granted to the application context;
     * the loop stops at the first one that is not.
     */
    public static boolean isGranted(String group) {
        Context context = AppStringUtil.application;
        for (String permission : permissionsOf(group)) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the group's permissions; the callback is told the outcome. */
    public static void request(String group, PermissionCallback callback) {
        Context context = AppStringUtil.application;
        // The random UUID makes each name unique, so two pending requests for the same group never
        // overwrite each other's callback.
        String name = group + ":" + UUID.randomUUID();
        // The callback is stored before the activity starts, so it is already in the map when the
        // proxy looks for it. The put holds the map's lock because HashMap is not thread-safe.
        synchronized (pendingCallbacks) {
            pendingCallbacks.put(name, callback);
        }
        Intent intent = new Intent(context, PermissionProxyActivity.class);
        intent.putExtra(EXTRA_CALLBACK, name);
        intent.putExtra(EXTRA_PERMISSIONS, permissionsOf(group));
        // The title and reason are the storage strings, which match the single group that
        // permissionsOf accepts.
        intent.putExtra(EXTRA_GROUP_NAME, context.getString(R.string.common_permission_storage_title));
        intent.putExtra(EXTRA_REASON, context.getString(R.string.common_permission_storage_reason));
        // The application context is not an activity, and Android requires FLAG_ACTIVITY_NEW_TASK
        // to start an activity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
