// Stand-in for the secure SDK's NoPermissionCheckerException (the SDK is not served): thrown when
// permissions cannot be checked.
package com.huawei.secure.android.common.exception;

public class NoPermissionCheckerException extends Exception {
    public NoPermissionCheckerException(String message) {
        super(message);
    }
}
