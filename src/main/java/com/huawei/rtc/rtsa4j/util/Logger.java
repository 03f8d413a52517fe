/*
 * Wraps android.util.Log so that every line carries a prefixed tag, and prints only while
 * isLoggable is true; the one exception is the warning for a null format string. The Object
 * overloads of i, e and w prepend call-site details read from the current stack, while the varargs
 * overloads format the message instead. Overloads that take a Throwable first pass it through
 * getNewThrowable, append the text from getStackTraceString, and hand the result to the Object
 * path. printLog is the single point that writes to Log.
 */
package com.huawei.rtc.rtsa4j.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.framework.common.StringUtils;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.IllegalFormatException;

import org.json.JSONException;

public class Logger {
    public static final String TAG = "HwRtc_Logger";
    public static final String TAG_RTC_KIT_PRE = "rtsa4j_";

    /**
     * Separates the call-site fields from each other and from the message.
     */
    public static final String SPLIT = "|";
    public static final int MAX_STACK_DEEP_LENGTH = 20;           // 默认的最深堆栈上报层次
    public static final int MAX_STACK_DEEP_LENGTH_NORMAL = 8;     // 网络类最深堆栈层次（如：IOException）
    //isLoggable默认为true
    public static boolean isLoggable = true;

    /**
     * 为TAG添加统一前缀
     *
     * @param tag tag
     * @return 带前缀的TAG
     */
    public static String complexTag(String tag) {
        return TAG_RTC_KIT_PRE + tag ;
    }

    /**
     * A null or empty message yields the call-site info alone; otherwise the info and the message
     * are joined by SPLIT.
     */
    public static String complexMsg(String message, int deep) {
        if (!TextUtils.isEmpty(message)) {
            return getCallMethodInfo(deep) + SPLIT + message;
        }
        return getCallMethodInfo(deep);
    }

    /**
     * 获取调用堆栈
     *
     * @param deep
     * @return
     */
    public static String getCallMethodInfo(int deep) {
        StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();
        if (stackTraces.length > deep) {
            StackTraceElement element = stackTraces[deep];
            return Thread.currentThread().getName() + SPLIT + element.getFileName()
                    + SPLIT + element.getClassName() + SPLIT + element.getMethodName()
                    + SPLIT + element.getLineNumber();
        }
        return "";
    }

    /**
     * 根据开关控制是否将原异常通过参数传递到下游。如果不能传递，则生成截断栈帧并匿名化信息的包装异常进行传递
     *
     * @param oriThrowable
     * @return 新异常
     */
    public static Throwable getNewThrowable(Throwable oriThrowable) {
        if (isLoggable) {
            return oriThrowable;
        }
        if (oriThrowable == null) {
            return null;
        }
        ThrowableWrapper currentThrowable = new ThrowableWrapper(oriThrowable);
        ThrowableWrapper topThrowable = currentThrowable;
        Throwable oriCause = oriThrowable.getCause();
        while (oriCause != null) {
            ThrowableWrapper causeThrowable = new ThrowableWrapper(oriCause);
            currentThrowable.setCause(causeThrowable);
            currentThrowable = causeThrowable;
            oriCause = oriCause.getCause();
        }
        return topThrowable;
    }

    /**
     * 获取异常信息
     *
     * @param tr 异常
     * @return 异常信息
     */
    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        // 异常链中含有UnknownHostException时不输出
        Throwable t = tr;
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }

        return tr.getMessage();
    }

    /**
     * 包装异常，避免异常抛到外部，同时限定异常打印的层级，防止部分异常栈打印过多
     */
    public static class ThrowableWrapper extends Throwable {
        public static final long serialVersionUID = 7129050843360571879L;
        public String message;
        public final Throwable ownerThrowable;
        public Throwable thisCause;

        /**
         * 构造异常包装类，对于网络异常进行特殊化处理
         *
         * @param ownerThrowable 异常
         */
        private ThrowableWrapper(Throwable ownerThrowable) {
            this.ownerThrowable = ownerThrowable;
            StackTraceElement[] stats = ownerThrowable.getStackTrace();
            // IOException and JSONException keep at most 8 frames and others at most 20; an
            // IOException with 30 frames keeps its first 8, and one with 5 keeps all 5.
            int length = (ownerThrowable instanceof IOException || ownerThrowable instanceof JSONException)
                    ? MAX_STACK_DEEP_LENGTH_NORMAL : MAX_STACK_DEEP_LENGTH;
            if (stats.length > length) {
                setStackTrace(Arrays.copyOf(stats, length));
            } else {
                setStackTrace(stats);
            }
            String originalMessage = ownerThrowable.getMessage();
            String newMessage = StringUtils.anonymizeMessage(originalMessage);
            setMessage(newMessage);
        }

        /**
         * Renders as the owner's class name plus ": " plus the message, skipping the prefix when
         * the message already starts with it, so "java.io.IOException: x" is not doubled. A null
         * message gives the class name alone.
         */
        @Override
        public String toString() {
            String s;
            if (ownerThrowable == null) {
                return "";
            }
            s = ownerThrowable.getClass().getName();
            if (message != null) {
                String exceptionPrefix = s + ": ";
                if (message.startsWith(exceptionPrefix)) {
                    return message;
                }
                return exceptionPrefix + message;
            } else {
                return s;
            }
        }

        private void setCause(Throwable cause) {
            thisCause = cause;
        }

        @Override
        public synchronized Throwable getCause() {
            return (thisCause == this ? null : thisCause);
        }

        @Override
        public String getMessage() {
            return this.message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * INFORMATION log
     *
     * @param tag     tag
     * @param message message
     */
    @SuppressLint("LogTagMismatch")
    public static void i(String tag, Object message) {
        println(Log.INFO, tag, message);
    }

    /**
     * ERROR log
     *
     * @param tag     tag
     * @param message message
     */
    public static void e(String tag, Object message) {
        println(Log.ERROR, tag, message);
    }

    /**
     * WARN log
     *
     * @param tag     tag
     * @param message message
     */
    public static void w(String tag, Object message) {
        println(Log.WARN, tag, message);
    }

    /**
     * 输出日志
     *
     * @param loggingLevel LOG_LEVEL
     * @param tag          调用对象的TAG
     * @param message      日志信息
     */
    public static void println(int loggingLevel, String tag, Object message) {
        if (isLoggable) {
            String messageSource = null;
            if (null == message) {
                messageSource = "null";
            } else {
                messageSource = message.toString();
            }
            messageSource = complexMsg(messageSource, 6);
            printLog(loggingLevel, complexTag(tag), messageSource);
        }
    }

    /**
     * INFORMATION log
     *
     * @param tag     tag
     * @param message message
     */
    @SuppressLint("LogTagMismatch")
    public static void i(String tag, String message, Object... args) {
        println(Log.INFO, tag, message, args);
    }

    /**
     * ERROR log
     *
     * @param tag     tag
     * @param message message
     */
    public static void e(String tag, String message, Object... args) {
        println(Log.ERROR, tag, message, args);
    }

    /**
     * WARN log
     *
     * @param tag     tag
     * @param message message
     */
    public static void w(String tag, String message, Object... args) {
        println(Log.WARN, tag, message, args);
    }

    /**
     * 格式化输出日志（兼容IllegalFormatException）
     *
     * @param loggingLevel LOG_LEVEL
     * @param tag          调用对象的TAG
     * @param message      日志信息格式化串
     * @param args         格式化日志信息参数
     */
    public static void println(int loggingLevel, String tag, String message, Object... args) {
        if (message == null) {
            Log.w(TAG, "format is null, not log");
            return;
        }
        try {
            if (isLoggable) {
                String formatMessage = StringUtils.format(message, args);
                printLog(loggingLevel, complexTag(tag), formatMessage);
            }
        } catch (IllegalFormatException e) {
            w(TAG, "log format error" + message, e);
        }
    }

    /**
     * ERROR log with exception stack trace
     *
     * @param tag       tag
     * @param message   message
     * @param throwable exception
     */
    public static void e(String tag, String message, Throwable throwable) {
        e(tag, message, throwable, true);
    }

    /**
     * ERROR log with exception stack trace
     *
     * @param tag         tag
     * @param message     message
     * @param throwable   exception
     * @param printTraces no use
     */
    public static void e(String tag, String message, Throwable throwable, boolean printTraces) {
        Throwable throwable1;
        throwable1 = getNewThrowable(throwable);
        String newMessage = complexMsg(message, 5) + "\n" + getStackTraceString(throwable1);
        println(Log.ERROR, tag, newMessage);
    }

    /**
     * WARN log with exception stack trace
     *
     * @param tag       tag
     * @param message   message
     * @param throwable exception
     */
    public static void w(String tag, String message, Throwable throwable) {
        w(tag, message, throwable, true);
    }

    /**
     * WARN log with exception stack trace
     *
     * @param tag         tag
     * @param message     message
     * @param throwable   exception
     * @param printTraces no use
     */
    public static void w(String tag, String message, Throwable throwable, boolean printTraces) {
        Throwable throwable1;
        throwable1 = getNewThrowable(throwable);
        String newMessage = complexMsg(message, 5) + "\n" + getStackTraceString(throwable1);
        println(Log.WARN, tag, newMessage);
    }

    /**
     * 按日志级别输出日志
     *
     * @param loggingLevel LOG_LEVEL
     * @param tag          调用对象的TAG
     * @param logValue     日志信息
     */
    public static void printLog(int loggingLevel, String tag, String logValue) {
        switch (loggingLevel) {
            case Log.INFO: {
                Log.i(tag, logValue);
                break;
            }
            case Log.ERROR: {
                Log.e(tag, logValue);
                break;
            }
            case Log.WARN: {
                Log.w(tag, logValue);
                break;
            }
            default: {
                break;
            }
        }
    }
}
