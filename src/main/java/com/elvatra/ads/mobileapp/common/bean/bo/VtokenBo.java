/*
 * Read-only vToken and uToken with a boxed expiresAt value, which stays null if nothing fills it.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

public class VtokenBo {
  private String vToken;
  private Long expiresAt;

  private String uToken;

  public Long getExpiresAt() {
    return expiresAt;
  }

  public String getuToken() {
    return uToken;
  }

  public String getvToken() {
    return vToken;
  }
}
