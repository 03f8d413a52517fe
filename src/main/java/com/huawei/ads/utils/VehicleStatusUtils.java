/*
 * Routes work by the car type that VariableUtil holds. setVehicleStatus picks one of four unpacker
 * singletons for an incoming frame. setCommandByCarType asks CommandUtils to rebuild its commands.
 * The image helpers build an asset path from the type's bean and load the bitmap. The type is read
 * again on every call, so a change of car type takes effect with the next frame, with no reset
 * needed here.
 */
package com.huawei.ads.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.ads.rpa.DataUnpackF1;
import com.huawei.ads.rpa.DataUnpackF2;
import com.huawei.ads.rpa.DataUnpackX1;
import com.huawei.ads.rpacommon.btdata.DataUnpack;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.utils.BitmapUtils;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import java.io.File;

/**
 * The car type of the parking session: which unpacker reads the car's frames, which commands are
 * built, and the car model image.
 */
public class VehicleStatusUtils {
    /**
     * File name appended to each car type's image folder.
     */
    private static final String CAR_MODEL_IMAGE = "img_car_model.png";

    private VehicleStatusUtils() {
    }

    public static CarType getCarType() {
        return VariableUtil.getCarType();
    }

    /**
     * Builds the commands of the current car type from its signal table.
     */
    public static void setCommandByCarType() {
        CommandUtils.getInstance().updateCommands();
    }

    /**
     * Unpacks one frame of the car with the unpacker of the car type: X1 frames are Intel CAN
     * frames, F1 and the F2 family Motorola LSB frames, every other car type is read through its
     * signal table.
     *
     * @param data frame
     * @param featureType feature the frame belongs to
     */
    public static void setVehicleStatus(byte[] data, FeatureType featureType) {
        // Read once, so every comparison below uses the same value. A null type matches none of
        // the branches and goes to the generic DataUnpack.
        CarType carType = getCarType();
        if (carType == CarType.X1) {
            DataUnpackX1.getInstance().setBluetoothData(data, featureType);
        } else if (carType == CarType.F1) {
            DataUnpackF1.getInstance().setBluetoothData(data, featureType);
        } else if (carType == CarType.F2 || carType == CarType.F3 || carType == CarType.X2
                || carType == CarType.X4 || carType == CarType.X6) {
            DataUnpackF2.getInstance().setBluetoothData(data, featureType);
        } else {
            DataUnpack.getInstance().setBluetoothData(data, featureType);
        }
    }

    /**
     * Asset path of the car model image of the current car type.
     *
     * @return asset path
     */
    public static String getCarModelImgPath() {
        // A null car type falls back to COMMON. Example: a folder of "cars/x" gives
        // "cars/x/img_car_model.png" on Android, where File.separator is "/".
        CarType carType = getCarType() == null ? CarType.COMMON : getCarType();
        return carType.getCarTypeBean().getCarModelImgPath() + File.separator + CAR_MODEL_IMAGE;
    }

    public static Bitmap getCarModelImageFromAssets(Context context) {
        // Loads through BitmapUtils with the same path getCarModelImgPath builds, so the COMMON
        // fallback applies here too.
        return BitmapUtils.getAssetsCarIcon(getCarModelImgPath());
    }
}
