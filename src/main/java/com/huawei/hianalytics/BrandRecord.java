/*
 * A plain holder with one public, mutable field and no behaviour.
 */
package com.huawei.hianalytics;

/** The brand that an analytics instance's user id belongs to. */
public class BrandRecord {
    public String upidBrand;
}
