/*
 * Binds the dialog_ddi_layout view tree and exposes its LinearLayout root, cancel and ensure text
 * views, a CirclePgBarDdi, a state message and a time text view as final fields. Instances come
 * only from bind, called directly or through inflate. bind searches for each required ID in a
 * fixed order and never builds a partial binding.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.CirclePgBarDdi;
import com.huawei.releaseadssdk.R;

public final class DialogDdiLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ddiCancel;

    @NonNull
    public final TextView ddiEnsure;

    /**
     * Typed as CirclePgBarDdi. The generic result of findChildViewById is cast on assignment, so a
     * ddi_progress view of another class fails inside bind with ClassCastException.
     */
    @NonNull
    public final CirclePgBarDdi ddiProgress;

    @NonNull
    public final TextView ddiStateMsg;

    @NonNull
    public final TextView ddiTime;

    private DialogDdiLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ddiCancel,
            @NonNull TextView ddiEnsure, @NonNull CirclePgBarDdi ddiProgress, @NonNull TextView ddiStateMsg,
            @NonNull TextView ddiTime) {
        this.rootView = rootView;
        this.ddiCancel = ddiCancel;
        this.ddiEnsure = ddiEnsure;
        this.ddiProgress = ddiProgress;
        this.ddiStateMsg = ddiStateMsg;
        this.ddiTime = ddiTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDdiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no layout parameters are created for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDdiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed to the inflater and attaching happens only through the addView
        // call below, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_ddi_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDdiLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so the error can name the missing view.
        int id;
        // A null lookup breaks out of this labeled block and skips the constructor call. Because
        // id was set just before the failed search, the code after the block reports exactly that
        // view, e.g. R.id.ddi_state_msg when only the state message is absent.
        missingId:
        {
            id = R.id.ddi_cancel;
            TextView ddiCancel = ViewBindings.findChildViewById(rootView, id);
            if (ddiCancel == null) {
                break missingId;
            }

            id = R.id.ddi_ensure;
            TextView ddiEnsure = ViewBindings.findChildViewById(rootView, id);
            if (ddiEnsure == null) {
                break missingId;
            }

            id = R.id.ddi_progress;
            CirclePgBarDdi ddiProgress = ViewBindings.findChildViewById(rootView, id);
            if (ddiProgress == null) {
                break missingId;
            }

            id = R.id.ddi_state_msg;
            TextView ddiStateMsg = ViewBindings.findChildViewById(rootView, id);
            if (ddiStateMsg == null) {
                break missingId;
            }

            id = R.id.ddi_time;
            TextView ddiTime = ViewBindings.findChildViewById(rootView, id);
            if (ddiTime == null) {
                break missingId;
            }

            return new DialogDdiLayoutBinding((LinearLayout) rootView, ddiCancel, ddiEnsure, ddiProgress, ddiStateMsg,
                    ddiTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
