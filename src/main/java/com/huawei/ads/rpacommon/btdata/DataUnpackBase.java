/*
 * Turns received Bluetooth frames into a BtRawData snapshot of car, RPA, parking slot and message
 * signals, and hands it to DataProcessor. setBluetoothData first checks the frame and the current
 * car type. unpackFrame then loads that car type's R.json signal table through initJsonObj, caches
 * it as an alias-to-signal map, and runs the four unpack methods over the frame. Each field is
 * read through getFloat, which finds the signal's bits with getSignalBuffer and scales the raw
 * count by resolution and offset in getSignal. The RPA group must be unpacked before the slot
 * group because park-in mode is derived from vehParkMod. The frame notification and the CONNECTED
 * status come after the unpack.
 */
package com.huawei.ads.rpacommon.btdata;

import app.net.callback.PageTransactionUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.btdata.datatype.ParkInMod;
import com.huawei.ads.rpacommon.btdata.datatype.PwrStat;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.btdata.datatype.Slot;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.utils.AssetsUtil;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds two caches keyed by the car type that VariableUtil reports at call time: the parsed JSON
 * entity and the alias map built from it. When the car type changes, a second definition set is
 * loaded and kept beside the first.
 */
public class DataUnpackBase {
    private static final String TAG = "DataUnpack";

    /**
     * Filled only by initJsonObj. An entry stays absent when parsing fails, so the next frame
     * tries to load the file again.
     */
    private Map<CarType, SignalsReceivedEntity> mSignalsReceivedEntity = new HashMap<>();

    /**
     * A single-thread executor runs submitted tasks one at a time in submission order. It is
     * reachable both as this public field and through getSignalReceivedThreadExecutor.
     */
    public ExecutorService signalReceivedThreadExecutor = Executors.newSingleThreadExecutor();

    // CarType, Alias, Signal
    private Map<CarType, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO>> signalsBeanMap = new HashMap<>();

    /**
     * Collects the twenty cancel flags in alias order 1 to 20. setRpaCnclMsgs turns each list
     * position into an RpaCncl code, so reordering these calls changes which cancel reason each
     * flag reports.
     */
    private List<Integer> getRpaCnclMsgs(byte[] bytes, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> map) {
        ArrayList<Integer> rpaCnclMsgs = new ArrayList<>();
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg1"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg2"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg3"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg4"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg5"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg6"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg7"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg8"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg9"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg10"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg11"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg12"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg13"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg14"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg15"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg16"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg17"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg18"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg19"), rpaCnclMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPACnclMsg20"), rpaCnclMsgs);
        return rpaCnclMsgs;
    }

    /**
     * Builds the function-unavailable flags in alias order. setRpaFctUnavlMsgs maps list index i
     * to FctUnavl code i + 1, so the order of these calls and the filler entry below decide each
     * flag's code.
     */
    private List<Integer> getRpaFctUnavlMsg(byte[] bytes, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> map) {
        ArrayList<Integer> rpaFctUnavlMsg = new ArrayList<>();
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg1"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg2"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg3"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg4"), rpaFctUnavlMsg);
        // Unlike the neighbouring calls, this adds the decoded value directly, so an entry is
        // appended even when the alias is missing. In that case getFloat logs an error and the
        // value is 0.
        rpaFctUnavlMsg.add(getInteger(bytes, map.get("adsRPAFctUnavlMsg5")));
        // A constant 0 takes the slot after msg5 in place of a decoded msg6. Since
        // setRpaFctUnavlMsgs maps only entries equal to 1, this slot never produces a code.
        rpaFctUnavlMsg.add(0);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg7"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg8"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg9"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg10"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg11"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg12"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg13"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg14"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg15"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg16"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg17"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg18"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg19"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg20"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg21"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg22"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg23"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg24"), rpaFctUnavlMsg);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAFctUnavlMsg25"), rpaFctUnavlMsg);
        return rpaFctUnavlMsg;
    }

    /**
     * Ten pause flags in alias order 1 to 10. setRpaPauseMsgs turns list index i into RpaPause
     * code i + 1.
     */
    private List<Integer> getRpaPauseMsgs(byte[] bytes, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> map) {
        ArrayList<Integer> rpaPauseMsgs = new ArrayList<>();
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAPauseMsg1"), rpaPauseMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAPauseMsg2"), rpaPauseMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAPauseMsg3"), rpaPauseMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAPauseMsg4"), rpaPauseMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAPauseMsg5"), rpaPauseMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAPauseMsg6"), rpaPauseMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAPauseMsg7"), rpaPauseMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAPauseMsg8"), rpaPauseMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAPauseMsg9"), rpaPauseMsgs);
        PageTransactionUtils.addUnpackedInteger(
                this, bytes, map.get("adsRPAPauseMsg10"), rpaPauseMsgs);
        return rpaPauseMsgs;
    }

    /**
     * Rebuilt from the current car type on each call, so initJsonObj logs and reads the path of
     * whichever car type is active at that moment. The file name R.json is appended to that type's
     * signal directory.
     */
    private String getSignalsJsonPath() {
        return VariableUtil.getCarType().getCarTypeBean().getSignalsJsonPath() + "/R.json";
    }

    /**
     * Loads the signal table for the current car type at most once. It returns at once if either
     * cache already holds that type. Otherwise it parses R.json with Gson and flattens every
     * signal of every value group into one alias map.
     */
    private void initJsonObj() {
        CarType carType = VariableUtil.getCarType();
        if (mSignalsReceivedEntity.get(carType) != null || signalsBeanMap.get(carType) != null) {
            return;
        }

        AdsLogUtil.i(TAG, "json file:" + getSignalsJsonPath());
        String jsonStrings = AssetsUtil.readJsonFromAssets(ContextUtil.getApplicationContext(), getSignalsJsonPath());
        Gson gson = new GsonBuilder()
                .create();
        // A JsonSyntaxException leaves no entity for the car type. The null check below then
        // returns before any alias map is stored, so unpackFrame drops the frame and the next call
        // parses again.
        try {
            mSignalsReceivedEntity.put(carType, gson
                    .fromJson(jsonStrings, SignalsReceivedEntity.class));
        } catch (JsonSyntaxException e) {
            AdsLogUtil.e(TAG, "Failed to convert the signal JSON file to be received.");
        }
        Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> mSignalsReceivedBean = new HashMap<>();
        // Also catches a null parse result, which Gson returns for empty or null input text.
        if (mSignalsReceivedEntity.get(carType) == null) {
            AdsLogUtil.e(TAG, "signal JSON file is empty or could not be read.");
            return;
        }
        List<SignalsReceivedEntity.ValuesDTO> values = mSignalsReceivedEntity.get(carType).getValues();
        for (int i = 0; i < values.size(); i++) {
            List<SignalsReceivedEntity.ValuesDTO.SignalsDTO> signals = values.get(i).getSignals();
            for (int j = 0; j < signals.size(); j++) {
                // A later signal with the same alias replaces an earlier one, so the last
                // occurrence in the file wins.
                mSignalsReceivedBean.put(signals.get(j).getAlias(), signals.get(j));
            }
        }
        signalsBeanMap.put(carType, mSignalsReceivedBean);
    }

    /**
     * unpack car status signal
     *
     * @param bytes byte data
     * @param signalsMap signal data
     * @param btRawData bluetooth raw data
     */
    private void unpackCarData(byte[] bytes, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> signalsMap, BtRawData btRawData) {
        if (signalsBeanMap == null) {
            return;
        }
        // Power state and gear are mapped from the raw integer through tables chosen by car type.
        // The lock status and the two interface version fields stay as the integers returned by
        // getInteger.
        btRawData.getCarData().pwrStats =
                PwrStat.getPower(VariableUtil.getCarType(), getInteger(bytes, signalsMap.get("vehPowerMode")));
        btRawData.getCarData().driverDoorLockSts = getInteger(bytes, signalsMap.get("vehLockStatus"));
        btRawData.getCarData().gearPosn = Gear.getGear(VariableUtil.getCarType(), getInteger(bytes, signalsMap.get("vehGear")));
        btRawData.getCarData().mdcInterfaceVersionM = getInteger(bytes, signalsMap.get("adsMdcInterfaceVersionM"));
        btRawData.getCarData().mdcInterfaceVersionS = getInteger(bytes, signalsMap.get("adsMdcInterfaceVersionS"));
    }

    /**
     * unpack msg signal
     *
     * @param bytes byte data
     * @param signalsMap signal data
     * @param btRawData bluetooth raw data
     */
    private void unpackMsgData(byte[] bytes, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> signalsMap, BtRawData btRawData) {
        if (signalsBeanMap == null) {
            return;
        }
        // Each group is first decoded to a positional list of values, then reduced to the enum
        // codes of the entries equal to 1. An empty list therefore means no message of that kind
        // is active.
        btRawData.getMsgData().rpaFctUnavlMsg = setRpaFctUnavlMsgs(getRpaFctUnavlMsg(bytes, signalsMap));
        btRawData.getMsgData().rpaCnclMsg = setRpaCnclMsgs(getRpaCnclMsgs(bytes, signalsMap));
        btRawData.getMsgData().rpaPauseMsg = setRpaPauseMsgs(getRpaPauseMsgs(bytes, signalsMap));
    }



    /**
     * unpack RPA related signal
     *
     * @param bytes byte data
     * @param signalsMap signal data
     * @param btRawData bluetooth raw data
     */
    private void unpackRpaData(byte[] bytes, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> signalsMap, BtRawData btRawData) {
        if (signalsBeanMap == null) {
            return;
        }
        // Every field except parkRemainDistance goes through getInteger, which truncates the
        // scaled value toward zero. parkRemainDistance keeps its fractional part as a float.
        btRawData.getRpaData().parkAuth = getInteger(bytes, signalsMap.get("adsRpaParkAuthn"));
        btRawData.getRpaData().parkProgress = getInteger(bytes, signalsMap.get("adsParkProgs"));
        btRawData.getRpaData().parkStateMac = getInteger(bytes, signalsMap.get("adsParkStMac"));
        btRawData.getRpaData().parkPatternSelect = getInteger(bytes, signalsMap.get("adsRemParkPatSel"));
        btRawData.getRpaData().parkRemainDistance = getFloat(bytes, signalsMap.get("adsParkRmngDst"));
        btRawData.getRpaData().isEpa = getInteger(bytes, signalsMap.get("adsEpaMode"));
        btRawData.getRpaData().parkOutDirConfirm = getInteger(bytes, signalsMap.get("adsParkDirCfm"));
        btRawData.getRpaData().parkOutDirParallelLeft = getInteger(bytes, signalsMap.get("adsParkOutDirParaLe"));
        btRawData.getRpaData().parkOutDirParallelRight = getInteger(bytes, signalsMap.get("adsParkOutDirParaRi"));
        btRawData.getRpaData().parkOutDirPerpendicularForward = getInteger(bytes, signalsMap.get("adsParkOutDirPerpFwd"));
        btRawData.getRpaData().parkOutDirPerpendicularLeftForward = getInteger(bytes, signalsMap.get("adsParkOutDirPerpLeFwd"));
        btRawData.getRpaData().parkOutDirPerpendicularRightForward = getInteger(bytes, signalsMap.get("adsParkOutDirPerpRiFwd"));
        btRawData.getRpaData().parkOutDirPerpendicularBack = getInteger(bytes, signalsMap.get("adsParkOutDirPerpBack"));
        btRawData.getRpaData().parkOutDirPerpendicularLeftBack = getInteger(bytes, signalsMap.get("adsParkOutDirPerpLeBack"));
        btRawData.getRpaData().parkOutDirPerpendicularRightBack = getInteger(bytes, signalsMap.get("adsParkOutDirPerpRiBack"));
        btRawData.getRpaData().parkInterruptDuration = getInteger(bytes, signalsMap.get("adsParkInterruptDuration"));
        // vehParkMod is stored here because unpackSlotData later reads it to derive park-in mode.
        // This group must stay ahead of the slot group in unpackFrame.
        btRawData.getRpaData().vehParkMod = getInteger(bytes, signalsMap.get("adsVehParkMod"));
        // update summon direction set
        btRawData.getRpaData().updateSummonDirsSet();
    }

    /**
     * unpack slot signal
     *
     * @param bytes byte data
     * @param signalsMap signal data
     * @param btRawData bluetooth raw data
     */
    private void unpackSlotData(byte[] bytes, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> signalsMap, BtRawData btRawData) {
        if (signalsBeanMap == null) {
            return;
        }
        // Corner coordinates are scaled by 100 and truncated to int, so a decoded 1.234 becomes
        // 123 and -0.555 becomes -55. Only slot1 is filled.
        Slot slot1 = new Slot();
        slot1.setAdsParkRelPos1x1((int) (getFloat(bytes, signalsMap.get("adsParkRelPos1x1")) * 100));
        slot1.setAdsParkRelPos1y1((int) (getFloat(bytes, signalsMap.get("adsParkRelPos1y1")) * 100));
        slot1.setAdsParkRelPos1x2((int) (getFloat(bytes, signalsMap.get("adsParkRelPos1x2")) * 100));
        slot1.setAdsParkRelPos1y2((int) (getFloat(bytes, signalsMap.get("adsParkRelPos1y2")) * 100));
        slot1.setAdsParkRelPos1x3((int) (getFloat(bytes, signalsMap.get("adsParkRelPos1x3")) * 100));
        slot1.setAdsParkRelPos1y3((int) (getFloat(bytes, signalsMap.get("adsParkRelPos1y3")) * 100));
        slot1.setAdsParkRelPos1x4((int) (getFloat(bytes, signalsMap.get("adsParkRelPos1x4")) * 100));
        slot1.setAdsParkRelPos1y4((int) (getFloat(bytes, signalsMap.get("adsParkRelPos1y4")) * 100));
        slot1.setAdsParkChkSrcPosn1(getInteger(bytes, signalsMap.get("adsParkChkSrcPosn1")));
        slot1.setAdsTarParkStPosn1(getInteger(bytes, signalsMap.get("adsTarParkStPosn1")));
        // update park in mode after slot info received and MUST be after rpaData updated
        btRawData.getRpaData().isParkInMod =
                ParkInMod.getParkInMod(slot1.getAdsTarParkStPosn1(), btRawData.getRpaData().vehParkMod);
        btRawData.getSlotData().slot1 = slot1;
    }

    /**
     * Index of the byte holding the given bit
     *
     * @param startBitIndex signal start bit
     * @return byte order index
     */
    public int getByteOrder(int startBitIndex) {
        // Integer division maps bits 0 to 7 to byte 0, so start bit 13 gives byte 1.
        return startBitIndex / 8;
    }

    /**
     * unpack signal by value
     *
     * @param bytes byte data
     * @param siganl signal data
     * @return float data
     */
    public float getFloat(byte[] bytes, SignalsReceivedEntity.ValuesDTO.SignalsDTO siganl) {
        // A missing alias does not fail the caller: it logs and returns 0, so the affected field
        // is decoded from 0.
        if (siganl == null) {
            AdsLogUtil.e(TAG, "signal is null and please recheck");
            return 0;
        }
        int startBitIndex = siganl.getStartBit();
        // The raw start bit, and the end bit that ByteUtils derives from start and bit length, are
        // passed on. getSignalBuffer forwards them to getSignalBufferLSB, which treats its third
        // argument as a count added to the start bit.
        int startBitIndexStartFromZero = ByteUtils.getStartBitIndex(startBitIndex);
        int endBitIndexMSB = ByteUtils.getEndBitIndexMSB(startBitIndexStartFromZero, siganl.getBitLength());
        int endBitIndex = ByteUtils.getEndBit(endBitIndexMSB);
        long signalBuffer = getSignalBuffer(bytes, startBitIndex, endBitIndex);
        // Scaling example: a raw count of 25 with resolution 0.5 and offset -10 gives 25 × 0.5 -
        // 10 = 2.5.
        return getSignal(signalBuffer, siganl.getResolution(), siganl.getOffset());
    }

    /**
     * unpack signal by value
     *
     * @param bytes byte data
     * @param signal signal data
     * @return integer data
     */
    public int getInteger(byte[] bytes, SignalsReceivedEntity.ValuesDTO.SignalsDTO signal) {
        // The cast truncates toward zero, so 2.9 gives 2 and -1.5 gives -1.
        return (int) getFloat(bytes, signal);
    }

    /**
     * decoding signal with BigDecimal
     *
     * @param signal byte value
     * @param resolution resolution
     * @param offset offset
     * @return float signal
     */
    public float getSignal(long signal, float resolution, float offset) {
        // BigDecimal.valueOf takes a double here, so each float is widened first. The multiply and
        // add are exact decimal arithmetic, and rounding happens only in the final floatValue.
        BigDecimal bigDecimal = BigDecimal.valueOf(signal);
        BigDecimal res = BigDecimal.valueOf(resolution);
        BigDecimal off = BigDecimal.valueOf(offset);
        return bigDecimal.multiply(res).add(off).floatValue();
    }

    /**
     * unpack signal to byte
     *
     * @param bytes byte data
     * @param startBitIndex start index
     * @param endBitIndex end index
     * @return signal buffer value
     */
    public long getSignalBuffer(byte[] bytes, int startBitIndex, int endBitIndex) {
        // Selects the LSB layout for every signal decoded through getFloat.
        return getSignalBufferLSB(bytes, startBitIndex, endBitIndex);
    }

    // Little Endian
    public long getSignalBufferIntel(byte[] bytes, int startBitIndex, int endBitIndex) {
        // Reads bytes from endByteIndex down to startByteIndex so the start byte ends up least
        // significant. A left shift then clears bits above endBitIndex, and an unsigned right
        // shift clears bits below startBitIndex.
        boolean overFlow = false;
        int startByteIndex = getByteOrder(startBitIndex);
        int endByteIndex = getByteOrder(endBitIndex);
        int diff = endByteIndex - startByteIndex;
        // Example: start bit 4 and end bit 11 span bytes 0 and 1, so shiftEnd is 63 - 8 - 3 = 52.
        // Shifting left by 52 puts bit 11 at bit 63, and shifting right by 56 brings bit 4 to bit
        // 0, leaving 8 bits.
        int shiftEnd = 63 - diff * 8 - endBitIndex % 8;
        long result = 0;
        if (endByteIndex < startByteIndex) {
            return 0;
        }
        int copyLen = endByteIndex - startByteIndex + 1;
        if (copyLen * 8 > 64) {
            overFlow = true;
        }
        // An end byte beyond the array, or a span over eight bytes, skips the read and leaves
        // result at 0, so the method returns 0.
        if (bytes.length <= endByteIndex) {
            overFlow = true;
        }

        // Calculate signal value from 64-bit data
        if (!overFlow) {
            for (int i = endByteIndex; i >= startByteIndex; i--) {
                result = result << 8 | bytes[i] & 0xff;
            }
        }

        // Left shift and right shift calculation if signal value is within 64 bits
        if (startByteIndex != endByteIndex || startBitIndex >= endBitIndex) {
            return result << shiftEnd >>> (shiftEnd + startBitIndex % 8);
        } else {
            return result << shiftEnd >>> (shiftEnd + startBitIndex % 8);
        }
    }

    // Little Endian
    public long getSignalBufferLSB(byte[] bytes, int startBitIndex, int endBitIndex) {
        // Here the third argument is added to the start bit to give the last bit, and the signal's
        // further bytes sit at lower array indices. A signal reaching k bytes past its start byte
        // in bit numbering begins k bytes earlier in the array, and that earliest byte supplies
        // the most significant bits.
        boolean overFlow = false;
        int startByteIndex = getByteOrder(startBitIndex);
        int lastBitIndex = endBitIndex + startBitIndex - 1;
        int endByteIndex = startByteIndex - (getByteOrder(lastBitIndex) - startByteIndex);
        // This happens when lastBitIndex falls below the start byte. For example, start bit 8 with
        // a third argument of 0 gives end byte 2 against start byte 1, and the result is 0.
        if (startByteIndex < endByteIndex) {
            return 0;
        }
        // Either index outside the frame returns 0 instead of reading past the array.
        if (!isValidByteIndex(bytes.length, startByteIndex) || !isValidByteIndex(bytes.length, endByteIndex)) {
            return 0;
        }

        // Value of discarded high binary bits obtained by signal bit end value in byte, then value of low bits obtained by left shift and right shift
        int shiftEnd = 7 - lastBitIndex % 8;
        // Example: start bit 12 with a third argument of 8 gives lastBitIndex 19, start byte 1 and
        // end byte 0, with shiftEnd 4. Only bits 0 to 3 of byte 0 survive the mask and byte 1 is
        // appended below them. The final shift by 4 leaves those four bits above the top four bits
        // of byte 1.
        long result = ( (long) ((bytes[endByteIndex] & 0xFF) << shiftEnd) & 0xFF) >> shiftEnd & 0xFF;
        int copyLen = startByteIndex - endByteIndex + 1;
        // Spans over eight bytes skip the loop, so only the masked end byte remains before the
        // final shift.
        if (copyLen * 8 > 64) {
            overFlow = true;
        }

        // Calculate signal value by shifting a byte if signal length is within 64bits
        if (!overFlow) {
            for (int i = endByteIndex + 1; i <= startByteIndex; i++) {
                result = result << 8 | bytes[i] & 0xff;
            }
        }
        // Drops the bits below startBitIndex % 8 in the start byte, which sits lowest in result.
        return result >> startBitIndex % 8;
    }

    // Big Endian
    public long getSignalBufferMSB(byte[] bytes, int startBitIndex, int endBitIndex) {
        // Reads bytes from startByteIndex to endByteIndex with the start byte most significant.
        // The left shift clears bits above startBitIndex % 8 in the start byte, and the unsigned
        // right shift clears bits below endBitIndex % 8 in the end byte.
        boolean overFlow = false;
        int startByteIndex = getByteOrder(startBitIndex);
        int endByteIndex = getByteOrder(endBitIndex);
        long result = 0;
        if (endByteIndex < startByteIndex) {
            return 0;
        }

        int copyLen = endByteIndex - startByteIndex + 1;
        if (copyLen * 8 > 64) {
            overFlow = true;
        }
        // An end byte past the array, or more than eight bytes, leaves result at 0, so the shifts
        // return 0.
        if (bytes.length <= endByteIndex) {
            overFlow = true;
        }

        // Value set if signal bit length is 64 and below
        if (!overFlow) {
            for (int i = startByteIndex; i <= endByteIndex; i++) {
                result = result << 8 | bytes[i] & 0xff;
            }
        }
        // Take the value of the signal data by right shifting
        int shiftNum = 63 - startBitIndex % 8 - (endByteIndex - startByteIndex) * 8;
        // Example: start bit 4 and end bit 11 give shiftNum 63 - 4 - 8 = 51 and a right shift of
        // 54. This leaves bits 4 to 0 of byte 0 followed by bits 7 to 3 of byte 1, ten bits in
        // all.
        return result << shiftNum >>> (shiftNum + endBitIndex % 8);
    }


    public ExecutorService getSignalReceivedThreadExecutor() {
        return signalReceivedThreadExecutor;
    }

    /**
     * set bluetooth data
     *
     * @param bytes received raw data
     * @param featureType feature the frame belongs to
     */
    public void setBluetoothData(byte[] bytes, FeatureType featureType) {
        // checkDataAvailable and getDataBytes are public overridable hooks. In this class the
        // first accepts every frame and the second passes the array through unchanged.
        if (!checkDataAvailable(bytes)) {
            return;
        }

        // Without a car type the frame is dropped before unpacking, and the Bluetooth status is
        // left unchanged.
        if (VariableUtil.getCarType() == null) {
            AdsLogUtil.e(TAG, "setBluetoothData CarType is null.");
            return;
        }

        AdsLogUtil.i(TAG, "setBluetoothData in.");
        // Unpacking runs on the calling thread. When a signal map exists, the new BtRawData
        // reaches DataProcessor before the RDA or RPA notification below.
        unpackFrame(bytes);
        switch (featureType) {
            case RDA:
                DataProcessor.getInstance().notifyRdaFrame();
                break;
            case RPA:
                DataProcessor.getInstance().notifyRpaFrame();
                break;
            default:
                break;
        }
        // Reached for every frame that passes the two checks above. This includes frames whose
        // unpack stopped for lack of a signal map, and feature types other than RDA and RPA.
        BluetoothManager.getInstance().setBluetoothStatus(BluetoothStatus.CONNECTED);
    }

    /**
     * Maps list index i to RpaCncl code i + 1 for entries exactly equal to 1, so [0, 1, 0, 1]
     * gives codes 2 and 4. Other values, such as 2, are skipped, and an empty list gives an empty
     * result.
     */
    public List<RpaCncl> setRpaCnclMsgs(List<Integer> rpaCnclMsgs) {
        List<RpaCncl> rpaCnclList = new ArrayList<>();
        int size = rpaCnclMsgs.size();
        for (int i = 0; i < size; i++) {
            if (rpaCnclMsgs.get(i) == 1) {
                rpaCnclList.add(RpaCncl.getEnum(i + 1));
            }
        }
        return rpaCnclList;
    }

    /**
     * Same index-to-code rule as setRpaCnclMsgs, producing FctUnavl values.
     */
    public List<FctUnavl> setRpaFctUnavlMsgs(List<Integer> rpaFctUnavlMsgs) {
        List<FctUnavl> fctUnavlList = new ArrayList<>();
        int size = rpaFctUnavlMsgs.size();
        for (int i = 0; i < size; i++) {
            if (rpaFctUnavlMsgs.get(i) == 1) {
                fctUnavlList.add(FctUnavl.getEnum(i + 1));
            }
        }
        return fctUnavlList;
    }

    /**
     * Same index-to-code rule as setRpaCnclMsgs, producing RpaPause values.
     */
    public List<RpaPause> setRpaPauseMsgs(List<Integer> rpaPauseMsgs) {
        List<RpaPause> rpaPauseList = new ArrayList<>();
        int size = rpaPauseMsgs.size();
        for (int i = 0; i < size; i++) {
            if (rpaPauseMsgs.get(i) == 1) {
                rpaPauseList.add(RpaPause.getEnum(i + 1));
            }
        }
        return rpaPauseList;
    }

    /**
     * Builds a fresh BtRawData per frame, so fields whose alias is missing are decoded from 0
     * rather than kept from an earlier frame.
     */
    public void unpackFrame(byte[] bytesTemp) {
        if (mSignalsReceivedEntity == null || signalsBeanMap == null) {
            AdsLogUtil.e(TAG, "signals received entity is null");
            return;
        }
        // initial json obj
        initJsonObj();
        // signals of the current car type
        Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> signalsMap =
                signalsBeanMap.get(VariableUtil.getCarType());
        // unpack package
        byte[] bytes = getDataBytes(bytesTemp);
        BtRawData btRawData = new BtRawData();
        // No signal map means the car type's file did not load, so the frame is dropped without
        // updating DataProcessor.
        if (signalsMap == null) {
            return;
        }
        // RPA data goes first because unpackSlotData reads vehParkMod from it. The car and message
        // groups read nothing written by the other groups.
        unpackRpaData(bytes, signalsMap, btRawData);
        unpackCarData(bytes, signalsMap, btRawData);
        unpackSlotData(bytes, signalsMap, btRawData);
        unpackMsgData(bytes, signalsMap, btRawData);
        // The timestamp is taken after all groups are decoded, just before the snapshot is handed
        // on.
        btRawData.getRpaData().getSignalTime = System.currentTimeMillis();
        DataProcessor.getInstance().updateBtRawData(btRawData);
    }

    /**
     * Accepts every frame in this class, so setBluetoothData filters only on car type.
     */
    public boolean checkDataAvailable(byte[] bytes) {
        return true;
    }

    /**
     * Returns the same array without copying or trimming, so bit positions are counted from the
     * frame's first byte.
     */
    public byte[] getDataBytes(byte[] bytes) {
        return bytes;
    }

    /**
     * Accepts 0 to len - 1, so a length of 8 allows indices 0 through 7.
     */
    public boolean isValidByteIndex(int len, int idx) {
        return idx >= 0 && idx < len;
    }
}
