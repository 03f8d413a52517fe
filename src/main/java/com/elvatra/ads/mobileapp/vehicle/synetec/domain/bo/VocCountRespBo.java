/*
 * Response of the questionnaire count call: whether the account has permission and how many
 * questionnaires exist.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

/**
 * @ClassName VocCountRespBo
 * @Description 问卷调查Bo
 */
public class VocCountRespBo {
    /**
     * 是否有权限
     */
    private boolean auth;
    /**
     * 问卷调查数量
     */
    private int count;

    public int getCount() {
        return count;
    }

    public boolean hasAuth() {
        return auth;
    }
}
