/*
 * Holds map drawing constants and lookup tables. Background, arrow-spacing and route colour arrays
 * are read through index getters. Matching radii, stroke widths converted from dp and a shared
 * DefScaleBar sit here too, with the ratio between the mock spot bitmap size and the real spot
 * length.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.utils;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.huawei.ads.uavp.uavpbase.utils.MathUtil;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;

public class MapConstant {

    /**
     * Divisor for SOURCE_SCALE_REAL below.
     */
    private static final float REAL_SPOT_LONG_SIDE = 5.0f;
    /** 颜色集合 */
    private static final int[] MAP_BG_COLOR_ARR = {
            Color.parseColor("#FFDCE0E6"),
            Color.parseColor("#FFE6EAF0"),
            Color.parseColor("#C3CBD4"),
            Color.parseColor("#D0F7F3"),
            Color.parseColor("#d9dbdd")
    };
    /**
     * Read by getRoadArrowDistance; the valid types are 0 to 2.
     */
    private static final float[] MAP_ARROW_DISTANCE_ARR = {19.5f, 19.5f, 3.1f};

    /**
     * Indexed as [route kind][past][colorType]. Kind 0 is read by getCarRouteColor and kind 1 by
     * getHumanRouteColor; past is 1 when isPast is true; colorType is 0 or 1.
     */
    private static final int[][][] MAP_ROUTE_COLOR_ARR =
            {
                    {
                            {
                                    Color.parseColor("#668CCC"),
                                    Color.parseColor("#7CA9F7")
                            },
                            {
                                    Color.parseColor("#2865CC"),
                                    Color.parseColor("#317AF7")
                            }
                    },
                    {
                            {
                                    Color.parseColor("#89C4AA"),
                                    Color.parseColor("#89C4AA")
                            },
                            {
                                    Color.parseColor("#1B7548"),
                                    Color.parseColor("#27ae6a")
                            }
                    },
            };

    /** 距离误差 */
    public static final double ERR0R_MATCH_RADIUS = 0.5;

    /** startMatch 距离误差 */
    public static final double START_MATCH_RADIUS = 0.6;

    /** 匹配到的误差距离 */
    public static final double MATCHED_RADIUS = 7.0;

    /** 异常误差距离 */
    public static final double NO_MATCH_RADIUS = 1.8;

    /** 重新匹配距离 */
    public static final double RE_MATCH_RADIUS = 4.0;

    /** 行驶马车或行走马线宽 */
    public static final float SPOT_STROKE_WIDTH = SizeUtil.dp2px(1f);

    public static final float MAP_ROAD_WIDTH = SizeUtil.dp2px(30f);

    /** 基础线宽 */
    public static final float ROUTE_BASE_STROKE_WIDTH = SizeUtil.dp2px(9f);
    
    /**
     * A single shared instance, so its ScaleBar fields are the same objects wherever they are
     * read.
     */
    public static final DefScaleBar DEF_SCALE_BAR = new DefScaleBar();

    /** 节点类型 Mock数据真实点 */
    public static final String TIPS_SPOT_MARK = "tip";

    public static final String MAP_VISUAL_PROPERTY = "mapVisualData";

    /** 缩放因子 */
    public static final float SCALE_FACTOR = 1.4f;

    /**
     * Must stay above SOURCE_SCALE_REAL, because static fields are initialised in textual order
     * and that ratio reads this value.
     */
    private static final float MOCK_SPOT_LONG_SIDE = SizeUtil.dp2px(58.0f);

    /** 原始比例（返回的定位数据真实长度 与 边长为58.0dp的Bitmap 的比例） */
    public static final float SOURCE_SCALE_REAL = MathUtil.div(MOCK_SPOT_LONG_SIDE,
        REAL_SPOT_LONG_SIDE, 5);

    /**
     * Not instantiable; callers use only the static members.
     */
    private MapConstant() {
    }

    @ColorInt
    public static int getBgColor(int bgType) {
        // The valid bgType range is 0 to 4; there is no clamping, so any other value throws
        // ArrayIndexOutOfBoundsException.
        return MAP_BG_COLOR_ARR[bgType];
    }

    @ColorInt
    public static int getCarRouteColor(int colorType, boolean isPast) {
        // Example: colorType 1 with isPast true reads MAP_ROUTE_COLOR_ARR[0][1][1].
        return MAP_ROUTE_COLOR_ARR[0][isPast ? 1 : 0][colorType];
    }

    @ColorInt
    public static int getHumanRouteColor(int colorType, boolean isPast) {
        return MAP_ROUTE_COLOR_ARR[1][isPast ? 1 : 0][colorType];
    }

    public static float getRoadArrowDistance(int type) {
        return MAP_ARROW_DISTANCE_ARR[type];
    }
}
