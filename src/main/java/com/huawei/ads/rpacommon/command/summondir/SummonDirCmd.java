/*
 * Sends the value of a chosen direction through the inherited single-argument sendCommand and logs
 * it first.
 */
package com.huawei.ads.rpacommon.command.summondir;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.command.Command;

/**
 * 召唤方向指令
 */
public class SummonDirCmd extends Command {

    public static final String NAME = "bleParkDirSel";

    public SummonDirCmd() {
        super();
    }

    public SummonDirCmd(int carType, int headType, int bodyType, byte[] bodyBytes) {
        super(carType, headType, bodyType, bodyBytes);
    }

    public SummonDirCmd(int carType, int seqLevel, int headType, int bodyType, byte[] bodyBytes) {
        super(carType, seqLevel, headType, bodyType, bodyBytes);
    }

    public SummonDirCmd(int carType, int seqLevel, int headType, int bodyType) {
        super(carType, seqLevel, headType, bodyType);
    }

    public SummonDirCmd(int carType, int headType, int bodyType) {
        super(carType, headType, bodyType);
    }

    /**
     * Overloads the inherited sendCommand. A null direction is skipped with no log and no send.
     * Otherwise the value is logged under the DEBUG tag and passed on.
     */
    public void sendCommand(SummonDir summonDir) {
        if (summonDir != null) {
            AdsLogUtil.d("DEBUG", "send the park out direction command: " + summonDir.getValue());
            sendCommand(summonDir.getValue());
        }
    }

}
