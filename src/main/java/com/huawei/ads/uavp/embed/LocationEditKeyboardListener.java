/*
 * Keeps the location edit fragment's record container above the soft keyboard by setting its
 * bottom margin to the keyboard height when the keyboard shows, and back to zero when it hides.
 * The container must use RelativeLayout parameters, since both methods cast to them.
 */
package com.huawei.ads.uavp.embed;

import android.graphics.Rect;
import android.widget.RelativeLayout;

import com.huawei.ads.uavp.sdksource.view.LocationEditFragment;

/**
 * LocationEditFragment 键盘高度监听回调
 */
public final class LocationEditKeyboardListener implements KeyboardVisibilityMonitor.KeyboardCallback {
    public final LocationEditFragment fragment;

    public LocationEditKeyboardListener(LocationEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onKeyboardShown(Rect contentRect, int keyboardHeight) {
        RelativeLayout.LayoutParams params =
            (RelativeLayout.LayoutParams) fragment.binding.recordContainer.getLayoutParams();
        params.setMargins(0, 0, 0, keyboardHeight);
        // Assigning the params again requests a new layout so the changed margin takes effect.
        fragment.binding.recordContainer.setLayoutParams(params);
    }

    @Override
    public final void onKeyboardHidden(Rect contentRect) {
        RelativeLayout.LayoutParams params =
            (RelativeLayout.LayoutParams) fragment.binding.recordContainer.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        fragment.binding.recordContainer.setLayoutParams(params);
    }
}
