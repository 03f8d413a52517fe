/*
 * Response holding a page number and the questionnaire entries returned by the list call.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import java.util.List;

/**
 * @ClassName VocListRespBo
 * @Description 问卷调查详情Bo
 */
public class VocListRespBo {
    private int page;
    /**
     * 问卷调查返回的列表数据
     */
    private List<VocBo> vocList;

    /**
     * Returns 0 when the list is absent, so callers can count without a null check.
     */
    public int getCount() {
        return vocList != null ? vocList.size() : 0;
    }

    public List<VocBo> getVocList() {
        return vocList;
    }
}
