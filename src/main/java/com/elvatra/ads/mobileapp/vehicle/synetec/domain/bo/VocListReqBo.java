/*
 * Request body for one page of the questionnaire list, identified by vehicle VIN and account role,
 * with an optional status filter.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import androidx.annotation.NonNull;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

import java.util.Locale;

/**
 * @ClassName VocListReqBo
 * @Description 问卷调查列表Bo
 */
public class VocListReqBo {
    /**
     * 车辆VIN码
     */
    private final String vin;
    /**
     * 账户角色
     */
    private final int accountRole;
    /**
     * 每页条数
     */
    private final int pageSize;
    /**
     * 第几页
     */
    private final int pageNum;

    /**
     * 数据状态
     */
    private Integer status;

    /**
     * Leaves status null, unlike the five-argument constructor, which always sets it.
     */
    public VocListReqBo(String vin, int accountRole, int pageSize, int pageNum){
        this.vin = vin;
        this.accountRole = accountRole;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    /**
     * The int status is autoboxed into the Integer field, so a status of 0 is still a set value,
     * distinct from the null left by the four-argument constructor.
     */
    public VocListReqBo(String vin, int accountRole, int pageSize, int pageNum, int status){
        this.vin = vin;
        this.accountRole = accountRole;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.status = status;
    }

    @NonNull
    @Override
    public String toString() {
        // Masks the VIN through AppStringUtil.maskName and leaves out accountRole and status;
        // Locale.ENGLISH keeps the digits of pageSize and pageNum in ASCII whatever the device
        // locale.
        return String.format(Locale.ENGLISH, "VocListReqBo: vin(%s) pageSize(%d) pageNum(%d)",
                AppStringUtil.maskName(vin), pageSize, pageNum);
    }
}
