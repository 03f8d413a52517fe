/*
 * Formats varargs messages and passes them to UavpLogger at debug, info, warning or error level,
 * while verbose calls produce no output. concat returns the String.valueOf form of a single
 * argument and joins several arguments with a synchronized StringBuilder loop. filterRandom and
 * filterCount thin out repeated logs, by clock time or by counter, before routing them to v, d or
 * i.
 */
package com.huawei.ads.uavp.uavpbase.log;

import android.database.SQLException;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.MissingResourceException;
import java.util.jar.JarException;

public final class Log {
    private static final int DEFAULT_FILTER_RATIO = 10;

    private static final int DEFAULT_FILTER_COUNT = 5;

    /**
     * Built once at class load by initBannedClass and matched with isInstance, so subclasses of
     * the listed types also match.
     */
    private static final List<Class<?>> BANNED_EXCEPTIONS = initBannedClass();


    private Log() {
    }

    @NonNull
    private static String concat(@NonNull Object... msg) {
        final String message;
        // One argument skips the builder; zero arguments give an empty string, so d(tag) logs an
        // empty message.
        if (msg.length == 1) {
            message = String.valueOf(msg[0]);
        } else if (msg.length > 1) {
            message = synConcat(msg);
        } else {
            message = "";
        }
        return message;
    }

    public static void d(String tag, Object... msg) {
        UavpLogger.d(tag, concat(msg));
    }

    public static void e(String tag, Object... msg) {
        UavpLogger.e(tag, concat(msg));
    }

    public static void ex(String tag, Throwable ex, Object... msg) {
        for (Class<?> ban : BANNED_EXCEPTIONS) {
            if (ban.isInstance(ex)) {
                break;
            }
        }
    }

    public static void filterCount(String level, long count, String tag, Object... msg) {
        // Uses a ratio of 5, so only counts 0, 5, 10 and so on are logged.
        filterCount(level, DEFAULT_FILTER_COUNT, count, tag, msg);
    }

    public static void filterRandom(String level, int ratio, String tag, Object... msg) {
        // ratio is at least DEFAULT_FILTER_RATIO
        int newRatio = ratio < DEFAULT_FILTER_RATIO ? DEFAULT_FILTER_RATIO : ratio;
        // only logs when the current millis modulo the ratio is 0 or 1
        long random = System.currentTimeMillis() % newRatio;
        // Passes about 2 in newRatio calls, for example 20% at ratio 10 or 2% at ratio 100; levels
        // other than v, d and i are dropped.
        if (random < 2) {
            if ("v".equalsIgnoreCase(level)) {
                v(tag, msg);
            } else if ("d".equalsIgnoreCase(level)) {
                d(tag, msg);
            } else if ("i".equalsIgnoreCase(level)) {
                i(tag, msg);
            }
        }
    }

    public static void i(String tag, Object... msg) {
        UavpLogger.i(tag, concat(msg));
    }

    private static List<Class<?>> initBannedClass() {
        List<Class<?>> list = new ArrayList<>();
        list.add(FileNotFoundException.class);
        list.add(JarException.class);
        list.add(MissingResourceException.class);
        list.add(ConcurrentModificationException.class);
        list.add(BindException.class);
        list.add(OutOfMemoryError.class);
        list.add(StackOverflowError.class);
        list.add(SQLException.class);
        list.add(SQLException.class);
        return list;
    }

    /**
     * Synchronized on the Log class, so concurrent multi-argument joins run one at a time.
     */
    private static synchronized String synConcat(Object[] msg) {
        StringBuilder message;
        message = new StringBuilder();
        for (Object o : msg) {
            message.append(o);
        }
        return message.toString();
    }

    public static void v(String tag, Object... msg) {
        // verbose logs are not output
    }

    public static void w(String tag, Object... msg) {
        UavpLogger.w(tag, concat(msg));
    }

    public static void filterCount(String level, int ratio, long count, String tag, Object... msg) {
        // A ratio of zero throws ArithmeticException here; a negative count logs only when exactly
        // divisible, for example -10 with ratio 5.
        if (count % ratio != 0) {
            return;
        }
        if ("v".equalsIgnoreCase(level)) {
            // The message is joined here and then joined again with the count appended, giving for
            // example "tick count = 15".
            v(tag, concat(msg), " count = ", count);
        } else if ("d".equalsIgnoreCase(level)) {
            d(tag, concat(msg), " count = ", count);
        } else if ("i".equalsIgnoreCase(level)) {
            i(tag, concat(msg), " count = ", count);
        }
    }
}
