/*
 * Immutable refresh request; only the refresh token gets a generated getter.
 */
package com.elvatra.ads.mobileapp.common.bean.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public class RefreshUserTokenReq {

    private final String grantType;

    @Getter
    private final String refreshToken;
}
