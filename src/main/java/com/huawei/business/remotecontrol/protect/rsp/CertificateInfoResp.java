/*
 * Serializable response holding two certificate strings; CertificateManager stores the whole
 * object per vehicle and treats a null terminalCERT as having no certificate.
 */
package com.huawei.business.remotecontrol.protect.rsp;

import java.io.Serializable;

/**
 * 远控保护证书: the terminal certificate and the sub-CA that issued it (PEM).
 */
public class CertificateInfoResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String subCA;

    private String terminalCERT;

    public String getSubCA() {
        return subCA;
    }

    public void setSubCA(String subCA) {
        this.subCA = subCA;
    }

    public String getTerminalCERT() {
        return terminalCERT;
    }

    public void setTerminalCERT(String terminalCERT) {
        this.terminalCERT = terminalCERT;
    }
}
