/*
 * Runnable that either writes a log entry or handles a card connection event, depending on kind.
 * The five-argument constructor fixes kind 2 and stores the log type, level, task id, info and
 * package for DKLog.writeLog. The six-argument constructor takes kind from the caller and stores
 * the wallet, command, hex text, card id and status for handleConnectStatus (0) or
 * handleConnectResult (1). The same fields carry both sets of values.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

public final class WalletDetailTask implements Runnable {

    /**
     * A package name string for log tasks and the HWWalletService otherwise; run casts it
     * according to kind.
     */
    public final Object payload;
    public final String name;
    public final int id;
    public final int code;
    public final String detail;
    public final int kind;

    public WalletDetailTask(int logType, int logLevel, String taskId, String info, String pkg) {
        this.kind = 2;
        this.id = logType;
        this.code = logLevel;
        this.name = taskId;
        this.detail = info;
        this.payload = pkg;
    }



    public WalletDetailTask(HWWalletService payload, String notifyCmd, String byHex, int cardId, int cardStatus, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.name = notifyCmd;
        this.detail = byHex;
        this.id = cardId;
        this.code = cardStatus;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String detail = this.detail;
        String name = this.name;
        int code = this.code;
        int id = this.id;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                HWWalletService.handleConnectStatus((HWWalletService) payload, name, detail, id, code);
                return;
            case 1:
                HWWalletService.handleConnectResult((HWWalletService) payload, name, detail, id, code);
                return;
            // Reached by the log constructor's kind 2, where payload is the package string.
            default:
                DKLog.writeLog(id, code, name, detail, (String) payload);
                return;
        }
    }
}
