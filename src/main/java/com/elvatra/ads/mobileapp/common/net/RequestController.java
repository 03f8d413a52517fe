/*
 * Starts requests and tracks them for disposal. request wires a DataObserver to a
 * RequestResultCallback and a RequestHolder. It runs the source on the io scheduler, delivers on
 * the main thread and flat-maps each pack through BaseDataPack.processData. The observer goes into
 * a CompositeDisposable that onCleared disposes. createStateModel builds the page-state model for
 * a state code.
 */
package com.elvatra.ads.mobileapp.common.net;

import android.view.View;

import callbacks.RequestCallable;
import app.lifecycle.Clearable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import request.RequestHolder;
import callback.DialogCallbacks;
import state.StateModel;

/**
 * 请求控制器
 */
public final class RequestController implements Clearable {

    /**
     * 持有所有请求的订阅，清理时统一释放。
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * States 2 and 3 attach the reload listener; 0, 1 and any other value give a model without
     * one.
     */
    public static StateModel createStateModel(int state,
                                          View.OnClickListener listener) {
        StateModel stateModel;
        switch (state) {
            case 1:
                stateModel = new StateModel();
                break;
            case 2:
            case 3:
                stateModel = new StateModel();
                stateModel.setReloadEvent(listener);
                break;
            case 0:
            default:
                stateModel = new StateModel();
                break;
        }
        return stateModel;
    }

    /**
     * 请求
     */
    public final RequestHolder request(final Observable result,
                                        final RequestCallable listener,
                                        final DialogCallbacks callback) {
        final DataObserver observer = new DataObserver();

        RequestHolder liveDataHolder = new RequestHolder(observer);
        observer.callback = new RequestResultCallback(this, callback, liveDataHolder, listener);
        observer.request = liveDataHolder.token;
        // Dereferences result, so a null source fails here with NullPointerException before
        // subscribing.
        result.getClass();
        // 在观察调度器上分发结果，用于处理数据包
        CallbackDispatcher mapper = new CallbackDispatcher(0);
        // unsubscribeOn moves upstream disposal onto the io scheduler instead of the main thread.
        Observable flattened = result.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).flatMap(mapper);
        // 订阅观察者
        flattened.subscribe(observer);
        // 将观察者加入到订阅列表中
        disposables.add(observer);
        return liveDataHolder;
    }

    @Override
    public final void onCleared() {
        // Once disposed, a CompositeDisposable disposes any later addition immediately, so
        // requests made after clearing are cancelled at once.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
