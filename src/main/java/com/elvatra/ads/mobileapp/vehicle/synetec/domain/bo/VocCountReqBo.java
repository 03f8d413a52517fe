/*
 * Holds an immutable query for a feedback count, pairing a VIN with an int account role.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import androidx.annotation.NonNull;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

import java.util.Locale;

public class VocCountReqBo {
    private final String vin;
    private final int accountRole;

    public VocCountReqBo(String vin, int accountRole) {
        this.vin = vin;
        this.accountRole = accountRole;
    }

    @NonNull
    @Override
    public String toString() {
        // The role is printed as a number, and the VIN is masked before logging.
        return String.format(Locale.ENGLISH, "VocCountReqBo: role(%d) vin(%s)",
                accountRole, AppStringUtil.maskName(vin));
    }
}
