/*
 * Shared fixture for the digital key tests. setUpApp installs the application into Utils, installs
 * DeviceKeyStore, clears the encrypted preference keys that tests write, and grants the Bluetooth
 * and location permissions. tearDown destroys the scan and Bluetooth-state singletons while the
 * test's application is still current. The constants and bleDevice describe one car the same way
 * for the service tests and CarKeyModuleDevice, and ServiceEvents records what the service reports
 * to its client.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.huawei.ads.uavp.servicecommon.core.utils.DeviceKeyStore;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.scan.BLECycleScanManager;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEDeviceBean;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.BluetoothStateManager;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundServiceCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyResp;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.DigitalKeyBean;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.google.gson.Gson;
import com.huawei.core.base.utils.Utils;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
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

    /**
     * Must stay in valid Bluetooth address format, because tests pass it to
     * adapter.getRemoteDevice.
     */
    public static final String MAC = "11:22:33:44:55:66";

    /** The key service and characteristics, as the SDK names them by default (DigitalKeyBean). */
    public static final String SERVICE_UUID = DigitalKeyBean.bleServiceUUID;

    /**
     * The UUIDs are read from DigitalKeyBean, so the module built by CarKeyModuleDevice and the
     * bean from bleDevice agree with the SDK's defaults.
     */
    public static final String WRITE_UUID = DigitalKeyBean.bleWriteCharacteristicUUID;

    public static final String READ_UUID = DigitalKeyBean.bleReadCharacteristicUUID;

    public static final String CCCD_UUID = DigitalKeyBean.bleReadDescriptorUUID;

    /** The digital key the backend provisioned for this phone and the car. */
    public static final String DKEY = "00112233445566778899AABBCCDDEEFF";

    public static final String KEY_ID = "0A0B0C0D";

    /**
     * Builds the preference key "digital_key_account-dk-1", which both setUpApp and storeActiveKey
     * use.
     */
    public static final String ACCOUNT_ID = "account-dk-1";

    private DigitalKeyTestSupport() {
    }

    /**
     * Must run before anything reads the encrypted preferences. The key store is installed and the
     * application handed to Utils before the removals that follow.
     */
    public static Application setUpApp() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceKeyStore.install();
        Utils.setApp(app);
        // The encrypted preferences keep their file open across tests: start from no stored key.
        EncryptedSharedPrefsHelper.remove("ble_key_info_key");
        // These are the keys storeActiveKey writes, so every test starts with no signed-in account
        // and no stored key.
        EncryptedSharedPrefsHelper.remove("accountId");
        EncryptedSharedPrefsHelper.remove("digital_key_" + ACCOUNT_ID);
        // Grants both the newer BLUETOOTH_CONNECT and BLUETOOTH_SCAN permissions and the older
        // Bluetooth and location permissions. Tests that need a refusal deny one afterwards, as
        // the scan test does with fine location.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        return app;
    }

    /**
     * Stores an active common (BLE) key for VIN on this phone, as the key manager does after the
     * backend issued it: under the signed-in account, keyed by vin and device type.
     */
    public static void storeActiveKey() {
        DigitalKeyResp keyData = new DigitalKeyResp();
        keyData.setKeyId(KEY_ID);
        keyData.setDkey(DKEY);
        keyData.setMac(MAC);
        keyData.setVin(VIN);
        DigitalKeyBean key = new DigitalKeyBean();
        key.setKeyData(keyData);
        key.setKeyType(DigitalKeyBean.COMMON_KEY);
        key.setLocalKeyCacheStatus(DigitalKeyBean.ACTIVE);
        key.setMacAddress(MAC);
        key.setDeviceType(DigitalKeyBean.DEVICE_TYPE_PHONE);
        // The account id is stored first. The key map is stored under "digital_key_" plus that id,
        // with a single entry keyed by VIN followed by DEVICE_TYPE_PHONE and serialised with Gson.
        EncryptedSharedPrefsHelper.putString("accountId", ACCOUNT_ID);
        EncryptedSharedPrefsHelper.putString("digital_key_" + ACCOUNT_ID,
            new Gson().toJson(Collections.singletonMap(VIN + DigitalKeyBean.DEVICE_TYPE_PHONE, key)));
    }

    /**
     * The SDK's singletons outlive a test: this lets go of the test's Bluetooth state receiver and
     * scan listeners while its application is still the current one.
     */
    public static void tearDown() {
        // Both singletons are destroyed on every teardown, including in tests that never used
        // them.
        BLECycleScanManager.getInstance().destroy();
        BluetoothStateManager.getInstance().destroy();
    }

    public static BLEDeviceBean bleDevice() {
        // Returns a new bean on each call, so a test can change it (as
        // refusedRequestsReportTheirReason changes the MAC) without affecting other calls.
        BLEDeviceBean bean = new BLEDeviceBean();
        bean.setUuid(VIN);
        bean.setName("car");
        bean.setMacAddress(MAC);
        bean.setServiceUuid(SERVICE_UUID);
        // The same service UUID is set as both the service UUID and the GATT service UUID.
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
        /**
         * Each entry is {connectStatus, errorCode}, in the order reported.
         */
        public final List<int[]> connectStates = new ArrayList<>();

        public final List<Integer> bondStates = new ArrayList<>();

        public final List<Integer> writeResults = new ArrayList<>();

        /**
         * Holds the arrays exactly as the service passed them, not copies.
         */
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
            // Only consecutive repeats are collapsed: reports 21,21,22,24 give "21,22,24", but
            // 21,22,21 gives "21,22,21".
            StringJoiner joiner = new StringJoiner(",");
            // Starting at -1 means the first reported state is always added.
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
            // Throws IndexOutOfBoundsException if nothing has been reported; lastConnectCode below
            // behaves the same way.
            return connectStates.get(connectStates.size() - 1)[0];
        }

        public int lastConnectCode() {
            return connectStates.get(connectStates.size() - 1)[1];
        }
    }
}
