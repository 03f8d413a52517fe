/*
 * Binds the pay-order web screen's layout, a title bar with back button and title plus a container
 * holding a SafeWebView, to typed fields. The inflate overloads and bind share one path: inflate,
 * optionally attach, then resolve the five required children by id. An instance is built only when
 * all five resolve. Otherwise the first absent id is reported in a NullPointerException.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;
import com.huawei.secure.android.common.webview.SafeWebView;

/**
 * Final references to the root and its five required children, filled once by bind through the
 * private constructor.
 */
public final class FragmentPayOrderWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView actTvTitle;

    @NonNull
    public final RelativeLayout actionBar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llWebview;

    /**
     * Typed as SafeWebView, so a plain WebView under web_view would fail the lookup's class check.
     */
    @NonNull
    public final SafeWebView webView;

    private FragmentPayOrderWebBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actTvTitle,
            @NonNull RelativeLayout actionBar, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llWebview,
            @NonNull SafeWebView webView) {
        this.rootView = rootView;
        this.actTvTitle = actTvTitle;
        this.actionBar = actionBar;
        this.ivBack = ivBack;
        this.llWebview = llWebview;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayOrderWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent: the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayOrderWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; a non-null parent only supplies layout params, and the
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_pay_order_web, parent, false);
        // True with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayOrderWebBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled byte code for size and performance.
        int id;
        // Any null lookup jumps past the return with id naming the view that was missing.
        missingId: {
            id = R.id.act_tv_title;
            TextView actTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (actTvTitle == null) {
                break missingId;
            }

            id = R.id.action_bar;
            RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_webview;
            LinearLayout llWebview = ViewBindings.findChildViewById(rootView, id);
            if (llWebview == null) {
                break missingId;
            }

            id = R.id.web_view;
            SafeWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Casts the root only after all five children resolved; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new FragmentPayOrderWebBinding((ConstraintLayout) rootView, actTvTitle, actionBar, ivBack, llWebview,
                    webView);
        }
        // Example: a layout lacking web_view passes the first four lookups, and id is
        // R.id.web_view here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
