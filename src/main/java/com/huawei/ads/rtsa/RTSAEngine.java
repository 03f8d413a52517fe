/*
 * Wraps native real-time session calls made through RTSAJni. The static create unpacks certificate
 * files from a raw resource into the app cache once per process. It then builds a create parameter
 * with the room's app id and a log directory, hands it and the callback to the native side, and
 * passes the certificate paths. Joining, sending commands, leaving and teardown go through the
 * shared singleton, and each returns early when isLocalDebug is set.
 */
package com.huawei.ads.rtsa;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rtsa.data.RTSACreateParam;
import com.huawei.ads.rtsa.data.RtcRoomInfo;
import com.huawei.ads.rtsa.utils.ZipUtils;
import com.huawei.releaseadssdk.R;

import java.io.File;

/**
 * RTSAEngine class
 */
public class RTSAEngine {
    private static final String TAG = "RTSAEngine";

    private static boolean isLocalDebug = false;

    /**
     * Volatile and checked inside the synchronized create, so the unzip runs only on the first
     * create call in a process.
     */
    private static volatile boolean sEngineInit = false;

    public static RTSAEngine getInstance() {
        return SingletonInnerHolder.mInstance;
    }

    /**
     * 创建引擎
     *
     * @param context 上下文
     * @param callback 实现
     * @param rtcRoomInfo 房间信息
     */
    public static synchronized void create(Context context, RTSAEngineCallback callback, RtcRoomInfo rtcRoomInfo) {
        AdsLogUtil.i(TAG, "create() start:");

        File cacheDir = context.getCacheDir();
        String cachePath = cacheDir.getPath();
        // Certificates live under <cache dir>/epa/rtsa/cert; setInitConfig below points at files
        // inside this folder.
        cachePath += "/epa/rtsa/cert";
        AdsLogUtil.d(TAG, cachePath);

        if (!sEngineInit) {
            sEngineInit = true;
            ZipUtils.unzipRes(context, R.raw.rtc, cachePath);
        }

        RTSACreateParam rtsaCreateParam = new RTSACreateParam();
        rtsaCreateParam.setAppId(rtcRoomInfo.getAppId());
        // getExternalFilesDir can return null when external storage is unavailable; the internal
        // files directory is used for logs then.
        File filesDir = context.getExternalFilesDir("/" + "log" + "/" + "rtc");
        if (filesDir == null) {
            filesDir = new File(context.getFilesDir(), "log" + "/" + "rtc");
            filesDir.mkdirs();
        }
        rtsaCreateParam.setLogPath(filesDir.getPath());

        // The callback given here is the object the native side reports room events to.
        RTSAJni.create(rtsaCreateParam, callback);

        AdsLogUtil.i(TAG, "create() setEncryption:");
        RTSAJni.setInitConfig(cachePath + "/grs/main/assets/nk-grs",
                cachePath + "/websocket/012-DigiCert-Global-Root-CA.cer");
    }

    /**
     * 销毁资源
     */
    public void destroy() {
        if (isLocalDebug) {
            return;
        }

        RTSAJni.destroy();
    }

    /**
     * 加入房间
     *
     * @param rtcRoomInfo rtcRoomInfo
     * @return 结果码
     */
    public int joinRoom(RtcRoomInfo rtcRoomInfo) {
        AdsLogUtil.i(TAG, "joinRoom start");

        if (isLocalDebug) {
            return 0;
        }

        // Any exception from the native join becomes -1, so callers always get a result code
        // rather than an exception.
        int ret = -1;
        try {
            ret = RTSAJni.joinRoom(rtcRoomInfo);
            AdsLogUtil.d(TAG, "joinRoom Result: " + ret);
        } catch (Exception e) {
            // 异常时返回-1
            ret = -1;
        }
        return ret;
    }

    /**
     * 离开房间
     */
    public void leaveRoom() {
        if (isLocalDebug) {
            return;
        }

        int ret = RTSAJni.leaveRoom();
        AdsLogUtil.d(TAG, "leaveRoom Result: " + ret);
    }

    /**
     * 发送指令数据
     *
     * @param userName 用户名
     * @param commandData 指令数据
     * @return 结果码
     */
    public int sendCommandData(@NonNull String userName, @NonNull byte[] commandData) {
        if (isLocalDebug) {
            return 0;
        }

        // The array length is passed explicitly along with the bytes.
        int ret = RTSAJni.sendCommandData(userName, commandData, commandData.length);
        AdsLogUtil.d(TAG, "sendCommandData result:" + ret);

        return ret;
    }

    /**
     * holder静态内部类维持RTSAEngine单例
     */
    public static class SingletonInnerHolder {
        /**
         * Created when the holder class is first loaded, which happens on the first getInstance
         * call.
         */
        public static RTSAEngine mInstance = new RTSAEngine();
    }
}
