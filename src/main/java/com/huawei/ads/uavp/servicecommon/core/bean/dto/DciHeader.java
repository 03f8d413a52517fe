/*
 * Carries the header values sent with a request: a sequence number, a long stamp, a uuid and an
 * account id, each a plain mutable field with a getter and setter. NewAvpInstructionReq builds one
 * with seq 0 for each payload, and LoginParamReq holds one beside its account id.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

public class DciHeader {
    private int seq;

    private long stamp;

    private String uuid;

    private String accountId;

    public DciHeader(int seq, long stamp, String uuid, String accountId) {
        this.seq = seq;
        this.stamp = stamp;
        this.uuid = uuid;
        this.accountId = accountId;
    }

    /**
     * Leaves uuid null, so toString prints uuid='null' until setUuid is called.
     */
    public DciHeader(int seq, long stamp, String accountId) {
        this.seq = seq;
        this.stamp = stamp;
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getSeq() {
        return seq;
    }

    public long getStamp() {
        return stamp;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "DciHeader{"
                + "seq=" + seq
                + ", stamp=" + stamp
                + ", uuid='" + uuid + '\''
                + ", accountId='" + accountId + '\''
                + '}';
    }
}
