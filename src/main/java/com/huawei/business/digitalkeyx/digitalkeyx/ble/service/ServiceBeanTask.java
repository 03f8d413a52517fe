/*
 * Runnable that holds a service and a device bean, and when run passes both to a static
 * BLEForegroundService operation chosen by kind: 0 calls doConnect, any other value calls
 * doCreateBond.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

public final class ServiceBeanTask implements Runnable {

    public final BLEForegroundService service;
    public final BLEDeviceBean bean;
    public final int kind;

    public ServiceBeanTask(BLEForegroundService service, BLEDeviceBean deviceBean, int kind) {
        this.kind = kind;
        this.service = service;
        this.bean = deviceBean;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BLEDeviceBean bean = this.bean;
        BLEForegroundService service = this.service;
        switch (kind) {
            case 0:
                BLEForegroundService.doConnect(service, bean);
                return;
            // Every kind other than 0, negative values included, leads to bonding.
            default:
                BLEForegroundService.doCreateBond(service, bean);
                return;
        }
    }
}
