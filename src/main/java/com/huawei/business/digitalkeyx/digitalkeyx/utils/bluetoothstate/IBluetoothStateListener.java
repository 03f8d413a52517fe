package com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate;

/**
 * 功能描述: 手机蓝牙开关状态监听
 */
public interface IBluetoothStateListener {
    /**
     * 蓝牙状态变化
     *
     * @param state BluetoothAdapter.STATE_OFF / STATE_TURNING_ON / STATE_ON / STATE_TURNING_OFF
     */
    void onBluetoothStateChanged(int state);
}
