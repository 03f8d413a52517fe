/*
 * Gives typed access to the ads_widget_sys_prepare layout. The only view it exposes is the root
 * RelativeLayout, held in both fields. bind performs no lookups by id, so the only ways it can
 * fail are a null root or a root of another type.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

public final class AdsWidgetSysPrepareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, since bind assigns the root to both.
     */
    @NonNull
    public final RelativeLayout widgetSysPrepare;

    private AdsWidgetSysPrepareBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout widgetSysPrepare) {
        this.rootView = rootView;
        this.widgetSysPrepare = widgetSysPrepare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsWidgetSysPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsWidgetSysPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ads_widget_sys_prepare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsWidgetSysPrepareBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null rootView would produce a
        // binding whose non-null fields are null; instead the call fails at once with the message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RelativeLayout widgetSysPrepare = (RelativeLayout) rootView;

        return new AdsWidgetSysPrepareBinding((RelativeLayout) rootView, widgetSysPrepare);
    }
}
