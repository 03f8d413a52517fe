/*
 * Receives RTSA engine callbacks, keeps remote users in a map keyed by user id, and shows one
 * remote user's decoded video inside a FrameLayout. A video-state notification with code 1 first
 * posts a delete of the current user's view and then a create for the notifying user; both run
 * later on the main looper through RemoteViewTask, in the order posted. Creating a view calls
 * open, which starts the remote stream and makes that user current. Incoming frames go to the
 * current user's view and may trigger a one-time screenshot. Views are attached only after
 * setEpaViewFrame has supplied a frame.
 */
package com.huawei.ads.sdk.epa.service;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.rtsa.RTSAEngine;
import com.huawei.ads.rtsa.RTSAEngineCallback;
import com.huawei.ads.rtsa.RTSAJni;
import com.huawei.ads.rtsa.data.video.FrameVideoOption;
import com.huawei.ads.rtsa.data.video.VideoFrameDataBo;
import com.huawei.ads.sdk.epa.data.rtc.RTSAUser;
import com.huawei.ads.sdk.epa.service.observer.EPAObserver;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.epa.view.DecodeTextureView;
import com.huawei.ads.sdk.utils.AdsBimapUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * rtsa引擎回调类
 */
public class RtsaEngineHandler implements RTSAEngineCallback {
    /**
     * Hex form of frame metadata that marks the accepted camera; a frame whose metadata hex
     * differs is rejected.
     */
    private static final String IPM_VISION = "02";

    /**
     * User whose view receives decoded frames; open sets it and the frame callback reads it.
     */
    private RTSAUser mCurrentRemoteUser;

    private String roomId;

    public FrameLayout epaViewFrame;

    /**
     * Remote users keyed by id: added when they come online and removed when they go offline.
     * createRemoteView and deleteRemoteView look users up here.
     */
    private Map<String, RTSAUser> rtsaUsers = new HashMap<>();

    /**
     * View currently attached to epaViewFrame, or null; createRemoteView and deleteRemoteView swap
     * it with compareAndSet.
     */
    private AtomicReference<DecodeTextureView> mCurrentView = new AtomicReference<>();

    /**
     * Bound to the main looper, so RemoteViewTask work and the view hierarchy changes it makes run
     * on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Result of the last metadata check against IPM_VISION.
     */
    private boolean lastOption = false;

    @Override
    public void onJoinRoomSuccess(String userId, String roomId, int result) {
        AdsLogUtil.d("RTSAEngineCallback", "join room success, roomId is " + roomId);
        // Stored so that users who come online later are tagged with this room.
        this.roomId = roomId;
    }

    @Override
    public void onRemoteCommandPacket(String userId, byte[] bytes, int result) {
        AdsLogUtil.d("RTSAEngineCallback", "onRemoteCommandPacket userId: " + userId + ", packet: " + ByteUtils.bytesToHexString(bytes));
    }

    @Override
    public void onRemoteUserOffline(String userId, int result) {
        AdsLogUtil.d("RTSAEngineCallback", "onRemoteUserOffline: " + userId + ", reason: " + result);

        // Ids not in the map are ignored; otherwise the view's pending work is removed before the
        // user is dropped.
        if (rtsaUsers != null && rtsaUsers.get(userId) != null) {
            RTSAUser user = rtsaUsers.get(userId);

            if (user != null && user.getDecodeAbleTextureView() != null) {
                user.getDecodeAbleTextureView().removeRunnable();
            }

            rtsaUsers.remove(userId);
        }
    }

    @Override
    public void onRemoteUserOnline(String userId) {
        AdsLogUtil.d("RTSAEngineCallback", "onRemoteUserOnline: " + userId);

        // A second online event for the same id replaces the earlier user object, along with its
        // view reference.
        RTSAUser user = new RTSAUser(userId);
        user.setmRoomId(roomId);
        rtsaUsers.put(userId, user);
    }

    @Override
    public void onRemoteVideoFrameData(String userId, int streamIndex, byte[] data, int eventCode, FrameVideoOption option) {
        // The option is deep-copied through a Gson round trip and the frame bytes are copied into
        // a new array, so decoding works on objects separate from the ones the engine passed in.
        FrameVideoOption rtsaOption = new Gson().fromJson(new Gson().toJson(option), FrameVideoOption.class);
        byte[] copyData = new byte[data.length];
        System.arraycopy(data, 0, copyData, 0, data.length);
        // Frames without metadata skip the camera check. If the metadata hex differs from
        // IPM_VISION, a two-byte command goes back to that user, video is reported as not live,
        // and the frame is dropped.
        if (rtsaOption.getMetaData() != null) {
            String cameraVision = ByteUtils.bytesToHexString(rtsaOption.getMetaData());
            lastOption = IPM_VISION.equals(cameraVision);
            if (!lastOption) {
                AdsLogUtil.d("RTSAEngineCallback", "cameraVision is " + cameraVision);
                RTSAEngine.getInstance().sendCommandData(userId, new byte[]{0x02, 0x0});
                EPAObserver.getInstance().getIsVideoLive().postValue(false);
                return;
            }
        }

        // Frames go to the current remote user whatever userId sent them; with no current user
        // they are only logged.
        RTSAUser rtsaUser = mCurrentRemoteUser;
        VideoFrameDataBo videoFrameDataBo = new VideoFrameDataBo();
        videoFrameDataBo.initFrameDataByOption(copyData, rtsaOption);

        if (rtsaUser != null) {
            DecodeTextureView decodeAbleTextureView = rtsaUser.getDecodeAbleTextureView();
            if (decodeAbleTextureView != null) {
                decodeAbleTextureView.postDecodeFrameData(videoFrameDataBo, streamIndex);

                // Once the view reports valid video, every such frame posts live as true and tries
                // to take a screenshot.
                if (decodeAbleTextureView.isValidVideo) {
                    EPAObserver.getInstance().getIsVideoLive().postValue(true);
                    saveEndOrExitImage(decodeAbleTextureView);
                }
            }
        } else {
            AdsLogUtil.d("RTSAEngineCallback", "rtsaUser is null");
        }
    }

    @Override
    public void onRemoteVideoStateChangedNotify(String userId, int streamIndex, int code, int state) {
        AdsLogUtil.d("RTSAEngineCallback", "onRemoteVideoStateChangedNotify: " + userId + ", state: " + code + ", reason: " + state);
        // Code 1 swaps the displayed user: the delete and the create are both posted to the same
        // looper, so the old view is removed before the new one is built.
        if (code == 1) {
            deleteAllRemoteView();
            asyncCreateRemoteView(userId);
        } else {
            AdsLogUtil.d("RTSAEngineCallback", "stop, reason is " + state);
        }
    }

    /**
     * 为用户准备渲染视图并开始接收远端视频流
     *
     * @param user 连接用户
     * @return decodeAbleTextureView
     */
    public DecodeTextureView open(RTSAUser user) {
        // A null user returns null and leaves mCurrentRemoteUser unchanged.
        if (user == null) {
            return null;
        }
        // A user who already has a view keeps it, and the stream is not restarted. Otherwise a 480
        // by 480 view is created and RTSAJni.startRemoteVideoStream is called; its result is only
        // logged. In both cases the user becomes current.
        DecodeTextureView decodeAbleTextureView = user.getDecodeAbleTextureView();
        if (decodeAbleTextureView == null) {
            decodeAbleTextureView = new DecodeTextureView(ContextUtil.getApplication(), 480, 480);
            decodeAbleTextureView.setUserId(user.getmUserId());
            user.setDecodeAbleTextureView(decodeAbleTextureView);
            int ret = RTSAJni.startRemoteVideoStream(user.getmUserId(), 1);
            AdsLogUtil.d("RTSAEngineCallback", "startRemoteVideoStream() result:" + ret);
            user.setmIsStreaming(true);
        }
        mCurrentRemoteUser = user;
        return decodeAbleTextureView;
    }

    /**
     * 释放用户的渲染视图并停止其远端视频流
     *
     * @param user 连接用户
     */
    public void close(RTSAUser user) {
        // Null inputs return early.
        if (user == null) {
            AdsLogUtil.i("RTSAEngineCallback", "user is null");
            return;
        } else {
            // Frees the view's drawing cache and clears the view from the user. The stream is
            // stopped only while the user is marked streaming, and the flag is then reset, so a
            // repeated close stops nothing further.
            View localTextureView = user.getDecodeAbleTextureView();
            if (localTextureView != null) {
                localTextureView.destroyDrawingCache();
                user.setDecodeAbleTextureView(null);
            }
        }

        if (user.ismIsStreaming()) {
            int ret = RTSAJni.stopRemoteVideoStream(user.getmUserId(), 1);
            AdsLogUtil.d("RTSAEngineCallback", "stop remoteVideoStream: " + ret);
            user.setmIsStreaming(false);
        }
    }

    /**
     * 需要时保存当前视频画面截图
     */
    public void saveEndOrExitImage(DecodeTextureView renderableTextureView) {
        // Saves at most once per request. The flag is cleared only once a bitmap exists, so frames
        // that arrive before the view has a bitmap leave the request pending for a later frame.
        if (!EpaUtil.isNeedSaveImage) {
            return;
        }
        AdsLogUtil.d("RTSAEngineCallback", "start saveImage");
        if (renderableTextureView.getBitmap() == null) {
            return;
        }
        EpaUtil.isNeedSaveImage = false;
        // The returned file name is stored in EpaUtil.epaEndOrErrorImageName; the name is built
        // from the current time in milliseconds.
        EpaUtil.epaEndOrErrorImageName = AdsBimapUtils.saveJPGFile("/xcar/log/adsrpalog/h264pic/",
                "epa_" + System.currentTimeMillis(), renderableTextureView.getBitmap());
        AdsLogUtil.d("RTSAEngineCallback", "end saveImage");
    }

    /**
     * 异步创建渲染视图
     */
    public void asyncCreateRemoteView(String remoteUserId) {
        AdsLogUtil.i("RTSAEngineCallback", "asyncCreateRemoteView start:" + remoteUserId);
        // Mode 0 makes RemoteViewTask call runCreateRemoteView on the main thread.
        mHandler.post(new RemoteViewTask(this, remoteUserId, 0));
    }

    /**
     * 异步移除渲染视图
     */
    public void asyncDeleteRemoteView(String userId) {
        AdsLogUtil.i("RTSAEngineCallback", "asyncDeleteRemoteView start");
        // Mode 1 routes to runDeleteRemoteView.
        mHandler.post(new RemoteViewTask(this, userId, 1));
    }

    private void createRemoteView(String remoteUserId) {
        RTSAUser remoteUser = rtsaUsers.get(remoteUserId);
        DecodeTextureView userView = open(remoteUser);
        DecodeTextureView currentView = mCurrentView.get();
        // If the opened view is already current, nothing is swapped or attached.
        if (Objects.equals(currentView, userView)) {
            return;
        }

        AtomicReference<DecodeTextureView> newReference = mCurrentView;
        // The loop retries compareAndSet only while the reference still holds currentView; if
        // another thread changed it first, that thread's value is kept.
        while (!newReference.compareAndSet(currentView, userView)) {
            if (newReference.get() != currentView) {
                break;
            }
        }

        // The view is added only to an empty frame, as a square whose side is the frame height
        // minus the two-button height, 24dp in pixels and 100. For example, a 1000 px frame with
        // 200 px buttons and 24dp equal to 48 px gives 1000 - 200 - 48 - 100 = 652.
        if (epaViewFrame != null && epaViewFrame.getChildCount() == 0) {
            EpaUtil.videoHeight = epaViewFrame.getHeight()
                    - EpaUtil.twoBtnHeight - DisplayUtil.dp2px(epaViewFrame.getContext(), 24.0F) - 100;

            epaViewFrame.addView(mCurrentView.get(),
                    new FrameLayout.LayoutParams(EpaUtil.videoHeight, EpaUtil.videoHeight, Gravity.CENTER_HORIZONTAL));
        }
    }

    /**
     * Closes the user's view and stream first, then, if the frame has children, stops the current
     * view's pending work and removes all its views, and finally clears mCurrentView unless
     * another thread has replaced it.
     */
    private void deleteRemoteView(String remoteUserId) {
        RTSAUser remoteUser = rtsaUsers.get(remoteUserId);
        close(remoteUser);

        DecodeTextureView currentView = mCurrentView.get();
        if (Objects.equals(currentView, null)) {
            return;
        }

        if (epaViewFrame != null && epaViewFrame.getChildCount() != 0) {
            currentView.removeRunnable();
            epaViewFrame.removeAllViews();

            AdsLogUtil.i("RTSAEngineCallback", "asyncDeleteRemoteView remove success");
        }

        AtomicReference<DecodeTextureView> newReference = mCurrentView;
        while (!newReference.compareAndSet(currentView, null)) {
            if (newReference.get() != currentView) {
                break;
            }
        }
    }

    /**
     * 异步删除当前远端用户的渲染视图
     */
    public void deleteAllRemoteView() {
        // Does nothing until some user has been opened; otherwise it queues deletion for the
        // current user's id.
        if (mCurrentRemoteUser == null) {
            return;
        }
        asyncDeleteRemoteView(mCurrentRemoteUser.getmUserId());
    }

    public void setEpaViewFrame(FrameLayout epaViewFrame) {
        this.epaViewFrame = epaViewFrame;
    }

    /**
     * Static entry points that let RemoteViewTask reach the private create and delete methods.
     */
    public static void runDeleteRemoteView(RtsaEngineHandler handler, String userId) {
        handler.deleteRemoteView(userId);
    }

    public static void runCreateRemoteView(RtsaEngineHandler handler, String userId) {
        handler.createRemoteView(userId);
    }
}
