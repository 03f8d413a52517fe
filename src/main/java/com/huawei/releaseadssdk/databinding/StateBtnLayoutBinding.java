/*
 * Binds the state_btn_layout layout and its one TextView child. The RelativeLayout root is exposed
 * both through getRoot() and the stateBtnLv field. inflate hands the root to bind, which needs
 * only the state_btn_tv lookup and otherwise throws a NullPointerException naming that ID.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class StateBtnLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; bind fills it by casting the root, not by an ID search.
     */
    @NonNull
    public final RelativeLayout stateBtnLv;

    @NonNull
    public final TextView stateBtnTv;

    private StateBtnLayoutBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout stateBtnLv,
        @NonNull TextView stateBtnTv
    ) {
        this.rootView = rootView;
        this.stateBtnLv = stateBtnLv;
        this.stateBtnTv = stateBtnTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StateBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StateBtnLayoutBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.state_btn_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StateBtnLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Taken from the root because findChildViewById does not check rootView itself. This
            // cast throws ClassCastException before any lookup when the root is not a
            // RelativeLayout.
            RelativeLayout stateBtnLv = (RelativeLayout) rootView;

            id = R.id.state_btn_tv;
            TextView stateBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (stateBtnTv == null) {
                break missingId;
            }

            return new StateBtnLayoutBinding((RelativeLayout) rootView, stateBtnLv, stateBtnTv);
        }
        // Only state_btn_tv can be missing here, so the message always names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
