/*
 * Maps a parking slot to the Lottie animation type to show. getSlotType first copies the current
 * raw data into a static field, then branches on the slot's parking type: 1 goes to the parallel
 * helper, 2 to the vertical helper, and anything else gives HIDDEN. When parking in, the left or
 * right side comes from the sign of the slot's centre Y, and vertical park-in also checks the raw
 * data's park-in mode flag. Vertical park-out takes its type from the confirmed park-out
 * direction. isParkInModeFrontParking compares a mode index with the car type's park-in type.
 */
package com.huawei.ads.rpacommon.utils;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.Slot;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniCreator;

/**
 * 判断车位类型的工具类
 *
 */
public class SlotTypeUtil {
    private static final String TAG = "SlotTypeUtil";

    /**
     * The helpers read this field, so it is valid only after getSlotType has set it. It is shared
     * static state, not a value passed per call.
     */
    private static BtRawData btRawDataCopy;



    private static LottieAniCreator calParallelType(Slot pSWaypointData) {
        if (RpaState.isParkIn()) {
            // A positive centre Y gives the left variant (for example 1.5 gives H_SINGLE_IN_L).
            // Zero or a negative value gives the right variant.
            return pSWaypointData.calCenterY() > 0
                    ? LottieAniCreator.H_SINGLE_IN_L : LottieAniCreator.H_SINGLE_IN_R;
        }
        // For parking out, the slot's centre Y is compared with its side centre Y instead of with
        // zero.
        return pSWaypointData.calCenterY() > pSWaypointData.calSideCenterY() ? LottieAniCreator.H_SINGLE_OUT_L
                : LottieAniCreator.H_SINGLE_OUT_R;
    }

    private static LottieAniCreator calVerticalType(Slot pSWaypointData) {
        if (RpaState.isParkIn()) {
            // When the park-in mode flag is set, the front-in animations are used instead of the
            // ordinary vertical ones.
            if (btRawDataCopy.getRpaData().isParkInMod.getIsParkMod()) {
                return pSWaypointData.calCenterY() > 0
                        ? LottieAniCreator.V_SINGLE_FRONT_IN_L : LottieAniCreator.V_SINGLE_FRONT_IN_R;
            }
            return pSWaypointData.calCenterY() > 0
                    ? LottieAniCreator.V_SINGLE_IN_L : LottieAniCreator.V_SINGLE_IN_R;
        }
        return getParkOutType();
    }

    private static LottieAniCreator getParkOutType() {
        LottieAniCreator type = LottieAniCreator.HIDDEN;
        // Right and left directions are mirrored (PERPENDICULAR_RIGHT gives V_SINGLE_OUT_L). The
        // back-out directions keep their own side. Any direction not listed falls to
        // V_SINGLE_OUT_C, so the HIDDEN initial value is always replaced.
        SummonDir summonDir = SummonDir.getEnum(btRawDataCopy.getRpaData().parkOutDirConfirm);
        switch (summonDir) {
            case PERPENDICULAR_RIGHT:
                type = LottieAniCreator.V_SINGLE_OUT_L;
                break;
            case PERPENDICULAR_LEFT:
                type = LottieAniCreator.V_SINGLE_OUT_R;
                break;
            case PERPENDICULAR_STRAIGHT_BACK:
                type = LottieAniCreator.V_SINGLE_BACK_OUT_C;
                break;
            case PERPENDICULAR_LEFT_BACK:
                type = LottieAniCreator.V_SINGLE_BACK_OUT_L;
                break;
            case PERPENDICULAR_RIGHT_BACK:
                type = LottieAniCreator.V_SINGLE_BACK_OUT_R;
                break;
            default:
                type = LottieAniCreator.V_SINGLE_OUT_C;
                break;
        }
        return type;
    }

    /**
     * 获取车位的类型
     *
     * @param pSWaypointData 车位点位置数据
     */
    public static LottieAniCreator getSlotType(Slot pSWaypointData) {
        if (pSWaypointData == null) {
            return LottieAniCreator.HIDDEN;
        }
        // Stays HIDDEN for any parking type other than 1 or 2.
        LottieAniCreator rpaAnimType = LottieAniCreator.HIDDEN;
        // Must run before the switch, because both helpers read btRawDataCopy.
        btRawDataCopy = DataProcessor.getInstance().getBtRawData();
        switch (pSWaypointData.getParkingType()) {
            case 1:
                rpaAnimType = calParallelType(pSWaypointData);
                break;
            case 2:
                rpaAnimType = calVerticalType(pSWaypointData);
                break;
            default:
                break;
        }
        return rpaAnimType;
    }

    /**
     * 判断是否是车位前泊车的方式
     *
     * @param carType 车型
     * @param modeIndex 当前泊入方式
     */
    public static boolean isParkInModeFrontParking(CarType carType, int modeIndex) {
        if (carType == null) {
            AdsLogUtil.e(TAG, "isParkInModeFrontParking CarType is null.");
            return false;
        }
        // A null car type is logged and gives false. Otherwise the result is true only when the
        // index equals the car type's park-in type.
        return modeIndex == carType.getParkInType();
    }
}
