/*
 * Holds response data and the two status bytes, and builds the byte form that is sent. Only the
 * low 8 bits of sw1 and sw2 are written.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu;

import java.io.Serializable;
import java.util.Arrays;

/**
 * An APDU response of the phone's key applet: the response data followed by the status word
 * SW1 SW2 (90 00 on success).
 */
public class APDUResp implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * SW1 and SW2 follow the data.
     */
    private static final int STATUS_WORD_LENGTH = 2;

    private byte[] data;

    /**
     * Both status bytes default to 0 when never set.
     */
    private int sw1;

    private int sw2;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * The response as it goes on the wire: data (if any), then SW1 and SW2.
     */
    public byte[] getRespData() {
        // Null data counts as empty. So a response with only setSw1(0x90) and setSw2(0) yields
        // exactly the two bytes 90 00.
        byte[] body = data == null ? new byte[0] : data;
        byte[] resp = Arrays.copyOf(body, body.length + STATUS_WORD_LENGTH);
        resp[body.length] = (byte) sw1;
        resp[body.length + 1] = (byte) sw2;
        return resp;
    }

    public void setSw1(int sw1) {
        this.sw1 = sw1;
    }

    public void setSw2(int sw2) {
        this.sw2 = sw2;
    }
}
