package app.common;

import android.content.Context;

/**
 * Told when the permissions that PermissionHelper requested for a screen are all granted, or when
 * one of them is denied.
 */
public abstract class PermissionCallback {
    public final Context context;

    public PermissionCallback(Context context) {
        this.context = context;
    }

    public abstract void onGranted();

    public void onDenied() {
    }
}
