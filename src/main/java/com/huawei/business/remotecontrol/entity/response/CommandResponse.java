/*
 * Holds the outcome of one remote-control command and turns its integer result code into named
 * yes/no checks. Each check compares the code with exactly one constant, so a code outside the
 * listed values, for example 2, makes every check return false. The extra command data is
 * optional, and hasCommandData tells whether it was set.
 */
package com.huawei.business.remotecontrol.entity.response;

import com.huawei.business.remotecontrol.entity.CommandData;

import java.io.Serializable;

/**
 * The state of a remote-control command: its id, the result code the car reported and the extra
 * data. The result code tells success, still executing, and the protection failures.
 */
public class CommandResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int RESULT_SUCCESS = 0;

    public static final int RESULT_EXECUTING = 1;

    /** The car got a protected command without the certificate it needs. */
    public static final int RESULT_WITHOUT_CERTIFICATE = 20;

    /** The car's certificate chain no longer trusts ours; a new certificate is needed. */
    public static final int RESULT_NEED_GET_CERT = 21;

    /** The command's protection does not match the car's abilities. */
    public static final int RESULT_ABILITY_NOT_MATCH = 22;

    /** The car does not know the command. */
    public static final int RESULT_UNRECOGNIZED = 23;

    private String commandId;

    /**
     * Starts at RESULT_EXECUTING rather than the int default 0, so an answer that never sets a
     * code reads as still running and is never mistaken for success.
     */
    private int resultCode = RESULT_EXECUTING;

    private CommandData extraData;

    public String getCommandId() {
        return commandId;
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public CommandData getExtraData() {
        return extraData;
    }

    public void setExtraData(CommandData extraData) {
        this.extraData = extraData;
    }

    /**
     * True whenever extraData was set, whatever the result code; a successful response may still
     * carry no data.
     */
    public boolean hasCommandData() {
        return extraData != null;
    }

    public boolean isResultSuccessful() {
        return resultCode == RESULT_SUCCESS;
    }

    /**
     * True only for code 1, the same value the field starts with.
     */
    public boolean isLooping() {
        return resultCode == RESULT_EXECUTING;
    }

    public boolean isRequestWithoutCertificate() {
        return resultCode == RESULT_WITHOUT_CERTIFICATE;
    }

    public boolean isNeedGetCert() {
        return resultCode == RESULT_NEED_GET_CERT;
    }

    public boolean isAbilityNotMatch() {
        return resultCode == RESULT_ABILITY_NOT_MATCH;
    }

    public boolean isUnrecognizedResultCode() {
        return resultCode == RESULT_UNRECOGNIZED;
    }
}
