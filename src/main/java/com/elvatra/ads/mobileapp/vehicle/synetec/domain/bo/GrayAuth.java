/*
 * Pairs one VIN with an authorization level; hasAuth treats any positive level as granted, and
 * toString masks the VIN before logging.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import androidx.annotation.NonNull;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

import java.util.Locale;

public class GrayAuth {
    private String vin;
    private int auth;

    public boolean hasAuth() {
        // Any value above zero counts as authorized, so 1 and 5 both return true while 0 and -1
        // return false.
        return auth > 0;
    }

    public boolean isVin(@NonNull String vin) {
        // The argument is the receiver of equals, so it must not be null; if the stored vin is
        // null, the result is simply false.
        return vin.equals(this.vin);
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "{vin(%s) auth(%d)}", AppStringUtil.maskName(vin), auth);
    }
}
