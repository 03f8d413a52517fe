/*
 * Listens for wallet card event broadcasts, reads the passNumber, eventType and eventResult
 * extras, and posts a DeferredTask carrying them to the main looper. The private dispatchEvent
 * maps four event type strings to callbacks on the DigitalKeyManagerImpl given at construction,
 * and ignores other types. dispatchEventFor is a static entry point to it.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

/**
 * NotifyICCECarKeyEventTypeReceiver
 *
 */
public class NotifyICCECarKeyEventTypeReceiver extends BroadcastReceiver {
    private static final String TAG = "NotifyICCECarKeyEventTypeReceiver";
    private final DigitalKeyManagerImpl manager;

    /**
     * constructor
     *
     * @param digitalKeyManagerImpl digitalKeyManagerImpl
     */
    public NotifyICCECarKeyEventTypeReceiver(@NonNull DigitalKeyManagerImpl digitalKeyManagerImpl) {
        manager = digitalKeyManagerImpl;
    }

    /**
     * dispatch an event on the given receiver
     *
     * @param receiver receiver
     * @param eventType eventType
     * @param passNumber passNumber
     * @param eventResult eventResult
     */
    public static void dispatchEventFor(NotifyICCECarKeyEventTypeReceiver receiver, String eventType,
            String passNumber, int eventResult) {
        // The receiver must be non-null, or this call throws NullPointerException.
        receiver.dispatchEvent(eventType, passNumber, eventResult);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DKLog.i(TAG, "onReceive");
        // A null intent is dropped before any extra is read.
        if (intent == null) {
            return;
        }
        final String passNumber = intent.getStringExtra("passNumber");
        final String eventType = intent.getStringExtra("eventType");
        // -1 stands for an absent eventResult extra.
        final int eventResult = intent.getIntExtra("eventResult", -1);
        DKLog.i(TAG, "onReceive eventType:" + eventType + " passNumber:" + passNumber + " eventResult:" + eventResult);

        // The work runs later from the main thread's message queue, after onReceive has returned.
        new Handler(Looper.getMainLooper()).post(new DeferredTask(this, eventType, passNumber, eventResult));
    }

    private void dispatchEvent(String eventType, String passNumber, int eventResult) {
        // The constant comes first in each comparison, so a null eventType matches no branch and
        // throws nothing.
        if ("USER_CANCEL_BIND_CARD".equals(eventType)) {
            manager.onCancelBind(passNumber);
        } else if ("DELETE_CARD".equals(eventType)) {
            manager.onWalletCardDeleted(passNumber);
        } else if ("USER_CLICK_ADD_CARD".equals(eventType)) {
            manager.onAddCardClicked(passNumber);
        } else if ("RECEIVE_CARD".equals(eventType)) {
            // This is the only branch that passes eventResult on, which may be the -1 default.
            manager.onHealthAddFail(passNumber, eventResult);
        }
    }
}
