/*
 * Parses and builds BER-style tag-length-value byte structures. parseTag reads a one- or
 * multi-byte tag. parseTLVData then reads either one short length byte or a 0x8N prefix followed
 * by N length bytes, and parseTLVListData walks a buffer element by element, discarding everything
 * if any element fails. parseOneByteTLVData is a stricter variant that takes one length byte and
 * requires the buffer to hold exactly one element, while getTLVData and getOneByteTLVData rebuild
 * the encoding from tag and value, recomputing the length field as they go.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu;

import androidx.annotation.Nullable;

import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TLV {
    private byte[] tag;

    /**
     * Encoded length field as parsed or last built; the getters overwrite it, so it matches value
     * only right after a parse or a get call.
     */
    private byte[] length;

    /**
     * Null after parseTLVData when the element has no value bytes; parseTLVListData relies on that
     * to advance by tag and length only.
     */
    private byte[] value;

    /**
     * Reads the byte after the tag as a length 0 to 255 and rejects input that is not exactly tag
     * + 1 + length bytes; for {0x5A, 0x02, 0x11, 0x22} the tag is 5A, length 2, 1 + 1 + 2 = 4
     * matches, and value is {0x11, 0x22}. An empty value stays a zero-length array here.
     */
    @Nullable
    public static TLV parseOneByteTLVData(@Nullable byte[] src) {
        if (src == null || src.length < 2) {
            return null;
        }
        TLV tlv = new TLV();
        byte[] tagData = parseTag(src);
        if (tagData == null) {
            return null;
        }
        tlv.tag = tagData;
        int len;
        try {
            len = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{src[tlv.tag.length]}), 16);
        } catch (NumberFormatException e) {
            return null;
        }
        tlv.length = new byte[]{src[tlv.tag.length]};
        if (src.length != tlv.tag.length + 1 + len) {
            return null;
        }
        tlv.value = Arrays.copyOfRange(src, tlv.tag.length + 1, src.length);
        return tlv;
    }

    /**
     * Returns null when the buffer is shorter than the declared length; bytes after the element
     * are allowed and left for the caller.
     */
    @Nullable
    private static TLV parseTLVData(@Nullable byte[] src) {
        if (src == null) {
            return null;
        }
        TLV tlv = new TLV();
        byte[] tagData = parseTag(src);
        if (tagData == null) {
            return null;
        }
        tlv.tag = tagData;
        int len;
        try {
            len = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{src[tlv.tag.length]}), 16);
        } catch (NumberFormatException e) {
            return null;
        }
        // A first length byte of 0x7F goes to the long form, where len - 0x80 is negative and
        // rejected, as is 0x80 with no following length bytes.
        if (len < 0x7f) {
            tlv.length = ByteUtils.hexToByteArr(HexUtils.int2HexString(len));
            if (src.length < tlv.tag.length + tlv.length.length + len) {
                return null;
            }
            tlv.value =
                Arrays.copyOfRange(src, tlv.tag.length + tlv.length.length,
                    tlv.tag.length + tlv.length.length + len);
        } else {
            // long form: the low bits give the number of following length bytes
            len = len - 0x80;
            if (len <= 0 || src.length < tlv.tag.length + len + 1) {
                return null;
            }
            // The stored length field keeps the 0x8N prefix plus its N bytes; for 0x82 0x01 0x00
            // there are two length bytes, giving 256 value bytes.
            tlv.length = Arrays.copyOfRange(src, tlv.tag.length, tlv.tag.length + 1 + len);
            int dataLen;
            try {
                dataLen = Integer.parseInt(
                    ByteUtils.byteArrToHex(
                        Arrays.copyOfRange(
                            src, tlv.tag.length + 1, tlv.tag.length + 1 + len)),
                    16);
            } catch (NumberFormatException e) {
                return null;
            }
            // Sums are compared as long so a large dataLen cannot overflow; length bytes too wide
            // for an int make parseInt throw, which also returns null.
            if (dataLen < 0 || (long) src.length < (long) tlv.tag.length + len + 1 + dataLen) {
                return null;
            }
            tlv.value =
                Arrays.copyOfRange(
                    src, tlv.tag.length + tlv.length.length, tlv.tag.length + tlv.length.length + dataLen);
        }
        // Zero-length values become null, which getTLVData later encodes as tag plus a 00 length.
        if (tlv.value.length == 0) {
            tlv.value = null;
        }
        return tlv;
    }

    /**
     * All-or-nothing: a null input or any element that fails to parse yields an empty list. Each
     * step parses a fresh copy starting at idx, which advances by the bytes that element consumed.
     */
    public static List<TLV> parseTLVListData(@Nullable byte[] src) {
        List<TLV> tlvList = new ArrayList<>();
        if (src == null) {
            return tlvList;
        }
        int idx = 0;
        byte[] tlvData = Arrays.copyOfRange(src, 0, src.length);
        while (idx < src.length) {
            TLV tlv = TLV.parseTLVData(tlvData);
            if (tlv == null) {
                return new ArrayList<>();
            }
            tlvList.add(tlv);
            if (tlv.value != null) {
                idx += tlv.tag.length + tlv.length.length + tlv.value.length;
            } else {
                idx += tlv.tag.length + tlv.length.length;
            }
            tlvData = Arrays.copyOfRange(src, idx, src.length);
        }
        return tlvList;
    }

    /**
     * When the first byte's low five bits are all set, as in 0x9F, following bytes are appended
     * until one below 0x7F ends the tag, so {0x9F, 0x10, ...} gives tag 9F10. Fails when the
     * buffer runs out first or leaves no byte for the length.
     */
    @Nullable
    private static byte[] parseTag(byte[] src) {
        if (src.length < 2) {
            return null;
        }
        int num;
        try {
            num = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{src[0]}), 16);
        } catch (NumberFormatException e) {
            return null;
        }
        byte[] tagPart = new byte[]{src[0]};
        if ((num & 0x1F) == 0x1F) {
            int idx = 1;
            while (true) {
                if (src.length <= idx) {
                    return null;
                }
                try {
                    num = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{src[idx]}), 16);
                } catch (NumberFormatException e) {
                    return null;
                }
                if (num < 0x7f) {
                    tagPart = ByteUtils.concatAll(tagPart, new byte[]{src[idx]});
                    break;
                } else {
                    tagPart =
                        ByteUtils.concatAll(tagPart, ByteUtils.hexToByteArr(HexUtils.int2HexString(num)));
                }
                idx++;
            }
        }
        if (src.length < tagPart.length + 1) {
            return null;
        }
        return tagPart;
    }

    /**
     * Null when value is null or empty; otherwise overwrites length from value.length and returns
     * tag, length and value joined.
     */
    @Nullable
    public byte[] getOneByteTLVData() {
        if (value == null || value.length < 1) {
            return null;
        }
        length = ByteUtils.hexToByteArr(HexUtils.int2HexString(value.length));
        return ByteUtils.concatAll(tag, length, value);
    }

    /**
     * A null value encodes as tag followed by 00. Lengths below 0x7F use the length bytes alone;
     * from 0x7F up they are prefixed with 0x80 ORed with their count, so a length that encodes to
     * one byte gets 0x81, two bytes 0x82, matching the parser's long form.
     */
    public byte[] getTLVData() {
        if (value == null) {
            length = ByteUtils.hexToByteArr("00");
            return ByteUtils.concatAll(tag, length);
        }
        if (value.length < 0x7f) {
            length = ByteUtils.hexToByteArr(HexUtils.int2HexString(value.length));
        } else {
            byte[] addLenHex = ByteUtils.hexToByteArr(HexUtils.int2HexString(value.length));
            byte[] lenHex =
                ByteUtils.hexToByteArr(
                    HexUtils.int2HexString(0x80 | addLenHex.length));
            length = ByteUtils.concatAll(lenHex, addLenHex);
        }
        return ByteUtils.concatAll(tag, length, value);
    }

    /**
     * Reads all tag bytes as one hex number, so tag 9F10 gives 0x9F10; returns 0 if parsing
     * throws, as when a four-byte tag with its top bit set exceeds int range.
     */
    public int getTag() {
        int tagValue = 0;
        try {
            tagValue = Integer.parseInt(ByteUtils.byteArrToHex(tag), 16);
        } catch (NumberFormatException ignore) {
        }
        return tagValue;
    }

    public byte[] getValue() {
        return value;
    }

    public void setTag(int tag) {
        this.tag = ByteUtils.hexToByteArr(HexUtils.int2HexString(tag));
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}
