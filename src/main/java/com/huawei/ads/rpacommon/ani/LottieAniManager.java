/*
 * Plays car animations with Lottie on two views that take turns, both supplied by initLottieAni
 * together with the Handler. initLottieAni must run before playAnimation can show anything.
 * playAnimation starts the current parameters on the next view in turn and stores a runnable for
 * the follow-up parameters. A shared animator listener posts that runnable when an animation ends
 * and hides the idle view when one starts, so a sequence hands off from one view to the other.
 * Images load through fetchBitmap, which tries the car type's model-image folder, then its
 * animation-image path, then a 1x1 placeholder.
 */
package com.huawei.ads.rpacommon.ani;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieImageAsset;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageTimer;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniParam;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * LottieAniManager
 *
 */
public class LottieAniManager {

    /**
     * Delay before the idle view is hidden after a frame is set without autoplay.
     */
    private static final long PER_FRAME_MILLIS = 33;
    private LottieAnimationView curtAnimationView;
    private LottieAnimationView nextAnimationView;
    private Handler handler;
    /**
     * Follow-up stored by playAnimation; the first animation end on either view posts it and then
     * clears it.
     */
    private Runnable runnable;
    /**
     * A negative X scale flips the view horizontally for mirrored parameters.
     */
    private static final float MIRROR_SCARE_X = -1f;

    private static final String separator = "/";

    /**
     * 当前动画View，用于来回切换当前动画，与下一个动画View
     */
    private boolean isCurrentAni = false;
    /**
     * Supplies the image folder in playAnimationByView; it stays null until setCarType is called.
     */
    private CarType carType = null;

    private static final String TAG = "LottieAniManager";

    public static class SingletonInnerHolder {
        /**
         * Created when the holder class is first loaded, which happens on the first getInstance
         * call.
         */
        public static LottieAniManager mInstance = new LottieAniManager();
    }

    /**
     * 获取 LottieAniManager 实例。
     *
     */
    public static LottieAniManager getInstance() {
        return LottieAniManager.SingletonInnerHolder.mInstance;
    }

    /**
     * 销毁时停止lottie循环采样
     */
    public void cancel() {
        AdsLogUtil.i(TAG, "destroy cancel");
        // Once both views are nulled, playAnimation only logs until initLottieAni supplies views
        // again; hideAniView also accepts null.
        if (curtAnimationView != null) {
            curtAnimationView.cancelAnimation();
            curtAnimationView.removeAllAnimatorListeners();
            curtAnimationView = null;
        }
        if (nextAnimationView != null) {
            nextAnimationView.cancelAnimation();
            nextAnimationView.removeAllAnimatorListeners();
            nextAnimationView = null;
        }
    }

    /**
     * initLottieAni
     *
     * @param handler            : 用于投递下一个动画任务
     * @param curtAnimationView: 当前动画View
     * @param nextAnimationView: 下一个动画View
     */
    public void initLottieAni(Handler handler, LottieAnimationView curtAnimationView, LottieAnimationView nextAnimationView) {
        this.handler = handler;
        this.curtAnimationView = curtAnimationView;
        this.nextAnimationView = nextAnimationView;
        // Reset so that the first getAvailableAniView call flips the flag to true and returns
        // curtAnimationView.
        isCurrentAni = false;

        // One listener is attached to both views, so a start or end on either view drives the
        // handoff.
        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Hides the view that the last getAvailableAniView call did not return, leaving
                // the starting view as the only one shown.
                LottieAniManager.this.hideIdleAniView();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The follow-up is posted through the handler rather than run inside the callback.
                // It is then cleared, so a later end event does not replay it.
                if (runnable != null) {
                    LottieAniManager.this.handler.post(runnable);
                    runnable = null;
                }
                // While the page state is SUMMON_FINISH, every animation end restarts the page
                // timer.
                boolean smallSummonFinishState = (CoreObserverManager.getInstance().getRpaPageState().getValue() == RpaPageState.SUMMON_FINISH);
                if (smallSummonFinishState) {
                    RpaPageTimer.getInstance().resetTimer();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
        this.curtAnimationView.addAnimatorListener(animatorListener);
        this.nextAnimationView.addAnimatorListener(animatorListener);
    }

    /**
     * hideIdleAniView：空闲动画View隐藏
     */
    private void hideIdleAniView() {
        // Picks the view opposite to the one getAvailableAniView last returned.
        hideAniView(isCurrentAni ? this.nextAnimationView : this.curtAnimationView);
    }

    /**
     * playAnimationByView : 动画
     *
     * @param paramsCurrent: pramas
     * @param animationView: animationView
     */
    public void playAnimationByView(LottieAnimationView animationView, LottieAniParam paramsCurrent) {
        if (animationView == null) {
            AdsLogUtil.e(TAG, "animationView is null.");
            return;
        }

        // Returns before touching the view when the global car type is unset.
        if (VariableUtil.getCarType() == null) {
            AdsLogUtil.e(TAG, "playAnimationByView CayType is null.");
            return;
        }

        // Null parameters stop and hide this view instead of playing it.
        if (paramsCurrent == null) {
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
            return;
        }
        try {
            animationView.setVisibility(View.VISIBLE);
            animationView.setScaleX(paramsCurrent.isMirror() ? MIRROR_SCARE_X : 1f);
            // With composition caching off, each setAnimation call loads the file again.
            animationView.setCacheComposition(false);
            String imageAssetsFolder = this.carType.getCarTypeBean().getCarModelImgPath();
            AdsLogUtil.d(TAG, "imageAssetsFolderAddress:" + imageAssetsFolder);
            // A null or empty folder falls back to "images".
            if (TextUtils.isEmpty(imageAssetsFolder)) {
                AdsLogUtil.w(TAG, "playAnimationByView: imageAssetsFolder is null.");
                imageAssetsFolder = "images";
            }
            final String assetsFolder = imageAssetsFolder;
            // Lottie asks fetchBitmap for each image, using the resolved folder captured in a
            // final local for the lambda.
            animationView.setImageAssetDelegate(asset -> fetchBitmap(assetsFolder, asset));
            animationView.setImageAssetsFolder(imageAssetsFolder);
            // The animation path joins folder and name with "/"; for example, "car" and
            // "park.json" give "car/park.json".
            animationView.setAnimation(paramsCurrent.getAssetsFolder() + separator + paramsCurrent.getAssetName());
            if (paramsCurrent.isAutoPlay()) {
                // -1 repeats indefinitely and 0 plays once.
                animationView.setRepeatCount(paramsCurrent.isLoop() ? -1 : 0);
                animationView.setFrame(paramsCurrent.getFrame());
                animationView.playAnimation();
            } else {
                AdsLogUtil.d(TAG, "hideIdleAniView event");
                // Without autoplay the view only shows the chosen frame. No start event fires in
                // that case, so the idle view is hidden one PER_FRAME_MILLIS delay later instead.
                animationView.setRepeatCount(0);
                animationView.setFrame(paramsCurrent.getFrame());
                this.handler.postDelayed(this::hideIdleAniView, PER_FRAME_MILLIS);
            }
        } catch (Exception ex) {
            // An exception is only logged; the view keeps whatever state it had reached, including
            // VISIBLE.
            AdsLogUtil.e(TAG, "playAnimationByView: " + ex.getMessage());
        }
    }

    /**
     * playAnimation : 动画
     *
     * @param paramsCurrent: paramsCurrent
     * @param paramsNext:    paramsNext
     */
    public void playAnimation(LottieAniParam paramsCurrent, LottieAniParam paramsNext) {
        // Null current parameters hide both views and leave any stored runnable in place.
        if (paramsCurrent == null) {
            hideAniView(this.curtAnimationView);
            hideAniView(this.nextAnimationView);
            return;
        }
        // Each call takes the other view, so successive calls alternate curt, next, curt.
        playAnimationByView(getAvailableAniView(), paramsCurrent);
        if (paramsNext != null) {
            // The follow-up picks its view when it runs. With no playAnimation call in between,
            // that lands it on the view not used for paramsCurrent.
            runnable = () -> playAnimationByView(getAvailableAniView(), paramsNext);
        } else {
            AdsLogUtil.e(TAG, "aniParamNext is null.");
            // Clearing it drops any follow-up left over from an earlier call.
            runnable = null;
        }
    }

    /**
     * hideAniView ： 动画隐藏
     *
     * @param animationView: animationView
     */
    public void hideAniView(LottieAnimationView animationView) {
        if (animationView == null) {
            AdsLogUtil.d(TAG, "animationView is null");
        } else {
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
        }
    }

    /**
     * setCarType
     *
     * @param carType CarType
     */
    public void setCarType(CarType carType) {
        this.carType = carType;
    }

    /**
     * getCarType
     *
     * @return CarType
     */
    public CarType getCarType() {
        return this.carType;
    }

    private LottieAnimationView getAvailableAniView() {
        // The flag flips before the return, so it always names the view just handed out.
        isCurrentAni = !isCurrentAni;
        return isCurrentAni ? this.curtAnimationView : this.nextAnimationView;
    }

    /**
     * Tries folder/fileName first and then the car type's animation-image path/fileName. It
     * returns null when neither file opens and decodes to a bitmap.
     */
    private Bitmap getCarAniImgPath(String imgPathAssets, LottieImageAsset asset) {
        imgPathAssets = imgPathAssets + File.separator + asset.getFileName();
        String imgPathForCarType = VariableUtil.getCarType().getCarTypeBean().getAnimImgPath() + File.separator + asset.getFileName();
        Bitmap bitmap = null;
        // try-with-resources closes each stream, including when decodeStream returns null and the
        // search falls through.
        try (final InputStream stream = ContextUtil.getApplication().getAssets().open(imgPathAssets)) {
            bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap != null) {
                AdsLogUtil.d(TAG, "getCarAniImgPath dirName bitmap :" + imgPathAssets);
                return bitmap;
            }
        } catch (IOException exception) {
            AdsLogUtil.d(TAG, "getCarAniImgPath imgPathAssets err." + imgPathAssets);
        }

        try (InputStream stream = ContextUtil.getApplication().getAssets().open(imgPathForCarType)) {
            bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap != null) {
                AdsLogUtil.d(TAG, "getCarAniImgPath dirName bitmap :" + imgPathForCarType);
                return bitmap;
            }
        } catch (IOException exception) {
            AdsLogUtil.d(TAG, "getCarAniImgPath imgPathForCarType err." + imgPathForCarType);
        }
        AdsLogUtil.e(TAG, "getCarAniImgPath bitmap null " + asset.getFileName() + " imgPathAssets:" + imgPathAssets + " imgPathForCarType:" + imgPathForCarType);
        return bitmap;
    }

    private Bitmap fetchBitmap(String imagePath, LottieImageAsset asset) {
        if (asset == null) {
            // A null asset, or an image that neither path can supply, yields a 1x1 ALPHA_8 bitmap
            // instead of null.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }
        // A bitmap already attached to the asset is reused without reading assets.
        Bitmap bm = asset.getBitmap();
        if (bm != null) {
            return bm;
        }
        bm = getCarAniImgPath(imagePath, asset);
        if (bm == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }
        return bm;
    }
}
