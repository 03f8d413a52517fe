/*
 * Enum of controller interface versions, each held as a main and a sub number; only 2.0 is
 * defined.
 */
package com.huawei.ads.rpacommon.version;

/**
 * Interface versions of the car's parking controller (MDC) from which features are offered.
 */
public enum MdcVersion {
    VERSION_2_0(2, 0);

    private final int mdcVersionMain;

    private final int mdcVersionSub;

    /**
     * Main and sub are kept as separate ints, so 2.0 is stored as 2 and 0.
     */
    MdcVersion(int mdcVersionMain, int mdcVersionSub) {
        this.mdcVersionMain = mdcVersionMain;
        this.mdcVersionSub = mdcVersionSub;
    }

    public int getMdcVersionMain() {
        return mdcVersionMain;
    }

    public int getMdcVersionSub() {
        return mdcVersionSub;
    }
}
