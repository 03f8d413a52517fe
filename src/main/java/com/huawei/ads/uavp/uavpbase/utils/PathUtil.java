/*
 * Builds storage path strings by joining segments onto the app's internal or external files
 * directory, or onto nothing for relative paths. The two roots are read once at class load through
 * AppUtil.getApp(); getFilePath turns them into canonical paths on each call, and getPath joins
 * the segments with the platform separator. formatLogPath cleans up a log directory given by the
 * caller and falls back to the external log/uavp/ folder.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.log.Log;

import java.io.File;
import java.io.IOException;

/**
 * 路径工具
 *
 */
public class PathUtil {
    private static final String TAG = "PathUtil";
    private static final char SEPARATOR = File.separatorChar;
    private static final File FILES_ROOT = AppUtil.getApp().getFilesDir();
    /**
     * getExternalFilesDir(null) can return null when shared storage is unavailable, and
     * getFilePath then turns that root into an empty string.
     */
    private static final File EXTERNAL_FILES_ROOT = AppUtil.getApp().getExternalFilesDir(null);

    /**
     * 格式化路径
     *
     * @param basePath 路径
     * @return 格式化后路径
     */
    public static String formatLogPath(@NonNull String basePath) {
        String formatFilesRootPath;

        if (CheckUtil.isEmpty(basePath)) {
            formatFilesRootPath = getExternalFilesDir("log/uavp/");
        } else {
            // Every space is removed, not only leading and trailing ones, so "/sdcard/my logs"
            // becomes "/sdcard/mylogs/".
            formatFilesRootPath = basePath.replaceAll(" ", "");
            if (CheckUtil.isEmpty(formatFilesRootPath)) {
                // A value made only of spaces ends up here and gets the same fallback as an empty
                // one.
                formatFilesRootPath = getExternalFilesDir("log/uavp/");
            } else if (!formatFilesRootPath.endsWith("/")) {
                formatFilesRootPath = formatFilesRootPath.concat("/");
            }
        }

        Log.i(TAG, "formatLogPath() ", formatFilesRootPath);
        return formatFilesRootPath;
    }

    /**
     * 存储根路径（带'/'结尾）无法通过相对位置拼接 内置存储 外部存储
     *
     * @param pathWithSeparator com.huawei.hms.ads / log / cache 最后不带'/'
     * @return 路径
     */
    public static String getExternalFilesDir(String... pathWithSeparator) {
        return getPath(getFilePath(EXTERNAL_FILES_ROOT), true, pathWithSeparator);
    }

    /**
     * 得到文件存储路径
     *
     * @param file File对象
     * @return 文件路径
     */
    @NonNull
    private static String getFilePath(File file) {
        // A null directory or a failed canonicalisation yields an empty root instead of an
        // exception, so the fallback log path becomes "/log/uavp/".
        if (file == null) {
            return "";
        }

        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            Log.ex(TAG, e, "getFilesRootPath");
            return "";
        }
    }

    /**
     * 存储根路径（带'/'结尾）无法通过相对位置拼接 内置存储
     *
     * @param pathWithSeparator com.huawei.hms.ads / log / cache 最后不带'/'
     * @return 路径
     */
    public static String getFilesDir(String... pathWithSeparator) {
        return getPath(getFilePath(FILES_ROOT), true, pathWithSeparator);
    }

    /**
     * 文件存储路径
     *
     * @param rootPath          根路径
     * @param endWithSeparator  以路径分隔符结尾
     * @param pathWithSeparator 带分隔符路径
     * @return 路径
     */
    public static String getPath(@NonNull String rootPath,
                                 boolean endWithSeparator, @NonNull String... pathWithSeparator) {
        // With no segments the root comes back without a trailing separator. Otherwise
        // getPath("/data/files", true, "a", "b") gives "/data/files/a/b".
        if (pathWithSeparator.length < 1) {
            return rootPath;
        }

        StringBuilder pathBuilder = new StringBuilder(rootPath);
        if (endWithSeparator) {
            pathBuilder.append(SEPARATOR);
        }

        for (int i = 0; i < pathWithSeparator.length; i++) {
            String target = pathWithSeparator[i];
            if (target != null) {
                // Null segments are skipped, but this test is on index zero rather than on the
                // first non-null segment, so getRelativePath(null, "b") gives "/b".
                if (i == 0) {
                    pathBuilder.append(target);
                } else {
                    pathBuilder.append(SEPARATOR).append(target);
                }
            }
        }

        return pathBuilder.toString();
    }

    /**
     * 路径分隔符拼接
     *
     * @param pathWithSeparator 带分隔符路径
     * @return 路径
     */
    public static String getRelativePath(String... pathWithSeparator) {
        return getPath("", false, pathWithSeparator);
    }
}
