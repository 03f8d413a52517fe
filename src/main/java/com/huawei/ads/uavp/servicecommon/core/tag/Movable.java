/*
 * Kinds numbered 1 to 3 for wall, pillar and other. No value is 0, so an unset int matches no
 * kind.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({Movable.WALL, Movable.PILLAR, Movable.OTHER})
public @interface Movable {
    int WALL    = 1;
    int PILLAR  = 2;
    int OTHER   = 3;
}
