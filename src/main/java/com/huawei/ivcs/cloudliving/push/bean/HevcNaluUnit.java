/*
 * Wraps one encoded HEVC NAL unit: its bytes, byte count, type code and timestamp.
 * bufferToHevcNalu is the main path: it drains a ByteBuffer into an array, reads the type through
 * getNaluType and, for IDR slices, prepends earlier bytes with concatFront. The static tests
 * classify type codes against HevcNaluType, and the Parcelable members move all four fields
 * through a Parcel in a fixed order.
 */
package com.huawei.ivcs.cloudliving.push.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.ivcs.cloudliving.utils.LoggerUtil;

import java.nio.ByteBuffer;

/**
 * hevc 码流中的一个 NALU PACKET
 */
public class HevcNaluUnit implements Parcelable {
    private byte[] data;
    private int size;
    private int type;
    private long timeStamp;

    public HevcNaluUnit() {
    }

    /**
     * Reads the type straight from the header byte at offset, with no start code expected, and
     * leaves size and timestamp at 0; an offset at or past the end gives type -1.
     */
    public HevcNaluUnit(byte[] data, int offset) {
        this.data = data;
        if (offset < data.length) {
            // The HEVC type is bits 1..6 of the header byte, the same extraction as getNaluType.
            this.type = ((data[offset] & 0x7E) >> 1);
        } else {
            this.type = -1;
        }
    }

    /**
     * Fields are read in the same order writeToParcel writes them (data, size, type, timestamp);
     * changing one order without the other scrambles every field after the change.
     */
    public HevcNaluUnit(Parcel in) {
        this.data = in.createByteArray();
        this.size = in.readInt();
        this.type = in.readInt();
        this.timeStamp = in.readLong();
    }

    /**
     * Buffer To HevcNaluUnit
     *
     * @param buffer       buffer
     * @param timestamp    timestamp
     * @param previousData 前一帧
     * @return HevcNaluUnit
     */
    public static HevcNaluUnit bufferToHevcNalu(final ByteBuffer buffer,
                                                final long timestamp,
                                                final byte[] previousData) {
        try {
            // Consumes every remaining byte, so the buffer's position ends at its limit; the type
            // is read at offset 0, so the array must begin with a four-byte start code or the type
            // comes out 0.
            int length = buffer.remaining();
            byte[] array = new byte[length];
            buffer.get(array);
            int type = getNaluType(array, 0);
            HevcNaluUnit finalUnit = new HevcNaluUnit();
            finalUnit.setData(array);
            finalUnit.setSize(length);
            finalUnit.setTimeStamp(timestamp);
            finalUnit.setType(type);
            // Only IDR slices get previousData in front, and the size then becomes the combined
            // length.
            if (type == HevcNaluType.IDR_SLICE.getType()
                    && previousData != null) {
                finalUnit.concatFront(previousData);
            }
            return finalUnit;
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.error("HevcNaluUnit", e.getMessage());
            return null;
        }
    }

    /**
     * NalFrameType
     *
     * @param value  value
     * @param offset offset
     * @return int
     */
    public static int getNaluType(byte[] value, int offset) {
        // 需要 4 字节起始码加 1 字节 NALU 头
        if (value == null || value.length < offset + 5) {
            return 0;
        }
        // Example: bytes 00 00 00 01 26 give (0x26 & 0x7E) >> 1 = 0x13, the IDR_SLICE code; a
        // three-byte start code does not match and returns 0.
        if (value[offset] == 0x00 && value[offset + 1] == 0x00
                && value[offset + 2] == 0x00 && value[offset + 3] == 0x01) {
            return ((value[offset + 4] & 0x7E) >> 1);
        }
        return 0;
    }

    /**
     * 是否是 IDR FRAME
     *
     * @param type type
     * @return true 表示是
     */
    public static boolean isIDRFrame(int type) {
        // True for every code from 0x10 through 0x22 inclusive, which covers CRA, VPS, SPS and PPS
        // as well as IDR; SEI at 0x27 falls outside.
        return type >= HevcNaluType.CODED_SLICE_BLA.getType()
                && type <= HevcNaluType.PPS_SLICE.getType();
    }

    /**
     * 是否是有效帧数据
     *
     * @param type type
     * @return true 表示是
     */
    public static boolean isValidFrameType(int type) {
        return type == HevcNaluType.NO_IDR_SLICE.getType();
    }

    /**
     * NALU_PACKET 复位
     */
    public void clear() {
        setData(null);
        setSize(0);
        // -1 marks an empty unit, the same value the array constructor uses for an out-of-range
        // offset.
        setType(-1);
        setTimeStamp(0);
    }

    /**
     * 在 NALU_DATA 前添加一帧数据
     *
     * @param data data
     */
    public void concatFront(byte[] data) {
        //追加方式
        int newLen = this.data.length + data.length;
        // Builds a new array instead of growing in place: a 10-byte prefix and 100 bytes of data
        // give 110 bytes with the prefix first; this.data must already be set.
        byte[] dataA2 = new byte[newLen];
        System.arraycopy(data, 0, dataA2, 0, data.length);
        System.arraycopy(this.data, 0, dataA2, data.length, this.data.length);
        //保存
        this.data = dataA2;
        this.size = newLen;
    }

    public byte[] getData() {
        return data;
    }

    public int getSize() {
        return size;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getType() {
        return type;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.data);
        dest.writeInt(this.size);
        dest.writeInt(this.type);
        dest.writeLong(this.timeStamp);
    }

    @Override
    public String toString() {
        return "HevcNaluUnit{"
                + "size=" + size
                + ", type=" + type
                + ", timeStamp=" + timeStamp + '}';
    }

    public static final Creator<HevcNaluUnit> CREATOR =
            new Creator<HevcNaluUnit>() {
                @Override
                public HevcNaluUnit createFromParcel(Parcel in) {
                    return new HevcNaluUnit(in);
                }

                @Override
                public HevcNaluUnit[] newArray(int size) {
                    return new HevcNaluUnit[size];
                }
            };
}
