/*
 * Shows a remote video stream in a fragment and joins the video room once room details arrive.
 * onCreateView inflates the layout into root. onViewCreated then calls initView, which builds the
 * engine and looks up the views, and then initObserver, which subscribes to two LiveData values on
 * the shared EPAObserver. A valid room info value creates a handler bound to the video frame,
 * creates the RTSA engine and joins the room. The video-live flag toggles the loading indicator
 * and sizes the car image. When the activity finishes or the fragment is removed, onPause detaches
 * the observers, leaves the room and destroys the engine.
 */
package com.huawei.ads.sdk.epa.view.fragment;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rtsa.RTSAEngine;
import com.huawei.ads.rtsa.data.RtcRoomInfo;
import com.huawei.ads.sdk.epa.service.EpaRtsaEngine;
import com.huawei.ads.sdk.epa.service.RtsaEngineHandler;
import com.huawei.ads.sdk.epa.service.observer.EPAObserver;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.releaseadssdk.R;

public class BaseRemoteVideoFragment extends Fragment {
    private static final String TAG = "EPARemoteVideoFragment";
    public EpaRtsaEngine epaRtsaEngine;
    public RtsaEngineHandler rtsaEngineHandler;
    public ImageView mCarView;
    public FrameLayout epaViewFrame;
    public View root;
    /**
     * Set to true after the first successful join path; nothing in this class resets it, so later
     * room info emissions never create a second engine.
     */
    public boolean isJoinSuccess = false;

    /**
     * Ignores room info that is null or has an empty appId, and ignores any value once joined.
     * Otherwise it builds a fresh handler that renders into epaViewFrame. This handler is separate
     * from the one given to epaRtsaEngine in initView.
     */
    private void roomInfoChanged(RtcRoomInfo value) {
        if (value == null || TextUtils.isEmpty(value.getAppId())) {
            AdsLogUtil.d(TAG, "request roomInfo failed");
            return;
        }
        if (isJoinSuccess) {
            AdsLogUtil.d(TAG, "already in room, and not need join room");
            return;
        }
        rtsaEngineHandler = new RtsaEngineHandler();
        rtsaEngineHandler.setEpaViewFrame(epaViewFrame);
        // The engine is created with the handler and room info before joinRoom is called on the
        // same room info.
        RTSAEngine.create(getContext(), rtsaEngineHandler, value);
        epaRtsaEngine.joinRoom(value);
        // Prevents a repeat join when LiveData redelivers its latest value, for example to an
        // observer added again after the view is recreated.
        isJoinSuccess = true;
    }

    /**
     * true hides the loading view and false shows it; in both cases the car image is resized and
     * made visible.
     */
    private void videoLiveChanged(Boolean value) {
        root.findViewById(R.id.epa_video_loading).setVisibility(value ? View.GONE : View.VISIBLE);
        initLayoutParams();
        mCarView.setVisibility(View.VISIBLE);
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup,
                             @androidx.annotation.Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        root = layoutInflater.inflate(R.layout.fragment_epa_remote_video, viewGroup, false);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdsLogUtil.d(TAG, "onActivityCreated");
        // initView must run first because both observer callbacks use epaRtsaEngine, epaViewFrame
        // and mCarView.
        initView();
        initObserver();
    }

    /**
     * Sizes the car image from the video height and keeps the bitmap's aspect ratio. For example,
     * with videoHeight 1000, width = 184; a 400x200 bitmap gives height 184*200/400 = 92 and
     * topMargin (1000-92)/2 = 454, which centres it vertically.
     */
    public void initLayoutParams() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCarView.getLayoutParams();
        // The cast below requires EpaUtil.carImgId to resolve to a BitmapDrawable.
        Drawable widthDrawable = getResources().getDrawable(EpaUtil.carImgId);
        float carImgWidth = 0.184f;
        Bitmap carBitmap = ((BitmapDrawable) widthDrawable).getBitmap();
        if (carBitmap != null) {
            float carImgLayoutWidth = EpaUtil.videoHeight * carImgWidth;
            layoutParams.width = (int) carImgLayoutWidth;
            int carImgLayoutHeight = (int) (carImgLayoutWidth * carBitmap.getHeight() / carBitmap.getWidth());
            layoutParams.height = carImgLayoutHeight;
            layoutParams.topMargin = (EpaUtil.videoHeight - carImgLayoutHeight) / 2;
            mCarView.setLayoutParams(layoutParams);
            mCarView.setImageBitmap(carBitmap);
        }
    }

    public void initObserver() {
        // Observing with the view lifecycle owner ties both subscriptions to this view instance
        // rather than to the fragment.
        EPAObserver.getInstance().getRtcroomInfo().observe(getViewLifecycleOwner(), this::roomInfoChanged);
        EPAObserver.getInstance().getIsVideoLive().observe(getViewLifecycleOwner(), this::videoLiveChanged);
    }

    public void initView() {
        epaRtsaEngine = new EpaRtsaEngine();
        epaRtsaEngine.setHandler(new RtsaEngineHandler());
        epaViewFrame = root.findViewById(R.id.epa_video_frame);
        mCarView = root.findViewById(R.id.epa_main_car);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the car image size after rotation or another configuration change, using the
        // current EpaUtil.videoHeight.
        initLayoutParams();
    }

    /**
     * rtsaEngineHandler is null until a room has been joined, so remote views are cleared only in
     * that case.
     */
    public void remoteObservers() {
        if (rtsaEngineHandler != null) {
            rtsaEngineHandler.deleteAllRemoteView();
        }
        EPAObserver.getInstance().getRtcroomInfo().removeObservers(getViewLifecycleOwner());
        EPAObserver.getInstance().getIsVideoLive().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaves and destroys the engine only when the activity is finishing or this fragment is
        // being removed, so an ordinary pause keeps the room.
        if (requireActivity().isFinishing() || isRemoving()) {
            remoteObservers();
            AdsLogUtil.d(TAG, "leaveRoom");
            // The room is left before the engine is destroyed.
            epaRtsaEngine.leaveRoom();
            epaRtsaEngine.destroy();
        }
    }
}
