/*
 * Keeps two static flags for whether the Bluetooth key and the cloud link are carrying the car's
 * data. It also turns the shared VariableUtil.selectedChannel into the 0 or 1 channel flag that
 * each command carries.
 */
package com.huawei.ads.rpacommon.utils;

import com.huawei.ads.rpacommon.constants.ChannelEnum;

/**
 * Which channels can carry the parking commands, and the channel flag each command carries.
 */
public class ChannelSelectUtil {
    /**
     * Returned when the command's channel matches VariableUtil.selectedChannel.
     */
    private static final int CHANNEL_SELECTED = 1;

    private static final int CHANNEL_NOT_SELECTED = 0;

    /**
     * True while the car's data arrives over the Bluetooth key.
     */
    public static boolean isBleAvailable = false;

    /**
     * True while the car's data arrives over the cloud link.
     */
    public static boolean isWifiAvailable = false;

    private ChannelSelectUtil() {
    }

    /**
     * A channel has to be chosen only when both channels are available.
     *
     * @return true when both channels are available
     */
    public static boolean isNeedSelected() {
        // Both flags must be true, because with only one channel up there is nothing to choose.
        return isBleAvailable && isWifiAvailable;
    }

    /**
     * Channel flag of a command sent over the cloud link.
     *
     * @return 1 when the cloud link is the selected channel, else 0
     */
    public static int getWifiSelectedChannel() {
        // Calling equals on the enum constant means a null selectedChannel gives 0 instead of
        // throwing.
        return ChannelEnum.WIFI.equals(VariableUtil.selectedChannel) ? CHANNEL_SELECTED : CHANNEL_NOT_SELECTED;
    }

    /**
     * Channel flag of a command sent over the Bluetooth key.
     *
     * @return 1 when the Bluetooth key is the selected channel, else 0
     */
    public static int getBleSelectedChannel() {
        return ChannelEnum.BLE.equals(VariableUtil.selectedChannel) ? CHANNEL_SELECTED : CHANNEL_NOT_SELECTED;
    }
}
