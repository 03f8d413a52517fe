/*
 * Walks a view and all its descendants depth first, setting the selected flag and, on Checkable
 * views, the checked flag.
 */
package com.huawei.ads.uavp.embed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

/**
 * Marks an option of a RadioLayoutGroup checked or not: the option view and every checkable view
 * inside it take the state.
 */
public final class CheckStateHelper {
    private CheckStateHelper() {
    }

    public static void setCheckState(View view, boolean checked) {
        if (view == null) {
            return;
        }
        // Selected is set on every view, checkable or not, so plain children such as text or
        // images follow the option too.
        view.setSelected(checked);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setCheckState(group.getChildAt(i), checked);
            }
        }
    }
}
