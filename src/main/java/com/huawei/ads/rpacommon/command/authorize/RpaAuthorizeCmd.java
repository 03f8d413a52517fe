/*
 * Command object for the parking authorisation confirmation. It only fixes a name and passes its
 * layout arguments to Command.
 */
package com.huawei.ads.rpacommon.command.authorize;

import com.huawei.ads.rpacommon.command.Command;

/**
 * 车位授权确认指令
 */
public class RpaAuthorizeCmd extends Command {

    /**
     * The name under which CommandUtils returns this command, in the same way SummonDirCmd.NAME is
     * used.
     */
    public static final String NAME = "bleParkAuthnCfm";

    public RpaAuthorizeCmd() {
        super();
    }

    public RpaAuthorizeCmd(int length, int startByte, int startBit, int endBit, byte[] headBytes) {
        super(length, startByte, startBit, endBit, headBytes);
    }
}
