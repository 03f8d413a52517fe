/*
 * Builds an outgoing parking command: a fixed instruction name plus a NewPayload holding the
 * operation, protected upload data, signature, command type and a DciHeader. The outer constructor
 * and setOperation both pass their seven arguments unchanged to a new NewPayload, which wraps
 * stamp, uuid and accountId into a header with seq 0. The payload serializes under the keys
 * cmdType, header, operation, protectData and signInfo.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

public class NewAvpInstructionReq {

    @SerializedName("instruction")
    private final String mInstruction;

    @SerializedName("payload")
    private NewPayload mPayload;

    public NewAvpInstructionReq(int operation, String uploadData, String sign, long stamp, String uuid,
                                String accountId, int paramType) {
        // Final and the same for every instance, so only the payload varies between requests.
        this.mInstruction = "AVP.PARKING.COMMAND.NEW";
        this.mPayload = new NewPayload(operation, uploadData, sign, stamp, uuid, accountId, paramType);
    }

    public NewPayload getPayload() {
        return mPayload;
    }

    /**
     * Replaces the whole payload instead of changing it, because all NewPayload fields except
     * cmdType are final. A reference returned earlier by getPayload keeps the old values.
     */
    public void setOperation(int operation, String uploadData, String sign, long stamp, String uuid,
                             String accountId, int paramType) {
        this.mPayload = new NewPayload(operation, uploadData, sign, stamp, uuid, accountId, paramType);
    }

    public static class NewPayload {

        @SerializedName("cmdType")
        private int mCmdType;

        @SerializedName("header")
        private final DciHeader mHeader;

        @SerializedName("operation")
        private final int mOperation;

        @SerializedName("protectData")
        private final String mProtectDataStr;

        @SerializedName("signInfo")
        private final String mSignInfo;

        public NewPayload(int operation, String uploadDataStr, String sign, long stamp,
                          String uuid, String accountId, int paramType) {
            this.mOperation = operation;
            this.mProtectDataStr = uploadDataStr;
            this.mSignInfo = sign;
            // seq is always 0 here; stamp, uuid and accountId come straight from the caller.
            this.mHeader = new DciHeader(0, stamp, uuid, accountId);
            this.mCmdType = paramType;

        }

        public int getCmdType() {
            return mCmdType;
        }

        public DciHeader getHeader() {
            return mHeader;
        }

        public int getOperation() {
            return mOperation;
        }

        public String getProtectDataStr() {
            return mProtectDataStr;
        }

        public String getSignInfo() {
            return mSignInfo;
        }

        public void setCmdType(int paramType) {
            this.mCmdType = paramType;
        }
    }

}
