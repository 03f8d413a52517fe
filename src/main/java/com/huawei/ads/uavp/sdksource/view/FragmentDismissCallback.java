/*
 * Waits 200 ms after a fragment is dismissed, then turns the owning activity's bottom panel back
 * on from the main thread. If the activity's view model is null at dismissal, nothing is
 * scheduled.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.uavp.embed.ListenerMarker;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;

public final class FragmentDismissCallback implements ListenerMarker {
    public final SourceSdkBaseUAvpActivity activity;

    public FragmentDismissCallback(SourceSdkBaseUAvpActivity activity) {
        this.activity = activity;
    }

    public final void onFragmentDismiss() {
        if (activity.mViewModel != null) {
            Log.i("SourceSdkBaseUAvpActivity", " mFragmentDissmissCallBack ");
            ThreadUtil.runOnMain(() -> dismissFragment(), 200L);
        }
    }

    private void dismissFragment() {
        // The view model is read when the delayed task runs, not when it was scheduled.
        activity.mViewModel.setShowBottomPanel(true, "SourceSdkBaseUAvpActivity_mFragmentDissmissCallBack");
    }
}
