/*
 * Read-only record of the latest version and URL for four documents: the info share list, the
 * privacy statement, the user protocol and the SDK list. Each version field pairs with the URL
 * field beside it. No code in the class assigns any field, so a getter returns null until the
 * fields are filled from outside.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

public class PrivacyResBo {
  private String lastInfoShareListVer;
  private String infoShareListURL;
  private String lastPrivacyStatementVer;
  private String privacyURL;
  private String lastUserProtocolVer;
  private String userProtocolURL;
  private String lastSDKListVer;
  private String sdkListURL;

  public String getInfoShareListURL() {
    return infoShareListURL;
  }

  public String getLastInfoShareListVer() {
    return lastInfoShareListVer;
  }

  public String getLastPrivacyStatementVer() {
    return lastPrivacyStatementVer;
  }

  public String getLastSDKListVer() {
    return lastSDKListVer;
  }

  public String getLastUserProtocolVer() {
    return lastUserProtocolVer;
  }

  public String getPrivacyURL() {
    return privacyURL;
  }

  public String getSdkListURL() {
    return sdkListURL;
  }

  public String getUserProtocolURL() {
    return userProtocolURL;
  }
}
