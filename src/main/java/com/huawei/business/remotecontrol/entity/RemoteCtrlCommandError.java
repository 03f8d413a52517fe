package com.huawei.business.remotecontrol.entity;

import com.huawei.business.basebiz.net.BasicError;

public class RemoteCtrlCommandError extends BasicError {
    private int commandErrorCode;

    private int resultCode;

    public int getCommandErrorCode() {
        return commandErrorCode;
    }

    public void setCommandErrorCode(int commandErrorCode) {
        this.commandErrorCode = commandErrorCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
