package com.huawei.ads.uavp.video.rtsa.bean;

/**
 * How the engine shares the local upload bandwidth; the engine reports it, nothing reads its
 * values here.
 */
public class BandwidthDistribution {
}
