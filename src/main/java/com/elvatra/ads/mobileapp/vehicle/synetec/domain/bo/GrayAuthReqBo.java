/*
 * Builds the list of VINs sent in an authorization lookup. Instances come only from the two
 * factories, which fill the list through append, and callers may keep appending afterwards.
 * toString masks every VIN before it is logged.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import androidx.annotation.NonNull;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

import java.util.ArrayList;
import java.util.List;

public class GrayAuthReqBo {
    /**
     * The initial capacity of 1 suits the single-VIN factory; the ArrayList grows as more VINs are
     * appended.
     */
    private final List<String> vinList = new ArrayList<>(1);

    /**
     * The private constructor means instances can only be created through createVocReq or
     * createVocReqList.
     */
    private GrayAuthReqBo() {
    }

    public static GrayAuthReqBo createVocReq(String vin) {
        GrayAuthReqBo bo = new GrayAuthReqBo();
        bo.append(vin);
        return bo;
    }

    /**
     * VINs are copied in the iteration order of the given list, duplicates included; a null list
     * throws a NullPointerException in the loop.
     */
    public static GrayAuthReqBo createVocReqList(List<String> vinList) {
        GrayAuthReqBo bo = new GrayAuthReqBo();
        for (String vin : vinList) {
            bo.append(vin);
        }
        return bo;
    }

    public void append(String vin) {
        vinList.add(vin);
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GrayAuthReqBo:{");
        // A comma follows every entry, including the last, so two VINs log as
        // "GrayAuthReqBo:{m1,m2,}", where m1 and m2 are their masked forms.
        for (int i = 0; i < vinList.size(); ++i) {
            sb.append(AppStringUtil.maskName(vinList.get(i))).append(',');
        }
        sb.append("}");
        return sb.toString();
    }
}
