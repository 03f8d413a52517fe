/*
 * Base fragment for a car parking screen. onViewCreated gets the view model, attaches click
 * listeners to the summon-direction views that subclasses put in summonDirViewMap, fits the car
 * container to the screen once after first layout, registers observers on CoreObserverManager's
 * LiveData, and hands two Lottie views to LottieAniManager. Page-state updates show or hide the
 * car image, hide the direction views outside STANDBY, and play animations chosen by slotType;
 * pause updates swap the animation while the page is ACTIVE. A direction tap locks the buttons
 * until a direction update matches the tapped direction or the wait time runs out. lastPageState,
 * slotType, currSummonDir, summonDirLock and changeDirLastTime carry state between these
 * callbacks.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpacar;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.ani.LottieAniManager;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageTimer;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.ads.rpacommon.rpa.ui.utils.ViewUtils;
import com.huawei.ads.rpacommon.utils.UiUtil;
import com.huawei.releaseadssdk.R;

import java.util.HashMap;
import java.util.HashSet;

/**
 * RPA Car Fragment
 *
 */
public abstract class RpaCarCommonFragment<T extends RpaCarCommonViewModel> extends Fragment {
    private static final String TAG = "RpaCarFragment";

    /**
     * Five seconds in milliseconds. After a tap, direction updates that disagree with the tapped
     * direction are ignored for this long; after that the next update unlocks the buttons and
     * shows a timeout toast.
     */
    private static final long DIR_CHANGE_WAIT_TIME = 5 * 1000L;

    /**
     * Main-thread handler shared with LottieAniManager; onDestroyView drops everything still
     * queued on it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Page state of the last animation chosen. updatePauseAni acts only while it is ACTIVE, and
     * LottieAniCreator is told whether the change comes from STANDBY.
     */
    private RpaPageState lastPageState;

    /**
     * Last pause value handled, so a repeated identical value does not restart the animation.
     */
    private RpaPause lastRpaPause;

    private View carView;

    /**
     * Time of the last direction tap in milliseconds; zero means no tap is waiting for
     * confirmation.
     */
    private long changeDirLastTime;

    /**
     * Filled by subclasses in initSummonDirViews; each direction maps to its image view and its
     * image resources.
     */
    public HashMap<SummonDir, DirView> summonDirViewMap = new HashMap<>();

    /**
     * Picks the animation parameters for each page state; HIDDEN means no slot animation is played
     * on page changes.
     */
    private LottieAniCreator slotType = LottieAniCreator.HIDDEN;

    /**
     * Set by a direction tap and cleared in updateSummonDirs; while set, further taps are ignored.
     */
    private boolean summonDirLock = false;

    /**
     * Direction the user last tapped, or UNKNOWN when none is pending.
     */
    private SummonDir currSummonDir = SummonDir.UNKNOWN;

    private LottieAnimationView curtAnimationView;

    private LottieAnimationView nextAnimationView;

    public T mViewModel;

    public View root;

    /**
     * get View Model
     *
     * @return View Model
     */
    public RpaCarCommonViewModel initMViewModel() {
        // Scoped to this fragment, so the same instance comes back while the fragment lives,
        // including across configuration changes.
        return new ViewModelProvider(this).get(RpaCarCommonViewModel.class);
    }

    /**
     * get Car Type
     *
     * @return car type
     */
    public abstract CarType getCarType();

    /**
     * get Car View
     *
     * @return Car View
     */
    public ImageView getCarView() {
        return root.findViewById(R.id.ads_apa_car_model);
    }

    /**
     * get Car Model Img Res
     *
     * @return Car Model Img Res
     */
    public Bitmap getCarModelImgRes() {
        // Returns a new 1x1 ALPHA_8 bitmap on each call; updateCarView puts whatever this returns
        // on the car image.
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    }

    /**
     * get Root View
     *
     * @param inflater inflater
     * @param viewGroup viewGroup
     * @return Root View
     */
    public View getRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_rpa_car_common, viewGroup, false);
    }

    /**
     * init Car View
     *
     * @return Car View
     */
    public View initCarView() {
        return root.findViewById(R.id.widget_container);
    }

    /**
     * init SummonDir Views
     */
    public abstract void initSummonDirViews();

    /**
     * onCreateView
     *
     * @param inflater inflater
     * @param container container
     * @param savedInstanceState savedInstanceState
     * @return root
     */
    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept for the later findViewById calls; onViewCreated does no setup when this is null.
        root = getRootView(inflater, container);
        return root;
    }

    /**
     * onDestroyView
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops queued animation callbacks so they do not run against the destroyed views.
        mHandler.removeCallbacksAndMessages(null);
        AdsLogUtil.i(TAG, "onDestroyView");
    }

    /**
     * onPause
     */
    @Override
    public void onPause() {
        super.onPause();
        // Animations are cancelled only when the activity is finishing, not on an ordinary pause.
        if (requireActivity().isFinishing()) {
            LottieAniManager.getInstance().cancel();
        }
    }

    /**
     * onViewCreated
     *
     * @param view view
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (root == null) {
            return;
        }
        // Unchecked cast to T; initMViewModel decides the real class.
        mViewModel = (T) initMViewModel();

        // Must run before any click can happen, since it fills summonDirViewMap and attaches
        // listeners that call mViewModel.
        setButtonListener();

        mViewModel.initLiveData();

        carView = initCarView();
        // Fitting waits for the first layout pass, when sizes are known; the listener removes
        // itself so it runs once.
        carView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AdsLogUtil.i(TAG, "onGlobalLayout");
                ViewUtils.matchViewLayoutFullScreen(carView, root, getActivity(), true, 1);
                carView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        addObservers();

        initAniView();
    }

    private void addObservers() {
        // A new observer set per view creation, each tied to the view lifecycle, so the observers
        // are removed when the view is destroyed.
        final FragmentObserver fragmentObserver = new FragmentObserver(this);
        CoreObserverManager.getInstance().getSummonDir().observe(getViewLifecycleOwner(),
                fragmentObserver.summonDirObserver);
        CoreObserverManager.getInstance().getTargetSlot().observe(getViewLifecycleOwner(),
                fragmentObserver.slotTypeObserver);
        CoreObserverManager.getInstance().getRpaPageState().observe(getViewLifecycleOwner(),
                fragmentObserver.pageStateObserver);
        CoreObserverManager.getInstance().getRpaPauseMsg().observe(getViewLifecycleOwner(),
                fragmentObserver.pauseStateObserver);
    }

    private void checkSummonDirs(HashSet<SummonDir> summonDirs) {
        // Reports a widget type only when both standby checks hold and the car is not parking in;
        // a null or empty set gives NO_SUMMON_VALID, any other set gives SUMMON_VALID.
        if (CoreObserverManager.getInstance().isStandby() && !RpaState.isParkIn()
                && DataProcessor.getInstance().getBtRawData().getRpaData().isStandby()) {
            if (summonDirs == null || summonDirs.isEmpty()) {
                CoreObserverManager.getInstance().getCtrlWidgetType().postValue(
                        WidgetType.WIDGET_TYPE_NO_SUMMON_VALID);
            } else {
                CoreObserverManager.getInstance().getCtrlWidgetType().postValue(
                        WidgetType.WIDGET_TYPE_SUMMON_VALID);
            }
        }
    }

    private void initAniView() {
        curtAnimationView = initCurAniView();
        nextAnimationView = initNextAniView();
        LottieAniManager.getInstance().setCarType(getCarType());
        LottieAniManager.getInstance().initLottieAni(mHandler, curtAnimationView, nextAnimationView);
    }

    private void initCurDirView() {
        for (HashMap.Entry<SummonDir, DirView> dirViewEntry : summonDirViewMap.entrySet()) {
            SummonDir currentSummonDir = dirViewEntry.getKey();
            DirView currentDirView = dirViewEntry.getValue();
            View currentSummonView = currentDirView.imageView;
            // A null image view ends the loop, so entries after it in the map's iteration order
            // get no listener.
            if (currentSummonView == null) {
                return;
            }
            // The listener keeps the map key, so onDirClick knows which direction was tapped.
            currentSummonView.setOnClickListener(clickedView -> onDirClick(currentSummonDir, clickedView));
        }
    }

    void dispatchSummonDirChange(SummonDir summonDir) {
        // The observed direction is paired with the direction set read from the latest raw data.
        if (CoreObserverManager.getInstance().isStandby()) {
            updateSummonDirsByData(summonDir, DataProcessor.getInstance().getBtRawData().getRpaData()
                    .getSummonDirsSet());
        }
    }

    void dispatchSlotChange(LottieAniCreator slotChange) {
        if (slotChange == null) {
            return;
        }
        // In both standby states a different creator replaces slotType and replays the STANDBY
        // animation at once.
        if (CoreObserverManager.getInstance().isRpaStandby() && CoreObserverManager.getInstance().isStandby()) {
            if (slotType != slotChange) {
                slotType = slotChange;
                updateAnimation(RpaPageState.STANDBY);
            }
        }
        // Otherwise the new creator is only stored, and only if the slot is HIDDEN or RPA standby
        // holds. Example: slotType A outside RPA standby, change to B: both checks fail and A
        // stays; slotType HIDDEN, change to A: A is stored but nothing plays yet.
        if (slotType == LottieAniCreator.HIDDEN || CoreObserverManager.getInstance().isRpaStandby()) {
            slotType = slotChange;
        }
    }

    private void onDirClick(SummonDir currSummonDir, View view) {
        if (summonDirLock) {
            AdsLogUtil.i(TAG, "Parking out direction cannot be selected.");
            return;
        }
        // The view model hears of the click before the direction set is checked.
        mViewModel.onClick(view.getId());
        HashSet<SummonDir> summonDirs = DataProcessor.getInstance().getBtRawData().getRpaData()
                .getSummonDirsSet();
        // With no set, nothing is redrawn and the buttons stay unlocked.
        if (summonDirs == null) {
            return;
        }
        AdsLogUtil.d(TAG, "setButtonListener: change page first");
        // The tapped direction turns SELECTED and the others UNAVAILABLE. The lock and timestamp
        // are set inside the loop, so an empty set leaves the buttons unlocked. A reported
        // direction with no view ends the method, leaving later directions unchanged.
        for (SummonDir dir : summonDirs) {
            DirView dirView = summonDirViewMap.get(dir);
            if (dirView == null) {
                return;
            }
            if (dir.equals(currSummonDir)) {
                dirView.imageView.setImageResource(dirView.SELECTED);
                this.currSummonDir = dir;
            } else {
                dirView.imageView.setImageResource(dirView.UNAVAILABLE);
            }
            summonDirLock = true;
            CoreObserverManager.getInstance().getButtonLocked().postValue(true);
            changeDirLastTime = System.currentTimeMillis();
        }
    }

    private void setButtonListener() {
        // The map must be filled before initCurDirView walks it.
        initSummonDirViews();
        initCurDirView();
    }

    private void updateAnimation(RpaPageState rpaPageState) {
        if (rpaPageState == null) {
            return;
        }
        // Computed from lastPageState before the last line overwrites it.
        LottieAniCreator.setIsFromStandby(lastPageState == RpaPageState.STANDBY);
        LottieAniParam aniParam = slotType.getAniParam(rpaPageState);
        // The manager gets the animation for this state and the one to follow it.
        LottieAniParam nextAniParam = slotType.getAniParamNext(rpaPageState);
        LottieAniManager.getInstance().playAnimation(aniParam, nextAniParam);
        lastPageState = rpaPageState;
    }

    private void updateCarAni(RpaPageState rpaPageState) {
        updateCarView(rpaPageState);
        // At SUMMON_FINISH the page timer's pending runnable is removed.
        if (RpaPageState.SUMMON_FINISH == rpaPageState) {
            RpaPageTimer.getInstance().removeTimerRunnable();
        }

        if (rpaPageState == RpaPageState.PREPARE) {
            // PREPARE always plays the prepare animation. If a slot is set, updateAnimation below
            // runs next and plays the slot's PREPARE animation, with the from-standby flag false
            // because lastPageState was just set to PREPARE.
            LottieAniManager.getInstance().playAnimation(LottieAniCreator.getPrepareAni(), null);
            lastPageState = rpaPageState;
        }

        if (rpaPageState != RpaPageState.STANDBY) {
            // Outside STANDBY an empty set hides every direction view and its label.
            updateSummonDirsByData(SummonDir.UNKNOWN, new HashSet<>());
        }

        // With no slot, the state is only recorded, except that the three failure states send
        // playAnimation a null parameter.
        if (slotType == LottieAniCreator.HIDDEN) {
            lastPageState = rpaPageState;
            if (rpaPageState == RpaPageState.PREPARE_FAILED
                    || rpaPageState == RpaPageState.PREPARE_WARNED
                    || rpaPageState == RpaPageState.SYS_EXCEPTION) {
                LottieAniParam lottieAniParam = null;
                LottieAniManager.getInstance().playAnimation(lottieAniParam, null);
            }
        } else {
            updateAnimation(rpaPageState);
        }
    }

    void updatePauseAni(RpaPause rpaPause) {
        // Acts only when the pause value changes while ACTIVE. Example: PARK_BRAKE twice in a row
        // runs once. The listed reasons show the current state's animation without autoplay or
        // looping and with no next animation; any other value replays the normal animation.
        if (lastRpaPause != rpaPause && lastPageState == RpaPageState.ACTIVE) {
            lastRpaPause = rpaPause;
            switch (rpaPause) {
                case PARK_BARRIER:
                case PARK_ACCELERATOR:
                case PARK_BRAKE:
                case PARK_GEAR:
                case PARK_P_EPB:
                case PARK_PAUSE_DOOR_COVERS:
                case PARK_REARVIEW_MIRROR:
                    updatePauseAnimation(lastPageState);
                    break;
                default:
                    updateAnimation(lastPageState);
            }
        }
    }

    private void updatePauseAnimation(RpaPageState rpaPageState) {
        if (rpaPageState == null) {
            return;
        }
        LottieAniCreator.setIsFromStandby(lastPageState == RpaPageState.STANDBY);
        LottieAniParam aniParam = slotType.getAniParam(rpaPageState);
        aniParam.setAutoPlay(false);
        aniParam.setLoop(false);
        LottieAniManager.getInstance().playAnimation(aniParam, null);
        lastPageState = rpaPageState;
    }

    private void updateSummonDirs(HashSet<SummonDir> summonDirs, SummonDir currentSummonDir) {
        for (HashMap.Entry<SummonDir, DirView> dirViewEntry : summonDirViewMap.entrySet()) {
            SummonDir summonDir = dirViewEntry.getKey();
            DirView dirView = dirViewEntry.getValue();
            if (dirView == null) {
                return;
            }
            if (dirView.imageView == null) {
                return;
            }

            // Views are shown for directions in the set and hidden otherwise, even when the steps
            // below are skipped.
            dirView.imageView.setVisibility(summonDirs.contains(summonDir) ? View.VISIBLE : View.GONE);
            // The direction's word (the text that is its label) shows and hides with it.
            ViewGroup box = (ViewGroup) dirView.imageView.getParent();
            for (int i = 0; i < box.getChildCount(); i++) {
                if (box.getChildAt(i).getLabelFor() == dirView.imageView.getId()) {
                    box.getChildAt(i).setVisibility(dirView.imageView.getVisibility());
                }
            }
            // While a tap waits, an update for another direction within the wait time changes no
            // images and keeps the lock. Example: LEFT tapped at 0 s, RIGHT reported at 2 s:
            // skipped; at 6 s: toast, unlock, RIGHT selected.
            if (!this.currSummonDir.equals(currentSummonDir)
                    && !this.currSummonDir.equals(SummonDir.UNKNOWN)
                    && (System.currentTimeMillis() - changeDirLastTime <= DIR_CHANGE_WAIT_TIME)) {
                continue;
            }

            // Only a timed-out tap shows the toast; changeDirLastTime is reset below, so it shows
            // at most once per call.
            if ((System.currentTimeMillis() - changeDirLastTime > DIR_CHANGE_WAIT_TIME)
                    && (changeDirLastTime != 0)) {
                UiUtil.showToast(getActivity(), getString(R.string.toast_operate_timeout));
            }

            // Any update that gets here releases the lock, including one that confirms the tapped
            // direction.
            summonDirLock = false;
            changeDirLastTime = 0;

            CoreObserverManager.getInstance().getButtonLocked().postValue(false);

            dirView.imageView.setImageResource(currentSummonDir.equals(summonDir)
                    ? dirView.SELECTED : dirView.UNSELECTED);

        }
    }

    private void updateSummonDirsByData(SummonDir summonDir, HashSet<SummonDir> summonDirs) {
        // Outside standby every direction is treated as unavailable, which hides them all.
        if (!CoreObserverManager.getInstance().isStandby()) {
            summonDir = SummonDir.UNKNOWN;
            summonDirs = new HashSet<>();
        }
        // Null input, or a view not yet created, only clears the tapped direction.
        if (summonDir == null || summonDirs == null || root == null) {
            currSummonDir = SummonDir.UNKNOWN;
            return;
        }

        updateSummonDirs(summonDirs, summonDir);

        // Widget validity is reported from the same set used to draw the views.
        checkSummonDirs(summonDirs);
    }

    /**
     * get current LottieAnimationView
     *
     * @return current LottieAnimationView
     */
    public LottieAnimationView initCurAniView() {
        return root.findViewById(R.id.animation_view);
    }

    /**
     * get next LottieAnimationView
     *
     * @return next LottieAnimationView
     */
    public LottieAnimationView initNextAniView() {
        return root.findViewById(R.id.animation_view_next);
    }

    /**
     * update by RpaPageState
     *
     * @param rpaPageState rpaPageState
     */
    public void updateByRpaPage(RpaPageState rpaPageState) {
        updateCarAni(rpaPageState);
    }

    /**
     * update Car View
     *
     * @param rpaPageState rpaPageState
     */
    public void updateCarView(RpaPageState rpaPageState) {
        ImageView view = getCarView();
        // Hidden first, so it stays hidden for any state not in carVisibleState.
        view.setVisibility(View.GONE);
        if (RpaPageState.carVisibleState.contains(rpaPageState)) {
            view.setVisibility(View.VISIBLE);
            view.setImageBitmap(getCarModelImgRes());
        }
    }

}
