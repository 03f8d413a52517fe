package com.huawei.business.vehmgmt.entity.request;

import java.io.Serializable;

/**
 * Request body carrying the QR code text, which stays null until setQrCode is called.
 */
public class QrLoginRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
