/*
 * Declares an empty marker interface with no members for implementers.
 */
package com.huawei.ads.uavp.uavpbase.interfaces;

public interface IAvpModule {
}
