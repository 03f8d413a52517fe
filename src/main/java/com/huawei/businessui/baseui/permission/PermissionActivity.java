/*
 * Asks the system for runtime permissions and reports the outcome to a callback object, which
 * cannot itself travel in an Intent. start stores the callback in a static map under a fresh id
 * and sends only that id and the permissions to the activity. onCreate reads them back and makes
 * the request. The result handler takes the callback out of the map, reports granted only when
 * every permission was granted, and then closes the screen.
 */
package com.huawei.businessui.baseui.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.common.PermissionCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A screen without content that asks the system for permissions on behalf of a caller and tells
 * the caller's callback whether all of them are granted.
 */
public class PermissionActivity extends Activity {
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_CALLBACK_ID = "callback_id";
    private static final int REQUEST_CODE = 1;

    private static final Map<Integer, PermissionCallback> CALLBACKS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private int callbackId;

    public static void start(Context context, String[] permissions, PermissionCallback callback) {
        // incrementAndGet returns 1 first, so real ids start at 1 and never match the default 0
        // that onCreate reads when the extra is absent.
        int id = NEXT_ID.incrementAndGet();
        CALLBACKS.put(id, callback);
        Intent intent = new Intent(context, PermissionActivity.class)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .putExtra(EXTRA_CALLBACK_ID, id);
        // A context that is not an Activity, such as the Application, has no task to start into,
        // so the new activity needs its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackId = getIntent().getIntExtra(EXTRA_CALLBACK_ID, 0);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // With nothing to request, the callback is removed without ever being called.
        if (permissions == null || permissions.length == 0) {
            CALLBACKS.remove(callbackId);
            finish();
            return;
        }
        // Asks only on first creation, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCallback callback = CALLBACKS.remove(callbackId);
        // Starting from length > 0 makes an empty result count as denied; for [GRANTED, DENIED]
        // the loop ends false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted && callback != null) {
            callback.onGranted();
        } else if (callback != null) {
            callback.onDenied();
        }
        finish();
    }
}
