/*
 * Static helpers that copy bundled assets to the file system, read assets or files whole as bytes
 * or text, and write text to a file. Each method catches IOException itself and turns it into
 * false, null or, for writes, just a log line.
 */
package com.huawei.ivcs.cloudliving.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * FileUtils
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * 拷贝assets指定目录下的文件到sd卡中
     *
     * @param context    Context
     * @param assetsPath assets目录下的文件名称, 相对于assets目录的相对路径
     * @param sdcardPath 所需要拷贝到sd卡的位置
     * @return 拷贝成功, 返回true; 拷贝失败, 返回false
     */
    public static boolean assetsCopyToSdcard(Context context, String assetsPath, String sdcardPath) {
        try {
            String[] children = context.getAssets().list(assetsPath);
            if (children == null) {
                return false;
            }
            // An empty listing is taken to mean assetsPath names a single file, which is streamed
            // across in reads of up to 1024 bytes; a non-empty listing is treated as a folder and
            // copied recursively.
            if (children.length <= 0) {
                // 文件
                InputStream is = context.getAssets().open(assetsPath);
                FileOutputStream fos = new FileOutputStream(sdcardPath);
                byte[] buffer = new byte[1024];
                int byteCount;
                while ((byteCount = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, byteCount);
                }
                fos.flush();
                // sync() forces the written bytes to the storage device before the stream is
                // closed.
                fos.getFD().sync();
                fos.close();
                is.close();
            } else {
                // 文件夹
                File file = new File(sdcardPath);
                if (!file.exists()) {
                    // Creates any missing parent directories so the recursive copies below have
                    // somewhere to write.
                    file.mkdirs();
                }
                for (String item : children) {
                    if (TextUtils.isEmpty(item)) {
                        continue;
                    }
                    assetsCopyToSdcard(context, assetsPath + File.separator + item,
                            sdcardPath + File.separator + item);
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * getAssetsImageData
     *
     * @param context  context
     * @param fileName fileName
     * @return byte[]
     */
    public static byte[] getAssetsImageData(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            // The buffer is sized by available() and filled by a single read call.
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            in.close();
            return buffer;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取文本文件内容
     *
     * @param filePath filePath
     * @return String
     */
    public static String readFileContent(String filePath) {
        StringBuilder content = new StringBuilder();

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(filePath)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line gets a newline back; trim() then removes the final one plus any outer
                // whitespace, and the reader decodes with the platform default charset.
                content.append(line).append("\n");
            }
            return content.toString().trim();
        } catch (IOException e) {
            Log.e(TAG, "readFileContent: ", e);
            // Null, not an empty string, signals a missing or unreadable file.
            return null;
        }
    }

    /**
     * readFileData
     *
     * @param filePath filePath
     * @return byte[]
     */
    public static byte[] readFileData(String filePath) {
        try (FileInputStream is = new FileInputStream(filePath)) {
            // As in getAssetsImageData, the array is sized by available() and filled by one read.
            byte[] content = new byte[is.available()];
            //noinspection ResultOfMethodCallIgnored
            is.read(content);
            return content;
        } catch (IOException e) {
            Log.e(TAG, "readFileData: ", e);
        }
        return null;
    }

    /**
     * 向文件写入数据
     *
     * @param filePath filePath
     * @param content  content
     * @param append   append
     */
    public static void writeContentToFile(String filePath, String content, boolean append) {
        // Null or empty content becomes an empty string, so with append false the file is still
        // truncated to zero length.
        content = TextUtils.isEmpty(content) ? "" : content;
        try (FileOutputStream fos = new FileOutputStream(filePath, append)) {
            fos.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e(TAG, "writeContentToFile: ", e);
        }
    }
}
