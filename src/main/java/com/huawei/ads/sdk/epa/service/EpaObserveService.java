/*
 * Drives the warning banner views from two AdsObserver LiveData streams, barrier results and
 * network tips. The add*Observer methods register an EpaObserverDispatcher bound to this service
 * and three views, and the static dispatch* methods route into the private handlers. The handlers
 * choose error, warning or recovered styling through the update* helpers. The tip handler also
 * keeps lastCommandTime, the time of the most recent normal tip, and uses it to raise a
 * network-loss exception and interrupt the page state machine once failures outlast
 * LOSS_DELTA_NET_TIME.
 */
package com.huawei.ads.sdk.epa.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.ExceptionEnum;
import com.huawei.ads.rpa.net.constant.TipEnum;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.prepare.ResultLevel;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.releaseadssdk.R;

public class EpaObserveService {
    public static final String TAG = "EpaObserveService";

    /**
     * A value of 0 means no HTTP_NORMAL tip has arrived yet, and in that state a network loss is
     * never escalated. Only normal tips update it; failures leave it as it is.
     */
    public long lastCommandTime = 0;

    /**
     * This is in milliseconds, so 60000 is one minute.
     */
    public static final long LOSS_DELTA_NET_TIME = 60000L;

    // Static accessors used by the observer lambdas of this package.
    public static void dispatchTip(EpaObserveService service, View view, View view2, View view3, TipEnum tipEnum) {
        service.handleTip(view, view2, view3, tipEnum);
    }

    public static void dispatchBarrierResult(EpaObserveService service, View view, View view2, View view3, ResultInfo resultInfo) {
        service.handleBarrierResult(view, view2, view3, resultInfo);
    }

    /**
     * A PASS level hides the first view and resets the other two to the default text. Any other
     * level shows the barrier warning.
     */
    private void handleBarrierResult(View view, View view2, View view3, ResultInfo resultInfo) {
        if (ResultLevel.PASS.equals(resultInfo.getLevel())) {
            updateWhenNetRecover(view, view2, view3, R.string.warn_info);
        } else {
            updateWarnTipWhenWarn(view, view2, view3, R.string.epa_barrier_error);
        }
    }

    private void handleTip(View view, View view2, View view3, TipEnum tipEnum) {
        if (tipEnum != TipEnum.HTTP_NORMAL) {
            updateWarnTipWhenError(view, view2, view3, R.string.epa_net_loss_msg);
            long currentTimeMillis = System.currentTimeMillis();
            long j = this.lastCommandTime;
            // For example, with the last normal tip at 1,000,000 ms, a failing tip at 1,070,000 ms
            // gives a gap of 70,000, which is more than 60,000, so it escalates. A failing tip at
            // 1,030,000 ms only shows the error banner.
            if (currentTimeMillis - j > LOSS_DELTA_NET_TIME && j != 0) {
                AdsLogUtil.d(TAG, "loss net exception");
                AdsObserver.getInstance().getException().postValue(ExceptionEnum.LOSS_NET_EXCEPTION);
                RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BY_VALID);
                return;
            }
            return;
        }
        this.lastCommandTime = System.currentTimeMillis();
        AdsObserver.getInstance().getException().postValue(ExceptionEnum.NONE);
        ResultInfo resultInfo = AdsObserver.getInstance().getBarrierResultInfo().getValue();
        // A barrier result that has not been produced yet counts as a pass, so after the network
        // recovers the normal text comes back.
        if (resultInfo == null || ResultLevel.PASS.equals(resultInfo.getLevel())) {
            updateWhenNetRecover(view, view2, view3, R.string.warn_info);
        } else {
            updateWarnTipWhenWarn(view, view2, view3, R.string.epa_barrier_error);
        }
    }

    /**
     * A null view is skipped. The view must contain both the title text view and the icon image
     * view, or the cast calls fail.
     */
    private void updateWarningTipUI(View view, int textRes, int backgroundRes, int iconRes) {
        if (view != null) {
            ((TextView) view.findViewById(R.id.warning_ui_title_txt)).setText(textRes);
            view.setBackgroundResource(backgroundRes);
            ((ImageView) view.findViewById(R.id.warning_tips_icon)).setImageResource(iconRes);
        }
    }

    private void updateWarnTipWhenError(View view, View view2, View view3, int textRes) {
        if (view != null) {
            // While the page is in PREPARE_FAILED, the first view is left as it is, but view2 and
            // view3 below are still switched to the error style.
            if (RpaPageState.PREPARE_FAILED.equals(CoreObserverManager.getInstance().getRpaPageState().getValue())) {
                return;
            }
            view.setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.warning_ui_title_txt)).setText(textRes);
            view.setBackgroundResource(R.drawable.ads_warning_ui_gradual_error_color_bg);
            ((ImageView) view.findViewById(R.id.warning_tips_icon)).setImageResource(R.drawable.ads_shape_solid_circle_warning);
        }
        updateWarningTipUI(view2, textRes, R.drawable.ads_warning_ui_gradual_error_color_bg, R.drawable.ads_shape_solid_circle_warning);
        updateWarningTipUI(view3, textRes, R.drawable.ads_warning_ui_gradual_error_color_bg, R.drawable.ads_shape_solid_circle_warning);
    }

    /**
     * The first view gets the warning background and text, but its icon is not changed here,
     * unlike view2 and view3.
     */
    private void updateWarnTipWhenWarn(View view, View view2, View view3, int textRes) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.warning_ui_title_txt)).setText(textRes);
            view.setBackgroundResource(R.drawable.ads_warning_ui_gradual_color_bg);
        }
        updateWarningTipUI(view2, textRes, R.drawable.ads_warning_ui_gradual_color_bg, R.drawable.ads_shape_solid_circle);
        updateWarningTipUI(view3, textRes, R.drawable.ads_warning_ui_gradual_color_bg, R.drawable.ads_shape_solid_circle);
    }

    /**
     * Hides the first view and puts view2 and view3 back to the normal background and icon.
     */
    private void updateWhenNetRecover(View view, View view2, View view3, int textRes) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        updateWarningTipUI(view2, textRes, R.drawable.ads_warning_ui_gradual_color_bg, R.drawable.ads_shape_solid_circle);
        updateWarningTipUI(view3, textRes, R.drawable.ads_warning_ui_gradual_color_bg, R.drawable.ads_shape_solid_circle);
    }

    public void addBarrierResultObserver(LifecycleOwner lifecycleOwner, View view, View view2, View view3) {
        AdsObserver instance = AdsObserver.getInstance();
        // The observer is tied to lifecycleOwner, so it stops getting updates when that owner is
        // destroyed.
        instance.getBarrierResultInfo().observe(lifecycleOwner, new EpaObserverDispatcher(0, this, view, view2, view3));
    }

    public void addTipObserver(LifecycleOwner lifecycleOwner, View view, View view2, View view3) {
        AdsObserver instance = AdsObserver.getInstance();
        instance.getTipMsg().observe(lifecycleOwner, new EpaObserverDispatcher(1, this, view, view2, view3));
    }
}
