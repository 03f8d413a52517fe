/*
 * Forwards every layout change of the view it is attached to, with the new and old bounds, to one
 * of two static BottomPanelLayout handlers. The target and argument stored at construction are
 * cast to the types that handler takes. So a listener built with the wrong objects fails with
 * ClassCastException on the first layout pass, not when it is made.
 */
package callbacks;

import android.view.View;
import android.widget.FrameLayout;

import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.sdksource.databinding.LayoutSelectBinding;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;

/**
 * Layout changes of the bottom panel's parts: kind 0 is the control layout of the panel (target
 * the panel, argument the layout), any other kind the action row of the selection panel (target
 * its binding, argument the selected element).
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;

    public final Object argument;

    public final int kind;

    public LayoutChangeListener(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
        int oldRight, int oldBottom) {
        // Only 0 picks the control path; every other value, not just 1, goes to the select
        // handler.
        if (kind == 0) {
            BottomPanelLayout.notifyCtrlLayoutChanged((BottomPanelLayout) target, (FrameLayout) argument, view, left,
                top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        } else {
            BottomPanelLayout.onSelectLayoutChanged((LayoutSelectBinding) target, (SelectElement) argument, view,
                left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }
}
