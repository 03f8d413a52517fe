/*
 * Event bus built on a single MutableLiveData<Intent>: receivers register with an IntentFilter and
 * get onReceive for each posted Intent whose action the filter contains. Registration, removal and
 * posting are each handed to a Handler on the main looper, and static dispatch methods reach the
 * private instance methods. Each receiver is tracked by its hashCode in two maps, one for its
 * observer and one for a per-receiver flag. setValue raises every flag, and each observer clears
 * its own before delivering, so a receiver sees only values set after it registered.
 */
package com.huawei.business.basebiz.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.source.DeferredThreeArgumentTask;
import com.huawei.ads.uavp.video.rtsa.MultiTaskRunnable;
import com.huawei.core.base.utils.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * LiveData包装的事件总线
 */
public final class LiveDataBus extends MutableLiveData<Intent> {
    private static final String TAG = LiveDataBus.class.getSimpleName();

    /**
     * observeReceiver, removeReceiver and postValue all post through this handler, so that work
     * runs on the main thread.
     */
    private final Handler mHandler;

    private final Map<Integer, Observer<Intent>> mObserverHashMap;

    /**
     * Per-receiver flag: true means a value has been set since the observer last ran. It starts
     * false, so the current value that observeForever replays to a new observer is skipped.
     */
    private final Map<Integer, Boolean> mObserverDoorLocks;

    public LiveDataBus() {
        mHandler = new Handler(Looper.getMainLooper());
        mObserverHashMap = new HashMap<>();
        mObserverDoorLocks = new HashMap<>();
    }

    /**
     * Lazily created shared bus. The holder class, and so INSTANCE, is initialized on the first
     * call, and the JVM guarantees it is initialized only once.
     */
    public static LiveDataBus getInstance() {
        return LiveDataBusHolder.INSTANCE;
    }

    public static void dispatchObserveReceiver(
            LiveDataBus liveDataBus, BroadcastReceiver receiver, IntentFilter filter, Context context) {
        liveDataBus.observeReceiverInstance(receiver, filter, context);
    }

    public static void dispatchRemoveReceiver(LiveDataBus liveDataBus, BroadcastReceiver receiver) {
        liveDataBus.removeReceiverInstance(receiver);
    }

    public static void dispatchPostValue(LiveDataBus liveDataBus, Intent intent) {
        liveDataBus.postValueInstance(intent);
    }

    /**
     * 注册事件通知
     *
     * @param context 上下文
     * @param receiver 接收器对象，一般为广播接收器或者自定义广播接收器，但是都需要实现onReceive方法
     * @param action 需要监听事件的intent的action
     */
    public void observeReceiver(Context context, BroadcastReceiver receiver, IntentFilter action) {
        mHandler.post(new DeferredThreeArgumentTask(2, this, receiver, action, context));
    }

    /**
     * 移除事件通知
     *
     * @param receiver 接收器对象，一般为广播接收器或者自定义广播接收器，只需要密钥关联的receiver即可删除
     */
    public void removeReceiver(BroadcastReceiver receiver) {
        mHandler.post(new MultiTaskRunnable(this, receiver, 1));
    }

    /**
     * 提交数据
     *
     * @param value 数据包
     */
    @Override
    public void postValue(Intent value) {
        mHandler.post(new MultiTaskRunnable(this, value, 2));
    }

    /**
     * 放入主线程数据
     *
     * @param value 数据包
     */
    @Override
    public void setValue(Intent value) {
        // Every receiver's flag is raised before notifying, so each observer's lambda lets this
        // value through once.
        for (Map.Entry<Integer, Boolean> entry : mObserverDoorLocks.entrySet()) {
            entry.setValue(true);
        }

        super.setValue(value);
    }

    private void observeReceiverInstance(BroadcastReceiver receiver, final IntentFilter filter, final Context context) {
        if (receiver == null) {
            Logger.i(TAG, "[observeReceiver]Receiver is null.");
            return;
        }

        // Receivers are keyed by hashCode. Two distinct receivers with equal hash codes therefore
        // count as the same one, and the second is refused.
        final int hashCode = receiver.hashCode();
        if (!mObserverHashMap.containsKey(hashCode)) {
            mObserverDoorLocks.put(hashCode, false);
            Observer<Intent> observer = intent -> {
                boolean lock = mObserverDoorLocks.get(hashCode);
                if (lock) {
                    mObserverDoorLocks.put(hashCode, false);

                    // A receiver with a null filter never gets events. One whose filter lacks the
                    // intent's action skips this value, but its flag has already been cleared.
                    if (filter != null && filter.hasAction(intent.getAction())) {
                        receiver.onReceive(context, intent);
                    }
                }
            };

            mObserverHashMap.put(hashCode, observer);
            super.observeForever(observer);
        } else {
            Logger.e(TAG,
                "Cannot add the same BroadcastReceiver!"
                    + "Please confirm that the previous BroadcastReceiver has been removed by call removeReceiver?");
        }
    }

    private void postValueInstance(Intent value) {
        setValue(value);
    }

    private void removeReceiverInstance(BroadcastReceiver receiver) {
        if (null == receiver) {
            Logger.i(TAG, "[removeReceiver]Receiver is null.");
            return;
        }

        if (mObserverHashMap.containsKey(receiver.hashCode())) {
            Observer<Intent> observer = mObserverHashMap.get(receiver.hashCode());
            Objects.requireNonNull(observer);
            super.removeObserver(observer);
            mObserverHashMap.remove(receiver.hashCode());
        }

        // The flag is dropped even when no observer was registered for this hash code.
        mObserverDoorLocks.remove(receiver.hashCode());
    }

    public static class LiveDataBusHolder {
        static final LiveDataBus INSTANCE = new LiveDataBus();

        private LiveDataBusHolder() {
        }
    }
}
