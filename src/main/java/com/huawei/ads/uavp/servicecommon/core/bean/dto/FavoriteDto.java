/*
 * Wraps the boolean result of a favorite request under the JSON key result; it is false until set.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

public class FavoriteDto {
    @SerializedName("result")
    private boolean mResult;

    /**
     * @return result
     */
    public boolean isResult() {
        return mResult;
    }

    /**
     * @param result 收藏结果
     */
    public void setResult(boolean result) {
        this.mResult = result;
    }
}
