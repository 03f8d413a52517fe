/*
 * Static logger for the digital key module. The e, i and w methods write to logcat when logging is
 * enabled. They also queue the message in chunks of up to 3072 characters on one background
 * executor and pass a timestamped line to an optional callback. writeLog is the path that appends
 * a formatted line to a dated text file under the log directory; it picks the sub or detail file
 * by level and stops writing to a file once it exceeds 20 MiB. init sets the enable flag and
 * directory that later calls read from shared static fields, while sub-level messages have their
 * own flag and bypass logcat and the callback.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.log;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.WalletDetailTask;
import com.huawei.business.eventreport.ProcessLogMonitor;
import com.huawei.core.base.utils.FileUtils;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.core.base.utils.Utils;

import app.renrania.adapter.LogRunnable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DKLog {
    public static final String DETAIL_LOG_FILE_NAME_PREFIX = "dkx-d-log-";

    public static final String SUB_LOG_FILE_NAME_PREFIX = "dkx-s-log-";

    /**
     * Chunk size in characters used by showLog; a 7000-character message goes out as chunks of
     * 3072, 3072 and 856.
     */
    private static final int LINE_MAX_SIZE = 3 * 1024;

    private static final String TAG = "DKLog";

    private static final String LOG_INFO = "I";

    private static final String LOG_WARNING = "W";

    private static final String LOG_ERROR = "E";

    private static final String LOG_SUB = "sub";

    /**
     * Cap of 20 MiB per daily file; writeLogToFile only checks it before writing, so a file can
     * end slightly above it by the last line added.
     */
    private static final long FILE_MAX_SIZE = 20 * 1024 * 1024;

    /**
     * A single worker runs the chunk tasks one at a time in submission order, so the pieces of a
     * split message stay in sequence.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Set by init; when null or empty, getLogDir falls back to the app's external "logs"
     * directory.
     */
    private static String dirPath;

    private static boolean dkxLogOpen = true;

    /**
     * Public and mutable, read by sub on each call; unlike dkxLogOpen it defaults to off.
     */
    public static boolean dkxSubLogOpen = false;

    private static LogCallback logCallback;

    private DKLog() {
    }

    public static void writeLog(int pid, int tid, String level, String tag, String message) {
        persistLog(pid, tid, level, tag, message);
    }

    public static void cleanupExpiredLogs(int days) {
        deleteExpiredLogFiles(days);
    }

    /**
     * Logcat output and showLog run only while dkxLogOpen is set, but the process monitor is
     * notified with the current pid on every call regardless.
     */
    public static void e(@NonNull String tag, @Nullable String msg) {
        if (dkxLogOpen) {
            Log.e(tag, msg == null ? "" : msg);
            showLog(LOG_ERROR, tag, msg);
        }
        ProcessLogMonitor.getInstance().onPidChanged(android.os.Process.myPid());
    }

    /**
     * Resolves the directory on each call rather than caching it; the NullPointerException catch
     * covers getExternalFilesDir returning null, in which case callers receive null and skip
     * writing.
     */
    private static File getLogDir() {
        File result;
        if (!TextUtils.isEmpty(dirPath)) {
            result = new File(dirPath);
            return result;
        }
        try {
            String logPath = Utils.getApp().getExternalFilesDir("logs").getCanonicalPath();
            result = new File(logPath);
        } catch (IOException | NullPointerException e) {
            result = null;
        }
        return result;
    }

    public static void i(@NonNull String tag, @Nullable String msg) {
        if (dkxLogOpen) {
            Log.i(tag, msg == null ? "" : msg);
            showLog(LOG_INFO, tag, msg);
        }
        ProcessLogMonitor.getInstance().onPidChanged(android.os.Process.myPid());
    }

    /**
     * Stores the flag and directory before queuing the LogRunnable with the given day count on the
     * shared thread pool.
     */
    public static void init(boolean logOpen, @Nullable String logPath, int logDays) {
        DKLog.dkxLogOpen = logOpen;
        DKLog.dirPath = logPath;
        ThreadPool.getInstance().execute(new LogRunnable(logDays, 1));
    }

    /**
     * Both prefixes are given the same yyyy-MM-dd pattern that writeLogToFile uses to name daily
     * files.
     */
    private static void deleteExpiredLogFiles(int expiredDays) {
        FileUtils.deleteTimeoutFile(getLogDir(), DETAIL_LOG_FILE_NAME_PREFIX,
            new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()), expiredDays);
        FileUtils.deleteTimeoutFile(getLogDir(), SUB_LOG_FILE_NAME_PREFIX,
            new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()), expiredDays);
    }

    private static void persistLog(int pid, int tid, String level, String tag, String message) {
        writeLogToFile(pid, tid, level, tag, message);
    }

    public static void setDigitalKeyLogCallback(LogCallback callBack) {
        DKLog.logCallback = callBack;
    }

    public static void setDkxSubLogOpen(boolean value) {
        DKLog.dkxSubLogOpen = value;
    }

    /**
     * Without an app context nothing is queued and the callback is skipped too. A null or empty
     * message never enters the loop, so no task is submitted, though the callback still receives a
     * line.
     */
    private static void showLog(String level, String tag, String msg) {
        if (Utils.getApp() == null) {
            return;
        }
        String logTag = "digitalKeyX_" + tag;
        String content = msg == null ? "" : msg;
        long length = content.length();
        long end = 0;
        // split long messages into chunks of at most LINE_MAX_SIZE characters
        while (end < length) {
            // end is the cumulative chunk boundary; once it reaches the full length the remaining
            // text is sent whole, otherwise the first 3072 characters are cut off and content
            // shrinks.
            end += LINE_MAX_SIZE;
            String subContent;
            if (length <= end) {
                subContent = content;
            } else {
                subContent = content.substring(0, LINE_MAX_SIZE);
                content = content.substring(LINE_MAX_SIZE);
            }
            int pid = android.os.Process.myPid();
            int tid = android.os.Process.myTid();
            EXECUTOR.execute(new WalletDetailTask(pid, tid, level, logTag, subContent));
        }
        // Sub-level messages never reach the callback. Because the loop trims content, for a
        // message longer than 3072 characters the callback line carries only the final chunk.
        boolean stateNull = LOG_SUB.equals(level) || logCallback == null;
        if (!stateNull) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            String time = df.format(new Date());
            String logMsg = time + ":" + level + "/" + logTag + "/" + content;
            logCallback.log(logMsg);
        }
    }

    /**
     * Gated only by dkxSubLogOpen, so sub messages are still queued when dkxLogOpen is false;
     * nothing goes to logcat or the process monitor.
     */
    public static void sub(@NonNull String tag, @Nullable String msg) {
        if (dkxSubLogOpen) {
            showLog(LOG_SUB, tag, msg);
        }
    }

    public static void w(@NonNull String tag, @Nullable String msg) {
        if (dkxLogOpen) {
            Log.w(tag, msg == null ? "" : msg);
            showLog(LOG_WARNING, tag, msg);
        }
        ProcessLogMonitor.getInstance().onPidChanged(android.os.Process.myPid());
    }

    /**
     * Appends one line shaped as "date pid-tid level/tag/msg"; try-with-resources closes both
     * writers, flushing the buffer, and an IOException is only reported to logcat.
     */
    private static void writeFile(
        File file, int pid, int tid, String level, String tag, String msg, Date date) {
        try (FileWriter fw = new FileWriter(file, true);
             BufferedWriter bufferedWriter = new BufferedWriter(fw)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            bufferedWriter.write(sdf.format(date));
            bufferedWriter.write(" ");
            bufferedWriter.write(String.valueOf(pid));
            bufferedWriter.write("-");
            bufferedWriter.write(String.valueOf(tid));
            bufferedWriter.write(" ");
            bufferedWriter.write(level);
            bufferedWriter.write("/");
            bufferedWriter.write(tag);
            bufferedWriter.write("/");
            bufferedWriter.write(msg);
            bufferedWriter.newLine();
        } catch (IOException e) {
            Log.e(TAG, "[writeLogToFile] digital key log write fail");
        }
    }

    private static void writeLogToFile(int pid, int tid, String level, String tag, String msg) {
        // Nothing is written unless external storage reports mounted.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return;
        }
        File parentFile = getLogDir();
        // exists() is checked first so mkdirs() only runs when the directory is missing; a failed
        // creation abandons the write.
        if (parentFile == null || !(parentFile.exists() || parentFile.mkdirs())) {
            Log.e(TAG, "[writeLogToFile] digital key log file path error");
            return;
        }
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String daily = dateFormat.format(date);
        String detailFileName = DETAIL_LOG_FILE_NAME_PREFIX + daily + ".txt";
        // Only level "sub" goes to the sub file; every other level shares the daily detail file
        // named dkx-d-log- plus the date and .txt.
        String subFileName = LOG_SUB.equals(level) ? SUB_LOG_FILE_NAME_PREFIX + daily + ".txt" : detailFileName;
        File file = null;
        try {
            file = new File(parentFile.getCanonicalPath(), subFileName);
        } catch (IOException error) {
            Log.e(TAG, "[getCanonicalPath] IOException", error);
        }
        if (file == null) {
            return;
        }
        if (!file.exists()) {
            // If createNewFile throws, the method still continues, and FileWriter in append mode
            // then tries to create the file itself.
            try {
                if (!file.createNewFile()) {
                    Log.e(TAG, "digital key log file create fail");
                    return;
                }
            } catch (IOException e) {
                Log.e(TAG, "[createNewFile] digital key log file create fail");
            }
        }
        if (file.length() > FILE_MAX_SIZE) {
            Log.w(TAG, "limit exceeded, unable to write. The size is :" + file.length());
            return;
        }
        writeFile(file, pid, tid, level, tag, msg, date);
    }

    /**
     * Receives each non-sub line as "time:level/digitalKeyX_tag/content", called directly on the
     * logging thread.
     */
    public interface LogCallback {
        void log(String msg);
    }
}
