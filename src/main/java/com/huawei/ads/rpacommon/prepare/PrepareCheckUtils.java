/*
 * Builds the rows of a pre-start checklist for park-in, park-out, EPA parking and drive modes from
 * a BtRawData snapshot. Each check yields a ResultInfo with a level and a string resource: PASS
 * when its condition holds, CHECK while preparation is still running (isPreIng), otherwise WARN or
 * the level taken from CheckGeneralEnum. Each Init method returns all-CHECK rows in the same order
 * as the matching check array, so rows line up by index. prepareParkInit stores the park direction
 * that the general check reads later, so it should be called before the checks.
 */
package com.huawei.ads.rpacommon.prepare;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.rda.RdaState;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.version.MdcVersion;
import com.huawei.ads.rpacommon.version.VersionFeatureUtils;
import com.huawei.releaseadssdk.R;

import java.util.List;

public class PrepareCheckUtils {
    public final static int PDCU_CAN_READY = 0b0000;
    public final static int PDCU_CAN_SUCCESS = 0b0010;
    private static final String TAG = "PrepareCheckUtils";
    public static PrepareCheckUtils INSTANCE;
    /**
     * Set only by prepareParkInit. The isParkIn argument of getPrepareChecks chooses the array but
     * does not update this field.
     */
    private boolean isParkIn = false;

    /**
     * Created lazily on the first call; the public INSTANCE field reads null until then.
     */
    public static PrepareCheckUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PrepareCheckUtils();
        }
        return INSTANCE;
    }

    public ResultInfo checkAuthorized(BtRawData btRawData, boolean isPreIng) {
        // Passes only when parkAuth equals exactly 1; any other value gives CHECK during
        // preparation and WARN afterwards.
        if (btRawData.getRpaData().parkAuth == 1) {
            return new ResultInfo(ResultLevel.PASS, R.string.prepare_auth_check_success);
        }
        if (isPreIng) {
            return new ResultInfo(ResultLevel.CHECK, R.string.prepare_auth_checking);
        }
        AdsLogUtil.d(TAG, "prepareStep checkAuthorized warn prepare_auth_check_fail");
        return new ResultInfo(ResultLevel.WARN, R.string.prepare_auth_check_fail);
    }

    public ResultInfo checkBarrier(BtRawData btRawData, boolean isPreIng) {
        // Passes unless the parking-space-occupied code is in the RPA unavailable list; PASS and
        // CHECK share the same label.
        if (!btRawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_PARKING_SPACE_OCCUPIED)) {
            return new ResultInfo(ResultLevel.PASS, R.string.epa_barrier);
        }
        if (isPreIng) {
            return new ResultInfo(ResultLevel.CHECK, R.string.epa_barrier);
        }
        return new ResultInfo(ResultLevel.WARN, R.string.epa_barrier_warn);
    }

    public ResultInfo checkDistance(BtRawData btRawData, boolean isPreIng) {
        if (!btRawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_DISTANCE)) {
            return new ResultInfo(ResultLevel.PASS, R.string.epa_distance);
        }
        if (isPreIng) {
            return new ResultInfo(ResultLevel.CHECK, R.string.epa_distance);
        }
        return new ResultInfo(ResultLevel.WARN, R.string.epa_distance_warn);

    }

    private ResultLevel checkDoorCovers(BtRawData btRawData, List<FctUnavl> unavlMsg) {
        // Any one of the door, front-cover or rear-cover codes is enough for WARN.
        if (unavlMsg.contains(FctUnavl.FCT_DOOR_OPEN)
                || unavlMsg.contains(FctUnavl.FCT_FRONT_OPEN)
                || unavlMsg.contains(FctUnavl.FCT_REAR_OPEN)) {
            return ResultLevel.WARN;
        } else {
            return ResultLevel.PASS;
        }
    }

    public ResultInfo checkDoorOpen(BtRawData btRawData, boolean isPreIng) {
        ResultLevel result = checkDoorCovers(btRawData, btRawData.getMsgData().rpaFctUnavlMsg);
        if (ResultLevel.WARN == result) {
            if (isPreIng) {
                result = ResultLevel.CHECK;
            }
        }
        // Only WARN gets the failure text; CHECK and PASS both show the success label.
        int resDesc = result.equals(ResultLevel.WARN) ? R.string.prepare_door_check_fail : R.string.prepare_door_check_success;
        return new ResultInfo(result, resDesc);
    }

    public ResultInfo checkDriveGeneral(BtRawData btRawData, boolean isInPreIng) {
        // Drive mode takes the RDA description and finishes in checkOthersResult, while the park
        // modes go through checkGeneral below.
        FctUnavl fctUnavl = btRawData.getMsgData().getUnavlMsg();
        CheckGeneralEnum checkGeneralEnum = CheckGeneralEnum.getFctUnvalGeneral(fctUnavl);
        return checkOthersResult(btRawData, isInPreIng, checkGeneralEnum.getResultLevel(), checkGeneralEnum.getRdaDesc());
    }

    public ResultInfo checkGeneral(BtRawData btRawData, boolean isInPreIng) {
        FctUnavl fctUnavl = btRawData.getMsgData().getUnavlMsg();
        CheckGeneralEnum checkGeneralEnum = CheckGeneralEnum.getFctUnvalGeneral(fctUnavl);
        return checkOthers(btRawData, isInPreIng, fctUnavl, checkGeneralEnum.getResultLevel(), checkGeneralEnum.getRpaDesc());
    }

    /**
     * A PASS from the enum is refined by additionPrepareCheck: an ERROR, WARN or SPECIAL from it
     * replaces the result, and NONE is ignored. For example, FCT_NORMAL gives Default PASS; with
     * parkStateMac 8 and no route error the addition returns NONE, so the row stays PASS with the
     * general success text.
     */
    public ResultInfo checkOthers(BtRawData btRawData, boolean isPreIng, FctUnavl fctUnavl, ResultLevel result, int resDesc) {
        if (ResultLevel.PASS == result) {
            ResultInfo resultAddition = additionPrepareCheck(btRawData, fctUnavl);
            if (ResultLevel.ERROR.equals(resultAddition.getLevel())
                    || ResultLevel.WARN == resultAddition.getLevel()
                    || ResultLevel.SPECIAL == resultAddition.getLevel()) {
                result = resultAddition.getLevel();
                resDesc = resultAddition.getDesc();
            }
        }
        // During preparation a non-pass result shows as CHECK, with park-in or park-out text
        // chosen by the field set in prepareParkInit.
        if (ResultLevel.isNotPass(result)) {
            if (isPreIng) {
                result = ResultLevel.CHECK;
                if (isParkIn) {
                    resDesc = R.string.prepare_general_parkin_check;
                } else {
                    resDesc = R.string.prepare_general_parkout_check;
                }
            }
        }
        return new ResultInfo(result, resDesc);
    }

    public ResultInfo checkOthersResult(BtRawData btRawData, boolean isPreIng, ResultLevel result, int resDesc) {
        // The RDA state is derived from the same parkStateMac field that the RPA checks read.
        RdaState rdaState = RdaState.getEnum(btRawData.getRpaData().parkStateMac);
        if (ResultLevel.PASS == result) {
            // A passing general code still becomes WARN unless RdaState reports standby.
            if (!RdaState.isRdaStandby(rdaState)) {
                result = ResultLevel.WARN;
                resDesc = R.string.prepare_general_rda_check_fail;
            }
        }
        if (ResultLevel.isNotPass(result)) {
            if (isPreIng) {
                result = ResultLevel.CHECK;
                resDesc = R.string.prepare_general_rda_checking;
            }
        }
        // A PASS outside preparation always shows the RDA success text, whatever description came
        // in. A PASS during preparation keeps its incoming description.
        if (ResultLevel.PASS == result && !isPreIng) {
            resDesc = R.string.prepare_general_rda_check_success_100;
        }
        return new ResultInfo(result, resDesc);
    }

    public ResultInfo checkParkGearStatus(BtRawData btRawData, boolean isPreIng) {
        Gear currentSteerGearStatus = btRawData.getCarData().gearPosn;
        // Both conditions are needed: the gear is in PARK and there is no park-gear error code.
        if (Gear.PARK.equals(currentSteerGearStatus) &&
                !btRawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_PARK_GEAR_ERROR)) {
            return new ResultInfo(ResultLevel.PASS, R.string.prepare_parking_check_success);
        }
        if (isPreIng) {
            return new ResultInfo(ResultLevel.CHECK, R.string.prepare_parking_checking);
        }
        return new ResultInfo(ResultLevel.WARN, R.string.prepare_parking_check_fail);
    }

    public ResultInfo checkPeopleLeave(BtRawData btRawData, boolean isPreIng) {
        ResultLevel level = btRawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_PEOPLE_LEAVE) ? ResultLevel.WARN : ResultLevel.PASS;
        if (ResultLevel.WARN == level) {
            if (isPreIng) {
                level = ResultLevel.CHECK;
            }
        }
        // As with the door row, CHECK shares the neutral label with PASS.
        int resDesc = level.equals(ResultLevel.WARN) ? R.string.epa_prepare_people_leave_check_fail : R.string.epa_prepare_people_leave_check;
        return new ResultInfo(level, resDesc);
    }

    public ResultInfo checkPwrOn(BtRawData btRawData, boolean isPreIng) {
        // Power is read through checkPwrStatByCarType; the car type only matters when it is null.
        if (checkPwrStatByCarType(btRawData.getCarType())) {
            return new ResultInfo(ResultLevel.PASS, R.string.prepare_power_check_success);
        }
        if (isPreIng) {
            return new ResultInfo(ResultLevel.CHECK, R.string.prepare_power_checking);
        }
        return new ResultInfo(ResultLevel.WARN, R.string.prepare_power_check_fail);
    }

    /**
     * @param carType carType
     * @return true 已上电
     */
    public boolean checkPwrStatByCarType(CarType carType) {
        // A null car type counts as not powered.
        if (carType == null) {
            AdsLogUtil.w(TAG, "checkPwrStatByCarType CarType is null.");
            return false;
        }
        // Reads the power flag from DataProcessor's current raw data, not from the snapshot given
        // to checkPwrOn, so the two can differ.
        return DataProcessor.getInstance().getBtRawData().getCarData().pwrStats & true;
    }

    public boolean checkRpaVersion() {
        // True when the MDC interface version, taken as its major and sub parts from the shared
        // raw data, meets VERSION_2_0 according to VersionFeatureUtils.
        BtRawData btRawData = DataProcessor.getInstance().getBtRawData();
        return VersionFeatureUtils.isVersionSatisfy(
                btRawData.getCarData().mdcInterfaceVersionM, btRawData.getCarData().mdcInterfaceVersionS, MdcVersion.VERSION_2_0);
    }

    public ResultInfo[] getPrepareChecks(BtRawData btRawData, boolean isPreIng, boolean isParkIn) {
        if (isParkIn) {
            return prepareParkIn(btRawData, isPreIng);
        }
        return prepareParkOut(btRawData, isPreIng);
    }

    private ResultInfo additionPrepareCheck(BtRawData btRawData, FctUnavl fctUnavl) {
        // isNoDirs marks that no summon direction is available. It is set when parkStateMac is not
        // 8 and the direction set exists but is empty, or when the code is a route-failure or
        // routing-in-progress error. A null set does not count as empty.
        boolean isNoDirs = false;
        if (btRawData.getRpaData().parkStateMac != 8) {
            if (btRawData.getRpaData().getSummonDirsSet() != null && btRawData.getRpaData().getSummonDirsSet().size() == 0) {
                isNoDirs = true;
            }
        }

        if (FctUnavl.FCT_ROUTE_FAIL_ERROR.equals(fctUnavl) || FctUnavl.FCT_ROUTE_ING_ERROR.equals(fctUnavl)) {
            isNoDirs = true;
        }

        // When in park-in mode with RpaState also in park-in, or when directions are available,
        // the result is WARN, except with parkStateMac 8, where NONE leaves the enum's PASS in
        // place. For example, parkStateMac 5 with an empty set in park-out mode makes isNoDirs
        // true and returns SPECIAL; the same state with directions returns WARN.
        if ((isParkIn && RpaState.isParkIn()) || !isNoDirs) {
            if (btRawData.getRpaData().parkStateMac != 8) {
                return new ResultInfo(ResultLevel.WARN, R.string.prepare_general_check_fail);
            } else {
                return new ResultInfo(ResultLevel.NONE, R.string.prepare_general_parkout_check);
            }
        }
        return new ResultInfo(ResultLevel.SPECIAL, R.string.desc_rpa_no_dirs_error);
    }

    /**
     * Any non-PASS door result counts as open; it uses the levels from outside preparation
     * (isPreIng false), so the result is never CHECK.
     */
    public boolean isDoorOpen(BtRawData btRawData) {
        ResultInfo resultInfo = checkDoorOpen(btRawData, false);
        if (resultInfo == null) {
            return false;
        }
        return resultInfo.getLevel() != ResultLevel.PASS;
    }

    public boolean isPeopleLeave(BtRawData btRawData) {
        // True on the people-leave code, on the distance code, or on any open door or cover.
        return btRawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_PEOPLE_LEAVE)
                || btRawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_DISTANCE)
                || isDoorOpen(btRawData);
    }

    public boolean isPeopleLeaveFarNew(BtRawData btRawData) {
        return btRawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_DISTANCE);
    }

    public boolean isPeopleLeaveNew(BtRawData btRawData) {
        return btRawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_PEOPLE_LEAVE);
    }

    /**
     * Five CHECK rows, one per EPA check, in the same order as prepareCheckEPA.
     */
    public static ResultInfo[] prepareEPAParkInit() {
        ResultLevel checking = ResultLevel.CHECK;
        return new ResultInfo[]{
                new ResultInfo(checking, R.string.epa_barrier),
                new ResultInfo(checking, R.string.prepare_parking_check_success),
                new ResultInfo(checking, R.string.epa_prepare_people_leave_check),
                new ResultInfo(checking, R.string.prepare_door_check_success),
                new ResultInfo(checking, R.string.epa_distance)};
    }

    public ResultInfo[] prepareCheckEPA(BtRawData btRawData, boolean isPreIng) {
        return new ResultInfo[]{
                checkBarrier(btRawData, isPreIng),
                checkParkGearStatus(btRawData, isPreIng),
                checkPeopleLeave(btRawData, isPreIng),
                checkDoorOpen(btRawData, isPreIng),
                checkDistance(btRawData, isPreIng)};
    }

    public ResultInfo[] prepareDrive(BtRawData btRawData, boolean isPreIng) {
        return new ResultInfo[]{
                checkPwrOn(btRawData, isPreIng),
                checkDriveGeneral(btRawData, isPreIng),
                checkParkGearStatus(btRawData, isPreIng),
                checkDoorOpen(btRawData, isPreIng)};
    }

    /**
     * Same row order as prepareDrive: power, general, gear, door.
     */
    public ResultInfo[] prepareDriveInit() {
        ResultLevel checking = ResultLevel.CHECK;
        return new ResultInfo[]{
                new ResultInfo(checking, R.string.prepare_power_checking),
                new ResultInfo(checking, R.string.prepare_general_rda_checking),
                new ResultInfo(checking, R.string.prepare_parking_checking),
                new ResultInfo(checking, R.string.prepare_door_checking)
        };
    }

    public ResultInfo[] prepareParkIn(BtRawData btRawData, boolean isPreIng) {
        // EPA mode replaces the four-row park-in list with the five-row EPA list, matching the EPA
        // branch of prepareParkInit.
        if (RpaState.isEpa()) {
            return prepareCheckEPA(btRawData, isPreIng);
        }
        return new ResultInfo[]{
                checkAuthorized(btRawData, isPreIng),
                checkGeneral(btRawData, isPreIng),
                checkParkGearStatus(btRawData, isPreIng),
                checkDoorOpen(btRawData, isPreIng)};
    }

    public ResultInfo[] prepareParkInit(boolean isParkIn) {
        // Must run before the check calls so that checkOthers and additionPrepareCheck see the
        // right direction.
        this.isParkIn = isParkIn;
        if (RpaState.isEpa()) {
            return prepareEPAParkInit();
        }
        if (isParkIn) {
            ResultLevel checking = ResultLevel.CHECK;
            return new ResultInfo[]{
                    new ResultInfo(checking, R.string.prepare_auth_checking),
                    new ResultInfo(checking, R.string.prepare_general_parkin_check),
                    new ResultInfo(checking, R.string.prepare_parking_checking),
                    new ResultInfo(checking, R.string.prepare_door_checking)
            };
        }

        // Park-out rows: power takes the place of authorization, matching prepareParkOut.
        ResultLevel checking = ResultLevel.CHECK;
        return new ResultInfo[]{
                new ResultInfo(checking, R.string.prepare_power_checking),
                new ResultInfo(checking, R.string.prepare_general_parkout_check),
                new ResultInfo(checking, R.string.prepare_parking_checking),
                new ResultInfo(checking, R.string.prepare_door_checking)
        };
    }

    public ResultInfo[] prepareParkOut(BtRawData btRawData, boolean isPreIng) {
        return new ResultInfo[]{
                checkPwrOn(btRawData, isPreIng),
                checkGeneral(btRawData, isPreIng),
                checkParkGearStatus(btRawData, isPreIng),
                checkDoorOpen(btRawData, isPreIng)
        };
    }
}
