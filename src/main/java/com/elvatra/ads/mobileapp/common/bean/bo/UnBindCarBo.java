/*
 * Carries the id of the vehicle to unbind; it can be set but has no getter.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

public class UnBindCarBo {
  private String vehicleId;

  public void setVehicleId(String vehicleId) {
    this.vehicleId = vehicleId;
  }
}
