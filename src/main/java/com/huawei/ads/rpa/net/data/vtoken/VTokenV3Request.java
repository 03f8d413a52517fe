/*
 * Plain request holder for a token call whose fields are set one by one; the authorization mode is
 * stored as an enum but read back as its constant name, and source starts as the string "0" unless
 * replaced.
 */
package com.huawei.ads.rpa.net.data.vtoken;

import com.huawei.ads.rpa.net.constant.AuthModeEnum;

public class VTokenV3Request {

  public AuthModeEnum authorizationMode;

  public String source = "0";

  public String vehicleType;

  public String uToken;

  /**
   * Call setAuthorizationMode first: the field starts null, and name() is called on it with no
   * check, so an unset mode throws NullPointerException.
   */
  public String getAuthorizationMode() {
    return authorizationMode.name();
  }

  public String getSource() {
    return source;
  }

  public String getVehicleType() {
    return vehicleType;
  }

  public String getuToken() {
    return uToken;
  }

  public void setAuthorizationMode(AuthModeEnum authorizationMode) {
    this.authorizationMode = authorizationMode;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public void setVehicleType(String vehicleType) {
    this.vehicleType = vehicleType;
  }

  public void setuToken(String uToken) {
    this.uToken = uToken;
  }
}
