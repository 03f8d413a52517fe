/*
 * Command object for the lock request. It adds only its lookup name to Command.
 */
package com.huawei.ads.rpacommon.command.lock;

import com.huawei.ads.rpacommon.command.Command;

/**
 * 车锁指令
 */
public class LockCmd extends Command {

    /**
     * Key that CommandUtils.getCommand uses to find this command.
     */
    public static final String NAME = "bleLockRequest";

    public LockCmd() {
        super();
    }

    public LockCmd(int length, int startByte, int startBit, int endBit, byte[] headBytes) {
        super(length, startByte, startBit, endBit, headBytes);
    }
}
