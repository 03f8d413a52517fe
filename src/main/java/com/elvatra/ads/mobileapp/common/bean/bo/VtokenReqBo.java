/*
 * Immutable request: the constructor sets all four final fields once, and the class has no getters
 * or setters.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

public class VtokenReqBo {
  private final String authorizationMode;
  private final String uToken;
  private final int source;
  private final String vehicleType;

  public VtokenReqBo(String authorizationMode, String uToken, int source, String vehicleType) {
    this.authorizationMode = authorizationMode;
    this.uToken = uToken;
    this.source = source;
    this.vehicleType = vehicleType;
  }
}
