/*
 * Binds the fragment_full_screen_image layout, whose ConstraintLayout root holds a
 * RoundCornerImageLayout with ID rci_picture, to a single typed field. inflate builds the tree and
 * passes it to bind, which throws a NullPointerException naming rci_picture when that view is
 * absent.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.RoundCornerImageLayout;
import com.huawei.releaseadssdk.R;

public final class FragmentFullScreenImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerImageLayout rciPicture;

    private FragmentFullScreenImageBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull RoundCornerImageLayout rciPicture) {
        this.rootView = rootView;
        this.rciPicture = rciPicture;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflating with false and adding afterwards keeps inflation the same in both cases;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_full_screen_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFullScreenImageBinding bind(@NonNull View rootView) {

        // With only one lookup, a break here always means rci_picture is missing, and id names it
        // in the message.
        int id;
        missingId:
        {
            id = R.id.rci_picture;
            RoundCornerImageLayout rciPicture = ViewBindings.findChildViewById(rootView, id);
            if (rciPicture == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException only when rci_picture was found.
            return new FragmentFullScreenImageBinding((ConstraintLayout) rootView, rciPicture);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
