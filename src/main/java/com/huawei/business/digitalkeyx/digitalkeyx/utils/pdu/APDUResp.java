package com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu;

import java.io.Serializable;

public class APDUResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private byte[] data;

    private byte[] respData;

    private int sw1;

    private int sw2;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getRespData() {
        return respData;
    }

    public void setRespData(byte[] respData) {
        this.respData = respData;
    }

    public int getSw1() {
        return sw1;
    }

    public void setSw1(int sw1) {
        this.sw1 = sw1;
    }

    public int getSw2() {
        return sw2;
    }

    public void setSw2(int sw2) {
        this.sw2 = sw2;
    }
}
