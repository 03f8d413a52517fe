/*
 * Provides one shared vehicle cloud-living manager through a nested holder class, so every caller
 * of getInstance works on the same object.
 */
package com.huawei.ivcs.cloudliving.vehicle;

/**
 * 下发/上报云起车机状态到车端
 *
 */
public class VehicleCloudLivingManager {
    private static final String TAG = "VehicleCloudLivingManager";

    /**
     * The JVM initializes this nested class, and so creates INSTANCE, only on the first
     * getInstance call; class initialization runs once under the JVM's own locking, so no explicit
     * lock is needed.
     */
    public static class VehicleRtsaManagerHolder {
        private static final VehicleCloudLivingManager INSTANCE = new VehicleCloudLivingManager();

        private VehicleRtsaManagerHolder() {
        }
    }

    /**
     *
     * 获取单例
     *
     * @return VehicleCloudLivingManager 实例
     */
    public static VehicleCloudLivingManager getInstance() {
        return VehicleRtsaManagerHolder.INSTANCE;
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private VehicleCloudLivingManager() {
    }

    public void updateCloudLivingStatus(int status) {

    }

    public void flashLight() {

    }

    public void openApa() {

    }

    public void selfCheck() {

    }

    public void startScreenOn() {

    }

    public void stopScreenOn() {

    }

    public void uploadCloudLivingStatus() {

    }

    public void maintainHighVoltage() {

    }

    /**
     *
     * 查询房车授权状态
     *
     * @return boolean
     */
    public boolean queryCloudLivingAuthorize() {
        return false;
    }

    public void openCloudLivingAuthorize() {

    }

    public void openCloudLiving() {

    }

    public void exitCloudLiving() {

    }

    public void closeCloudLivingAuthorize() {

    }

    public void getRtsaAccountInfo() {

    }
}
