/*
 * Decodes one received frame into the shared BtRawData held by DataProcessor, overwriting its
 * parking, vehicle, slot and message fields in place. unpackFrame is the only entry point: it
 * stamps the car type, copies the frame, then runs four decoders in a fixed order, each reading
 * fields through the inherited getInteger and getFloat helpers. Order matters because the slot
 * decoder reads vehParkMod, which the parking decoder writes first. The class is a single
 * instance, reached through getInstance.
 */
package com.huawei.ads.rpa;

import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.DataUnpackLSB;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.btdata.datatype.ParkInMod;
import com.huawei.ads.rpacommon.btdata.datatype.PwrStat;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class DataUnpackF2 extends DataUnpackLSB {
    /**
     * Returns the one instance, which the JVM creates when SingletonInnerHolder is first
     * initialised, so nothing is built until the first call.
     */
    public static DataUnpackF2 getInstance() {
        return SingletonInnerHolder.mInstance;
    }

    /**
     * @param frame 一帧数据
     */
    @Override
    public void unpackFrame(byte[] frame) {
        // The same BtRawData object is reused for every frame, so each field keeps the value from
        // the last frame that wrote it.
        BtRawData data = DataProcessor.getInstance().getBtRawData();
        data.setCarType(VariableUtil.getCarType());
        // The helpers read a full copy of the frame, not the caller's array; a null frame throws
        // here before any field is written.
        byte[] btRawData = Arrays.copyOfRange(frame, 0, frame.length);

        // unpackRpaData must run before unpackSlotData, which combines the vehParkMod written here
        // with slot data to derive isParkInMod.
        unpackRpaData(btRawData, data);
        unpackCarData(btRawData, data);
        unpackSlotData(btRawData, data);
        unpackMsg(btRawData, data);
    }

    /**
     * 解析Rpa数据
     */
    private void unpackRpaData(byte[] data, BtRawData rawData) {
        rawData.getRpaData().heartbeat = getInteger(data, 56, 8, 1, 0);
        rawData.getRpaData().parkAuth = getInteger(data, 70, 2, 1, 0);
        rawData.getRpaData().parkStateMac = getInteger(data, 65, 5, 1, 0);
        rawData.getRpaData().parkProgress = getInteger(data, 85, 8, 1, 0);
        rawData.getRpaData().parkRemainDistance = getFloat(data, 92, 9, 1f / 10, 0);
        rawData.getRpaData().parkPatternSelect = getInteger(data, 100, 2, 1, 0);
        rawData.getRpaData().parkOutDirConfirm = getInteger(data, 96, 4, 1, 0);
        rawData.getRpaData().parkInterruptDuration = getInteger(data, 127, 8, 1, 0);
        // Records when the frame was decoded, taken from the local clock rather than from the
        // frame itself.
        rawData.getRpaData().getSignalTime = System.currentTimeMillis();
        rawData.getRpaData().parkOutDirParallelLeft = getInteger(data, 126, 1, 1, 0);
        rawData.getRpaData().parkOutDirParallelRight = getInteger(data, 125, 1, 1, 0);
        rawData.getRpaData().parkOutDirPerpendicularForward = getInteger(data, 124, 1, 1, 0);
        rawData.getRpaData().parkOutDirPerpendicularLeftForward = getInteger(data, 123, 1, 1, 0);
        rawData.getRpaData().parkOutDirPerpendicularRightForward = getInteger(data, 122, 1, 1, 0);
        rawData.getRpaData().parkOutDirPerpendicularLeftBack = getInteger(data, 121, 1, 1, 0);
        rawData.getRpaData().parkOutDirPerpendicularRightBack = getInteger(data, 120, 1, 1, 0);
        rawData.getRpaData().parkOutDirPerpendicularBack = getInteger(data, 135, 1, 1, 0);
        rawData.getRpaData().vehParkMod = getInteger(data, 109, 3, 1, 0);
        rawData.getRpaData().isEpa = getInteger(data, 119, 4, 1, 0);
        // Called only after every parkOutDir flag of this frame has been written, so it sees the
        // current values rather than those of the previous frame.
        rawData.getRpaData().updateSummonDirsSet();
    }

    /**
     * 解析底盘数据
     */
    private void unpackCarData(byte[] data, BtRawData rawData) {
        // The raw gear and power values are mapped through Gear and PwrStat before they are
        // stored, so these fields hold enum values, not raw numbers.
        rawData.getCarData().gearPosn = Gear.getZhixuanGear(getInteger(data, 17, 2, 1, 0));
        rawData.getCarData().driverDoorLockSts = getInteger(data, 48, 2, 1, 0);
        rawData.getCarData().pwrStats = PwrStat.getzhixuan(getInteger(data, 2, 2, 1, 0));
        rawData.getCarData().pdcuPwrAntithefAllwtRdyFlg = getInteger(data, 0, 2, 1, 0);
        rawData.getCarData().mdcInterfaceVersionM = getInteger(data, 994, 14, 1, 0);
        rawData.getCarData().mdcInterfaceVersionS = getInteger(data, 1000, 10, 1, 0);
    }

    /**
     * 车位信息
     */
    private void unpackSlotData(byte[] data, BtRawData btRawData) {
        btRawData.getSlotData().slot1.setParkingType(getInteger(data, 162, 2, 1, 0));
        // All eight corner coordinates of slot 1 are decoded with the same last two arguments, 10
        // and -5000, so they share one scaling.
        btRawData.getSlotData().slot1.setAdsParkRelPos1x1(getInteger(data, 168, 10, 10, -5000));
        btRawData.getSlotData().slot1.setAdsParkRelPos1y1(getInteger(data, 190, 10, 10, -5000));
        btRawData.getSlotData().slot1.setAdsParkRelPos1x2(getInteger(data, 196, 10, 10, -5000));
        btRawData.getSlotData().slot1.setAdsParkRelPos1y2(getInteger(data, 202, 10, 10, -5000));
        btRawData.getSlotData().slot1.setAdsParkRelPos1x3(getInteger(data, 208, 10, 10, -5000));
        btRawData.getSlotData().slot1.setAdsParkRelPos1y3(getInteger(data, 230, 10, 10, -5000));
        btRawData.getSlotData().slot1.setAdsParkRelPos1x4(getInteger(data, 236, 10, 10, -5000));
        btRawData.getSlotData().slot1.setAdsParkRelPos1y4(getInteger(data, 242, 10, 10, -5000));
        btRawData.getSlotData().slot1.setAdsTarParkStPosn1(getInteger(data, 255, 3, 1, 0));
        btRawData.getSlotData().slot1.setAdsParkChkSrcPosn1(getInteger(data, 252, 3, 1, 0));
        // Derived from the target park state just set on slot 1 together with vehParkMod from
        // unpackRpaData; running this before those are set would mix values from different frames.
        btRawData.getRpaData().isParkInMod = ParkInMod.getParkInMod(btRawData.getSlotData().slot1.getAdsTarParkStPosn1(), btRawData.getRpaData().vehParkMod);
    }

    /**
     * 解析不可用/取消/暂停信号
     */
    private void unpackMsg(byte[] data, BtRawData btRawData) {
        // The three lists are built independently of one another, so the order of these calls does
        // not change the result.
        unpackFctUnavlMsgs(data, btRawData);
        unpackCnclMsgs(data, btRawData);
        unpackPauseMsgs(data, btRawData);
    }

    /**
     * 解析功能不可用信号，置1的第i位对应枚举值 i + 1，第6位固定为0
     */
    private void unpackFctUnavlMsgs(byte[] data, BtRawData btRawData) {
        // The list index decides the enum value, so the order of these reads is the mapping itself
        // and must not be changed.
        ArrayList<Integer> fctUnavlList = new ArrayList<>();
        fctUnavlList.add(getInteger(data, 919, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 918, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 917, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 916, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 915, 1, 1, 0));
        // Padding that keeps later indexes in place: position 5 is always 0, so FctUnavl value 6
        // is never reported, while the bit at 913 at index 6 maps to value 7.
        fctUnavlList.add(0);
        fctUnavlList.add(getInteger(data, 913, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 912, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 927, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 926, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 925, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 924, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 923, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 922, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 921, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 920, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 935, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 934, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 933, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 932, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 931, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 930, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 929, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 928, 1, 1, 0));
        fctUnavlList.add(getInteger(data, 943, 1, 1, 0));

        ArrayList<FctUnavl> msg = new ArrayList<>();
        // A bit read as 1 at index i adds FctUnavl.getEnum(i + 1); for example, if only the bits
        // at 919 and 943 are set, the list holds values 1 and 25.
        for(int i = 0;i<fctUnavlList.size();i++){
            if (fctUnavlList.get(i) == 1){
                msg.add(FctUnavl.getEnum(i + 1));
            }
        }
      // A new list replaces the old one on each frame, so a cleared bit drops its entry and a
      // frame with no bits set leaves an empty list.
      btRawData.getMsgData().rpaFctUnavlMsg = msg;
    }


    private void unpackCnclMsgs(byte[] data, BtRawData btRawData) {
        // 置1的第i位对应枚举值 i + 1
        ArrayList<Integer> cnclList = new ArrayList<>();
        // Twenty bits are read in this order, so the values produced range from 1 to 20, with 942
        // giving 1 and 955 giving 20.
        cnclList.add(getInteger(data, 942, 1, 1, 0));
        cnclList.add(getInteger(data, 941, 1, 1, 0));
        cnclList.add(getInteger(data, 940, 1, 1, 0));
        cnclList.add(getInteger(data, 939, 1, 1, 0));
        cnclList.add(getInteger(data, 938, 1, 1, 0));
        cnclList.add(getInteger(data, 937, 1, 1, 0));
        cnclList.add(getInteger(data, 936, 1, 1, 0));
        cnclList.add(getInteger(data, 951, 1, 1, 0));
        cnclList.add(getInteger(data, 950, 1, 1, 0));
        cnclList.add(getInteger(data, 949, 1, 1, 0));
        cnclList.add(getInteger(data, 948, 1, 1, 0));
        cnclList.add(getInteger(data, 947, 1, 1, 0));
        cnclList.add(getInteger(data, 946, 1, 1, 0));
        cnclList.add(getInteger(data, 945, 1, 1, 0));
        cnclList.add(getInteger(data, 944, 1, 1, 0));
        cnclList.add(getInteger(data, 959, 1, 1, 0));
        cnclList.add(getInteger(data, 958, 1, 1, 0));
        cnclList.add(getInteger(data, 957, 1, 1, 0));
        cnclList.add(getInteger(data, 956, 1, 1, 0));
        cnclList.add(getInteger(data, 955, 1, 1, 0));

        ArrayList<RpaCncl> msg = new ArrayList<>();
        for(int i = 0;i<cnclList.size();i++){
            if (cnclList.get(i) == 1){
                msg.add(RpaCncl.getEnum(i + 1));
            }
        }
        // Replaced rather than appended to, as with the unavailable list, so only the current
        // frame's cancel reasons remain.
        btRawData.getMsgData().rpaCnclMsg = msg;
    }

    private void unpackPauseMsgs(byte[] data, BtRawData btRawData) {
        // 置1的第i位对应枚举值 i + 1
        ArrayList<Integer> cnclList = new ArrayList<>();
        // Ten bits are read, giving pause values 1 to 10; the list is named cnclList but holds the
        // pause bits.
        cnclList.add(getInteger(data, 954, 1, 1, 0));
        cnclList.add(getInteger(data, 953, 1, 1, 0));
        cnclList.add(getInteger(data, 952, 1, 1, 0));
        cnclList.add(getInteger(data, 967, 1, 1, 0));
        cnclList.add(getInteger(data, 966, 1, 1, 0));
        cnclList.add(getInteger(data, 965, 1, 1, 0));
        cnclList.add(getInteger(data, 964, 1, 1, 0));
        cnclList.add(getInteger(data, 963, 1, 1, 0));
        cnclList.add(getInteger(data, 962, 1, 1, 0));
        cnclList.add(getInteger(data, 961, 1, 1, 0));


        ArrayList<RpaPause> msg = new ArrayList<>();
        for(int i = 0;i<cnclList.size();i++){
            if (cnclList.get(i) == 1){
                msg.add(RpaPause.getEnum(i + 1));
            }
        }
        // Replaced each frame, so the stored list matches exactly the pause bits set in this
        // frame.
        btRawData.getMsgData().rpaPauseMsg = msg;
    }




    /**
     * Private so that the holder's instance is the only one created through this class.
     */
    private DataUnpackF2() {
    }

    // 静态内部类
    public static class SingletonInnerHolder {
        public static DataUnpackF2 mInstance = new DataUnpackF2();
    }
}
