package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * 任务初始化时的任务来源状态
 */
public enum TaskState {
    /**
     * 新任务
     */
    NEW,
    /**
     * 重连后恢复的任务
     */
    RECONNECT,
    /**
     * 上次任务已完成且车在车位内
     */
    LAST_TASK_IN_SPOT
}
