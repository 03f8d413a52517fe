/*
 * Holds a single byte array that can only be set.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.param;

public class AuthBytesHolder {

    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }
}
