/*
 * Mutable holder pairing an integer mode with a list of protobuf Version ranges; the constructor
 * sets only the mode, so the version list stays null until setVersion is called.
 */
package com.huawei.ads.rpa.net.data.vehicleInfo;

import com.huawei.ads.rpa.net.proto.AdsVersion;

import java.util.List;

public class EpaMode {

  public int epaMode;

  public List<AdsVersion.Version> version;

  public EpaMode(int epaMode) {
    this.epaMode = epaMode;
  }

  public int getEpaMode() {
    return epaMode;
  }

  /**
   * Returns the stored list itself, so changes made through it also change this object.
   */
  public List<AdsVersion.Version> getVersion() {
    return version;
  }

  public void setEpaMode(int epaMode) {
    this.epaMode = epaMode;
  }

  public void setVersion(List<AdsVersion.Version> version) {
    this.version = version;
  }

}
