package com.huawei.core.base.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Static logging facade: messages go to an ILog when one is set, otherwise to android.util.Log,
 * and are optionally appended to a daily file on a single background thread.
 */
public final class Logger {

    /**
     * Debug log type.
     */
    private static final int LOG_D = 0;

    /**
     * Information log type.
     */
    private static final int LOG_I = 1;

    /**
     * Error log type.
     */
    private static final int LOG_E = 2;

    /**
     * Warning log type.
     */
    private static final int LOG_W = 3;

    /**
     * Max log content length.
     */
    private static final int MAX_LOG_SIZE = 3 * 1024;

    private static final String FILE_NAME_PREFIX = "log-";

    private static final String TAG = "Logger";

    /**
     * A single thread keeps file writes in call order, so lines in the daily file appear in the
     * order they were logged.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Defaults to true, so d and i output before init is called; w and e ignore this flag.
     */
    private static boolean sIsDebugMode = true;

    private static String packageName = "";

    private static boolean writeToFile;

    private static String dirPath;

    private static ILog iLog;

    private Logger() {
    }

    /**
     * Deletes expired log files in the background.
     *
     * @param maxSize File validity period, in days. For example, if 3 is input, the validity period is 3 days
     */
    private static void deleteTimeOutFile(final int maxSize) {
        ThreadPool.getInstance().execute(() -> deleteTimeoutFilesNow(maxSize));
    }

    /**
     * Obtains the Log file directory.
     *
     * @return the File directory.
     */
    private static File getLogDir() {
        if (Utils.getApp() == null) {
            return null;
        }
        // An empty dirPath, including one passed to init, falls back to the app's external "logs"
        // directory and is cached here.
        if (TextUtils.isEmpty(dirPath)) {
            try {
                File f = Utils.getApp().getExternalFilesDir("logs");
                // getExternalFilesDir returns null when external storage is unavailable; no
                // directory is returned in that case.
                if (f == null) {
                    return null;
                }
                Objects.requireNonNull(f);
                dirPath = f.getCanonicalPath();
            } catch (IOException e) {
                Log.e(TAG, "[getLogDir] IOException", e);
                return null;
            }
        }
        return new File(dirPath);
    }

    /**
     * Prints the message at the given level and returns the level letter.
     *
     * @param logType Log type D / I / W / E.
     * @param thread  Information thread
     * @param msg     Log information Content
     * @return Log level.
     */
    public static String getLogType(int logType, String thread, String msg) {
        // An unknown logType prints nothing and returns an empty level string.
        String type = "";
        switch (logType) {
            case LOG_D:
                if (iLog != null) {
                    iLog.d(thread, msg);
                } else {
                    Log.d(thread, msg);
                }
                type = "D";
                break;
            case LOG_I:
                if (iLog != null) {
                    iLog.i(thread, msg);
                } else {
                    Log.i(thread, msg);
                }
                type = "I";
                break;
            case LOG_E:
                if (iLog != null) {
                    iLog.e(thread, msg);
                } else {
                    Log.e(thread, msg);
                }
                type = "E";
                break;
            case LOG_W:
                if (iLog != null) {
                    iLog.w(thread, msg);
                } else {
                    Log.w(thread, msg);
                }
                type = "W";
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Print the info level Log.
     *
     * @param thread Information thread
     * @param msg    Log information Content
     */
    public static void i(String thread, String msg) {
        // Debug and info output are dropped entirely when debug mode is off.
        if (sIsDebugMode) {
            showLog(Logger.LOG_I, thread, msg);
        }
    }

    /**
     * Print the debug level Log.
     *
     * @param thread Information thread
     * @param msg    Log information Content
     */
    public static void d(String thread, String msg) {
        if (sIsDebugMode) {
            showLog(Logger.LOG_D, thread, msg);
        }
    }

    /**
     * Initialization method.
     *
     * @param debug     Whether to enable debugging mode
     * @param writeFile Whether to write a log file
     * @param logDir    Log file directory
     * @param daysValid File validity period, in days. For example, if 3 is input, the validity period is 3 days
     */
    public static void init(boolean debug, boolean writeFile, String logDir, int daysValid) {
        if (Utils.getApp() != null) {
            // Captured once here for the file line prefix; it stays empty if init runs before
            // Utils.setApp.
            packageName = Utils.getApp().getPackageName();
        }
        sIsDebugMode = debug;
        writeToFile = writeFile;
        // Set before scheduling the cleanup so the background task sees the new directory.
        dirPath = logDir;
        deleteTimeOutFile(daysValid);
    }

    /**
     * Delete the log file that has been invalidated.
     *
     * @param timeOut File validity period, in days. For example, if 3 is input, the validity period is 3 days
     */
    public static void deleteTimeoutFilesNow(int timeOut) {
        // Obtain the log file directory path.
        File logDir = getLogDir();
        if (logDir == null) {
            return;
        }
        // Files are matched by the "log-" prefix and a yyyy-MM-dd date, the same naming used by
        // writeLogToFile.
        FileUtils.deleteTimeoutFile(logDir, FILE_NAME_PREFIX, new SimpleDateFormat("yyyy-MM-dd"), timeOut);
    }

    /**
     * Write the log to a file.
     *
     * @param tid     tid
     * @param level   Log level D / I / W / E.
     * @param thread  Information thread
     * @param content Log information Content
     */
    private static void writeLogTask(int tid, String level, String thread, String content) {
        writeLogToFile(android.os.Process.myPid(), tid, level, thread, content);
    }

    public static void writeLog(int tid, String level, String thread, String content) {
        writeLogTask(tid, level, thread, content);
    }

    /**
     * Set the external log printing interface. When set, the SDK does not automatically print logs.
     *
     * @param log iLog
     */
    public static void setLog(ILog log) {
        // Pass null to go back to android.util.Log and file output.
        iLog = log;
    }

    /**
     * Print log information.
     *
     * @param type   Log level
     * @param thread Log information Thread
     * @param msg    Log information content
     */
    private static void showLog(int type, String thread, String msg) {
        // Initializes the tag.
        String thread2 = thread;
        if (thread2 == null) {
            thread2 = "";
        }
        final String tag = "ivcs_" + thread2;
        String msg2 = msg;

        if (msg2 == null) {
            msg2 = "";
        }
        final int max = MAX_LOG_SIZE;
        long length = msg2.length();
        long start = 0;
        // Long messages are printed in chunks of MAX_LOG_SIZE characters.
        while (start < length) {
            // start is advanced before the check, so with max 3072 and a 7000-character message
            // the chunks are 3072, 3072 and the 856-character remainder.
            start += max;
            String sub = msg2;
            if (length > start) {
                sub = msg2.substring(0, max);
                msg2 = msg2.substring(max);
            }
            String lev = getLogType(type, tag, sub);
            // File writing is skipped whenever an external ILog is set, even if writeToFile is
            // true.
            if (writeToFile && iLog == null) {
                // The tid is read on the calling thread; inside the executor task it would be the
                // executor thread's id.
                final int myTid = android.os.Process.myTid();
                final String content = sub;
                EXECUTOR.execute(() -> writeLogTask(myTid, lev, tag, content));
            }
        }
    }

    /**
     * Print the warn level Log.
     *
     * @param thread Information thread
     * @param msg    Log information Content
     */
    public static void w(String thread, String msg) {
        showLog(Logger.LOG_W, thread, msg);
    }

    /**
     * Print the error level Log.
     *
     * @param thread Information thread
     * @param msg    Log information Content
     */
    public static void e(String thread, String msg) {
        showLog(Logger.LOG_E, thread, msg);
    }

    /**
     * Write the log content to a file.
     *
     * @param pid     pid
     * @param tid     tid
     * @param level   Log level D / I / W / E.
     * @param thread  Information thread
     * @param content Log Information content
     */
    private static void writeLogToFile(int pid, int tid, String level, String thread, String content) {
        // Check whether the SD card exists.
        String state = Environment.getExternalStorageState();
        // Entries are silently dropped unless external storage is mounted.
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            return;
        }

        // Obtain the log file directory path.
        File logDir = getLogDir();
        if (logDir == null) {
            return;
        }

        // Check whether the log file directory path exists. If not, create a directory.
        if (!logDir.exists() && !logDir.mkdirs()) {
            return;
        }
        Date now = new Date();
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        String dateTime = dateFormat.format(now);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // One file per day, for example log-2024-05-01.txt style names built from the same date as
        // the line's timestamp.
        String fileName = FILE_NAME_PREFIX + df.format(now) + ".txt";

        File file = null;
        try {
            file = new File(logDir.getCanonicalPath(), fileName);
        } catch (IOException e) {
            Log.e(TAG, "[writeLogToFile] IOException", e);
        }
        if (file != null && !file.exists()) {
            try {
                // If another writer created the file first, createNewFile returns false and this
                // entry is dropped.
                if (!file.createNewFile()) {
                    return;
                }
            } catch (IOException e) {
                Log.e(TAG, "IOException", e);
            }
        }
        // Append mode; each entry reads "time pid-tid/package level/tag: content".
        try (FileWriter fw = new FileWriter(file, true);
             BufferedWriter bw = new BufferedWriter((fw))) {
            bw.write(dateTime);
            bw.write(" ");
            bw.write(String.valueOf(pid));
            bw.write("-");
            bw.write(String.valueOf(tid));
            bw.write("/");
            bw.write(packageName);
            bw.write(" ");
            bw.write(level);
            bw.write("/");
            bw.write(thread);
            bw.write(": ");
            bw.write(content);
            bw.newLine();
        } catch (IOException e) {
            Log.e(TAG, "IOException", e);
        }
    }

    /**
     * Print log information.
     *
     * @param thread Log information Thread
     * @param msg    Log information content
     * @param e      Exception Exception
     */
    public static void e(String thread, String msg, Throwable e) {
        // The exception message is logged before msg; a null Throwable makes this call throw.
        showLog(LOG_E, thread, e.getMessage());
        showLog(LOG_E, thread, msg);
    }

    /**
     * Replaces android.util.Log output and disables file writing while set.
     */
    public interface ILog {
        void d(String tag, String message);

        void i(String tag, String message);

        void e(String tag, String message);

        void w(String tag, String message);
    }
}
