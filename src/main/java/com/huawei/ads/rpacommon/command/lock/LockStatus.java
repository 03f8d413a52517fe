/*
 * Integer codes for lock, unlock and tailgate actions, with one lock and unlock pair per suffix.
 * The pairs disagree (X1 locks with 2, T9M with 1) and codes repeat, so a value alone cannot
 * identify a constant.
 */
package com.huawei.ads.rpacommon.command.lock;

public enum LockStatus {

    INACTIVE(0),
    LOCK(1),
    UNLOCK(3),
    LOCK_E11(1),
    UNLOCK_E11(3),

    LOCK_X1(2),
    UNLOCK_X1(1),

    LOCK_C673(1),
    UNLOCK_C673(2),

    LOCK_H56C(2),
    UNLOCK_H56C(1),

    LOCK_T9M(1),
    UNLOCK_T9M(2),

    TAILGATE_RELEASE(4),
    PANIC(5),
    TAILGATE_CLOSE(6),
    TAILGATE_HALLT(7);



    private final int value;

    LockStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
