/*
 * Binds the layout_agreement_dialog layout: a LinearLayout root holding title, cancel and confirm
 * text views and a WebView. inflate creates the view tree and calls bind. bind finds the four
 * children by id, in the order they are declared, and throws NullPointerException with the
 * resource name of the first one that is missing. The resulting binding holds final references and
 * adds nothing beyond getRoot.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * view绑定LayoutAgreementDialogBinding
 */
public final class LayoutAgreementDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView wvWebview;

    private LayoutAgreementDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
            @NonNull WebView wvWebview) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.wvWebview = wvWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAgreementDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attachment: the result is a standalone tree, for example to use as
        // dialog content.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutAgreementDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean isAttached) {
        // Inflating with the parent but attachToRoot false resolves the root's layout parameters;
        // isAttached then decides whether to add it.
        View root = layoutInflater.inflate(R.layout.layout_agreement_dialog, viewGroup, false);
        // If isAttached is true, viewGroup must not be null, or addView throws.
        if (isAttached) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAgreementDialogBinding bind(@NonNull View view) {
        // The locals are declared first and id is reassigned before each lookup, so the failure
        // path always reports the id that was just searched.
        int id;
        TextView tvCancel;
        TextView tvConfirm;
        TextView tvTitle;
        WebView wvWebview;
        id = R.id.tv_cancel;
        tvCancel = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvCancel == null) {
            return getResNullPointerException(view, id);
        }

        id = R.id.tv_confirm;
        tvConfirm = ViewBindings.findChildViewById(view, id);
        if (tvConfirm == null) {
            return getResNullPointerException(view, id);
        }

        id = R.id.tv_title;
        tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            return getResNullPointerException(view, id);
        }

        id = R.id.wv_webview;
        // The WebView is only looked up here; nothing in this class configures it or loads content
        // into it.
        wvWebview = ViewBindings.findChildViewById(view, id);
        if (wvWebview == null) {
            return getResNullPointerException(view, id);
        }

        // The root is cast last; a root that is not a LinearLayout throws ClassCastException after
        // all children were found.
        LinearLayout llAgreementDialog = (LinearLayout) view;
        return new LayoutAgreementDialogBinding(llAgreementDialog, tvCancel, tvConfirm, tvTitle,
                wvWebview);
    }

    /**
     * Never returns normally: it resolves the id's name and throws NullPointerException.
     */
    private static LayoutAgreementDialogBinding getResNullPointerException(@NonNull View view,
            int id) {
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
