/*
 * Marker interface that adds no members to RoundCornerApi.
 */
package com.huawei.ads.uavp.embed;

public interface ApiInterceptor extends RoundCornerApi {
}
