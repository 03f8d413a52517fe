/*
 * Subscribes one-shot Single requests to caller-supplied observers and keeps every observer in one
 * CompositeDisposable, so onCleared can cancel every request still pending.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.interfaces.management.ISingleManagement;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * 单独网络请求类
 */
public class SingleManagement implements ISingleManagement {


    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void onCleared() {
        // clear disposes every held observer but leaves the container usable, so pack still works
        // after onCleared.
        mDisposables.clear();
    }

    @Override
    public <T> void pack(@NonNull Single<T> upstream, @NonNull DisposableSingleObserver downstream) {
        // Added before subscribing, so a clear that runs at any point after this also cancels this
        // request.
        mDisposables.add(downstream);
        upstream.subscribe(downstream);
    }
}
