// Stand-in for the phone's Bluetooth key link to the car and for the car at its end (devices that
// can't be had): it keeps the frames the phone sends and hands the car's frames to a receiver.
package com.huawei.ads.rpacommon.service;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Plain stand-in of the car link: sendContinuous keeps each frame (the car "receives" it), and
 * deliver passes a frame from the car to the receiver the screen registered.
 */
public class CarLinkStandIn implements AdsRpaInterface {
    private final List<byte[]> sent = new ArrayList<>();

    private Consumer<byte[]> receiver;

    @Override
    public synchronized void sendContinuous(byte[] bytes) {
        sent.add(bytes.clone());
    }

    @Override
    public void sendRpaStart() {
    }

    @Override
    public void sendRpaStop(byte[] rescueMode) {
    }

    /** The frames the phone sent, oldest first. */
    public synchronized List<byte[]> sentFrames() {
        return new ArrayList<>(sent);
    }

    /** Where frames of the car go (the parking screen's setVehicleStatus). */
    public synchronized void setReceiver(Consumer<byte[]> receiver) {
        this.receiver = receiver;
    }

    /** A frame of the car reaches the phone. */
    public void deliver(byte[] frame) {
        Consumer<byte[]> target;
        synchronized (this) {
            target = receiver;
        }
        if (target != null) {
            target.accept(frame);
        }
    }
}
