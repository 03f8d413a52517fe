/*
 * Maps the dialog_ddi_record layout onto final fields: a CountDownProgressBar, title and tips text
 * views, and two DrawableTextView items for cancel and upload, all below a LinearLayout root.
 * inflate creates the tree and hands it to bind. bind checks that each of the five IDs exists
 * before it calls the private constructor. A caller therefore gets either a complete binding or an
 * exception.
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

import com.huawei.ads.uavp.sdksource.widget.CountDownProgressBar;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.releaseadssdk.R;

public final class DialogDdiRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field types are enforced at lookup time: a cpb_countdown view that is not a
     * CountDownProgressBar fails with ClassCastException inside bind.
     */
    @NonNull
    public final CountDownProgressBar cpbCountdown;

    @NonNull
    public final TextView diiRecordTips;

    @NonNull
    public final TextView diiRecordTitle;

    @NonNull
    public final DrawableTextView tvCancel;

    @NonNull
    public final DrawableTextView tvUpload;

    private DialogDdiRecordBinding(@NonNull LinearLayout rootView, @NonNull CountDownProgressBar cpbCountdown,
            @NonNull TextView diiRecordTips, @NonNull TextView diiRecordTitle, @NonNull DrawableTextView tvCancel,
            @NonNull DrawableTextView tvUpload) {
        this.rootView = rootView;
        this.cpbCountdown = cpbCountdown;
        this.diiRecordTips = diiRecordTips;
        this.diiRecordTitle = diiRecordTitle;
        this.tvCancel = tvCancel;
        this.tvUpload = tvUpload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDdiRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDdiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater derive the root's layout parameters from it. The false
        // argument keeps the inflater from adding the root itself.
        View root = inflater.inflate(R.layout.dialog_ddi_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDdiRecordBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so the error can name the missing view.
        int id;
        // The order of the lookups decides which ID is reported when several are absent. If both
        // tv_cancel and tv_upload are missing, the break fires at tv_cancel and the message names
        // only that one.
        missingId:
        {
            id = R.id.cpb_countdown;
            CountDownProgressBar cpbCountdown = ViewBindings.findChildViewById(rootView, id);
            if (cpbCountdown == null) {
                break missingId;
            }

            id = R.id.dii_record_tips;
            TextView diiRecordTips = ViewBindings.findChildViewById(rootView, id);
            if (diiRecordTips == null) {
                break missingId;
            }

            id = R.id.dii_record_title;
            TextView diiRecordTitle = ViewBindings.findChildViewById(rootView, id);
            if (diiRecordTitle == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            DrawableTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            DrawableTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }

            return new DialogDdiRecordBinding((LinearLayout) rootView, cpbCountdown, diiRecordTips, diiRecordTitle,
                    tvCancel, tvUpload);
        }
        // Reached only through a break, so id is the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
