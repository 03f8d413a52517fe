/*
 * Serializable holder of one BLE device's identity and GATT endpoints, with no logic of its own.
 * Every getter returns the stored reference as it was set. In particular, changing the map
 * returned by getExtra changes the bean itself.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A car's key module as the BLE service knows it: the uuid that names it (the vin), its MAC
 * address, the GATT service and characteristic uuids to talk through, and extras such as "vin"
 * and "vehicleId". Persisted as JSON (Gson) under "ble_key_info_key".
 */
public class BLEDeviceBean implements Serializable {
    /**
     * Keeping this value fixed lets Java serialization read back objects written before a
     * compatible field change. Changing it makes data stored earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a plain string: nothing in this class checks that it is a well-formed UUID.
     */
    private String uuid;

    private String name;

    /**
     * Stored exactly as given: neither its format nor its letter case is checked or normalised.
     */
    private String macAddress;

    private String serviceUuid;

    private String gattServiceUuid;

    private String writeCharacteristicID;

    private String readCharacteristicID;

    private String readDescriptorId;

    private String beaconId;

    /**
     * Starts as an empty map, so a new bean never returns null from getExtra. setExtra may replace
     * it with any map, null included, and that map is then shared with the caller, not copied.
     */
    private Map<String, String> extra = new HashMap<>();

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public String getGattServiceUuid() {
        return gattServiceUuid;
    }

    public void setGattServiceUuid(String gattServiceUuid) {
        this.gattServiceUuid = gattServiceUuid;
    }

    public String getWriteCharacteristicID() {
        return writeCharacteristicID;
    }

    public void setWriteCharacteristicID(String writeCharacteristicID) {
        this.writeCharacteristicID = writeCharacteristicID;
    }

    public String getReadCharacteristicID() {
        return readCharacteristicID;
    }

    public void setReadCharacteristicID(String readCharacteristicID) {
        this.readCharacteristicID = readCharacteristicID;
    }

    public String getReadDescriptorId() {
        return readDescriptorId;
    }

    public void setReadDescriptorId(String readDescriptorId) {
        this.readDescriptorId = readDescriptorId;
    }

    public String getBeaconId() {
        return beaconId;
    }

    public void setBeaconId(String beaconId) {
        this.beaconId = beaconId;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }
}
