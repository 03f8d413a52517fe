/*
 * Error bean for a failed remote-control command. It adds to BasicError a command error code, a
 * result code, a function-result text and the CommandData extras.
 */
package com.huawei.business.remotecontrol.entity;

import com.huawei.business.basebiz.net.BasicError;

public class RemoteCtrlCommandError extends BasicError {
    private int commandErrorCode;

    /**
     * CommandData has its own funcResultInfo. The text here and the one inside the extras are set
     * separately, and nothing keeps them equal.
     */
    private CommandData extraData;

    private String funcResultInfo;

    /**
     * Like commandErrorCode, this is a primitive int that reads 0 until set.
     */
    private int resultCode;

    public int getCommandErrorCode() {
        return commandErrorCode;
    }

    public void setCommandErrorCode(int commandErrorCode) {
        this.commandErrorCode = commandErrorCode;
    }

    public CommandData getExtraData() {
        return extraData;
    }

    public void setExtraData(CommandData extraData) {
        this.extraData = extraData;
    }

    public String getFuncResultInfo() {
        return funcResultInfo;
    }

    public void setFuncResultInfo(String funcResultInfo) {
        this.funcResultInfo = funcResultInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
