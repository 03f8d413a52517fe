/*
 * Binds the layout_bg_car_summon_bubble layout, whose ConstraintLayout root holds an arrow image
 * and one text view. bind finds arrow_detail and then textView3 by id, and throws
 * NullPointerException naming the first one that is missing. Only after both are found does it
 * cast the root and build the binding. inflate just creates the view tree and hands it to bind.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * view绑定LayoutBgCarSummonBubbleBinding
 */
public final class LayoutBgCarSummonBubbleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView arrowDetail;

    @NonNull
    public final TextView textView3;

    /**
     * Private; only bind constructs it, after both children have been checked.
     */
    private LayoutBgCarSummonBubbleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView arrowDetail, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.arrowDetail = arrowDetail;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBgCarSummonBubbleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutBgCarSummonBubbleBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean isAttached) {
        // attachToRoot stays false; attaching is done by the separate addView call, and only when
        // isAttached is set.
        View root = layoutInflater.inflate(R.layout.layout_bg_car_summon_bubble, viewGroup, false);
        // Requires a non-null viewGroup when true; otherwise addView throws NullPointerException.
        if (isAttached) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBgCarSummonBubbleBinding bind(@NonNull View view) {
        int id;
        AppCompatImageView arrowDetail;
        TextView textView3;
        id = R.id.arrow_detail;
        // findChildViewById is generic, so its result is cast to AppCompatImageView on assignment;
        // a different view class under this id throws ClassCastException.
        arrowDetail = ViewBindings.findChildViewById(view, id);
        if (arrowDetail == null) {
            return getResNullPointerException(view, id);
        }

        id = R.id.textView3;
        textView3 = ViewBindings.findChildViewById(view, id);
        if (textView3 == null) {
            return getResNullPointerException(view, id);
        }
        // Reached only when both children exist; the root must be a ConstraintLayout or the cast
        // fails.
        ConstraintLayout rootView = (ConstraintLayout) view;
        return new LayoutBgCarSummonBubbleBinding(rootView, arrowDetail, textView3);
    }

    /**
     * Its return type only lets bind write return before the call; the method always throws.
     */
    private static LayoutBgCarSummonBubbleBinding getResNullPointerException(@NonNull View view,
            int id) {
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
