/*
 * Runs one runtime permission request for a caller and reports the outcome through a
 * PermissionCallback. onCreate reads the permissions, callback key, group name and reason from
 * intent extras, takes the callback out of PermissionUtils.pendingCallbacks and checks each
 * permission. If all are granted, or an earlier stored denial now comes without a rationale, it
 * reports at once and finishes. Otherwise it shows an explanatory dialog and asks the system.
 * onRequestPermissionsResult then closes the dialog, stores a denial flag per permission for the
 * next onCreate, reports and finishes.
 */
package com.elvatra.ads.mobileapp.common.permission;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;

import java.util.HashMap;

import app.permission.PermissionCallback;
import app.dialog.AdsDialogs;
import app.dialog.TitleDetailConfigurer;
import app.log.AppLogger;
import permissions.PermissionUtils;

public class PermissionProxyActivity extends AppCompatActivity {
    /**
     * Null when no pending callback matched the key; invokeCallback then does nothing.
     */
    public PermissionCallback callback;
    public final HashMap<String, Boolean> grantedMap = new HashMap<>();
    /**
     * Starts true so the AND over each permission can only clear it.
     */
    public boolean allGranted = true;
    /**
     * Both flags are set together in onCreate, so the callback's second argument is true exactly
     * when some permission counts as permanently denied.
     */
    public boolean permanentlyDenied = false;
    public boolean canShowRationale = true;
    // Track the dialog for the request permission action.
    public AdsDialog permissionDialog;

    /**
     * The instanceof test is false for null, so a missing callback is skipped.
     */
    public final void invokeCallback() {
        if (callback instanceof PermissionCallback)
            callback.onPermissionResult(allGranted, permanentlyDenied && !canShowRationale);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window w = getWindow();
        // Lets content draw behind a transparent status bar with dark status icons.
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        w.setStatusBarColor(Color.TRANSPARENT);

        final Intent intent = getIntent();
        final String name = intent.getStringExtra("com.elvatra.ads.mobileapp.android.rtsa.permission.Callback");
        // remove makes each registered callback single-use; a missing key yields null.
        callback = (PermissionCallback) PermissionUtils.pendingCallbacks.remove(name);
        final String[] permissions = intent.getStringArrayExtra("com.elvatra.ads.mobileapp.android.rtsa.permission.Permissions");
        final String groupName = intent.getStringExtra("com.elvatra.ads.mobileapp.android.rtsa.permission.GroupName");
        final String reason = intent.getStringExtra("com.elvatra.ads.mobileapp.android.rtsa.permission.Reason");
        // Without permissions the activity finishes and no callback is invoked.
        if (permissions == null) {
            AppLogger.log("PermissionProxyActivity", AppLogger.buildMessage("Permissions is null"), 'D');
            finish();
            return;
        }

        // The flags are folded over every permission. Any one denied clears allGranted, and any
        // one not granted, with a stored denial and without a rationale sets permanentlyDenied and
        // clears canShowRationale.
        for (String perm : permissions) {
            boolean granted = checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED;
            allGranted &= granted;
            // The stored flag is written as true in onRequestPermissionsResult after a denial; a
            // denial with no rationale offered after that is read as permanent.
            if (!granted && PrefsUtil.getBoolean(perm) && !shouldShowRequestPermissionRationale(perm)) {
                permanentlyDenied = true;
                canShowRationale = false;
            }
            grantedMap.put(perm, granted);
        }

        // An empty permissions array leaves allGranted true and is reported as granted.
        if (allGranted) {
            AppLogger.log("PermissionProxyActivity", AppLogger.buildMessage("All Permissions Has Bean Granted"), 'D');
            invokeCallback();
            finish();
            return;
        }

        if (permanentlyDenied && !canShowRationale) {
            invokeCallback();
            finish();
            return;
        }

        AppLogger.log("PermissionProxyActivity", AppLogger.buildMessage("Request Permissions"), 'D');
        permissionDialog = AdsDialogs.show(this, R.layout.common_dialog_permission, new TitleDetailConfigurer(groupName, reason));
        // Request code 1 is the only code onRequestPermissionsResult handles; the dialog stays up
        // until the result arrives.
        requestPermissions(permissions, 1);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (permissionDialog != null)
            permissionDialog.dismiss();

        // Any other request code finishes without calling back.
        if (requestCode != 1) {
            finish();
            return;
        }

        // This is reset here because the onCreate value included permissions that may have changed
        // since; an interrupted request returns no results and counts as not granted.
        // permanentlyDenied and canShowRationale keep their values from onCreate.
        allGranted = permissions.length > 0;
        for (int i = 0, n = permissions.length; i < n; i++) {
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            allGranted &= granted;
            grantedMap.put(permissions[i], granted);
            // Stores the flag read in onCreate; a grant writes false and clears it.
            PrefsUtil.putBoolean(permissions[i], !granted);
        }

        invokeCallback();

        finish();
        // Passing 0 for both animations closes the activity without a transition.
        overridePendingTransition(0, 0);
    }
}
