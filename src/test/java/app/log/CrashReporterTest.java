/*
 * Builds the reporter with a recording handler already set as the default, then checks three
 * things: the reporter makes itself the default, a crash is logged at debug level under tag "a"
 * with each frame abbreviated, and the same crash then reaches the recording handler exactly once.
 * The finally block puts back the default that was there before, so later tests in the same JVM do
 * not inherit this one's handler.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The crash handler that the app installs at start: it logs the trace with every class, method
 * and file name cut to its first letter, then hands the crash on to the handler it replaced.
 * (The plain Application is enough: the handler is built here the way the app's start builds it.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReporterTest {

    @Test
    public void crashIsLoggedAbbreviatedAndPassedToThePreviousHandler() {
        // Saved so the finally block can restore the process-wide default handler.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> forwarded = new ArrayList<>();
        // Must be the default before the reporter is built, because the reporter takes the handler
        // it replaces at construction.
        Thread.UncaughtExceptionHandler previous = (thread, throwable) -> forwarded.add(throwable);
        Thread.setDefaultUncaughtExceptionHandler(previous);
        try {
            CrashReporter reporter = new CrashReporter();
            assertSame(reporter, Thread.getDefaultUncaughtExceptionHandler());

            IllegalStateException crash = new IllegalStateException("engine stopped");
            crash.setStackTrace(new StackTraceElement[] {
                    new StackTraceElement("com.example.parking.Planner", "plan", "Planner.java", 42),
                    new StackTraceElement("com.example.Native", "call", null, -2),
                    new StackTraceElement("org.Loader", "load", null, -1),
            });
            // Cleared so that only records from this one call are scanned.
            ShadowLog.clear();
            reporter.uncaughtException(new Thread("worker-7"), crash);

            ShadowLog.LogItem record = null;
            // Keeps the last record under tag "a", so the crash report is the one checked.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("a")) {
                record = item;
            }
            assertEquals(Log.DEBUG, record.type);
            String text = record.msg;
            assertTrue(text, text.contains("thread: worker-7"));
            assertTrue(text, text.contains("exception: engine stopped"));
            assertTrue(text, text.contains("\tc.e.p.P.p(P:42)"));
            assertTrue(text, text.contains("\tc.e.N.c(Native Method)"));
            assertTrue(text, text.contains("\to.L.l(Unknown Source)"));

            assertEquals(1, forwarded.size());
            assertSame(crash, forwarded.get(0));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
