/*
 * Immutable request carrying the app version and the signed privacy and user-protocol versions,
 * all fixed by the generated constructor.
 */
package com.elvatra.ads.mobileapp.common.bean.bo.userinfo.request;

import lombok.AllArgsConstructor;

/**
 * 更新用户信息, 请求
 */
@AllArgsConstructor
public class UpdateUserInfoReqBo {
    private final String appVersion;

    /** 隐私政策签署版本 */
    private final String signedPrivacyVersion;

    /** 用户协议签署版本 */
    private final String signedUserProtocolVersion;
}
