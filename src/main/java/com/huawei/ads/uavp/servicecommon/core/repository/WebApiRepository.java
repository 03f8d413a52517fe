/*
 * Provides map and picture downloads as RxJava Singles through static methods. A map is either
 * decrypted from its local store directory or, when none is recorded, fetched online: storage
 * credentials are requested, the object is downloaded with ObjectStorageClient, then unzipped and
 * saved encrypted, and the map name is recorded as stored. Picture sets follow the same
 * credential-then-download path, extracting a tar.gz into a fixed directory and decoding chosen
 * files into a Bitmap array. Failures surface as ApplicationLayerException, and each online chain
 * is bounded by a 15-second timeout.
 */
package com.huawei.ads.uavp.servicecommon.core.repository;

import android.graphics.Bitmap;

import com.huawei.ads.location.constant.ImageEnums;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapDataDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ObsDownloadInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ObsInfoDto;
import com.huawei.ads.uavp.servicecommon.core.dao.LocalDao;
import com.huawei.ads.uavp.servicecommon.core.exceptions.ApplicationLayerException;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.ads.uavp.servicecommon.core.utils.MapUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CompressUtil;
import com.huawei.ads.uavp.uavpbase.utils.FileUtil;
import com.huawei.ads.uavp.uavpbase.utils.IOUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import obsclient.ObjectStorageClient;
import obsmodel.StorageObject;

public class WebApiRepository {
    private static final String TAG = "WebApiRepository";
    /**
     * Timeout in seconds applied after map, so it covers the credential request plus download,
     * extraction and decoding together.
     */
    private static final int OBS_TIMEOUT_INTERNAL = 15;
    /**
     * Length of the common picture array and the exact file count required before any common
     * picture is decoded.
     */
    private static final int COMMON_PIC_NUM = 7;

    private WebApiRepository() {
    }

    /**
     * The whitelist entry is added and the local-or-online choice is made when this method is
     * called, not when the Single is subscribed.
     */
    public static Single<StandardResponse<AvpMapDataDto>> downloadMap(String apiKey) {
        IOUtil.addWhiteFileName(apiKey);
        return downloadMap(apiKey, LocalDao.hasLocalAvpMap(apiKey));
    }

    public static Single<StandardResponse<Bitmap[]>> downloadAvpPic() {
        // Requests credentials with an empty name and 2 as the second argument, where map
        // downloads pass the map name and 1.
        return WebApi.getInstance().postRequestObsInfo("", 2).map(WebApiRepository::handleAvpPicResponse)
                .timeout(OBS_TIMEOUT_INTERNAL, TimeUnit.SECONDS);
    }

    public static Single<StandardResponse<Bitmap[]>> downloadAvpCommonPic(boolean isStation) {
        return WebApi.getInstance().getCommonImgObsInfo(isStation).map(WebApiRepository::handleAvpCommonPicResponse)
                .timeout(OBS_TIMEOUT_INTERNAL, TimeUnit.SECONDS);
    }

    private static Single<StandardResponse<AvpMapDataDto>> loadLocalAvpMap(String mapName) {
        // Single.create defers decryption until subscription; the body then runs on the
        // subscribing thread.
        return Single.create(subscriber -> loadLocalAvpMapBody(mapName, subscriber));
    }

    public static StandardResponse<Bitmap[]> handleAvpPicResponse(StandardResponse response) throws IOException {
        Log.i("WebApiRepository", "downloadAvpPic getObs code >> ", response.getCode());
        ObsInfoDto obsInfo = (ObsInfoDto) response.getData();

        // Throwing inside map turns a failed or empty credential response into onError before any
        // download starts.
        if (!response.isSuccess() || obsInfo == null) {
            Log.i("WebApiRepository", "downloadAvpPic getObs error msg = ",
                    response.getMessage());
            throw new ApplicationLayerException("picture obs data error or empty.");
        }
        InputStream inputStream = null;
        // Slots are chosen by file name: 0.jpg goes to index 0, 1.jpg to 1, and 2.jpg to 2 after a
        // 90-degree rotation. Other names are ignored and missing files leave their slot null.
        Bitmap[] bitmaps = new Bitmap[3];
        int index0 = 0;
        int index1 = 1;
        int index2 = 2;
        int angle90 = 90;
        // Any exception inside, from download, extraction or decoding, is logged and replaced by
        // an ApplicationLayerException carrying a fixed message.
        try (ObjectStorageClient obsClient = new ObjectStorageClient(obsInfo.getAccessKey(),
                obsInfo.getServiceKey(), obsInfo.getSecurityToken(), obsInfo.getEndPoint())) {
            inputStream = obsClient.getObject(obsInfo.getBucketName(),
                    obsInfo.getObjectKey()).content;
            String filePath = FileUtil.FILE_PATH;
            CompressUtil.unTarGZip(inputStream, filePath);
            Log.i("WebApiRepository", "downloadAvpPic start parse.");
            // Every file in FILE_PATH is scanned, not just those from this archive; a null listing
            // leaves all three slots null.
            File[] files = new File(filePath).listFiles();
            if (files != null) {
                for (File file : files) {
                    if ("0.jpg".equals(file.getName())) {
                        bitmaps[index0] = FileUtil.toBitmap(file);
                    } else if ("1.jpg".equals(file.getName())) {
                        bitmaps[index1] = FileUtil.toBitmap(file);
                    } else if ("2.jpg".equals(file.getName())) {
                        bitmaps[index2] = FileUtil.rotateBitmap(FileUtil.toBitmap(file), angle90);
                    }
                }
            }
        } catch (Exception e) {
            Log.i("WebApiRepository", "downloadAvpPic Exception ", e.toString());
            throw new ApplicationLayerException("picture data handle error.");
        } finally {
            if (inputStream != null) {
                // This close can throw IOException, which the method declares and the surrounding
                // map passes on as an error.
                inputStream.close();
            }
        }
        Log.i("WebApiRepository", "downloadAvpPic success");
        // Reports SUCCESS however many slots were filled, so callers must handle null entries.
        return new StandardResponse(ErrorCode.SUCCESS.getCode(), "下载图片成功", bitmaps);
    }

    public static StandardResponse<Bitmap[]> handleAvpCommonPicResponse(StandardResponse response)
            throws IOException {
        Log.i("WebApiRepository", "downloadAvpCommonPic getObs code >> ", response.getCode());
        ObsDownloadInfo obsInfo = (ObsDownloadInfo) response.getData();
        if (!response.isSuccess() || obsInfo == null) {
            Log.i("WebApiRepository", "downloadAvpCommonPic getObs error msg = ",
                    response.getMessage());
            throw new ApplicationLayerException("picture obs data error or empty.");
        }
        InputStream inputStream = null;
        Bitmap[] bitmaps = new Bitmap[COMMON_PIC_NUM];
        try (ObjectStorageClient obsClient = new ObjectStorageClient(obsInfo.getAk(), obsInfo.getSk(),
                obsInfo.getSecurityToken(), obsInfo.getEndPoint())) {
            inputStream = obsClient.getObject(obsInfo.getBucketName(),
                    obsInfo.getObjectName()).content;
            String filePath = FileUtil.FILE_COMMON_PATH;
            CompressUtil.unTarGZip(inputStream, filePath);
            Log.i("WebApiRepository", "downloadAvpCommonPic start parse.");
            File[] files = new File(filePath).listFiles();
            // If the directory does not hold exactly seven files, nothing is decoded and all seven
            // slots stay null, yet success is still returned.
            if (files != null && files.length == COMMON_PIC_NUM) {
                Log.i("WebApiRepository", "downloadAvpCommonPic start sort.");
                for (File file : files) {
                    // The image shown first is rotated, a show order of -1 is skipped
                    int showOrder = ImageEnums.getShowOrder(file.getName());
                    // A show order outside 0 to 6 other than -1 would throw
                    // ArrayIndexOutOfBoundsException, which the catch turns into an
                    // ApplicationLayerException.
                    if (showOrder == 0) {
                        bitmaps[showOrder] = FileUtil.rotateBitmap(FileUtil.toBitmap(file), 90);
                    } else if (showOrder != -1) {
                        bitmaps[showOrder] = FileUtil.toBitmap(file);
                    }
                }
            }
        } catch (Exception e2) {
            Log.i("WebApiRepository", "downloadAvpCommonPic Exception ", e2.toString());
            throw new ApplicationLayerException("picture data handle error.");
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        Log.i("WebApiRepository", "downloadAvpCommonPic success");
        return new StandardResponse(ErrorCode.SUCCESS.getCode(), "下载图片成功", bitmaps);
    }

    private static void loadLocalAvpMapBody(String mapName,
                                            SingleEmitter subscriber) {
        String mapStoreDir = LocalDao.getMapStoreDirectory(mapName);
        Log.i("WebApiRepository", "[MapCacheManager] loadLocalAvpMap mapStoreDir=" + mapStoreDir);
        AvpMapDataDto result;
        try {
            Log.d("WebApiRepository", "[MapCacheManager] begin load local crypto file");
            // Reads and decrypts the files saved earlier by unzipWithCryptoSave in the same
            // per-map directory.
            result = MapUtil.decryptMapFiles(mapStoreDir);
            Log.d("WebApiRepository", "[MapCacheManager] end load local crypto file");
        } catch (Exception e) {
            // On any decryption failure the local record for this map is removed before the error
            // is emitted.
            LocalDao.removeLocalAvpMap(mapName);
            WebApi.onEmitterError(subscriber, new ApplicationLayerException("local map data load failed!"));
            // Returning here keeps onSuccess from being called after the error was emitted.
            return;
        }

        // The map is recorded as stored again after a successful local load, just as after a
        // download.
        LocalDao.saveLocalAvpMap(mapName);
        StandardResponse<AvpMapDataDto> response = new StandardResponse<>(ErrorCode.SUCCESS.getCode(), "获取数据成功",
                result);
        subscriber.onSuccess(response);
    }

    private static Single<StandardResponse<AvpMapDataDto>> downLoadMapFromObs(String name) {
        // Uses 1 as the second argument with the map name; handleMapObsResponse runs inside map,
        // so exceptions it throws reach subscribers as onError.
        return WebApi.getInstance()
                .postRequestObsInfo(name, 1).map(response -> handleMapObsResponse(name, response))
                .timeout(OBS_TIMEOUT_INTERNAL, TimeUnit.SECONDS);
    }

    private static Single<StandardResponse<AvpMapDataDto>> downloadMap(String name,
                                                                          boolean hasLocalData) {
        Single<StandardResponse<AvpMapDataDto>> responseGet;
        // hasLocalData comes from LocalDao.hasLocalAvpMap at call time; true reads the encrypted
        // files, false downloads.
        if (hasLocalData) {
            Log.i("WebApiRepository", "downloadMap local Map.");
            responseGet = loadLocalAvpMap(name);
        } else {
            Log.i("WebApiRepository", "downloadMap online map.");
            responseGet = downLoadMapFromObs(name);
        }
        return responseGet;
    }

    private static StandardResponse<AvpMapDataDto> handleMapObsResponse(String mapName, StandardResponse response) {
        String mapStoreDir = LocalDao.getMapStoreDirectory(mapName);
        Log.i("WebApiRepository", "[MapCacheManager] downLoadMapFromObs mapStoreDir=" + mapStoreDir);
        ObsInfoDto data = (ObsInfoDto) response.getData();
        // A failed or empty credential response throws before any storage client is created.
        if (!response.isSuccess() || data == null) {
            throw new ApplicationLayerException("obs map data error or empty.");
        }

        try (ObjectStorageClient obsClient = new ObjectStorageClient(data.getAccessKey(),
                data.getServiceKey(), data.getSecurityToken(), data.getEndPoint())) {
            Log.d("WebApiRepository", "[MapCacheManager] begin downLoadMapFromObs");
            StorageObject obsObject = obsClient.getObject(
                    data.getBucketName(), data.getObjectKey());
            Log.d("WebApiRepository", "[MapCacheManager] end downLoadMapFromObs");
            InputStream inputStream = obsObject.content;
            Log.d("WebApiRepository", "[MapCacheManager] begin unzip and crypto save");
            // Unzips the stream into mapStoreDir, saving the files encrypted, and returns the
            // decoded data whose array lengths are logged next.
            AvpMapDataDto result = MapUtil.unzipWithCryptoSave(inputStream, mapStoreDir);
            Log.d("WebApiRepository", "[MapCacheManager] end unzip and crypto save raw-apFileSize="
                    + result.avpMapFile.length + " raw-patchSize=" + result.patchDescription.length);
            inputStream.close();
            // The map is recorded as stored only after download, unzip and save have all
            // succeeded.
            LocalDao.saveLocalAvpMap(mapName);
            return new StandardResponse<>(ErrorCode.SUCCESS.getCode(), "获取数据成功", result);
        } catch (Exception e) {
            Log.i("WebApiRepository", "downLoadMapException ", e.toString());
            throw new ApplicationLayerException("map data handle error.");
        }
    }
}
