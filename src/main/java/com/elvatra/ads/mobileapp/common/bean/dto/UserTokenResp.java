/*
 * Token response bean; Lombok generates getters only for accessToken, refreshToken, code and
 * expiresAt, and a setter only for code.
 */
package com.elvatra.ads.mobileapp.common.bean.dto;

import lombok.Getter;
import lombok.Setter;

public class UserTokenResp {
    @Getter
    private String accessToken;
    @Getter
    private String refreshToken;
    @Getter
    @Setter
    private Integer code;
    private String msg;
    private String accountId;
    @Getter
    private Long expiresAt;
    private Boolean newAccount;
    private Boolean isFirstLogin;
}
