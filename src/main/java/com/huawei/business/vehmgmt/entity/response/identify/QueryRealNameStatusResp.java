package com.huawei.business.vehmgmt.entity.response.identify;

import java.io.Serializable;

/**
 * Response with one int status and a getter only. An unset status reads as 0, which cannot be told
 * apart from a reported 0.
 */
public class QueryRealNameStatusResp implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 1 when the car's SIM is registered to the account's real name, else 0. */
    private int status;

    public int getStatus() {
        return status;
    }
}
