/*
 * Parses a command APDU into its class byte, instruction byte and optional data. Lc is read
 * big-endian over lcLength bytes. Any layout where something other than an Le field follows the
 * data is rejected. P1, P2 and Le are stepped over and not stored.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Arrays;

/**
 * An APDU command sent by the car's reader to the phone's key applet: CLA INS P1 P2, then
 * optionally Lc and Lc data bytes, then optionally Le.
 */
public class APDUReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * CLA INS P1 P2.
     */
    private static final int HEADER_LENGTH = 4;

    private int cla;

    private byte[] data;

    private int ins;

    /**
     * Parses a command APDU.
     *
     * @param src       the command bytes
     * @param lcLength  how many bytes the Lc field takes (1 for a short APDU)
     * @param leLength  how many bytes an Le field takes when present (1 for a short APDU)
     * @return the command, or null when the bytes are not a well-formed APDU
     */
    @Nullable
    public static APDUReq parseData(@Nullable byte[] src, int lcLength, int leLength) {
        if (src == null || src.length < HEADER_LENGTH) {
            return null;
        }
        APDUReq req = new APDUReq();
        req.cla = src[0] & 0xFF;
        req.ins = src[1] & 0xFF;
        // rest counts the bytes after the header. Example with lcLength 1 and leLength 1: header,
        // 05, five data bytes, then one Le byte gives rest 7, lc 5 and after 1. That request is
        // accepted, and data holds the five bytes.
        int rest = src.length - HEADER_LENGTH;
        // No body, or only an Le field: the command carries no data.
        if (rest == 0 || rest == leLength) {
            return req;
        }
        // Too short to hold Lc, for example lcLength 3 with only 2 bytes after the header.
        if (rest < lcLength) {
            return null;
        }
        int lc = 0;
        for (int i = 0; i < lcLength; i++) {
            lc = (lc << 8) | (src[HEADER_LENGTH + i] & 0xFF);
        }
        int dataStart = HEADER_LENGTH + lcLength;
        int after = src.length - dataStart - lc;
        // After the data only nothing or an Le field may follow.
        if (lc == 0 || after < 0 || (after != 0 && after != leLength)) {
            return null;
        }
        // A copy, so later changes to src do not reach the parsed data.
        req.data = Arrays.copyOfRange(src, dataStart, dataStart + lc);
        return req;
    }

    public int getCla() {
        return cla;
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
}
