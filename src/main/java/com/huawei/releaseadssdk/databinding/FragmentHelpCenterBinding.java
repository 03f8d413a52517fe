/*
 * Binds the fragment_help_center layout, rooted at a ConstraintLayout, to typed fields for a retry
 * Button, a failure ConstraintLayout and its image, a LinearLayout title bar, a back image, a
 * TextView, an HwLoadingProgressView, a plain View and a WebView. inflate builds the tree and
 * passes it to bind. bind resolves each child by ID in a fixed order and throws a
 * NullPointerException naming the first missing one. All fields are required and non-null;
 * llHelpCenter is the root itself, not a looked-up child.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

public final class FragmentHelpCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ConstraintLayout clLoadFail;

    @NonNull
    public final View clSelectVLine;

    @NonNull
    public final LinearLayout flTitleBar;

    @NonNull
    public final HwLoadingProgressView hwsLoading;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivLoadFail;

    /**
     * Same object as rootView: bind assigns it from the cast root, so it never comes from an ID
     * lookup and can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout llHelpCenter;

    @NonNull
    public final TextView textView;

    /**
     * The lookup result is assigned to android.webkit.WebView, so a view with wv_webview but
     * another class throws ClassCastException instead of counting as missing.
     */
    @NonNull
    public final WebView wvWebview;

    /**
     * Private and called only from bind, after all ten looked-up views have passed their null
     * checks.
     */
    private FragmentHelpCenterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
                                      @NonNull ConstraintLayout clLoadFail, @NonNull View clSelectVLine,
                                      @NonNull LinearLayout flTitleBar, @NonNull HwLoadingProgressView hwsLoading,
                                      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLoadFail,
                                      @NonNull ConstraintLayout llHelpCenter, @NonNull TextView textView,
                                      @NonNull WebView wvWebview) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.clLoadFail = clLoadFail;
        this.clSelectVLine = clSelectVLine;
        this.flTitleBar = flTitleBar;
        this.hwsLoading = hwsLoading;
        this.ivBack = ivBack;
        this.ivLoadFail = ivLoadFail;
        this.llHelpCenter = llHelpCenter;
        this.textView = textView;
        this.wvWebview = wvWebview;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating with false and calling addView afterwards lets parent only shape the layout
        // params; parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_help_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpCenterBinding bind(@NonNull View rootView) {
        // Each step writes id before its lookup, so on a break id names the missing view; with
        // both btn_retry and wv_webview absent, only btn_retry is reported because it is checked
        // first.
        int id;
        missingId:
        {
            id = R.id.btn_retry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.cl_load_fail;
            ConstraintLayout clLoadFail = ViewBindings.findChildViewById(rootView, id);
            if (clLoadFail == null) {
                break missingId;
            }

            id = R.id.cl_select_v_line;
            View clSelectVLine = ViewBindings.findChildViewById(rootView, id);
            if (clSelectVLine == null) {
                break missingId;
            }

            id = R.id.fl_title_bar;
            LinearLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (flTitleBar == null) {
                break missingId;
            }

            id = R.id.hws_loading;
            HwLoadingProgressView hwsLoading = ViewBindings.findChildViewById(rootView, id);
            if (hwsLoading == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_load_fail;
            AppCompatImageView ivLoadFail = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadFail == null) {
                break missingId;
            }

            // The cast sits between lookups: if iv_load_fail or an earlier view is missing, the
            // NullPointerException comes first, but with those present a non-ConstraintLayout root
            // throws ClassCastException before textView and wv_webview are checked.
            ConstraintLayout llHelpCenter = (ConstraintLayout) rootView;

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.wv_webview;
            WebView wvWebview = ViewBindings.findChildViewById(rootView, id);
            if (wvWebview == null) {
                break missingId;
            }

            // rootView is cast again and yields the same object as llHelpCenter, so getRoot and
            // llHelpCenter return the same view.
            return new FragmentHelpCenterBinding((ConstraintLayout) rootView, btnRetry, clLoadFail, clSelectVLine,
                    flTitleBar, hwsLoading, ivBack, ivLoadFail, llHelpCenter, textView, wvWebview);
        }
        // getResourceName turns the ID left in id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
