package com.huawei.ivcs.cloudliving.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LoggerUtil {
    private static String TAG_PREFIX = ">>>>>cloudLiving>>>>";

    /**
     * anonymizeString
     *
     * @param original original
     * @return String
     */
    public static String anonymizeString(String original) {
        // Null and strings shorter than 3 are returned unchanged; e.g. "abcdef" becomes "***def".
        if (original == null || original.length() < 3) {
            return original; // 如果字符串为空或长度小于3，直接返回原字符串
        }

        char[] charArray = original.toCharArray(); // 将字符串转换为字符数组
        // 将前三位替换为 '*'
        for (int i = 0; i < 3; i++) {
            charArray[i] = '*';
        }

        return new String(charArray); // 将字符数组转换回字符串并返回
    }

    /**
     * Debug
     *
     * @param tag     tag
     * @param content content
     */
    public static void debug(String tag, String content) {
    }

    /**
     * Error
     *
     * @param tag     tag
     * @param content content
     */
    public static void error(String tag, String content) {
        Log.e(TAG_PREFIX + tag, getLogPathname() + content);
    }

    /**
     * 获取调用者方法和行号
     *
     * @return String
     */
    private static String getLogPathname() {
        // Index 4 skips getStackTrace, getLogPathname, the LoggerUtil method, and lands on its
        // caller; calling this through another wrapper level reports the wrong frame.
        StackTraceElement traceElement =
                Thread.currentThread().getStackTrace()[4];
        String className = traceElement.getClassName();
        int index = className.lastIndexOf('.');
        if (index != -1) {
            className = className.substring(index + 1);
        }
        return className
                + "."
                + traceElement.getMethodName()
                + "("
                + traceElement.getLineNumber()
                + "): ";
    }

    /**
     * Info
     *
     * @param tag     tag
     * @param content content
     */
    public static void info(String tag, String content) {
        Log.i(TAG_PREFIX + tag, getLogPathname() + content);
    }

    /**
     * Debug
     *
     * @param tag          tag
     * @param content      content
     * @param throwable :需要打印的异常栈内容
     */
    public static void debug(String tag, String content, Exception throwable) {
    }

    /**
     * Error
     *
     * @param tag          tag
     * @param content      content
     * @param throwable :需要打印的异常栈内容
     */
    public static void error(String tag, String content, Exception throwable) {
        Log.e(TAG_PREFIX + tag, getLogPathname() + content, throwable);
    }

    /**
     * Info
     *
     * @param tag          tag
     * @param content      content
     * @param throwable :需要打印的异常栈内容
     */
    public static void info(String tag, String content, Exception throwable) {
        Log.i(TAG_PREFIX + tag, getLogPathname() + content, throwable);
    }
}
