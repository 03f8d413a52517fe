/*
 * Writes each log line to Android logcat under a UAVP_ tag prefix. While file output is enabled,
 * it also appends the line asynchronously to an hourly text file under the directory set by init.
 * File writes run in submission order on one background thread, which is the only user of the two
 * date formats and lastCompareSizeTime. A file larger than 10 MB is copied to a numbered archive
 * and emptied, and every ten minutes FileUtils.deleteFile prunes the directory, reporting each
 * removal through logDeletedFile. An IO failure turns file writing off while logcat output
 * continues.
 */
package com.huawei.ads.uavp.uavpbase.log;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.FileUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UavpLogger {
    private static final String TAG = "UavpLogger";

    private static final Boolean LOG_SWITCH = true;
    private static final int LIMIT_SINGLE_FILE_SIZE = 10 * 1024 * 1024;        // 单文件限制10M
    private static final String APP_TAG = "UAVP_";
    /**
     * SimpleDateFormat is not thread-safe; sharing both formats works only because they are used
     * solely on this executor.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final SimpleDateFormat LOG_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT);
    /**
     * Hour resolution gives one file per hour, with names shaped like Log_yyyy-MM-dd HH.txt that
     * include a space.
     */
    private static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH", Locale.ROOT);
    /**
     * Set false after a write failure, after which log stops queuing file tasks.
     */
    public static boolean sLogWriteToSDCardSwitch = true;

    //标记是否出现异常/写失败
    public static boolean sIsExceptionHappen = false;

    private final List<String> mFileNum = new ArrayList<>();

    private static String sPackageName = "";
    private static String sPath;
    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
     */
    private static final long COMPARED_SIZE_INTERVAL = 10 * 60 * 1000;
    /**
     * Zero makes the first file write also run a cleanup pass.
     */
    private static long lastCompareSizeTime = 0;

    public static void logDeletedFile(String filePath, long fileLength, long lastModified) {
        String msg = "日志删除成功，路径：" + filePath
                + " 大小 " + fileLength
                + " lastModified : " + lastModified;
        android.util.Log.i(TAG, msg);
    }

    private static void copyOldFile(File targetFile, File file, String fileNameAddition) {
        // Once the hourly file passes 10485760 bytes, it is copied to Log_<hour>_<n>.txt with n
        // from FileUtils, and it is emptied only if the copy succeeds; otherwise it keeps growing
        // and the check repeats on the next write.
        if (targetFile.length() > LIMIT_SINGLE_FILE_SIZE) {
            int fileNum = FileUtils.getFileNumBuyName(file.toString(), fileNameAddition);
            File oldFile = new File(file.toString(), "Log_" + fileNameAddition + "_" + fileNum + ".txt");
            if (FileUtils.copyFile(targetFile, oldFile)) {
                FileUtils.clearFile(targetFile);
            }
        }
    }

    private static boolean createNewFile(File targetFile) {
        boolean newFile = false;
        try {
            // Returns false rather than throwing when the file already exists; an IOException
            // turns file logging off.
            newFile = targetFile.createNewFile();
        } catch (IOException e) {
            sLogWriteToSDCardSwitch = false;
            sIsExceptionHappen = true;
            android.util.Log.i(TAG, "----> 创建文件异常1 <----");
        }
        return newFile;
    }

    public static void d(String tag, String msg) {
        log(tag, msg, 'D');
    }

    public static void e(String tag, String msg) {
        log(tag, msg, 'E');
    }

    public static String getPath() {
        return sPath;
    }

    public static void i(String tag, String msg) {
        log(tag, msg, 'I');
    }

    public static void init(String logPath) {
        // AppUtil.getApp() must be available here; writeLogToFile checks sPath with
        // CheckUtil.isEmpty and writes nothing until a path is set.
        sPackageName = AppUtil.getApp().getPackageName();
        sPath = logPath;
    }

    private static void log(String tag, String msg, char level) {
        // The thread name is captured on the caller's thread because the file write later runs on
        // the executor thread.
        final String threadMsg = "[" + Thread.currentThread().getName() + "]" + msg;
        final String appTag = APP_TAG + tag;
        try {
            if (LOG_SWITCH) {
                // Newline, carriage return, form feed, backspace, DEL and vertical whitespace
                // become spaces, so each entry stays on one line.
                final String msgRep = null == threadMsg ? "" : threadMsg
                        .replaceAll("\n|\f|\r|\b|\\u007F|\\v", " ");
                if (sLogWriteToSDCardSwitch) {
                    // The tid and date are taken on the calling thread so the file line describes
                    // the caller; the pid is the same on either thread.
                    int tid = android.os.Process.myTid();
                    Date date = new Date();
                    //在单独的线程中写入文件
                    EXECUTOR.execute(() -> writeLogToFile(android.os.Process.myPid(), tid, date, tag, level, msgRep));
                }
                // Any level character other than I, E, W and D falls through to verbose.
                if ('I' == level) {
                    android.util.Log.i(appTag, msgRep);
                } else if ('E' == level) {
                    android.util.Log.e(appTag, msgRep);
                } else if ('W' == level) {
                    android.util.Log.w(appTag, msgRep);
                } else if ('D' == level) {
                    android.util.Log.d(appTag, msgRep);
                } else {
                    android.util.Log.v(appTag, msgRep);
                }
            }
        } catch (Throwable exception) {
            // Any failure while formatting or queuing, such as a rejected task, is reduced to this
            // one fixed logcat line.
            android.util.Log.e(appTag, "Logger error");
        }
    }

    public static void v(String tag, String msg) {
        log(tag, msg, 'V');
    }

    public static void w(String tag, String msg) {
        log(tag, msg, 'W');
    }

    private static void writeBuffer(@NonNull File file, Date date, int pid, int tid, String tag, char level, String msg) {
        // The file name uses the hour at write time, while the line's timestamp is the caller's
        // date, so a line queued just before the hour turns can land in the next hour's file.
        String fileNameAddition = FILE_NAME_FORMAT.format(Calendar.getInstance().getTime());
        File targetFile = new File(file.toString(), "Log_" + fileNameAddition + ".txt");
        // A new file skips the size check, while an existing file may be rotated before the
        // append.
        if (!targetFile.exists()) {
            createNewFile(targetFile);
        } else {
            copyOldFile(targetFile, file, fileNameAddition);
        }
        String priority = LOG_TIME_FORMAT.format(date);

        // Opened in append mode and closed after each line, so every entry is flushed at once.
        try (BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(targetFile, true), StandardCharsets.UTF_8))) {
            bufferedWriter.write(priority);
            bufferedWriter.write(" ");

            bufferedWriter.write(String.valueOf(pid));
            bufferedWriter.write("-");
            bufferedWriter.write(String.valueOf(tid));
            bufferedWriter.write("/");
            bufferedWriter.write(sPackageName);
            bufferedWriter.write(" ");
            bufferedWriter.write(String.valueOf(level));
            bufferedWriter.write("/");
            bufferedWriter.write(tag);
            bufferedWriter.write(": ");
            bufferedWriter.write(msg);
            bufferedWriter.newLine();
            //若时间超过规定时间间隔，则清理日志目录中的文件
            if (System.currentTimeMillis() - lastCompareSizeTime > COMPARED_SIZE_INTERVAL) {
                // The time is updated before cleanup, so a failing deleteFile is not retried until
                // the next interval.
                lastCompareSizeTime = System.currentTimeMillis();
                android.util.Log.i(TAG, " start to deleteFile() ");
                try {
                    FileUtils.deleteFile(file, UavpLogger::logDeletedFile);
                } catch (Exception e) {
                    android.util.Log.e(TAG, "deleteLogFile catch exception " + e.getMessage());
                }
            }
        } catch (IOException e) {
            // An IO failure and any other exception both disable file logging and set the flag
            // that writeLogToFile checks first.
            sLogWriteToSDCardSwitch = false;
            sIsExceptionHappen = true;
            android.util.Log.w(TAG, "----> writeLogToFile Exception <----");
        } catch (Exception e) {
            sLogWriteToSDCardSwitch = false;
            sIsExceptionHappen = true;
            android.util.Log.i(TAG, "----> 创建文件异常2 <----");
        }
    }

    private static void writeLogToFile(final int pid, final int tid, Date date, String tag, char level, String msg) {
        // Tasks already queued when a failure sets this flag return without writing.
        if (sIsExceptionHappen) {
            return;
        }
        if (AppUtil.getApp() == null) {
            return;
        }
        if (CheckUtil.isEmpty(sPath)) {
            return;
        }
        File file = new File(sPath);
        if (!file.exists()) {
            boolean mkdirSuccess = file.mkdirs();
            // A failed mkdirs is only logged; writeBuffer still runs, and its own failure then
            // disables file logging.
            if (!mkdirSuccess) {
                android.util.Log.e(TAG, "writeLogToFile mkdirs fail");
            }
        }
        writeBuffer(file, date, pid, tid, tag, level, msg);
    }
}
