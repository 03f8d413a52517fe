/*
 * Holds two boxed Integer results. Either one is null when the reply omitted it, and unboxing a
 * null into an int throws a NullPointerException.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class CompareResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer addInfoCode;

    private Integer compareResult;

    public Integer getAddInfoCode() {
        return addInfoCode;
    }

    public void setAddInfoCode(Integer addInfoCode) {
        this.addInfoCode = addInfoCode;
    }

    public Integer getCompareResult() {
        return compareResult;
    }

    public void setCompareResult(Integer compareResult) {
        this.compareResult = compareResult;
    }
}
