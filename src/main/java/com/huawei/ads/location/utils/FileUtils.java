/*
 * Reads a raw resource into a byte array by copying it through a fixed buffer into an in-memory
 * stream. Read failures are logged and turned into an empty array, so callers always get an array
 * back and must treat a zero-length result as failure.
 */
package com.huawei.ads.location.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers of the location library.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    private FileUtils() {
    }

    /**
     * The bytes of a raw resource (e.g. a map style file); empty when it cannot be read.
     *
     * @param context context
     * @param rawId raw resource id
     * @return bytes of the resource
     */
    public static byte[] readRawResource(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // Copies up to 4096 bytes a pass; a 10000-byte resource takes reads of 4096, 4096 and
            // 1808 before read returns -1 and the loop ends.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            AdsLocLogManager.getLog().e(TAG, "readRawResource failed: " + e.getMessage());
            return new byte[0];
        }
    }
}
