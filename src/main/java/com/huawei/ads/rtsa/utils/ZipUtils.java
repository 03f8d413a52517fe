/*
 * Extracts a zip stored as an Android raw resource into a target directory, one entry at a time.
 * Directories are created, and files are streamed through a 10 KB buffer. Entry names containing
 * ".." and files that resolve outside the target are rejected. Extraction stops once the file
 * count or the total bytes pass the limits. An IOException is logged and swallowed, while the
 * IllegalStateException checks reach the caller; in both cases files already written stay on disk.
 */
package com.huawei.ads.rtsa.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 资源包解压工具类
 *
 */
public class ZipUtils {
    private static final String TAG = "ZipUtils";
    /**
     * 解压的最大文件个数（防止zip解压炸弹）
     */
    private static final int MAX_COUNT = 1024;

    /**
     * 解压的最大总大小（防止zip解压炸弹）
     */
    private static final int MAX_SIZE = 2000 * 1024 * 1024;

    /**
     * The second test already covers the first, so any name containing "..", even "a..b", is
     * rejected. The IOException is caught in unzipRes, which only logs it and stops.
     */
    private static void checkEntryName(String entryName) throws IOException {
        if (entryName.contains("../") || entryName.contains("..")) {
            throw new IOException("unsecurity zipfile!");
        }
    }

    /**
     * Compares canonical paths by string prefix, so symlinks and "." segments are resolved before
     * the test. The IllegalStateException is not caught by unzipRes.
     */
    private static void checkFileName(String fileName, String dir) throws IOException {
        File f = new File(dir, fileName);
        if (!f.getCanonicalPath().startsWith(new File(dir).getCanonicalPath())) {
            throw new IllegalStateException("File is outside extraction target directory.");
        }
    }

    public static void unzipRes(Context context, int sourceId, String desDir) {
        long begin = System.currentTimeMillis();

        try (ZipInputStream inZip = new ZipInputStream(context.getResources().openRawResource(sourceId))) {
            ZipEntry zipEntry = inZip.getNextEntry();
            // A zip with no entries returns here without the timing log.
            if (null == zipEntry) {
                return;
            }
            String szName = "";
            byte[] buffer = new byte[1024 * 10];
            int count = 0;
            int totalSize = 0;
            while (zipEntry != null) {
                // 获取zip内部对应的文件名
                szName = zipEntry.getName();
                File outputFile = new File(desDir, szName);
                // Runs before any directory or file is created for this entry, so a rejected name
                // leaves nothing behind for that entry.
                checkEntryName(zipEntry.getName());
                // 文件夹处理
                if (zipEntry.isDirectory()) {
                    outputFile.mkdirs();
                    zipEntry = inZip.getNextEntry();
                } else {
                    // The output file is opened before checkFileName, so an empty file may already
                    // exist when the check throws. Missing parent directories are created first.
                    outputFile.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(outputFile)) {
                        checkFileName(zipEntry.getName(), desDir);
                        int len = 0;
                        // The byte limit is checked before each read, so one chunk can cross it:
                        // going from 2,097,150,000 to 2,097,160,240 bytes ends the loop, and the
                        // check below then throws.
                        while (totalSize < MAX_SIZE && (len = inZip.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            totalSize += len;
                        }

                        // The running totals span the whole archive, not one file.
                        count++;
                        if (count > MAX_COUNT || totalSize > MAX_SIZE) {
                            inZip.closeEntry();
                            throw new IllegalStateException("File to be unzipped is huge.");
                        }
                        Log.d(TAG, "unzip file success.");
                    }

                    zipEntry = inZip.getNextEntry();
                }
            }

            inZip.closeEntry();
            long end = System.currentTimeMillis();
            Log.i(TAG, "unzip cost time is " + (end - begin) + " ms.");
        } catch (IOException e) {
            Log.e(TAG, "unzipRes failed");
        }

        return;
    }
}
