/*
 * Binds the views of the fragment_rpa_base_x1 layout: inflate builds the view tree from that
 * layout and hands its root to bind, which looks up the back button, navigation bar and title text
 * among the root's descendants and wraps them, with the root, in one holder of final fields. A
 * caller either inflates through this class or passes an already inflated root to bind. Either
 * way, a missing view ends in an exception rather than a half-filled binding.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class FragmentRpaBaseX1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button back;
    @NonNull
    public final LinearLayout navigationBar;
    @NonNull
    public final TextView rpaTitle;
    @NonNull
    public final ConstraintLayout widgetContainer;

    private FragmentRpaBaseX1Binding(@NonNull ConstraintLayout rootView, @NonNull Button back, @NonNull LinearLayout navigationBar, @NonNull TextView rpaTitle, @NonNull ConstraintLayout widgetContainer) {
        this.rootView = rootView;
        this.back = back;
        this.navigationBar = navigationBar;
        this.rpaTitle = rpaTitle;
        this.widgetContainer = widgetContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRpaBaseX1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRpaBaseX1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always left to the explicit addView below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_rpa_base_x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRpaBaseX1Binding bind(@NonNull View rootView) {
        // id always holds the last id searched, so when a lookup returns null the message below
        // names that first missing view; for example, with back found but navigation_bar absent,
        // the message carries navigation_bar's resource name.
        int id = R.id.back;
        Button back = (Button) ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.navigation_bar;
            LinearLayout navigationBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (navigationBar != null) {
                id = R.id.rpa_title;
                TextView rpaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (rpaTitle != null) {
                    // The root view itself serves as the widget container.
                    ConstraintLayout widgetContainer = (ConstraintLayout) rootView;
                    return new FragmentRpaBaseX1Binding((ConstraintLayout) rootView, back, navigationBar, rpaTitle, widgetContainer);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
