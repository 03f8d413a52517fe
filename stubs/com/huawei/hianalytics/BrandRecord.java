// Stand-in for the HiAnalytics SDK's BrandRecord (the SDK is not served): the brand an instance's
// user id belongs to.
package com.huawei.hianalytics;

public class BrandRecord {
    public String upidBrand;
}
