/*
 * Wraps the vpd_rpa_rda_layout view tree in typed references to two buttons and a nested
 * LinearLayout under a LinearLayout root. Both inflate overloads build the tree and pass it to
 * bind, and bind can also be called on a tree that is already inflated. bind resolves every view
 * by ID once and fails fast with a NullPointerException naming the first absent ID. After that,
 * callers read the public final fields instead of calling findViewById again.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * VpdRpaRdaLayoutBinding
 *
 */
public final class VpdRpaRdaLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button svsLeftRpaBtn;

    @NonNull
    public final LinearLayout svsRemoteParking;

    @NonNull
    public final Button svsRightRdaBtn;

    /**
     * Only bind calls this, and only after every child lookup has succeeded, so none of the fields
     * is null.
     */
    private VpdRpaRdaLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button svsLeftRpaBtn,
        @NonNull LinearLayout svsRemoteParking, @NonNull Button svsRightRdaBtn) {
        this.rootView = rootView;
        this.svsLeftRpaBtn = svsLeftRpaBtn;
        this.svsRemoteParking = svsRemoteParking;
        this.svsRightRdaBtn = svsRightRdaBtn;
    }

    /**
     * getRoot
     *
     * @return LinearLayout
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @return VpdRpaRdaLayoutBinding
     */
    @NonNull
    public static VpdRpaRdaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater ignores the root's layout_ attributes, and the view is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @param parent parent
     * @param attachToParent attachToParent
     * @return VpdRpaRdaLayoutBinding
     */
    @NonNull
    public static VpdRpaRdaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from the root's
        // layout_ attributes; attaching happens separately, so attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.vpd_rpa_rda_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView rootView
     * @return VpdRpaRdaLayoutBinding
     */
    @NonNull
    public static VpdRpaRdaLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID just tried. The
        // shared error path then names the first missing view: if the left button exists but
        // svs_remote_parking does not, the message names svs_remote_parking and the right button
        // is never searched.
        missingId:
        {
            id = R.id.svs_left_rpa_btn;
            Button svsLeftRpaBtn = ViewBindings.findChildViewById(rootView, id);
            if (svsLeftRpaBtn == null) {
                break missingId;
            }

            id = R.id.svs_remote_parking;
            LinearLayout svsRemoteParking = ViewBindings.findChildViewById(rootView, id);
            if (svsRemoteParking == null) {
                break missingId;
            }

            id = R.id.svs_right_rda_btn;
            Button svsRightRdaBtn = ViewBindings.findChildViewById(rootView, id);
            if (svsRightRdaBtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the inflated root is a LinearLayout.
            return new VpdRpaRdaLayoutBinding((LinearLayout) rootView, svsLeftRpaBtn, svsRemoteParking, svsRightRdaBtn);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
