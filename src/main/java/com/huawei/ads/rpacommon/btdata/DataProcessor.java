/*
 * Holds the latest decoded Bluetooth frame for each car type and fans its fields out to observer
 * channels and RealTimeData. updateBtRawData stores a frame under the current car type;
 * notifyRpaFrame and notifyRdaFrame read it back through getBtRawData and post gear, anti-theft
 * flag, pause and cancel messages, state, slot and progress values. Order matters in
 * notifyRpaFrame: notifyRpa records currentRpaState before notifySlots reads it. The instance is
 * created lazily on the first getInstance call, which is not synchronized.
 */
package com.huawei.ads.rpacommon.btdata;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.ParkInMod;
import com.huawei.ads.rpacommon.btdata.datatype.Slot;
import com.huawei.ads.rpacommon.btdata.datatype.SlotSource;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.RdaState;
import com.huawei.ads.rpacommon.rda.StopPauseReason;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaInfo;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniCreator;
import com.huawei.ads.rpacommon.utils.SlotTypeUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 蓝牙数据处理类
 */
public class DataProcessor {
    private static final String TAG = "DataProcessor";

    /**
     * Keyed by the car type returned at the moment of each call, so changing car type selects a
     * separate frame.
     */
    private final Map<CarType, BtRawData> btRawDataMap = new HashMap<>();
    private static DataProcessor INSTANCE;
    // 车辆操作导致暂停的暂停消息值
    private final List<Integer> pauseByCar = Arrays.asList(2, 3, 4);

    /**
     * Remains PARK_OFF until the first notifyRpa call.
     */
    private RpaState currentRpaState = RpaState.PARK_OFF;

    public static DataProcessor getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DataProcessor();
        }
        return INSTANCE;
    }

    private void notifyCar() {
        BtRawData btRawData = getBtRawData();
        // 档位数据更新
        CoreObserverManager.getInstance().getGear().postValue(btRawData.getCarData().gearPosn);
        // 防盗是否激活数据更新
        CoreObserverManager.getInstance().getPdcuPwrAntithefAllwtRdyFlg()
                .postValue(btRawData.getCarData().pdcuPwrAntithefAllwtRdyFlg);
        // MDC接口版本数据更新
        RealTimeData.setMdcInterfaceVersionM(btRawData.getCarData().mdcInterfaceVersionM);
        // MDC versions are stored directly in RealTimeData rather than posted to observers.
        RealTimeData.setMdcInterfaceVersionS(btRawData.getCarData().mdcInterfaceVersionS);
    }

    private void notifyMsg() {
        BtRawData btRawData = getBtRawData();
        CoreObserverManager.getInstance().getRpaPauseMsg().postValue(btRawData.getMsgData().getPauseMsg());
        CoreObserverManager.getInstance().getRpaCnclMsg().postValue(btRawData.getMsgData().getCnclMsg());
    }

    private void notifyRda() {
        BtRawData btRawData = getBtRawData();
        // The RDA state comes from parkStateMac alone, whereas notifyRpa combines four fields.
        RdaState state = RdaState.getEnum(btRawData.getRpaData().parkStateMac);
        // RDA状态数据更新
        RdaObserverManager.getInstance().getRdaState().postValue(state);
        // RDA剩余距离数据更新
        RdaObserverManager.getInstance().getRemainDistance().postValue(btRawData.getRpaData().parkRemainDistance);
        // A zero or negative distance is only logged; it was already posted above.
        if (btRawData.getRpaData().parkRemainDistance <= 0) {
            AdsLogUtil.i(TAG, "parkRemainDistance is the" + btRawData.getRpaData().parkRemainDistance);
        }
        // RDA前功能启用数据更新
        RdaObserverManager.getInstance().getForwardEnable().postValue(state == RdaState.STATE_RDA_STANDBY);
        // RDA后功能启用数据更新
        RdaObserverManager.getInstance().getBackwardEnable().postValue(state == RdaState.STATE_RDA_STANDBY);
        // RpaInfo 数据更新
        CoreObserverManager.getInstance().getRpaInfo().postValue(new RpaInfo());
        // Sets the standby pause reason from the same frame's pause message.
        postStandbyPauseReason();
        // The mechanical-parking flag is true only when slot1's source is MIXED and
        // parkPatternSelect is 2; for example MIXED with pattern 1 gives false.
        Slot slot1 = btRawData.getSlotData().slot1;
        // 机械车位确认数据更新
        RealTimeData.setMechanicalParkingConfirm(
                SlotSource.MIXED.equals(SlotSource.getEnum(slot1.getAdsParkChkSrcPosn1()))
                        && btRawData.getRpaData().parkPatternSelect == 2
        );
    }

    private void notifyRpa() {
        BtRawData btRawData = getBtRawData();
        RpaState state = RpaState.getEnum(
                btRawData.getRpaData().parkStateMac,
                btRawData.getRpaData().parkPatternSelect,
                btRawData.getRpaData().isEpa,
                btRawData.getRpaData().parkingResult
        );
        // Rpa状态更新
        CoreObserverManager.getInstance().getRpaState().postValue(state);
        // 召唤方向更新
        CoreObserverManager.getInstance().getSummonDir()
                .postValue(SummonDir.getEnum(btRawData.getRpaData().parkOutDirConfirm));
        // 停车进度更新
        CoreObserverManager.getInstance().getParkProgress().postValue(btRawData.getRpaData().parkProgress);
        // Rpa Info
        CoreObserverManager.getInstance().getRpaInfo().postValue(new RpaInfo());
        // Saved after posting so notifySlots can read the state of the same frame.
        currentRpaState = state;
    }

    private void notifySlots() {
        BtRawData btRawData = getBtRawData();
        LottieAniCreator slotType = SlotTypeUtil.getSlotType(btRawData.getSlotData().slot1);
        CoreObserverManager.getInstance().getTargetSlot().postValue(slotType);
        // The mechanical-parking flag is rewritten only in the two standby states, and in
        // PARK_IN_STANDBY it is always false; in other states the last value stays.
        if (RpaState.PARK_IN_STANDBY.equals(currentRpaState)
                || RpaState.PARK_OUT_STANDBY.equals(currentRpaState)) {
            boolean isMechanicalParkingConfirm = RpaState.PARK_OUT_STANDBY.equals(currentRpaState) && SlotSource.MIXED
                    .equals(SlotSource.getEnum(btRawData.getSlotData().slot1.getAdsParkChkSrcPosn1()));
            RealTimeData.setMechanicalParkingConfirm(isMechanicalParkingConfirm);
        }
        ParkInMod parkInMod = btRawData.getRpaData().isParkInMod;
        // 入库模式是否为车头入库
        boolean isParkIn = RpaState.isParkIn();
        // Front parking is reported only when RpaState.isParkIn() holds and the frame's park-in
        // mode flag is set.
        boolean isParkInModeFrontParking = isParkIn && parkInMod.getIsParkMod();
        RealTimeData.setParkInModeFrontParking(isParkInModeFrontParking);
    }

    private void postStandbyPauseReason() {
        BtRawData btRawData = getBtRawData();
        // Pause values 2, 3 or 4 give STOP_BY_CAR_OPERATION; any other, for example 1, gives
        // NORMAL.
        if (pauseByCar.contains(btRawData.getMsgData().getPauseMsg().getValue())) {
            RdaObserverManager.getInstance().getStandbyPauseReason()
                    .postValue(StopPauseReason.STOP_BY_CAR_OPERATION);
        } else {
            RdaObserverManager.getInstance().getStandbyPauseReason()
                    .postValue(StopPauseReason.NORMAL);
        }
    }

    /**
     * On first access for a car type, an empty BtRawData is created and cached, so callers never
     * receive null.
     */
    public BtRawData getBtRawData() {
        BtRawData rawData = this.btRawDataMap.get(VariableUtil.getCarType());
        if (rawData == null) {
            rawData = new BtRawData();
            this.btRawDataMap.put(VariableUtil.getCarType(), rawData);
        }
        return rawData;
    }

    public void notifyRdaFrame() {
        notifyRda();
        notifyCar();
        notifyMsg();
    }

    /**
     * notifyRpa must run before notifySlots, which depends on the state it records.
     */
    public void notifyRpaFrame() {
        notifyRpa();
        notifySlots();
        notifyCar();
        notifyMsg();
    }

    /**
     * 数据重刷，重新分发当前数据给观察方
     */
    public void reloadRpaData() {
        // Re-posts the stored frame without reading new data, so observers receive the current
        // values again.
        notifyRpaFrame();
    }

    public void updateBtRawData(BtRawData btRawData) {
        // Replaces any frame already stored for the current car type.
        this.btRawDataMap.put(VariableUtil.getCarType(), btRawData);
    }
}
