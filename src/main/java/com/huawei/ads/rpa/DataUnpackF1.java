/*
 * Decodes a batch of CAN frames from the F1 car type into the shared BtRawData object held by
 * DataProcessor. unpackFrame cuts the input into 10-byte frames, turns the two id bytes into hex
 * text and sends each 8-byte payload to the decoder for that id. The decoders only assign fields,
 * so a value stays in the shared object until a later frame with the same id overwrites it. The
 * 03af decoder reads vehParkMod, which the 03ac decoder writes, so its result depends on the last
 * 03ac frame already processed.
 */
package com.huawei.ads.rpa;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.DataUnpackLSB;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.btdata.datatype.ParkInMod;
import com.huawei.ads.rpacommon.btdata.datatype.PwrStat;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class DataUnpackF1 extends DataUnpackLSB {
    /**
     * Created eagerly when the class loads; the constructor is private, so getInstance is the only
     * way to reach the decoder.
     */
    private static DataUnpackF1 INSTANCE = new DataUnpackF1();
    /**
     * Each id is matched exactly against the text bytesToHex gives for a frame's two id bytes; any
     * other text falls to the default branch, which logs it and skips the frame.
     */
    private static final String CAN_3AC = "03ac";
    private static final String CAN_3AD = "03ad";
    private static final String CAN_3AE = "03ae";
    private static final String CAN_3AF = "03af";
    private static final String CAN_3B1 = "03b1";
    private static final String CAN_3B2 = "03b2";
    private static final String CAN_3B3 = "03b3";
    private DataUnpackF1() {
    }

    public static DataUnpackF1 getInstance() {
        return INSTANCE;
    }

    private void unpackRpa3B1(byte[] bs, BtRawData data) {
    }

    private void unpackRpa3B2(byte[] bs, BtRawData data) {
    }

    /**
     * Builds 15 flags, high bit first within each byte: starts 30 down to 24, then 39 down to 32.
     * Start 31 is not read here; the function-unavailable list uses it. The list position is what
     * setRpaCnclMsgs receives, so reordering these lines changes which message each flag maps to.
     */
    private void unpackCnclMsgs(byte[] bs, BtRawData data) {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(this.getInteger(bs, 30, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 29, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 28, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 27, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 26, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 25, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 24, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 39, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 38, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 37, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 36, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 35, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 34, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 33, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 32, 1, 1.0F, 0.0F));
        data.getMsgData().rpaCnclMsg = setRpaCnclMsgs(list);
    }

    /**
     * Builds 25 flags in the order setRpaFctUnavlMsgs expects: starts 7 to 3, a fixed 0 at index 5
     * where start 2 would fall, then 1 and 0, then 15 to 8, 23 to 16, and finally 31.
     */
    private void unpackFctUnavlMsgs(byte[] bs, BtRawData data) {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(this.getInteger(bs, 7, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 6, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 5, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 4, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 3, 1, 1.0F, 0.0F));
        list.add(0);
        list.add(this.getInteger(bs, 1, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 0, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 15, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 14, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 13, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 12, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 11, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 10, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 9, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 8, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 23, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 22, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 21, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 20, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 19, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 18, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 17, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 16, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 31, 1, 1.0F, 0.0F));
        data.getMsgData().rpaFctUnavlMsg = setRpaFctUnavlMsgs(list);
    }

    /**
     * Builds 10 flags: starts 47 down to 40, then 55 and 54, in the list order setRpaPauseMsgs
     * receives.
     */
    private void unpackPauseMsgs(byte[] bs, BtRawData data) {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(this.getInteger(bs, 47, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 46, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 45, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 44, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 43, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 42, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 41, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 40, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 55, 1, 1.0F, 0.0F));
        list.add(this.getInteger(bs, 54, 1, 1.0F, 0.0F));
        data.getMsgData().rpaPauseMsg = setRpaPauseMsgs(list);
    }

    /**
     * The three groups read separate start positions of one payload and write separate MsgData
     * fields, so the order of these calls does not change the result.
     */
    private void unpackRpa3B3(byte[] bs, BtRawData data) {
        unpackFctUnavlMsgs(bs, data);
        unpackCnclMsgs(bs, data);
        unpackPauseMsgs(bs, data);
    }

    /**
     * Every field here comes from the 03ac payload; parkRemainDistance is the only float, read
     * with a factor of 0.1.
     */
    private void unpackRpa3AC(byte[] bs, BtRawData data) {
        data.getRpaData().heartbeat = this.getInteger(bs, 0, 8, 1.0F, 0.0F);
        data.getRpaData().parkAuth = this.getInteger(bs, 11, 2, 1.0F, 0.0F);
        data.getRpaData().parkStateMac = this.getInteger(bs, 23, 4, 1.0F, 0.0F);
        data.getRpaData().parkProgress = this.getInteger(bs, 16, 7, 1.0F, 0.0F);
        data.getRpaData().parkRemainDistance = this.getFloat(bs, 39, 9, 0.1F, 0.0F);
        data.getRpaData().parkPatternSelect = this.getInteger(bs, 41, 2, 1.0F, 0.0F);
        data.getRpaData().isEpa = this.getInteger(bs, 46, 4, 1.0F, 0.0F);
        data.getRpaData().parkOutDirConfirm = this.getInteger(bs, 53, 4, 1.0F, 0.0F);
        data.getRpaData().parkOutDirParallelLeft = this.getInteger(bs, 48, 1, 1.0F, 0.0F);
        data.getRpaData().parkOutDirParallelRight = this.getInteger(bs, 63, 1, 1.0F, 0.0F);
        data.getRpaData().parkOutDirPerpendicularForward = this.getInteger(bs, 62, 1, 1.0F, 0.0F);
        data.getRpaData().parkOutDirPerpendicularLeftForward = this.getInteger(bs, 61, 1, 1.0F, 0.0F);
        data.getRpaData().parkOutDirPerpendicularRightForward = this.getInteger(bs, 60, 1, 1.0F, 0.0F);
        data.getRpaData().parkOutDirPerpendicularLeftBack = this.getInteger(bs, 59, 1, 1.0F, 0.0F);
        data.getRpaData().parkOutDirPerpendicularRightBack = this.getInteger(bs, 58, 1, 1.0F, 0.0F);
        data.getRpaData().parkOutDirPerpendicularBack = this.getInteger(bs, 57, 1, 1.0F, 0.0F);
        data.getRpaData().vehParkMod = this.getInteger(bs, 43, 3, 1.0F, 0.0F);
        // Called after every park-out direction flag above is assigned, so it works on this
        // frame's flags and not on the previous ones.
        data.getRpaData().updateSummonDirsSet();
    }

    /**
     * Also sets getSignalTime to the wall-clock time at decoding, so only 03ad frames refresh that
     * timestamp.
     */
    private void unpackRpa3AD(byte[] bs, BtRawData data) {
        data.getRpaData().parkInterruptDuration = this.getInteger(bs, 24, 6, 1.0F, 0.0F);
        data.getRpaData().getSignalTime = System.currentTimeMillis();
        data.getCarData().gearPosn = Gear.getZhixuanGear(this.getInteger(bs, 41, 2, 1.0F, 0.0F));
        data.getCarData().driverDoorLockSts = this.getInteger(bs, 40, 1, 1.0F, 0.0F);
        // The power state depends on the car type from VariableUtil, not on the CarType.F1 that
        // unpackFrame stores in btRawData.
        data.getCarData().pwrStats = PwrStat.getPower(VariableUtil.getCarType(), this.getInteger(bs, 58, 3, 1.0F, 0.0F));
        data.getCarData().pdcuPwrAntithefAllwtRdyFlg = this.getInteger(bs, 56, 2, 1.0F, 0.0F);
        data.getCarData().mdcInterfaceVersionM = this.getInteger(bs, 10, 14, 1.0F, 0.0F);
        data.getCarData().mdcInterfaceVersionS = this.getInteger(bs, 16, 10, 1.0F, 0.0F);
    }

    /**
     * Fills corners 1 and 2 of slot1; the 03af decoder fills corners 3 and 4, so a full slot needs
     * both frames.
     */
    private void unpackRpa3AE(byte[] bs, BtRawData data) {
        data.getSlotData().slot1.setParkingType(this.getInteger(bs, 2, 2, 1.0F, 0.0F));
        // Every corner coordinate in this class uses the same factor of 10 and offset of -5000, so
        // changing the scaling means changing all eight calls.
        data.getSlotData().slot1.setAdsParkRelPos1x1(this.getInteger(bs, 8, 10, 10.0F, -5000.0F));
        data.getSlotData().slot1.setAdsParkRelPos1y1(this.getInteger(bs, 30, 10, 10.0F, -5000.0F));
        data.getSlotData().slot1.setAdsParkRelPos1x2(this.getInteger(bs, 36, 10, 10.0F, -5000.0F));
        data.getSlotData().slot1.setAdsParkRelPos1y2(this.getInteger(bs, 42, 10, 10.0F, -5000.0F));
    }

    /**
     * The last line of this method uses the target position that the lines before it have just set
     * on slot1, together with vehParkMod from the latest 03ac frame, so those setters must run
     * first.
     */
    private void unpackRpa3AF(byte[] bs, BtRawData data) {
        data.getSlotData().slot1.setAdsParkRelPos1x3(this.getInteger(bs, 14, 10, 10.0F, -5000.0F));
        data.getSlotData().slot1.setAdsParkRelPos1y3(this.getInteger(bs, 20, 10, 10.0F, -5000.0F));
        data.getSlotData().slot1.setAdsParkRelPos1x4(this.getInteger(bs, 26, 10, 10.0F, -5000.0F));
        data.getSlotData().slot1.setAdsParkRelPos1y4(this.getInteger(bs, 32, 10, 10.0F, -5000.0F));
        data.getSlotData().slot1.setAdsTarParkStPosn1(this.getInteger(bs, 45, 3, 1.0F, 0.0F));
        data.getSlotData().slot1.setAdsParkChkSrcPosn1(this.getInteger(bs, 42, 3, 1.0F, 0.0F));
        data.getRpaData().isParkInMod = ParkInMod.getParkInMod(data.getSlotData().slot1.getAdsTarParkStPosn1(), data.getRpaData().vehParkMod);
    }

    /**
     * Frames are handled in input order against one shared BtRawData. When the same id appears
     * twice in a batch, the later frame's values are the ones that remain.
     */
    @Override
    public void unpackFrame(byte[] bs) {
        // Each CAN message is 10 bytes: a 2-byte CAN id followed by 8 data bytes.
        ArrayList frames = new ArrayList();

        // Integer division drops a short tail: a 25-byte input gives 2 frames, and its last 5
        // bytes are ignored. An input shorter than 10 bytes gives no frames, but the car type
        // below is still set.
        for (int i = 0; i < bs.length / 10; ++i) {
            frames.add(Arrays.copyOfRange(bs, i * 10, (i + 1) * 10));
        }

        // The same object is returned on each call, so fields not carried in this batch keep the
        // values from earlier batches.
        BtRawData btRawData = DataProcessor.getInstance().getBtRawData();
        btRawData.setCarType(CarType.F1);
        Iterator iterator = frames.iterator();

        while (iterator.hasNext()) {
            byte[] frame = (byte[]) iterator.next();
            // The hex text of the first two bytes selects the decoder, and the copy below passes
            // the remaining 8 bytes as the payload.
            String canId = this.bytesToHex(new byte[]{frame[0], frame[1]});
            byte[] payload = Arrays.copyOfRange(frame, 2, frame.length);

            switch (canId) {
                case CAN_3AC:
                    this.unpackRpa3AC(payload, btRawData);
                    break;
                case CAN_3AD:
                    this.unpackRpa3AD(payload, btRawData);
                    break;
                case CAN_3AE:
                    this.unpackRpa3AE(payload, btRawData);
                    break;
                case CAN_3AF:
                    this.unpackRpa3AF(payload, btRawData);
                    break;
                case CAN_3B1:
                    this.unpackRpa3B1(payload, btRawData);
                    break;
                case CAN_3B2:
                    this.unpackRpa3B2(payload, btRawData);
                    break;
                case CAN_3B3:
                    this.unpackRpa3B3(payload, btRawData);
                    break;
                default:
                    AdsLogUtil.d("DataUnpackLSB", "Can id is unavailable.");
            }
        }

    }
}
