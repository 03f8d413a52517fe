/*
 * Base class for decoding vehicle frames received over Bluetooth. setBluetoothData checks a frame,
 * hands it to the subclass's unpackFrame, notifies DataProcessor for RPA or RDA and then marks the
 * link CONNECTED. Subclasses decode single signals with getFloat or getInteger. These cut a bit
 * range out of the bytes with getSignalBuffer and scale it as raw*proportion+translation. The
 * setRpa*Msgs helpers turn lists of per-position 0/1 flags into lists of enum constants.
 */
package com.huawei.ads.rpacommon.btdata;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public abstract class DataUnpackMSB {
    private static final String TAG = "DataUnpackMSB";

    /**
     * 根据分辨率和偏移得到实际数值
     * 输入不能为空和空指针，实际数值超出Float表示范围
     *
     * @param buffer      缓冲数据
     * @param proportion  y=m*x+b 中的分辨率m
     * @param translation y=m*x+b 中的偏移b
     * @return float 实际值
     */
    private float getSignal(long buffer, float proportion, float translation) {
        // BigDecimal keeps the multiply and add exact, but valueOf(float) widens to double first,
        // so 0.1f enters as 0.10000000149011612. Example: buffer 377, proportion 0.5 and
        // translation -10 give 178.5.
        BigDecimal signal = BigDecimal.valueOf(buffer);
        BigDecimal multiply = signal.multiply(BigDecimal.valueOf(proportion));
        BigDecimal add = multiply.add(BigDecimal.valueOf(translation));
        return add.floatValue();
    }

    /**
     * 字节转换为16进制的String
     *
     * @param data 字节
     * @return String
     */
    public String bytesToHex(byte[] data) {
        // Output is lowercase with two characters per byte, so {0x0A, 0xFF} gives "0aff" and an
        // empty array gives "".
        StringBuffer md5str = new StringBuffer();
        // 把数组每一字节换成16进制连成字符串
        int digital;
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255 before it is formatted.
            digital = data[i] & 0xFF;
            String hexstr = Integer.toHexString(digital);
            if (hexstr.length() < 2) {
                md5str.append(0);
            }
            md5str.append(hexstr);
        }
        return md5str.toString();
    }

    /**
     * Converts a bit index into the index of the byte that holds it; for example, bit 11 lies in
     * byte 1.
     */
    public int getByteOrder(int length) {
        return length / 8;
    }

    /**
     * 获取浮点型数据
     *
     * @param data 数据
     * @return float 浮点型数据
     */
    public float getFloat(byte[] data, int start, int end, float proportion, float translation) {
        return getSignal(getSignalBuffer(data, start, end), proportion, translation);
    }

    /**
     * 获取整型数据
     *
     * @param data 数据
     * @return int 整型数据
     */
    public int getInteger(byte[] data, int start, int end, float proportion, float translation) {
        // The cast truncates toward zero, so 12.9 becomes 12 and -3.7 becomes -3.
        return (int) getFloat(data, start, end, proportion, translation);
    }

    /**
     * 把数据放入缓冲中
     * 输入不能为空和空指针，
     * 从头开始，最多放8字节，高位在前，低位在后
     * 不能超过长整型的表示范围
     *
     * @return long 缓冲数据
     */
    public long getSignalBuffer(byte[] data, int startBit, int endBit) {
        // startBit is the most significant bit of the signal and endBit the least significant.
        // Each lies in byte index/8, at position index%8 counted from that byte's low bit, and the
        // bytes are joined with the first byte highest.
        int startByte = getByteOrder(startBit);
        int endByte = getByteOrder(endBit);

        // 限制开始小于结束
        if (endByte < startByte) {
            return 0;
        }
        // 限制长度不大于长整型的表示范围
        if ((endByte - startByte + 1) * 8 > 64) {
            return 0;
        }
        // A frame too short to hold endByte also yields 0, so callers can't tell a rejected range
        // from a real zero.
        if (data.length <= endByte) {
            return 0;
        }

        long buffer = 0;

        // 数据压缩为长整型buffer
        for (int i = startByte; i <= endByte; i++) {
            // Each byte is masked to 0..255 and placed below the bytes before it; with at most 8
            // bytes, no bit is pushed out.
            buffer = (buffer << 8) | (data[i] & 0xff);
        }

        // The left shift drops every bit above the start bit, and the unsigned right shift then
        // drops the bits below the end bit and fills with zeros. Example: data {0xAB, 0xCD},
        // startBit 4, endBit 11 give buffer 0xABCD and shift 51; >>> 54 then leaves buffer bits
        // 3..12, which is 0x179 = 377.
        int shift = 64 - 1 - (endByte - startByte) * 8 - (startBit % 8);
        long result = buffer << shift >>> (shift + (endBit % 8));
        return result;
    }

    /**
     * 设置蓝牙数据
     *
     * @param data 数据
     */
    public void setBluetoothData(byte[] data, FeatureType featureType) {
        // A frame that fails the check, or that arrives while the car type is null, leaves the
        // Bluetooth status untouched; only an unpacked frame sets CONNECTED.
        if (!checkDataAvailable(data)) {
            return;
        }
        if (VariableUtil.getCarType() == null) {
            AdsLogUtil.e(TAG, "setBluetoothData CarType is null.");
            return;
        }
        // Unpacking comes before the notify call, so DataProcessor is told only after this frame
        // has been decoded.
        unpackFrame(data);
        // A null featureType throws NullPointerException here, after the frame was already
        // unpacked. Any value other than RPA or RDA notifies nothing but still sets CONNECTED.
        switch (featureType) {
            case RPA:
                DataProcessor.getInstance().notifyRpaFrame();
                break;
            case RDA:
                DataProcessor.getInstance().notifyRdaFrame();
                break;
            default:
                break;
        }

        BluetoothManager.getInstance().setBluetoothStatus(BluetoothStatus.CONNECTED);
    }

    /**
     * 检查是否可用数据
     *
     * @param data 数据
     * @return boolean true:可用数据
     * false:无效数据
     */
    public abstract boolean checkDataAvailable(byte[] data);

    /**
     * 解析帧
     *
     * @param data 数据
     */
    public abstract void unpackFrame(byte[] data);

    /**
     * 设置取消泊车消息
     */
    public List<RpaCncl> setRpaCnclMsgs(List<Integer> list) {
        // Position i in the list stands for enum value i+1, and only entries equal to 1 are kept;
        // for example, [0, 1, 1] yields getEnum(2) and getEnum(3). A null entry throws
        // NullPointerException when it is unboxed for the comparison.
        List<RpaCncl> msgs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Integer msg = list.get(i);

            if (1 == msg) {
                RpaCncl rpaCncl = RpaCncl.getEnum(i + 1);
                msgs.add(rpaCncl);
            }
        }
        return msgs;
    }

    /**
     * 设置泊车不可用消息
     */
    public List<FctUnavl> setRpaFctUnavlMsgs(List<Integer> list) {
        // Uses the same mapping as setRpaCnclMsgs. Because FctUnavl.getEnum returns FCT_NORMAL for
        // unknown values, a 1 at index 22 (value 23) adds FCT_NORMAL, and FCT_ROUTE_FAIL needs a 1
        // at index 29.
        List<FctUnavl> msgs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Integer msg = list.get(i);

            if (1 == msg) {
                FctUnavl rpaFctUnavl = FctUnavl.getEnum(i + 1);
                msgs.add(rpaFctUnavl);
            }
        }
        return msgs;
    }

    /**
     * 设置泊车暂停消息
     */
    public List<RpaPause> setRpaPauseMsgs(List<Integer> list) {
        // Uses the same index-plus-one mapping, resolved through RpaPause.getEnum.
        List<RpaPause> msgs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Integer msg = list.get(i);
            if (1 == msg) {
                RpaPause rpaPause = RpaPause.getEnum(i + 1);
                msgs.add(rpaPause);
            }
        }
        return msgs;
    }
}
