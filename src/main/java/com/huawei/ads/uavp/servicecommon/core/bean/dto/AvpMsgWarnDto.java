/*
 * Groups reported warnings into two lists of warning entries, a list of error codes and a list of
 * warning ids. All four are set once in the constructor and mapped by Gson through SerializedName
 * keys.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * 车辆状态告警、警告
 */
public class AvpMsgWarnDto {
    @SerializedName("avpWarningList")
    private final List<AvpPncWarnDto> mAvpWarningList;

    @SerializedName("apaWarningList")
    private final List<AvpPncWarnDto> mApaWarningList;

    @SerializedName("errorCodeList")
    private final List<Integer> mErrorCodes;

    @SerializedName("warningIds")
    private final List<Long> mWarningIds;

    public AvpMsgWarnDto(List<Long> warningIds, List<AvpPncWarnDto> avpWarningList,
                         List<AvpPncWarnDto> apaWarningList, List<Integer> errorCodes) {
        mWarningIds = warningIds;
        mAvpWarningList = avpWarningList;
        mApaWarningList = apaWarningList;
        mErrorCodes = errorCodes;
    }

    /**
     * Compares the two warning lists and the error codes with Objects.equals, which for lists
     * means same size and equal elements in order. AvpPncWarnDto defines no equals, so its
     * elements match only by identity. The warning ids are not part of the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final AvpMsgWarnDto that = (AvpMsgWarnDto) o;
        return Objects.equals(mAvpWarningList, that.mAvpWarningList) && Objects.equals(mApaWarningList,
                that.mApaWarningList) && Objects.equals(mErrorCodes, that.mErrorCodes);
    }

    public List<AvpPncWarnDto> getApaWarningList() {
        return mApaWarningList;
    }

    public List<AvpPncWarnDto> getAvpWarningList() {
        return mAvpWarningList;
    }

    public List<Integer> getErrorCodes() {
        return mErrorCodes;
    }

    /**
     * Combines all four lists, warning ids included.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mWarningIds, mAvpWarningList, mApaWarningList, mErrorCodes);
    }
}
