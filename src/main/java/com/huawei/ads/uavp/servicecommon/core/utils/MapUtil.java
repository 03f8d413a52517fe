/*
 * Moves map data between a downloaded zip and an encrypted local cache, and logs trimmed copies of
 * maps. unzipWithCryptoSave reads the two entries whose names contain the map-file and
 * patch-description origin names. It saves them AES-encrypted under the crypto names and returns
 * their plain bytes. decryptMapFiles later finds files by those same crypto names and decrypts
 * them back.
 */
package com.huawei.ads.uavp.servicecommon.core.utils;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapDataDto;
import com.huawei.ads.uavp.servicecommon.core.exceptions.ApplicationLayerException;
import com.huawei.ads.uavp.uavpbase.log.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 地图数据工具类。
 */
public class MapUtil {
    private static final String TAG = "MapUtil";

    /**
     * Files are matched by substring, so if several names contain the same crypto name, the last
     * one listed wins. An ApplicationLayerException is thrown unless both files are found.
     */
    public static AvpMapDataDto decryptMapFiles(String localMapDir) throws Exception {
        AvpMapDataDto avpMapData = new AvpMapDataDto();
        File[] children = new File(localMapDir).listFiles();
        // listFiles returns null when the path is not a readable directory, so that case is
        // reported as a load failure.
        if (children == null) {
            throw new ApplicationLayerException("local map data load failed!");
        }
        for (File file : children) {
            if (file.getName().contains(AvpMapDataDto.avpMapFileCryptoName)) {
                avpMapData.avpMapFile = AesCryptoUtil.decryptFile(file);
            }
            if (file.getName().contains(AvpMapDataDto.patchDescriptionFileCryptoName)) {
                avpMapData.patchDescription = AesCryptoUtil.decryptFile(file);
            }
        }
        if (avpMapData.avpMapFile == null || avpMapData.patchDescription == null) {
            throw new ApplicationLayerException("load local map files failed");
        }
        return avpMapData;
    }

    /**
     * Reads the rest of the entry the stream is positioned on and writes it encrypted to
     * destDir/destFileName, replacing any old file. It returns the unencrypted bytes, so the
     * caller needs no decrypt step.
     */
    private static byte[] handleEntry(ZipInputStream zipInputStream, File destDir, String destFileName)
        throws IOException {
        Log.d(TAG, "[MapCacheManager] begin crypto read data destFileName=" + destFileName);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] tempBuffer = new byte[4096]; // 4KB buffer size
        int bytesRead;
        // read returns -1 at the end of the current entry, not of the archive; a 10000-byte entry
        // arrives as 4096, 4096 and 1808 bytes.
        while ((bytesRead = zipInputStream.read(tempBuffer)) != -1) {
            buffer.write(tempBuffer, 0, bytesRead);
        }

        byte[] byteArray = buffer.toByteArray();
        Log.d(TAG, "[MapCacheManager] end crypto read data destFileName=" + destFileName);
        Log.d(TAG, "[MapCacheManager] begin crypto destFileName=" + destFileName);
        byte[] encryptFileBytes = AesCryptoUtil.encrypt(byteArray);
        Log.d(TAG, "[MapCacheManager] end crypto destFileName=" + destFileName);
        // The exception is thrown before the file is created, so a failed encryption leaves no
        // file for this entry.
        if (encryptFileBytes == null) {
            throw new IOException("encrypt failed");
        }
        File destFile = new File(destDir, destFileName);

        try (FileOutputStream fileOutput = new FileOutputStream(destFile)) {
            fileOutput.write(encryptFileBytes);
        }
        return byteArray;
    }

    /**
     * 过滤后打印
     * 
     * @param desc      描述
     * @param input     待打印数据集合
     * @param whiteKeys 待过滤的数据集合
     */
    public static void printFilter(String desc, @NonNull Map<String, Object> input, String... whiteKeys) {
        // Working on a copy leaves the caller's map unchanged, and an ArrayMap input stays an
        // ArrayMap.
        Map<String, Object> printBody;
        if (input instanceof ArrayMap) {
            printBody = new ArrayMap<>((ArrayMap<String, Object>) input);
        } else {
            printBody = new HashMap<>(input);
        }
        if (whiteKeys == null) {
            Log.i(TAG, desc, " => printBody = ", printBody);
            return;
        }
        // Listed keys are removed before logging, e.g. {a=1, b=2} with key "b" logs {a=1}.
        for (String key : whiteKeys) {
            printBody.remove(key);
        }
        Log.i(TAG, desc, " => printBody = ", printBody);
    }

    /**
     * 保留ReserveKeys从body#source中获得的内容
     * 
     * @param desc        描述
     * @param source      待打印数据集合
     * @param reserveKeys 保留的数据集合
     */
    public static void printReserve(String desc, @NonNull Map<String, Object> source, String... reserveKeys) {
        // Only listed keys are logged, a missing one with null: source {a=1, b=2} with keys "a",
        // "c" logs {a=1, c=null}.
        ArrayMap<String, Object> printMap = new ArrayMap<>(reserveKeys == null ? source.size() : reserveKeys.length);
        if (reserveKeys == null) {
            Log.i(TAG, desc, " => printBody = ", printMap);
            return;
        }
        for (String k : reserveKeys) {
            printMap.put(k, source.get(k));
        }
        Log.i(TAG, desc, " => printBody = ", printMap);
    }

    /**
     * Directory entries and entries matching neither name are skipped. If the zip lacks a matching
     * entry, that field stays null and no exception is thrown here.
     */
    public static AvpMapDataDto unzipWithCryptoSave(InputStream inputStream, String uncompressDir)
        throws IOException {
        File destDir = new File(uncompressDir);
        if (!destDir.exists()) {
            if (!destDir.mkdirs()) {
                throw new IOException("can not create dir: " + uncompressDir);
            }
        }
        AvpMapDataDto result = new AvpMapDataDto();
        try (ZipInputStream zipHostStream = new ZipInputStream(inputStream)) {
            ZipEntry entry;
            while ((entry = zipHostStream.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                String name = entry.getName();
                if (name.contains(AvpMapDataDto.avpMapFileOriginName)) {
                    result.avpMapFile = handleEntry(zipHostStream, destDir, AvpMapDataDto.avpMapFileCryptoName);
                } else if (name.contains(AvpMapDataDto.patchDescriptionOriginFileName)) {
                    result.patchDescription = handleEntry(zipHostStream, destDir,
                        AvpMapDataDto.patchDescriptionFileCryptoName);
                }
                // Skips any unread bytes so getNextEntry starts cleanly at the next entry.
                zipHostStream.closeEntry();
            }
        }
        return result;
    }
}
