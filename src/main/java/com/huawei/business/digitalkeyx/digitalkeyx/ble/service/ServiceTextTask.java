/*
 * Runnable that holds a service and a device identifier string, and when run passes both to a
 * static BLEForegroundService operation chosen by kind: 0 calls doDisAutoConnect, any other value
 * calls doDisConnect.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

public final class ServiceTextTask implements Runnable {

    public final BLEForegroundService service;
    public final String text;
    public final int kind;

    public ServiceTextTask(BLEForegroundService service, String deviceIdentify, int kind) {
        this.kind = kind;
        this.service = service;
        this.text = deviceIdentify;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String text = this.text;
        BLEForegroundService service = this.service;
        switch (kind) {
            case 0:
                BLEForegroundService.doDisAutoConnect(service, text);
                return;
            // Every kind other than 0 leads to doDisConnect.
            default:
                BLEForegroundService.doDisConnect(service, text);
                return;
        }
    }
}
