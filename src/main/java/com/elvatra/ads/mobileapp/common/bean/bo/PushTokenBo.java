/*
 * Write-only holder pairing an application id with a push token. There are no getters, so callers
 * set both values and pass the whole object on.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

public class PushTokenBo {
  private String applicationId;
  private String pushToken;

  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }

  public void setPushToken(String pushToken) {
    this.pushToken = pushToken;
  }
}
