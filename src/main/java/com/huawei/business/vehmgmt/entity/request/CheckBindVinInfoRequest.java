package com.huawei.business.vehmgmt.entity.request;

import java.io.Serializable;

/**
 * Request body carrying a single VIN string, which stays null until setVin is called.
 */
public class CheckBindVinInfoRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private String vin;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
