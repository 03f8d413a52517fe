/*
 * Immutable request that sets the read status of one named questionnaire item, sent as the body of
 * IVocService.updateReadStatus.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * @ClassName VocReadStatusReqBo
 * @Description 更新问卷调查数据Bo
 */
public class VocReadStatusReqBo {

    /**
     * 更新的问卷调查状态
     */
    private final int readStatus;
    /**
     * 数据名称
     */
    private final String dataName;

    public VocReadStatusReqBo(String dataName, int readStatus) {
        this.dataName = dataName;
        this.readStatus = readStatus;
    }

    public String getDataName() {
        return dataName;
    }

    public int getReadStatus() {
        return readStatus;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints both fields with Locale.ENGLISH so readStatus is formatted with ASCII digits on
        // every device locale; dataName is printed as is.
        return String.format(Locale.ENGLISH, "VocReadStatusBo: readStatus(%d) dataName(%s)", readStatus, dataName);
    }
}
