/*
 * Lists eleven distinct int codes from 0 to 10 that lint allows where DefResType annotates a
 * value.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 默认资源标签
 */
@IntDef({
        DefResType.BEGIN_POINT, DefResType.END_POINT, DefResType.NEW_SPOT,
        DefResType.SELECTED, DefResType.OCCUPIED, DefResType.CAR,
        DefResType.CAR_ROUTE, DefResType.HUMAN_ROUTE,
        DefResType.CHARGING_AREA,DefResType.ROAD_HUMP,DefResType.PHONE
})
@Retention(RetentionPolicy.SOURCE)
public @interface DefResType {
    int BEGIN_POINT = 0;
    int END_POINT = 1;
    int NEW_SPOT = 2;
    int SELECTED = 4;
    int OCCUPIED = 5;
    // CAR is 3 though written after SELECTED and OCCUPIED, so file order does not follow numeric
    // order.
    int CAR = 3;
    int CAR_ROUTE = 6;
    int HUMAN_ROUTE = 7;
    int CHARGING_AREA = 8;
    int ROAD_HUMP = 9;
    int PHONE =10;
}
