/*
 * Result of a read-status update: a success flag plus a data name, both read back through getters
 * only.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

/**
 * @ClassName VocReadStatusRespBo
 * @Description 更新问卷调查Bo
 */
public class VocReadStatusRespBo {
    /**
     * 更新结果
     */
    private boolean resFlag;
    /**
     * 数据名称
     */
    private String dataName;

    public String getDataName() {
        return dataName;
    }

    public boolean getResFlag() {
        return resFlag;
    }
}
