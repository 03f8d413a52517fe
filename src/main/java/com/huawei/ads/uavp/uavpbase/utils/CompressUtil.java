/*
 * Packs .txt and .log files into a gzip-compressed tar, and unpacks gzip, tar.gz and zip data into
 * a directory or a byte array. The tar.gz reader and the raw-resource zip reader pass entry names
 * through IOUtil.checkWhiteFileName and IOUtil.checkFileName, and end extraction with an
 * IllegalStateException once a size or count limit is passed. Their public entry points catch and
 * log these failures, so callers get no failure signal. The zip-from-stream variant instead guards
 * with a canonical-path check and lets IOException reach the caller.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.huawei.ads.uavp.uavpbase.log.Log;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.apache.commons.compress.utils.IOUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CompressUtil {
    private static final String TAG = "CompressUtil";

    private static final int BUFFER = 512;

    private static final int QUANTITY_LIMIT = 1024;

    private static final int SIZE_LIMIT = 10240000;

    private CompressUtil() {
    }

    /**
     * Adds one regular file as a tar entry named by its bare file name, so folder structure is not
     * kept. Directories and names not ending in .txt or .log are skipped silently.
     */
    private static void addFilesToTarGZ(@NonNull File file, @NonNull TarArchiveOutputStream tarArchiveOutputStream) {
        String name = file.getName();
        BufferedInputStream bufferedInputStream = null;
        FileInputStream fileInputStream = null;
        try {
            try {
                if (file.isFile() && (file.getName().endsWith(".txt") || file.getName().endsWith(".log"))) {
                    TarArchiveEntry tae = new TarArchiveEntry(file, name);
                    // A tar header carries the entry size ahead of the data, so it is set before
                    // putArchiveEntry.
                    tae.setSize(file.length());
                    tarArchiveOutputStream.putArchiveEntry(tae);
                    fileInputStream = new FileInputStream(file);
                    bufferedInputStream = new BufferedInputStream(fileInputStream);
                    IOUtils.copy(bufferedInputStream, tarArchiveOutputStream);
                    tarArchiveOutputStream.closeArchiveEntry();
                }
                try {
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                } catch (IOException e) {
                    Log.i(TAG, e.fillInStackTrace(), e.getMessage());
                }
            } catch (IOException e) {
                // The IOException is logged and swallowed after closing the streams, so
                // createTarGZFile moves on to the next file and still returns true.
                Log.i(TAG, "addFilesToTarGZ IOException message:" + e.getMessage());
                try {
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                } catch (IOException closeException) {
                    Log.i(TAG, closeException.fillInStackTrace(), closeException.getMessage());
                }
            }
        } catch (Throwable throwable) {
            // Unchecked errors close both streams first and are then rethrown to the caller.
            try {
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException closeException) {
                Log.i(TAG, closeException.fillInStackTrace(), closeException.getMessage());
            }
            throw throwable;
        }
    }

    public static boolean createTarGZFile(@NonNull List<File> files, @NonNull String outputPath) {
        FileOutputStream outputStream = null;
        GZIPOutputStream gzipIn = null;
        TarArchiveOutputStream tos = null;
        try {
            outputStream = new FileOutputStream(outputPath);
            gzipIn = new GZIPOutputStream(new BufferedOutputStream(outputStream));
            tos = new TarArchiveOutputStream(gzipIn);
            // POSIX long-file mode writes PAX headers for entry names longer than the 100
            // characters a plain tar header holds.
            tos.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
            for (File file : files) {
                addFilesToTarGZ(file, tos);
            }
            // true is returned before the finally block runs, so a failure while closing is only
            // logged.
            return true;
        } catch (IOException e) {
            Log.e(TAG, "createTarFile()-IOException: ", e.getMessage());
            return false;
        } finally {
            try {
                // tos is closed first so the tar end records and the gzip trailer are flushed into
                // the file before it is closed.
                if (tos != null) {
                    tos.close();
                }
                if (gzipIn != null) {
                    gzipIn.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                Log.i(TAG, e.fillInStackTrace(), e.getMessage());
            }
        }
    }

    private static void extractFile(ZipInputStream zipIn, String filePath) throws IOException {
        // Copies the current zip entry until read returns -1 at the entry's end, overwriting any
        // existing file at filePath.
        byte[] bytesIn = new byte[4096];
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath))) {
            while (true) {
                int read = zipIn.read(bytesIn);
                if (read == -1) {
                    return;
                }
                bos.write(bytesIn, 0, read);
            }
        }
    }

    @Nullable
    private static FileOutputStream privateUnTarGZip(@NonNull TarArchiveInputStream tarArchiveInputStream, String outputPath) throws Exception {
        // Both counters run across all entries, so the 10240000-byte and 1024-entry limits apply
        // to the archive as a whole.
        int decompressSize = 0;
        int decompressNum = 0;
        FileOutputStream fos = null;
        while (true) {
            TarArchiveEntry tae = tarArchiveInputStream.getNextTarEntry();
            if (tae == null) {
                break;
            }
            byte[] buffer = new byte[512];
            // A name that fails the whitelist ends the whole extraction, not just this entry;
            // entries already written stay on disk.
            if (!IOUtil.checkWhiteFileName(tae.getName())) {
                return fos;
            }
            File file = new File(IOUtil.checkFileName(outputPath, tae.getName()));
            if (tae.isDirectory()) {
                file.mkdirs();
            } else {
                File parent = file.getParentFile();
                // Missing parent directories are created so a file can be written even when its
                // folder entry has not appeared yet.
                if (parent == null || parent.exists()) {
                    fos = new FileOutputStream(file);
                } else {
                    parent.mkdirs();
                    fos = new FileOutputStream(file);
                }
                while (true) {
                    int numRead = tarArchiveInputStream.read(buffer);
                    if (numRead == -1) {
                        break;
                    }
                    decompressSize += numRead;
                    // The check is strict: a total of exactly 10240000 bytes passes, and the read
                    // that would go past it is not written.
                    if (decompressSize > 10240000) {
                        break;
                    }
                    fos.write(buffer, 0, numRead);
                }
                // The truncated file is flushed and closed before the size exception below is
                // thrown.
                fos.flush();
                fos.close();
            }
            // Directories count too, so the exception fires once the 1025th entry of any kind has
            // been processed.
            decompressNum++;
            if (decompressSize > 10240000) {
                throw new IllegalStateException("File to be unzipped is huge.");
            }
            if (decompressNum > 1024) {
                throw new IllegalStateException("File to be unzipped might be too many.");
            }
        }
        return fos;
    }

    public static void unTarGZip(InputStream inputs, String outputPath) {
        FileOutputStream fout = null;
        try (GzipCompressorInputStream gzipIn = new GzipCompressorInputStream(inputs); TarArchiveInputStream tarIn = new TarArchiveInputStream(gzipIn)) {
            fout = privateUnTarGZip(tarIn, outputPath);
        } catch (IOException e) {
            Log.e(TAG, "unTarGZip File Failed");
        } catch (Exception e) {
            // The limit IllegalStateExceptions land in this branch and are only logged as
            // warnings.
            Log.w(TAG, "unTarGZip", e.getMessage());
        } finally {
            // The stream returned by privateUnTarGZip has normally been closed already, and
            // closing it again has no effect.
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException e1) {
                    Log.e(TAG, " outputStream close exeption : ", e1.getMessage());
                }
            }
        }
    }

    /**
     * Walks every entry of the stream. An IOException or RuntimeException, including the limit
     * exceptions, is logged and stops the walk, leaving earlier entries on disk.
     */
    private static void unzip(ZipArchiveInputStream zipIn, String outputPath) {
        if (zipIn == null || outputPath == null || outputPath.isEmpty()) {
            return;
        }
        int totalNum = 0;
        while (true) {
            try {
                ZipArchiveEntry entry = zipIn.getNextZipEntry();
                if (entry != null) {
                    // totalNum and quantity start at 0 on each call and are int parameters, so the
                    // byte limit is counted per entry.
                    unzip(zipIn, entry, outputPath, totalNum, 0);
                } else {
                    return;
                }
            } catch (IOException e) {
                Log.e(TAG, "unzip Res Open Failed");
                return;
            } catch (RuntimeException e) {
                Log.w(TAG, "unzip", e.getMessage());
                return;
            }
        }
    }

    private static void unzip(@NonNull ZipArchiveInputStream zipIn, @NonNull ZipEntry entry, @NonNull String outputPath, int totalNum, int quantity) throws IOException {
        byte[] bytesIn = new byte[512];
        // Directory entries are created before the whitelist check, so only file entries are
        // filtered by name.
        File file = new File(IOUtil.checkFileName(outputPath, entry.getName()));
        if (entry.isDirectory()) {
            file.mkdirs();
        } else if (!IOUtil.checkWhiteFileName(entry.getName())) {
            return;
        } else {
            File parent = file.getParentFile();
            // deleteOnExit is registered only when the parent already exists. When the parent is
            // missing, the parents are made instead and no such registration happens.
            if (parent == null || parent.exists()) {
                file.deleteOnExit();
            } else {
                parent.mkdirs();
            }
            try (FileOutputStream fos = new FileOutputStream(file)) {
                while (true) {
                    int read = zipIn.read(bytesIn, 0, 512);
                    if (read != -1) {
                        totalNum += read;
                        // 20000 full 512-byte reads reach exactly 10240000, which still passes.
                        // The next read that pushes past the limit is dropped before writing, and
                        // the exception below then fires.
                        if (totalNum > 10240000) {
                            break;
                        }
                        fos.write(bytesIn, 0, read);
                    } else {
                        break;
                    }
                }
            } catch (IOException e) {
                // An open or write failure is logged here, and the limit checks below still run.
                Log.e(TAG, "Unzip File open Failed");
            }
        }
        int newQuantity = quantity + 1;
        if (totalNum > 10240000) {
            throw new IllegalStateException("File to be unzipped is huge.");
        }
        if (newQuantity > 1024) {
            throw new IllegalStateException("File to be unzipped might be too many.");
        }
    }

    /**
     * Decompresses one gzip stream fully into memory with no size limit. Non-gzip input fails with
     * an IOException from the GZIPInputStream constructor.
     */
    public static byte[] unzip(InputStream inputStream) throws IOException {
        byte[] encodeStr;
        try (GZIPInputStream unZip = new GZIPInputStream(inputStream)) {
            try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                byte[] bytesIn = new byte[512];
                while (true) {
                    int read = unZip.read(bytesIn);
                    if (read == -1) {
                        break;
                    }
                    baos.write(bytesIn, 0, read);
                }
                encodeStr = baos.toByteArray();
            }
        }
        return encodeStr;
    }

    /**
     * The raw resource is resolved through the application's Resources, and a bad id is logged as
     * not found.
     */
    public static void unzip(@RawRes int resId, String outputPath) {
        if (outputPath == null || outputPath.isEmpty()) {
            return;
        }
        File file = new File(outputPath);
        // mkdirs creates the whole destination chain, unlike the stream variant below.
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        Resources res = AppUtil.getApp().getResources();
        try (ZipArchiveInputStream zipIn = new ZipArchiveInputStream(res.openRawResource(resId))) {
            unzip(zipIn, outputPath);
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "unzip Res Not Found");
        } catch (IOException e) {
            Log.e(TAG, "unzip Res Open Failed");
        }
    }

    /**
     * Only the last level of the destination is created with mkdir(); each file entry creates its
     * missing parent directories. Entries are written with no size or count limit.
     */
    public static void unzip(InputStream inputStream, String destDirectory) throws IOException {
        File dirFile = new File(destDirectory);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        ZipInputStream zipIn = new ZipInputStream(inputStream);
        for (ZipEntry entry = zipIn.getNextEntry(); entry != null; entry = zipIn.getNextEntry()) {
            String filePath = destDirectory + File.separator + entry.getName();
            // 跳过解压后会落在目标目录之外的条目
            if (!new File(filePath).getCanonicalPath().startsWith(dirFile.getCanonicalPath() + File.separator)) {
                zipIn.closeEntry();
                continue;
            }
            if (!entry.isDirectory()) {
                new File(filePath).getParentFile().mkdirs();
                extractFile(zipIn, filePath);
            } else {
                File dir = new File(filePath);
                // Directory entries create their own level; a file entry creates any missing parent
                // directories before it is written.
                dir.mkdir();
            }
            // closeEntry skips any unread data so that getNextEntry starts on the following entry.
            zipIn.closeEntry();
        }
        // Closing the ZipInputStream also closes the caller's stream.
        zipIn.close();
    }
}
