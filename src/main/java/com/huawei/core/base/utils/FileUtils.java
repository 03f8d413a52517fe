/*
 * Provides file helpers built on java.io and Android storage: recursive directory deletion,
 * pruning of date-named files, free space on external storage, reading a bounded number of stream
 * bytes, copying an asset tree to external storage, and reading one asset into bytes.
 * deleteDirectory calls deleteFile for files and itself for subdirectories, and copyAssetsToDst
 * calls itself once per asset child. Most failures are logged through Logger and reported as
 * false, 0, null or an empty array rather than thrown; inputStreamToString instead lets its
 * IOException reach the caller.
 */
package com.huawei.core.base.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * file utility class
 *
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * Chunk size used by inputStreamToString and copyAssetsToDst when reading streams.
     */
    private static final int BUFFER_SIZE = 4096;

    /**
     * Matches the -1 that InputStream.read returns at end of stream.
     */
    private static final int UNKNOW = -1;

    private FileUtils() {
    }

    /**
     * deleteFile delete file
     *
     * @param file file to be delete
     * @return （true: delete success; </p> false: delete failed）
     */
    public static boolean deleteFile(String file) {
        File deleteFile = new File(file);

        // Only an existing regular file is deleted; a directory or a missing path returns false
        // with a warning.
        if (deleteFile.exists() && deleteFile.isFile()) {
            if (deleteFile.delete()) {
                return true;
            } else {
                Logger.w(TAG, "删除单个文件" + file + "失败！");
                return false;
            }
        } else {
            Logger.w(TAG, "删除单个文件失败：" + file + "不存在！");
            return false;
        }
    }

    /**
     * deleteDirectory
     *
     * @param directory dir to be delete
     * @return （true: delete success; </p> false: delete failed）
     */
    public static boolean deleteDirectory(String directory) {
        // The path is given a trailing separator if it lacks one; nothing else in it changes.
        directory = replace(directory);
        File directoryFile = new File(directory);
        if (!directoryFile.exists() || !directoryFile.isDirectory()) {
            Logger.w(TAG, "删除目录失败：" + DesensitizeUtil.desensitizeStr(directory) + "不存在！");
            return false;
        }

        boolean flag = true;
        File[] files  = directoryFile.listFiles();
        // A directory with no listed children is deleted directly, with no recursion.
        if (ArrayUtils.isEmpty(files)) {
            return directoryFile.delete();
        }
        // Children are removed depth-first, stopping at the first one that fails. If
        // getCanonicalPath throws, flag keeps its previous value, so the loop goes on while flag
        // is still true.
        for (File file : files) {
            if (file.isFile()) {
                try {
                    flag = deleteFile(file.getCanonicalPath());
                } catch (IOException e) {
                    Logger.e(TAG, "IOException", e);
                }
                if (!flag) {
                    break;
                }
            } else if (file.isDirectory()) {
                try {
                    flag = deleteDirectory(file.getCanonicalPath());
                } catch (IOException e) {
                    Logger.e(TAG, "IOException", e);
                }
                if (!flag) {
                    break;
                }
            }
        }
        // After a failed child the directory stays in place, possibly half emptied.
        if (!flag) {
            Logger.w(TAG, "删除目录失败！");
            return false;
        }

        if (directoryFile.delete()) {
            return true;
        } else {
            Logger.w(TAG, "删除目录：" + DesensitizeUtil.desensitizeStr(directory) + "失败！");
            return false;
        }
    }

    /**
     * delete timeout file
     *
     * @param filePath file path
     * @param filePrefix prefix
     * @param sdf custom serialization format
     * @param timeout timeout
     */
    public static void deleteTimeoutFile(File filePath,String filePrefix, SimpleDateFormat sdf, int timeout) {
        // Nothing is touched unless external storage is mounted with read/write access.
        String status = Environment.getExternalStorageState();
        if (!status.equals(Environment.MEDIA_MOUNTED)) {
            Logger.d(TAG, "external storage state is not read/write access.");
            return;
        }
        if (filePath == null || !filePath.exists()) {
            return;
        }
        File[] files = filePath.listFiles();
        if (files == null) {
            Logger.d(TAG, "The file list in the current directory is null.");
            return;
        }

        Date date;
        for (File file : files) {
            if (!file.exists() || !file.isFile()) {
                Logger.d(TAG, "file does not exist or not is normal file.");
                continue;
            }

            String fileName = file.getName();
            if (!fileName.startsWith(filePrefix)) {
                continue;
            }
            // Every occurrence of the prefix is removed, not only the leading one; with prefix
            // "app" and name "app0102", sdf parses "0102".
            String dateStr = fileName.replace(filePrefix, "");
            try {
                date = sdf.parse(dateStr);
            } catch (ParseException e) {
                Logger.e(TAG, "ParseException", e);
                date = null;
            }
            // When parsing fails, logTime stays at the current time, so diff is about zero and the
            // file is kept.
            Calendar logTime = Calendar.getInstance();
            if (date != null) {
                logTime.setTime(date);
            }
            Calendar nowTime = Calendar.getInstance();
            double diff = nowTime.getTimeInMillis() - logTime.getTimeInMillis();
            // Age is a fractional day count: 36 hours gives 1.5, which exceeds a timeout of 1, so
            // the file is deleted; the test is strictly greater than.
            double day = (diff / (1000 * 60 * 60 * 24));

            if (day > timeout) {
                if (file.delete()) {
                    Logger.d(TAG, filePrefix + dateStr + " delete Success");
                }
            }
        }
    }

    /**
     * get any Android external memory storage availble size
     *
     * @return long external storage available size
     */
    public static long getExternalStorageAvailableSize() {
        File sdcardDir = Environment.getExternalStorageDirectory();
        StatFs statFs;
        try {
            statFs = new StatFs(sdcardDir.getCanonicalPath());
        } catch (IOException e) {
            return 0;
        }
        // Free bytes are free blocks times block size; for example, 1000 blocks of 4096 bytes give
        // 4,096,000.
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }

    /**
     * convert input to string
     *
     * @param inputStream input stream
     * @param length the length to read
     * @return string
     * @throws IOException IOException
     */
    public static String inputStreamToString(InputStream inputStream, int length) throws IOException {
        byte[] readBytes = new byte[BUFFER_SIZE];
        int readLen;
        int needRead = length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // At most length bytes are consumed. A full buffer is read while 4096 or more remain, then
        // only the remainder; for length 5000 the first call reads up to 4096 and the next up to
        // the rest.
        while (needRead > 0) {
            if (needRead >= BUFFER_SIZE) {
                readLen = inputStream.read(readBytes);
            } else {
                readLen = inputStream.read(readBytes, 0, needRead);
            }
            // A read of -1 at early end of stream ends the loop with what has been read so far.
            if (readLen == UNKNOW) {
                break;
            }
            out.write(readBytes, 0, readLen);
            needRead -= readLen;
        }
        // The collected bytes are decoded with the platform default charset.
        return out.toString();
    }

    /**
     * copy assets file to destination path
     *
     * @param context app context
     * @param src assets source path
     * @param dst copy to destination path
     */
    public static void copyAssetsToDst(Context context,String src, String dst)  {
        try {
            String[] fileNames = context.getAssets().list(src);
            // A non-empty listing marks src as an asset directory to recurse into; otherwise src
            // is opened as a single asset file.
            if (fileNames != null && fileNames.length > 0) {
                File file = new File(Environment.getExternalStorageDirectory(), dst);
                // A failed mkdirs is only logged, and copying the children is still attempted.
                if (!file.exists() && !file.mkdirs()) {
                    Logger.w(TAG, "Failed to create directory!");
                }
                for (String fileName : fileNames) {
                    // An empty src means the asset root, so child names are used without a leading
                    // separator.
                    if (!"".equals(src)) {
                        copyAssetsToDst(context,src + File.separator + fileName, dst + File.separator + fileName);
                    } else {
                        copyAssetsToDst(context,fileName, dst + File.separator + fileName);
                    }
                }
            } else {
                // dst is resolved under the external storage root, and an existing file there is
                // overwritten.
                File outFile = new File(Environment.getExternalStorageDirectory(), dst);
                try (InputStream inputStream = context.getAssets().open(src);
                     FileOutputStream out = new FileOutputStream(outFile)) {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int byteCount;
                    while ((byteCount = inputStream.read(buffer)) != UNKNOW) {
                        out.write(buffer, 0, byteCount);
                    }
                    out.flush();
                }
            }
        } catch (IOException e) {
            Logger.e(TAG, e.getMessage());
        }
    }

    /**
     * get IVCS external files dir path
     *
     * @return the ivcs file dir path
     */
    public static String getIVCSExternalFilesDirPath() {
        File ivcsExternalFilesDir = getIVCSExternalFilesDir();
        // getExternalFilesDir can return null when shared storage is unavailable; null is passed
        // on to the caller.
        if (ivcsExternalFilesDir == null) {
            return null;
        }

        try {
            return ivcsExternalFilesDir.getCanonicalPath();
        } catch (IOException e) {
            Logger.e(TAG, "getCanonicalPath IOException", e);
            return null;
        }
    }

    /**
     * get IVCS external files dir
     *
     * @return the ivcs file dir
     */
    public static File getIVCSExternalFilesDir() {
        // Resolves the "ivcs" subdirectory of the app-specific external files directory, using the
        // application from Utils.getApp().
        return Utils.getApp().getExternalFilesDir("ivcs");
    }

    /**
     * getTextFromAssets
     *
     * @param context context
     * @param fileName file name
     * @return byte data
     */
    public static byte[] readFromAssets(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName);
             ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            int size;
            byte[] buffer = new byte[1024];
            // Copying stops when read returns 0 or -1.
            while ((size = is.read(buffer, 0, buffer.length)) > 0) {
                bos.write(buffer, 0, size);
            }
            return bos.toByteArray();
        } catch (IOException e) {
            Logger.e(TAG, "[readFromAssets] IOException", e);
        }
        // An IOException yields an empty array, so a failed read looks the same as an empty asset
        // to the caller.
        return new byte[0];
    }

    private static String replace(String directory) {
        String separator = File.separator;
        if (!directory.endsWith(separator)) {
            directory = directory + separator;
        }
        return directory;
    }
}
