/*
 * Holds one check outcome as a ResultLevel plus an int description id, and gives two static scans
 * over an array of outcomes: one decides whether to stop at once and one decides whether further
 * conditions must still be looked at.
 */
package com.huawei.ads.rpacommon.prepare;

public class ResultInfo {
    private ResultLevel level;
    private int desc;

    public ResultInfo() {
        // desc is left at the int default of 0, so a default-built result reads as NONE with
        // description 0.
        level = ResultLevel.NONE;
    }

    public ResultInfo(ResultLevel level, int descId) {
        this.level = level;
        desc = descId;
    }

    /**
     * is interrupted immediately
     *
     * @param resultInfos ResultInfos result
     * @return boolean
     */
    public static boolean isInterruptImmediately(ResultInfo[] resultInfos) {
        // Returns true at the first WARN, ERROR or UNAVAILABLE entry, so INFO-like or NONE levels
        // never interrupt; an empty array gives false, and a null array or null element throws
        // NullPointerException.
        for (ResultInfo info : resultInfos) {
            if (info.getLevel() == ResultLevel.WARN
                    || info.getLevel() == ResultLevel.ERROR
                    || info.getLevel() == ResultLevel.UNAVAILABLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * is need to continue next condition
     *
     * @param resultInfos ResultInfos result
     * @return boolean
     */
    public static boolean isNeedToContinueCondition(ResultInfo[] resultInfos) {
        for (ResultInfo info : resultInfos) {
            // Any level other than PASS, including the default NONE, means continuing, so only an
            // all-PASS or empty array returns false.
            if (info.getLevel() != ResultLevel.PASS) {
                return true;
            }
        }
        return false;
    }

    public int getDesc() {
        return desc;
    }

    public ResultLevel getLevel() {
        return level;
    }

    public void setDesc(int desc) {
        this.desc = desc;
    }

    public void setLevel(ResultLevel level) {
        this.level = level;
    }
}
