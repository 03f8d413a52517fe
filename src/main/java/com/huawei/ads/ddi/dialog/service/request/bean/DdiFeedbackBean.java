/*
 * Pairs a log path with the VehicleBean that carries the parameters for sending data back.
 * DdiButton obtains one from its RefreshTokenListener and passes it to triggerCarLog.
 */
package com.huawei.ads.ddi.dialog.service.request.bean;

public class DdiFeedbackBean {

    /**
     * 日志地址
     */
    private String mLogPath;

    /**
     * 回传数据需要的参数
     */
    private VehicleBean mVehicleBean;

    public DdiFeedbackBean(String path, VehicleBean vehicleBean) {
        this.mLogPath = path;
        this.mVehicleBean = vehicleBean;
    }

    public String getLogPath() {
        return mLogPath;
    }

    public VehicleBean getVehicleBean() {
        return mVehicleBean;
    }

    public void setLogPath(String logPath) {
        this.mLogPath = logPath;
    }

    public void setVehicleBean(VehicleBean vehicleBean) {
        this.mVehicleBean = vehicleBean;
    }
}
