/*
 * Wraps the ads_widget_sys_prepare layout, whose only bound view is its RelativeLayout root.
 * inflate builds the view tree and passes the root to bind, which does no child lookups and so
 * cannot fail on a missing id.
 */
package com.huawei.ads.sdk.epa.databinding;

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

    @NonNull
    public final RelativeLayout widgetSysPrepare;

    private AdsWidgetSysPrepareBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout widgetSysPrepare) {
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
    public static AdsWidgetSysPrepareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ads_widget_sys_prepare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsWidgetSysPrepareBinding bind(@NonNull View rootView) {
        // With no lookups to fail, the only checks are this null test, whose message names the
        // argument, and the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // widgetSysPrepare and getRoot() are the same view. A root of another type throws
        // ClassCastException.
        RelativeLayout widgetSysPrepare = (RelativeLayout) rootView;

        return new AdsWidgetSysPrepareBinding((RelativeLayout) rootView, widgetSysPrepare);
    }
}
