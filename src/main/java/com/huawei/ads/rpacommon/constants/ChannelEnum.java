/*
 * Command channel choice; UNKNOWN is the unset value.
 */
package com.huawei.ads.rpacommon.constants;

/**
 * Channel that carries the parking commands: the phone's Bluetooth key (BLE) or the cloud link
 * over Wi-Fi/mobile data (WIFI); UNKNOWN until one is chosen.
 */
public enum ChannelEnum {
    UNKNOWN,
    BLE,
    WIFI
}
