/*
 * Carries a login result: display name, phone number, user id, the token pair and expiry, all
 * read-only. getUToken returns the accessToken field under the name uToken.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

public class HuaweiLoginBo {
  private String displayName;
  private Long expireTime;
  private String phoneNo;
  private String refreshToken;
  private String accessToken;
  private String userId;

  public String getDisplayName() {
    return displayName;
  }

  public Long getExpireTime() {
    return expireTime;
  }

  public String getPhoneNo() {
    return phoneNo;
  }

  public String getRefreshToken() {
    return refreshToken;
  }

  public String getUToken() {
    return accessToken;
  }

  public String getUserId() {
    return userId;
  }
}
