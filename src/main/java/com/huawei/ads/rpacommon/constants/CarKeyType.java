/*
 * Key channel types, looked up by name.
 */
package com.huawei.ads.rpacommon.constants;

/**
 * Which key channel carries the car link: GD, a digital key that wraps each frame and needs an
 * RPA start handshake, or WALLET, the phone wallet's car key that sends frames as they are.
 */
public enum CarKeyType {
    GD,
    WALLET;

    /**
     * The key type of a name passed between screens; GD when the name is unknown.
     *
     * @param name key type name
     * @return key type
     */
    public static CarKeyType getEnum(String name) {
        // A null name matches nothing, because equals(null) is false, so null also yields GD.
        for (CarKeyType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return GD;
    }
}
