/*
 * Timer task that, while its navigation view model is still reachable, posts a
 * DeferredArgumentTask carrying both references to the main thread, and cancels itself once the
 * view model is gone. Weak references keep the timer from holding the view model or the panel
 * alive.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

public final class VisibilityCheckTask extends TimerTask {
    public final WeakReference<NavigationViewModel> viewRef;
    public final WeakReference<ViewActionData> panelRef;

    public VisibilityCheckTask(NavigationViewModel navigationViewModel, ViewActionData viewActionData) {
        this.viewRef = new WeakReference<>(navigationViewModel);
        this.panelRef = new WeakReference<>(viewActionData);
    }

    /**
     * Refreshes the summon bubble only when applyViewMode(true) returns true and a panel is given.
     */
    public static void applyViewModeAndRefresh(NavigationViewModel navigationViewModel, ViewActionData viewActionData) {
        if (navigationViewModel.applyViewMode(true) && viewActionData != null) {
            viewActionData.refreshSummonBubble();
        }
    }

    @Override
    public void run() {
        NavigationViewModel viewModel = viewRef.get();
        // The panel may already be null here; it is passed on as is.
        ViewActionData panel = panelRef.get();
        if (viewModel != null) {
            ThreadUtil.runOnMain(new androidx.constraintlayout.motion.widget.DeferredArgumentTask(viewModel, panel, 21));
        } else {
            // The view model is gone, so the timer has nothing left to check.
            cancel();
        }
    }
}
