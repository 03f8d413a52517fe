/*
 * Keeps one BLE link to the single device whose MAC is in the device bean, and carries it from
 * bonding to a GATT session that is ready to write. Bonding runs an address-filtered scan and then
 * createBond. The bond broadcasts caught by the registered receiver come back through
 * applyBondState. Connecting runs connectGatt, then service lookup or discovery, characteristic
 * setup, an MTU request and the notification descriptor write, and each step advances
 * connectStatus and reports to the callback. The public result entry points only repost their
 * values onto a main-looper Handler, so the handlers that change this state run on the main
 * thread. Connection, service and characteristic failures close the GATT and, while bonded,
 * schedule a background autoConnect reconnect two seconds later.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.connect;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.ads.uavp.video.rtsa.MultiTaskRunnable;
import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEDeviceBean;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.eventreport.EventReporter;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

public class BLEAutoConnect {
    private static final String TAG = "BLEAutoConnect";

    // 绑定状态
    private static final int BOND_STATUS_NONE = 0x1E;

    /**
     * These private bond codes are what the callback receives, not Android's
     * BluetoothDevice.BOND_* values. applyBondState maps BOND_BONDING and BOND_BONDED onto them
     * and maps every other Android value onto NONE.
     */
    private static final int BOND_STATUS_BONDING = 0x1F;

    private static final int BOND_STATUS_BONDED = 0x20;

    // 连接状态
    private static final int CONNECT_STATUS_DISCONNECTED = 0x14;

    /**
     * On a direct connect, connectStatus moves through DISCONNECTED, CONNECTING, CONNECTED,
     * SERVICES and WRITE in that order. sendData only works in WRITE, the last step.
     */
    private static final int CONNECT_STATUS_CONNECTING = 0x15;

    private static final int CONNECT_STATUS_CONNECTED = 0x16;

    private static final int CONNECT_STATUS_SERVICES = 0x17;

    private static final int CONNECT_STATUS_WRITE = 0x18;

    /**
     * Delay of the disconnect action armed by postTimeout, in milliseconds.
     */
    private static final int CONNECT_TIMEOUT = 5 * 1000;

    /**
     * Delay between a failure and the background reconnect, in milliseconds.
     */
    private static final int RECONNECT_TIMEOUT = 2 * 1000;

    /**
     * Length of the bonding scan window before createBond is attempted, in milliseconds.
     */
    private static final int SCAN_TIMEOUT = 5 * 1000;

    /**
     * Action codes for BLEAutoConnectActionTask: postTimeout posts DISCONNECT, onConnectTimeout
     * posts CONNECT and startScan posts BOND.
     */
    private static final int ACTION_TYPE_DISCONNECT = 0;

    private static final int ACTION_TYPE_CONNECT = 1;

    private static final int ACTION_TYPE_BOND = 2;

    private static final int PAIR_TYPE_BOND_STATE_CHANGED = 1;

    /**
     * Task codes repeat across task classes, for example 0 and 2 each appear twice. Within this
     * class each code is posted with only one task class. Value tasks carry 0 to 3
     * (CHARACTERISTIC_WRITE, PAIR_TYPE_BOND_STATE_CHANGED, SERVICES_DISCOVERED, DESCRIPTOR_WRITE).
     * Int-pair tasks carry RSSI_READ, CONNECTION_STATE and MTU_CHANGED. MultiTaskRunnable carries
     * 5 and 6.
     */
    private static final int TASK_CONN_CHARACTERISTIC_WRITE = 0;

    private static final int TASK_CONN_SERVICES_DISCOVERED = 2;

    private static final int TASK_CONN_DESCRIPTOR_WRITE = 3;

    private static final int TASK_CONN_RSSI_READ = 0;

    private static final int TASK_CONN_CONNECTION_STATE = 1;

    private static final int TASK_CONN_MTU_CHANGED = 2;

    private static final int TASK_CONN_CHARACTERISTIC_CHANGED = 5;

    private static final int TASK_CONN_AUTO_CONNECT = 6;

    /**
     * Static, so every instance shares it and requests this size the next time it runs
     * setupCharacteristics.
     */
    private static int defaultMtu = 512;

    private final BLEDeviceBean deviceBean;

    /**
     * Set to null by destroy. Every use checks for null, so nothing is reported after that.
     */
    private BLEConnectCallback.Callback callback;

    private Context context;

    /**
     * Runs all reposted GATT results and the timeout, scan and reconnect runnables on the main
     * looper. destroy clears it.
     */
    private Handler handler;

    private ScanCallback scanCallback;

    /**
     * Created by connectGattNow (direct) or connectGattAutoConnect (background), and closed and
     * cleared by releaseGatt. onConnectionStateChange treats a null value as disconnected.
     */
    private BluetoothGatt gatt;

    /**
     * True when gatt came from connectGattAutoConnect. connectGattNow uses it to decide whether an
     * idle background connection may be replaced by a direct one.
     */
    private boolean autoConnect;

    private BluetoothGattCallback gattCallback;

    private int bondStatus = BOND_STATUS_NONE;

    /**
     * Set only by setupCharacteristics and cleared by releaseGatt. sendData needs this one, and
     * enableNotification needs readCharacteristic.
     */
    private BluetoothGattCharacteristic writeCharacteristic;

    private BluetoothGattCharacteristic readCharacteristic;

    private int connectStatus = CONNECT_STATUS_DISCONNECTED;

    private BluetoothDeviceBroadcastReceiver bondReceiver;

    /**
     * Allows one characteristic write in flight. It is set when a write is queued and cleared by
     * onCharacteristicWrite or releaseGatt.
     */
    private boolean writing = false;

    /**
     * Pending disconnect action from postTimeout, kept so that a newer one or releaseGatt can
     * remove it first.
     */
    private Runnable timeoutRunnable;

    /**
     * Pending background reconnect, kept so that cancelReconnect can withdraw it.
     */
    private Runnable reconnectRunnable;

    /**
     * Registers the bond receiver for the whole life of the object, so destroy must run to
     * unregister it. Without bonding it waits for createBond. If the device is already bonded, it
     * starts a direct connection at once.
     */
    @SuppressLint("MissingPermission")
    public BLEAutoConnect(@NonNull Context context, @NonNull BLEDeviceBean deviceBean,
        @Nullable BLEConnectCallback.Callback callback) {
        this.context = context;
        this.deviceBean = deviceBean;
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper());
        BluetoothManager bluetoothManager = getBluetoothManager();
        if (bluetoothManager != null && bluetoothManager.getAdapter() != null) {
            Set<BluetoothDevice> bondedBleDevices = bluetoothManager.getAdapter().getBondedDevices();
            if (bondedBleDevices != null) {
                for (BluetoothDevice bleDevice : bondedBleDevices) {
                    // Exact, case-sensitive String match against the bean's MAC. Any bonded device
                    // with that address sets BONDED.
                    if (bleDevice.getAddress() != null && bleDevice.getAddress().equals(deviceBean.getMacAddress())) {
                        this.bondStatus = BOND_STATUS_BONDED;
                    }
                }
            }
        }
        this.bondReceiver = new BluetoothDeviceBroadcastReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        // Each instance registers its own receiver, and it stays registered until destroy.
        context.registerReceiver(bondReceiver, intentFilter);
        if (bondStatus == BOND_STATUS_BONDED) {
            connectGattNow();
        }
    }

    /**
     * Each static forwarder calls one private handler on the given instance, which lets code
     * outside this class reach it. They add no null or state checks of their own.
     */
    public static void forwardReadRssi(BLEAutoConnect connect, int rssi, int status) {
        connect.onReadRemoteRssi(rssi, status);
    }

    public static void forwardDescriptorWrite(BLEAutoConnect connect, int status) {
        connect.onDescriptorWrite2(status);
    }

    public static void forwardRssiRefresh(BLEAutoConnect connect) {
        connect.refreshRemoteRssi();
    }

    public static void forwardCharacteristicChanged(BLEAutoConnect connect, byte[] receiveData) {
        connect.onCharacteristicChanged(receiveData);
    }

    public static void forwardMtuChanged(BLEAutoConnect connect, int mtu, int status) {
        connect.onMtuChanged(mtu, status);
    }

    public static void forwardConnectionState(BLEAutoConnect connect, int status, int newState) {
        connect.onConnectionStateChange(status, newState);
    }

    public static void forwardCharacteristicWrite(BLEAutoConnect connect, int status) {
        connect.onCharacteristicWrite(status);
    }

    public static void forwardStopScan(BLEAutoConnect connect) {
        connect.stopScanAndCreateBond();
    }

    public static void forwardBondChange(BLEAutoConnect connect, int newBondStatus) {
        connect.onBondStateChanged(newBondStatus);
    }

    /**
     * connectGattAutoConnect calls getAdapter() on this manager without checking it, so the
     * manager should come from getBluetoothManager, which never returns one without an adapter.
     */
    public static void forwardAutoConnect(BLEAutoConnect connect, BluetoothManager bluetoothManager) {
        connect.connectGattAutoConnect(bluetoothManager);
    }

    public static void forwardServicesDiscovered(BLEAutoConnect connect, int status) {
        connect.forwardServicesDiscoveredLocal(status);
    }

    /**
     * Does not change an MTU exchange that has already run. It takes effect at each instance's
     * next setupCharacteristics.
     */
    public static void setDefaultMTU(int defaultMtu) {
        BLEAutoConnect.defaultMtu = defaultMtu;
    }

    /**
     * Only queues the read. The value reaches the callback later through onRssiReadResult and
     * onReadRemoteRssi.
     */
    public void readRemoteRssi() {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " read remote rssi");
        if (connectStatus == CONNECT_STATUS_DISCONNECTED) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid())
                + " gatt is disconnected, can not read remote rssi");
            return;
        }
        // On Android 12 (S) and later, GATT calls need the BLUETOOTH_CONNECT runtime permission.
        // Older versions skip this check.
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context,
                Manifest.permission.BLUETOOTH_CONNECT)) {
            DKLog.w(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid())
                + " permission denial, need BLUETOOTH_CONNECT to read rssi");
            return;
        }
        if (gatt != null) {
            gatt.readRemoteRssi();
        }
    }

    /**
     * Returns false without writing in three cases: a previous write is still pending, setup has
     * not reached CONNECT_STATUS_WRITE, or the permission is missing. True only means the write
     * was queued; the outcome arrives later through onCharacteristicWriteResult.
     */
    public boolean sendData(@NonNull byte[] data, boolean isRequireResponse) {
        if (writing || gatt == null || writeCharacteristic == null || connectStatus != CONNECT_STATUS_WRITE) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid())
                + " is sending or characteristic is null, can not send data");
            return false;
        }
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context,
                Manifest.permission.BLUETOOTH_CONNECT)) {
            DKLog.w(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid())
                + " permission denial, need BLUETOOTH_CONNECT to write characteristic");
            return false;
        }
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " write:"
            + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(data)));
        // true selects an acknowledged write (WRITE_TYPE_DEFAULT); false selects a write without
        // response.
        if (isRequireResponse) {
            writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        } else {
            writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        }
        writeCharacteristic.setValue(data);
        boolean result = gatt.writeCharacteristic(writeCharacteristic);
        // When the stack refuses the request, writing stays false, so the caller may try again at
        // once.
        if (result) {
            writing = true;
        }
        return result;
    }

    public int getBondStatus() {
        return bondStatus;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    /**
     * The gatt argument is unused. Only the mtu and status values are reposted to the main-looper
     * handler.
     */
    public void onMtuChangedResult(final BluetoothGatt gatt, final int mtu, final int status) {
        handler.post(new BLEAutoConnectIntPairTask(this, mtu, status, TASK_CONN_MTU_CHANGED));
    }

    /**
     * Runs whether or not the exchange succeeded. A failure is only reported as event result "1".
     * The callback hears the new MTU only on success, after setupCharacteristics has already told
     * it 23.
     */
    private void onMtuChanged(int mtu, int status) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " onMtuChanged:" + mtu + " status:"
            + status);
        if (status != BluetoothGatt.GATT_SUCCESS) {
            reportHiEvent(deviceBean.getExtra().get("vin"), "3-3", "1");
        }
        // The descriptor write is issued only here, once the MTU request has finished. Android's
        // BluetoothGatt refuses a new request while another is outstanding.
        enableNotification();
        if (status != BluetoothGatt.GATT_SUCCESS) {
            return;
        }
        if (callback != null) {
            callback.onMtuChanged(mtu);
        }
    }

    /**
     * Takes the value before posting, so the main-thread task never reads the characteristic
     * itself.
     */
    public void onCharacteristicChangedResult(final BluetoothGatt gatt,
        final BluetoothGattCharacteristic characteristic) {
        byte[] receiveData = characteristic.getValue();
        handler.post(new MultiTaskRunnable(this, receiveData, TASK_CONN_CHARACTERISTIC_CHANGED));
    }

    /**
     * Drops null payloads and anything that arrives once connectStatus is DISCONNECTED, so the
     * callback only sees data from a live session.
     */
    private void onCharacteristicChanged(byte[] receiveData) {
        if (receiveData == null) {
            DKLog.e(TAG,
                DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " onCharacteristicChanged receive null");
            return;
        }
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " receive:"
            + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(receiveData)));
        if (connectStatus == CONNECT_STATUS_DISCONNECTED) {
            DKLog.w(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " current is disconnect");
            return;
        }
        if (callback != null) {
            callback.onCharacteristicChanged(receiveData);
        }
    }

    /**
     * Reposts the rssi and status values; the gatt argument is unused.
     */
    public void onRssiReadResult(final BluetoothGatt gatt, final int rssi, final int status) {
        handler.post(new BLEAutoConnectIntPairTask(this, rssi, status, TASK_CONN_RSSI_READ));
    }

    /**
     * Disconnection is checked before the status, so a result that arrives after a drop is ignored
     * even if it succeeded. A failed read is only logged.
     */
    private void onReadRemoteRssi(int rssi, int status) {
        DKLog.i(TAG,
            DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " onReadRemoteRssi:" + rssi + " status:" + status);
        if (connectStatus == CONNECT_STATUS_DISCONNECTED) {
            DKLog.w(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " current is disconnect");
            return;
        }
        if (status != BluetoothGatt.GATT_SUCCESS) {
            return;
        }
        if (callback != null) {
            callback.onReadRemoteRssi(rssi);
        }
    }

    /**
     * The int-pair task carries status first and newState second, matching the order
     * onConnectionStateChange expects.
     */
    public void onConnectionStateResult(final BluetoothGatt gatt, final int status, final int newState) {
        handler.post(new BLEAutoConnectIntPairTask(this, status, newState, TASK_CONN_CONNECTION_STATE));
    }

    /**
     * A null gatt counts as disconnected whatever newState says, because releaseGatt may have
     * cleared it before this posted result ran. Any other newState is handled as connected.
     * DISCONNECTED is reported only when it is not already the current status, so a drop is
     * reported once.
     */
    private void onConnectionStateChange(int status, int newState) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " onConnectionStateChange status:" + status
            + " newState:" + newState);
        if (newState == BluetoothProfile.STATE_DISCONNECTED || gatt == null) {
            DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " GATT disconnected");
            releaseGatt();
            if (connectStatus != CONNECT_STATUS_DISCONNECTED) {
                notifyConnectStatus(CONNECT_STATUS_DISCONNECTED, status);
            }
            // Must come after releaseGatt, which calls cancelReconnect and would otherwise
            // withdraw the reconnect just scheduled.
            scheduleReconnect();
        } else {
            onGattConnected();
        }
    }

    /**
     * Reposts only the status to the main-looper handler.
     */
    public void onServicesDiscoveredResult(final BluetoothGatt gatt, final int status) {
        handler.post(new BLEAutoConnectValueTask(this, status, TASK_CONN_SERVICES_DISCOVERED));
    }

    /**
     * Also called directly by onGattConnected when the service is already present. There are three
     * outcomes. If the service is found, SERVICES is reported and the characteristics are set up.
     * If discovery succeeded but the service is missing, the GATT is closed and DISCONNECTED is
     * reported with 10204. If discovery failed or gatt is gone, the same happens with 10203. Both
     * failures then schedule a reconnect.
     */
    private void onServicesDiscovered(int status) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " onServicesDiscovered " + status);
        if (status == BluetoothGatt.GATT_SUCCESS && gatt != null) {
            BluetoothGattService bluetoothGattService =
                gatt.getService(UUID.fromString(deviceBean.getGattServiceUuid()));
            if (bluetoothGattService == null) {
                DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " service is null");
                DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid())
                    + " 警告：车辆蓝牙出现问题，发现service错误");
                reportHiEvent(deviceBean.getExtra().get("vin"), "3-3", "2");
                releaseGatt();
                notifyConnectStatus(CONNECT_STATUS_DISCONNECTED, 10204);
                scheduleReconnect();
                return;
            }
            // Reported before setupCharacteristics runs, so the callback sees SERVICES followed by
            // either WRITE or DISCONNECTED.
            notifyConnectStatus(CONNECT_STATUS_SERVICES, BluetoothGatt.GATT_SUCCESS);
            setupCharacteristics(bluetoothGattService);
        } else {
            DKLog.sub(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " 警告：车辆蓝牙出现问题，发现service失败");
            reportHiEvent(deviceBean.getExtra().get("vin"), "3-3", "2");
            releaseGatt();
            notifyConnectStatus(CONNECT_STATUS_DISCONNECTED, 10203);
            scheduleReconnect();
        }
    }

    /**
     * Only reports the result as an event: "0" on success, "4" otherwise. connectStatus and the
     * callback are untouched, and WRITE has already been reported before notifications are
     * enabled.
     */
    private void onDescriptorWrite2(int status) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " onDescriptorWrite status:" + status);
        reportHiEvent(deviceBean.getExtra().get("vin"), "3-3",
            status == BluetoothGatt.GATT_SUCCESS ? "0" : "4");
    }

    /**
     * Reposts only the status; the gatt and characteristic arguments are unused.
     */
    public void onCharacteristicWriteResult(final BluetoothGatt gatt,
        final BluetoothGattCharacteristic characteristic, final int status) {
        handler.post(new BLEAutoConnectValueTask(this, status, TASK_CONN_CHARACTERISTIC_WRITE));
    }

    /**
     * Clears writing whatever the status, so sendData is allowed again even after a failed write.
     * The status goes to the callback unchanged.
     */
    private void onCharacteristicWrite(int status) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " write "
            + (status == BluetoothGatt.GATT_SUCCESS ? "success " : "fail " + status));
        writing = false;
        if (callback != null) {
            callback.onCharacteristicWrite(status);
        }
    }

    /**
     * Tears everything down and then closes the GATT last. Because context is cleared before
     * releaseGatt, its permission check is skipped and close() is attempted. getBluetoothManager
     * returns null from then on, so the connect and scan paths stop early.
     */
    @SuppressLint("MissingPermission")
    public void destroy() {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " destroy");
        cancelReconnect();
        if (handler != null) {
            // Removes every pending task, including timeout, bond and reconnect actions, before
            // the handler is dropped.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (context != null && bondReceiver != null) {
            context.unregisterReceiver(bondReceiver);
        }
        bondReceiver = null;
        callback = null;
        if (scanCallback != null) {
            BluetoothManager bluetoothManager = getBluetoothManager();
            // Stops a bonding scan that is still running and detaches this object from its
            // callback, so late scan results cannot reach it.
            if (bluetoothManager != null && bluetoothManager.getAdapter().getBluetoothLeScanner() != null) {
                bluetoothManager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
            }
            scanCallback.setAutoConnect(null);
        }
        scanCallback = null;
        context = null;
        releaseGatt();
    }

    /**
     * Only asks the stack to disconnect. Closing the GATT and scheduling a reconnect happen when
     * the disconnected state reaches onConnectionStateChange.
     */
    public void disconnect() {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " disconnect");
        if (gatt != null) {
            if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context,
                    Manifest.permission.BLUETOOTH_CONNECT)) {
                DKLog.w(TAG, "permission denial, need BLUETOOTH_CONNECT to close gatt");
                return;
            }
            gatt.disconnect();
        }
    }

    /**
     * If already bonding or bonded, it only repeats the current status to the callback. Otherwise
     * it reports BONDING at once and starts the scan. The actual createBond happens after
     * SCAN_TIMEOUT in stopScanAndCreateBond, and the final state arrives by broadcast.
     */
    public void createBond() {
        if (bondStatus != BOND_STATUS_NONE) {
            DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " is bonding/bonded");
            notifyBondStatus(bondStatus);
            return;
        }
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " createBond");
        notifyBondStatus(BOND_STATUS_BONDING);
        startScan();
    }

    /**
     * Also reached from applyBondState once bonding completes. Does nothing unless the device is
     * bonded.
     */
    public void connectGatt() {
        connectGattNow();
    }

    /**
     * Ignores intents with no device or with another device's address. A bond-state change is
     * reposted for applyBondState, and a pairing request is only logged. If EXTRA_BOND_STATE is
     * missing, it reads as -100, which applyBondState treats as not bonded: it reports NONE and
     * closes the GATT.
     */
    public void onPairingIntent(@NonNull Intent pairIntent) {
        BluetoothDevice receiveBleDevice = pairIntent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (receiveBleDevice == null) {
            DKLog.e(TAG, "receive pairing device is null");
            return;
        }
        if (receiveBleDevice.getAddress() == null
            || !receiveBleDevice.getAddress().equals(deviceBean.getMacAddress())) {
            DKLog.e(TAG, "receive not match pairing device " + DesensitizeUtil.desensitizeStr(
                receiveBleDevice.getAddress()));
            return;
        }
        if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(pairIntent.getAction())) {
            int oldBondStatus = pairIntent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -100);
            int newBondStatus = pairIntent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -100);
            DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " " + pairIntent.getAction()
                + " preState:" + oldBondStatus + " state:" + newBondStatus);
            handler.post(new BLEAutoConnectValueTask(BLEAutoConnect.this, newBondStatus,
                PAIR_TYPE_BOND_STATE_CHANGED));
        } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(pairIntent.getAction())) {
            int pairingVariant = pairIntent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, -100);
            DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " " + pairIntent.getAction()
                + " pairingType:" + pairingVariant);
        }
    }

    /**
     * Reposts only the descriptor write status, which onDescriptorWrite2 turns into an event.
     */
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        handler.post(new BLEAutoConnectValueTask(BLEAutoConnect.this, status, TASK_CONN_DESCRIPTOR_WRITE));
    }

    /**
     * The connect action is posted to the main looper rather than run on the calling thread.
     */
    public void onConnectTimeout() {
        handler.post(new BLEAutoConnectActionTask(BLEAutoConnect.this, ACTION_TYPE_CONNECT));
    }

    /**
     * Each refresh also restarts the full CONNECT_TIMEOUT disconnect timer through postTimeout.
     */
    private void refreshRemoteRssi() {
        readRemoteRssi();
        postTimeout();
    }

    private void onBondStateChanged(int newBondStatus) {
        applyBondState(newBondStatus);
    }

    /**
     * BOND_BONDING reports BONDING only if that is not already the status, so repeats are
     * suppressed. BOND_BONDED reports BONDED and then connects directly. Any other value,
     * including BOND_NONE or the -100 default, reports NONE, closes the GATT and reports
     * DISCONNECTED if it was not already. That branch schedules no reconnect, and releaseGatt also
     * cancels any pending one.
     */
    private void applyBondState(int newBondStatus) {
        if (newBondStatus == BluetoothDevice.BOND_BONDING) {
            if (bondStatus != BOND_STATUS_BONDING) {
                notifyBondStatus(BOND_STATUS_BONDING);
            }
        } else if (newBondStatus == BluetoothDevice.BOND_BONDED) {
            notifyBondStatus(BOND_STATUS_BONDED);
            connectGatt();
        } else {
            notifyBondStatus(BOND_STATUS_NONE);
            releaseGatt();
            if (connectStatus != CONNECT_STATUS_DISCONNECTED) {
                notifyConnectStatus(CONNECT_STATUS_DISCONNECTED, BluetoothGatt.GATT_SUCCESS);
            }
        }
    }

    /**
     * Stores the value before calling back, so getBondStatus already returns it inside the
     * callback.
     */
    private void notifyBondStatus(int bondStatus) {
        this.bondStatus = bondStatus;
        if (callback != null) {
            callback.bondStatus(bondStatus);
        }
    }

    /**
     * Stores the value before calling back, so getConnectStatus already returns it inside the
     * callback. connectGattNow also calls this with the unchanged status just to re-report it.
     */
    private void notifyConnectStatus(int connectStatus, int status) {
        this.connectStatus = connectStatus;
        if (callback != null) {
            callback.connectStatus(connectStatus, status);
        }
    }

    private void forwardServicesDiscoveredLocal(final int status) {
        onServicesDiscovered(status);
    }

    /**
     * Returns null after destroy (no context) or when there is no adapter. Callers may therefore
     * use getAdapter() on any non-null result.
     */
    @Nullable
    private BluetoothManager getBluetoothManager() {
        if (context == null) {
            return null;
        }
        BluetoothManager bluetoothManager =
            (BluetoothManager) context.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null || bluetoothManager.getAdapter() == null) {
            DKLog.e(TAG, "bluetooth manager or adapter is null");
            return null;
        }
        return bluetoothManager;
    }

    @SuppressLint("MissingPermission")
    private void startScan() {
        BluetoothManager bluetoothManager = getBluetoothManager();
        if (bluetoothManager != null && bluetoothManager.getAdapter() != null
            && bluetoothManager.getAdapter().getBluetoothLeScanner() != null
            && BluetoothAdapter.checkBluetoothAddress(deviceBean.getMacAddress())) {
            BluetoothLeScanner bluetoothLeScanner = bluetoothManager.getAdapter().getBluetoothLeScanner();
            ArrayList<ScanFilter> scanFilters = new ArrayList<>();
            ScanFilter.Builder filterBuilder = new ScanFilter.Builder();
            filterBuilder.setDeviceAddress(deviceBean.getMacAddress());
            scanFilters.add(filterBuilder.build());
            ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();
            settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
            settingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
            settingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
            scanCallback = new ScanCallback();
            scanCallback.setAutoConnect(this);
            bluetoothLeScanner.startScan(scanFilters, settingsBuilder.build(), scanCallback);
            // after the scan window, stop scanning and create the bond
            handler.postDelayed(new BLEAutoConnectActionTask(BLEAutoConnect.this, ACTION_TYPE_BOND), SCAN_TIMEOUT);
            return;
        }
        notifyBondStatus(BOND_STATUS_NONE);
    }

    @SuppressLint("MissingPermission")
    private void stopScanAndCreateBond() {
        if (scanCallback == null) {
            return;
        }
        BluetoothManager bluetoothManager = getBluetoothManager();
        if (bluetoothManager != null && bluetoothManager.getAdapter() != null
            && bluetoothManager.getAdapter().getBluetoothLeScanner() != null) {
            bluetoothManager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
            scanCallback.setAutoConnect(null);
            scanCallback = null;
            if (!bluetoothManager.getAdapter().getRemoteDevice(deviceBean.getMacAddress()).createBond()) {
                DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " createBond fail");
                notifyBondStatus(BOND_STATUS_NONE);
            }
            return;
        }
        scanCallback.setAutoConnect(null);
        scanCallback = null;
        notifyBondStatus(BOND_STATUS_NONE);
    }

    @SuppressLint("MissingPermission")
    private void connectGattAutoConnect(BluetoothManager bluetoothManager) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " new gatt autoConnect:true");
        if (bondStatus != BOND_STATUS_BONDED) {
            DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " is not bonded");
            return;
        }
        BluetoothDevice bleDevice = bluetoothManager.getAdapter().getRemoteDevice(deviceBean.getMacAddress());
        this.autoConnect = true;
        gattCallback = new BluetoothGattCallback(BLEAutoConnect.this);
        gatt = bleDevice.connectGatt(context, true, gattCallback, BluetoothDevice.TRANSPORT_LE);
        if (gatt == null) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " gatt is null");
        }
    }

    @SuppressLint("MissingPermission")
    private void connectGattNow() {
        if (bondStatus != BOND_STATUS_BONDED) {
            DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " is not bonded");
            return;
        }
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " connectGatt");
        BluetoothManager bluetoothManager = getBluetoothManager();
        if (bluetoothManager == null) {
            return;
        }
        // Cancels first so that a pending background reconnect cannot open a second GATT beside
        // this one.
        cancelReconnect();
        if (gatt != null) {
            if (!autoConnect) {
                DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " is connecting/connected");
                notifyConnectStatus(connectStatus, BluetoothGatt.GATT_SUCCESS);
                return;
            }
            if (connectStatus != CONNECT_STATUS_DISCONNECTED) {
                DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " is connecting/connected");
                notifyConnectStatus(connectStatus, BluetoothGatt.GATT_SUCCESS);
                return;
            }
            releaseGatt();
        }
        notifyConnectStatus(CONNECT_STATUS_CONNECTING, BluetoothGatt.GATT_SUCCESS);
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " new gatt autoConnect:false");
        BluetoothDevice bleDevice = bluetoothManager.getAdapter().getRemoteDevice(deviceBean.getMacAddress());
        this.autoConnect = false;
        gattCallback = new BluetoothGattCallback(BLEAutoConnect.this);
        gatt = bleDevice.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        // A null result from connectGatt is reported as DISCONNECTED with status 10201, and no
        // reconnect is scheduled here.
        if (gatt == null) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " gatt is null");
            notifyConnectStatus(CONNECT_STATUS_DISCONNECTED, 10201);
        }
    }

    @SuppressLint("MissingPermission")
    private void scheduleReconnect() {
        if (bondStatus != BOND_STATUS_BONDED) {
            DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " is not bonded");
            return;
        }
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " connectGatt autoConnect:true");
        BluetoothManager bluetoothManager = getBluetoothManager();
        if (bluetoothManager == null) {
            return;
        }

        reconnectRunnable = new MultiTaskRunnable(BLEAutoConnect.this, bluetoothManager,
            TASK_CONN_AUTO_CONNECT);
        handler.postDelayed(reconnectRunnable, RECONNECT_TIMEOUT);
    }

    /**
     * Accepts a null handler after destroy and always forgets the stored runnable.
     */
    private void cancelReconnect() {
        if (reconnectRunnable != null && handler != null) {
            handler.removeCallbacks(reconnectRunnable);
        }
        reconnectRunnable = null;
    }

    /**
     * Removes the previous disconnect action before posting the new one, so each call restarts the
     * full 5000 ms instead of adding a second timer. It is called on each connection and each RSSI
     * refresh.
     */
    private void postTimeout() {
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        timeoutRunnable = new BLEAutoConnectActionTask(BLEAutoConnect.this, ACTION_TYPE_DISCONNECT);
        handler.postDelayed(timeoutRunnable, CONNECT_TIMEOUT);
    }

    /**
     * Resets the timeout, the write flag, both characteristics and any pending reconnect, so
     * sendData and enableNotification refuse to run on the old link. connectStatus is not changed
     * here; callers report DISCONNECTED themselves. Without BLUETOOTH_CONNECT on Android 12 and
     * later, the handle is dropped without calling close().
     */
    private void releaseGatt() {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " releaseGatt");
        if (timeoutRunnable != null && handler != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        timeoutRunnable = null;
        writing = false;
        writeCharacteristic = null;
        readCharacteristic = null;
        cancelReconnect();
        gattCallback = null;
        if (gatt != null) {
            if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context,
                    Manifest.permission.BLUETOOTH_CONNECT)) {
                DKLog.w(TAG, "permission denial, need BLUETOOTH_CONNECT to close gatt");
            } else {
                gatt.close();
            }
            gatt = null;
        }
    }

    @SuppressLint("MissingPermission")
    private void onGattConnected() {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " GATT connected");
        notifyConnectStatus(CONNECT_STATUS_CONNECTED, BluetoothGatt.GATT_SUCCESS);
        postTimeout();
        BluetoothGattService bluetoothGattService =
            gatt.getService(UUID.fromString(deviceBean.getGattServiceUuid()));
        if (bluetoothGattService != null) {
            onServicesDiscovered(BluetoothGatt.GATT_SUCCESS);
        } else if (gatt.discoverServices()) {
            // the result arrives through onServicesDiscoveredResult
        } else {
            // If discoverServices returns false, no discovery result will arrive. The connection
            // is failed here with 10203 and a reconnect is scheduled.
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " discover services fail");
            DKLog.sub(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid())
                + " 警告：车辆蓝牙出现问题，无法发现service");
            reportHiEvent(deviceBean.getExtra().get("vin"), "3-3", "2");
            releaseGatt();
            notifyConnectStatus(CONNECT_STATUS_DISCONNECTED, 10203);
            scheduleReconnect();
        }
    }

    @SuppressLint("MissingPermission")
    private void setupCharacteristics(BluetoothGattService bluetoothGattService) {
        writeCharacteristic =
            bluetoothGattService.getCharacteristic(UUID.fromString(deviceBean.getWriteCharacteristicID()));
        readCharacteristic =
            bluetoothGattService.getCharacteristic(UUID.fromString(deviceBean.getReadCharacteristicID()));
        if (readCharacteristic == null || writeCharacteristic == null) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " characteristic is null");
            DKLog.sub(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid())
                + " 警告：车辆蓝牙出现问题，发现Characteristic失败");
            reportHiEvent(deviceBean.getExtra().get("vin"), "3-3", "3");
            releaseGatt();
            notifyConnectStatus(CONNECT_STATUS_DISCONNECTED, 10205);
            scheduleReconnect();
            return;
        }
        boolean ret = gatt.setCharacteristicNotification(readCharacteristic, true);
        if (!ret) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " setCharacteristicNotification error");
            DKLog.sub(TAG,
                DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " 警告：手机蓝牙出现问题，设置通知属性失败");
        }
        notifyConnectStatus(CONNECT_STATUS_WRITE, BluetoothGatt.GATT_SUCCESS);
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " requestMtu:" + defaultMtu);
        // The callback is told the default ATT MTU (23) up front, which the link keeps when the
        // exchange fails or cannot be queued; onMtuChanged later reports the negotiated value only
        // on success.
        if (callback != null) {
            callback.onMtuChanged(23);
        }
        // If the MTU request cannot be queued, no MTU result follows, so the descriptor is written
        // here instead. Otherwise onMtuChanged writes it.
        if (!gatt.requestMtu(defaultMtu)) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " requestMtu error");
            DKLog.sub(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " 警告：蓝牙出现问题，协商mtu失败");
            reportHiEvent(deviceBean.getExtra().get("vin"), "3-3", "1");
            enableNotification();
        }
    }

    @SuppressLint("MissingPermission")
    private void enableNotification() {
        if (readCharacteristic != null && gatt != null) {
            DKLog.i(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid())
                + " writeDescriptor ENABLE_NOTIFICATION_VALUE(0100)");
            BluetoothGattDescriptor bluetoothGattDescriptor = readCharacteristic.getDescriptor(
                UUID.fromString(deviceBean.getReadDescriptorId()));
            if (bluetoothGattDescriptor != null) {
                bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                if (gatt.writeDescriptor(bluetoothGattDescriptor)) {
                    return;
                }
            }
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " writeDescriptor error");
            DKLog.sub(TAG,
                DesensitizeUtil.desensitizeStr(deviceBean.getUuid()) + " 警告：蓝牙出现问题，设置通知属性失败");
            reportHiEvent(deviceBean.getExtra().get("vin"), "3-3", "4");
        }
    }

    /**
     * Passes one event to the shared EventReporter, keyed by the bean's "vin" extra. Every call in
     * this class uses event id "3-3" and varies only the result string.
     */
    private void reportHiEvent(String vin, String eventID, String result) {
        HiEventReportBean.HiEventDataBean hiEventDataBean = new HiEventReportBean.HiEventDataBean();
        hiEventDataBean.setDkeyEventId(eventID);
        hiEventDataBean.setDkeyEventResult(result);
        EventReporter.getInstance().addEvent(vin, hiEventDataBean);
    }
}
