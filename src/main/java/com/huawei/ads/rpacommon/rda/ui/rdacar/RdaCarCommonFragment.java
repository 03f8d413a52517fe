/*
 * Base fragment for the remote drive screen, which shows a car model, forward and backward
 * press-and-hold buttons and Lottie animations, and turns button touches into drive commands.
 * Enable flags flow from the shared observer manager into the view model's own LiveData and from
 * there into button styling. That styling applies only while the page state is STANDBY and no
 * button is held. Page state changes drive arrow visibility, animations, car visibility and a
 * re-post of the enable flags. Global flags in VariableUtil record whether a button is down and
 * whether each direction should send its ignore variant.
 */
package com.huawei.ads.rpacommon.rda.ui.rdacar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.ani.LottieAniManager;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.driveoperation.DriveCmd;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniCreator;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniParam;
import com.huawei.ads.rpacommon.rpa.ui.utils.ViewUtils;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

public abstract class RdaCarCommonFragment<T extends RdaCarCommonViewModel> extends Fragment {

    private static final String TAG = "RdaCarCommonFragment";

    public View root;
    private View carView;

    public T mViewModel;

    /**
     * Main-looper handler given to the animation manager; all its pending callbacks and messages
     * are removed in onDestroyView.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * These flags record that a drive animation is running, so repeated FORWARD or BACKWARD states
     * do not restart it and a later stop can pick the matching finish animation.
     */
    public boolean isForwardAni = false;
    public boolean isBackwardAni = false;
    private LottieAnimationView curtAnimationView;
    private LottieAnimationView nextAnimationView;

    /**
     * 获取根控件
     */
    public View getRoot() {
        return root;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = getRootView(inflater, container);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If getRootView returned null, no listeners, observers or animations are set up.
        if (root == null) {
            return;
        }
        // Both ignore flags are cleared on each view creation, so a touch sends the plain drive
        // operation unless a flag is set again before it.
        VariableUtil.setIsBackwardIgnore(false);
        VariableUtil.setIsForwardIgnore(false);
        mViewModel = (T) initMViewModel();
        setButtonListener();

        // initLiveData runs before addObservers, which subscribes to the view model's forward and
        // backward LiveData.
        mViewModel.initLiveData();
        addObservers();

        // adjust the layout size to the full screen.
        carView = initCarView();
        // matchViewLayoutFullScreen runs once the view has been laid out.
        carView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewUtils.matchViewLayoutFullScreen(carView, root, getActivity(), true, 1);
                // remove the listener after the first call.
                carView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        initAnimationView();
        initForwardBackImage();
    }

    /**
     * 获取根view
     */
    public View getRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.fragment_rda_car_common, viewGroup, false);
    }

    public abstract void initForwardBackImage();

    public abstract Integer getForwardAvaRes();

    public abstract Integer getForwardUnAvaRes();

    public abstract Integer getBackwardAvaRes();

    public abstract Integer getBackwardUnAvaRes();

    public abstract CarType getCarType();

    private void initAnimationView() {
        curtAnimationView = initCurAniView();
        nextAnimationView = initNextAniView();
        LottieAniManager.getInstance().setCarType(getCarType());
        LottieAniManager.getInstance().initLottieAni(mHandler, curtAnimationView, nextAnimationView);
    }

    public LottieAnimationView initNextAniView() {
        return root.findViewById(R.id.animation_view_next);
    }

    private void updateForwardButton(Boolean enable) {
        // Styling changes only while the shared page state is STANDBY and no button is held,
        // because in other states the touch and page-state code set the buttons themselves. A set
        // ignore flag shows the button as enabled even when the posted value is false.
        if (RdaPageState.STANDBY == RdaObserverManager.getInstance().getRdaPageState().getValue()) {
            View forwardView = getForwardView();
            if (!VariableUtil.isIsRdaButtonDown()) {
                buttonStyleSet(forwardView, enable || VariableUtil.isIsForwardIgnore(), true);
            }
        }
    }

    private void updateBackwardButton(Boolean enable) {
        if (RdaPageState.STANDBY == RdaObserverManager.getInstance().getRdaPageState().getValue()) {
            View backwardView = getBackwardView();
            if (!VariableUtil.isIsRdaButtonDown()) {
                buttonStyleSet(backwardView, enable || VariableUtil.isIsBackwardIgnore(), false);
            }
        }
    }

    /**
     * 按钮状态修改逻辑定制
     */
    private void buttonStyleSet(View buttonView, boolean enable, boolean isForward) {
        // The enabled state and the background follow the same flag; isForward picks the forward
        // or the backward resource pair.
        if (enable) {
            buttonView.setEnabled(true);
        } else {
            buttonView.setEnabled(false);
        }
        if (isForward) {
            buttonView.setBackgroundResource(enable ? getForwardAvaRes() : getForwardUnAvaRes());
        } else {
            buttonView.setBackgroundResource(enable ? getBackwardAvaRes() : getBackwardUnAvaRes());
        }
    }

    public ImageView getCarView() {
        return root.findViewById(R.id.ads_ada_car_model);
    }

    public View initCarView() {
        return root.findViewById(R.id.widget_container);
    }

    public LottieAnimationView initCurAniView() {
        return root.findViewById(R.id.animation_view);
    }

    public RdaCarCommonViewModel initMViewModel() {
        return new ViewModelProvider(this).get(RdaCarCommonViewModel.class);
    }

    public View getForwardView() {
        return root.findViewById(R.id.drive_forward);
    }

    public View getBackwardView() {
        return root.findViewById(R.id.drive_back);
    }

    public View getEnvDirection() {
        return root.findViewById(R.id.env_directions);
    }

    private void addObservers() {
        // The view model's flags drive the button styling, while the manager's flags reach it only
        // indirectly, copied into the view model by the two sync methods below.
        mViewModel.getForwardEnable().observe(getViewLifecycleOwner(), this::updateForwardButton);
        mViewModel.getBackwardEnable().observe(getViewLifecycleOwner(), this::updateBackwardButton);
        RdaObserverManager.getInstance().getRdaPageState().observe(getViewLifecycleOwner(), this::onPageStateChanged);
        RdaObserverManager.getInstance().getForwardEnable().observe(getViewLifecycleOwner(), this::syncForwardEnable);
        RdaObserverManager.getInstance().getBackwardEnable().observe(getViewLifecycleOwner(), this::syncBackwardEnable);
    }

    private void onPageStateChanged(RdaPageState rdaPageState) {
        updateButtonVisible(rdaPageState);
        updateCarAni(rdaPageState);
        postValueByRdaPageSate(rdaPageState);
        updateCarView(rdaPageState);
    }

    private void syncForwardEnable(Boolean enable) {
        // Posts only when the value differs, so the observer does not restyle for an unchanged
        // flag; postValue delivers later on the main thread.
        if (mViewModel.getForwardEnable().getValue() != enable) {
            mViewModel.getForwardEnable().postValue(enable);
        }
    }

    private void syncBackwardEnable(Boolean enable) {
        if (mViewModel.getBackwardEnable().getValue() != enable) {
            mViewModel.getBackwardEnable().postValue(enable);
        }
    }


    private void setButtonListener() {
        VariableUtil.setIsRdaButtonDown(false);
        View forwardBtn = getForwardView();
        View backwardBtn = getBackwardView();
        AdsLogUtil.i(TAG, "root" + root + ", forward:" + forwardBtn);
        // The operation is chosen when the touch arrives: the ignore variant is used if that
        // direction's ignore flag is set at that moment.
        forwardBtn.setOnTouchListener((v, event) -> {
                    DriveOperation data = DriveOperation.DRIVING_FORWARD;
                    if (VariableUtil.isIsForwardIgnore()) {
                        data = DriveOperation.DRIVING_FORWARD_IGNORE;
                    }
                    return touchAction(event, data);
                }
        );
        backwardBtn.setOnTouchListener((v, event) -> {
                    DriveOperation data = DriveOperation.DRIVING_BACKWARD;
                    if (VariableUtil.isIsBackwardIgnore()) {
                        data = DriveOperation.DRIVING_BACKWARD_IGNORE;
                    }
                    return touchAction(event, data);
                }
        );
    }

    private boolean touchAction(MotionEvent event, DriveOperation data) {
        View forwardBtn = getForwardView();
        View backwardBtn = getBackwardView();
        // On ACTION_DOWN, the operation was already chosen, so clearing both ignore flags affects
        // only later touches. The held flag is then set, the pressed button is enlarged and the
        // other disabled, and the drive command starts. UP and CANCEL undo this and send
        // RESTANDBY. Returning true for every action consumes the gesture so the UP reaches this
        // view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                VariableUtil.setIsBackwardIgnore(false);
                VariableUtil.setIsForwardIgnore(false);
                VariableUtil.setIsRdaButtonDown(true);
                if (DriveOperation.DRIVING_FORWARD.equals(data) || DriveOperation.DRIVING_FORWARD_IGNORE.equals(data)) {
                    renderButton(forwardBtn, backwardBtn, getForwardAvaRes(), getBackwardUnAvaRes());
                } else {
                    renderButton(backwardBtn, forwardBtn, getBackwardAvaRes(), getForwardUnAvaRes());
                }
                sendDriveCmd(data);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                VariableUtil.setIsRdaButtonDown(false);
                stopDrive();
                resetButton(forwardBtn, backwardBtn);
                // resetButton restores only the scale. This re-post, done only in STANDBY,
                // reapplies the enabled state and backgrounds through the view model observers,
                // now that the held flag is false.
                postValueByRdaPageSate(RdaObserverManager.getInstance().getRdaPageState().getValue());
                RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.RESTANDBY);
                break;
        }
        return true;
    }

    /**
     * A scale of 1.175 enlarges the pressed button by 17.5 percent. Only the other button is
     * disabled; the pressed one keeps its current enabled state.
     */
    private void renderButton(View pressedBtn, View normalBtn, Integer pressRes, Integer normalRes) {
        pressedBtn.setBackgroundResource(pressRes);
        pressedBtn.setScaleX(1.175f);
        pressedBtn.setScaleY(1.175f);
        normalBtn.setEnabled(false);
        normalBtn.setBackgroundResource(normalRes);
    }

    private void resetButton(View forwardBtn, View backwardBtn) {
        forwardBtn.setScaleX(1.0f);
        forwardBtn.setScaleY(1.0f);
        backwardBtn.setScaleX(1.0f);
        backwardBtn.setScaleY(1.0f);
    }

    /**
     * sendDriveCmd and stopDrive act on the same command looked up by name and cast to DriveCmd,
     * starting or stopping the sending of an operation.
     */
    public void sendDriveCmd(DriveOperation data) {
        ((DriveCmd) CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq")).startSend(data);
    }

    public void stopDrive() {
        ((DriveCmd) CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq")).stopSend();
    }

    public void updateCarView(RdaPageState value) {
        ImageView carModelView = getCarView();
        if (carModelView != null) {
            carModelView.setVisibility(getCarModelViewVisibility(value));
        }
        // additionUpdateCarView is called even when the car image view is missing, in which case
        // subclasses receive null.
        additionUpdateCarView(value, carModelView);
    }

    public int getCarModelViewVisibility(RdaPageState value) {
        return RdaPageState.prepareCarVisibleState.contains(value) ? View.VISIBLE : View.GONE;
    }

    /**
     * Acts only in STANDBY. It copies the manager's current flags into the view model, treating
     * null as false, and the button observers then restyle from those values.
     */
    public void postValueByRdaPageSate(RdaPageState value) {
        if (value != RdaPageState.STANDBY) {
            return;
        }
        MutableLiveData<Boolean> forwardEnable = mViewModel.getForwardEnable();
        forwardEnable.postValue(Boolean.TRUE.equals(RdaObserverManager.getInstance().getForwardEnable().getValue()));
        mViewModel.getBackwardEnable()
                .postValue(Boolean.TRUE.equals(RdaObserverManager.getInstance().getBackwardEnable().getValue()));
    }

    public abstract void prepareOperate(RdaPageState value);

    public void updateButtonVisible(RdaPageState rdaPageState) {
        getEnvDirection().setVisibility(RdaPageState.arrowVisibleState.contains(rdaPageState) ? View.VISIBLE : View.GONE);
    }

    public void updateCarAni(RdaPageState rdaPageState) {
        // Every page state first passes two nulls to playAnimation; states outside the listed
        // cases return right after that call.
        LottieAniManager.getInstance().playAnimation(null, null);
        View forwardView = getForwardView();
        View backwardView = getBackwardView();
        switch (rdaPageState) {
            case STANDBY:
            case STOP_BY_CAR:
            case RDA_ABORT:
                // STANDBY, STOP_BY_CAR and RDA_ABORT all end any hold: sending stops and the scale
                // resets. If a drive animation was running, its finish animation is requested
                // before the standby one.
                VariableUtil.setIsRdaButtonDown(false);
                stopDrive();
                resetButton(forwardView, backwardView);
                if (isForwardAni || isBackwardAni) {
                    stopAction();
                    isBackwardAni = false;
                    isForwardAni = false;
                }
                LottieAniManager.getInstance().playAnimation(LottieAniCreator.RDA_PARK_STANDBY.getAniParam(), LottieAniCreator.RDA_PARK_STANDBY.getAniParamNext());
                break;
            case FORWARD:
                forwardStart(forwardView, backwardView);
                break;
            case BACKWARD:
                backwardStart(forwardView, backwardView);
                break;
            case PREPARE:
                // PREPARE is left entirely to the subclass.
                prepareOperate(rdaPageState);
                break;
            default:
                return;
        }
    }

    private void backwardStart(View forwardView, View backwardView) {
        // The guard keeps repeated BACKWARD states from re-rendering or restarting the animation;
        // the flag is cleared only by a STANDBY, STOP_BY_CAR or RDA_ABORT state.
        if (isBackwardAni) {
            return;
        }
        isBackwardAni = true;
        renderButton(backwardView, forwardView, getBackwardAvaRes(), getForwardUnAvaRes());
        LottieAniManager.getInstance().playAnimation(LottieAniCreator.RDA_BACKWARD.getAniParam(), LottieAniCreator.RDA_BACKWARD.getAniParamNext());
    }

    private void forwardStart(View forwardView, View backwardView) {
        if (isForwardAni) {
            return;
        }
        isForwardAni = true;
        renderButton(forwardView, backwardView, getForwardAvaRes(), getBackwardUnAvaRes());
        LottieAniManager.getInstance().playAnimation(LottieAniCreator.RDA_FORWARD.getAniParam(), LottieAniCreator.RDA_FORWARD.getAniParamNext());
    }

    private void stopAction() {
        // At most one call plays: the backward finish when only isBackwardAni is set, the forward
        // finish when only isForwardAni is set, and neither when both are set. The caller clears
        // the flags only after this, so they must still hold their values here.
        stopAction(!isForwardAni && isBackwardAni, LottieAniCreator.RDA_BACKWARD_FINISH.getAniParam(), LottieAniCreator.RDA_BACKWARD_FINISH);
        stopAction(isForwardAni && !isBackwardAni, LottieAniCreator.RDA_FORWARD_FINISH.getAniParam(), LottieAniCreator.RDA_FORWARD_FINISH);
    }

    private void stopAction(boolean canStopAni, LottieAniParam curParam, LottieAniCreator waitCre) {
        if (canStopAni) {
            LottieAniManager.getInstance().playAnimation(curParam, waitCre.getAniParamNext());
        }
    }

    public abstract void additionUpdateCarView(RdaPageState rdaPageState, ImageView carView);

    @Override
    public void onPause() {
        super.onPause();
        // Animations are cancelled only when the activity itself is finishing, not on an ordinary
        // pause.
        if (requireActivity().isFinishing()) {
            LottieAniManager.getInstance().cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending callback and message on this handler, including any the animation
        // manager queued on it, so none runs after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
        AdsLogUtil.i(TAG, "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdsLogUtil.i(TAG, "car fragment onDestroy");
    }

    /**
     * This is not a Fragment callback, so the host activity has to forward focus changes to it.
     * Losing focus while a button is held runs the same release steps as ACTION_UP, which covers
     * the case where the touch UP is never delivered to the button.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus && VariableUtil.isIsRdaButtonDown()) {
            AdsLogUtil.i(TAG, "window lose focus.");
            View forwardBtn = getForwardView();
            View backwardBtn = getBackwardView();
            VariableUtil.setIsRdaButtonDown(false);
            stopDrive();
            resetButton(forwardBtn, backwardBtn);
            postValueByRdaPageSate(RdaObserverManager.getInstance().getRdaPageState().getValue());
            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.RESTANDBY);
        }
    }
}
