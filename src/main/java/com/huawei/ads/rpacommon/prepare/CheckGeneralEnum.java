/*
 * Maps each function-unavailable code from the vehicle to a general-check result level and two
 * string resource IDs: one for the RPA park text and one for the RDA drive text. PrepareCheckUtils
 * looks up the row for the current code and uses its level and one of the two descriptions. A code
 * with no row of its own resolves to Default, which passes.
 */
package com.huawei.ads.rpacommon.prepare;

import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.releaseadssdk.R;

public enum CheckGeneralEnum {
    LACK_LICENCE(FctUnavl.FCT_LACK_LICENCE,
            ResultLevel.ERROR,
            R.string.prepare_general_check_lack_license,
            R.string.prepare_general_check_lack_license),

    SAFE_STOP(FctUnavl.FCT_SAFE_STOP,
            ResultLevel.ERROR,
            R.string.prepare_rpa_check_unavl_msg_safe_stop_fct,
            R.string.prepare_rda_check_unavl_msg_safe_stop_fct),

    APA_ERROR(FctUnavl.FCT_APA_ERROR,
            ResultLevel.WARN,
            R.string.prepare_general_check_fail,
            R.string.prepare_general_rda_check_fail),

    SWITCH_OFF(FctUnavl.FCT_SWITCH_OFF,
            ResultLevel.ERROR,
            R.string.prepare_general_check_setting,
            R.string.rda_unavailable_msg_v3),

    PARK_RAMP_OVERRUN_ERROR(FctUnavl.FCT_PARK_RAMP_OVERRUN_ERROR,
            ResultLevel.ERROR,
            R.string.prepare_general_check_ramp_overrun_error,
            R.string.prepare_general_check_ramp_overrun_error),

    PARK_ABNORMAL_TIRE_PRESSURE_ERROR(FctUnavl.FCT_PARK_ABNORMAL_TIRE_PRESSURE_ERROR,
            ResultLevel.ERROR,
            R.string.prepare_general_check_tire_pressure_error,
            R.string.prepare_general_check_tire_pressure_error),

    PARKING_SPACE_OCCUPIED(FctUnavl.FCT_PARKING_SPACE_OCCUPIED,
            ResultLevel.WARN,
            R.string.prepare_general_check_parking_space_occupied_warn,
            R.string.prepare_general_check_parking_space_occupied_warn),

    PARK_DRAGGING(FctUnavl.FCT_PARK_DRAGGING,
            ResultLevel.ERROR,
            R.string.prepare_general_check_park_dragging_error,
            R.string.prepare_general_check_park_dragging_error),
    PHYSICAL_KEY_ACCESS(FctUnavl.FCT_PHYSICAL_KEY_ACCESS,
            ResultLevel.WARN,
            R.string.prepare_general_check_physical_key_access_warn,
            R.string.prepare_general_check_physical_key_access_warn),
    ON_PLUGIN(FctUnavl.FCT_ON_PLUGIN,
            ResultLevel.WARN,
            R.string.prepare_general_check_charge,
            R.string.rda_prepare_general_check_charge),

    /**
     * Default is PASS, so checkGeneral goes on to additionPrepareCheck, which can still replace it
     * with WARN or SPECIAL.
     */
    Default(FctUnavl.FCT_NORMAL,
            ResultLevel.PASS,
            R.string.prepare_general_check_success,
            R.string.prepare_general_rda_check_success_100),;

    /**
     * The lookup key, compared by identity in getFctUnvalGeneral. No two constants share a code,
     * so scan order does not change the result.
     */
    private final FctUnavl fctUnavl;
    private final ResultLevel resultLevel;
    /**
     * String resource shown on the park (RPA) prepare screens, used through checkGeneral.
     */
    private final int rpaDesc;
    /**
     * String resource shown on the drive (RDA) prepare screens, used through checkDriveGeneral;
     * several rows reuse their rpaDesc here.
     */
    private final int rdaDesc;

    CheckGeneralEnum(FctUnavl fctUnavl, ResultLevel resultLevel, int rpaDesc, int rdaDesc) {
        this.fctUnavl = fctUnavl;
        this.resultLevel = resultLevel;
        this.rpaDesc = rpaDesc;
        this.rdaDesc = rdaDesc;
    }

    /**
     * Scans values() in order. FCT_NORMAL matches Default's own row, and a code that no constant
     * carries also returns Default, so callers never receive null.
     */
    public static CheckGeneralEnum getFctUnvalGeneral(FctUnavl unavl) {
        for (CheckGeneralEnum cge : values()) {
            if (unavl == cge.getFctUnavl()) {
                return cge;
            }
        }
        return Default;
    }

    public FctUnavl getFctUnavl() {
        return fctUnavl;
    }

    public int getRdaDesc() {
        return rdaDesc;
    }

    public ResultLevel getResultLevel() {
        return resultLevel;
    }

    public int getRpaDesc() {
        return rpaDesc;
    }
}
