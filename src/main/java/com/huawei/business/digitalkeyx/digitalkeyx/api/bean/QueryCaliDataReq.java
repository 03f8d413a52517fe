/*
 * Holds four String selectors with plain getters and setters. brand and model match
 * FindCaliDataReq's fields.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class QueryCaliDataReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String brand;

    /**
     * caliDataId and projectCode are the fields FindCaliDataReq lacks. Both stay null unless set.
     */
    private String caliDataId;

    private String model;

    private String projectCode;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCaliDataId() {
        return caliDataId;
    }

    public void setCaliDataId(String caliDataId) {
        this.caliDataId = caliDataId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }
}
