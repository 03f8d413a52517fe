package com.huawei.business.digitalkeyx.digitalkeyx.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.huawei.ads.uavp.servicecommon.core.utils.DeviceKeyStore;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEDeviceBean;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundServiceCallback;
import com.huawei.core.base.utils.Utils;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * What the digital key's tests share: the application context the SDK reads through Utils, the
 * key store stand-in behind the encrypted preferences, the Bluetooth permissions, and the car's key
 * module as the BLE layer knows it.
 */
public final class DigitalKeyTestSupport {
    public static final String VIN = "LDKTEST0000000001";

    public static final String MAC = "11:22:33:44:55:66";

    public static final String SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";

    public static final String WRITE_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";

    public static final String READ_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";

    public static final String CCCD_UUID = "00002902-0000-1000-8000-00805f9b34fb";

    private DigitalKeyTestSupport() {
    }

    public static Application setUpApp() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceKeyStore.install();
        Utils.setApp(app);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        return app;
    }

    public static BLEDeviceBean bleDevice() {
        BLEDeviceBean bean = new BLEDeviceBean();
        bean.setUuid(VIN);
        bean.setName("car");
        bean.setMacAddress(MAC);
        bean.setServiceUuid(SERVICE_UUID);
        bean.setGattServiceUuid(SERVICE_UUID);
        bean.setWriteCharacteristicID(WRITE_UUID);
        bean.setReadCharacteristicID(READ_UUID);
        bean.setReadDescriptorId(CCCD_UUID);
        Map<String, String> extra = new HashMap<>();
        extra.put("vin", VIN);
        bean.setExtra(extra);
        return bean;
    }

    /**
     * Records what BLEForegroundService tells its client.
     */
    public static final class ServiceEvents implements BLEForegroundServiceCallback.Callback {
        public final List<int[]> connectStates = new ArrayList<>();

        public final List<Integer> bondStates = new ArrayList<>();

        public final List<Integer> writeResults = new ArrayList<>();

        public final List<byte[]> received = new ArrayList<>();

        public final List<Integer> bluetoothStates = new ArrayList<>();

        @Override
        public void bondStatus(String uuid, int bondStatus) {
            bondStates.add(bondStatus);
        }

        @Override
        public void connectStatus(String uuid, int connectStatus, int errorCode) {
            connectStates.add(new int[] {connectStatus, errorCode});
        }

        @Override
        public void onCharacteristicWrite(String uuid, int status) {
            writeResults.add(status);
        }

        @Override
        public void onCharacteristicChanged(String uuid, byte[] data) {
            received.add(data);
        }

        @Override
        public void onMtuChanged(String uuid, int mtu) {
        }

        @Override
        public void onBluetoothStateChanged(int state) {
            bluetoothStates.add(state);
        }

        /**
         * The distinct connect states in the order they were first reported, e.g. "21,22,23,24".
         */
        public String connectStates() {
            StringJoiner joiner = new StringJoiner(",");
            int last = -1;
            for (int[] state : connectStates) {
                if (state[0] != last) {
                    joiner.add(String.valueOf(state[0]));
                    last = state[0];
                }
            }
            return joiner.toString();
        }

        public int lastConnectState() {
            return connectStates.get(connectStates.size() - 1)[0];
        }

        public int lastConnectCode() {
            return connectStates.get(connectStates.size() - 1)[1];
        }
    }
}
