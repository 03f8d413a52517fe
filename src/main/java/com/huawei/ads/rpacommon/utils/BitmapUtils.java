package com.huawei.ads.rpacommon.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.huawei.ads.log.AdsLogUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an image from the app's assets into a subsampled Bitmap and falls back to a small blank
 * bitmap when the asset cannot be opened or decoded.
 */
public class BitmapUtils
{
    private static final String TAG = "BitmapUtils";

    /**
     * 获取assets目录下的车图片
     *
     * @param imgPath imgPath
     * @return bitmap
     */
    public static Bitmap getAssetsCarIcon(String imgPath)
    {
        AdsLogUtil.i(TAG, "getAssetsCarIcon imgPath:" + imgPath);
        Bitmap bitmap = null;
        InputStream carIs = null ;
        try {
            // Uses the Application stored in ContextUtil, so setApplication must have run first or
            // getApplication throws a NullPointerException.
            carIs = ContextUtil.getApplicationContext().getAssets().open(imgPath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Asks the decoder to subsample both dimensions, so the result takes much less memory
            // than a full-size decode.
            options.inSampleSize = 7;
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(carIs, null, options);
        } catch (IOException e) {
            AdsLogUtil.e(TAG, "getAssetsCarIcon car img path error.");
        } finally {
            if (carIs != null) {
                try {
                    carIs.close();
                } catch (IOException e) {
                    AdsLogUtil.e(TAG, "getAssetsCarIcon close carIs error.");
                }
            }
        }
        // 车图片未获取成功，使用默认值
        if (bitmap == null) {
            // Also covers a stream that opens but does not decode, so callers never receive null;
            // they get a 10x10 ARGB_8888 bitmap.
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }

        return bitmap;
    }


}
