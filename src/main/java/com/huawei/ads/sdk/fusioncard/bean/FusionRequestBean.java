package com.huawei.ads.sdk.fusioncard.bean;

/**
 * Body of the fusion conditions request; the car and user travel in the headers.
 */
public class FusionRequestBean {
}
