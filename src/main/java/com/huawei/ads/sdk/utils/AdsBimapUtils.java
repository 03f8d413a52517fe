/*
 * Writes a Bitmap as a JPEG at quality 80 into a subdirectory of the app's external files
 * directory, and returns the full path or an empty string on failure.
 */
package com.huawei.ads.sdk.utils;

import android.graphics.Bitmap;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.utils.ContextUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * AdsBimapUtils
 */
public class AdsBimapUtils {
    public static final String TAG = "BimapUtils";
    public static final String JPG_SUFFIX = ".jpg";
    public static final String PATH_DELIMITER = "/";

    /**
     * 图片保存
     *
     * @param storageDir 文件夹name
     * @param picName 文件name
     * @param bitmap 图片
     * @return 文件路径
     */
    public static String saveJPGFile(String storageDir, String picName, Bitmap bitmap) {
        System.currentTimeMillis();
        // The directory is resolved again below for the file name. A false result from mkdirs is
        // only logged, and the method continues.
        File file = new File(ContextUtil.getApplication().getExternalFilesDir(storageDir).getPath());
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            AdsLogUtil.d(TAG, "mkdir filePath:" + mkdirs);
        }
        // Example: a resolved directory D and picName "car1" give "D/car1.jpg".
        String fileName = ContextUtil.getApplication().getExternalFilesDir(storageDir).getPath()
            + PATH_DELIMITER + picName + JPG_SUFFIX;

        AdsLogUtil.d(TAG, "fileName:" + fileName);
        File fileImage = new File(fileName);
        // An existing file is reused. FileOutputStream truncates it, so an older image with the
        // same name is overwritten.
        if (!fileImage.exists()) {
            try {
                fileImage.createNewFile();
            } catch (IOException e) {
                AdsLogUtil.d(TAG, "file create failed");
                return "";
            }
        }
        // Try-with-resources closes the stream. Any exception from compress or flush returns "",
        // so callers must test for an empty string, not null.
        try (BufferedOutputStream bostream = new BufferedOutputStream(new FileOutputStream(fileImage))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bostream);
            bostream.flush();
        } catch (Exception e) {
            AdsLogUtil.d(TAG, "saveImage error, error is " + e.getMessage());
            return "";
        }
        return fileName;
    }
}
