/*
 * Names of the upgrade task states. A state held as a String can be matched with
 * StateType.valueOf, which throws IllegalArgumentException for any name that is not listed here,
 * including one that differs only in case.
 */
package com.huawei.business.vehmgmt.entity.bean.ota;

/**
 * OTA任务状态: the state names the backend reports for an upgrade task.
 */
public enum StateType {
    INIT,
    DISPATCHING,
    DISPATCHED,
    DISPATCH_FAILED,
    TASK_RECEIVED,
    WAITING_DOWNLOAD_CONFIRM,
    DOWNLOADING,
    DOWNLOAD_PAUSE,
    DOWNLOADED,
    WAITING_INSTALL_CONFIRM,
    WAITING_TIME_INSTALL,
    CONDITION_CHECK,
    CONDITION_CHECK_FIN,
    COUNTDOWN,
    INSTALL_CHECK,
    INSTALLING,
    INSTALLED,
    UPGRADE_SUSPEND,
    ROLLBACKING,
    ROLLBACKED,
    ROLLBACK_FAIL,
    TASK_CANCELED,
    TASK_FAIL
}
