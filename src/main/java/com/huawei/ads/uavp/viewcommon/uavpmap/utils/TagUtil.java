/*
 * Pure integer-code lookups: toDefResType maps tag types to default resource types, and
 * toElementType maps default resource types to element types.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.utils;

public class TagUtil {
    private TagUtil() {
    }

    /**
     * 将tag类型转换为默认资源类型
     *
     * @param type tag类型
     * @return 默认资源类型
     */
    public static int toDefResType(int type) {
        switch (type) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                // Tag 3 maps to 4, so toDefResType never returns 3. Any unlisted tag, negatives
                // included, gives 5.
                return 4;
            default:
                return 5;
        }
    }

    /**
     * 将默认资源类型转换为元素类型
     *
     * @param type 默认资源类型
     * @return 元素类型
     */
    public static int toElementType(int type) {
        switch (type) {
            case 2:
                return 2;
            case 3:
                return 5;
            // Every value except 2 and 3 falls through to 3.
            default:
                return 3;
        }
    }
}
