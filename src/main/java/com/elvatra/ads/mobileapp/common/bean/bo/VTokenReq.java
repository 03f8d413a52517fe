/*
 * Response envelope holding a VtokenBo payload plus an error code and message, all read-only.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

public class VTokenReq {
  private VtokenBo data;
  private String errorCode;
  private String errorMessage;

  public VtokenBo getData() {
    return data;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
