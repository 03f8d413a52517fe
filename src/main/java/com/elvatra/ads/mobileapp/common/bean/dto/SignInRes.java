/*
 * Sign-in response that adds profile fields (nickname, openId, avatar, email and a display flag)
 * to the inherited token data, each mapped by Gson and exposed through a Lombok getter.
 */
package com.elvatra.ads.mobileapp.common.bean.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class SignInRes extends TokenReqRes {
    /**
     * 昵称
     */
    @Getter
    @SerializedName("nickname")
    private final String nickname;

    @Getter
    @SerializedName("openId")
    private final String openId;

    /**
     * 头像url
     */
    @SerializedName("avatarUri")
    @Getter
    private final String avatarUri;

    /**
     * 邮箱
     */
    @SerializedName("email")
    @Getter
    private final String email;

    @SerializedName("displayNameFlag")
    @Getter
    private final int displayNameFlag;

    /**
     * Assigns the inherited refreshToken, accessToken and unionId fields directly before the
     * profile fields; the final profile fields get their only values here.
     */
    public SignInRes(final String nickname,
                     final String openId,
                     final String avatarUri,
                     final String email,
                     final int displayNameFlag,
                     final String accessToken,
                     final String refreshToken,
                     final String unionId) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.unionId = unionId;

        this.nickname = nickname;
        this.openId = openId;
        this.avatarUri = avatarUri;
        this.email = email;
        this.displayNameFlag = displayNameFlag;
    }
}
