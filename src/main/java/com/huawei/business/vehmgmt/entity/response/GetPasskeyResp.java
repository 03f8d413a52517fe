package com.huawei.business.vehmgmt.entity.response;

import java.io.Serializable;

/**
 * Response holding one passkey string. It has no setter, so Java code can read the value but never
 * assign it.
 */
public class GetPasskeyResp implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The car's BLE pairing passkey. */
    private String passkey;

    public String getPasskey() {
        return passkey;
    }
}
