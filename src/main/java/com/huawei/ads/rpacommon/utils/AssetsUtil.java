/*
 * Reads a whole file from the app's assets as a UTF-8 string and returns an empty string when the
 * context is missing or the read fails.
 */
package com.huawei.ads.rpacommon.utils;

import android.content.Context;

import com.huawei.ads.log.AdsLogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * AssetsUtil
 *
 */
public class AssetsUtil {
    public static final String TAG = "AssetsUtil";

    /**
     * 从Assets读取单一json配置文件
     *
     * @param configPath json配置文件路径
     * @return String
     */
    public static String readJsonFromAssets(Context context,String configPath) {
        // The empty string is what callers get on a null context, on a missing asset or on an
        // IOException.
        String result = "";
        if (context == null || context.getAssets() == null) {
            AdsLogUtil.d(TAG, "context is null");
            return result;
        }
        InputStream is = null;
        try {
            is = context.getAssets().open(configPath);
            // The buffer is sized from available() and filled by a single read call.
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            result = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            AdsLogUtil.e(TAG, "read json failed: " + e.getMessage());
        } finally {
            // Closed in finally so the stream is released even after a read error; a failed close
            // is only logged.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    AdsLogUtil.e(TAG, "read json failed: " + e.getMessage());
                }
            }
        }
        return result;
    }
}
