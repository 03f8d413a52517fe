/*
 * Holds a target and three arguments until run, then acts according to kind. Only kind 2 does
 * anything: it calls LiveDataBus.dispatchObserveReceiver with the arguments cast to receiver,
 * filter and context. The fields are final, so the arguments are fixed when the task is built.
 */
package com.google.android.exoplayer2.source;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.huawei.business.basebiz.event.LiveDataBus;

/**
 * Runs one deferred task, chosen by kind, on a target with three arguments: kind 2 registers a
 * receiver for an intent filter on the LiveDataBus.
 */
public final class DeferredThreeArgumentTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredThreeArgumentTask(int kind, Object target, Object first, Object second, Object third) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                // If the constructor got arguments of other types for kind 2, these casts throw
                // ClassCastException when the task runs.
                LiveDataBus.dispatchObserveReceiver((LiveDataBus) target, (BroadcastReceiver) first,
                    (IntentFilter) second, (Context) third);
                return;
            // Any other kind returns without doing anything.
            default:
                return;
        }
    }
}
