/*
 * Holds what one digital-key engine needs to reach its vehicle over BLE: a beacon id, the UUIDs of
 * the GATT service with its read characteristic, read descriptor and write characteristic, and the
 * vehicle id and VIN. Every value is set through a plain setter with no checks, so any reference
 * field may be null until set. getLogTag reads only the VIN and passes it through
 * DesensitizeUtil.desensitizeStr before bracketing it.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils;

import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import java.io.Serializable;

/**
 * The vehicle and BLE service that one digital-key engine serves.
 */
public class EngineInfo implements Serializable {
    /**
     * Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String beaconId;

    /**
     * Engines are not given a name; the BLE service needs one (it shows in the key's notification
     * title), so an engine's device is named by the empty string.
     */
    private static final String NO_NAME = "";

    /**
     * Starts as NO_NAME rather than null, so getName returns non-null until setName is called with
     * null.
     */
    private String name = NO_NAME;

    private String readCharacteristicUuid;

    private String readDescriptorUuid;

    private String serviceUuid;

    private long vehicleId;

    private String vin;

    private String writeCharacteristicUuid;

    /**
     * The prefix of this engine's log lines: the vehicle, masked.
     *
     * @return log tag
     */
    public String getLogTag() {
        // Only the VIN feeds the tag; no other field is used. If the desensitized VIN comes back
        // as X, the tag is "[X]". With an unset vin, null is passed in, and the result depends on
        // desensitizeStr.
        return "[" + DesensitizeUtil.desensitizeStr(vin) + "]";
    }

    public String getBeaconId() {
        return beaconId;
    }

    public void setBeaconId(String beaconId) {
        this.beaconId = beaconId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReadCharacteristicUuid() {
        return readCharacteristicUuid;
    }

    public void setReadCharacteristicUuid(String readCharacteristicUuid) {
        this.readCharacteristicUuid = readCharacteristicUuid;
    }

    public String getReadDescriptorUuid() {
        return readDescriptorUuid;
    }

    public void setReadDescriptorUuid(String readDescriptorUuid) {
        this.readDescriptorUuid = readDescriptorUuid;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getWriteCharacteristicUuid() {
        return writeCharacteristicUuid;
    }

    public void setWriteCharacteristicUuid(String writeCharacteristicUuid) {
        this.writeCharacteristicUuid = writeCharacteristicUuid;
    }
}
