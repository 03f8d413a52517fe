/*
 * Adapts two operations to Consumer; the constructor used sets the mode and binds arg and list.
 * The VehicleStatusHelper constructor sets mode 0, where each accepted listener is passed, with
 * the helper and the changed-attribute list, to VehicleStatusHelper.notifyDataListenerAccept. The
 * List<Long> constructor sets mode 1, where each accepted Long goes, with that list and the
 * CertificateManager, to RemoteProtectManager.cleanupRemovedVehicle.
 */
package com.huawei.business.remotecontrol.api;

import com.huawei.business.remotecontrol.protect.CertificateManager;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;

import java.util.List;
import java.util.function.Consumer;

/**
 * 按模式分发的消费者
 */
public final class HelperConsumer implements Consumer {

    public final int mode;
    public final Object arg;
    public final List list;

    /**
     * 构造函数
     *
     * @param vehicleStatusHelper 车辆状态辅助器
     * @param enumList 变化的属性列表
     */
    public HelperConsumer(VehicleStatusHelper vehicleStatusHelper, List enumList) {
        this.mode = 0;
        this.arg = vehicleStatusHelper;
        this.list = enumList;
    }

    /**
     * 接受对象，实现函数
     *
     * @param newObj 新对象
     */
    @Override
    public final void accept(Object newObj) {
        int i = mode;
        List list = this.list;
        Object obj = arg;
        switch (i) {
            case 0:
                VehicleStatusHelper.notifyDataListenerAccept((VehicleStatusHelper) obj, list,
                    (VehicleStatusHelper.GetVehicleDataListener) newObj);
                return;
            default:
                RemoteProtectManager.cleanupRemovedVehicle(list, (CertificateManager) obj, (Long) newObj);
        }
    }

    /**
     * Mode 1 binding. Any mode other than 0 reaches the cleanup branch, where the accepted object
     * must be a Long.
     */
    public HelperConsumer(List<Long> longList, CertificateManager certificateManager) {
        this.mode = 1;
        this.list = longList;
        this.arg = certificateManager;
    }
}
