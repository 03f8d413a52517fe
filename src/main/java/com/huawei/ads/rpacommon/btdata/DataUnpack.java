/*
 * Decodes one signal value from a raw Bluetooth byte frame using a signal description of byte
 * order, start bit, bit length, resolution and offset. The instance is created lazily by a
 * synchronized getInstance, and the constructor only logs when the car type is not yet set.
 * checkDataAvailable rejects frames when the car type is unknown or fewer than 2 bytes are
 * present; getFloat chooses a bit-extraction routine by byte order, then scales the raw value.
 */
package com.huawei.ads.rpacommon.btdata;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.VariableUtil;

public class DataUnpack extends DataUnpackBase {
    private static final String INTEL = "Intel";
    private static final String LSB = "Motorola LSB";
    private static final String MSB = "Motorola MSB";
    private static final String TAG = "DataUnpack";
    private static DataUnpack instance;

    public DataUnpack() {
        if (VariableUtil.getCarType() == null) {
            AdsLogUtil.e(TAG, "car type is null.");
        }
    }

    public static synchronized DataUnpack getInstance() {
        if (instance == null) {
            instance = new DataUnpack();
        }
        return instance;
    }

    @Override
    public boolean checkDataAvailable(byte[] data) {
        if (VariableUtil.getCarType() == null) {
            AdsLogUtil.w(TAG, "checkDataAvailable car type is null.");
            return false;
        }
        // Frames shorter than 2 bytes, or null, are rejected before any decoding.
        if (data == null || data.length < 2) {
            AdsLogUtil.i(TAG, "Got a unavailable data.");
            return false;
        }
        return true;
    }

    @Override
    public float getFloat(byte[] data, SignalsReceivedEntity.ValuesDTO.SignalsDTO signalsDTO) {
        // A null signal yields 0.0f, which callers cannot tell apart from a real zero.
        long rawValue = 0;
        if (signalsDTO == null) {
            AdsLogUtil.e(TAG, "signal is null and please recheck");
            return 0.0f;
        }
        String byteOrder = signalsDTO.getByteOrder();
        int endBitIndex = 0;
        int startBit = signalsDTO.getStartBit();
        int startBitIndex = ByteUtils.getStartBitIndex(startBit);
        // The MSB path converts the start bit to an index, finds the end index for the bit length,
        // and converts it back to a bit number.
        if (byteOrder.equals(MSB)) {
            endBitIndex = ByteUtils.getEndBitIndexMSB(startBitIndex, signalsDTO.getBitLength());
            rawValue = getSignalBufferMSB(data, startBit, ByteUtils.getEndBit(endBitIndex));
        } else if (byteOrder.equals(INTEL)) {
            // Intel bits run contiguously upward; start bit 8 with length 4 gives end bit 11.
            endBitIndex = (startBit + signalsDTO.getBitLength()) - 1;
            rawValue = getSignalBufferIntel(data, startBit, endBitIndex);
        } else {
            rawValue = getSignalBufferLSB(data, startBit, signalsDTO.getBitLength());
        }
        return getSignal(rawValue, signalsDTO.getResolution(), signalsDTO.getOffset());
    }
}
