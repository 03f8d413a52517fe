/*
 * Gson model of a list of smart-drive bags, each with a vehicle id, an expiry time and a permanent
 * flag. @SerializedName maps the JSON keys onto the m-prefixed fields. The boxed types leave a
 * field null when its key is missing.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmartDriveBagListBo {

  @SerializedName("smartDriveBagList")
  private List<SmartDriveBagBo> mSmartDriveBagList;

  public List<SmartDriveBagBo> getSmartDriveBagList() {
    return mSmartDriveBagList;
  }

  public static class SmartDriveBagBo {

    @SerializedName("expiredTime")
    private Long mExpiredTime;

    @SerializedName("isPermanent")
    private Integer mIsPermanent;

    @SerializedName("vid")
    private String mVid;

    public Long getExpiredTime() {
      return mExpiredTime;
    }

    public Integer getIsPermanent() {
      return mIsPermanent;
    }

    public String getVid() {
      return mVid;
    }
  }
}
