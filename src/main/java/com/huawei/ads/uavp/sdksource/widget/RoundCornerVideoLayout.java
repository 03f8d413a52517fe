/*
 * Hosts a live camera stream inside a rounded-corner frame and lets the user move between three
 * pages (front, back and surround) by swiping or by commands from the video controller. init reads
 * the persisted user id and remote state, inflates the bound layout, works out frame sizes from
 * the screen width, and schedules initVideo, which creates the VideoControllerImpl singleton and
 * opens it. Controller callbacks arrive as VideoListener calls; onFrameVideoChange hands them to
 * the main thread, where updateStatus picks the page and addVideoView lays out title, selector,
 * car image and preview. Page changes go through switchCamera, which sends the camera command and
 * shows the loading view until decoded frames arrive. The visibility of llLoading doubles as the
 * "switch in progress" flag that onTouchEvent and onDecodeFrameSuccess read, so views and the
 * fields mPageIndex, mCameraIndex and mIsFullSurround must stay in step.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.controlcommon.ConditionCallbackDispatcher;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.embed.ApiInterceptor;
import com.huawei.ads.uavp.embed.BooleanListener;
import com.huawei.ads.uavp.embed.EmptyTag;
import com.huawei.ads.uavp.embed.RefreshCallback;
import com.huawei.ads.uavp.embed.RoundCornerApi;
import com.huawei.ads.uavp.embed.RoundCornerDrawer;
import com.huawei.ads.uavp.embed.StateMarker;
import com.huawei.ads.uavp.embed.TextBuilder;
import com.huawei.ads.uavp.embed.ViewRangeTable;
import com.huawei.ads.uavp.sdksource.databinding.ComponentVideoBinding;
import com.huawei.ads.uavp.sdksource.view.CallbackDispatcher;
import com.huawei.ads.uavp.sdksource.view.Skin;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.interfaces.VideoController;
import com.huawei.ads.uavp.uavpbase.interfaces.VideoListener;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ScreenUtil;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkChangeListener;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkUtil;
import com.huawei.ads.uavp.video.controller.impl.VideoControllerImpl;
import com.huawei.ads.uavp.video.controller.impl.VideoViewStateCallBack;
import com.huawei.ads.uavp.video.widget.DecodeTextrueView;
import com.huawei.releaseadssdk.R;


import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class RoundCornerVideoLayout extends ConstraintLayout
        implements RoundCornerApi, VideoListener, NetWorkChangeListener {
    private static final String TAG = "RoundCornerVideoLayout";
    private static final double NORMAL_VIDEO_ASPECT_RATIO = 1.0;
    /**
     * Height-to-width ratio of the 16:9 frame; a 984px wide frame gives (int)(0.5625 * 984) =
     * 553px height.
     */
    private static final double PHONE_HOME_VIDEO_ASPECT_RATIO = 0.5625;
    /**
     * Longest gap in milliseconds allowed between two onFrameDataReversionCallBack calls before
     * the stream is reset.
     */
    private static final Long FRAME_DATA_RECEIVE_TIME_OUT = 2000L;
    /**
     * Preference key for the remote service state; onNetAvailable acts only on value 2, and
     * cruiseFinish writes it back to 0.
     */
    private static final String REMOTE_SERVICE_STATE = "remoteVideoState";
    /**
     * Margin in dp below the page selector; resetRgPointLayoutParams adds the camera cover height
     * on top of it.
     */
    private static final int BOTTOM_LAYOUT_MARGIN = 12;
    /**
     * Divisor for the skin car length in setCarSize; a car whose length equals 16 scales to
     * exactly mCarSurroundX.
     */
    private static final float NORMAL_CAR_LENGTH = 16.0F;
    private static final float PAD_PORTRAIT_VIDEO_MARGIN_LEFT_RIGHT = 24.0F;
    private static final float PHONE_PORTRAIT_VIDEO_MARGIN_LEFT_RIGHT = 16.0F;
    /**
     * Fraction of screen height kept as mBottomPanelHeight; on a 2400px tall screen that is
     * 1440px.
     */
    private static final float PHONE_BOTTOM_PANEL_HEIGHT_ADJUST = 0.60F;
    /**
     * Height in dp subtracted when centering the loading image vertically in setLoadingViewLayout.
     */
    private static final int PHONE_VIDEO_VIEW_TITLE_HEIGHT = 104;
    /**
     * Prefix of the generated user id; a stored id equal to the bare prefix is treated as missing
     * and replaced.
     */
    private static final String GROUP_START = "ADSPhone-";
    private static final float CAR_MODEL_HYBRID_WIDTH = 998.0f;
    private static final float CAR_MODEL_HYBRID_HEIGHT = 1957.0f;

    /**
     * Fallback bitmap size used by setCarSize when the decoded car image reports a zero width or
     * height.
     */
    private static final float DEFAULT_CAR_WIDTH = 1200.0f;
    private static final float DEFAULT_CAR_HEIGHT = 2250.0f;

    /**
     * Preference key for the user id that open passes to the controller; it survives restarts so
     * the same id is reused.
     */
    private static final String KEY_VIDEO_USER_ID = "KEY_VIDEO_USER_ID";

    /**
     * Keys looked up in ViewRangeTable per vehicle type by getCameraCoverHeight, one for the
     * front/back pages, one for the surround page.
     */
    private static final String KEY_FRONT = "Front";

    private static final String KEY_SURROUND = "Surround";

    // crop ratio : video width : video height
    private static final float[] CONFIG_CAR_WIDTH_HEIGHT
            = {CAR_MODEL_HYBRID_WIDTH, CAR_MODEL_HYBRID_HEIGHT};

    // Preview margins used when the view size is not known yet:
    // [0] top/bottom for the small card, [1] left/right for full surround.
    private static final int[] CONFIG_CAR_MARGIN_HYBRID = {228, 418};

    /**
     * Minimum horizontal swipe distance in pixels that changes the page; onTouchEvent first
     * requires a move of more than 30px.
     */
    private static final int FINGER_DISTANCE = SizeUtil.dp2px(30.0F);

    /**
     * Saves a layer before children draw and paints the corner mask after; also returned as the
     * ApiInterceptor and resized in onSizeChanged.
     */
    private final RoundCornerDrawer mHelper = new RoundCornerDrawer();

    // page name ： text array
    private final String[] mArrPageName = {"前视", "后视", "俯视"};

    // page id : view id array
    private final int[] mArrPageId
            = {R.id.select_front, R.id.select_back, R.id.select_round};

    /**
     * Element i is the camera shown on page i; the code compares mPageIndex with Camera.mId, so
     * surround-page checks depend on SURROUND's mId matching its position here.
     */
    private final Camera[] mArrCameraToPageIndex
            = new Camera[]{Camera.FRONT, Camera.BACK, Camera.SURROUND};

    /**
     * Lets close run its leave-and-clear work once; open sets it back to false so a later close
     * works again.
     */
    private final AtomicBoolean mIsFinishVideo = new AtomicBoolean(false);

    private Context mContext;

    private ComponentVideoBinding mBinding;

    private VideoControllerImpl mController;

    /**
     * Current page, 0 to 2, used as an index into the name, view id and camera arrays.
     */
    private int mPageIndex = 0;

    private String mVideoUserId;

    // watchdog
    private long mLastTime = 0;

    /**
     * Big-card mode: surround page only, with the title and page selector hidden and swipes
     * ignored.
     */
    private boolean mIsFullSurround = false; // 是否全环视

    // 当前景象的页面，前后左右
    private Camera mCameraIndex;

    /**
     * Camera most recently passed to switchCamera, kept even when no command is sent.
     */
    private Camera mTargetCamera;

    /**
     * View size from the last onSizeChanged; both stay 0 until the first layout, which sends
     * setPreviewCrop to the default margins.
     */
    private int mPreviewWidth;
    private int mPreviewHeight;
    /**
     * Small-card frame size captured by addVideoView outside big-card mode.
     */
    private int mCurrentSmallWidth;
    private int mCurrentSmallHeight;
    private float mDownX;

    private RefreshCallback mResetSizeCallBack;

    private StateMarker mStartClickCallBack;

    private BooleanListener mVideoInitCallBack;

    private EmptyTag mVideoSwitchCallBack;

    /**
     * Remote state read from preferences at init and on onNetAvailable.
     */
    private int mCurrentRemoteNetState = 0;

    /**
     * Updated by the network listener; appRestartEngine and setRemoteServiceReconnection only tear
     * down the stream while it is true.
     */
    private boolean mIsCurrNetworkAvailable = true;

    /**
     * Starts as OFF; createAndOpenController skips creating the controller when this state reports
     * finish or exit.
     */
    private UAvpRealState mUAvpRealState = UAvpRealState.OFF;

    /**
     * Cleared by open and set by onFrameVideoChange; switchCamera uses it to tell whether surround
     * frames are already flowing.
     */
    private boolean mIsGotFrameData = false;

    private int mLastFrameVideoIndex = 0;

    /**
     * Height basis for scaling the car image, taken from the corner frame height in onSizeChanged
     * on the surround page.
     */
    private float mCarSurroundX = 0;

    private int mRoundCornerWNormal;

    private int mNormalEqualRoundCornerH;

    /**
     * Vertical space budget that reCalcVideoSizeParam shrinks the frame to fit.
     */
    private float mBottomPanelHeight;

    private int m16To9RoundCornerW;

    private int m16To9RoundCornerH;

    /**
     * Square frame used on the surround page for screens passing isAdapt2Sw600Dp; its side equals
     * the 16:9 frame height.
     */
    private int mRoundCornerWSw600;
    private int mRoundCornerHSw600;
    /**
     * Written by the texture view's surface callbacks; while true addDecodeTextureView leaves the
     * texture view where it is.
     */
    private volatile boolean mSurfaceIsAvailable = false;

    public RoundCornerVideoLayout(Context context) {
        this(context, null);
    }

    public RoundCornerVideoLayout(Context context,
            @Nullable AttributeSet attrs) {
        // Passes -1 as the default style attribute to the three-argument constructor.
        this(context, attrs, -1);
    }

    public RoundCornerVideoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reads persisted state, inflates the layout, starts the rounded-corner drawer and network
     * listener, then derives all frame sizes from the screen width.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        mIsCurrNetworkAvailable = NetWorkUtil.isConnectedNetwork();
        mCurrentRemoteNetState
                = SharedPreferencesUtil.getInteger(REMOTE_SERVICE_STATE, 0);

        mVideoUserId = SharedPreferencesUtil.getString(KEY_VIDEO_USER_ID);

        // Generates "ADSPhone-" followed by a dash-free random UUID (32 hex characters) and stores
        // it so later instances reuse it.
        if (TextUtils.isEmpty(mVideoUserId) || GROUP_START.equals(mVideoUserId)) {
            mVideoUserId = TextBuilder.newStringBuilder(GROUP_START)
                    .append(UUID.randomUUID().toString().replace("-", ""))
                    .toString();
            SharedPreferencesUtil.put(KEY_VIDEO_USER_ID, mVideoUserId);
        }

        Log.i(TAG, " mVideoUserId is null  ", null == mVideoUserId, " mIsCurrNetworkAvailable ",
                mIsCurrNetworkAvailable,
                " mCurrentRemoteNetState ", mCurrentRemoteNetState);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflates with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.component_video, this, true);

        assert mBinding != null;
        // data binding variable id of this layout
        mBinding.setVariable(7, this);

        mBinding.ivCar.setImageResource(Skin.get().getCarSurrounRes(UAvpModule.getVehicleType()));

        mHelper.init(mContext, attrs, this);

        NetWorkUtil.addListener(this);

        // At this point the width fields are still 0, so the heights initVideo derives are 0 until
        // the statements below set them; the controller it schedules runs 200ms later on the main
        // thread.
        initVideo();

        int screenWidth = ScreenUtil.getScreenWidth(getResources());

        // Side margin in dp for each side; with a 1080px screen and 48px margin the frame width is
        // 1080 - 96 = 984px.
        int marginLeft = (int) (ScreenUtil.isAdapt2Sw600Dp(mContext)
                ? PAD_PORTRAIT_VIDEO_MARGIN_LEFT_RIGHT
                : PHONE_PORTRAIT_VIDEO_MARGIN_LEFT_RIGHT);
        marginLeft = SizeUtil.dp2px(marginLeft);
        Log.i(TAG, " marginHorizontal >>> ", marginLeft);

        mBottomPanelHeight = ScreenUtil.getScreenHeight() * PHONE_BOTTOM_PANEL_HEIGHT_ADJUST;

        // 全环视 16 : 9
        m16To9RoundCornerW = screenWidth - marginLeft * 2;
        m16To9RoundCornerH = (int) (PHONE_HOME_VIDEO_ASPECT_RATIO * m16To9RoundCornerW);

        // 竖屏或者横屏的前视后视
        mRoundCornerWNormal = screenWidth - marginLeft * 2;
        mNormalEqualRoundCornerH = (int) (NORMAL_VIDEO_ASPECT_RATIO * mRoundCornerWNormal);

        // On wide screens the surround frame is a square whose side equals the 16:9 height, e.g.
        // 553 by 553.
        mRoundCornerWSw600 = m16To9RoundCornerH;
        mRoundCornerHSw600 = (int) (NORMAL_VIDEO_ASPECT_RATIO * mRoundCornerWSw600);

        // Raises the page selector above the area covered by the camera range of the current page,
        // which is the front range for page 0.
        if (!mIsFullSurround) {
            // Hybrid layout re-construct view.
            int range = getCameraCoverHeight();
            resetRgPointLayoutParams(range);
        }
        Log.i(TAG, " init() finish ");
    }

    public void addLifeCycle(LifecycleOwner lifecycleOwner) {
        mBinding.loadingIv.observeLifecycle(lifecycleOwner);
    }

    /**
     * Runs on the main thread after a frame change: notifies the switch callback, records the
     * small-card size, then sets title, selector, preview layout and car image for mPageIndex.
     */
    public void addVideoView() {

        Log.i(TAG, " addVideoView：mCurrentCamera: ", mCameraIndex, " mPageIndex: ", mPageIndex,
                " mIsFullSurround ", mIsFullSurround);

        if (mVideoSwitchCallBack != null) {
            mVideoSwitchCallBack.receive(mPageIndex);
        }

        // Only recorded outside big-card mode so that the small-card size survives while the big
        // card is shown.
        if (!mIsFullSurround) {
            mCurrentSmallWidth = getVideoViewW();
            mCurrentSmallHeight = getVideoViewH();
        }

        mBinding.tvTitle.setText(mArrPageName[mPageIndex]);
        mBinding.selectGroup.setCheckedId(mArrPageId[mPageIndex]);
        // The surround page crops the preview to fit the car overlay; front and back fill the
        // container and hide the car.
        if (mPageIndex == mArrCameraToPageIndex[2].mId) {
            setPreviewCrop();
            if (mIsFullSurround) {
                mBinding.selectGroup.setVisibility(GONE);
                mBinding.tvTitle.setVisibility(GONE);
            } else {
                mBinding.tvTitle.setVisibility(VISIBLE);
                mBinding.selectGroup.setVisibility(VISIBLE);
            }
        } else { // front and back
            resetPreviewDimension();

            if (mIsFullSurround) {
                mBinding.selectGroup.setVisibility(GONE);
                mBinding.tvTitle.setVisibility(GONE);
            } else {
                mBinding.tvTitle.setVisibility(VISIBLE);
                mBinding.selectGroup.setVisibility(VISIBLE);
            }
            mBinding.ivCar.setVisibility(GONE);
        }

        if (mPageIndex == mArrCameraToPageIndex[2].mId) {
            mBinding.ivCar.setVisibility(VISIBLE);
        }

        // Hiding the loading view ends the switching state checked by onTouchEvent and
        // onDecodeFrameSuccess.
        mBinding.llLoading.setVisibility(GONE);
    }

    @Override
    public void appRestartEngine() {
        Log.i(TAG, " appRestartEngine()_1 ", mUAvpRealState, " mIsCurrNetworkAvailable ",
                mIsCurrNetworkAvailable);
        // Without network the engine is left running; otherwise it leaves and closes, and the
        // close callback rebuilds the view through postRefreshTask.
        if (mIsCurrNetworkAvailable) {
            leaveAndClose(this::postRefreshTask);
        }
    }

    public void close() {
        Log.i(TAG, "RoundCornerVideoLayout close mIsFinishVideo : ", mIsFinishVideo.get());
        // compareAndSet makes repeated calls from onDetachedFromWindow and cruiseFinish leave only
        // once until open resets the flag.
        if (mIsFinishVideo.compareAndSet(false, true)) {
            leave(new ConditionCallbackDispatcher(this, 8), true);
            ThreadUtil.runOnMain(this::clearPreviewViews);
        }
    }

    /**
     * Reports the stopped state, closes the stream, and clears the remote state so a later
     * onNetAvailable does not reconnect.
     */
    public void cruiseFinish() {
        Log.i(TAG, " ===== cruiseFinish()  ===== ");
        if (mStartClickCallBack != null) {
            mStartClickCallBack.changed(false);
        }
        close();
        SharedPreferencesUtil.put(REMOTE_SERVICE_STATE, 0);
    }

    /**
     * Tears down the controller and the shared decode texture view; afterwards mController is
     * null, so leave and startVideoFrameRetry do nothing until initVideo creates a controller
     * again.
     */
    public void destroyVideoPlayer() {
        Log.i(TAG, " destroyVideoPlayer()_mController is null ", mController == null);
        if (mController != null) {
            mController.close(null);
            mController.setVideoViewDestroyState(true);
        }
        DecodeTextrueView.getInstance().userOffLine();
        DecodeTextrueView.getInstance().removeTextureViewActionCallBack();
        DecodeTextrueView.getInstance().releaseInstance();
        mContext = null;
        mController = null;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Saving the layer before children draw and drawing the mask after them clips the video
        // and overlays to the rounded frame.
        mHelper.saveLayer(canvas);
        super.draw(canvas);
        mHelper.onDraw(canvas);
    }

    public int get16To9RoundCornerW() {
        return m16To9RoundCornerW;
    }

    /**
     * Looks up the covered range for the vehicle type, using the surround key on the surround page
     * and the front key on every other page.
     */
    public int getCameraCoverHeight() {
        int frontCoverY = ViewRangeTable.getRange(UAvpModule.getVehicleType(), KEY_FRONT);
        int surroundCoverY = ViewRangeTable.getRange(UAvpModule.getVehicleType(), KEY_SURROUND);
        int cameraCoverY;
        if (mPageIndex == mArrCameraToPageIndex[2].mId) {
            cameraCoverY = surroundCoverY;
        } else {
            cameraCoverY = frontCoverY;
        }
        return cameraCoverY;
    }

    @Override
    public ApiInterceptor getHelperImpl() {
        return mHelper;
    }

    /**
     * Total video height is the cover range plus the frame height; the square height applies only
     * on the surround page of narrow screens, otherwise the 16:9 height.
     */
    public int getVideoViewH() {
        int cameraCoverHeight = getCameraCoverHeight();
        int preViewHeight = isNormalEqualAspectRatio()
                ? mNormalEqualRoundCornerH : m16To9RoundCornerH;
        return cameraCoverHeight + preViewHeight;
    }

    /**
     * Derives width from the full height returned by getVideoViewH: divided by 1.0 on the surround
     * page, otherwise by 0.5625, so 600px height gives (int)(600 / 0.5625) = 1066px width.
     */
    public int getVideoViewW() {
        int cameraCoverHeight = getVideoViewH();
        double handleAspectRatio
                = mPageIndex == mArrCameraToPageIndex[2].mId
                ? NORMAL_VIDEO_ASPECT_RATIO : PHONE_HOME_VIDEO_ASPECT_RATIO;
        return (int) (cameraCoverHeight / handleAspectRatio);
    }

    /**
     * Frame height for the rounded mask: the 16:9 height on front and back, a square side on the
     * surround page chosen by screen class.
     */
    public int getWindowRoundCornerH() {
        int roundCornerH = m16To9RoundCornerH;
        if (mPageIndex == mArrCameraToPageIndex[2].mId) {
            if (ScreenUtil.isAdapt2Sw600Dp(mContext)) {
                roundCornerH = mRoundCornerHSw600;
            } else {
                roundCornerH = mNormalEqualRoundCornerH;
            }
        }
        Log.i(TAG, "getWindowRoundCornerH: " + roundCornerH);
        return roundCornerH;
    }

    /**
     * Width counterpart of getWindowRoundCornerH, with the same page and screen-class choice.
     */
    public int getWindowRoundCornerW() {
        int roundCornerW = m16To9RoundCornerW;
        if (mPageIndex == mArrCameraToPageIndex[2].mId) {
            if (ScreenUtil.isAdapt2Sw600Dp(mContext)) {
                roundCornerW = mRoundCornerWSw600;
            } else {
                roundCornerW = mRoundCornerWNormal;
            }
        }
        return roundCornerW;
    }

    /**
     * Recomputes the derived heights from the stored widths, which replaces any shrink made by
     * reCalcVideoSizeParam, then creates and opens the controller 200ms later on the main thread.
     */
    public void initVideo() {
        Log.i(TAG, "initVideo() ", mUAvpRealState);
        mNormalEqualRoundCornerH = (int) (NORMAL_VIDEO_ASPECT_RATIO * mRoundCornerWNormal);
        m16To9RoundCornerH = (int) (PHONE_HOME_VIDEO_ASPECT_RATIO * m16To9RoundCornerW);
        mRoundCornerWSw600 = m16To9RoundCornerH;
        mRoundCornerHSw600 = (int) (NORMAL_VIDEO_ASPECT_RATIO * mRoundCornerWSw600);
        ThreadUtil.runOnMain(this::createAndOpenController, 200);
    }

    @Override
    public void isAppOnResume(boolean isOnResume) {
        if (mController != null) {
            mController.isAppOnResume(isOnResume);
        }
    }

    /**
     * True only on the surround page of wide screens; isNormalEqualAspectRatio covers the same
     * page on narrow screens, so at most one of the two holds.
     */
    public boolean isFoldingEqualAspectRatio() {
        return (mPageIndex == mArrCameraToPageIndex[2].mId
                && ScreenUtil.isAdapt2Sw600Dp(mContext));
    }

    public boolean isFullSurround() {
        return mIsFullSurround;
    }

    public boolean isNormalEqualAspectRatio() {
        return (mPageIndex == mArrCameraToPageIndex[2].mId
                && !ScreenUtil.isAdapt2Sw600Dp(mContext));
    }

    public void leave(PCallback<Integer> callback, boolean isClose) {
        Log.i(TAG, "RoundCornerVideoLayout leave:", isClose,
                " mController == null ", mController == null);
        if (mController != null) {
            mController.leave(callback, isClose);
        }
    }

    /**
     * Leaves with close set, wrapping the callback in a CallbackDispatcher bound to this layout.
     */
    public void leaveAndClose(Callback callback) {
        Log.i(TAG, " leaveAndClose >>>");
        leave(new CallbackDispatcher(this, callback, 1), true);
    }

    @Override
    public void notifySwitchCameraFailedShowVideo() {
        Log.i(TAG, "notifySwitchCameraFailedShowVideo(): ");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i(TAG, "onAttachedToWindow()");
    }

    /**
     * Attaches the decode texture view on the main thread; the first camera command is taken from
     * mPageIndex only when no camera is selected yet.
     */
    @Override
    public void onCreateVideoSuccess() {
        Log.i(TAG, "RoundCornerVideoLayout onCreateVideoSuccess");
        ThreadUtil.runOnMain(this::attachDecodeTexture);
        if (mCameraIndex == null) {
            mCameraIndex = mArrCameraToPageIndex[mPageIndex];
            if (mController != null) {
                mController.switchCamera(mCameraIndex);
            }
        }
        Log.i(TAG, "RoundCornerVideoLayout onCreateVideoSuccess success mPageIndex: ",
                mPageIndex);
    }

    @Override
    public void onDecodeFrameSuccess(Camera videoFormat) {
        Log.filterRandom("i", 60, TAG, "onDecodeFrameSuccess() -->> ", videoFormat,
                " - ", mCameraIndex);
        // Forwards the frame when a switch is still loading, or when loading is done but frames
        // come from another camera, e.g. FRONT frames while BACK is shown.
        if ((mBinding.llLoading.getVisibility() == View.VISIBLE)
                || (mBinding.llLoading.getVisibility() == View.GONE
                && videoFormat != mCameraIndex)) {
            onFrameVideoChange(videoFormat, "onDecodeFrameSuccess");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregisters the network listener added in init before closing, so no callbacks reach a
        // detached view.
        super.onDetachedFromWindow();
        NetWorkUtil.removeListener(this);
        Log.i(TAG, "onDetachedFromWindow()");
        close();
    }

    @Override
    public void onFrameDataReversionCallBack() {
        // Watchdog: if consecutive callbacks are more than 2000ms apart, e.g. 10000 then 12500,
        // the stream is reset; the timestamp is updated on every call.
        long currTime = System.currentTimeMillis();
        if (mLastTime > 0
                && (currTime - mLastTime) > FRAME_DATA_RECEIVE_TIME_OUT) {
            Log.i(TAG, "onFrameDataReversionCallBack()_currTime : ", currTime);
            ThreadUtil.runOnMain(this::resetAndSwitchCamera);
        }
        mLastTime = currTime;
    }

    @Override
    public void onFrameVideoChange(Camera videoName, String position) {
        // Records the frame source here for switchCamera, then does the view work on the main
        // thread.
        mIsGotFrameData = true;
        mLastFrameVideoIndex = videoName.mId;
        ThreadUtil.runOnMain(() -> updateStatus(videoName, position));
    }

    @Override
    public void onNetAvailable() {
        mIsCurrNetworkAvailable = true;

        mCurrentRemoteNetState = SharedPreferencesUtil.getInteger(
                REMOTE_SERVICE_STATE, 0);
        Log.i(TAG, "network — onNetAvailable()_", mCurrentRemoteNetState);

        // Only state 2 triggers recovery; it is cleared first so a second onNetAvailable does not
        // schedule another one.
        if (mCurrentRemoteNetState == 2) {
            SharedPreferencesUtil.put(REMOTE_SERVICE_STATE, 0);
            ThreadUtil.runOnMain(this::scheduleNetworkRecover);
        }
    }

    @Override
    public void onNetLost() {
        Log.i(TAG, "network — onNetLost()_");
        // Only records the state; nothing is closed when the network drops.
        mIsCurrNetworkAvailable = false;
    }

    @Override
    public void onNoFrameDataReceiveCallBack() {
        Log.i(TAG, "onNoFrameDataReceiveCallBack ");
        UAvpModule.sendCommand(Command.AVP_VIDEO_OPEN);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Log.i(TAG, "RoundCornerVideoLayout onRestoreInstanceState");
        super.onRestoreInstanceState(state);
        // Restoring instance state re-adds the shared decode texture view, unless its surface is
        // already available.
        addDecodeTextureView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i(TAG, "onSizeChange() _ width", w, " height: ",
                h, " 参考-width：1148 height: 2037 ");

        // In big-card mode the mask covers the whole view; otherwise it uses the computed frame
        // size, which may differ from the view size.
        int roundCornerW = w;
        int roundCornerH = h;
        if (!mIsFullSurround) {
            roundCornerW = getWindowRoundCornerW();
            roundCornerH = getWindowRoundCornerH();
        }
        // The car image is scaled from the frame height, e.g. 984px on a narrow screen's surround
        // page.
        if (mPageIndex == mArrCameraToPageIndex[2].mId) {
            // 车模的缩放尺寸
            mCarSurroundX = roundCornerH;
            setCarSize();
        }
        mHelper.updateBounds(w, h, roundCornerW, roundCornerH);
        Log.i(TAG, TextBuilder.newStringBuilder("onSizeChanged mPageIndex:")
                .append(mPageIndex).append(" mIsFullSurround:").append(mIsFullSurround).append(
                        " w:")
                .append(w).append(" h:").append(h).append(" roundCornerW:")
                .append(roundCornerW)
                .append(" roundCornerH:").append(roundCornerH).toString());
        // Stored for setPreviewCrop, which falls back to default margins while these are 0.
        mPreviewWidth = w;
        mPreviewHeight = h;
    }

    @Override
    public void onSwitchCameraSuccess(Camera cameraName) {
        Log.i(TAG, "RoundCornerVideoLayout onSwitchCameraSuccess camera：",
                cameraName.mId, " mTargetCamera.mid: ",
                null == mTargetCamera ? "mTargetCamera is null"
                        : Integer.valueOf(mTargetCamera.mId),
                " mCurrentCamera.mid: ",
                null == mCameraIndex ? " mCurrentCamera is null "
                        : Integer.valueOf(mCameraIndex.mId));
        // Re-issues the switch for the current page on the main thread; switchCamera returns early
        // when that camera is already current.
        ThreadUtil.runOnMain(this::switchToCurrentPage);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Swipes are ignored while a switch is loading or in big-card mode, so a page change
        // cannot start during another.
        if (mBinding.llLoading.getVisibility() == VISIBLE || mIsFullSurround) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float upX = event.getX();
            int oldPageIndex = mPageIndex;
            // A rightward swipe moves to the previous page and a leftward one to the next,
            // wrapping both ways: down at 100 and up at 300 on page 0 gives page 2; a move over
            // 30px but not past FINGER_DISTANCE keeps the page yet still consumes the event.
            if (Math.abs(upX - mDownX) > 30.0F) {
                if (upX - mDownX > FINGER_DISTANCE) {
                    if (mPageIndex == 0) {
                        mPageIndex = mArrPageName.length - 1;
                    } else {
                        mPageIndex--;
                    }
                } else if (mDownX - upX > FINGER_DISTANCE) {
                    if (mPageIndex >= mArrPageName.length - 1) {
                        mPageIndex = 0;
                    } else {
                        mPageIndex++;
                    }
                }
                if (mResetSizeCallBack != null && oldPageIndex != mPageIndex) {
                    mResetSizeCallBack.refresh();
                }

                Log.i(TAG, "onTouchEvent() rgPoint visible：",
                        mBinding.selectGroup.getVisibility(),
                        " llLoading visible：",
                        mBinding.llLoading.getVisibility(),
                        " mPageIndex: ", mPageIndex);
                // Sends the camera command for the new page; with an unchanged page switchCamera
                // returns early.
                refreshCurrentCamera();

                return true;
            }
        }
        return false;
    }

    /**
     * Clears the frame flag, reports initialisation, makes sure the texture view is attached, then
     * opens the existing controller with the user id, or starts initVideo when there is none.
     */
    public void open() {
        Log.i(TAG, "RoundCornerVideoLayout open");
        mIsGotFrameData = false;
        if (mVideoInitCallBack != null) {
            Log.i(TAG, "RoundCornerVideoLayout - mVideoInitCallBack >>> ");
            mVideoInitCallBack.onStateChanged(true);
        }
        addDecodeTextureView();
        if (mController != null) {
            mIsFinishVideo.set(false);
            mController.open(mVideoUserId);
            mController.setVideoViewDestroyState(false);
        } else {
            initVideo();
        }
    }

    /**
     * Shrinks the frame height to fit the space left in the bottom panel on wide screens and keeps
     * the square surround frame equal to it.
     */
    public void reCalcVideoSizeParam(boolean isInTask, int resSpaceHeight,
            int preViewHeight, int topSelectHeight, int bottomCtrlHeight) {
        Log.i(TAG, "reCalcVideoSizeParam - 0 - resSpaceHeight >>> ",
                resSpaceHeight, " preViewHeight: ",
                preViewHeight, " taskSelectLayoutHeight: ", topSelectHeight,
                " ctrlLayoutHeight: ", bottomCtrlHeight,
                " mPageIndex: ", mPageIndex, " mNormalEqualRoundCornerH ", mNormalEqualRoundCornerH,
                " m16To9RoundCornerH : ",
                m16To9RoundCornerH, " isInTask >>> ", isInTask,
                " mBottomPanelHeight: ", mBottomPanelHeight);

        if (isInTask) {
            // In a task only the bottom controls are subtracted, e.g. 1440 - 300 = 1140, so a
            // 1200px frame height drops to 1140.
            float space = mBottomPanelHeight - bottomCtrlHeight;
            if (m16To9RoundCornerH > space
                    && ScreenUtil.isAdapt2Sw600Dp(mContext)) {
                Log.i(TAG, "reCalcVideoSizeParam - 1 - ", space);
                m16To9RoundCornerH = (int) space;
                mRoundCornerWSw600 = m16To9RoundCornerH;
                mRoundCornerHSw600 = (int) (NORMAL_VIDEO_ASPECT_RATIO * mRoundCornerWSw600);
            }
        } else {
            if (ScreenUtil.isAdapt2Sw600Dp(mContext)) {
                // Outside a task the top selector height is subtracted too; the surround page
                // compares with the square side, other pages with the 16:9 height.
                float space = mBottomPanelHeight
                        - topSelectHeight - bottomCtrlHeight;
                if (mPageIndex == mArrCameraToPageIndex[2].mId) {
                    //中间部分空间 小于 车模部分
                    Log.i(TAG, "reCalcVideoSizeParam - 2 -  ");
                    if (space < mRoundCornerHSw600) {
                        Log.i(TAG, "reCalcVideoSizeParam - 3 - ");
                        m16To9RoundCornerH = (int) space;
                        mRoundCornerWSw600 = m16To9RoundCornerH;
                        mRoundCornerHSw600 = (int) (NORMAL_VIDEO_ASPECT_RATIO * mRoundCornerWSw600);
                    }
                } else {
                    //中间部分空间 小于 16 : 9
                    if (space < m16To9RoundCornerH) {
                        Log.i(TAG, "reCalcVideoSizeParam - 4 - ");
                        m16To9RoundCornerH = (int) space;
                        mRoundCornerWSw600 = m16To9RoundCornerH;
                        mRoundCornerHSw600 = (int) (NORMAL_VIDEO_ASPECT_RATIO * mRoundCornerWSw600);
                        Log.i(TAG, " m16To9RoundCornerH >>> ", m16To9RoundCornerH);
                    }
                }
            }
        }
    }

    /**
     * Makes the preview fill its container with MATCH_PARENT (-1) and no margins; returns quietly
     * when there is no preview or no layout params.
     */
    public void resetPreviewDimension() {
        TextureView preview = (TextureView) mBinding.flStream.getChildAt(0);
        if (null == preview) {
            return;
        }

        FrameLayout.LayoutParams previewRatio = (FrameLayout.LayoutParams) preview
                .getLayoutParams();
        if (previewRatio == null) {
            return;
        }

        previewRatio.height = -1;
        previewRatio.width = -1;
        previewRatio.topMargin = 0;
        previewRatio.leftMargin = 0;
        previewRatio.bottomMargin = 0;
        previewRatio.rightMargin = 0;

        preview.setLayoutParams(previewRatio);
    }

    /**
     * Puts the selector the fixed dp margin plus h pixels above the bottom, clearing the covered
     * area.
     */
    public void resetRgPointLayoutParams(float h) {
        LayoutParams params = (LayoutParams) mBinding.selectGroup.getLayoutParams();
        params.bottomMargin = (int) (SizeUtil.dp2px(BOTTOM_LAYOUT_MARGIN) + h);
        mBinding.selectGroup.setLayoutParams(params);
    }

    @Override
    public void resetVideoInitState() {
        if (mVideoInitCallBack != null) {
            mVideoInitCallBack.onStateChanged(false);
        }
    }

    @Override
    public void retrySwitchCamera() {
        if (mUAvpRealState.isShowFullVideo()) {
            setFullSurround(true);
        }
    }

    /**
     * Entering big-card mode forces page 2; if page 2 was already current, clearing mCameraIndex
     * lets switchCamera reach its big-card branch instead of returning early.
     */
    public void setFullSurround(boolean isFullSurround) {
        Log.i(TAG, "setFullSurround: ", isFullSurround);
        if (isFullSurround) {
            if (mPageIndex == mArrCameraToPageIndex[2].mId) {
                mCameraIndex = null;
            }
            mPageIndex = 2;
        } else {
            // Leaving big-card mode goes back to page 0 only when big-card mode was on; otherwise
            // the page is kept.
            if (mIsFullSurround) {
                mPageIndex = 0;
            }
        }
        mIsFullSurround = isFullSurround;

        refreshCurrentCamera();
    }

    public void setLoadingViewLayout(int gravity) {
        LinearLayout.LayoutParams loadingImgParams
                = (LinearLayout.LayoutParams) mBinding.loadingIv.getLayoutParams();
        int imgLoadingMarginTop = 0;
        // For gravity 1 the top margin centres the image in the frame: on page 0 the video height
        // minus the cover equals the frame height, e.g. (553 - 312) / 2 = 120; other gravities use
        // margin 0.
        if (gravity == 1) {
            int imgHeight = SizeUtil.dp2px(PHONE_VIDEO_VIEW_TITLE_HEIGHT);
            if (mPageIndex == mArrCameraToPageIndex[0].mId) {
                imgLoadingMarginTop = (getVideoViewH() - getCameraCoverHeight() - imgHeight) / 2;
            } else {
                imgLoadingMarginTop = (getWindowRoundCornerH() - imgHeight) / 2;
            }
        }
        mBinding.llLoading.setGravity(gravity);
        loadingImgParams.topMargin = imgLoadingMarginTop;
        mBinding.loadingIv.setLayoutParams(loadingImgParams);
    }

    /**
     * Picks preview margins for the surround page from the stored view size, and resizes the car
     * image in every branch that has a size or falls back to defaults.
     */
    public void setPreviewCrop() {
        Log.i(TAG, "RoundCornerVideoLayout setPreviewCrop width: ",
                mPreviewWidth,
                " height:",
                mPreviewHeight,
                " mIsFullSurround: ",
                mIsFullSurround,
                " mCurrentSmallHeight ",
                mCurrentSmallHeight,
                " mCurrentSmallWidth ",
                mCurrentSmallWidth);

        TextureView preview = (TextureView) mBinding.flStream.getChildAt(0);
        if (preview == null) {
            return;
        }

        FrameLayout.LayoutParams previewRatio = (FrameLayout.LayoutParams) preview
                .getLayoutParams();
        previewRatio.height = -1;
        previewRatio.width = -1;
        boolean isFoldHomePage = ScreenUtil.isAdapt2Sw600Dp(mContext);
        if ((mPreviewWidth > 0 && mPreviewHeight > 0)) {
            // A landscape view outside big-card mode, or any landscape view on a wide screen,
            // keeps full width with zero side margins.
            if (mPreviewWidth > mPreviewHeight
                    && (!mIsFullSurround || isFoldHomePage)) {
                if (isFoldHomePage) {
                    float ratio;
                    if (mIsFullSurround) {
                        // 大卡片
                        ratio = (float) (mPreviewHeight) / CONFIG_CAR_WIDTH_HEIGHT[1];
                    } else {
                        ratio = (float) (mCurrentSmallHeight) / CONFIG_CAR_WIDTH_HEIGHT[1];
                    }
                    Log.i(TAG, " setCarSize() ratio - 1", ratio);
                    setCarSize();
                } else { // phone
                    float ratio = (float) (mCurrentSmallWidth)
                            / CONFIG_CAR_WIDTH_HEIGHT[0];
                    Log.i(TAG, " setCarSize() ratio - 2", ratio);
                    setCarSize();
                }
                previewRatio.leftMargin = 0;
                previewRatio.rightMargin = 0;
            } else {
                // Crop the preview sides so that the video height fills the view.
                float ratio = (float) (mPreviewHeight)
                        / CONFIG_CAR_WIDTH_HEIGHT[1];
                Log.i(TAG, " setCarSize() ratio - 3", ratio);
                setCarSize();
                previewRatio.topMargin = 0;
                previewRatio.bottomMargin = 0;

                // Negative side margins widen the preview to the view height, e.g. width 984 and
                // height 1200 give -108 on each side, so the square video fills the height.
                previewRatio.leftMargin = -((mPreviewHeight - mPreviewWidth) / 2);
                previewRatio.rightMargin = previewRatio.leftMargin;
            }
        } else {
            // Without a measured size the fixed preview margins are used instead.
            setDefaultVideoAndCarParam(previewRatio);
        }
        preview.setLayoutParams(previewRatio);
    }

    @Override
    public void setRemoteServiceReconnection(int netState) {
        // The state is stored first so onNetAvailable can act on it if the network is currently
        // down and comes back later.
        SharedPreferencesUtil.put(REMOTE_SERVICE_STATE, netState);
        if (mIsCurrNetworkAvailable) {
            ThreadUtil.runOnMain(this::leaveAndCloseVideo);
        }
        Log.i(TAG, "setRemoteServiceConnection()_netState: ", netState,
                " mIsCurrNetworkAvailable ",
                mIsCurrNetworkAvailable);
    }

    public void setResetVideoSizeCallBack(RefreshCallback callBack) {
        mResetSizeCallBack = callBack;
    }

    public void setUavpRealState(UAvpRealState uAvpRealState) {
        // Re-adds the texture view when the state changes to one that is not a task, leaving it
        // alone while the surface is available.
        if (mUAvpRealState != uAvpRealState && !uAvpRealState.isInTask()) {
            addDecodeTextureView();
        }
        this.mUAvpRealState = uAvpRealState;
        Log.i(TAG, "setUavpRealState()");
    }

    public void setVideoInitCallBack(BooleanListener videoInitCallBack) {
        mVideoInitCallBack = videoInitCallBack;
    }

    public void setVideoStartClickCallBack(StateMarker callBack) {
        mStartClickCallBack = callBack;
    }

    public void setVideoSwitchCallBack(EmptyTag callBack) {
        mVideoSwitchCallBack = callBack;
    }

    public void startVideoFrameRetry() {
        if (null != mController) {
            mController.startVideoFrameRetry();
        }
    }

    /**
     * Moves the shared decode texture view into the stream container; it is detached from any old
     * parent first because Android refuses to add a view that already has a parent.
     */
    private void addDecodeTextureView() {
        Log.i(TAG, " addDecodeTextureView_", mSurfaceIsAvailable);
        if (mSurfaceIsAvailable) {
            return;
        }
        DecodeTextrueView textureView = DecodeTextrueView.getInstance();
        if (textureView == null) {
            Log.i(TAG, "addDecodeTextureView textureView is null ");
            return;
        }
        ViewParent parent = textureView.getParent();
        if (parent != null) {
            Log.i(TAG, "addDecodeTextureView parent not null");
            ((ViewGroup) parent).removeView(textureView);
        }
        // The surface callbacks keep mSurfaceIsAvailable in step, so later calls skip re-adding
        // while the surface exists.
        textureView.setVideoViewStateCallBack(new VideoViewStateCallBack() {
            @Override
            public void onSurfaceTextureAvailable() {
                Log.i(TAG, "onSurfaceTextureAvailable");
                mSurfaceIsAvailable = true;
            }

            @Override
            public void onSurfaceTextureDestroyed() {
                Log.i(TAG, "onSurfaceTextureDestroyed");
                mSurfaceIsAvailable = false;
            }
        });
        mBinding.flStream.addView(textureView);
    }

    public static void invokeCloseWithCallback(RoundCornerVideoLayout layout, Callback cb, Integer integer) {
        layout.closeWithCallback(cb, integer);
    }

    /**
     * Marks the view destroyed before closing and drops the reference, so a later open goes
     * through initVideo to get a controller.
     */
    private void closeWithCallback(Callback cb, Integer integer) {
        if (mController != null) {
            mController.setVideoViewDestroyState(true);
            mController.close(cb);
        }
        mController = null;
    }

    private void createAndOpenController() {
        // A null state or one not finished or exited allows creation; the listener is set before
        // open so no callback is lost.
        if (mUAvpRealState == null || !mUAvpRealState.isFinishOrExit()) {
            mController = VideoControllerImpl.getInstance();
            mController.setListener(this);
            open();
        }
    }

    private void attachDecodeTexture() {
        addDecodeTextureView();
    }

    /**
     * Shows loading, schedules a new controller, empties the stream container and re-sends the
     * current camera, so the view reloads after a frame gap.
     */
    private void resetAndSwitchCamera() {
        showLoadingView();
        initVideo();
        mBinding.flStream.removeAllViews();
        if (null != mController) {
            // switch camera again
            mController.switchCamera(mCameraIndex);
        }
    }

    /**
     * Runs the network recovery action after a delay.
     */
    private void scheduleNetworkRecover() {
        Log.i(TAG, " networkRecoverAction() ");
        // Waits 500ms on the main thread before leaving and closing, and rebuilds the view in the
        // close callback.
        ThreadUtil.runOnMain(this::leaveAndCloseOnFinish, 500);
    }

    /**
     * Re-selects the camera that belongs to mPageIndex.
     */
    private void switchToCurrentPage() {
        switchCamera(mArrCameraToPageIndex[mPageIndex]);
    }

    /**
     * Records the target, then either refreshes the view without a command, returns when the
     * camera is unchanged, or sends the switch and shows loading until frames arrive.
     */
    private void switchCamera(Camera camera) {
        if (camera == null) {
            return;
        }
        mTargetCamera = camera;
        Log.i(TAG, "switchCamera()_",
                null == mCameraIndex ? "null" : Integer.valueOf(mCameraIndex.mId), "_",
                mIsGotFrameData);

        if (null == mController) {
            Log.i(TAG, "mController is null");
            return;
        }
        // 只有大视频才适配这种情况
        boolean isBigCardVideo = mCameraIndex == null && mIsFullSurround;
        // Big-card surround requested while surround frames are already flowing: no command is
        // needed, so the view is updated as if a new frame arrived.
        if (isBigCardVideo
                && camera.mId == mArrCameraToPageIndex[2].mId
                && mIsGotFrameData
                && mLastFrameVideoIndex == mArrCameraToPageIndex[2].mId) {
            Log.i(TAG, "环视切环视，不发指令，只放大视频视图");
            onFrameVideoChange(camera, "switchCamera");
            return;
        }
        if (mCameraIndex != null && mCameraIndex.mId == camera.mId) {
            return;
        }
        // mCameraIndex is set before the command is sent so that a repeat request for the same
        // camera returns at the check above.
        mCameraIndex = camera;
        mController.switchCamera(mCameraIndex);
        showLoadingView();
    }

    private void destroyOnClose(Integer integer) {
        destroyVideoPlayer();
    }

    /**
     * Maps the reporting camera to a page: NONE counts as front, and any camera other than front
     * or back selects the surround page.
     */
    private void updateStatus(Camera videoName, String postion) {
        mCameraIndex = videoName;
        Log.i(TAG, "onFrameVideoChange() -> ", videoName, " mPageIndex ",
                mPageIndex, " mIsFullSurround ",
                mIsFullSurround, " - ", postion);
        int originPage = mPageIndex;
        boolean originSurround = mIsFullSurround;
        if (videoName == mArrCameraToPageIndex[0] || videoName == Camera.NONE) {
            mPageIndex = 0;
            mIsFullSurround = false;
        } else if (videoName == mArrCameraToPageIndex[1]) {
            mPageIndex = 1;
            mIsFullSurround = false;
        } else {
            mPageIndex = 2;
            // Big-card mode is turned on only when the state shows full video; otherwise the
            // previous mode is kept on the surround page.
            if (mUAvpRealState.isShowFullVideo()) {
                mIsFullSurround = true;
            }
        }
        // The size callback fires only when the page or mode actually changed, so the host relays
        // out once per change.
        if (mResetSizeCallBack != null
                && (originPage != mPageIndex
                || originSurround != mIsFullSurround)) {
            mResetSizeCallBack.refresh();
        }
        addVideoView();
    }

    private void refreshCurrentCamera() {
        Log.i(TAG, "RoundCornerVideoLayout updateStatus mPageIndex:", mPageIndex);
        switchCamera(mArrCameraToPageIndex[mPageIndex]);
    }

    private void reattachDecodeView() {
        addDecodeTextureView();
    }

    private void leaveAndCloseOnFinish() {
        leaveAndClose(this::postRefreshTask);
    }

    private void clearPreviewViews() {
        mBinding.flStream.removeAllViews();
    }

    /**
     * Posts the rebuild to the main thread because close callbacks may arrive on another thread.
     */
    private void postRefreshTask() {
        ThreadUtil.runOnMain(this::resetVideoView);
    }

    /**
     * Shows loading, schedules a new controller and empties the stream container so the texture
     * view is added again on open.
     */
    private void resetVideoView() {
        showLoadingView();
        initVideo();
        mBinding.flStream.removeAllViews();
    }

    private void leaveAndCloseVideo() {
        leaveAndClose(this::postRefreshTask);
    }

    private void setCarSize() {
        Log.i(TAG, " resourceId: ",
                Skin.get().getCarSurrounRes(UAvpModule.getVehicleType()));
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                Skin.get().getCarSurrounRes(UAvpModule.getVehicleType()));
        // The bitmap size is joined into a string and split back, so imgWidth and imgHeight end up
        // equal to it; a zero in either selects the default 1200 by 2250.
        int originalRatioWidth = bitmap.getWidth();
        int originalRatioHeight = bitmap.getHeight();

        String imgSize = originalRatioWidth + "-" + originalRatioHeight;
        String[] imgRatios = new String[2];
        if (!CheckUtil.isEmpty(imgSize)) {
            imgRatios = imgSize.split("-");
        }
        float imgWidth = 0.0f;
        float imgHeight = 0.0f;
        if ((imgRatios != null) && (imgRatios.length == 2)) {
            imgWidth = Float.parseFloat(imgRatios[0]);
            imgHeight = Float.parseFloat(imgRatios[1]);
        }
        if (imgWidth == 0 || imgHeight == 0) {
            imgWidth = DEFAULT_CAR_WIDTH;
            imgHeight = DEFAULT_CAR_HEIGHT;
        }
        // Works on a third of the bitmap size, e.g. 1200 by 2250 becomes 400 by 750.
        imgWidth = imgWidth / 3.0f;
        imgHeight = imgHeight / 3.0f;

        Log.i(TAG, "getActualCarHeight : ",
                Skin.get().getCarLength(UAvpModule.getVehicleType()));
        float actualCarHeight = Skin.get().getCarLength(UAvpModule.getVehicleType());

        // With mCarSurroundX 984 and a car length of 16 the car height is 984; the shown height is
        // 984 * 750 / 650 = 1135 and the width keeps the aspect, 1135.38 * 400 / 750 = 605.
        float cardToCarHeightRatio = mCarSurroundX * actualCarHeight / NORMAL_CAR_LENGTH;
        float videoCarHeight = cardToCarHeightRatio;
        float showImgHeight = videoCarHeight * imgHeight / (imgHeight - 100f);
        float showImgWidth = showImgHeight * imgWidth / imgHeight;
        Log.i(TAG, "setCarSize() >>> imgSize：", imgSize, " imgWidth ",
                imgWidth, " imgHeight ", imgHeight,
                " actualCarHeight ", actualCarHeight,
                " videoCarHeight ", videoCarHeight, " showImgHeight ",
                showImgHeight,
                " showImgWidth ", showImgWidth,
                " videoFrameSize ", mCarSurroundX,
                " VehicleType ", UAvpModule.getVehicleType());

        ViewGroup.LayoutParams imgLayoutParams = mBinding.ivCar
                .getLayoutParams();
        imgLayoutParams.height = (int) showImgHeight;
        imgLayoutParams.width = (int) showImgWidth;
        mBinding.ivCar.setLayoutParams(imgLayoutParams);
    }

    /**
     * Fallback crop for an unmeasured view: big-card mode trims 418px from each side, the small
     * card trims 228px from top and bottom.
     */
    private void setDefaultVideoAndCarParam(FrameLayout.LayoutParams previewRatio) {
        // 全环视
        if (mIsFullSurround) {
            //  需要裁剪视频预览画面
            Log.i(TAG, " setCarSize() ratio - 4");
            setCarSize();

            previewRatio.topMargin = 0;
            previewRatio.bottomMargin = 0;
            previewRatio.leftMargin = -CONFIG_CAR_MARGIN_HYBRID[1];
            previewRatio.rightMargin = previewRatio.leftMargin;
        } else {
            Log.i(TAG, " setCarSize() ratio - 5");
            setCarSize();
            previewRatio.leftMargin = 0;
            previewRatio.rightMargin = 0;
            previewRatio.topMargin = -CONFIG_CAR_MARGIN_HYBRID[0];
            previewRatio.bottomMargin = previewRatio.topMargin;
        }
    }

    /**
     * Returns at once when loading is already shown; otherwise hides title, selector and car,
     * which marks a switch in progress.
     */
    private void showLoadingView() {
        if (mBinding.llLoading.getVisibility() == VISIBLE) {
            Log.i(TAG, " showLoadingView() return ");
            return;
        }
        mBinding.llLoading.setVisibility(VISIBLE);
        mBinding.tvTitle.setText("");
        mBinding.tvTitle.setVisibility(GONE);
        mBinding.selectGroup.setVisibility(GONE);
        mBinding.ivCar.setVisibility(GONE);
    }

    @Override
    public void onSignalFail() {
    }
}
