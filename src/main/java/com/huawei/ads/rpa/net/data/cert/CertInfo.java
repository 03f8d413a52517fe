/*
 * Holds the signed certificate's fields for the car link. Only the index can be read and only the
 * account id can be set in code, so the other fields can be filled only by reflection-based
 * parsing.
 */
package com.huawei.ads.rpa.net.data.cert;

/**
 * The certificate the host signs for the car link (protectDataStr of the signing result): its
 * index, the certificate, its expiry and the account it belongs to. It is sent to the car as the
 * payload of the certificate sync.
 */
public class CertInfo {
    private String index;

    private String certificate;

    private long expireTime;

    private String accountId;

    public String getIndex() {
        return index;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
