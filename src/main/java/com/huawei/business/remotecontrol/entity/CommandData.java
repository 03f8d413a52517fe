/*
 * Serializable extras of a command result: a function-result text and an optional nested
 * ProtectData with a boxed result code. The two predicates are null-safe. They return false when
 * ProtectData or its code is missing, and otherwise compare the code with PROTECT_RESULT_SUCCESS
 * or PROTECT_RESULT_EXECUTING.
 */
package com.huawei.business.remotecontrol.entity;

import java.io.Serializable;

/**
 * The extra data of a command result: the car's function result text and, for a protected
 * command, the result of the protection check in the car.
 */
public class CommandData implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Protection check result codes. */
    public static final int PROTECT_RESULT_SUCCESS = 0;

    public static final int PROTECT_RESULT_EXECUTING = 1;

    private String funcResultInfo;

    private ProtectData protectData;

    /**
     * 保护校验结果
     */
    public static class ProtectData implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Boxed so a missing code stays null. If it were an int, a missing code would read as 0
         * and be taken for PROTECT_RESULT_SUCCESS.
         */
        private Integer resultCode;

        public Integer getResultCode() {
            return resultCode;
        }

        public void setResultCode(Integer resultCode) {
            this.resultCode = resultCode;
        }
    }

    public String getFuncResultInfo() {
        return funcResultInfo;
    }

    public void setFuncResultInfo(String funcResultInfo) {
        this.funcResultInfo = funcResultInfo;
    }

    public ProtectData getProtectData() {
        return protectData;
    }

    public void setProtectData(ProtectData protectData) {
        this.protectData = protectData;
    }

    public boolean hasProtectData() {
        return protectData != null;
    }

    public boolean isProtectDataResultSuccessful() {
        // The null check must come before ==, because comparing a null Integer with an int unboxes
        // it and throws NullPointerException. For example, code 1 gives false here and true in the
        // executing check.
        return hasProtectData() && protectData.getResultCode() != null
            && protectData.getResultCode() == PROTECT_RESULT_SUCCESS;
    }

    /**
     * Any other code, such as 2, makes both this and the success check return false.
     */
    public boolean isProtectDataResultExecuting() {
        return hasProtectData() && protectData.getResultCode() != null
            && protectData.getResultCode() == PROTECT_RESULT_EXECUTING;
    }
}
