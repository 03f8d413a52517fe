/*
 * Integer ids, 0 through 8, that data-binding code uses to refer to binding variables by name,
 * with 0 standing for _all.
 */
package com.huawei.releaseadssdk;

public class BR {
    public static final int _all = 0;
    public static final int appCar = 1;
    public static final int appVm = 2;
    public static final int carBo = 3;
    public static final int v = 4;
    public static final int vm = 5;
    public static final int vmParkingRight = 6;
    public static final int vmReport = 7;
    public static final int vmVoc = 8;
}
