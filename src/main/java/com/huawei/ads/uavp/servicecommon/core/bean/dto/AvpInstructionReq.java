/*
 * Request carrying an instruction and a protected payload: an operation code, protected data, its
 * signature and a header. Callers either pass a finished Payload or give the raw parts, which the
 * second constructor wraps with a header whose message id is fixed at 0.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

public class AvpInstructionReq {
    @SerializedName("instruction")
    private final String mInstruction;

    @SerializedName("payload")
    private Payload mPayload;

    public AvpInstructionReq(String instruction, Payload payload) {
        mInstruction = instruction;
        mPayload = payload;
    }

    /**
     * AvpInstructionReq
     *
     * @param instruction      命令
     * @param protectType      操作码
     * @param protectData      信息
     * @param protectSignature 信息签名
     * @param timestamp        时间戳
     * @param accountId        账号ID
     * @param terminalId       终端ID
     */
    public AvpInstructionReq(String instruction, int protectType, String protectData,
                             String protectSignature, long timestamp, String accountId, String terminalId) {
        mInstruction = instruction;
        // The protectType argument becomes the payload's "operation" field.
        mPayload = new Payload(protectType, protectData, protectSignature, timestamp, accountId, terminalId);
    }

    public static class Payload {
        @SerializedName("operation")
        private final int mOperation;

        @SerializedName("protectData")
        private final String mProtectDataStr;

        @SerializedName("signInfo")
        private final String mSignInfo;

        @SerializedName("header")
        private final DciHeader mHeader;

        public Payload(int operation, String protectData,
                       String signInfo, long timestamp, String accountId, String terminalId) {
            mOperation = operation;
            mProtectDataStr = protectData;
            mSignInfo = signInfo;
            // The message id is always 0 here. The header takes the caller's timestamp, account
            // and terminal id, not the current clock.
            mHeader = new DciHeader(0, timestamp, accountId, terminalId);
        }
    }
}
