/*
 * Provides two bitmap helpers and the two picture directory paths, which are resolved once when
 * the class loads. rotateBitmap works in memory on an existing bitmap, while toBitmap decodes a
 * file through Glide and blocks until the result is ready.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huawei.ads.uavp.uavpbase.log.Log;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * 文件工具类
 *
 */
public class FileUtil {
    /**
     * 日志标签
     */
    private static final String TAG = "FileUtil";

    /**
     * 应用私有文件存储路径
     */
    public static final String FILE_PATH = PathUtil.getFilesDir("ADSPic");

    /**
     * 应用公共存储路径
     */
    public static final String FILE_COMMON_PATH = PathUtil.getFilesDir("ADSCommonPic");

    private FileUtil() {
    }

    /**
     * 图片旋转
     *
     * @param frame 原始图片
     * @param angle 旋转角度
     * @return 图片Bitmap
     */
    @Nullable
    public static Bitmap rotateBitmap(Bitmap frame, int angle) {
        Matrix matrix = new Matrix();
        if (frame == null) {
            return null;
        }
        // Rotation pivots on the bitmap centre, so a 200x100 frame turns around the point (100,
        // 50).
        matrix.setRotate(angle, frame.getWidth() / 2.0f, frame.getHeight() / 2.0f);
        try {
            return Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
        } catch (Exception e) {
            Log.w(TAG, "rotateBitmap failed");
            // On failure the unrotated input is returned, so a caller cannot tell a failed
            // rotation from a successful one.
            return frame;
        }
    }

    /**
     * 文件转换为Bitmap
     *
     * @param file 文件
     * @return Bitmap
     */
    public static Bitmap toBitmap(File file) {
        Object result = null;
        try {
            // Both caches are skipped, so each call decodes the file again. get() blocks the
            // calling thread, and Glide only allows that off the main thread.
            result = ((RequestBuilder) ((RequestBuilder) Glide.with(AppUtil.getApp()).asBitmap().load(file).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).submit().get();
        } catch (ExecutionException e) {
            Log.w(TAG, "toBitmap catch ExecutionException");
        } catch (InterruptedException executionException) {
            Log.w(TAG, "toBitmap catch InterruptedException");
        }
        // Stays null when loading fails or is interrupted.
        return (Bitmap) result;
    }
}
