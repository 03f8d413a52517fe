// Stand-in for the secure SDK's PermissionUtil (the SDK is not served).
package com.huawei.secure.android.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.huawei.secure.android.common.exception.NoPermissionCheckerException;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    /** Whether the app holds the permission. */
    public static boolean checkSelfPermission(Context context, String permission) throws NoPermissionCheckerException {
        if (context == null || permission == null) {
            throw new NoPermissionCheckerException("no context or permission to check");
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
