/*
 * Holds one call until run: the target and argument are captured at construction, and run casts
 * them for its kind and passes them to the matching static method. Only kind 21 does anything.
 */
package androidx.constraintlayout.motion.widget;

import com.huawei.ads.uavp.embed.NavigationViewModel;
import com.huawei.ads.uavp.embed.ViewActionData;
import com.huawei.ads.uavp.embed.VisibilityCheckTask;

/**
 * Runs one deferred task, chosen by kind, on a target and an argument: kind 21 applies the
 * valet-parking map's view mode and refreshes the bottom panel's bubble.
 */
public final class DeferredArgumentTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredArgumentTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 21:
                VisibilityCheckTask.applyViewModeAndRefresh((NavigationViewModel) target, (ViewActionData) argument);
                return;
            // Any other kind returns without touching target or argument, so no cast can fail.
            default:
                return;
        }
    }
}
