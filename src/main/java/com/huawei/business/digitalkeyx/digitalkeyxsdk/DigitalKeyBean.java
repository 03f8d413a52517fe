/*
 * Serializable record for one digital key and the device that holds it: the key data, key type,
 * owner type, local cache status, device brand, id, model and type, MAC address, and four
 * per-instance BLE identifiers. The string constants name values such as key roles, activation
 * states, key kinds and device types. The matching fields are plain strings, so nothing here
 * checks them against those constants. A second set of BLE identifiers lives in public static
 * fields with static setters. They act as process-wide defaults and are separate from the
 * per-instance values.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk;

import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyResp;

import java.io.Serializable;

/**
 * 数字钥匙信息
 *
 */
public class DigitalKeyBean implements Serializable {

    /**
     * 数字车钥匙，车主
     */
    public static final String OWNER_KEY = "OWNER_KEY";

    /**
     * 复制钥匙
     */
    public static final String SHARER_KEY = "SHARER_KEY";

    /**
     * 已激活
     */
    public static final String ACTIVE = "ACTIVE";

    /**
     * 未激活
     */
    public static final String INACTIVE = "INACTIVE";

    /**
     * 已吊销
     */
    public static final String REVOKED = "REVOKED";

    /**
     * 常规钥匙
     */
    public static final String COMMON_KEY = "COMMON_KEY";

    /**
     * 华为钱包车钥匙
     */
    public static final String HW_WALLET_CAR_KEY = "HW_WALLET_CAR_KEY";

    /**
     * 设备类型：手机
     */
    public static final String DEVICE_TYPE_PHONE = "PHONE";

    /**
     * 设备类型：手表
     */
    public static final String DEVICE_TYPE_WATCH = "WATCH";

    /**
     * Replaces the process-wide default for every DigitalKeyBean at once. It does not touch any
     * instance's bleReadCharacteristicId. Static fields are not part of Java serialization, so a
     * deserialized bean sees whatever the static value is in the receiving process.
     */
    public static void setBleReadCharacteristicUUID(final String bleReadCharacteristicID) {
        DigitalKeyBean.bleReadCharacteristicUUID = bleReadCharacteristicID;
    }

    public static void setBleReadDescriptorUUID(final String bleReadDescriptorID) {
        DigitalKeyBean.bleReadDescriptorUUID = bleReadDescriptorID;
    }

    /**
     * The name differs from the instance setter setBleServiceUuid only by letter case. This one
     * writes the static default, while setBleServiceUuid writes the field of a single bean.
     */
    public static void setBleServiceUUID(final String bleServiceUuid) {
        DigitalKeyBean.bleServiceUUID = bleServiceUuid;
    }

    public static void setBleWriteCharacteristicUUID(final String bleWriteCharacteristicUUID) {
        DigitalKeyBean.bleWriteCharacteristicUUID = bleWriteCharacteristicUUID;
    }

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8706573579731018142L;

    /**
     * 数字钥匙数据
     */
    private DigitalKeyResp keyData;

    /**
     * 钥匙类型
     */
    private String keyType;

    /**
     * 钥匙归属
     */
    private String ownerType;

    /**
     * 本地钥匙状态
     */
    private String localKeyCacheStatus;

    /**
     * 默认BLE服务及特征UUID
     */
    public static String bleServiceUUID = "0000FFF5-0000-1000-8000-00805F9B34FB";
    /**
     * These defaults are public and mutable, so any code can reassign them directly as well as
     * through the static setters.
     */
    public static String bleReadCharacteristicUUID = "0000FFFE-0000-1000-8000-00805F9B34FB";
    public static String bleWriteCharacteristicUUID = "0000FFFD-0000-1000-8000-00805F9B34FB";
    public static String bleReadDescriptorUUID = "00002902-0000-1000-8000-00805F9B34FB";

    /**
     * Per-instance BLE identifiers, independent of the static defaults above. A bean whose setters
     * were never called returns null from these getters, even though the static defaults have
     * values.
     */
    private String bleReadCharacteristicId;

    private String bleReadDescriptorId;

    private String bleServiceUuid;

    private String bleWriteCharacteristicId;

    private String deviceBrand;

    private String deviceId;

    private String deviceModel;

    /**
     * 设备类型（手机-PHONE，手表-WATCH）
     */
    private String deviceType;

    /**
     * Stored as given; no format is checked.
     */
    private String macAddress;

    public String getBleReadCharacteristicId() {
        return bleReadCharacteristicId;
    }

    public String getBleReadDescriptorId() {
        return bleReadDescriptorId;
    }

    public String getBleServiceUuid() {
        return bleServiceUuid;
    }

    public String getBleWriteCharacteristicId() {
        return bleWriteCharacteristicId;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public DigitalKeyResp getKeyData() {
        return keyData;
    }

    public String getKeyType() {
        return keyType;
    }

    public String getLocalKeyCacheStatus() {
        return localKeyCacheStatus;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setBleReadCharacteristicId(final String bleReadCharacteristicId) {
        this.bleReadCharacteristicId = bleReadCharacteristicId;
    }

    public void setBleReadDescriptorId(final String bleReadDescriptorId) {
        this.bleReadDescriptorId = bleReadDescriptorId;
    }

    public void setBleServiceUuid(final String bleServiceUuid) {
        this.bleServiceUuid = bleServiceUuid;
    }

    public void setBleWriteCharacteristicId(final String bleWriteCharacteristicId) {
        this.bleWriteCharacteristicId = bleWriteCharacteristicId;
    }

    public void setDeviceBrand(final String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(final String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceType(final String deviceType) {
        this.deviceType = deviceType;
    }

    public void setKeyData(DigitalKeyResp keyData) {
        this.keyData = keyData;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    /**
     * Accepts any string. The ACTIVE, INACTIVE and REVOKED constants are not enforced here.
     */
    public void setLocalKeyCacheStatus(final String localKeyCacheStatus) {
        this.localKeyCacheStatus = localKeyCacheStatus;
    }

    public void setMacAddress(final String macAddress) {
        this.macAddress = macAddress;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }
}
