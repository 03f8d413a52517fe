/*
 * Describes a task on a floor: its name, title, description, URL, type, priority and status code,
 * along with a reset hook.
 */
package com.huawei.ads.uavp.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;

public interface FloorTaskInfo {
    /**
     * 获取任务名称
     *
     * @return 任务名称
     */
    @NonNull
    String getName();

    int getPriority();

    @NonNull
    String getDescription();

    @NonNull
    String getUrl();

    /**
     * With no argument, the title falls back to the name; the boolean overload has no default.
     */
    @NonNull
    default String getTitle() {
        return getName();
    }

    @NonNull
    String getTitle(boolean emptyOrNull);

    /**
     * 任务类型
     */
    @NonNull
    UAvpTaskType getTaskType();

    void reset();

    int getStatusCode();
}
