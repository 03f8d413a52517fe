/*
 * Enumerates RPA, RDA and EPA, the car features whose versions the car reports.
 */
package com.huawei.ads.rpa.net.constant;

/**
 * Functions of the car whose versions the car reports (bizType of AdsVersion.Version).
 */
public enum FunctionEnum {
    RPA,
    RDA,
    EPA
}
