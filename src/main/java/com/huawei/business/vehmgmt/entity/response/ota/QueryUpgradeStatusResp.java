package com.huawei.business.vehmgmt.entity.response.ota;

import com.huawei.business.vehmgmt.entity.bean.ota.TaskBase;
import java.io.Serializable;
import java.util.List;

/**
 * Snapshot of one upgrade task held as independent fields: the state as text, a countdown in
 * seconds, an appointment time as text, error codes, the online status and the task id. Object
 * fields are null until set, and the int field reads 0.
 */
public class QueryUpgradeStatusResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appointmentLocalTime;

    private int countdownSeconds;

    private List<String> errorCodes;

    private String onlineStatus;

    /**
     * The state is held as a String, not a StateType. Calling StateType.valueOf on it throws for
     * any name that the enum lacks.
     */
    private String state;

    private TaskBase taskBase;

    /**
     * This taskId is kept apart from the taskId inside taskBase. Setting one never updates the
     * other, so the two values can differ.
     */
    private String taskId;

    public String getAppointmentLocalTime() {
        return appointmentLocalTime;
    }

    public void setAppointmentLocalTime(String appointmentLocalTime) {
        this.appointmentLocalTime = appointmentLocalTime;
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public void setCountdownSeconds(int countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
    }

    public List<String> getErrorCodes() {
        return errorCodes;
    }

    public void setErrorCodes(List<String> errorCodes) {
        this.errorCodes = errorCodes;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public TaskBase getTaskBase() {
        return taskBase;
    }

    public void setTaskBase(TaskBase taskBase) {
        this.taskBase = taskBase;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
