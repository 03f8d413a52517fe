/*
 * Gives typed access to the views of the ads_rpa_toast layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the single required TextView and throws if
 * the layout lacks it. A successful bind returns an instance that holds the root and that child.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsRpaToastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adsRpaToastText;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after the
     * lookup succeeded; both fields are therefore non-null.
     */
    private AdsRpaToastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adsRpaToastText) {
        this.rootView = rootView;
        this.adsRpaToastText = adsRpaToastText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsRpaToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsRpaToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater builds the root's layout
        // parameters from the parent but still returns the new root rather than the parent.
        // Attaching is then done by hand. A true attachToParent needs a non-null parent, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.ads_rpa_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsRpaToastBinding bind(@NonNull View rootView) {
        int id;
        // If the lookup fails, the break skips the return and falls through to the throw, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.ads_rpa_toast_text;
            TextView adsRpaToastText = ViewBindings.findChildViewById(rootView, id);
            if (adsRpaToastText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new AdsRpaToastBinding((ConstraintLayout) rootView, adsRpaToastText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
