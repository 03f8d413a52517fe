package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class QueryCaliDataReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String brand;

    private String model;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
