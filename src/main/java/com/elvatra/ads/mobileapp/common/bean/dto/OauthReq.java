/*
 * Immutable OAuth client request holding client id, secret, scopes and grant type, with no
 * accessors.
 */
package com.elvatra.ads.mobileapp.common.bean.dto;

import java.util.List;

public class OauthReq {

    /**
     * Stores the scopes list by reference, so later changes to the caller's list are visible here.
     */
    public OauthReq(Integer clientId, String clientSecret, List<String> scopes, String grantType) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.scopes = scopes;
        this.grantType = grantType;
    }

    /**
     * 客户端id
     */
    private final Integer clientId;
    /**
     * 客户端密钥
     */
    private final String clientSecret;
    /**
     * 授权范围
     */
    private final List<String> scopes;
    /**
     * 授权类型
     */
    private final String grantType;
}
