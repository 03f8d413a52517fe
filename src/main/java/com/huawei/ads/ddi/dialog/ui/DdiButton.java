/*
 * Feedback button that, on click, starts the shared DdiTimer, shows a progress spinner and asks
 * DdiRequestUtils to trigger the car log upload using a bean from the host's RefreshTokenListener.
 * Two flags track the car trigger and the upload, and the icon returns only when both are set.
 * They are set either through BtnViewCallback from DdiRequestUtils or through the timer's timeout
 * path, which reports a synthetic error. Timer and UI work is posted to the views' queues through
 * DdiButtonRunnable, and listeners are removed on pause and detach and re-added on resume.
 */
package com.huawei.ads.ddi.dialog.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.huawei.ads.ddi.dialog.service.DdiRequestUtils;
import com.huawei.ads.ddi.dialog.service.DdiRequestUtils.BtnViewCallback;
import com.huawei.ads.ddi.dialog.service.DdiRequestUtils.RefreshTokenListener;
import com.huawei.ads.ddi.dialog.service.bean.BaseResponseBean;
import com.huawei.ads.ddi.dialog.service.request.DdiConstants;
import com.huawei.ads.ddi.dialog.service.request.UrlWrapper;
import com.huawei.ads.ddi.dialog.service.request.bean.DdiFeedbackBean;
import com.huawei.ads.ddi.dialog.utils.DdiTimer;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.releaseadssdk.R;

public class DdiButton extends RelativeLayout
    implements DdiTimer.TimerOverListener, DefaultLifecycleObserver {

  private static String TAG = "DDI DdiButton";

  /**
   * Set when the car trigger finishes; together with mupLogOver it decides when the icon returns.
   */
  private boolean mTriggerCarOver = false;

  private boolean mupLogOver = false;

  private Context mContext;

  private ImageView mImageView;

  private TextView mFeedbackTv;

  private ProgressBar mProgressBarLv;

  private RefreshTokenListener mRefreshTokenListener;

  private BtnViewCallback mBtnViewCallback;

  private DdiRequestUtils ddiRequestUtils;

  private long lastToastTime = 0;

  private static final long TOAST_INTERVAL = 2000;

  /**
   * initHost runs first so later URLs find their base addresses, and the request helper must exist
   * before initEvent registers its callback on it.
   */
  public DdiButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.mContext = context;
    ddiRequestUtils = new DdiRequestUtils();
    UrlWrapper.initHost(mContext);
    initView();
    initAttrs(context, attrs);
    initEvent();
  }

  private void initAttrs(Context context, AttributeSet attrs) {
  }

  private void initEvent() {
    setOnClickListener(this::handleInitEventClick);
    // 上传后台回调
    mBtnViewCallback =
        new BtnViewCallback() {
          @Override
          public final void triggerCarOver() {
            AdsLogUtil.i(TAG, "triggerCarOver: in");
            mTriggerCarOver = true;
            if (mTriggerCarOver && mupLogOver) {
              showDdiImg();
            }
          }

          @Override
          public final void upLogOver() {
            AdsLogUtil.i(TAG, "upLogOver: in");
            mupLogOver = true;
            if (mTriggerCarOver && mupLogOver) {
              showDdiImg();
            }
          }

          @Override
          public final boolean getUploadState() {
            // Lets DdiRequestUtils ask whether the upload has finished, including an upload ended
            // by timeout.
            return mupLogOver;
          }
        };
    ddiRequestUtils.setBtnViewCallback(mBtnViewCallback);
  }

  private void initView() {
    LayoutInflater.from(mContext).inflate(R.layout.ddi_icon_layout, this, true);
    mImageView = findViewById(R.id.img_ddi);
    mFeedbackTv = findViewById(R.id.ddi_feedback_tv);
    mProgressBarLv = findViewById(R.id.ddi_feedback_progress);
    setGravity(Gravity.CENTER);
    setFeedbackBtnSelect(DdiTimer.getInstance().getCanDdi());
  }

  private void handleInitEventClick(View view) {
    setFeedbackBtnSelect(false);
    long currentTime = System.currentTimeMillis();
    // A refused start counts as a frequent click, and the listener is notified at most once per
    // 2000 ms. For example, after a notice at 5000 a click at 6500 stays silent and one at 7000
    // notifies.
    if (!DdiTimer.getInstance().startTimer(currentTime)) {
      if (lastToastTime == 0 || currentTime - lastToastTime >= TOAST_INTERVAL) {
        lastToastTime = currentTime;
        // mRefreshTokenListener is used without a null check here and below, so
        // setRefreshTokenListener must be called before the first click.
        mRefreshTokenListener.frequentClicks();
      }
      return;
    }

    mProgressBarLv.setVisibility(VISIBLE);
    mImageView.setVisibility(GONE);
    // The car trigger is marked done at once, so only upLogOver or the timeout brings the icon
    // back.
    mTriggerCarOver = true;
    mupLogOver = false;
    DdiFeedbackBean ddiFeedbackBean = mRefreshTokenListener.refreshToken();
    ddiRequestUtils.triggerCarLog(ddiFeedbackBean);
  }

  private void handleShowDdiImg() {
    mProgressBarLv.setVisibility(GONE);
    mImageView.setVisibility(VISIBLE);
    AdsLogUtil.w(TAG, "showDdiImg end");
  }

  private void setFeedbackBtnSelect(boolean isSelected) {
    mImageView.setSelected(isSelected);
    mFeedbackTv.setSelected(isSelected);
  }

  private void showDdiImg() {
    AdsLogUtil.w(TAG, "showDdiImg start");
    // Posting with action 1 runs the visibility change on the view's UI thread, whatever thread
    // calls this.
    mProgressBarLv.post(new DdiButtonRunnable(this, 1));
  }

  @Override
  public void onDetachedFromWindow() {
    AdsLogUtil.i(TAG, "onDetachedFromWindow");
    removeRes();
    super.onDetachedFromWindow();
  }

  @Override
  public void onPause(@NonNull LifecycleOwner owner) {
    Log.i(TAG, "onPause: ");
    removeRes();
    DefaultLifecycleObserver.super.onPause(owner);
  }

  /**
   * Unregisters the token listener from DdiRequestUtils and this button from the timer; the
   * BtnViewCallback stays set until onResume sets it again.
   */
  private void removeRes() {
    AdsLogUtil.i(TAG, "removeRes");
    ddiRequestUtils.removeRefreshTokenListener();
    DdiTimer.getInstance().removeTimerOverListener(this);
  }

  @Override
  public void onResume(@NonNull LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onResume(owner);
    // Restores the selection and icon, then re-registers the callback, the token listener and the
    // timer listener that onPause removed.
    setFeedbackBtnSelect(DdiTimer.getInstance().getCanDdi());
    showDdiImg();
    Log.i(TAG, "RESUME: ");
    ddiRequestUtils.setBtnViewCallback(mBtnViewCallback);
    ddiRequestUtils.setRefreshTokenListener(mRefreshTokenListener);
    DdiTimer.getInstance().addTimerOverListener(DdiButton.this);
  }

  /**
   * 设置token获取接口
   */
  public void setRefreshTokenListener(RefreshTokenListener mRefreshTokenListener) {
    this.mRefreshTokenListener = mRefreshTokenListener;
    ddiRequestUtils.setRefreshTokenListener(mRefreshTokenListener);
  }

  @Override
  public void timeOver() {
    // Posted with action 0 so that handleTimeOver runs on the UI thread.
    mImageView.post(new DdiButtonRunnable(this, 0));
    AdsLogUtil.i(TAG, "timeOver " + this);
  }

  private void handleTimeOver() {
    AdsLogUtil.i(TAG, "upLogOver: in");
    setFeedbackBtnSelect(true);
    showDdiImg();
    // Nothing more is reported if the upload already finished or the timer says feedback is over.
    if (mupLogOver || DdiTimer.getInstance().isDdiOver()) {
      AdsLogUtil.w(
          TAG, "timeOver " + mupLogOver + " " + DdiTimer.getInstance().isDdiOver());
      return;
    }
    mupLogOver = true;
    if (this.mRefreshTokenListener != null) {
      BaseResponseBean baseResponseBean = new BaseResponseBean();
      // The listener gets a JSON error with code 1002 and the message "obs time out.", as if the
      // upload had failed.
      baseResponseBean.setErrorCode(DdiConstants.RESPONSE_OTHER);
      baseResponseBean.setErrorMessage("obs time out.");
      String downResponse = new Gson().toJson(baseResponseBean);
      mRefreshTokenListener.uploadError(downResponse);
    }
    if (mBtnViewCallback != null) {
      // Because mTriggerCarOver was set on click, this posts showDdiImg a second time.
      mBtnViewCallback.upLogOver();
    }
    AdsLogUtil.w(TAG, "timeOver timeOut");
  }

  /**
   * These static bridges let DdiButtonRunnable reach the private handlers.
   */
  public static void callTimeOver(DdiButton button) {
    button.handleTimeOver();
  }

  public static void callShowDdiImg(DdiButton button) {
    button.handleShowDdiImg();
  }

  public static void callInitEventClick(DdiButton button, View view) {
    button.handleInitEventClick(view);
  }
}
