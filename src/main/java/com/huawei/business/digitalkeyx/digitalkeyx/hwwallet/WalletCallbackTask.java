/*
 * Runnable whose kind is fixed by the constructor used. Kind 0 delivers a pass-device-id result
 * through HWWalletService.deliverPassDeviceId. Kind 1 passes two SubTabView objects, an index and
 * a value to HwSubTabWidget.d. The four fields are shared by both uses, and run casts them back
 * according to kind.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

public final class WalletCallbackTask implements Runnable {

    /**
     * A passDeviceId string for kind 0, and the first SubTabView for kind 1.
     */
    public final Object text;
    /**
     * resultCode for kind 0, the target tab index for kind 1.
     */
    public final int id;
    /**
     * The GetPassDeviceIdCallback for kind 0, the second SubTabView for kind 1.
     */
    public final Object callback;
    /**
     * errorCode for kind 0, the extra int value for kind 1.
     */
    public final int code;
    public final int kind;

    public WalletCallbackTask(int resultCode, String passDeviceId, int errorCode, HWWalletServiceCallback.GetPassDeviceIdCallback getPassDeviceIdCallback) {
        this.kind = 0;
        this.id = resultCode;
        this.text = passDeviceId;
        this.code = errorCode;
        this.callback = getPassDeviceIdCallback;
    }


    public WalletCallbackTask(HwSubTabWidget.SubTabView subTab, int toSubTabIndex, HwSubTabWidget.SubTabView otherSubTab, int value) {
        this.kind = 1;
        this.text = subTab;
        this.id = toSubTabIndex;
        this.callback = otherSubTab;
        this.code = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int id = this.id;
        int code = this.code;
        Object callback = this.callback;
        Object text = this.text;
        switch (kind) {
            case 0:
                HWWalletService.deliverPassDeviceId(id, (String) text, code, (HWWalletServiceCallback.GetPassDeviceIdCallback) callback);
                return;
            default:
                HwSubTabWidget.d((HwSubTabWidget.SubTabView) text, id, (HwSubTabWidget.SubTabView) callback, code);
                return;
        }
    }
}
