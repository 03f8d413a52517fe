/*
 * Read-only result for one agreement query: its service code, status and version, plus the latest
 * version and content. No code in the class assigns the fields, so each getter returns null until
 * something outside fills them.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

public class PactResBo {
  private String latestContent;
  private String latestVersion;
  private String serviceCode;
  private String serviceStatus;
  private String serviceVersion;

  public String getLatestContent() {
    return latestContent;
  }

  public String getLatestVersion() {
    return latestVersion;
  }

  public String getServiceCode() {
    return serviceCode;
  }

  public String getServiceStatus() {
    return serviceStatus;
  }

  public String getServiceVersion() {
    return serviceVersion;
  }
}
