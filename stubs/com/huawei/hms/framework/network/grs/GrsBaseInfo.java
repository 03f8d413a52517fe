// Stand-in for HMS Core's GRS (global route service) query parameters (HMS Core is not served).
package com.huawei.hms.framework.network.grs;

public class GrsBaseInfo {
    private String serCountry;
    private int queryTimeout;

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry;
    }

    public void setQueryTimeout(int queryTimeout) {
        this.queryTimeout = queryTimeout;
    }
}
