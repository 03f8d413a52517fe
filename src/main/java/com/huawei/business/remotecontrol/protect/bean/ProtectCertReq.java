/*
 * Serializable request body pairing a VIN with a CSR string; CertificateManager.requestCert fills
 * both before passing it to applyCertV2.
 */
package com.huawei.business.remotecontrol.protect.bean;

import java.io.Serializable;

/**
 * 远控保护证书申请: the vehicle and the PKCS#10 request (Base64 DER) for its key pair.
 */
public class ProtectCertReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String csr;

    private String vin;

    public String getCsr() {
        return csr;
    }

    public void setCsr(String csr) {
        this.csr = csr;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
