/*
 * Immutable log record. The constructor stamps the current time and the process and thread ids, so
 * the ids are those of the thread that constructs the entry.
 */
package app.log;

import java.util.Date;

public final class LogEntry {
    public final String tag;
    public final String message;
    public final char level;

    public final Throwable throwable;
    public final Date timestamp;
    public final int pid;
    public final int tid;

    public LogEntry(String tag, String msg, char level, Throwable t){
        this.tag = tag;
        this.message = msg;
        this.level = level;
        this.throwable = t;

        this.timestamp = new Date();
        this.pid = android.os.Process.myPid();
        this.tid = android.os.Process.myTid();
    }

}
