/*
 * Keeps a log directory under a size limit and offers helpers for sizing, deleting, copying,
 * renaming, clearing and counting files. deleteFile measures the whole tree with
 * getMultipleFileSize and compares it with getLimitFileSize. It then removes the oldest top-level
 * entry through startDelete and reports each removal to the listener. Sizes come from getFileSize,
 * summed recursively. Most errors are logged and turned into false or zero rather than thrown.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import android.util.Log;

import com.huawei.ads.uavp.uavpbase.enums.AppBuildChannelType;
import com.huawei.ads.uavp.uavpbase.enums.AppBuildEnvType;
import com.huawei.ads.uavp.uavpbase.listener.LogOperateListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;

/**
 * 文件操作工具类
 *
 */
public class FileUtils {
    /**
     * 日志标签
     */
    private static final String TAG = "FileUtils";

    /**
     * 删除文件
     *
     * @param dirName           文件路径
     * @param logOperateListener 日志监听器
     */
    public static void deleteFile(File dirName, LogOperateListener logOperateListener) throws Exception {
        // Size is recomputed after each removal, and the loop runs until the total falls under the
        // limit; it stops early when the oldest entry cannot be removed.
        while (getMultipleFileSize(dirName) > getLimitFileSize()) {
            File[] logZipsSizes = dirName.listFiles();
            if (logZipsSizes != null && logZipsSizes.length > 0) {
                // Sorting puts the oldest known modification time first, so index 0 is the
                // deletion candidate.
                Arrays.sort(logZipsSizes, FileUtils::compareByModifiedTime);
                File file = logZipsSizes[0];
                if (file != null) {
                    long fileSize = file.length();
                    long lastModifyTime = file.lastModified();
                    Log.i(TAG, "[deleteFile] fileName: " + file.getName() + ",lastModified= " + lastModifyTime);
                    // startDelete returns false for a directory even after emptying it, so a
                    // directory at index 0 ends the loop.
                    boolean deleted = startDelete(file);
                    if (deleted && logOperateListener != null) {
                        // Size and time were read before deletion because the file no longer
                        // exists at this point.
                        logOperateListener.deleteLog(file.getPath(), fileSize, lastModifyTime);
                    }
                    if (!deleted) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * 按最后修改时间升序比较，未知修改时间（0）的文件排在最后
     *
     * @param file1 比较文件1
     * @param file2 比较文件2
     * @return 比较结果
     */
    private static int compareByModifiedTime(File file1, File file2) {
        // Files reporting 0 (unknown time) sort after all others. For times 0, 5 and 3 the order
        // becomes 3, 5, 0, so files with unknown times are removed last.
        if (file1.lastModified() == 0L && file2.lastModified() != 0L) {
            return 1;
        }
        if (file1.lastModified() != 0L && file2.lastModified() == 0L) {
            return -1;
        }
        return Long.compare(file1.lastModified(), file2.lastModified());
    }

    /**
     * 获取限制文件大小
     */
    public static int getLimitFileSize() {
        // The default limit is 500 MiB, which is 524,288,000 bytes.
        int fileSize = 500 * 1024 * 1024;
        // prePolicy Log size Formulate
        if ("pre".equalsIgnoreCase(AppBuildEnvType.PRODUCT_ENV.getEnvType())) {
            // In the "pre" environment the limit drops to 200 MiB (209,715,200 bytes) when the
            // channel type is 3, and to 10 MiB (10,485,760 bytes) otherwise.
            if (AppBuildChannelType.AVATAR.getChannelType() == 3) {
                fileSize = (200 * 1024 * 1024);
            } else {
                fileSize = (10 * 1024 * 1024);
            }
        }
        return fileSize;
    }

    /**
     * 开始删除文件
     *
     * @param file 待删除文件
     * @return true-删除成功，false-删除失败
     */
    public static boolean startDelete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // Directories are emptied recursively but not removed themselves, and the children's
        // results are ignored.
        if (file.isDirectory()) {
            File[] childFile = file.listFiles();
            if (childFile != null) {
                for (File f : childFile) {
                    startDelete(f);
                }
            }
            return false;
        } else {
            return file.delete();
        }
    }

    /**
     * 获取目录下的多级文件大小
     *
     * @param dirName 目录路径
     * @return 文件总大小
     */
    public static long getMultipleFileSize(File dirName) {
        long fileSize = 0;
        // listFiles gives null when dirName is not a readable directory, so such a path counts as
        // 0 bytes.
        File[] listFiles = dirName.listFiles();
        if (listFiles == null) {
            return 0;
        }
        for (File f : listFiles) {
            // Subdirectories are summed recursively, so the total covers every nested file.
            fileSize = f.isDirectory() ? fileSize + getMultipleFileSize(f) : fileSize + getFileSize(f);
        }
        Log.i(TAG, " MultipleFileSize " + fileSize);
        return fileSize;
    }

    /**
     * 获取文件大小
     *
     * @param file 文件
     * @return 文件大小
     */
    public static long getFileSize(File file) {
        long size = 0;
        FileInputStream fis = null;
        try {
            if (file.exists()) {
                fis = new FileInputStream(file);
                // The size is the stream's available() count. A missing file gives 0 without
                // opening anything.
                size = fis.available();
            }
        } catch (FileNotFoundException e) {
            Log.e(TAG, "getFileSize()-FileNotFoundException: " + e.getMessage());
            return 0;
        } catch (IOException e2) {
            Log.e(TAG, "getFileSize()-IOException: " + e2.getMessage());
            return 0;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Log.i(TAG, e.fillInStackTrace() + " Message " + e.getMessage());
                }
            }
        }
        return size;
    }

    /**
     * 重命名文件
     *
     * @param srcFile  原文件
     * @param destFile 新文件
     * @return true-重名名成功，false-不存在原文件
     */
    public static boolean renameFile(File srcFile, File destFile) {
        if (srcFile.exists()) {
            // When renameTo fails, for example across file systems, the file is copied instead and
            // the source stays in place. True is returned whether or not the copy succeeds.
            if (!srcFile.renameTo(destFile)) {
                copyFile(srcFile, destFile);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 拷贝文件
     *
     * @param srcFile  原始文件
     * @param destFile 目标文件
     * @return true-复制成功，false-失败
     */
    public static boolean copyFile(File srcFile, File destFile) {
        // Rejects missing sources and directory targets before touching the disk.
        if (srcFile == null || destFile == null || !srcFile.exists() || destFile.isDirectory()) {
            return false;
        }
        File parent = destFile.getParentFile();
        if (parent == null) {
            return false;
        }
        if (!parent.exists()) {
            // Missing parent directories are created so the output stream can open the target.
            parent.mkdirs();
        }
        if (!destFile.exists()) {
            try {
                destFile.createNewFile();
            } catch (IOException e) {
                Log.i(TAG, "复制文件创建失败: " + e.getMessage());
            }
        }
        try {
            try (FileInputStream fileInputStream = new FileInputStream(srcFile); FileOutputStream fileOutputStream = new FileOutputStream(destFile); BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream); BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream)) {
                int n;
                byte[] buffer = new byte[1024];
                // Copies in 1024-byte chunks, so a 2500-byte file is read as 1024, 1024 and 452
                // bytes.
                while ((n = bufferedInputStream.read(buffer)) != -1) {
                    bufferedOutputStream.write(buffer, 0, n);
                }
            }
        } catch (FileNotFoundException e) {
            Log.i(TAG, "FileNotFoundException: " + e.getMessage());
        } catch (IOException e) {
            Log.i(TAG, "IOException: " + e.getMessage());
        }
        if (!destFile.exists()) {
            return false;
        }
        // Success is judged by equal lengths once the streams are closed, so a partial copy
        // returns false.
        if (srcFile.length() == destFile.length()) {
            return true;
        }
        return false;
    }

    /**
     * 清空内容并关闭
     *
     * @param file 文件
     */
    public static void clearFile(File file) {
        // FileWriter opens without append, which truncates the file to zero length or creates it
        // if absent. Writing the empty string adds nothing.
        try (Writer fileWriter = new FileWriter(file)) {
            fileWriter.write("");
            fileWriter.flush();
        } catch (IOException ioe) {
            Log.i("IOException : ", ioe.getMessage());
        }
    }

    /**
     * 获取文件属性
     *
     * @param path     路径
     * @param fileName 文件名称
     * @return 文件数量
     */
    public static int getFileNumBuyName(String path, String fileName) {
        File file = new File(path);
        // Matching is a case-sensitive substring test, so fileName "log" counts both "log.zip" and
        // "uavp_log_1.zip".
        File[] files = file.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.contains(fileName);
            }
        });
        // listFiles returns null when the path is missing or not a directory, in which case zero
        // is returned.
        return files == null ? 0 : files.length;
    }
}
