/*
 * Keeps one process-wide instance that relays the system Bluetooth adapter's on/off state to
 * registered listeners. The first registration made while an application is available creates a
 * single BroadcastReceiver for ACTION_STATE_CHANGED on the application context. Each broadcast is
 * checked, its state read and posted to the main looper, where it is logged and handed to every
 * non-null listener in registration order. destroy clears the listeners and unregisters the
 * receiver, so a later registration creates and registers a new one.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 蓝牙状态相关
 */
public class BluetoothStateManager {
    private static final String TAG = "BluetoothStateManager";

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    private static volatile BluetoothStateManager instance;

    private static final Object LOCK = new Object();

    /**
     * Listeners are called in the order they were added; registerBluetoothStateChanged skips
     * duplicates.
     */
    private final List<IBluetoothStateListener> listenerList = new ArrayList<>();

    /**
     * Null until the first successful registration and again after destroy; non-null means it is
     * currently registered.
     */
    private BroadcastReceiver bluetoothStateBroadcastReceiver;

    private BluetoothStateManager() {

    }

    /**
     * 获取单例
     *
     * @return instance
     */
    public static BluetoothStateManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BluetoothStateManager();
                }
            }
        }
        return (instance);
    }

    /**
     * Runs on the main thread; states other than the four handled here are skipped by both log
     * chains but still forwarded to listeners.
     */
    private void handleStateChanged(int nowState) {
        DKLog.i(TAG, "bluetooth state:" + nowState);
        if (nowState == BluetoothAdapter.STATE_OFF) {
            DKLog.sub(TAG, "关闭了系统蓝牙开关");
        } else if (nowState == BluetoothAdapter.STATE_TURNING_ON) {
            DKLog.sub(TAG, "正在打开系统蓝牙开关");
        } else if (nowState == BluetoothAdapter.STATE_ON) {
            DKLog.sub(TAG, "打开了系统蓝牙开关");
        } else if (nowState == BluetoothAdapter.STATE_TURNING_OFF) {
            DKLog.sub(TAG, "正在关闭系统蓝牙开关");
        }

        if (nowState == BluetoothAdapter.STATE_OFF) {
            DKLog.i(TAG, "bluetooth turn off");
        } else if (nowState == BluetoothAdapter.STATE_ON) {
            DKLog.i(TAG, "bluetooth turn on");
        }
        for (IBluetoothStateListener listener : listenerList) {
            if (listener != null) {
                listener.onBluetoothStateChanged(nowState);
            }
        }
    }

    private void onBluetoothStateChanged(Intent intent) {
        if (intent == null) {
            return;
        }
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            DKLog.e(TAG, "intent action is not bluetooth");
            return;
        }

        // A broadcast without the extra is treated as STATE_OFF, so listeners are told Bluetooth
        // is off.
        final int nowState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
        // Posting to the main looper makes listener callbacks run on the main thread, whatever
        // thread delivered the broadcast.
        new Handler(Looper.getMainLooper()).post(() -> handleStateChanged(nowState));
    }

    /**
     * 蓝牙状态监听销毁
     */
    public void destroy() {
        listenerList.clear();
        // The receiver reference is nulled even when no application exists to unregister from, so
        // the next registration always registers afresh.
        if (Utils.getApp() != null && bluetoothStateBroadcastReceiver != null) {
            Utils.getApp().getApplicationContext().unregisterReceiver(bluetoothStateBroadcastReceiver);
        }
        bluetoothStateBroadcastReceiver = null;
    }

    /**
     * 手机蓝牙状态监听
     *
     * @param listener 蓝牙状态监听器
     */
    public void registerBluetoothStateChanged(@Nullable IBluetoothStateListener listener) {
        // Without an application, the listener is neither stored nor is a receiver registered.
        if (Utils.getApp() == null) {
            DKLog.e(TAG, "application is null");
            return;
        }
        // A null or already present listener is skipped, but the receiver is still ensured below.
        if (listener != null && (!listenerList.contains(listener))) {
            listenerList.add(listener);
        }
        // One receiver serves all listeners, so it is created only once until destroy.
        if (bluetoothStateBroadcastReceiver == null) {
            bluetoothStateBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onBluetoothStateChanged(intent);
                }
            };
            Context context = Utils.getApp().getApplicationContext();
            context.registerReceiver(bluetoothStateBroadcastReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
    }

    /**
     * 手机蓝牙状态去除监听
     *
     * @param listener 蓝牙状态监听器
     */
    public void unRegisterBluetoothStateChanged(@Nullable IBluetoothStateListener listener) {
        // Removing the last listener leaves the receiver registered; only destroy unregisters it.
        if (listener != null) {
            listenerList.remove(listener);
        }
    }
}
