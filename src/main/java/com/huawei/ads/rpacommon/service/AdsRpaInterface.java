package com.huawei.ads.rpacommon.service;

/**
 * The car link as the parking screens use it: the host activity sends the frames over the phone's
 * Bluetooth key channel.
 */
public interface AdsRpaInterface {
    /**
     * Sends one frame (heartbeat or command) to the car.
     *
     * @param bytes frame
     */
    void sendContinuous(byte[] bytes);

    /**
     * Opens the remote parking session on the key channel.
     */
    void sendRpaStart();

    /**
     * Closes the remote parking session on the key channel.
     *
     * @param rescueMode payload of the stop request
     */
    void sendRpaStop(byte[] rescueMode);
}
