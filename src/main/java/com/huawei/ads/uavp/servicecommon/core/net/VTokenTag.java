/*
 * Single-constant enum, so VTokenTag.TAG is the only value of this type.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

/**
 * vToken 标记
 *
 */
public enum VTokenTag {
    TAG;
}
