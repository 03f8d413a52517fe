/*
 * Result of certificate sync, each constant holding a value plus title and message string resource
 * IDs; getSyncCert picks SUCCESS for true and FAILED for false.
 */
package com.huawei.ads.rpa.net.constant.cert;

import com.huawei.releaseadssdk.R;

public enum SyncCertEnum {
    SUCCESS(1, R.string.epa_sync_cert_title, R.string.epa_sync_cert_msg),

    FAILED(2, R.string.sync_cert_error_title, R.string.sync_cert_error_msg);

    private int val;

    private int titleResId;

    private int msgResId;

    private SyncCertEnum(int val, int titleResId, int msgResId) {
        this.val = val;
        this.titleResId = titleResId;
        this.msgResId = msgResId;
    }

    public int getMsgResId() {
        return msgResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getVal() {
        return val;
    }

    /**
     * These setters change the enum constant itself, which is a single shared instance, so every
     * later use of that constant in the process sees the new value.
     */
    public void setVal(int val) {
        this.val = val;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public void setMsgResId(int msgResId) {
        this.msgResId = msgResId;
    }

    public static SyncCertEnum getSyncCert(boolean val) {
        return val ? SUCCESS : FAILED;
    }
}
