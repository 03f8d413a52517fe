/*
 * Plays the car's side of a GATT link in Robolectric tests. attach builds the key service and
 * registers it as discoverable on the shadow of the phone's BluetoothGatt. It also swaps the
 * shadow's callback for a Relay that wraps the phone's callback, so events sent before attach
 * reach the phone directly and are neither recorded nor answered. The Relay forwards each event to
 * the phone. For writes to the write characteristic, it records the frame in the device's list and
 * feeds it to the responder, whose answers go back to the phone as notifications on the read
 * characteristic. notifyPhone lets the car speak first through that same read characteristic.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

/**
 * The car's key module as a GATT peripheral on Robolectric's Bluetooth stand-in: it offers the
 * key service (a write characteristic, and a notify characteristic with its CCCD), takes every
 * frame the phone writes, and answers with the frames its responder returns, as notifications.
 */
public final class CarKeyModuleDevice {
    /**
     * Every frame the phone wrote to the write characteristic, in order of arrival; the Relay
     * appends to it, and writes() hands out this same list rather than a copy.
     */
    private final List<byte[]> writes = new ArrayList<>();

    /**
     * Its UUID is what the Relay matches to tell key frames from writes to any other
     * characteristic.
     */
    private final BluetoothGattCharacteristic writeCharacteristic;

    /**
     * Shared by the responder's answers and notifyPhone: each send sets its value just before the
     * callback, so the phone has to read the value inside onCharacteristicChanged, since the next
     * send overwrites it.
     */
    private final BluetoothGattCharacteristic readCharacteristic;

    /**
     * Read by the Relay on every MTU callback; set only by refuseMtuExchange and never cleared.
     */
    private boolean refusesMtuExchange;

    private CarKeyModuleDevice(BluetoothGattCharacteristic writeCharacteristic,
        BluetoothGattCharacteristic readCharacteristic) {
        this.writeCharacteristic = writeCharacteristic;
        this.readCharacteristic = readCharacteristic;
    }

    /**
     * Wires the module onto gatt and returns it. The responder gets each written frame and returns
     * the frames to notify, in order; null or an empty list means no answer. The callback captured
     * here is whatever the shadow holds at the time, so a second attach on the same gatt wraps the
     * first Relay in another.
     */
    public static CarKeyModuleDevice attach(BluetoothGatt gatt, Function<byte[], List<byte[]>> responder) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(DigitalKeyTestSupport.SERVICE_UUID),
            BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(
            UUID.fromString(DigitalKeyTestSupport.WRITE_UUID),
            BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(
            UUID.fromString(DigitalKeyTestSupport.READ_UUID), BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_READ);
        // The notify characteristic carries a client characteristic configuration descriptor for
        // the phone to write when it turns on notifications; that write is only forwarded, by
        // onDescriptorWrite.
        read.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(DigitalKeyTestSupport.CCCD_UUID),
            BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(read);
        // Services added here are the ones the shadow reports when the phone runs service
        // discovery.
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        CarKeyModuleDevice device = new CarKeyModuleDevice(write, read);
        // Taken before it is replaced, so the phone's own handlers stay the final receivers of
        // every event.
        BluetoothGattCallback phone = shadow.getGattCallback();
        shadow.setGattCallback(new Relay(phone, device, responder));
        return device;
    }

    /**
     * The module refuses the phone's MTU exchange, so the link keeps the default ATT MTU (23).
     */
    public void refuseMtuExchange() {
        refusesMtuExchange = true;
    }

    /**
     * Null until the phone's first write to the key characteristic.
     */
    public byte[] lastWrite() {
        return writes.isEmpty() ? null : writes.get(writes.size() - 1);
    }

    public List<byte[]> writes() {
        return writes;
    }

    /**
     * Sends one notification to the phone, as the car does when it starts a conversation.
     */
    public void notifyPhone(BluetoothGatt gatt, byte[] frame) {
        readCharacteristic.setValue(frame);
        // Goes to the gatt's current callback, which after attach is the Relay, so the
        // notification passes through its onCharacteristicChanged on its way to the phone.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, readCharacteristic);
    }

    /**
     * Passes every callback on to the phone's own, and answers each frame written to the key
     * characteristic.
     */
    private static final class Relay extends BluetoothGattCallback {
        private final BluetoothGattCallback phone;

        private final CarKeyModuleDevice device;

        private final Function<byte[], List<byte[]>> responder;

        Relay(BluetoothGattCallback phone, CarKeyModuleDevice device, Function<byte[], List<byte[]>> responder) {
            this.phone = phone;
            this.device = device;
            this.responder = responder;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            phone.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            phone.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // The phone is told the exchange failed at MTU 23, whatever size it asked for; the
            // requested mtu and status are dropped.
            if (device.refusesMtuExchange) {
                phone.onMtuChanged(gatt, 23, BluetoothGatt.GATT_FAILURE);
                return;
            }
            phone.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            phone.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            phone.onReadRemoteRssi(gatt, rssi, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            phone.onCharacteristicChanged(gatt, characteristic);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The phone hears of its write before any answer arrives, so the write completes on
            // its side before the first notification.
            phone.onCharacteristicWrite(gatt, characteristic, status);
            // Writes to other characteristics are passed on but neither recorded nor answered.
            if (!characteristic.getUuid().equals(device.writeCharacteristic.getUuid())) {
                return;
            }
            // The list keeps the characteristic's value array as it stands at callback time.
            byte[] frame = characteristic.getValue();
            device.writes.add(frame);
            List<byte[]> answers = responder.apply(frame);
            if (answers == null) {
                return;
            }
            // Each answer is its own notification, sent synchronously inside this write callback
            // in the responder's order, with the shared read characteristic set anew before each
            // one.
            for (byte[] answer : answers) {
                device.readCharacteristic.setValue(answer);
                phone.onCharacteristicChanged(gatt, device.readCharacteristic);
            }
        }
    }
}
