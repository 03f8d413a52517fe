/*
 * Builds an instruction message with an optional payload for Gson serialization. The one-argument
 * constructor leaves the payload null. The two-argument one builds a header from the message id,
 * the current time and the account id in the config singleton, and adds a single VPD version
 * entry. setPayload can replace the payload later.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;

import java.util.ArrayList;
import java.util.List;

public class AvpInstructionDto {
    @SerializedName("instruction")
    private final String mInstruction;

    @SerializedName("payload")
    private Payload mPayload;

    /**
     * Payload stays null until setPayload is called.
     */
    public AvpInstructionDto(String instruction) {
        mInstruction = instruction;
        mPayload = null;
    }

    /**
     * AvpInstruction
     *
     * @param instruction 命令
     * @param messageId   消息ID
     */
    public AvpInstructionDto(String instruction, int messageId) {
        long curTimestamp = System.currentTimeMillis();
        String accountId = UAvpConfig.getInstance().getAccountId();
        DciHeader devHeader = new DciHeader(messageId, curTimestamp, accountId);
        // The only version entry sent, with the fixed values 2, 0, 1, 0.
        VersionDto vpdVersion = new VersionDto("VPD", 2, 0, 1, 0);
        ArrayList<VersionDto> functionVersions = new ArrayList<>();
        functionVersions.add(vpdVersion);
        mInstruction = instruction;
        mPayload = new Payload(functionVersions, devHeader);
    }

    public String getInstruction() {
        return mInstruction;
    }

    public Payload getPayload() {
        return mPayload;
    }

    public void setPayload(Payload payload) {
        mPayload = payload;
    }

    /**
     * Its constructor is private, so only the outer class can create a Payload; setPayload accepts
     * only ones built that way.
     */
    public static class Payload {
        @SerializedName("functionVersion")
        private List<VersionDto> functionVersion;

        @SerializedName("header")
        private DciHeader header;

        private Payload(List<VersionDto> functionVersions, DciHeader devHeader) {
            functionVersion = functionVersions;
            header = devHeader;
        }
    }
}
