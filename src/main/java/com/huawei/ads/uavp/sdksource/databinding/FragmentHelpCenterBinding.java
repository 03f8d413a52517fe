/*
 * Declares the data-binding contract for the help center screen. It exposes the action button, the
 * content and root layouts, the back image and the WebView, plus a bindable HelpCenterFragment
 * whose setter a concrete subclass implements.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.HelpCenterFragment;

public abstract class FragmentHelpCenterBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final WebView webView;

    /**
     * The fragment is kept as a field so that click handling and executeBindings can reach its
     * state and its WebView.
     */
    @Bindable
    public HelpCenterFragment fragment;

    public FragmentHelpCenterBinding(Object _bindingComponent, View _root, Button actionButton, ConstraintLayout contentLayout, AppCompatImageView imageView, ConstraintLayout rootLayout, WebView webView) {
        // The 2 reserves two observable slots, which the implementation uses for the fragment's
        // error and loading LiveData.
        super(_bindingComponent, _root, 2);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    public abstract void setFragment(@Nullable HelpCenterFragment fragment);
}
