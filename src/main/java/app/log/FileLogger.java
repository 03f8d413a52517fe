/*
 * Appends LogEntry records to hourly text files under a log/app/ directory. handle finds the
 * directory once, picks the file named after the current hour, and writes a version title when it
 * creates that file. It then appends one line with time, pid-tid, level, tag and message, plus a
 * stack trace if there is one. Any write failure sets disabled, after which every later call
 * returns at once. The folder is shrunk through AppUtils2 when a new file is made or when more
 * than ten minutes have passed since the last shrink.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.ads.kpilog.ActionRunnable;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.FilePathUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class FileLogger {

    /**
     * Unbounded, thread-safe queue of LogEntry objects, shared across the process as a static.
     */
    public static final LinkedBlockingQueue<LogEntry> queue = new LinkedBlockingQueue<>();

    /**
     * hourFormat keys the file name, so entries from the same hour share one file, and timeFormat
     * stamps each line to the millisecond. Locale.ROOT keeps both formats independent of the
     * device locale.
     */
    public static final SimpleDateFormat hourFormat = new SimpleDateFormat("yyyy-MM-dd_HH", Locale.ROOT);
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT);

    /**
     * Once true it stays true for the process, because nothing here resets it.
     */
    public static boolean disabled = false;
    /**
     * Found on the first call that has an application. If the path is empty or mkdirs fails, it
     * stays null and the lookup is tried again on the next call.
     */
    public static File logDir = null;

    /**
     * Starts at 0, so the first write in a process always finds more than ten minutes elapsed and
     * shrinks the folder.
     */
    public static long lastShrinkMillis = 0L;

    static {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new ActionRunnable(14));
    }

    public static void handle(LogEntry logEntry) {
        if (disabled) return;

        // Nothing is written while the application is not set.
        if (AppStringUtil.application == null){
            return;
        }

        if (null == logDir) {
            String parentPath = "log/app/";
            String dirPath = FilePathUtil.buildPath(parentPath);
            if (TextUtils.isEmpty(dirPath)) {
                return;
            }
            File dir = new File(dirPath);
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            logDir = dir;
        }

        Date date = Calendar.getInstance().getTime();
        String dateString = hourFormat.format(date);

        File file = new File(logDir, "Log_" + dateString + ".txt");
        boolean canCallShrink = false;
        if (!file.exists()) {
            try {
                // canCallShrink is true only when this call created the file, so each new hourly
                // file triggers a shrink.
                canCallShrink = file.createNewFile();
                writeTitle(file);
            } catch (IOException e) {
                disabled = true;
                Log.w("d", "createNewFile IOException:" + e.getMessage());
            }
        }

        String time = timeFormat.format(logEntry.timestamp);

        // Opened in append mode as UTF-8 and closed by try-with-resources after each entry.
        try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8))) {
            writer.write(time);
            writer.write(" ");
            writer.write(String.valueOf(logEntry.pid));
            writer.write("-");
            writer.write(String.valueOf(logEntry.tid));
            writer.write(" ");
            writer.write(String.valueOf(logEntry.level));
            writer.write("/");
            writer.write(logEntry.tag);
            writer.write(": ");
            writer.write(logEntry.message);

            if (null != logEntry.throwable) {
                writer.newLine();
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                logEntry.throwable.printStackTrace(pw);
                writer.write(sw.toString());
            }

            writer.newLine();

            long now = System.currentTimeMillis();
            long timeDiff = now - lastShrinkMillis;
            // 10 * 60_000 ms is ten minutes. For example, a write 11 minutes after the last shrink
            // shrinks again, while one at 9 minutes does not unless the file is new. The time is
            // recorded before shrinking, and shrink errors are caught here, so they neither
            // disable logging nor repeat on every write.
            if (canCallShrink || timeDiff > 10 * 60_000) {
                lastShrinkMillis = System.currentTimeMillis();
                try {
                    AppUtils2.shrinkFolder(logDir);
                } catch (Exception e) {
                    Log.e("d", "shrinkLog catch exception " + e.getMessage(), e);
                }
            }
        } catch (IOException e) {
            disabled = true;
            Log.w("d", "writeContent IOException:" + e.getMessage());
        } catch (Exception e) {
            disabled = true;
            Log.i("d", "writeContent Exception:" + e.getMessage());
        }
    }

    /**
     * Writes the version info between ** markers as the first line of a new file. A failure here
     * also sets disabled, but the handle call that is already running still tries to write the
     * entry.
     */
    public static void writeTitle(File file) {
        try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8))) {
            writer.write("**");
            writer.write(AppStringUtil.getVersionInfo());
            writer.write("**");
            writer.newLine();
        } catch (IOException e) {
            disabled = true;
            Log.w("d", "writeTitle IOException:" + e.getMessage());
        } catch (Exception e) {
            disabled = true;
            Log.i("d", "writeTitle Exception:" + e.getMessage());
        }
    }
}
