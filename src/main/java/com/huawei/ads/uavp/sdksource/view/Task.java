/*
 * Process-wide holder of at most one task options object per task type, created lazily and cached
 * in taskMap: PARK gets ParkTaskOptions and every other type gets SummonTaskOptions. switchTask
 * picks the current task, and every FloorTaskInfo method here forwards to it. If none was picked,
 * PARK is chosen on first use. onDestroy or onCleared drops the static reference, so getInstance
 * then builds a new holder with an empty cache.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.embed.FloorTaskInfo;
import com.huawei.ads.uavp.sdksource.ParkTaskOptions;
import com.huawei.ads.uavp.sdksource.SummonTaskOptions;
import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;

public class Task implements FloorTaskInfo, DefaultLifecycleObserver, Clearable {
    public static volatile Task instance;
    /**
     * Keyed by UAvpTaskType and sized for two entries.
     */
    public final ArrayMap taskMap = new ArrayMap(2);
    public FloorTaskInfo currentTask;

    private Task() {
    }

    @NonNull
    public static synchronized Task getInstance() {
        if (instance == null) {
            instance = new Task();
        }
        return instance;
    }

    @NonNull
    public final FloorTaskInfo getTask(@NonNull UAvpTaskType taskType) {
        // A cache hit returns the same object, so state kept in a task options object survives
        // repeated lookups and switches.
        FloorTaskInfo task = (FloorTaskInfo) taskMap.get(taskType);
        if (task != null) {
            return task;
        }
        
        FloorTaskInfo newTask;
        // Any type other than PARK maps to SummonTaskOptions, and each such type gets its own
        // instance under its own key.
        if (taskType == UAvpTaskType.PARK) {
            newTask = new ParkTaskOptions();
        } else {
            newTask = new SummonTaskOptions();
        }
        taskMap.put(taskType, newTask);
        return newTask;
    }

    @NonNull
    public final FloorTaskInfo switchTask(@NonNull UAvpTaskType taskType) {
        // Because getTask caches, switching away and back restores the same object rather than a
        // fresh one.
        currentTask = getTask(taskType);
        return currentTask;
    }

    @Override
    public final int getPriority() {
        return getCurrentTask().getPriority();
    }

    @NonNull
    @Override
    public final String getName() {
        return getCurrentTask().getName();
    }

    @NonNull
    @Override
    public final String getUrl() {
        return getCurrentTask().getUrl();
    }

    @Override
    public final int getStatusCode() {
        return getCurrentTask().getStatusCode();
    }

    @Override
    public final void reset() {
        getCurrentTask().reset();
    }

    @NonNull
    @Override
    public final String getDescription() {
        return getCurrentTask().getDescription();
    }

    @NonNull
    public final FloorTaskInfo getCurrentTask() {
        // This default keeps the delegating methods from seeing null. For example, getTitle()
        // called before any switchTask returns the PARK options' title and fixes PARK as current.
        if (currentTask == null) {
            currentTask = getTask(UAvpTaskType.PARK);
        }
        return currentTask;
    }

    @Override
    public final void onCleared() {
        Clearable.super.onCleared();
        instance = null;
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        // The old holder, with its cached tasks, stops observing the owner and is no longer
        // returned by getInstance.
        instance = null;
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    @NonNull
    public final UAvpTaskType getTaskType() {
        return getCurrentTask().getTaskType();
    }

    @NonNull
    @Override
    public final String getTitle(boolean useReset) {
        return getCurrentTask().getTitle(useReset);
    }

    @NonNull
    @Override
    public final String getTitle() {
        return getCurrentTask().getTitle();
    }
}
