/*
 * Holds the authorization entries returned for one or more VINs and answers whether access is
 * granted. The no-argument hasAuth looks only at the first entry, while hasAuth(vin) searches for
 * that VIN. Both return false when the list is null.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import androidx.annotation.NonNull;

import java.util.List;

public class GrayAuthRespBo {
    private List<GrayAuth> grayAuthList;

    public List<GrayAuth> getGrayAuthList() {
        return grayAuthList;
    }

    public boolean hasAuth() {
        // A null or empty list means no authorization; otherwise only the first entry decides,
        // even if later entries differ.
        if (grayAuthList == null || grayAuthList.isEmpty()) {
            return false;
        }
        return grayAuthList.get(0).hasAuth();
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GrayAuthRespBo:{");
        if (grayAuthList != null) {
            for (GrayAuth grayAuth : grayAuthList) {
                sb.append(grayAuth.toString()).append(',');
            }
        }
        sb.append("}");
        return sb.toString();
    }

    public boolean hasAuth(@NonNull String vin) {
        if (grayAuthList == null) {
            return false;
        }
        // The first entry whose VIN matches decides the result, so a later duplicate is never
        // consulted; a VIN that is not in the list yields false.
        for (GrayAuth grayAuth : grayAuthList) {
            if (grayAuth.isVin(vin)) {
                return grayAuth.hasAuth();
            }
        }
        return false;
    }
}
