/*
 * Static helpers for zipping log files, ordering files by modification time, handing out one
 * shared thread pool and making random 32-character ids. compressFolder and compressFile each
 * delete any existing archive at the target path, open a zip stream there and pass each source
 * file to addFileToZip, which copies one file into one entry. compressFolder first sorts the
 * folder's entries newest first through sortByModifiedTime and compareFiles, then stops adding
 * once about 2 MB of source data is in. Errors while copying a single file are logged rather than
 * thrown, so the archive is still closed with whatever entries were written.
 */
package com.huawei.ads.ddi.dialog.utils;

import com.huawei.ads.uavp.embed.TextBuilder;
import com.huawei.ads.log.AdsLogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class DdiFileUtils {
    private static final String TAG = "DdiFileUtils";

    private static ExecutorService executor;

    /**
     * Copies one file into the open zip stream as a single entry named after the file alone,
     * without its directory, so entries land flat at the archive root. Read and write errors are
     * only logged, so the caller goes on to the next file; the finally block closes the input and
     * the entry so the stream is ready for the next putNextEntry.
     */
    private static void addFileToZip(File logFile, ZipOutputStream out) {
        FileInputStream fis = null;
        byte[] buf = new byte[1024];
        int len;
        AdsLogUtil.i(TAG, TextBuilder.newStringBuilder("logFile path:").append(logFile.getPath()).toString());
        try {
            fis = new FileInputStream(logFile);
            out.putNextEntry(new ZipEntry(logFile.getName()));
            while ((len = fis.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } catch (FileNotFoundException e) {
            AdsLogUtil.e(TAG, e.getMessage());
        } catch (IOException e) {
            AdsLogUtil.e(TAG, e.getMessage());
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                out.closeEntry();
            } catch (IOException e) {
                AdsLogUtil.e(TAG, e.getMessage());
            }
        }
    }

    public static int compareFiles(File file, File file1) {
        return compareByModifiedTime(file, file1);
    }

    /**
     * The pool is created on the first call and the same instance is returned to every later
     * caller.
     */
    public static ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    public static void compressFolder(String srcFolderPath, String folderPath) {
        File file = new File(folderPath);
        FileOutputStream fileOutputStream = null;
        ZipOutputStream zipOutputStream = null;
        // The archive is always rebuilt from scratch rather than appended to.
        if (file.exists()) {
            file.delete();
        }
        File srcFolder = new File(srcFolderPath);
        if (!srcFolder.exists() || !srcFolder.isDirectory()) {
            AdsLogUtil.w(TAG, "not folder." + srcFolderPath);
            return;
        }
        AdsLogUtil.i(TAG, "compressFolder:" + srcFolderPath + " folderPath:" + folderPath);
        File[] files = srcFolder.listFiles();
        for (File item : files) {
            AdsLogUtil.i(TAG, TextBuilder.newStringBuilder("compressFolder:").append(item.getName()).toString());
        }
        // Newest files come first, so the 2 MB cap below keeps the most recent logs and drops the
        // oldest.
        sortByModifiedTime(files);
        try {
            fileOutputStream = new FileOutputStream(folderPath);
            zipOutputStream = new ZipOutputStream(fileOutputStream);
            long files_Length = 0L;
            for (File nestedFile : files) {
                addFileToZip(nestedFile, zipOutputStream);
                files_Length += nestedFile.length();
                // stop once 2 MB of files have been added
                if (files_Length >= 2097152L) {
                    AdsLogUtil.i(TAG, "compressFolder: max size");
                    return;
                }
            }
        } catch (FileNotFoundException e) {
            AdsLogUtil.i(TAG, "compressFolder:" + e.getMessage());
        } finally {
            try {
                if (zipOutputStream != null) {
                    zipOutputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                AdsLogUtil.e(TAG, TextBuilder.newStringBuilder("compressFolder:").append(e.getMessage()).toString());
            }
        }
    }

    public static void compressFile(String srcFilePath, String filePath) {
        File file = new File(filePath);
        FileOutputStream fileOutputStream = null;
        ZipOutputStream zipOutputStream = null;
        if (file.exists()) {
            file.delete();
        }
        try {
            fileOutputStream = new FileOutputStream(filePath);
            zipOutputStream = new ZipOutputStream(fileOutputStream);
            File logFile = new File(srcFilePath);
            addFileToZip(logFile, zipOutputStream);
        } catch (FileNotFoundException e) {
            // Only opening the destination can raise this here, because addFileToZip handles
            // missing source files itself.
            throw new RuntimeException(e);
        } finally {
            try {
                if (zipOutputStream != null) {
                    zipOutputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                AdsLogUtil.e(TAG, TextBuilder.newStringBuilder("compressFile:").append(e.getMessage()).toString());
            }
        }
    }

    private static void sortByModifiedTime(File[] files) {
        Arrays.sort(files, (file1, file2) -> compareFiles(file1, file2));
    }

    /**
     * Orders newer files first: with lastModified values 200 and 100 it returns -1, so the file at
     * 200 sorts ahead; equal times give 0.
     */
    private static int compareByModifiedTime(File file1, File file2) {
        return (file1.lastModified() > file2.lastModified()) ? -1 : (file1.lastModified() < file2.lastModified()) ? 1 : 0;
    }

    /**
     * Builds a 32-character string whose characters are each drawn uniformly from the 16
     * lower-case hexadecimal digits using a fresh Random.
     */
    public static String generateRandomId() {
        String chars = "abcdef0123456789";
        int idLength = 32;
        StringBuilder idBuilder = new StringBuilder(idLength);
        Random random = new Random();
        for (int i = 0; i < idLength; i++) {
            int index = random.nextInt(chars.length());
            char nextChar = chars.charAt(index);
            idBuilder.append(nextChar);
        }
        return idBuilder.toString();
    }
}
