/*
 * Guards file access under a base directory. checkFileName resolves a name against its base path
 * and rejects anything that lands outside it, and deleteFile, fileIsExists and writeFileFromBytes
 * all go through it. A static, mutable name whitelist can gate writes, and addWhiteFileName
 * extends it only after filePathIsValid accepts the name. getFiles, getFileSort and removeFile
 * together collect zip files, order them newest first and delete all but the first ten.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import com.huawei.ads.uavp.uavpbase.log.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 文件操作工具类
 *
 */
public class IOUtil {
    /**
     * 日志标签
     */
    private static final String TAG = "IOUtil";

    /**
     * 文件白名单
     */
    private static final Set<String> WHITE_FILE_NAME = new HashSet<String>() {
        {
            // The set is shared by every caller and only grows. Entries are matched exactly,
            // including the nested relative paths below.
            add("0.jpg");
            add("1.jpg");
            add("2.jpg");
            add("ipm.jpg");
            add("front.jpg");
            add("rear.jpg");
            add("left_front.jpg");
            add("right_front.jpg");
            add("left_rear.jpg");
            add("right_rear.jpg");
            add("ca.cer");
            add("avpMapFile.dat");
            add("nk-grs/grs-user/config/cbg_root.pem");
            add("nk-grs/grs-user/config/grs_sdk_server_config.json");
            add("nk-grs/grs-user/router/grs_sdk_global_route_config_hwrtc.json");
            add("nk-grs/grs-user/router/grs_sdk_global_route_config_rtcha.json");
            add("nk-grs/grs/config/cbg_root.pem");
            add("nk-grs/grs/config/grs_sdk_server_config.json");
        }
    };

    private IOUtil() {
    }

    /**
     * 添加文件名到白名单
     */
    public static void addWhiteFileName(String fileName) {
        try {
            // Names rejected by filePathIsValid are silently ignored. A decoding exception is
            // logged and the name is not added.
            if (filePathIsValid(fileName)) {
                WHITE_FILE_NAME.add(fileName);
            }
        } catch (UnsupportedEncodingException e) {
            Log.w(TAG, "fileName invalid");
        }
    }

    /**
     * 验证文件合法性
     */
    public static String checkFileName(String path, String fileName) throws IOException {
        File file = new File(path, fileName);
        // getCanonicalPath resolves ".." and symbolic links, so the comparison sees the real
        // location.
        String canonicalPath = file.getCanonicalPath();
        String basePath = new File(path).getCanonicalPath();
        // The trailing separator stops a sibling such as /data/appX from passing as inside
        // /data/app.
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // For path /data/app and fileName ../x, the canonical path is /data/x, which matches
        // neither test, so an IllegalStateException is thrown. The base directory itself is
        // allowed.
        if (!canonicalPath.equals(basePath) && !canonicalPath.startsWith(basePrefix)) {
            throw new IllegalStateException("File is outside extraction target directory.");
        }
        return canonicalPath;
    }

    /**
     * 验证文件合法性
     */
    public static boolean checkWhiteFileName(String fileName) {
        // The name is lowercased with the English locale before lookup, so "FRONT.JPG" matches.
        // Mixed-case entries such as "avpMapFile.dat" can never match here.
        return WHITE_FILE_NAME.contains(fileName.toLowerCase(Locale.ENGLISH));
    }

    /**
     * 删除文件夹
     *
     * @param path 路径
     * @return true-删除文件夹成功
     */
    public static boolean deleteDirectory(String path) {
        File file = new File(path);
        if (file.exists()) {
            File[] fileList = file.listFiles();
            // A null listing skips the loop, and the final delete then fails if the directory
            // still has entries.
            if (fileList != null) {
                for (File f : fileList) {
                    if (f.isDirectory()) {
                        // Nested directories are emptied and removed depth first, since
                        // File.delete only removes empty directories.
                        deleteDirectory(f.getPath());
                    } else {
                        f.delete();
                    }
                }
            }
        }
        // Returns false when the path did not exist.
        return file.delete();
    }

    /**
     * 删除文件
     *
     * @param path 路径
     * @return true-删除文件成功
     */
    public static boolean deleteFile(String path, String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return false;
        }
        try {
            // A name escaping the base makes checkFileName throw IllegalStateException, which the
            // general catch turns into false.
            File file = new File(checkFileName(path, fileName));
            if (file.exists()) {
                return file.delete();
            }
        } catch (IOException e) {
            Log.e("TAG", "deleteFile fail");
        } catch (Exception e) {
            Log.e("TAG", "deleteFile", e.getMessage());
        }
        return false;
    }

    /**
     * 判断文件夹是否存在
     *
     * @param path 路径
     * @return true-文件夹存在，false-文件夹不存在
     */
    public static boolean directoryIsExists(String path) {
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            return true;
        }
        return false;
    }

    /**
     * 判断文件是否存在
     *
     * @param path 路径
     * @return true-文件存在，false-文件不存在
     */
    public static boolean fileIsExists(String path, String fileName) {
        try {
            // Same rule as deleteFile: an escaping name reports false instead of throwing.
            File file = new File(checkFileName(path, fileName));
            return file.exists();
        } catch (IOException e) {
            Log.e("TAG", "check fileIsExists fail");
        } catch (Exception e) {
            Log.e("TAG", "fileIsExists", e.getMessage());
        }
        return false;
    }

    /**
     * 读取指定文件夹所有文件
     *
     * @param path 路径
     */
    public static List<File> getFiles(String path) {
        List<File> list = new ArrayList<>();
        try {
            File file = new File(path);
            // A missing or non-directory path yields null here, which getLogFiles treats as empty,
            // so an empty list is returned.
            File[] folderFiles = file.listFiles();
            getLogFiles(list, folderFiles);
        } catch (Exception e) {
            Log.e("TAG", "getFilesFromExternalFilesDir", e.getMessage());
        }
        return list;
    }

    /**
     * 读取路径下所有日志文件
     */
    private static void getLogFiles(List<File> list, File[] folderFiles) {
        if (folderFiles != null) {
            for (File tempFile : folderFiles) {
                if (tempFile.isDirectory()) {
                    getLogFiles(list, tempFile.listFiles());
                } else {
                    // Only names ending in "zip" are collected, from every nesting level.
                    if (tempFile.getName().endsWith("zip")) {
                        list.add(tempFile);
                    }
                }
            }
        }
    }

    /**
     * 文件路径验证
     *
     * @param path 路径
     */
    public static boolean filePathIsValid(String path) throws UnsupportedEncodingException {
        if (path != null && !path.equals("")) {
            String realPath;
            if (path.contains("%")) {
                // A "%" not followed by two hex digits is escaped as "%25" so URLDecoder does not
                // throw. "50%" then decodes back to "50%", while "%2e" decodes to ".".
                realPath = path.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            } else {
                realPath = path;
            }
            String realPathResult = URLDecoder.decode(realPath, "utf-8");
            // The checks run on the decoded text, so an encoded form such as "%2e%2e" is caught as
            // "..".
            if (!realPathResult.contains("..") && !realPathResult.contains("./") && !realPathResult.contains(".\\.\\") && !realPathResult.contains("%00")) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * 文件按最后修改时间降序排序
     *
     * @param list 文件列表
     */
    public static List<File> getFileSort(List<File> list) {
        if (list != null && list.size() > 0) {
            // The order is newest first, because the comparator swaps its arguments.
            Collections.sort(list, IOUtil::compareByModifiedTimeDescending);
        }
        return list;
    }

    /**
     * 通比较两个文件的最后修改时间顺序降序
     *
     * @param file1 比较文件1
     * @param file2 比较文件2
     * @return 比较结果
     */
    private static int compareByModifiedTimeDescending(File file1, File file2) {
        return Long.compare(file2.lastModified(), file1.lastModified());
    }

    /**
     * 清理旧的文件
     * @param listFileSort 文件列表
     */
    public static void removeFile(List<File> listFileSort) {
        final int liveSize = 10;
        // The list is expected newest first, as getFileSort returns it. With 13 entries, indices
        // 10 to 12 are removed and the ten newest are kept.
        if (listFileSort != null && listFileSort.size() > liveSize) {
            for (int i = liveSize; i < listFileSort.size(); i++) {
                // Files are deleted by name within the fixed log directory, whichever folder they
                // were found in.
                deleteFile(PathUtil.getExternalFilesDir("log", "uavp"), listFileSort.get(i).getName());
            }
        }
    }

    /**
     * 将文件数据写入路径
     *
     * @param buffer  写入数据
     * @param path    路径
     * @param whiteListFlag 是否需要校验文件名称
     * @return true-写入成功
     */
    public static boolean writeFileFromBytes(byte[] buffer, String path, String fileName, boolean whiteListFlag) {
        // The whitelist check here is case-sensitive, unlike checkWhiteFileName.
        if (whiteListFlag && !WHITE_FILE_NAME.contains(fileName)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        // The stream is opened before the null check, so a null buffer still creates or truncates
        // the file and then returns false.
        try (FileOutputStream fos = new FileOutputStream(checkFileName(path, fileName))) {
            if (buffer != null) {
                fos.write(buffer);
                return true;
            }
        } catch (IOException e) {
            Log.e(TAG, "writeFileFromBytes IO error");
        } catch (Exception e) {
            Log.e("TAG", "writeFileFromBytes", e.getMessage());
        }
        return false;
    }
}
