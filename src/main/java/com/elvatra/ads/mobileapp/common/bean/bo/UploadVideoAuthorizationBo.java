/*
 * Wraps an enable map that holds a single UGC_enable flag; the wrapper and the map are both
 * read-only.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

public class UploadVideoAuthorizationBo {
  private EnableMap enableMap;

  public EnableMap getEnableMap() {
    return enableMap;
  }

  public class EnableMap {
    private boolean UGC_enable;

    public boolean isUGC_enable() {
      return UGC_enable;
    }
  }
}
