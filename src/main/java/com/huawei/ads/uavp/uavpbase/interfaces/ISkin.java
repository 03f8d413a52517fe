/*
 * Maps a car type string to two drawable resource IDs and a float length.
 */
package com.huawei.ads.uavp.uavpbase.interfaces;

import androidx.annotation.DrawableRes;

public interface ISkin {

    @DrawableRes
    int getCarRes(String carType);

    @DrawableRes
    int getCarSurrounRes(String carType);

    float getCarLength(String carType);
}
