/*
 * Builds outgoing frames and reassembles incoming ones. To send, the caller sets flags, codes and
 * payload, then calls encodePackets. It joins command code, sub-command code and payload, encrypts
 * the whole when the encrypt flag is 0x08, and has splitIntoFrames cut the result into frames
 * through buildFrame. To receive, parse checks each frame with isValidFrame, orders the frames by
 * their index byte and joins their chunks. fromParts then decrypts the data and splits it into
 * codes and payload. parseFrame only reads the flag and index bytes of one frame. splitIntoFrames
 * rewrites segmentType and segmentIndex for each frame, so after encoding they describe the last
 * frame built.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 解析icce返回报文信息
 *
 */
public class IcceMessage {

    /**
     * Set by buildFrame and fromParts to the data length plus the 2 CRC bytes; the 5 header bytes
     * are not counted.
     */
    private int length = 0;
    private int responseFlag = 0; // Byte[3]
    private int encryptFlag = 0; // Byte[3]
    private int hasNextFlag = 0; // Byte[3]
    private int segmentType = 0; // Byte[3]
    /**
     * Position of a frame within a split message; parse orders frames by this byte.
     */
    private int segmentIndex = 0; // Byte[4]
    /**
     * Payload without the command and sub-command bytes.
     */
    private byte[] payload = null;

    private byte header;
    /**
     * On a parsed message this holds the first 5 bytes of the first received frame, and getHeader
     * returns it unchanged.
     */
    private byte[] rawHeader;
    private byte commandCode;
    private byte subCommandCode;
    /**
     * Only set on parsed messages, where it is the decrypted data including both code bytes.
     */
    private byte[] plainData;
    private byte[] checksum;

    public void setResponseFlag(int responseFlag) {
        this.responseFlag = responseFlag;
    }

    public void setEncryptFlag(int encryptFlag) {
        this.encryptFlag = encryptFlag;
    }

    public void setHasNextFlag(int hasNextFlag) {
        this.hasNextFlag = hasNextFlag;
    }

    /**
     * If the hex conversion does not yield exactly one byte, the field keeps its previous value (0
     * on a new object).
     */
    public void setCommandCode(int commandCode) {
        byte[] bytes = ByteUtils.hexToByteArr(HexUtils.int2HexString(commandCode));
        if (bytes.length == 1) {
            this.commandCode = bytes[0];
        }
    }

    public void setSubCommandCode(int subCommandCode) {
        byte[] bytes = ByteUtils.hexToByteArr(HexUtils.int2HexString(subCommandCode));
        if (bytes.length == 1) {
            this.subCommandCode = bytes[0];
        }
    }

    /**
     * Without a raw header, the header is rebuilt from the current fields, so the result changes
     * after splitIntoFrames rewrites the segment fields.
     */
    public byte[] getHeader() {
        if (rawHeader != null) {
            return rawHeader;
        }
        return ByteUtils.concatAll(
                new byte[] {header},
                ByteUtils.hexToByteArr(HexUtils.int2HexString(length)),
                ByteUtils.hexToByteArr(HexUtils.int2HexString(responseFlag | encryptFlag | hasNextFlag | segmentType)),
                ByteUtils.hexToByteArr(HexUtils.int2HexString(segmentIndex)));
    }

    /**
     * Built messages reassemble the two codes and the payload on every call; a message with
     * neither plainData nor payload returns null.
     */
    public byte[] getPlainData() {
        if (plainData == null && payload != null) {
            return ByteUtils.concatAll(
                    new byte[] {this.commandCode},
                    new byte[] {this.subCommandCode},
                    payload);
        }
        return plainData;
    }

    public int getEncryptFlag() {
        return encryptFlag;
    }

    public int getSegmentType() {
        return segmentType;
    }

    /**
     * Reads the byte through hex so it comes back unsigned, e.g. 0x9A gives 154 rather than -102.
     */
    public int getCommandCode() {
        int code = 0;
        try {
            code = Integer.parseInt(ByteUtils.byteArrToHex(new byte[] {commandCode}), 16);
        } catch (NumberFormatException ignored) {
        }
        return code;
    }

    /**
     * 解析成包对象
     *
     * @param message message
     * @return ICCEMessage
     */
    @Nullable
    public static IcceMessage parseFrame(byte[] message) {
        // Needs at least 7 bytes; a single-frame or first-frame message (segment type 0 or 1)
        // needs 9.
        if (message.length < 7) {
            DKLog.e("ICCEMessage", "ICCE parse fsn length error");
            return null;
        }
        IcceMessage icceMessage = new IcceMessage();
        // Byte[3]: 0x10 响应标志, 0x08 加密标志, 0x04 后续包标志, 0x03 分包类型
        int flag;
        try {
            flag = Integer.parseInt(ByteUtils.byteArrToHex(new byte[] {message[3]}), 16);
        } catch (NumberFormatException e) {
            return null;
        }
        // Each mask keeps its bit in place, so the fields hold 0x10, 0x08 and 0x04 rather than 1,
        // which is what the 0x08 comparisons elsewhere expect.
        icceMessage.responseFlag = flag & 0x10;
        icceMessage.encryptFlag = flag & 0x08;
        icceMessage.hasNextFlag = flag & 0x04;
        icceMessage.segmentType = flag & 0x03;
        icceMessage.segmentIndex = message[4];
        // Unlike parse, this returns no payload or codes; it only exposes the flag and index
        // fields.
        if (icceMessage.segmentType == 0
                || icceMessage.segmentType == 1) {
            if (message.length < 9) {
                DKLog.e("ICCEMessage", "ICCE parse fsn length error");
                return null;
            }
        }
        return icceMessage;
    }

    /**
     * buildFrame
     *
     * @param plain 实际业务数据 包括命令码、子命令码和载荷
     * @return byte[]
     */
    private byte[] buildFrame(byte[] plain) {
        // Example: a 6-byte chunk gives length 8, and the finished frame is 1+2+1+1+6+2 = 13
        // bytes, which isValidFrame accepts because 13 − 5 = 8.
        this.length = plain.length + 2; // 实际业务数据长度和校验码长度
        byte[] bytes = ByteUtils.concatAll(
                new byte[] {0x5A}, // 1
                ByteUtils.hexToByteArr(HexUtils.int2HexString(4, this.length)), // 2
                ByteUtils.hexToByteArr(
                        HexUtils.int2HexString(
                                this.responseFlag | this.encryptFlag | this.hasNextFlag | this.segmentType)), // 1
                ByteUtils.hexToByteArr(HexUtils.int2HexString(this.segmentIndex)), // 1
                plain);

        // The CRC covers the start byte, length, flag, index and chunk, which is the same span
        // isValidFrame recomputes over.
        byte[] checksum = Crc16Calculator.crc16(bytes);
        return ByteUtils.concatAll(bytes, checksum);
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    /**
     * 编码成包数组
     *
     * @param mtu mtu
     * @param cipher cipher
     * @return List
     */
    @Nullable
    public List<byte[]> encodePackets(int mtu, @Nullable MessageCipher cipher) {
        // Nothing is encoded or encrypted when mtu is not positive.
        if (mtu <= 0) {
            DKLog.e("ICCEMessage", "ICCE fsn error, package size:" + mtu);
            return null;
        }
        // 命令码和子命令码
        byte[] data = new byte[] {this.commandCode, this.subCommandCode};
        if (this.payload != null) {
            data = ByteUtils.concatAll(data, this.payload);
        }

        // The whole data is encrypted before splitting, so single frames do not carry separate
        // ciphertext; parse decrypts only after joining them again.
        if (this.getEncryptFlag() == 0x08) { // 密文
            if (cipher == null) {
                DKLog.e("ICCEMessage", "ICCE no encrypt");
                return null;
            }
            DKLog.i("ICCEMessage", "原文：" + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(data)));
            data = cipher.encrypt(data);
            if (data == null) {
                DKLog.e("ICCEMessage", "ICCE encrypt error");
                return null;
            }
            DKLog.i("ICCEMessage", "密文：" + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(data)));
        }
        // 加密之后的分多个包
        return this.splitIntoFrames(mtu, data);
    }

    public int getSubCommandCode() {
        int code = 0;
        try {
            code = Integer.parseInt(ByteUtils.byteArrToHex(new byte[] {subCommandCode}), 16);
        } catch (NumberFormatException ignored) {
        }
        return code;
    }

    public byte[] getPayload() {
        return payload;
    }

    /**
     * 是否有效帧
     *
     * @param frame frame
     * @return boolean
     */
    private static boolean isValidFrame(byte[] frame) {
        // Any frame shorter than 9 bytes is rejected before the header is read.
        if (frame.length < 9) {
            DKLog.e("ICCEMessage", "ICCE length check error");
            return false;
        }

        byte[] lengthBytes;
        try {
            if (Integer.parseInt(ByteUtils.byteArrToHex(new byte[] {frame[0]}), 16) != 0x5A) {
                DKLog.e("ICCEMessage", "ICCE SOF check error");
                return false;
            }
            lengthBytes = Arrays.copyOfRange(frame, 1, 3);
            // The two length bytes must equal everything after the 5-byte header, which is data
            // plus CRC.
            if (Integer.parseInt(ByteUtils.byteArrToHex(lengthBytes), 16) != frame.length - 5) { // 实际业务数据长度和校验码长度
                DKLog.e("ICCEMessage", "ICCE lengthInt check error");
                return false;
            }
            byte[] plain = Arrays.copyOfRange(frame, 0, frame.length - 2);
            byte[] checksum = Arrays.copyOfRange(frame, frame.length - 2, frame.length);
            // Both CRCs are compared as numbers parsed from hex, so the comparison does not depend
            // on array identity.
            if (Integer.parseInt(ByteUtils.byteArrToHex(checksum), 16)
                    != Integer.parseInt(ByteUtils.byteArrToHex(Crc16Calculator.crc16(plain)), 16)) {
                DKLog.e("ICCEMessage", "ICCE CheckSum error");
                return false;
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private List<byte[]> splitIntoFrames(int mtu, final byte[] packet) {
        // Each frame spends 7 bytes on header and CRC, so a frame carries at most mtu − 7 data
        // bytes.
        List<byte[]> dataList = new ArrayList<>();
        // 每包去掉帧头和校验码后的数据长度
        int contentLength = mtu - 7;
        // 一共有多少个包
        int size = (int) Math.ceil(packet.length * 1.0 / contentLength);
        // A message that fits in one frame gets segment type 0 and index 0; otherwise the types
        // run 1 (first), 2 (middle), 3 (last).
        if (size == 1) { // 一包
            this.segmentType = 0;
            this.segmentIndex = 0;
            dataList.add(buildFrame(packet));
        } else {
            for (int i = 0; i < size; i++) {
                if (i == 0) { // 第1包
                    this.segmentType = 1;
                } else if (i == size - 1) { // 最后一包
                    this.segmentType = 3;
                } else { // 中间包
                    this.segmentType = 2;
                }
                this.segmentIndex = i;
                int startLength = i * contentLength;
                // Example: mtu 20 gives 13 data bytes per frame, and 30 bytes give 3 frames
                // holding bytes 0–13, 13–26 and 26–30, the last with only 4.
                int endLength = startLength + Math.min(contentLength, packet.length - startLength);
                byte[] dataPacket = Arrays.copyOfRange(packet, startLength, endLength);
                dataList.add(buildFrame(dataPacket));
            }
        }
        return dataList;
    }

    /**
     * 解析成包对象
     *
     * @param message message
     * @param cipher cipher
     * @return ICCEMessage
     */
    @Nullable
    public static IcceMessage parse(@NonNull List<byte[]> message, @Nullable MessageCipher cipher) {
        // An empty list yields null; any single invalid frame also discards the whole message.
        if (message.size() == 0) {
            DKLog.e("ICCEMessage", "ICCE fsn error, list count:" + message.size());
            return null;
        }
        byte[] copyValue = new byte[0];
        Map<Integer, byte[]> listMap = new HashMap<>();
        for (byte[] msg : message) {
            if (!isValidFrame(msg)) {
                return null;
            }
            int index;
            try {
                index = Integer.parseInt(ByteUtils.byteArrToHex(new byte[] {msg[4]}), 16);
            } catch (NumberFormatException e) {
                return null;
            }

            // Frames with the same index overwrite each other, so the later one in the list wins.
            listMap.put(index, msg);
        }
        // 按顺序组合而成
        int count = listMap.size();
        int found = 0;
        // Walks indices upward from 0 until every distinct index has been seen, skipping gaps;
        // indices {0, 2} join frame 0 and then frame 2.
        for (int i = 0; found < count; i++) {
            byte[] frame = listMap.get(i);
            if (frame == null) {
                continue;
            }
            found++;
            // Drops the 5 header bytes and the 2 CRC bytes, keeping only this frame's chunk.
            byte[] realData = Arrays.copyOfRange(frame, 5, frame.length - 2);
            if (i == 0) { // 第1包
                copyValue = realData;
            } else {
                copyValue = ByteUtils.concatAll(copyValue, realData);
            }
        }
        // The header is taken from the first list element, whatever its index, and fromParts reads
        // the flags from it.
        IcceMessage icceMessage = fromParts(Arrays.copyOfRange(message.get(0), 0, 5), copyValue, cipher);
        return icceMessage;
    }

    /**
     * 从各部分数据创建一个IcceMessage对象
     * @param messageHeaderPart 消息头部分字节数组
     * @param messageDataPart 消息数据部分字节数组
     * @param cipher 可选的，用于解密消息数据的消息密码接口实例。
     * @return 如果成功解析并创建了IcceMessage对象，则返回该对象；如果解密失败，则返回null。
     */
    @Nullable
    private static IcceMessage fromParts(byte[] messageHeaderPart, byte[] messageDataPart, @Nullable MessageCipher cipher) {
        // 复制消息数据部分到实际载荷部分
        byte[] plain = Arrays.copyOfRange(messageDataPart, 0, messageDataPart.length);
        // 解析消息头部分，提取长度、响应标志、加密标志等信息，并创建IcceMessage对象
        IcceMessage icceMessage = new IcceMessage();
        icceMessage.rawHeader = messageHeaderPart;
        // Computed from the data as received, before any decryption changes its size.
        icceMessage.length = plain.length + 2; // 加上2字节的校验码
        int flag;
        try {
            flag = Integer.parseInt(ByteUtils.byteArrToHex(new byte[] { messageHeaderPart[3] }), 16);
        } catch (NumberFormatException e) {
            return null;
        }
        icceMessage.responseFlag = flag & 0x10; // 提取响应标志
        icceMessage.encryptFlag = flag & 0x08; // 提取加密标志
        icceMessage.hasNextFlag = flag & 0x04; // 提取是否有下一包标志
        // The joined message is treated as unsplit, whatever segment type the frames carried.
        icceMessage.segmentType = 0; // 非分割包
        // 如果消息被加密，则进行解密操作
        if (icceMessage.encryptFlag == 0x08) {
            if (cipher == null) {
                DKLog.e("ICCEMessage", "ICCE no encrypt");
                return null;
            }
            DKLog.i("ICCEMessage", "密文：" + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(plain)));
            plain = cipher.decrypt(plain);
            if (plain == null) {
                DKLog.e("ICCEMessage", "ICCE decrypt fail");
                return null;
            }
            DKLog.i("ICCEMessage", "原文：" + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(plain)));
        }
        // Fewer than 2 bytes after decryption cannot hold both codes, so the message is rejected.
        if (plain.length < 2) {
            DKLog.e("ICCEMessage", "ICCE plain length error");
            return null;
        }
        // 将解密后的数据设置为实际载荷部分
        icceMessage.plainData = plain;
        icceMessage.commandCode = plain[0]; // 命令码
        icceMessage.subCommandCode = plain[1]; // 子命令码
        // May be empty when the data holds only the two code bytes.
        icceMessage.payload = Arrays.copyOfRange(plain, 2, plain.length); // 载荷数据
        // 计算并存储校验码
        icceMessage.checksum = Crc16Calculator.crc16(ByteUtils.concatAll(messageHeaderPart, plain));
        return icceMessage;
    }

}
