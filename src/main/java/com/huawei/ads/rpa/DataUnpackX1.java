/*
 * Splits a raw frame into 10-byte CAN records and decodes each record with a known id into the
 * shared BtRawData held by DataProcessor, after marking that object as car type X1. The first two
 * bytes of a record, rendered by the inherited bytesToHex, pick a decoder for that id. The decoder
 * reads the remaining bytes as numbered fields through the inherited getInteger and getFloat
 * helpers and writes them into slot, RPA, car or message data. Records are handled in frame order,
 * and the order matters: the 37B decoder combines its target slot state with vehParkMod. Only the
 * 3AC decoder writes vehParkMod, so 37B sees whatever value the last 3AC record left, whether from
 * earlier in this frame or from a previous frame.
 */
package com.huawei.ads.rpa;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.DataUnpackIntel;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.btdata.datatype.ParkInMod;
import com.huawei.ads.rpacommon.btdata.datatype.PwrStat;
import com.huawei.ads.rpacommon.constants.CarType;

import java.util.ArrayList;
import java.util.Arrays;

public class DataUnpackX1 extends DataUnpackIntel {
    /**
     * Created when the class loads, so getInstance returns this object unless the field is set to
     * null elsewhere; the lazy branch is not synchronized.
     */
    private static DataUnpackX1 INSTANCE = new DataUnpackX1();

    /**
     * Ids are compared as four-character lowercase hex strings, so a match depends on bytesToHex
     * producing exactly that form for the two id bytes.
     */
    private static final String CAN_378 = "0378";
    private static final String CAN_379 = "0379";
    private static final String CAN_37B = "037b";
    private static final String CAN_37C = "037c";
    private static final String CAN_3A8 = "03a8";
    private static final String CAN_3AA = "03aa";
    private static final String CAN_3AC = "03ac";

    private DataUnpackX1() {
    }

    public static DataUnpackX1 getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DataUnpackX1();
        }
        return INSTANCE;
    }

    @Override
    public void unpackFrame(byte[] frame) {
        // Each 10-byte chunk holds a 2-byte CAN id followed by its data bytes
        ArrayList<byte[]> cans = new ArrayList<byte[]>();
        // Integer division drops any tail: a 25-byte frame yields 2 records and its last 5 bytes
        // are ignored. A frame under 10 bytes yields none, but the car type below is still set.
        for (int i = 0; i < frame.length / 10; i++) {
            byte[] can = Arrays.copyOfRange(frame, i * 10, (i + 1) * 10);
            cans.add(can);
        }
        // Every decoder mutates this one shared object in place, so fields not carried by this
        // frame keep their values from earlier frames.
        BtRawData btRawData = DataProcessor.getInstance().getBtRawData();
        btRawData.setCarType(CarType.X1);
        byte[] canData;
        for (byte[] can : cans) {
            String canIdString = bytesToHex(new byte[]{can[0], can[1]});
            // With 10-byte records this leaves 8 data bytes for the decoder.
            canData = Arrays.copyOfRange(can, 2, can.length);
            switch (canIdString) {
                case CAN_378:
                    unpackRpa378(canData, btRawData);
                    break;
                case CAN_379:
                    unpackRpa379(canData, btRawData);
                    break;
                case CAN_37B:
                    unpackRpa37B(canData, btRawData);
                    break;
                case CAN_37C:
                    unpackRpa37C(canData, btRawData);
                    break;
                case CAN_3A8:
                    unpackRpa3A8(canData, btRawData);
                    break;
                case CAN_3AA:
                    unpackRpa3AA(canData, btRawData);
                    break;
                case CAN_3AC:
                    unpackRpa3AC(canData, btRawData);
                    break;
                default:
                    // An unknown id is only logged; the loop goes on with the next record.
                    AdsLogUtil.d("DataUnpack", "Can id is unavailable.");
            }
        }
    }

    /**
     * Listing 0378 in the switch keeps it out of the default log branch; no field is read from it.
     */
    private void unpackRpa378(byte[] can, BtRawData btRawData) {
    }

    /**
     * Fills slot 1's parking type and its first two corner coordinate pairs. Corners 3 and 4
     * arrive in a 37B record, so slot 1 is fully updated only after both record types have been
     * decoded.
     */
    private void unpackRpa379(byte[] can, BtRawData btRawData) {
        btRawData.getSlotData().slot1.setParkingType(getInteger(can, 4, 5, 1, 0));
        btRawData.getSlotData().slot1.setAdsParkRelPos1x1(getInteger(can, 6, 15, 10, -5000));
        btRawData.getSlotData().slot1.setAdsParkRelPos1y1(getInteger(can, 16, 25, 10, -5000));
        btRawData.getSlotData().slot1.setAdsParkRelPos1x2(getInteger(can, 26, 35, 10, -5000));
        btRawData.getSlotData().slot1.setAdsParkRelPos1y2(getInteger(can, 36, 45, 10, -5000));
    }

    private void unpackRpa37B(byte[] can, BtRawData btRawData) {
        btRawData.getSlotData().slot1.setAdsParkRelPos1x3(getInteger(can, 0, 9, 10, -5000));
        btRawData.getSlotData().slot1.setAdsParkRelPos1y3(getInteger(can, 10, 19, 10, -5000));
        btRawData.getSlotData().slot1.setAdsParkRelPos1x4(getInteger(can, 20, 29, 10, -5000));
        btRawData.getSlotData().slot1.setAdsParkRelPos1y4(getInteger(can, 30, 39, 10, -5000));
        btRawData.getSlotData().slot1.setAdsTarParkStPosn1(getInteger(can, 40, 42, 1, 0));
        btRawData.getSlotData().slot1.setAdsParkChkSrcPosn1(getInteger(can, 43, 45, 1, 0));
        // Uses the target slot state stored just above and the vehParkMod from the most recent 3AC
        // record.
        btRawData.getRpaData().isParkInMod = ParkInMod.getParkInMod(
                btRawData.getSlotData().slot1.getAdsTarParkStPosn1(), btRawData.getRpaData().vehParkMod);
    }

    private void unpackRpa37C(byte[] can, BtRawData btRawData) {
    }

    private void unpackRpa3A8(byte[] can, BtRawData btRawData) {
        btRawData.getRpaData().parkInterruptDuration = getInteger(can, 26, 31, 1, 0);

        // Stamped at decode time, so it records when the latest 3A8 record was processed rather
        // than any time carried in the data.
        btRawData.getRpaData().getSignalTime = System.currentTimeMillis();
        btRawData.getCarData().gearPosn = Gear.getZhixuanGear(getInteger(can, 45, 46, 1, 0));
        btRawData.getCarData().driverDoorLockSts = getInteger(can, 47, 47, 1, 0);
        btRawData.getCarData().passDoorLockSts = getInteger(can, 47, 47, 1, 0);
        btRawData.getCarData().pwrStats = PwrStat.getzhixuan(getInteger(can, 59, 61, 1, 0));
        btRawData.getCarData().pdcuPwrAntithefAllwtRdyFlg = getInteger(can, 62, 63, 1, 0);
        btRawData.getCarData().mdcInterfaceVersionM = getInteger(can, 0, 13, 1, 0);
        btRawData.getCarData().mdcInterfaceVersionS = getInteger(can, 14, 23, 1, 0);
    }

    /**
     * One 3AA record carries three flag groups in consecutive positions: function-unavailable
     * flags in 0 to 24, cancel flags in 25 to 39 and pause flags in 40 to 49.
     */
    private void unpackRpa3AA(byte[] can, BtRawData btRawData) {
        unpackFctUnavlMsgs(can, btRawData);
        unpackCnclMsgs(can, btRawData);
        unpackPauseMsgs(can, btRawData);
    }

    private void unpackCnclMsgs(byte[] can, BtRawData btRawData) {
        // Fifteen flags, one per position from 25 to 39. setRpaCnclMsgs receives them by list
        // index, so the order of the adds must stay as written.
        ArrayList<Integer> signals = new ArrayList<Integer>();
        signals.add(getInteger(can, 25, 25, 1, 0));
        signals.add(getInteger(can, 26, 26, 1, 0));
        signals.add(getInteger(can, 27, 27, 1, 0));
        signals.add(getInteger(can, 28, 28, 1, 0));
        signals.add(getInteger(can, 29, 29, 1, 0));
        signals.add(getInteger(can, 30, 30, 1, 0));
        signals.add(getInteger(can, 31, 31, 1, 0));
        signals.add(getInteger(can, 32, 32, 1, 0));
        signals.add(getInteger(can, 33, 33, 1, 0));
        signals.add(getInteger(can, 34, 34, 1, 0));
        signals.add(getInteger(can, 35, 35, 1, 0));
        signals.add(getInteger(can, 36, 36, 1, 0));
        signals.add(getInteger(can, 37, 37, 1, 0));
        signals.add(getInteger(can, 38, 38, 1, 0));
        signals.add(getInteger(can, 39, 39, 1, 0));
        btRawData.getMsgData().rpaCnclMsg = setRpaCnclMsgs(signals);
    }

    private void unpackFctUnavlMsgs(byte[] can, BtRawData btRawData) {
        ArrayList<Integer> signals = new ArrayList<Integer>();
        signals.add(getInteger(can, 0, 0, 1, 0));
        signals.add(getInteger(can, 1, 1, 1, 0));
        signals.add(getInteger(can, 2, 2, 1, 0));
        signals.add(getInteger(can, 3, 3, 1, 0));
        signals.add(getInteger(can, 4, 4, 1, 0));
        // Index 5 is always 0 and position 5 is not read. Keeping the entry holds the list at 25
        // entries, so the flags for positions 6 to 24 stay at indices 6 to 24.
        signals.add(0);
        signals.add(getInteger(can, 6, 6, 1, 0));
        signals.add(getInteger(can, 7, 7, 1, 0));
        signals.add(getInteger(can, 8, 8, 1, 0));
        signals.add(getInteger(can, 9, 9, 1, 0));
        signals.add(getInteger(can, 10, 10, 1, 0));
        signals.add(getInteger(can, 11, 11, 1, 0));
        signals.add(getInteger(can, 12, 12, 1, 0));
        signals.add(getInteger(can, 13, 13, 1, 0));
        signals.add(getInteger(can, 14, 14, 1, 0));
        signals.add(getInteger(can, 15, 15, 1, 0));
        signals.add(getInteger(can, 16, 16, 1, 0));
        signals.add(getInteger(can, 17, 17, 1, 0));
        signals.add(getInteger(can, 18, 18, 1, 0));
        signals.add(getInteger(can, 19, 19, 1, 0));
        signals.add(getInteger(can, 20, 20, 1, 0));
        signals.add(getInteger(can, 21, 21, 1, 0));
        signals.add(getInteger(can, 22, 22, 1, 0));
        signals.add(getInteger(can, 23, 23, 1, 0));
        signals.add(getInteger(can, 24, 24, 1, 0));
        btRawData.getMsgData().rpaFctUnavlMsg = setRpaFctUnavlMsgs(signals);
    }

    private void unpackPauseMsgs(byte[] can, BtRawData btRawData) {
        // Ten flags, one per position from 40 to 49, passed by index to setRpaPauseMsgs.
        ArrayList<Integer> signals = new ArrayList<>();
        signals.add(getInteger(can, 40, 40, 1, 0));
        signals.add(getInteger(can, 41, 41, 1, 0));
        signals.add(getInteger(can, 42, 42, 1, 0));
        signals.add(getInteger(can, 43, 43, 1, 0));
        signals.add(getInteger(can, 44, 44, 1, 0));
        signals.add(getInteger(can, 45, 45, 1, 0));
        signals.add(getInteger(can, 46, 46, 1, 0));
        signals.add(getInteger(can, 47, 47, 1, 0));
        signals.add(getInteger(can, 48, 48, 1, 0));
        signals.add(getInteger(can, 49, 49, 1, 0));
        btRawData.getMsgData().rpaPauseMsg = setRpaPauseMsgs(signals);
    }

    private void unpackRpa3AC(byte[] can, BtRawData btRawData) {
        btRawData.getRpaData().heartbeat = getInteger(can, 0, 7, 1, 0);
        btRawData.getRpaData().parkAuth = getInteger(can, 11, 12, 1, 0);
        btRawData.getRpaData().parkStateMac = getInteger(can, 13, 16, 1, 0);
        btRawData.getRpaData().parkProgress = getInteger(can, 17, 23, 1, 0);
        btRawData.getRpaData().parkRemainDistance = getFloat(can, 24, 32, 0.1f, 0);
        btRawData.getRpaData().isEpa = getInteger(can, 38, 41, 1, 0);
        btRawData.getRpaData().parkPatternSelect = getInteger(can, 45, 46, 1, 0);
        btRawData.getRpaData().parkOutDirConfirm = getInteger(can, 47, 50, 1, 0);
        btRawData.getRpaData().parkOutDirParallelLeft = getInteger(can, 55, 55, 1, 0);
        btRawData.getRpaData().parkOutDirParallelRight = getInteger(can, 56, 56, 1, 0);
        btRawData.getRpaData().parkOutDirPerpendicularForward = getInteger(can, 57, 57, 1, 0);
        btRawData.getRpaData().parkOutDirPerpendicularLeftForward = getInteger(can, 58, 58, 1, 0);
        btRawData.getRpaData().parkOutDirPerpendicularRightForward = getInteger(can, 59, 59, 1, 0);
        btRawData.getRpaData().parkOutDirPerpendicularLeftBack = getInteger(can, 60, 60, 1, 0);
        btRawData.getRpaData().parkOutDirPerpendicularRightBack = getInteger(can, 61, 61, 1, 0);
        btRawData.getRpaData().parkOutDirPerpendicularBack = getInteger(can, 62, 62, 1, 0);
        // Only this decoder writes vehParkMod; the 37B decoder later reads it to derive
        // isParkInMod.
        btRawData.getRpaData().vehParkMod = getInteger(can, 42, 44, 1, 0);
        // Called last, so it sees every park-out direction flag stored from this record.
        btRawData.getRpaData().updateSummonDirsSet();
    }
}
