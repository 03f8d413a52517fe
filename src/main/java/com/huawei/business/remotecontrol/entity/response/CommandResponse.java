package com.huawei.business.remotecontrol.entity.response;

import com.huawei.business.remotecontrol.entity.CommandData;
import java.io.Serializable;

public class CommandResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean abilityNotMatch;

    private String commandId;

    private CommandData extraData;

    private boolean looping;

    private boolean needGetCert;

    private boolean requestWithoutCertificate;

    private int resultCode;

    private boolean resultSuccessful;

    private boolean unrecognizedResultCode;

    public boolean isAbilityNotMatch() {
        return abilityNotMatch;
    }

    public void setAbilityNotMatch(boolean abilityNotMatch) {
        this.abilityNotMatch = abilityNotMatch;
    }

    public String getCommandId() {
        return commandId;
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    public CommandData getExtraData() {
        return extraData;
    }

    public void setExtraData(CommandData extraData) {
        this.extraData = extraData;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isNeedGetCert() {
        return needGetCert;
    }

    public void setNeedGetCert(boolean needGetCert) {
        this.needGetCert = needGetCert;
    }

    public boolean isRequestWithoutCertificate() {
        return requestWithoutCertificate;
    }

    public void setRequestWithoutCertificate(boolean requestWithoutCertificate) {
        this.requestWithoutCertificate = requestWithoutCertificate;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public boolean isResultSuccessful() {
        return resultSuccessful;
    }

    public void setResultSuccessful(boolean resultSuccessful) {
        this.resultSuccessful = resultSuccessful;
    }

    public boolean isUnrecognizedResultCode() {
        return unrecognizedResultCode;
    }

    public void setUnrecognizedResultCode(boolean unrecognizedResultCode) {
        this.unrecognizedResultCode = unrecognizedResultCode;
    }
}
