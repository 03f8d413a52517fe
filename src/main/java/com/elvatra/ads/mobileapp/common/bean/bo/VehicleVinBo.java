/*
 * Carries a single VIN; it can be set but has no getter.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

public class VehicleVinBo {
  private String vin;

  public void setVin(String vin) {
    this.vin = vin;
  }
}
