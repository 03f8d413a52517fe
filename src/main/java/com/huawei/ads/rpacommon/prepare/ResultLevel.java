/*
 * Outcome levels of the preparation checks.
 */
package com.huawei.ads.rpacommon.prepare;

/**
 * Result of one preparation check before parking or driving: NONE before the check ran, PASS,
 * CHECK (still being checked), WARN (the user can go on after confirming), SPECIAL (a case the
 * screen explains), ERROR and UNAVAILABLE (the manoeuvre cannot start).
 */
public enum ResultLevel {
    NONE,
    PASS,
    CHECK,
    WARN,
    SPECIAL,
    ERROR,
    UNAVAILABLE;

    /**
     * Whether a check result is anything but PASS.
     *
     * @param level result
     * @return true unless PASS
     */
    public static boolean isNotPass(ResultLevel level) {
        // A null level counts as not passed too, as do NONE and CHECK.
        return level != PASS;
    }
}
