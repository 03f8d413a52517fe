/*
 * Immutable request body for adding a follow-up to a questionnaire reply, sent by
 * IVocService.addSupplement; it has no getters, so its values are fixed at construction.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

/**
 * @ClassName VocSupplementReqBo
 * @Description 设置VocSupplement
 */
public class VocSupplementReqBo {

    /**
     * vin码
     */
    private final String vin;
    /**
     * 数据名称
     */
    private final String dataName;
    /**
     * 反馈发送时间
     */
    private final long supplementTime;
    /**
     * 反馈内容
     */
    private final String supplementText;
    /**
     * 反馈id
     */
    private final String supplementId;

    /**
     * Arguments are stored as given, with no null or range checks.
     */
    public VocSupplementReqBo(String vin, String dataName, long supplementTime, String supplementText, String supplementId) {
        this.vin = vin;
        this.dataName = dataName;
        this.supplementTime = supplementTime;
        this.supplementText = supplementText;
        this.supplementId = supplementId;
    }
}
