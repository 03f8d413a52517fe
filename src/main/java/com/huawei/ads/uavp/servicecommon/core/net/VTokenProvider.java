/*
 * Blocking source of a vToken; VTokenManager and its default provider implement it.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

/**
 * vToken提供者接口
 */
public interface VTokenProvider {
    String syncGetVToken();
}
