/*
 * Posted to the UI thread, or with a delay through the activity's handler, to run one of three
 * activity actions chosen by n: start-success UI, start-failure UI, or the delayed Bluetooth step
 * that may restart RPA.
 */
package com.huawei.ads;

/**
 * rpa通知业务执行结果
 *
 */
public final class RpaUiRunnable implements Runnable {
    public final AdsRpaActivityBase activity;
    /**
     * Action code, one of the constants below; any other value is handled as SET_BLUETOOTH_STATUS.
     */
    public final int n;
    public RpaUiRunnable(AdsRpaActivityBase activity, int n) {
        this.n = n;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch(n) {
            case RPA_START_SUCCESS:
                AdsRpaActivityBase.invokeRpaStartSuccessUI(activity);
                break;
            case RPA_START_FAILED:
                AdsRpaActivityBase.invokeRpaStartFailedUI(activity);
                break;
            case SET_BLUETOOTH_STATUS:
            default:
                AdsRpaActivityBase.invokeBluetoothStatusCallback(activity);
                break;
        }
    }

    /** rpa开启成功 */
    public static final int RPA_START_SUCCESS = 0x0;
    /** rpa开启失败 */
    public static final int RPA_START_FAILED = 0x1;
    /** 设置蓝牙连接状态 */
    public static final int SET_BLUETOOTH_STATUS = 0x2;
}
