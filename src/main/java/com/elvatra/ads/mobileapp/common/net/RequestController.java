package com.elvatra.ads.mobileapp.common.net;

import operators.DeliveringSource;
import operators.EmptySource;
import operators.FlatMapSource;
import operators.ScalarMapSource;
import operators.SchedulingSource;

import android.view.View;

import callbacks.RequestCallable;
import containers.DisposableBag;
import app.lifecycle.Clearable2;
import mainthread.ObserveScheduler;
import request.RequestHolder;
import scalars.ScalarValue;
import schedulers.SchedulerPool;
import state.DialogCallbacks;
import state.RequestToken;
import state.StateModel;
import streams.RequestResult;
import streams.Result;
import streams.TaskScheduler;
import validation.NumberChecks;

import java.util.Objects;

/**
 * 请求控制器
 */
public final class RequestController implements Clearable2 {

    /**
     * 持有所有请求的订阅，清理时统一释放。
     */
    public final DisposableBag disposables = new DisposableBag();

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
    public final RequestHolder request(final RequestResult result,
                                        final RequestCallable listener,
                                        final DialogCallbacks callback) {
        final DataObserver observer = new DataObserver();

        RequestHolder liveDataHolder = new RequestHolder(observer);
        observer.callback = new RequestResultCallback(this, callback, liveDataHolder, listener);
        observer.request = (RequestToken) liveDataHolder.token;
        TaskScheduler scheduler = SchedulerPool.background;
        // This throws NullPointerException when result is null, before any scheduling happens.
        result.getClass();
        Objects.requireNonNull(scheduler, "scheduler is null");
        SchedulingSource observable = new SchedulingSource(result, scheduler, 0);
        SchedulingSource scheduled = new SchedulingSource(observable, scheduler, 1);
        TaskScheduler observerScheduler = ObserveScheduler.get();
        int bufferSize = Result.bufferSize;
        NumberChecks.requirePositive(bufferSize, "bufferSize");
        // 在观察调度器上分发结果
        DeliveringSource delivered = new DeliveringSource(scheduled, observerScheduler, bufferSize);
        // 用于处理数据包
        CallbackDispatcher mapper = new CallbackDispatcher(0);
        NumberChecks.requirePositive(Integer.MAX_VALUE, "maxConcurrency");
        NumberChecks.requirePositive(bufferSize, "bufferSize");
        RequestResult flattened;
        // A scalar source skips the flat-map: a null value completes empty, and any other value is
        // mapped directly.
        if ((Object) delivered instanceof ScalarValue) {
            Object value = ((ScalarValue) (Object) delivered).get();
            if (value == null) {
                flattened = EmptySource.instance;
            } else {
                flattened = new ScalarMapSource(mapper, value);
            }
        } else {
            flattened = new FlatMapSource(delivered, mapper, bufferSize);
        }
        // 订阅观察者
        flattened.subscribe(observer);
        // 将观察者加入到订阅列表中
        disposables.add(observer);
        return liveDataHolder;
    }

    @Override
    public final void onCleared() {
        if (!disposables.disposed) {
            disposables.dispose();
        }
    }
}
