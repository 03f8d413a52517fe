/*
 * Serializable wrapper around a single task id string, which stays null until set.
 * QueryUpgradeStatusResp carries one of these alongside its own separate taskId field.
 */
package com.huawei.business.vehmgmt.entity.bean.ota;

import java.io.Serializable;

public class TaskBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The firmware task that an install, booking or cancel acts on; the status query hands it out
     * and each action sends it back unchanged.
     */
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
