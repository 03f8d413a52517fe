/*
 * Binds a layout whose ConstraintLayout root, exposed both as getRoot and as main, holds one
 * required RelativeLayout child. Inflation leads to bind, which checks that single child and
 * throws a NullPointerException naming its id if absent.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class FragmentRdaCtrlX1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the root; bind fills it by casting rather than by lookup.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RelativeLayout widgetContainer;

    private FragmentRdaCtrlX1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
            @NonNull RelativeLayout widgetContainer) {
        this.rootView = rootView;
        this.main = main;
        this.widgetContainer = widgetContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRdaCtrlX1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRdaCtrlX1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching is done below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_rda_ctrl_x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRdaCtrlX1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled byte code for size and performance.
        int id;
        missingId: {
            // The root is cast before any lookup, so a non-ConstraintLayout root throws
            // ClassCastException even when widget_container exists.
            ConstraintLayout main = (ConstraintLayout) rootView;

            // The only lookup, so when the block exits early id is always R.id.widget_container.
            id = R.id.widget_container;
            RelativeLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
            if (widgetContainer == null) {
                break missingId;
            }

            return new FragmentRdaCtrlX1Binding((ConstraintLayout) rootView, main, widgetContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
