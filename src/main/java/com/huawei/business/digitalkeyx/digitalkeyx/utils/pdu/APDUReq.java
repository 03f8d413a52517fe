package com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu;

import java.io.Serializable;

public class APDUReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private int cla;

    private byte[] data;

    private int ins;

    public int getCla() {
        return cla;
    }

    public void setCla(int cla) {
        this.cla = cla;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getIns() {
        return ins;
    }

    public void setIns(int ins) {
        this.ins = ins;
    }
}
