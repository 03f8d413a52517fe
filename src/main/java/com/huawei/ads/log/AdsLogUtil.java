/*
 * Static logger with process-wide settings held in volatile fields. Each level method first writes
 * to logcat; write then appends a timestamped line to ads_log.txt in the configured folder when
 * logging and storage writing are both on. setFilePath must come before init or initLog for the
 * folder to be created up front, though write also creates it when missing. File appends are
 * serialised on one lock so lines from different threads do not interleave.
 */
package com.huawei.ads.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log of the ADS modules: every line goes to android.util.Log; when writing to storage is on and a
 * log folder is set, the line is also appended to the log file in that folder.
 */
public final class AdsLogUtil {
    private static final String LOG_TAG = "ADS";

    private static final String LOG_FILE_NAME = "ads_log.txt";

    private static final Object LOCK = new Object();

    /**
     * Controls only the file copy; logcat output is unaffected.
     */
    private static volatile boolean isLogging = true;

    /**
     * False by default, so nothing reaches the file until setIsWriteSD(true) is called.
     */
    private static volatile boolean isWriteSD;

    private static volatile String filePath;

    private AdsLogUtil() {
    }

    /**
     * Prepares the log folder.
     *
     * @param context context
     */
    public static void init(Context context) {
        // With no path set nothing is created, and a failed mkdirs is only logged.
        if (!isFilePathNone()) {
            File dir = new File(filePath);
            if (!dir.exists() && !dir.mkdirs()) {
                Log.w(LOG_TAG, "cannot create log folder " + filePath);
            }
        }
    }

    /**
     * Prepares the log folder set by setFilePath.
     *
     * @param context context
     */
    public static void initLog(Context context) {
        init(context);
    }

    public static void setIsLogging(boolean logging) {
        isLogging = logging;
    }

    public static void setIsWriteSD(boolean writeSD) {
        isWriteSD = writeSD;
    }

    public static void setFilePath(String path) {
        filePath = path;
    }

    public static String getFilePath() {
        return filePath;
    }

    public static boolean isFilePathNone() {
        return TextUtils.isEmpty(filePath);
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", so logcat never receives a
        // null message.
        Log.d(tag, String.valueOf(msg));
        write("D", tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        write("I", tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
        write("W", tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        write("E", tag, msg);
    }

    private static void write(String level, String tag, String msg) {
        // The path is read once into a local, so a concurrent setFilePath cannot change it between
        // the check and the write.
        String path = filePath;
        if (!isLogging || !isWriteSD || TextUtils.isEmpty(path)) {
            return;
        }
        // SimpleDateFormat is not thread-safe, so a new one is made for each line instead of
        // sharing a field.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date());
        synchronized (LOCK) {
            File dir = new File(path);
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            // Append mode with a new writer per line means each line is flushed and closed before
            // the call returns; a line reads as the time, then for example "D/RdaActivity: send
            // rda stop cmd".
            try (Writer writer = new FileWriter(new File(dir, LOG_FILE_NAME), true)) {
                writer.write(time + " " + level + "/" + tag + ": " + msg + "\n");
            } catch (IOException e) {
                // A write failure goes only to logcat, so logging never throws to its callers.
                Log.w(LOG_TAG, "cannot write log file: " + e.getMessage());
            }
        }
    }
}
