/*
 * Routes every cloud-live operation for a vehicle to a RenneLixHelper kept per vehicle id in one
 * process-wide singleton. Each public method logs the masked vehicle id, then looks up the helper
 * or creates it, and delegates to it. Calls for the same id therefore share one helper: start,
 * setRenderSurface, stopRender and stop on id 7 all act on the same object. Nothing in this class
 * removes map entries. Calling stop or release for an unknown id first creates a fresh helper and
 * then invokes the teardown on it. Both log-path setters act globally rather than per vehicle.
 */
package com.huawei.business.rennelix.api;

import android.view.Surface;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.rennelix.bean.RenneLixReadyStateRsp;
import com.huawei.business.rennelix.listener.RenneLixStateChangedListener;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.huawei.ivcs.cloudliving.CloudLivingManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton that routes every cloud-live operation to one RenneLixHelper per vehicle id.
 */
public class RenneLixManager {
    private static final String TAG = "RenneLixManager";

    /**
     * Guards only the creation of the singleton; the helper map is accessed without it.
     */
    private static final Object LOCK = new Object();

    /**
     * volatile lets the unlocked first null check see a fully constructed instance published by
     * another thread.
     */
    private static volatile RenneLixManager instance;

    /**
     * One helper per vehicle id, created on the first call that names the id and kept for the life
     * of the singleton.
     */
    private final Map<Long, RenneLixHelper> renneLixHelperMap = new HashMap<>();

    /**
     * 云上活体Manager实例化类
     */
    public static RenneLixManager getInstance() {
        // Double-checked creation: the second check inside the lock stops two threads that both
        // saw null from each building an instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RenneLixManager();
                }
            }
        }
        return instance;
    }

    /**
     * 云上活体，房间查询接口
     *
     * @param vehicleId 车辆Id
     * @param cb 结果回调
     */
    public void queryRoom(long vehicleId, ICallback<Void, BasicError> cb) {
        // The vehicle id is masked by DesensitizeUtil before logging, and every method in this
        // class logs it the same way.
        BaseLogHelper.getInstance().i(TAG, String.format("queryRoom %s", DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId))));
        // computeIfAbsent builds the helper only when the id has none; later calls with the same
        // id reuse it.
        renneLixHelperMap.computeIfAbsent(vehicleId, k -> new RenneLixHelper(vehicleId)).queryRenneLixRoom(cb);
    }

    /**
     * 云上活体状态查询接口
     *
     * @param vehicleId 车辆Id
     * @param cb 结果回调
     */
    public void queryState(long vehicleId, ICallback<RenneLixReadyStateRsp, BasicError> cb) {
        BaseLogHelper.getInstance().i(TAG, String.format("queryState %s", DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId))));
        renneLixHelperMap.computeIfAbsent(vehicleId, k -> new RenneLixHelper(vehicleId)).queryReadyState(cb);
    }

    /**
     * 云上活体状态查询回调监听
     *
     * @param vehicleId 车辆Id
     * @param listener 统一的监听器
     */
    public void registerRenneLixStateChangedListener(long vehicleId, RenneLixStateChangedListener listener) {
        BaseLogHelper.getInstance().i(TAG, String.format("registerRenneLixStateChangedListener %s", DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId))));
        // A listener registered before start is kept on the helper that start later uses, because
        // both calls resolve to the same map entry.
        renneLixHelperMap.computeIfAbsent(vehicleId, k -> new RenneLixHelper(vehicleId)).setStateListener(listener);
    }

    /**
     * 云上活体释放实例
     *
     * @param vehicleId 车辆Id
     */
    public void release(long vehicleId) {
        BaseLogHelper.getInstance().i(TAG, String.format("release %s", DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId))));
        // Releases the decoder, but the helper stays in the map for later reuse.
        renneLixHelperMap.computeIfAbsent(vehicleId, k -> new RenneLixHelper(vehicleId)).releaseDecoder();
    }

    /**
     * 云上活体重连实例
     *
     * @param vehicleId 车辆Id
     * @param cb 结果回调
     */
    public void retry(long vehicleId, ICallback<Void, BasicError> cb) {
        BaseLogHelper.getInstance().i(TAG, String.format("retry %s", DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId))));
        renneLixHelperMap.computeIfAbsent(vehicleId, k -> new RenneLixHelper(vehicleId)).restartRender(cb);
    }

    /**
     * rtsa日志文件保存路径
     *
     * @param path 拼装具体保存的路径
     */
    public void setRTSALogPath(String path) {
        // Goes straight to the CloudLivingManager singleton, so the path applies to all vehicles
        // and touches no helper.
        CloudLivingManager.getInstance().setLogPath(path);
    }

    /**
     * 设置渲染平面
     *
     * @param vehicleId 车辆Id
     * @param surface 云上活体surfaceView
     */
    public void setRenderSurface(long vehicleId, Surface surface) {
        BaseLogHelper.getInstance().i(TAG, String.format("setSurface %s", DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId))));
        renneLixHelperMap.computeIfAbsent(vehicleId, k -> new RenneLixHelper(vehicleId)).setRenderSurface(surface);
    }

    /**
     * 云上活体启动会话，初始化渲染器
     *
     * @param vehicleId 车辆Id
     * @param surface 云上活体surfaceView
     * @param cb 结果回调
     */
    public void start(long vehicleId, Surface surface, ICallback<Void, BasicError> cb) {
        BaseLogHelper.getInstance().i(TAG, String.format("start %s", DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId))));
        // The surface and callback both pass to the helper; this method returns without waiting
        // for the result.
        renneLixHelperMap.computeIfAbsent(vehicleId, k -> new RenneLixHelper(vehicleId)).startHelper(surface, cb);
    }

    /**
     * 结束会话，销毁引擎
     *
     * @param vehicleId 车辆Id
     */
    public void stop(long vehicleId) {
        BaseLogHelper.getInstance().i(TAG, String.format("stop %s", DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId))));
        // destroyEngine leaves the map entry in place, so a later start for this id reuses this
        // same helper object.
        renneLixHelperMap.computeIfAbsent(vehicleId, k -> new RenneLixHelper(vehicleId)).destroyEngine();
    }

    /**
     * 关闭会话
     *
     * @param vehicleId 车辆Id
     * @param cb 结果回调
     */
    public void stopRenneLixDirectly(long vehicleId, ICallback<Void, BasicError> cb) {
        BaseLogHelper.getInstance().i(TAG, String.format("stopRenneLixDirectly %s", DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId))));
        renneLixHelperMap.computeIfAbsent(vehicleId, k -> new RenneLixHelper(vehicleId)).stopHelper(cb);
    }

    /**
     * 停止渲染
     *
     * @param vehicleId 车辆Id
     */
    public void stopRender(long vehicleId) {
        BaseLogHelper.getInstance().i(TAG, String.format("setSurface %s", DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId))));
        renneLixHelperMap.computeIfAbsent(vehicleId, k -> new RenneLixHelper(vehicleId)).stopRender();
    }

    /**
     * 切换前后摄像头
     *
     * @param vehicleId 车辆ID
     * @param cameraPosition 前后摄像头
     * @return 切换成功与否
     */
    public boolean switchCameraPosition(long vehicleId, RenneLixStateChangedListener.CameraPosition cameraPosition) {
        BaseLogHelper.getInstance().i(TAG, String.format("switchCameraPosition %s", DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId))));
        // Returns the helper's switchCamera result unchanged; there is no fallback value, since a
        // helper always exists after computeIfAbsent.
        return renneLixHelperMap.computeIfAbsent(vehicleId, k -> new RenneLixHelper(vehicleId)).switchCamera(cameraPosition);
    }

    /**
     * rtsa日志文件保存路径
     *
     * @param path 拼装具体保存的路径
     * @param size 日志文件大小
     */
    public void setRTSALogPath(String path, int size) {
        // Sets the path first, then passes the size to RenneLixHelper's static setter, which
        // applies to all helpers, not just one vehicle.
        setRTSALogPath(path);
        BaseLogHelper.getInstance().i(TAG, String.format("setRTSALogPath size = %s", size));
        // The size goes to a static setter on RenneLixHelper, not to any one vehicle's helper.
        RenneLixHelper.setLogSize(size);
    }

    /**
     * Like setRenderSurface(long, Surface), but also passes the resolution on to
     * setRenderSurfaceWithSize.
     */
    public void setRenderSurface(long vehicleId, Surface surface, int width, int height) {
        // The concatenated format is "setSurface %sResolution:%s*%s", so a width of 1280 and a
        // height of 720 log "Resolution:1280*720" after the masked id.
        BaseLogHelper.getInstance().i(TAG, String.format("setSurface %s" + "Resolution:"  + "%s*%s", DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)), width, height));
        renneLixHelperMap.computeIfAbsent(vehicleId, k -> new RenneLixHelper(vehicleId)).setRenderSurfaceWithSize(surface, width, height);
    }
}
