/*
 * Packs one integer value into a byte frame and queues it for sending. packCommand takes a base
 * frame from CommandUtils chosen by the current heartbeat, adds the channel, ORs the value in at
 * startByte with a bit layout picked by carType, and then prepends headBytes if present. The
 * sendCommand overloads repeat this, building and queueing a new CommandData per repeat. The
 * position fields come from the constructors and must suit the chosen layout, since each packing
 * method reads a different subset of them.
 */
package com.huawei.ads.rpacommon.command;

import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.heartbeat.HeartbeatManager;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import java.util.Arrays;

public abstract class Command {
    public static final int DEFAULT_SEND_TIMES = 3;
    public static final int BYTE_FILTER = 0xff;//1111 1111
    public static final int BYTE_MAX_VALUE = 0xff;//一个字节的最大值
    //起始字节，起始位，长度，结束位
    public int startByte, startBit, length, endBit;

    public byte[] headBytes;
    public int sendTimes;
    public CarType carType = CarType.COMMON;

    /**
     * Leaves all positions and sendTimes at 0, so sendCommand(int) sends nothing until sendTimes
     * is set.
     */
    public Command() {
    }

    /**
     * Returns a new array holding a followed by b, leaving both inputs as they were; lengths 2 and
     * 8 give 10.
     */
    public byte[] concat(byte[] a, byte[] b) {
        byte[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    public CarType getCarType() {
        return carType;
    }

    public byte[] packCommand(int value, boolean isOnline) {
        byte[] commandBase = CommandUtils.getInstance().getCommandBase(HeartbeatManager.getInstance().heartbeat(isOnline));//取出基础命令；
        CommandUtils.getInstance().appendChannelCommand(commandBase);//给命令加通道；
        commandBase = packCommandData(commandBase, value);
        // Head bytes are added after the value is packed, so startByte indexes the frame without
        // them.
        if (headBytes != null) {
            commandBase = concat(headBytes, commandBase);
        }
        return commandBase;
    }

    /**
     * X1 uses packCommandDataIntel; SQ, SF, SFHD and SQHD use packCommandDataIntelNew; the long
     * listed group and COMMON, the default carType, use packCommandDataLSB; any other type falls
     * to packCommandDataMSB.
     */
    public byte[] packCommandData(byte[] commandBase, int value) {
        byte[] data;
        switch (carType) {
            case X1:
                data = packCommandDataIntel(commandBase, value);
                break;
            case SQ:
            case SF:
            case SFHD:
            case SQHD:
                data = packCommandDataIntelNew(commandBase, value);
                break;
            case F1:
            case X2:
            case X4:
            case X6:
            case F2:
            case H56C:
            case H37B:
            case H97E:
            case H53B:
            case H56D:
            case H77A:
            case EHY:
            case EHY_REEV:
            case A66:
            case T60M:
            case T9M:
            case A5L:
            case A6L:
            case A7L:
            case A7LPREMIUM:
            case B10L:
            case E6L:
            case EQ5L:
            case EQ6L:
            case Q5LNF:
            case M18_3:
            case COMMON:
                data = packCommandDataLSB(commandBase, value);
                break;
            default:
                data = packCommandDataMSB(commandBase, value);
                break;
        }
        return data;
    }

    /**
     * Returns the frame unchanged when endBit lies in a later byte than startBit, then shifts by
     * endBit % 8 and ORs the result in, carrying any bits above 255 into startByte + 1. With
     * startByte 2, endBit 14 and value 5: the shift is 6, giving 320, so byte 3 gets 1 and byte 2
     * gets 64. Bits are only ORed in, never cleared.
     */
    public byte[] packCommandDataIntel(byte[] commandBase, int value) {
        if (endBit / 8 > startBit / 8) {
            return commandBase;
        }

        value = value << (endBit % 8);

        if (value > BYTE_MAX_VALUE) {
            commandBase[startByte + 1] = (byte) ((commandBase[startByte + 1] | (value >> 8)) & BYTE_FILTER);
        }
        commandBase[startByte] = (byte) ((commandBase[startByte] | ((value) & BYTE_FILTER)));

        return commandBase;
    }

    /**
     * Mirrors the Intel layout with the guard reversed and the shift taken from startBit; startBit
     * 6 and value 5 give 320, so startByte + 1 gets 1 and startByte gets 64.
     */
    public byte[] packCommandDataIntelNew(byte[] commandBase, int value) {
        if (startBit / 8 > endBit / 8) {
            return commandBase;
        }

        value = value << (startBit % 8);

        if (value > BYTE_MAX_VALUE) {
            commandBase[startByte + 1] = (byte) ((commandBase[startByte + 1] | (value >> 8)) & BYTE_FILTER);
        }
        commandBase[startByte] = (byte) ((commandBase[startByte] | ((value) & BYTE_FILTER)));

        return commandBase;
    }

    /**
     * Returns the frame unchanged unless 0 ≤ startByte ≤ length. Any overflow goes to the
     * preceding byte, so a value that spills needs a startByte of at least 1; index -1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public byte[] packCommandDataLSB(byte[] commandBase, int value) {
        if (startByte > length || startByte < 0) {
            return commandBase;
        }

        value = value << (startBit % 8);

        if (value > BYTE_MAX_VALUE) {
            commandBase[startByte - 1] = (byte) ((commandBase[startByte - 1] | (value >> 8)) & BYTE_FILTER);
        }
        commandBase[startByte] = (byte) ((commandBase[startByte] | ((value) & BYTE_FILTER)));

        return commandBase;
    }

    /**
     * Writes a single byte, so any bits shifted above bit 7 are dropped by the mask: with endBit
     * 5, value 7 gives 224, but value 9 gives 288 & 255 = 32.
     */
    public byte[] packCommandDataMSB(byte[] commandBase, int value) {
        if (startBit / 8 > endBit / 8) {
            return commandBase;
        }

        value = value << (endBit % 8);

        commandBase[startByte] = (byte) ((commandBase[startByte] | ((value) & BYTE_FILTER)));

        return commandBase;
    }

    /**
     * Each repeat packs a fresh frame and reads the online state again.
     */
    public void sendCommand(int value) {
        for (int i = 0; i < sendTimes; i++) {
            sendSubCommand(value);
        }
    }

    /**
     * The parameter shadows the field only for the loop count; each queued CommandData still
     * carries the field sendTimes.
     */
    public void sendCommand(int value, int sendTimes) {
        for (int i = 0; i < sendTimes; i++) {
            sendSubCommand(value);
        }
    }

    /**
     * Uses the same online flag for every repeat instead of reading it each time.
     */
    public void sendCommand(int value, boolean isOnline) {
        for (int i = 0; i < sendTimes; i++) {
            sendSubCommand(value, isOnline);
        }
    }

    public void sendSubCommand(int value) {
        boolean isOnline = VariableUtil.isIsOnline();
        sendSubCommand(value, isOnline);
    }

    public void sendSubCommand(int value, boolean isOnline) {
        byte[] command = packCommand(value, isOnline);

        // Each queued frame carries this object's sendTimes field, whichever loop count the caller
        // used.
        CommandUtils.getInstance().offerCommand(new CommandData(command, sendTimes));
    }

    /**
     * endBit stays 0 here, so the MSB layout returns the frame untouched whenever startBit is 8 or
     * more, and the Intel layout shifts by 0.
     */
    public Command(int length, int startByte, int startBit) {
        this.startByte = startByte;
        this.startBit = startBit;
        this.length = length;
        this.sendTimes = DEFAULT_SEND_TIMES;
    }

    public Command(int length, int startByte, int startBit, int endBit) {
        this.startByte = startByte;
        this.startBit = startBit;
        this.endBit = endBit;
        this.length = length;
        this.sendTimes = DEFAULT_SEND_TIMES;
    }

    /**
     * A sendTimes of 0 or below makes the field-driven sendCommand loops send nothing.
     */
    public Command(int length, int startByte, int startBit, int endBit, int sendTimes) {
        this.startByte = startByte;
        this.startBit = startBit;
        this.endBit = endBit;
        this.length = length;
        this.sendTimes = sendTimes;
    }

    public Command(int length, int startByte, int startBit, byte[] headBytes) {
        this.startByte = startByte;
        this.startBit = startBit;
        this.length = length;
        this.headBytes = headBytes;
        this.sendTimes = DEFAULT_SEND_TIMES;
    }

    public Command(int length, int startByte, int startBit, int endBit, byte[] headBytes) {
        this.startByte = startByte;
        this.startBit = startBit;
        this.endBit = endBit;
        this.length = length;
        this.headBytes = headBytes;
        this.sendTimes = DEFAULT_SEND_TIMES;
    }

    public Command(int length, int startByte, int startBit, int endBit, byte[] headBytes, int sendTimes) {
        this.startByte = startByte;
        this.startBit = startBit;
        this.endBit = endBit;
        this.length = length;
        this.headBytes = headBytes;
        this.sendTimes = sendTimes;
    }

    /**
     * Affects only frames packed after this call, since packCommandData reads carType each time.
     */
    public void setCarType(CarType carType) {
        this.carType = carType;
    }
}
