/*
 * Mutable bean of a brand's int code, its name and an int brandIconRes value; fields stay 0 or
 * null until their setters run.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

public class BrandBo {

    private int brandCode;

    private int brandIconRes;

    private String brandName;

    public int getBrandCode() {
        return brandCode;
    }

    public int getBrandIconRes() {
        return brandIconRes;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandCode(int brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandIconRes(int brandIconRes) {
        this.brandIconRes = brandIconRes;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

}
