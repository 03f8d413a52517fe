/*
 * Gives the codes of the X1 lock and unlock pair, which are 2 and 1.
 */
package com.huawei.ads.rpacommon.command.lock;

/**
 * 车锁指令
 */
public class LockStat {

    public static int getLockStatus() {
        return LockStatus.LOCK_X1.getValue();
    }

    public static int getUnLockStatus() {
        return LockStatus.UNLOCK_X1.getValue();
    }
}
