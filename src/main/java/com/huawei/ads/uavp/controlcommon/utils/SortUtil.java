/*
 * Computes one sort weight in which the modified flag outweighs favorite, which in turn outweighs
 * the use count.
 */
package com.huawei.ads.uavp.controlcommon.utils;

public class SortUtil {
    private static final int WEIGHT_DEFAULT = 1000000;

    private static final int WEIGHT_FAVORITE = 100000;

    private static final int WEIGHT_USEDCOUNT = 0;

    private SortUtil() {
    }

    /**
     * For example, favorite, unmodified and used 3 times gives 100000 + 0 + 3 = 100003.
     */
    public static int countWeight(boolean isFavorite, boolean modified, int usedCount) {
        return (isFavorite ? WEIGHT_FAVORITE : WEIGHT_USEDCOUNT)
                + (modified ? WEIGHT_DEFAULT : WEIGHT_USEDCOUNT)
                + usedCount;
    }
}
