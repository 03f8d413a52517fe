/*
 * Checks and requests Android runtime permissions, and holds a table of user-facing explanations
 * for each permission. requestPermissions narrows the requested list to the permissions not yet
 * granted. It then either hands them to PermissionActivity with the callback or reports success at
 * once. hasPermissions runs the same check without requesting anything. The explanation table is
 * filled once when the class loads, so its strings are resolved at that moment and stored as plain
 * text.
 */
package app.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.log.AppLogger;

import com.huawei.businessui.baseui.permission.PermissionActivity;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class PermissionHelper {

    /**
     * Keys are Manifest permission names and values are message strings. Permissions in the same
     * group share one message; for example, all three contact permissions map to the contact text.
     */
    public static final HashMap<String, String> permissionMessages = new HashMap<>();

    static {
        // Runs during class initialization, so the package name is read the first time this class
        // is touched.
        String packageName = Utils.getApp().getPackageName();
        // One specific app package name gets its own camera and storage texts plus a notification
        // entry. Other packages get the default texts and no notification entry. In both cases the
        // read and write storage permissions map to the same text.
        if (packageName.equalsIgnoreCase("com.example.partnerapp")) {
            permissionMessages.put(Manifest.permission.CAMERA, AppLogger.getString(R.string.baseui_jac_camera_permission));
            permissionMessages.put(Manifest.permission.READ_EXTERNAL_STORAGE, AppLogger.getString(R.string.baseui_jac_external_storage_permission));
            permissionMessages.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, AppLogger.getString(R.string.baseui_jac_external_storage_permission));
            permissionMessages.put(Manifest.permission.POST_NOTIFICATIONS, AppLogger.getString(R.string.baseui_jac_notification_permission));
        } else {
            permissionMessages.put(Manifest.permission.CAMERA, AppLogger.getString(R.string.baseui_camera_permission));
            permissionMessages.put(Manifest.permission.READ_EXTERNAL_STORAGE, AppLogger.getString(R.string.baseui_external_storage_permission));
            permissionMessages.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, AppLogger.getString(R.string.baseui_external_storage_permission));
        }
        // The remaining entries are the same for every package.
        permissionMessages.put(Manifest.permission.WRITE_CONTACTS, AppLogger.getString(R.string.baseui_contact_permission));
        permissionMessages.put(Manifest.permission.GET_ACCOUNTS, AppLogger.getString(R.string.baseui_contact_permission));
        permissionMessages.put(Manifest.permission.READ_CONTACTS, AppLogger.getString(R.string.baseui_contact_permission));
        permissionMessages.put(Manifest.permission.READ_CALL_LOG, AppLogger.getString(R.string.baseui_phone_state_permission));
        permissionMessages.put(Manifest.permission.READ_PHONE_STATE, AppLogger.getString(R.string.baseui_phone_state_permission));
        permissionMessages.put(Manifest.permission.CALL_PHONE, AppLogger.getString(R.string.baseui_phone_state_permission));
        permissionMessages.put(Manifest.permission.WRITE_CALL_LOG, AppLogger.getString(R.string.baseui_phone_state_permission));
        permissionMessages.put(Manifest.permission.USE_SIP, AppLogger.getString(R.string.baseui_phone_state_permission));
        permissionMessages.put(Manifest.permission.PROCESS_OUTGOING_CALLS, AppLogger.getString(R.string.baseui_phone_state_permission));
        permissionMessages.put(Manifest.permission.ADD_VOICEMAIL, AppLogger.getString(R.string.baseui_phone_state_permission));
        permissionMessages.put(Manifest.permission.READ_CALENDAR, AppLogger.getString(R.string.baseui_calendar_permission));
        permissionMessages.put(Manifest.permission.WRITE_CALENDAR, AppLogger.getString(R.string.baseui_calendar_permission));
        permissionMessages.put(Manifest.permission.BODY_SENSORS, AppLogger.getString(R.string.baseui_sensors_permission));
        permissionMessages.put(Manifest.permission.ACCESS_FINE_LOCATION, AppLogger.getString(R.string.baseui_location_permission));
        permissionMessages.put(Manifest.permission.ACCESS_COARSE_LOCATION, AppLogger.getString(R.string.baseui_location_permission));
        permissionMessages.put(Manifest.permission.READ_SMS, AppLogger.getString(R.string.baseui_sms_permission));
        permissionMessages.put(Manifest.permission.RECEIVE_WAP_PUSH, AppLogger.getString(R.string.baseui_sms_permission));
        permissionMessages.put(Manifest.permission.RECEIVE_MMS, AppLogger.getString(R.string.baseui_sms_permission));
        permissionMessages.put(Manifest.permission.RECEIVE_SMS, AppLogger.getString(R.string.baseui_sms_permission));
        permissionMessages.put(Manifest.permission.SEND_SMS, AppLogger.getString(R.string.baseui_sms_permission));
        permissionMessages.put(Manifest.permission.RECORD_AUDIO, AppLogger.getString(R.string.baseui_record_audio_permission));
    }

    /**
     *
     * @param target          context
     * @param permissions     the permissions needed to request
     * @param permissionCallback permission Callback
     */
    public static void requestPermissions(final Context target,
                                          final String[] permissions,
                                          final PermissionCallback permissionCallback) {
        // the permissions need to apply
        ArrayList<String> requestPermissions = new ArrayList<>();

        // collect the permissions not granted yet
        for (String permission : permissions) {
            // Only permissions whose check is not PERMISSION_GRANTED are kept, in their original
            // order. The permissions array must be non-null, or the loop throws. Example: with
            // CAMERA granted and RECORD_AUDIO denied, only RECORD_AUDIO is left to request.
            int hasPermission = ContextCompat.checkSelfPermission(target, permission);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions.add(permission);
            }
        }

        if (!requestPermissions.isEmpty()) {
            // Copies the list into an array of exactly the right size for the activity.
            String[] requestPermissionsArray = new String[requestPermissions.size()];
            requestPermissionsArray = requestPermissions.toArray(requestPermissionsArray);
            // Only the missing permissions are passed on; those already granted are not requested
            // again.
            PermissionActivity.start(target, requestPermissionsArray, permissionCallback);
        } else {
            // Reached when every permission is already granted or the array is empty. The callback
            // then fires synchronously on the caller's thread, so it must not be null.
            permissionCallback.onGranted();
        }
    }

    /**
     *
     * @param target          context
     * @param permissions     permissions
     * @return true if granted, or false if not
     */
    public static boolean hasPermissions(final Context target, final String[] permissions) {
        // Starts as true, so an empty array also reports granted.
        boolean hasPermission = true;

        // A null array is logged as an error and treated as granted instead of throwing.
        if (permissions == null) {
            Logger.e("PermissionHelper", "permissions is NULL, this should not be happened");
            return true;
        }

        for (String permission : permissions) {
            // Stops at the first permission that is not granted, so the result is true only if
            // every entry passes.
            if (ContextCompat.checkSelfPermission(target, permission) != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false;
                break;
            }
        }
        return hasPermission;
    }
}
