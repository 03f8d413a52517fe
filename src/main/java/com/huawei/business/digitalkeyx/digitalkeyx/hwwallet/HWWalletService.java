/*
 * Keeps one process-wide connection to two remote car-key Bluetooth services, chosen by a device
 * type string: "WATCH" picks the watch-side service and nearly every other value is handled as the
 * phone-side one. Public methods log, then post each blocking remote call to a private worker
 * looper, and post results back to the main looper before invoking the caller's callback. Binding
 * runs in stages: start binds, onServiceConnected posts listener registration, and
 * onRegisterResult stores the service field and reports the ServiceCallback, so operations fail
 * until then. Per-address Bluetooth and auth statuses are cached and pushed through notifyStatus
 * to each address's ConnectCallback, and destroy tears all of it down.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback.AddPassCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback.ConnectCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback.GetPassDeviceIdCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback.QueryPassCardInfoCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback.RegisterListenerCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback.SendCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback.ServiceCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.BluetoothStateManager;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.huawei.wallet.ble.service.BleProcedureStatus;
import com.huawei.wallet.ble.service.BleStateResponse;
import com.huawei.wallet.ble.service.CommandInfo;
import com.huawei.wallet.ble.service.IBleWalletService;
import com.huawei.wallet.ble.service.PassCardInfo;
import com.huawei.wallet.ble.service.PassResponse;
import com.huawei.wallet.ble.service.Response;

import app.net.callback.PageTransactionUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class HWWalletService {
    /**
     * Lock object for the double-checked creation in getInstance; the volatile instance field
     * makes the fully built object visible to threads that skip the lock.
     */
    private static final Object instanceLock = new Object();

    private static volatile HWWalletService instance;

    /**
     * Listener objects handed to the remote services at registration. A new one is created on each
     * onServiceConnected and destroy sets both to null; registerListenerInternal creates the watch
     * one on demand but passes the phone one as it stands.
     */
    private IBleWalletListener watchListener;

    private IBleWalletListener phoneListener;

    /**
     * Set only after listener registration returns 0 in onRegisterResult, not on connection, so a
     * non-null value means connected and registered; startCompleted and every operation test these
     * fields.
     */
    private IBleWalletService watchService;

    private IBleWalletService phoneService;

    /**
     * Connections from the latest bind per type. They are kept after failures so that a later bind
     * or destroy can unbind them, and only destroy sets them to null, which also makes the delayed
     * phone retry helpers stop.
     */
    private ServiceConnection watchConnection;

    private ServiceConnection phoneConnection;

    /**
     * Our own package name, filled in by bindServiceInternal and sent to the remote service with
     * every precondition, register, unregister and async key call; it stays empty until the first
     * bind.
     */
    private String packageName = "";

    /**
     * Holds at most one pending ServiceCallback per device type. The presence of a key is what
     * serviceIsStarting reports, and notifyServiceBinding removes the entry as it fires, so each
     * stored callback is called at most once.
     */
    private final Map<String, ServiceCallback> serviceCallbacks = new HashMap<>();

    /**
     * Phone addresses in insertion order, without duplicates; each one is re-queried for its
     * Bluetooth state whenever phone registration succeeds or start finds the phone service
     * already registered.
     */
    private final List<String> addressList = new ArrayList<>();

    /**
     * One ConnectCallback per address; a later setBluetoothCallback with a non-null callback for
     * the same address replaces the earlier one.
     */
    private final Map<String, ConnectCallback> connectCallbacks = new HashMap<>();

    /**
     * Last-known Bluetooth and auth states per address. A missing entry reads as -100 through the
     * getters, which createBond and connectDevice use to refuse calls before the first query has
     * answered.
     */
    private final Map<String, Integer> bluetoothStatuses = new HashMap<>();

    private final Map<String, Integer> procedureStatuses = new HashMap<>();

    /**
     * 主线程handler
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 单独开启一个子线程handler
     */
    private final Handler workHandler;

    /**
     * Lazily creates the singleton; the second null check inside the lock stops two threads that
     * both saw null from building two instances, and with them two worker threads.
     */
    public static HWWalletService getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new HWWalletService();
                }
            }
        }
        return instance;
    }

    private HWWalletService() {
        // The worker thread is started once per instance. Because a single looper runs every
        // posted remote call, those calls execute one at a time in post order and never block the
        // main thread.
        HandlerThread handlerThread = new HandlerThread("HWWalletService");
        handlerThread.start();
        workHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Result of the bind that startPhoneBinding retries after a disconnect; it is ignored.
     */
    public static void onBindServiceResult(int code, boolean success) {
    }

    /**
     * Result of the bind that restartPhoneBinding retries after the binding died; it is ignored.
     */
    public static void onRebindServiceResult(int code, boolean success) {
    }

    /**
     * These four public wrappers expose the private static crash reporters; each logs the
     * exception and gives its callback the failure value, namely (-10, null, 0), false, -10 and
     * null respectively.
     */
    public static void forwardReportPassDeviceIdCrash(Exception exception, GetPassDeviceIdCallback callback) {
        reportPassDeviceIdCrash(exception, callback);
    }

    public static void forwardReportSendCrash(Exception exception, SendCallback callback) {
        reportSendCrash(exception, callback);
    }

    public static void forwardReportAddPassCrash(Exception exception, AddPassCallback callback) {
        reportAddPassCrash(exception, callback);
    }

    public static void forwardReportQueryCrash(Exception exception, QueryPassCardInfoCallback callback) {
        reportQueryCrash(exception, callback);
    }

    /**
     * A connect status of the wallet for a tracked address: both statuses are cached and passed to
     * its ConnectCallback.
     */
    public static void handleConnectStatus(HWWalletService wallet, String address, String text,
        int bluetoothStatus, int procedureStatus) {
        // The result code passed on is always 0 here, and the text argument plays no part in the
        // update.
        wallet.notifyStatus(address, bluetoothStatus, procedureStatus, 0);
    }

    /**
     * The result of a connect request for a tracked address: the cached procedure status is kept.
     */
    public static void handleConnectResult(HWWalletService wallet, String address, String text,
        int bluetoothStatus, int resultCode) {
        // When no procedure status was cached, the getter's -100 is written into the cache and
        // reported together with the new Bluetooth status and the result code.
        wallet.notifyStatus(address, bluetoothStatus, wallet.getWalletProcedureStatus(address), resultCode);
    }

    /**
     * Re-registers the listener on a service that is already registered. When the service is
     * missing, the callback receives 10301 directly on the worker thread; every other outcome is
     * posted to the main looper.
     */
    public void registerListener(final String deviceType, @Nullable final RegisterListenerCallback callback) {
        DKLog.i("HWWalletService", "register HW " + deviceType + " listener");
        workHandler.post(() -> registerListenerInternal(deviceType, callback));
    }

    /**
     * True from the moment a callback is stored for the type until the binding result is
     * delivered; the retry helpers use this to avoid starting a second bind.
     */
    public boolean serviceIsStarting(String deviceType) {
        return serviceCallbacks.containsKey(deviceType);
    }

    public void start(@NonNull String deviceType, @NonNull ServiceCallback callback) {
        Objects.requireNonNull(deviceType);
        Objects.requireNonNull(callback);
        // A bind for this type is already in flight: the new callback replaces the stored one, so
        // only the newest caller hears the result and the earlier callback is never called.
        if (serviceCallbacks.get(deviceType) != null) {
            DKLog.i("HWWalletService", "HW " + deviceType + " service is binding");
            serviceCallbacks.put(deviceType, callback);
            return;
        }
        // No bind is pending: bindServiceInternal either reports success at once when the service
        // is already registered or starts a new bind.
        bindServiceInternal(deviceType, callback);
    }

    /**
     * Any type other than "WATCH" is answered from the phone service field.
     */
    public boolean startCompleted(@NonNull String deviceType) {
        if ("WATCH".equals(deviceType)) {
            return watchService != null;
        }
        return phoneService != null;
    }

    /**
     * Records the address for future state queries together with its callback. WATCH is rejected
     * because per-address status exists only for the phone service.
     */
    public void setBluetoothCallback(@NonNull String deviceType, @NonNull String address,
        @Nullable ConnectCallback callback) {
        Objects.requireNonNull(deviceType);
        if ("WATCH".equals(deviceType)) {
            DKLog.i("HWWalletService", "DEVICE_TYPE_WATCH not support setBluetoothCallback");
            return;
        }
        if (!addressList.contains(address)) {
            addressList.add(address);
        }
        // A null callback keeps whatever callback is already stored for the address.
        if (callback != null) {
            connectCallbacks.put(address, callback);
        }
        // Only replays the cached values; no query is sent. An address added after registration
        // therefore reads -100 until a listener event arrives or start runs again and re-queries
        // addressList, and the replay writes those values, including -100, back into the caches.
        if (phoneService != null) {
            notifyStatus(address, getWalletBluetoothStatus(address), getWalletProcedureStatus(address), 0);
        }
    }

    @Nullable
    public ConnectCallback getBluetoothCallback(@NonNull String deviceType, @NonNull String address) {
        Objects.requireNonNull(deviceType);
        if ("WATCH".equals(deviceType)) {
            DKLog.i("HWWalletService", "DEVICE_TYPE_WATCH not support getBluetoothCallback");
            return null;
        }
        return connectCallbacks.get(address);
    }

    public void stop(@NonNull String deviceType, @Nullable String address) {
        Objects.requireNonNull(deviceType);
        DKLog.i("HWWalletService", "mac:" + DesensitizeUtil.desensitizeStr(address) + " stop");
        // WATCH only logs; PHONE drops the address from all four per-address stores, so no further
        // status or command reaches its callback; other types change nothing. The service binding
        // itself stays in place.
        if ("WATCH".equals(deviceType)) {} else if ("PHONE".equals(deviceType)) {
            connectCallbacks.remove(address);
            addressList.remove(address);
            bluetoothStatuses.remove(address);
            procedureStatuses.remove(address);
        }
    }

    public void destroy() {
        DKLog.i("HWWalletService", "destroy");
        BluetoothStateManager.getInstance().unRegisterBluetoothStateChanged(null);
        // Pending ServiceCallbacks are dropped without being called, so a caller waiting on start
        // hears no result after destroy.
        serviceCallbacks.clear();
        connectCallbacks.clear();
        addressList.clear();
        bluetoothStatuses.clear();
        procedureStatuses.clear();
        // The services are captured here because their fields are set to null a few lines below.
        // Unregistering is posted to the worker thread after its queue has been cleared.
        IBleWalletService phone = phoneService;
        IBleWalletService watch = watchService;
        phoneListener = null;
        watchListener = null;
        try {
            if (Utils.getApp() != null && phoneConnection != null) {
                Context context = Utils.getApp()
                    .getApplicationContext();
                context.unbindService(phoneConnection);
            }
            if (Utils.getApp() != null && watchConnection != null) {
                Context context = Utils.getApp()
                    .getApplicationContext();
                context.unbindService(watchConnection);
            }
        } catch (Exception exception) {
            PageTransactionUtils.logDigitalKeyException(
                "unbindService Exception ", exception, "HWWalletService");
        }
        // With the connection fields null, the delayed phone retry helpers return at once, and
        // removing the main-looper tasks below also cancels any retry or result delivery still
        // queued.
        watchConnection = null;
        phoneConnection = null;
        phoneService = null;
        watchService = null;
        mainHandler.removeCallbacksAndMessages(null);
        // Clearing the worker queue drops pending tasks, so the unregister task is posted after it.
        workHandler.removeCallbacksAndMessages(null);
        workHandler.post(() -> unregisterListeners(phone, watch));
    }

    /**
     * Shared bind path for start and the retry helpers. Success for a fresh bind is not reported
     * here but later by onRegisterResult, after onServiceConnected and listener registration.
     */
    private void bindServiceInternal(@NonNull String deviceType, @Nullable ServiceCallback callback) {
        // Refreshed on every bind so that the registration that follows sends the current package
        // name.
        packageName = Utils.getApp()
            .getApplicationContext()
            .getPackageName();
        if (callback != null) {
            serviceCallbacks.put(deviceType, callback);
        }
        boolean bindResult;
        Intent intent = new Intent();
        if ("WATCH".equals(deviceType)) {
            // Already registered: the success is delivered synchronously on the caller's thread
            // and no new bind is made.
            if (watchService != null) {
                DKLog.i("HWWalletService", "HW " + deviceType + " service is connected");
                notifyServiceBinding(deviceType, true, 0);
                return;
            }
            DKLog.i("HWWalletService", "start bind HW " + deviceType + " service");
            ComponentName cn = new ComponentName(
                "com.huawei.health",
                "com.huawei.wear.wallet.proxy.openservice.BleCarKeyService");
            intent.setComponent(cn);
            try {
                // A connection left by an earlier failed or dropped bind is released before a new
                // one replaces it; an unbind failure is only logged, so the new bind still goes
                // ahead.
                if (watchConnection != null) {
                    Utils.getApp().getApplicationContext().unbindService(watchConnection);
                }
            } catch (Exception exception) {
                DKLog.i("HWWalletService", "unbindService Exception " + exception);
            }
            watchConnection = new ServiceConnection(deviceType);
            Context context = Utils.getApp()
                .getApplicationContext();
            // BIND_AUTO_CREATE lets the system start the remote service if it is not running; a
            // true return only means the bind request was accepted, and the outcome arrives later
            // through the connection.
            bindResult = context.bindService(intent, watchConnection, Context.BIND_AUTO_CREATE);
        } else {
            if (phoneService != null) {
                DKLog.i("HWWalletService", "HW " + deviceType + " service is connected");
                notifyServiceBinding(deviceType, true, 0);
                // Cached states are discarded and each tracked address is re-queried, so callbacks
                // get fresh values. Until the answers arrive the getters return -100, and
                // createBond and connectDevice refuse to run.
                bluetoothStatuses.clear();
                procedureStatuses.clear();
                for (String address : addressList) {
                    requestBluetoothState(deviceType, address);
                }
                return;
            }
            DKLog.i("HWWalletService", "start bind HW " + deviceType + " service");
            ComponentName cn = new ComponentName(
                "com.huawei.wallet", "com.huawei.wallet.passcommon.business.bluetooth.service.BleCarKeyService");
            intent.setComponent(cn);
            try {
                if (phoneConnection != null) {
                    Utils.getApp().getApplicationContext().unbindService(phoneConnection);
                }
            } catch (Exception exception) {
                DKLog.i("HWWalletService", "unbindService Exception " + exception);
            }
            phoneConnection = new ServiceConnection(deviceType);
            Context context = Utils.getApp()
                .getApplicationContext();
            bindResult = context.bindService(intent, phoneConnection, Context.BIND_AUTO_CREATE);
        }
        // A rejected bind fails the pending callback at once with result code 0, while the new
        // connection object stays in its field.
        if (!bindResult) {
            DKLog.e("HWWalletService", "HW " + deviceType + " service bind fail");
            notifyServiceBinding(deviceType, false, 0);
        }
    }

    /**
     * Delayed retry after onServiceDisconnected. It is skipped once destroy has cleared the
     * connection, or while another start is pending; the empty callback still marks the type as
     * starting until the outcome arrives.
     */
    private void startPhoneBinding(String deviceType) {
        if (phoneConnection == null) {
            return;
        }
        if (!serviceIsStarting(deviceType)) {
            start(deviceType, (isSuccess, resultCode) -> { });
        }
    }

    /**
     * Same checks as startPhoneBinding, run one second after onBindingDied.
     */
    private void restartPhoneBinding(String deviceType) {
        if (phoneConnection == null) {
            return;
        }
        if (!serviceIsStarting(deviceType)) {
            start(deviceType, (isSuccess, resultCode) -> { });
        }
    }

    /**
     * Removing before invoking means each stored callback fires at most once, and
     * serviceIsStarting already reads false while it runs, so the callback may call start again.
     */
    private void notifyServiceBinding(String deviceType, boolean isSuccess, int resultCode) {
        ServiceCallback callback = serviceCallbacks.remove(deviceType);
        if (callback != null) {
            callback.bindService(isSuccess, resultCode);
        }
    }

    /**
     * A fresh listener is created on every connection and replaces any earlier one. The service is
     * not stored yet; it is only handed to the worker for registration.
     */
    public void onServiceConnected(@NonNull String deviceType, @NonNull IBleWalletService service) {
        DKLog.i("HWWalletService", "HW " + deviceType + " service connected");
        if ("WATCH".equals(deviceType)) {
            DKLog.sub("HWWalletService", "华为运动健康服务已绑定");
            watchListener = new IBleWalletListener(deviceType);
        } else {
            DKLog.sub("HWWalletService", "华为钱包服务已绑定");
            phoneListener = new IBleWalletListener(deviceType);
        }
        postRegisterListener(deviceType, service);
    }

    /**
     * Clears the service field so that operations report a missing service, and fails any pending
     * start with code 0.
     */
    public void onServiceDisconnected(@NonNull String deviceType) {
        DKLog.i("HWWalletService", "HW " + deviceType + " service disconnected");
        if ("WATCH".equals(deviceType)) {
            DKLog.sub("HWWalletService", "华为运动健康服务已断开");
        } else {
            DKLog.sub("HWWalletService", "华为钱包服务已断开");
        }
        if ("WATCH".equals(deviceType)) {
            watchService = null;
        } else {
            phoneService = null;
        }
        notifyServiceBinding(deviceType, false, 0);
        if ("PHONE".equals(deviceType)) {
            // Phone only. If the wallet package is gone, no retry is scheduled: addresses in
            // connectCallbacks whose cached state is 2 ("connected" in getBLEStateText) are
            // skipped, and the others get state 3 ("disconnected/connect failed") with auth status
            // 0.
            if (!isWalletInstalled()) {
                // Wallet is gone: report every known address as disconnected
                for (String address : connectCallbacks.keySet()) {
                    if (getWalletBluetoothStatus(address) != 2) {
                        notifyStatus(address, 3, 0, 0);
                    }
                }
                return;
            }
            // Watch disconnects are not retried; the phone rebind waits one second on the main
            // looper.
            mainHandler.postDelayed(() -> startPhoneBinding(deviceType), 1000L);
        }
    }

    /**
     * A dead binding and a null binding are handled the same way apart from the log line. Unlike a
     * disconnect, the connection is unbound here before the retry creates a new one.
     */
    public void onBindingDied(boolean isNullBinding, @NonNull String deviceType) {
        if (isNullBinding) {
            DKLog.i("HWWalletService", "HW " + deviceType + " on null binding");
        } else {
            DKLog.i("HWWalletService", "HW " + deviceType + " on binding died");
        }
        if ("WATCH".equals(deviceType)) {
            DKLog.sub("HWWalletService", "华为运动健康服务绑定失败");
            watchService = null;
        } else {
            DKLog.sub("HWWalletService", "华为钱包服务绑定失败");
            phoneService = null;
        }
        try {
            if ("WATCH".equals(deviceType)) {
                if (Utils.getApp() != null && watchConnection != null) {
                    Utils.getApp().getApplicationContext().unbindService(watchConnection);
                }
            } else if (Utils.getApp() != null && phoneConnection != null) {
                Utils.getApp().getApplicationContext().unbindService(phoneConnection);
            }
        } catch (Exception exception) {
            PageTransactionUtils.logDigitalKeyException(
                "unbindService Exception ", exception, "HWWalletService");
        }
        notifyServiceBinding(deviceType, false, 0);
        // Same wallet-installed check and status fan-out as onServiceDisconnected, followed by a
        // one-second retry through restartPhoneBinding.
        if ("PHONE".equals(deviceType)) {
            if (!isWalletInstalled()) {
                for (String address : connectCallbacks.keySet()) {
                    if (getWalletBluetoothStatus(address) != 2) {
                        notifyStatus(address, 3, 0, 0);
                    }
                }
                return;
            }
            mainHandler.postDelayed(() -> restartPhoneBinding(deviceType), 1000L);
        }
    }

    /**
     * Registration is a blocking remote call, so it moves to the worker; its result comes back to
     * the main looper through handleRegisterResult.
     */
    private void postRegisterListener(String deviceType, IBleWalletService service) {
        DKLog.i("HWWalletService", "register HW " + deviceType + " listener");
        workHandler.post(() -> registerWalletListener(deviceType, service));
    }

    /**
     * The phone path asks isMeetPreCondition first and reuses its Response. When the precondition
     * code is non-zero, no registration is attempted and that code becomes the registration
     * result. Example: a precondition code of -3 reaches onRegisterResult as -3, which unbinds and
     * fails the pending start with -3.
     */
    private void registerWalletListener(String deviceType, IBleWalletService service) {
        try {
            Response response;
            if ("WATCH".equals(deviceType)) {
                response = service.registerListener(packageName, watchListener);
            } else {
                response = service.isMeetPreCondition(packageName);
                DKLog.i("HWWalletService", "isMeetPreCondition " + response.getResultCode());
                if (response.getResultCode() == 0) {
                    response = service.registerListener(packageName, phoneListener);
                } else {
                    DKLog.e("HWWalletService", "isMeetPreCondition fail");
                }
            }
            int resultCode = response.getResultCode();
            mainHandler.post(() -> handleRegisterResult(deviceType, service, resultCode));
        } catch (RemoteException | NullPointerException e) {
            mainHandler.post(() -> handleRegisterCrash(deviceType, service));
        }
    }

    /**
     * Success stores the service, which is what makes startCompleted true and lets every operation
     * run. For the phone, the caches are reset and each tracked address is re-queried.
     */
    private void onRegisterResult(String deviceType, IBleWalletService service, int resultCode) {
        if (resultCode == 0) {
            DKLog.i("HWWalletService", "register HW " + deviceType + " listener success");
            if ("WATCH".equals(deviceType)) {
                watchService = service;
                notifyServiceBinding(deviceType, true, 0);
            } else {
                phoneService = service;
                notifyServiceBinding(deviceType, true, 0);
                bluetoothStatuses.clear();
                procedureStatuses.clear();
                for (String address : addressList) {
                    requestBluetoothState(deviceType, address);
                }
            }
        } else {
            // -101 is the value handleRegisterCrash passes; it only changes the log text.
            if (resultCode == -101) {
                DKLog.i("HWWalletService", "register HW " + deviceType + " listener crash");
            } else {
                DKLog.i("HWWalletService",
                    "register HW " + deviceType + " listener fail:" + resultCode);
            }
            // Any failure unbinds and clears the service while keeping the connection field, and
            // the failure code is then handed to the pending callback.
            try {
                if ("WATCH".equals(deviceType)) {
                    DKLog.sub(
                        "HWWalletService", "华为运动健康注册监听失败，" + resultCode);
                    if (Utils.getApp() != null && watchConnection != null) {
                        Context context = Utils.getApp()
                            .getApplicationContext();
                        context.unbindService(watchConnection);
                    }
                    watchService = null;
                } else {
                    DKLog.sub(
                        "HWWalletService", "华为钱包注册监听失败，" + resultCode);
                    if (Utils.getApp() != null && phoneConnection != null) {
                        Context context = Utils.getApp()
                            .getApplicationContext();
                        context.unbindService(phoneConnection);
                    }
                    phoneService = null;
                }
            } catch (Exception exception) {
                DKLog.i("HWWalletService", "unbindService Exception " + exception);
            }
            notifyServiceBinding(deviceType, false, resultCode);
        }
    }

    private void handleRegisterCrash(String deviceType, IBleWalletService service) {
        onRegisterResult(deviceType, service, -101);
    }

    /**
     * Runs on the worker after destroy, using the service references captured there; each
     * unregister result or exception is logged on the main looper.
     */
    private void unregisterListeners(IBleWalletService phone, IBleWalletService watch) {
        try {
            if (phone != null && packageName != null) {
                Response response = phone.unregisterListener(packageName);
                mainHandler.post(() -> logUnregisterPhoneResult(response));
            }
            if (watch != null && packageName != null) {
                Response response = watch.unregisterListener(packageName);
                mainHandler.post(() -> logUnregisterWatchResult(response));
            }
        } catch (RemoteException | NullPointerException e) {
            mainHandler.post(() -> logUnregisterFailure(e));
        }
    }

    /**
     * English log labels for Bluetooth states: 10 to 12 are bond states and 1 to 4 are connection
     * states. getBLEStateDescription holds the matching Chinese labels, so both switches need the
     * same cases; an unknown value gives "default" here but "未连接" there.
     */
    public String getBLEStateText(int state) {
        switch (state) {
            case 10:
                return "bond none";
            case 11:
                return "bonding";
            case 12:
                return "bonded";
            case 3:
                return "disconnected/connect failed";
            case 4:
                return "connect timeout";
            case 1:
                return "connecting";
            case 2:
                return "connected";
            default:
                return "default";
        }
    }

    public String getBLEStateDescription(int state) {
        switch (state) {
            case 10:
                return "未配对";
            case 11:
                return "配对中";
            case 12:
                return "已配对";
            case 3:
                return "断开/连接失败";
            case 4:
                return "连接超时";
            case 1:
                return "连接中";
            case 2:
                return "已连接";
            default:
                return "未连接";
        }
    }

    /**
     * Only -1 and 1 have labels; 0, -100 and every other value read as "auth default".
     */
    public String getProcedureStatusText(int status) {
        if (status == -1) {
            return "auth fail";
        }
        if (status == 1) {
            return "auth success";
        }
        return "auth default";
    }

    public String getProcedureStatusDescription(int status) {
        if (status == -1) {
            return "认证失败";
        }
        if (status == 1) {
            return "认证成功";
        }
        return "未认证";
    }

    /**
     * -100 marks an address with no cached state; notifyStatus can also store -100 explicitly when
     * it replays unknown values.
     */
    public int getWalletBluetoothStatus(String address) {
        Integer bluetoothStatus = bluetoothStatuses.get(address);
        return bluetoothStatus != null ? bluetoothStatus : -100;
    }

    public int getWalletProcedureStatus(String address) {
        Integer procedureStatus = procedureStatuses.get(address);
        return procedureStatus != null ? procedureStatus : -100;
    }

    /**
     * The double-brace initializer builds an anonymous HashMap subclass and refills it on every
     * call; a code not in the table, including 0, yields an empty string.
     */
    public String getCodeDescription(int code) {
        HashMap<Integer, String> codeMap = new HashMap<Integer, String>() {
            {
                put(-1, "传入的bluetoothCommand参数为空");
                put(-2, "华为钱包未签署隐私协议");
                put(-3, "未登陆华为账号");
                put(-4, "调用方签名验证不通过");
                put(-5, "蓝牙车钥匙未认证");
                put(-6, "车端蓝牙模块响应超时（目前是1000ms无响应，则认为超时）");
                put(-7, "车端蓝牙模块响应报文解密失败");
                put(-8, "其他错误");
                put(-9,
                    "华为钱包未和车端进行连接或者运动健康手机和手表未连接，请确保华为钱包中已存在于该车对应的车钥匙，且处于连接状态");
                put(-10, "当前手机不支持此业务，请确保您传入的passTypeIdentifier已在AGC平台上注册相关服务");
                put(-12, "参数错误");
                put(-13, "系统接口异常");
                put(-14, "应用未注册，无需解除注册");
                put(-15, "车钥匙不存在");
                put(-16, "华为钱包系统位置信息开关没有打开");
                put(-17, "华为钱包没有后台扫描位置权限");
                put(-18, "华为钱包系统蓝牙开关没有打开");
                put(-19, "华为钱包已配对，无需再发起配对");
                put(-20, "位置权限没有开启");
                put(-21, "应用未安装");
                put(-22, "运动健康APP中未安装钱包插件");
                put(-23, "手机厂商不支持华为钱包");
                put(-24, "钥匙未激活");
                put(-25, "触发离网限制蓝牙使用");
                put(-1001, "穿戴设备未与华为运动健康连接");
                put(-1002, "未同意穿戴设备钱包的用户协议和隐私生命");
                put(-1003, "穿戴设备不支持车钥匙或系统版本过低");
                put(1, "华为钱包手机rom版本过低（穿戴是手表ROM版本过低）");
                put(2, "华为钱包版本过低（穿戴是运动健康版本过低）");
                put(3, "华为钱包手机rom和钱包版本都过低（穿戴是运动健康和手表ROM版本都过低）");
                put(4, "华为钱包手机型号未适配（穿戴是手表型号未适配）钱包管理台未配置，查询返回-1");
                put(90010, "网络异常");
                put(93009, "当前不存在卡片");
                put(95001, "获取账号+设备唯一标识：查询失败");
                put(99009, "穿戴处于恢复出厂状态中，需要进入运动健康钱包后对穿戴进行恢复出厂");
            }
        };
        String text = codeMap.get(code);
        return text != null ? text : "";
    }

    /**
     * address is the key for the status caches and callbacks, while bondAddress is what the remote
     * createBond receives; WATCH is rejected.
     */
    public void createBond(@NonNull String deviceType, @NonNull String address, @NonNull String bondAddress) {
        Objects.requireNonNull(deviceType);
        Objects.requireNonNull(address);
        if ("WATCH".equals(deviceType)) {
            DKLog.w("HWWalletService", "DEVICE_TYPE_WATCH not support createBond");
            return;
        }
        DKLog.i("HWWalletService",
            "HW " + deviceType + " createBond mac:" + DesensitizeUtil.desensitizeStr(address));
        // -100 means the status of this address has not been queried yet
        if (getWalletBluetoothStatus(address) == -100 || getWalletProcedureStatus(
            address) == -100) {
            DKLog.e("HWWalletService", "getting hw wallet/health bluetooth status, please wait");
            return;
        }
        DKLog.sub("HWWalletService", "华为钱包配对连接方法");
        // The arguments go in as (bondAddress, address), which matches createBondDevice's order of
        // service address first and status key second, whatever its parameter names say.
        workHandler.post(() -> createBondDevice(bondAddress, address));
    }

    /**
     * Runs on the worker. A zero result only logs, a missing service is reported to the address's
     * callback with -12, and a crash is only logged, with no status sent.
     */
    private void createBondDevice(String address, String resultText) {
        try {
            if (phoneService != null) {
                Response response = phoneService.createBond(address);
                int resultCode = response.getResultCode();
                mainHandler.post(() -> logCreateBondResult(resultCode, resultText));
            } else {
                mainHandler.post(() -> reportServiceNullStatus(resultText));
            }
        } catch (RemoteException | NullPointerException e) {
            mainHandler.post(() -> logCreateBondCrash(e));
        }
    }

    /**
     * A non-zero code re-sends the cached statuses unchanged along with that code. Example: cached
     * state 3 with auth 0 and code -18 gives connectStatus(address, 3, 0, -18).
     */
    private void logCreateBondResult(int resultCode, String resultText) {
        DKLog.i("HWWalletService", "createBond resultCode:" + resultCode);
        if (resultCode != 0) {
            notifyStatus(resultText, getWalletBluetoothStatus(resultText), getWalletProcedureStatus(resultText),
                resultCode);
        }
    }

    /**
     * A crash reaches no ConnectCallback, so the caller hears nothing for this request.
     */
    private static void logCreateBondCrash(Exception exception) {
        PageTransactionUtils.logDigitalKeyException("createBond crash ", exception,"HWWalletService");
    }

    /**
     * Same guards and address roles as createBond: address keys the caches, and connectAddress
     * goes to the remote connectDevice.
     */
    public void connectDevice(@NonNull String deviceType, @NonNull String address, @NonNull String connectAddress) {
        Objects.requireNonNull(deviceType);
        Objects.requireNonNull(address);
        if ("WATCH".equals(deviceType)) {
            DKLog.w("HWWalletService", "DEVICE_TYPE_WATCH not support connectDevice");
            return;
        }
        DKLog.i("HWWalletService",
            "HW " + deviceType + " connectDevice mac:" + DesensitizeUtil.desensitizeStr(address));
        if (getWalletBluetoothStatus(address) == -100 || getWalletProcedureStatus(
            address) == -100) {
            DKLog.e("HWWalletService", "getting hw wallet/health bluetooth status, please wait");
            return;
        }
        DKLog.sub("HWWalletService", "华为钱包连接方法");
        workHandler.post(() -> connectDeviceAsync(connectAddress, address));
    }

    /**
     * Runs on the worker with the connect address first and the status key second; outcomes follow
     * the same pattern as createBondDevice.
     */
    private void connectDeviceAsync(String address, String resultText) {
        try {
            if (phoneService != null) {
                Response response = phoneService.connectDevice(address);
                int resultCode = response.getResultCode();
                mainHandler.post(() -> logConnectResult(resultCode, resultText));
            } else {
                mainHandler.post(() -> reportServiceNullStatus(resultText));
            }
        } catch (RemoteException | NullPointerException e) {
            mainHandler.post(() -> reportConnectDeviceCrash(e));
        }
    }

    private void logConnectResult(int resultCode, String resultText) {
        DKLog.i("HWWalletService", "connectDevice resultCode:" + resultCode);
        if (resultCode != 0) {
            notifyStatus(resultText, getWalletBluetoothStatus(resultText), getWalletProcedureStatus(resultText),
                resultCode);
        }
    }

    private static void reportConnectDeviceCrash(Exception exception) {
        PageTransactionUtils.logDigitalKeyException("connectDevice crash ", exception,"HWWalletService");
    }

    /**
     * passData arrives URL-encoded and is decoded as UTF-8, so "%2B" becomes "+" and a bare "+"
     * becomes a space; a malformed escape throws IllegalArgumentException and is treated like
     * missing data.
     */
    public void addPassToHealth(@NonNull String passType, @Nullable String passData,
        @Nullable AddPassCallback callback) {
        Objects.requireNonNull(passType);
        String decodedData;
        try {
            decodedData = passData == null ? null : URLDecoder.decode(passData, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            DKLog.e("HWWalletService", "addPassToHealth decode exception " + e);
            decodedData = null;
        }
        // Missing, empty or undecodable data fails at once with -12 on the caller's thread, before
        // any remote call. There is no device type argument because this always targets the watch
        // service.
        if (TextUtils.isEmpty(decodedData)) {
            DKLog.e("HWWalletService", "addPassToHealth jwe is null");
            if (callback != null) {
                callback.addPass(-12);
            }
            return;
        }
        DKLog.i("HWWalletService", "HW WATCH addPass");
        String jwe = decodedData;
        workHandler.post(() -> addPassInternal(passType, jwe, callback));
    }

    /**
     * content carries the pass type and resultText the decoded payload, passed to the watch
     * addPass in that order. Results and failures reach the callback on the main looper, with a
     * missing service or a crash reported as -10.
     */
    private void addPassInternal(String content, String resultText, AddPassCallback callback) {
        try {
            if (watchService != null) {
                Response response = watchService.addPass(content, resultText);
                int resultCode = response.getResultCode();
                mainHandler.post(() -> logAddPassResult(resultCode, callback));
            } else {
                mainHandler.post(() -> reportAddPassNoService(callback));
            }
        } catch (RemoteException | NullPointerException e) {
            mainHandler.post(() -> reportAddPassCrash(e, callback));
        }
    }

    private static void logAddPassResult(int resultCode, AddPassCallback callback) {
        DKLog.i("HWWalletService", "addPassToHealth resultCode:" + resultCode);
        if (callback != null) {
            callback.addPass(resultCode);
        }
    }

    private static void reportAddPassNoService(AddPassCallback callback) {
        DKLog.e("HWWalletService", "service is null");
        if (callback != null) {
            callback.addPass(-10);
        }
    }

    private static void reportAddPassCrash(Exception exception, AddPassCallback callback) {
        PageTransactionUtils.logDigitalKeyException("addPassToHealth RemoteException ", exception,"HWWalletService");
        if (callback != null) {
            callback.addPass(-10);
        }
    }

    /**
     * Queries the watch service only. The callback gets the result code, device id and device type
     * as returned, or (-10, null, 0) when the service is missing or the call throws.
     */
    public void getPassHealthDeviceId(@NonNull String passType, @Nullable GetPassDeviceIdCallback callback) {
        Objects.requireNonNull(passType);
        DKLog.i("HWWalletService", "HW WATCH getPassDeviceId");
        workHandler.post(() -> fetchPassDeviceId(passType, callback));
    }

    private void fetchPassDeviceId(String resultText, GetPassDeviceIdCallback callback) {
        try {
            if (watchService != null) {
                PassResponse passResponse = watchService.getPassDeviceId(resultText);
                int resultCode = passResponse.getResultCode();
                String deviceId = passResponse.getPassDeviceId();
                int deviceType = passResponse.getDeviceType();
                mainHandler.post(() -> notifyPassDeviceId(resultCode, deviceId, deviceType, callback));
            } else {
                mainHandler.post(() -> reportPassDeviceIdNoService(callback));
            }
        } catch (RemoteException | NullPointerException e) {
            mainHandler.post(() -> reportPassDeviceIdCrash(e, callback));
        }
    }

    /**
     * The device id is masked in the log but passed to the callback as received.
     */
    private static void notifyPassDeviceId(int resultCode, String deviceId, int deviceType, GetPassDeviceIdCallback callback) {
        DKLog.i("HWWalletService", "getPassDeviceId resultCode:" + resultCode
            + " deviceId:" + DesensitizeUtil.desensitizeStr(deviceId)
            + " deviceType:" + deviceType);
        if (callback != null) {
            callback.getPassDeviceId(resultCode, deviceId, deviceType);
        }
    }

    private static void reportPassDeviceIdNoService(GetPassDeviceIdCallback callback) {
        DKLog.e("HWWalletService", "service is null");
        if (callback != null) {
            callback.getPassDeviceId(-10, null, 0);
        }
    }

    private static void reportPassDeviceIdCrash(Exception exception, GetPassDeviceIdCallback callback) {
        PageTransactionUtils.logDigitalKeyException("getPassDeviceId RemoteException ", exception,"HWWalletService");
        if (callback != null) {
            callback.getPassDeviceId(-10, null, 0);
        }
    }

    /**
     * Works for both types: anything other than "WATCH" queries the phone service, always with the
     * fixed query type "STATUS".
     */
    public void queryPassCardInfo(@NonNull String deviceType, @NonNull String passType,
        @Nullable QueryPassCardInfoCallback callback) {
        Objects.requireNonNull(deviceType);
        Objects.requireNonNull(passType);
        DKLog.i("HWWalletService", "HW " + deviceType + " queryPassCardInfo");
        workHandler.post(() -> queryPassCardInfoInternal(deviceType, callback, passType));
    }

    private void queryPassCardInfoInternal(String deviceType, QueryPassCardInfoCallback callback, String passType) {
        try {
            // && binds tighter than ||, so this reads: the watch service is missing for WATCH, or
            // the phone service is missing for any other type.
            if ("WATCH".equals(deviceType) && watchService == null
                || !"WATCH".equals(deviceType) && phoneService == null) {
                mainHandler.post(() -> reportQueryNoService(callback));
                return;
            }
            PassResponse response;
            if ("WATCH".equals(deviceType)) {
                response = watchService.queryPassCardInfo(passType, "STATUS");
            } else {
                response = phoneService.queryPassCardInfo(passType, "STATUS");
            }
            // The result code is only logged. The callback receives the card list whatever the
            // code, and null only when the service is missing or the call throws.
            int resultCode = response.getResultCode();
            List cardInfoList = response.getCardInfoList();
            mainHandler.post(() -> notifyQueryPassCardInfo(cardInfoList, resultCode, callback));
        } catch (RemoteException | NullPointerException e) {
            mainHandler.post(() -> reportQueryCrash(e, callback));
        }
    }

    private static void reportQueryNoService(QueryPassCardInfoCallback callback) {
        DKLog.e("HWWalletService", "service is null");
        if (callback != null) {
            callback.queryPassCardInfo(null);
        }
    }

    private static void reportQueryCrash(Exception exception, QueryPassCardInfoCallback callback) {
        PageTransactionUtils.logDigitalKeyException("queryPassCardInfo crash ", exception,"HWWalletService");
        if (callback != null) {
            callback.queryPassCardInfo(null);
        }
    }

    /**
     * The raw list is cast to PassCardInfo elements for logging only; each pass id is masked and
     * the ids are joined with spaces.
     */
    private static void notifyQueryPassCardInfo(List allCardInfo, int resultCode, QueryPassCardInfoCallback callback) {
        StringBuilder allKeyIds = new StringBuilder();
        if (allCardInfo != null) {
            for (PassCardInfo passCardInfo : (List<PassCardInfo>) allCardInfo) {
                allKeyIds.append(DesensitizeUtil.desensitizeStr(passCardInfo.getPassId()))
                    .append(" ");
            }
        }
        DKLog.i("HWWalletService",
            "queryPassCardInfo resultCode:" + resultCode + " allKeyIds:" + allKeyIds);
        if (callback != null) {
            callback.queryPassCardInfo(allCardInfo);
        }
    }

    private void handleRegisterResult(String deviceType, IBleWalletService service, int resultCode) {
        onRegisterResult(deviceType, service, resultCode);
    }

    /**
     * Unlike registerWalletListener, this path skips the phone precondition check and needs the
     * service to be registered already.
     */
    private void registerListenerInternal(String deviceType, RegisterListenerCallback callback) {
        try {
            Response response = null;
            if ("WATCH".equals(deviceType)) {
                if (watchService == null) {
                    if (callback != null) {
                        callback.result(10301);
                    }
                    return;
                }
                if (watchListener == null) {
                    watchListener = new IBleWalletListener(deviceType);
                }
                response = watchService.registerListener(packageName, watchListener);
            } else {
                if (phoneService == null) {
                    if (callback != null) {
                        callback.result(10301);
                    }
                    return;
                }
                // phoneListener is passed as currently set; only onServiceConnected creates it.
                response = phoneService.registerListener(packageName, phoneListener);
            }
            int resultCode = response.getResultCode();
            DKLog.i("HWWalletService", "registerListener code " + resultCode);
            mainHandler.post(() -> dispatchRegisterResult(callback, resultCode));
        } catch (RemoteException | NullPointerException e) {
            DKLog.i("HWWalletService", "registerListener crash");
            mainHandler.post(() -> reportRegisterNoService(callback));
        }
    }

    private static void dispatchRegisterResult(RegisterListenerCallback callback, int resultCode) {
        if (callback != null) {
            callback.result(resultCode);
        }
    }

    private static void reportRegisterNoService(RegisterListenerCallback callback) {
        if (callback != null) {
            callback.result(-101);
        }
    }

    /**
     * Central update point. Both caches are written before the callback runs, so getters called
     * from inside the callback already see the new values; an address without a callback still has
     * its values cached.
     */
    private void notifyStatus(@NonNull String address, int bluetoothStatus, int procedureStatus, int resultCode) {
        bluetoothStatuses.put(address, bluetoothStatus);
        procedureStatuses.put(address, procedureStatus);
        ConnectCallback callback = connectCallbacks.get(address);
        if (callback != null) {
            callback.connectStatus(address, bluetoothStatus, procedureStatus, resultCode);
        }
    }

    /**
     * Delivery is posted to the main looper, where the address's ConnectCallback receives the
     * command data.
     */
    public void notifyCommand(@NonNull String deviceType, String address, String commandData) {
        mainHandler.post(() -> notifyCommandToCallback(address, commandData));
    }

    /**
     * The fields are read on the calling thread before posting, so only plain values cross to the
     * main looper; handleProcedureResult then acts only on events named "auth".
     */
    public void notifyProcedureStatus(@NonNull String deviceType, String address, BleProcedureStatus status) {
        int executeStatus = status.getExecuteStatus();
        String name = status.getName();
        int resultCode = status.getResultCode();
        DKLog.i("HWWalletService",
            "mac:" + DesensitizeUtil.desensitizeStr(address) + " notifyProcedureStatus name:" + name);
        mainHandler.post(() -> handleProcedureResult(name, address, executeStatus, resultCode));
    }

    /**
     * Posts the new state to refreshStatus, which also decides whether the cached auth status
     * survives.
     */
    public void notifyBluetoothStatus(@NonNull String deviceType, String address, int bluetoothStatus) {
        DKLog.i("HWWalletService",
            "mac:" + DesensitizeUtil.desensitizeStr(address) + " notifyBluetoothStatus:" + bluetoothStatus + " "
                + getBLEStateText(bluetoothStatus));
        mainHandler.post(() -> refreshStatus(address, bluetoothStatus));
    }

    /**
     * A known auth status is reset to 0 whenever the new state is not 2 ("connected"); otherwise
     * the cached value, possibly -100, is kept. Example: cached auth 1 and new state 3 gives (3,
     * 0), while new state 2 keeps (2, 1).
     */
    private void refreshStatus(String address, int bluetoothStatus) {
        int procedure = getWalletProcedureStatus(address);
        int procedureStatus;
        if (procedure != -100 && bluetoothStatus != 2) {
            procedureStatus = 0;
        }
        else {
            procedureStatus = procedure;
        }
        notifyStatus(address, bluetoothStatus, procedureStatus, 0);
    }

    /**
     * Turns the remote result code into a boolean; the exact non-zero code is only logged.
     */
    private static void notifySendResult(int result, SendCallback callback) {
        if (result == 0) {
            DKLog.i("HWWalletService", "sendMessage success");
            if (callback != null) {
                callback.send(true);
            }
        } else {
            DKLog.e("HWWalletService", "sendMessage fail:" + result);
            if (callback != null) {
                callback.send(false);
            }
        }
    }

    private static void reportSendCrash(Exception exception, SendCallback callback) {
        PageTransactionUtils.logDigitalKeyException("sendMessage crash ", exception,"HWWalletService");
        if (callback != null) {
            callback.send(false);
        }
    }

    /**
     * Phone only; the address and the command text are masked in the log, and the callback hears
     * true only for result code 0.
     */
    public void sendMessage(@NonNull String deviceType, @NonNull String address, @NonNull String text,
        boolean isEncrypt, int sendType, @Nullable SendCallback callback) {
        Objects.requireNonNull(deviceType);
        Objects.requireNonNull(address);
        Objects.requireNonNull(text);
        if ("WATCH".equals(deviceType)) {
            DKLog.w("HWWalletService", "DEVICE_TYPE_WATCH not support sendMessage");
            return;
        }
        DKLog.i("HWWalletService", "HW " + deviceType + " mac:" + DesensitizeUtil.desensitizeStr(address)
            + " sendMessage:" + DesensitizeUtil.desensitizeStr(text));
        workHandler.post(() -> sendMessageInternal(address, text, isEncrypt, sendType, callback));
    }

    /**
     * There is no explicit null check: with phoneService null the call throws
     * NullPointerException, which the catch reports as send(false) on the main looper.
     */
    private void sendMessageInternal(String address, String text, boolean isEncrypt, int sendType,
        SendCallback callback) {
        try {
            // sendType is stored as the command direction, and isEncrypt is passed through
            // unchanged.
            CommandInfo commandInfo = new CommandInfo();
            commandInfo.setMacAddress(address);
            commandInfo.setCommandData(text);
            commandInfo.setEncrypt(isEncrypt);
            commandInfo.setDirection(sendType);
            Response response = phoneService.sendMessage(commandInfo);
            int resultCode = response.getResultCode();
            mainHandler.post(() -> notifySendResult(resultCode, callback));
        } catch (RemoteException | NullPointerException e) {
            mainHandler.post(() -> reportSendCrash(e, callback));
        }
    }

    /**
     * Phone only; isAsyn is passed straight to the remote call, and the callback only reports
     * whether that call could be made.
     */
    public void asyncGetBlueCarKeyDataInCommand(@NonNull String deviceType, @NonNull String address,
        @NonNull String text, boolean isAsyn, @Nullable SendCallback callback) {
        Objects.requireNonNull(deviceType);
        Objects.requireNonNull(address);
        if ("WATCH".equals(deviceType)) {
            DKLog.w("HWWalletService", "DEVICE_TYPE_WATCH not support asyncGetBlueCarKeyDataInCommand");
            return;
        }
        DKLog.i("HWWalletService", "HW " + deviceType + " mac:" + address
            + " asyncGetBlueCarKeyDataInCommand:" + DesensitizeUtil.desensitizeStr(text));
        workHandler.post(() -> sendAsyncKeyCommand(address, text, isAsyn, callback));
    }

    /**
     * Success means the remote call returned without throwing; no result is read. The callback
     * runs on the worker thread here, not on the main looper.
     */
    private void sendAsyncKeyCommand(String address, String text, boolean isAsyn, SendCallback callback) {
        try {
            if (phoneService != null && packageName != null) {
                phoneService.asyncGetBlueCarKeyDataInCommand(packageName, address, text, isAsyn);
                DKLog.i("HWWalletService", "asyncGetBlueCarKeyDataInCommand success");
                if (callback != null) {
                    callback.send(true);
                }
            } else {
                DKLog.i("HWWalletService", "service is null");
                if (callback != null) {
                    callback.send(false);
                }
            }
        } catch (RemoteException | NullPointerException e) {
            DKLog.i("HWWalletService", "asyncGetBlueCarKeyDataInCommand crash " + e);
            if (callback != null) {
                callback.send(false);
            }
        }
    }

    /**
     * Keeps the cached states and reports -12, which getCodeDescription labels as a parameter
     * error.
     */
    private void reportServiceNullStatus(String address) {
        DKLog.e("HWWalletService", "service is null");
        notifyStatus(address, getWalletBluetoothStatus(address), getWalletProcedureStatus(address), -12);
    }

    /**
     * Both log helpers are used when phoneService is null during a state or auth query. No status
     * is sent, so the address's callback hears nothing and its cached values stay as they were.
     */
    public static void logServiceUnavailableFallback() {
        DKLog.e("HWWalletService", "service is null");
    }

    public static void logServiceUnavailable() {
        DKLog.e("HWWalletService", "service is null");
    }

    /**
     * Carries the Bluetooth state query result from the worker back into handleBluetoothStatus on
     * the main looper.
     */
    private void relayProcedureResult(String deviceType, String address, int resultCode, int bluetoothStatus) {
        handleBluetoothStatus(deviceType, address, resultCode, bluetoothStatus);
    }

    private static void logUnregisterFailure(Exception exception) {
        PageTransactionUtils.logDigitalKeyException("unregisterListener RemoteException/NullPointerException ", exception,"HWWalletService");
    }

    private static void logUnregisterPhoneResult(Response response) {
        DKLog.i("HWWalletService", "unregister HW PHONE listener result code:" + response.getResultCode());
    }

    private static void logUnregisterWatchResult(Response response) {
        DKLog.i("HWWalletService", "unregister HW WATCH listener result code:" + response.getResultCode());
    }

    /**
     * Starts the two-stage status query: the Bluetooth state first, then the auth procedure status
     * only if the device is connected.
     */
    private void requestBluetoothState(@NonNull String deviceType, @NonNull String address) {
        if ("WATCH".equals(deviceType)) {
            DKLog.i("HWWalletService", "DEVICE_TYPE_WATCH not support getBluetoothState");
            return;
        }
        DKLog.i("HWWalletService",
            "HW " + deviceType + " getBluetoothState mac:"
                + DesensitizeUtil.desensitizeStr(address));
        workHandler.post(() -> fetchBluetoothState(address, deviceType));
    }

    /**
     * Runs on the worker; the result code and state are copied out of the response before posting,
     * so only plain values cross to the main looper.
     */
    private void fetchBluetoothState(String address, String deviceType) {
        try {
            if (phoneService != null) {
                BleStateResponse bleStateResponse = phoneService.getBluetoothState(address);
                int resultCode = bleStateResponse.getResultCode();
                int state = bleStateResponse.getState();
                mainHandler.post(() -> relayProcedureResult(deviceType, address, resultCode, state));
            } else {
                mainHandler.post(() -> logServiceUnavailable());
            }
        } catch (RemoteException | NullPointerException e) {
            mainHandler.post(() -> handleBluetoothStateCrash(e, address));
        }
    }

    /**
     * A NameNotFoundException means the wallet package is absent, and a non-null PackageInfo means
     * it is present.
     */
    private boolean isWalletInstalled() {
        try {
            PackageInfo packageInfo = Utils.getApp()
                .getApplicationContext()
                .getPackageManager()
                .getPackageInfo("com.huawei.wallet", 8192);
            if (packageInfo != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException exception) {
            DKLog.e("HWWalletService", "getPackageInfo [NameNotFoundException] " + exception);
        }
        return false;
    }

    /**
     * A failed state query is reported as state -1, auth 0 and result -101.
     */
    private void handleBluetoothStateCrash(Exception exception, String address) {
        PageTransactionUtils.logDigitalKeyException("getBluetoothState crash ", exception,"HWWalletService");
        notifyStatus(address, -1, 0, -101);
    }

    /**
     * A successful query for state 2 holds back the callback until the auth status is known; any
     * other state is reported at once with auth 0, and a failed query as state -1 with the failure
     * code.
     */
    private void handleBluetoothStatus(@NonNull String deviceType, @NonNull String address, int resultCode,
        int bluetoothStatus) {
        if (resultCode == 0) {
            DKLog.i("HWWalletService", "ble status:" + bluetoothStatus + " "
                + getBLEStateText(bluetoothStatus));
            if (bluetoothStatus == 2) {
                requestProcedureStatus(deviceType, address, bluetoothStatus);
            } else {
                notifyStatus(address, bluetoothStatus, 0, resultCode);
            }
        } else {
            DKLog.e("HWWalletService", "getBluetoothState resultCode:" + resultCode);
            notifyStatus(address, -1, 0, resultCode);
        }
    }

    /**
     * Asks for the procedure named "auth". The Bluetooth state from the first stage is carried
     * along, so the final notifyStatus reports both values together.
     */
    private void queryProcedureStatus(String address, int bluetoothStatus) {
        try {
            if (phoneService != null) {
                BleProcedureStatus bleProcedureStatus = phoneService.getProcedureStatus(
                    address, "auth");
                int resultCode = bleProcedureStatus.getResultCode();
                int procedureStatus = bleProcedureStatus.getExecuteStatus();
                mainHandler.post(
                    () -> handleProcedureStatus(resultCode, procedureStatus, address, bluetoothStatus));
            } else {
                mainHandler.post(() -> logServiceUnavailableFallback());
            }
        } catch (RemoteException | NullPointerException e) {
            mainHandler.post(() -> handleProcedureCrash(e, address, bluetoothStatus));
        }
    }

    private void requestProcedureStatus(@NonNull String deviceType, @NonNull String address, int bluetoothStatus) {
        if ("WATCH".equals(deviceType)) {
            DKLog.i("HWWalletService", "DEVICE_TYPE_WATCH not support getProcedureStatus");
            return;
        }
        DKLog.i("HWWalletService",
            "HW " + deviceType + " getProcedureStatus mac:"
                + DesensitizeUtil.desensitizeStr(address));
        workHandler.post(() -> queryProcedureStatus(address, bluetoothStatus));
    }

    /**
     * The returned auth status is cached and reported even when resultCode is non-zero, and the
     * code travels with it to the callback.
     */
    private void handleProcedureStatus(int resultCode, int procedureStatus, String address, int bluetoothStatus) {
        if (resultCode == 0) {
            DKLog.i("HWWalletService",
                "0101_AUTH status:" + procedureStatus + " " + getProcedureStatusText(
                    procedureStatus));
        } else {
            DKLog.e("HWWalletService", "getProcedureStatus resultCode:" + resultCode);
        }
        notifyStatus(address, bluetoothStatus, procedureStatus, resultCode);
    }

    /**
     * Keeps the Bluetooth state already learned, resets auth to 0 and reports -101.
     */
    private void handleProcedureCrash(Exception exception, String address, int bluetoothStatus) {
        PageTransactionUtils.logDigitalKeyException("getProcedureStatus crash ", exception,"HWWalletService");
        notifyStatus(address, bluetoothStatus, 0, -101);
    }

    /**
     * Only "auth" events are handled. The cached Bluetooth state is reused, so an address that was
     * never queried reports -100 for it.
     */
    private void handleProcedureResult(String notifyCallback, String address, int procedureStatus, int resultCode) {
        if ("auth".equals(notifyCallback)) {
            DKLog.i("HWWalletService",
                "mac:" + DesensitizeUtil.desensitizeStr(address) + " notifyProcedureStatus:"
                    + procedureStatus + " " + getProcedureStatusText(procedureStatus));
            notifyStatus(address, getWalletBluetoothStatus(address), procedureStatus, resultCode);
        }
    }

    /**
     * Commands for an address without a callback are logged and dropped.
     */
    private void notifyCommandToCallback(String address, String commandData) {
        DKLog.i("HWWalletService",
            "mac:" + DesensitizeUtil.desensitizeStr(address) + " notifyCommand:"
                + DesensitizeUtil.desensitizeStr(commandData));
        ConnectCallback callback = connectCallbacks.get(address);
        if (callback != null) {
            callback.notifyCommand(address, commandData);
        }
    }
}
