/*
 * Builds file paths under the app's external files directory and exposes fixed storage roots.
 * Every field is computed when the class loads, so AppStringUtil.application must already be set
 * by then.
 */
package com.elvatra.ads.mobileapp.common.utils;

import android.os.Environment;

import java.io.File;
import java.util.Arrays;

import app.log.AppLogger;

public abstract class FilePathUtil {
    public static final String internalFilesDir = AppStringUtil.application.getFilesDir().getAbsolutePath();
    public static final String externalFilesDir = AppStringUtil.application.getExternalFilesDir(null).getAbsolutePath();
    public static final String downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    public static final String rootDirectory = Environment.getExternalStorageDirectory().getAbsoluteFile().getAbsolutePath();
    public static final String tag = FilePathUtil.class.getSimpleName();
    public static final char separator = File.separatorChar;

    /**
     * Joins the parts onto externalFilesDir with the platform separator. paths[0] is appended as
     * given, while later null parts are skipped: buildPath("a", null, "b") gives externalFilesDir
     * + "/a/b". With no arguments the prefix alone is returned.
     */
    public static String buildPath(String... paths) {
        String prefix = externalFilesDir;
        // Always true, so each appended part is preceded by a separator.
        final boolean separated = true;

        AppLogger.log(tag, AppLogger.buildMessage("getPath() prefix: ", prefix, System.lineSeparator(), "separated: ", separated, System.lineSeparator(), "paths: ", Arrays.toString(paths)), 'D');

        if (paths.length < 1) {
            return prefix;
        } else {
            final StringBuilder result = new StringBuilder(prefix);
            if (separated) {
                result.append(separator);
            }
            result.append(paths[0]);
            for (int i = 1; i < paths.length; i++) {
                String dir = paths[i];
                if (dir != null) {
                    if (separated) {
                        result.append(separator);
                    }
                    result.append(dir);
                }
            }
            prefix = result.toString();
        }
        AppLogger.log(tag, AppLogger.buildMessage("getPath() result: ", prefix), 'D');
        return prefix;
    }
}
