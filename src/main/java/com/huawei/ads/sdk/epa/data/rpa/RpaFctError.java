/*
 * Links each listed FctUnavl reason to a string resource id. getErrorList turns a list of reported
 * reasons into ResultInfo messages, each carrying the level of a given ResultInfo.
 */
package com.huawei.ads.sdk.epa.data.rpa;

import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RpaFctError
 */
public enum RpaFctError {
    /**
     * LACK_LICENCE
     */
    LACK_LICENCE(FctUnavl.FCT_LACK_LICENCE, R.string.prepare_general_check_lack_license),
    /**
     * SWITCH_OFF
     */
    SWITCH_OFF(FctUnavl.FCT_SWITCH_OFF, R.string.prepare_general_check_setting),
    /**
     * TIRE_PRESSURE_ERROR
     */
    PARK_ABNORMAL_TIRE_PRESSURE_ERROR(FctUnavl.FCT_PARK_ABNORMAL_TIRE_PRESSURE_ERROR,
            R.string.prepare_general_check_tire_pressure_error),
    /**
     * PARK_RAMP_OVERRUN_ERROR
     */
    FCT_PARK_RAMP_OVERRUN_ERROR(FctUnavl.FCT_PARK_RAMP_OVERRUN_ERROR,
            R.string.prepare_general_check_ramp_overrun_error),
    /**
     * FCT_ROUTE_FAIL_ERROR
     */
    FCT_ROUTE_FAIL_ERROR(FctUnavl.FCT_ROUTE_FAIL_ERROR,
            R.string.prepare_general_check_msg_single_summon_valid),
    /**
     * FCT_ROUTE_ING_ERROR
     */
    FCT_ROUTE_ING_ERROR(FctUnavl.FCT_ROUTE_ING_ERROR,
            R.string.prepare_general_check_msg_single_summon_valid),
    /**
     * FCT_PARK_DRAGGING
     */
    FCT_PARK_DRAGGING(FctUnavl.FCT_PARK_DRAGGING,
            R.string.prepare_general_check_park_dragging_error);

    /**
     * The reason this constant stands for and the string resource shown for it; the route-fail and
     * route-in-progress constants share one message id.
     */
    public FctUnavl unavl;
    public int msg;

    RpaFctError(FctUnavl unavl, int msg) {
        this.unavl = unavl;
        this.msg = msg;
    }

    /**
     * getErrorList
     *
     * @param resultInfo resultInfo
     * @param result     result
     * @return List<ResultInfo>
     */
    public static List<ResultInfo> getErrorList(ResultInfo resultInfo, List<FctUnavl> result) {
        List<ResultInfo> errorList = new ArrayList<>();
        // Walks the constants in declaration order, so output follows enum order, not the order in
        // result. A reason listed twice in result still gives one entry, and reasons with no
        // constant are dropped.
        for (RpaFctError error : values()) {
            // result must not be null; an empty list gives an empty errorList. resultInfo is read
            // only when a match is found.
            if (result.contains(error.getUnavl())) {
                // For example, a result holding both FCT_ROUTE_FAIL_ERROR and FCT_ROUTE_ING_ERROR
                // yields two entries with the same message id.
                errorList.add(new ResultInfo(resultInfo.getLevel(), error.getMsg()));
            }
        }
        return errorList;
    }

    /**
     * getMsg
     *
     * @return int
     */
    public int getMsg() {
        return msg;
    }

    /**
     * getUnavl
     *
     * @return FctUnavl
     */
    public FctUnavl getUnavl() {
        return unavl;
    }
}
