/*
 * Single-method callback, so it can be passed as a lambda.
 */
package app.permission;

/**
 * Told the outcome of a permission request: whether all were granted, and whether the system
 * will no longer ask for a denied one.
 */
public interface PermissionCallback {
    void onPermissionResult(boolean granted, boolean denied);
}
