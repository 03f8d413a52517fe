/*
 * Builds and parses EPA frames, which are a 24-byte header followed by a protobuf payload. Senders
 * fill the frame through the typed command setters, which pick msgType from MsgTypeEnum and
 * serialize the payload, then stamp the time with initSendCommand and call toByteArray. Receivers
 * pass raw bytes to the byte[] constructor, which reads the header fields back at fixed offsets.
 * msgLen is never derived from the payload here, so the caller must set it before serializing.
 */
package com.huawei.ads.rpa.net.data.signal;

import com.huawei.ads.rpa.net.constant.MsgTypeEnum;
import com.huawei.ads.rpa.net.proto.CloudEncryptOperationOuterClass;
import com.huawei.ads.rpa.net.proto.DciHeartBeat;
import com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.rpa.net.proto.VehicleDataNotifyOuterClass;
import com.huawei.ads.rpa.net.utils.AdsArraysUtil;

import java.util.Arrays;

/**
 * EPA 消息体
 */
public class MsgEpa {

    public MsgEpa() {
    }

    /**
     * Header defaults for an outgoing frame: major version 3, minor version 0, no compression; the
     * short-input parse path keeps these too.
     */
    public short majorVersion = 3;

    public byte compressType = 0;

    public short minorVersion = 0;

    public byte[] payload;

    public short msgLen;

    public short msgType;

    public int seqNo;

    public long stamp;

    public int getCompressType() {
        return this.compressType;
    }

    public short getMajorVersion() {
        return this.majorVersion;
    }

    public short getMinorVersion() {
        return this.minorVersion;
    }

    public int getMsgLen() {
        return this.msgLen;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public int getSeqNo() {
        return this.seqNo;
    }

    public long getStamp() {
        return this.stamp;
    }

    /**
     * Overwrites stamp with the current wall-clock milliseconds; call it just before toByteArray
     * so the header carries the send time.
     */
    public void initSendCommand() {
        this.stamp = System.currentTimeMillis();
    }

    public void setCompressType(byte compressType) {
        this.compressType = compressType;
    }

    /**
     * 设置 E2E 远控命令
     *
     * @param e2eRmtCtr 命令内容
     */
    public void setE2ERpaCommand(CloudEncryptOperationOuterClass.CloudEncryptOperation e2eRmtCtr) {
        // The cast to short keeps MsgTypeEnum values exact, e.g. 0x0b becomes 11; a null command
        // still sets the type but leaves payload null.
        this.msgType = (short) MsgTypeEnum.RtsaE2ERmtCtrCmd.getValue();
        if (e2eRmtCtr == null) {
            this.payload = null;
        } else {
            this.payload = e2eRmtCtr.toByteArray();
        }
    }

    public void setE2ESync(CloudEncryptOperationOuterClass.CloudEncryptOperation e2eRmtCtr) {
        this.msgType = (short) MsgTypeEnum.RtsaE2ESyncRequest.getValue();
        if (e2eRmtCtr == null) {
            this.payload = null;
        } else {
            this.payload = e2eRmtCtr.toByteArray();
        }
    }

    public void setMajorVersion(short majorVersion) {
        this.majorVersion = majorVersion;
    }

    public void setMinorVersion(short minorVersion) {
        this.minorVersion = minorVersion;
    }

    public void setMsgLen(short msgLen) {
        this.msgLen = msgLen;
    }

    public void setMsgType(short msgType) {
        this.msgType = msgType;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    /**
     * 设置 请求命令
     *
     * @param reqInfo 命令内容
     */
    public void setReqCommand(DciHeartBeat.MciHeartBeat reqInfo) {
        // This setter has no null branch, so reqInfo must be non-null or the toByteArray call
        // throws NullPointerException.
        this.msgType = (short) MsgTypeEnum.RtsaStateDataReq.getValue();
        this.payload = reqInfo.toByteArray();
    }

    /**
     * 设置 远控命令
     *
     * @param rpaRmtCtr 命令内容
     */
    public void setRpaCommand(RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd rpaRmtCtr) {
        this.msgType = (short) MsgTypeEnum.RtsaRmtCtrlCmd.getValue();
        if (rpaRmtCtr == null) {
            this.payload = null;
        } else {
            this.payload = rpaRmtCtr.toByteArray();
        }
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public void setVersionCommand(VehicleDataNotifyOuterClass.VersionReq versionCommand) {
        this.msgType = (short) MsgTypeEnum.RtsaVersionRequest.getValue();
        if (versionCommand == null) {
            this.payload = null;
        } else {
            this.payload = versionCommand.toByteArray();
        }
    }

    /**
     * 命令转 字节数组
     */
    public byte[] toByteArray() {
        // Nested concat builds the header in the order the parse constructor reads it: stamp at 0,
        // seqNo at 8, msgType at 12, msgLen at 14, major version at 16, minor version at 18,
        // compressType at 20, three zero bytes at 21 to 23, then payload from offset 24.
        return AdsArraysUtil.concat(AdsArraysUtil.concat(AdsArraysUtil.concat(AdsArraysUtil.concat(
                AdsArraysUtil.concat(AdsArraysUtil.concat(AdsArraysUtil.concat(AdsArraysUtil.concat(
                AdsArraysUtil.hLong(stamp), AdsArraysUtil.hInt(seqNo)), AdsArraysUtil.hShort(msgType)),
                AdsArraysUtil.hShort(msgLen)), AdsArraysUtil.hShort(majorVersion)),
                AdsArraysUtil.hShort(minorVersion)), new byte[]{compressType}), new byte[3]), payload);
    }

    /**
     * 构造
     *
     * @param msg 字节
     */
    public MsgEpa(byte[] msg) {
        // Input shorter than the 24-byte header is ignored, leaving every field at its default and
        // payload null.
        if (msg.length < 24) {
            return;
        }
        this.stamp = AdsArraysUtil.convertHLong(Arrays.copyOfRange(msg, 0, 8));
        this.seqNo = AdsArraysUtil.convertHInt(Arrays.copyOfRange(msg, 8, 12));
        this.msgType = AdsArraysUtil.convertHShort(Arrays.copyOfRange(msg, 12, 14));
        this.msgLen = AdsArraysUtil.convertHShort(Arrays.copyOfRange(msg, 14, 16));
        this.majorVersion = AdsArraysUtil.convertHShort(Arrays.copyOfRange(msg, 16, 18));
        this.minorVersion = AdsArraysUtil.convertHShort(Arrays.copyOfRange(msg, 18, 20));

        // Everything after the header becomes payload: a 30-byte message gives a 6-byte payload
        // and exactly 24 bytes gives an empty array, not null; msgLen is stored but not used to
        // bound it.
        this.payload = Arrays.copyOfRange(msg, 24, msg.length);

    }
}
