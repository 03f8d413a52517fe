/*
 * Adapts five listener interfaces (dialog creation, view click, a plain callback, VPD exit and
 * start-button state) onto one SourceSdkBaseUAvpActivity, so one object can be handed to dialogs
 * and panels. Most methods pass their arguments unchanged to a static method of the activity
 * class, with the held activity as first argument. onExitVpd instead finishes the activity
 * directly.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.interfaces.ExitVpdCallBack;
import com.huawei.ads.uavp.viewcommon.dialog.AdsDialog;
import com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder;
import com.huawei.ads.uavp.viewcommon.dialog.listener.OnCreateListener;
import com.huawei.ads.uavp.viewcommon.dialog.listener.OnViewClickListener;

/**
 * 将多个回调接口委派给同一个 activity 实例的对应方法。
 *
 */
public final class ActivityCallbackAdapter implements
        OnCreateListener,
        OnViewClickListener,
        Callback,
        ExitVpdCallBack,
        BottomPanelLayout.StartButtonStateCallback {

    /**
     * Activity
     */
    public final SourceSdkBaseUAvpActivity activity;

    public ActivityCallbackAdapter(SourceSdkBaseUAvpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(boolean isVisible) {
        // The start-button visibility flag goes unchanged to the activity's dialog-dismiss
        // handler.
        SourceSdkBaseUAvpActivity.onDialogDismissRequested(activity, isVisible);
    }

    @Override
    public void callback() {
        SourceSdkBaseUAvpActivity.onParkFinishFromStatistics(activity);
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner, View view, Bundle bundle) {
        SourceSdkBaseUAvpActivity.onDoubleCheckDialogCreated(activity, lifecycleOwner, view, bundle);
    }

    @Override
    public void onExitVpd() {
        // Exiting VPD ends the activity itself instead of going through a static handler.
        activity.finish();
    }

    @Override
    public void onViewClick(BaseViewHolder holder, View clickedView, AdsDialog dialog) {
        SourceSdkBaseUAvpActivity.onDoubleCheckButtonClick(activity, holder, clickedView, dialog);
    }
}
