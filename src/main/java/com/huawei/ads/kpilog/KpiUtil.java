/*
 * Provides recursive helpers over the log directory: one collects every line of every regular file
 * beneath a path, and one deletes a path with everything under it. getLog replaces the static
 * logLines list and lets the recursive getFile fill it, so the returned list is the one that a
 * later getLog call replaces. In KpiLog both helpers are called only from the single executor
 * thread.
 */
package com.huawei.ads.kpilog;

import com.huawei.ads.kpilog.operatelog.BusinessLogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class KpiUtil {
    private static final String TAG = "KpiUtil";
    private static List<String> logLines;
    private KpiUtil() {
    }

    /**
     * Depth-first, because File.delete fails on a non-empty directory: the children go first, then
     * the path passed in is deleted as well. A missing path does nothing. A SecurityException is
     * logged rather than thrown.
     */
    public static void deleteFile(File fileOrDir) {
        BusinessLogUtil.i(TAG, "deleteFile:" + fileOrDir.toString());
        try {
            if (!fileOrDir.exists()) {
                return;
            }
            if (fileOrDir.isDirectory()) {
                File[] children = fileOrDir.listFiles();
                if (children != null) {
                    for (File logFile : children) {
                        deleteFile(logFile);
                    }
                }
            }
            boolean isDeleted = fileOrDir.delete();
            if (isDeleted) {
                BusinessLogUtil.i(TAG, "delete success");
            } else {
                BusinessLogUtil.i(TAG, "delete fail");
            }
        } catch (SecurityException e) {
            BusinessLogUtil.e(TAG, "deleteFile SecurityException");
        }
    }

    /**
     * Returns an empty list when the path does not exist; file order follows listFiles, which
     * guarantees no particular order.
     */
    public static List<String> getLog(File dir) {
        logLines = new ArrayList<>();
        getFile(dir);
        return logLines;
    }

    private static void getFile(File fileDir) {
        BusinessLogUtil.i(TAG, "getFile fileDir:" + fileDir.getName().toString());
        try {
            if (!fileDir.exists()) {
                BusinessLogUtil.e(TAG, "getFile: not exists");
                return;
            }
            if (fileDir.isDirectory()) {
                BusinessLogUtil.i(TAG, "fileDir is directory");
                File[] children = fileDir.listFiles();
                if (children != null) {
                    BusinessLogUtil.i(TAG, "getFile size " + children.length);
                    for (File child : children) {
                        getFile(child);
                    }
                }
                BusinessLogUtil.i(TAG, "get file is directory end");
                return;
            }
            // Scanner uses the platform default charset, and hasNextLine is true for blank lines
            // too, so an empty line becomes an empty entry.
            try (Scanner sc = new Scanner(fileDir); ) {
                while (sc.hasNextLine()) {
                    String kpiEvent = sc.nextLine();
                    logLines.add(kpiEvent);
                }
            } catch (FileNotFoundException e) {
                BusinessLogUtil.i(TAG, "File not found : " + e.getMessage());
            }
        } catch (SecurityException e) {
            BusinessLogUtil.e(TAG, "deleteFile SecurityException");
        }
    }

}
