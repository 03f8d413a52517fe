/*
 * A ViewModel that keeps two lists of Clearable objects and calls onCleared on each one when its
 * phase arrives. Objects added with ON_OWNER_DESTROY are released when an owner attached through
 * register reaches onDestroy, after which this view model stops observing that owner. All other
 * objects are released when the ViewModel itself is cleared or when releaseAllViewModel is called.
 * Each release empties its list, so each registration is notified at most once.
 */
package com.huawei.ads.uavp.uavpbase.base;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.lifecycleobserver.LogLifecycleObserver;
import com.huawei.ads.uavp.uavpbase.log.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 自定义ViewModel，管理实现Clearable对象的释放。提供初始化时机的管理
 */
public class ClearerViewModel extends ViewModel implements LogLifecycleObserver {

    private static final String TAG = "Clearable";

    /**
     * 清理的时机类型
     */
    @IntDef(value = {ClearType.ON_OWNER_DESTROY, ClearType.ON_VM_CLEARED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ClearType {

        int ON_OWNER_DESTROY = 0;
        int ON_VM_CLEARED = 1;
    }

    /**
     * Filled only by addClearable with ON_OWNER_DESTROY and drained only in onDestroy.
     */
    private final List<Clearable> mDestroyClearables = new ArrayList<>();

    /**
     * Everything else goes here, drained by onCleared and by releaseAllViewModel.
     */
    private final List<Clearable> mClearedClearables = new ArrayList<>();

    /**
     * 默认到vm释放时机
     *
     * @param clearable clearable接口
     */
    public void addClearable(Clearable clearable) {
        addClearable(ClearType.ON_VM_CLEARED, clearable);
    }

    /**
     * 添加清理接口到ViewModel中
     *
     * @param clearType 清理的时机通常是宿主直接onDestroy或者ViewModel onCleared
     * @param clearable clearable接口
     */
    public void addClearable(@ClearType int clearType, Clearable clearable) {
        // Null is ignored; any clearType other than ON_OWNER_DESTROY, not just ON_VM_CLEARED, goes
        // to the cleared list.
        if (clearable == null) {
            return;
        }
        if (clearType == ClearType.ON_OWNER_DESTROY) {
            mDestroyClearables.add(clearable);
        } else {
            mClearedClearables.add(clearable);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Log.i(TAG, "ClearerViewModel onCleared");
        release(mClearedClearables, "onCleared");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Log.i(TAG, this, " onDestroy =======================================>");
        release(mDestroyClearables, "onDestroy");
        // Stops observing this owner once its destroy-phase objects have been released.
        owner.getLifecycle().removeObserver(this);
    }

    /**
     * 注册当前的viewmodel到宿主中，确保感知到宿主onDestroy
     */
    public void register(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        // Without this call onDestroy never fires, and ON_OWNER_DESTROY objects stay in their
        // list.
        owner.getLifecycle().addObserver(this);
    }

    /**
     * 可以手动来触发释放ViewModel
     */
    public void releaseAllViewModel() {
        release(mClearedClearables, "release");
    }

    /**
     * 释放集合中的Clearable对象
     *
     * @param clearables 集合
     */
    private void release(@NonNull List<Clearable> clearables, String reason) {
        // Removing through the iterator lets the list shrink while it is walked; null entries are
        // dropped without a call.
        Iterator<Clearable> clearableIterator = clearables.iterator();
        while (clearableIterator.hasNext()) {
            Clearable clearable = clearableIterator.next();
            if (clearable == null) {
                clearableIterator.remove();
                continue;
            }
            Log.i(TAG, this, " ", reason, " => clearable = ", clearable);
            clearable.onCleared();
            clearableIterator.remove();
        }
    }
}
