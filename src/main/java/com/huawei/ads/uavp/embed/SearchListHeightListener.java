/*
 * Resizes the search fragment's result list whenever the keyboard appears or disappears, so that
 * the list's bottom edge lines up with the bottom of the given rectangle.
 */
package com.huawei.ads.uavp.embed;

import android.graphics.Rect;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.ads.uavp.sdksource.view.UAvpSearchFragment;

public final class SearchListHeightListener implements KeyboardVisibilityMonitor.KeyboardCallback {
    public final UAvpSearchFragment fragment;

    public SearchListHeightListener(UAvpSearchFragment uAvpSearchFragment) {
        this.fragment = uAvpSearchFragment;
    }

    @Override
    public final void onKeyboardShown(Rect rect, int height) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)
                fragment.binding.resultList.getLayoutParams();
        // The height runs from the list's current top to rect.bottom; for example, a bottom of
        // 1200 and a top of 300 give a height of 900.
        lp.height = rect.bottom - fragment.binding.resultList.getTop();
        fragment.binding.resultList.setLayoutParams(lp);
    }

    @Override
    public final void onKeyboardHidden(Rect rect) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)
                fragment.binding.resultList.getLayoutParams();
        // Hiding uses the same calculation, so the rectangle passed in sets the restored height.
        lp.height = rect.bottom - fragment.binding.resultList.getTop();
        fragment.binding.resultList.setLayoutParams(lp);
    }
}
