/*
 * Declares the abstract binding for a state component layout. It exposes the seventeen views the
 * layout binds and a bindable BottomPanelLayout variable, and leaves setBottomPanel and the
 * binding logic to a concrete subclass.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;

public abstract class ComponentStateBinding extends ViewDataBinding {
    @NonNull
    public final DrawableTextView actionText;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final DrawableTextView leftActionText;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final FrameLayout progressLayout;
    @NonNull
    public final DrawableTextView rightActionText;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final Button startButton;
    @NonNull
    public final Group stateGroup;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RoundCornerVideoLayout videoLayout;

    @Bindable
    public BottomPanelLayout bottomPanel;

    public abstract void setBottomPanel(@Nullable BottomPanelLayout bottomPanelLayout);

    /**
     * Parameters arrive in the order the subclass passes its view slots, which differs from the
     * field order below. Swapping two arguments of the same type would still compile but would
     * bind the wrong view.
     */
    public ComponentStateBinding(Object obj, View view, Button button, AppCompatTextView appCompatTextView, FrameLayout frameLayout, DrawableTextView drawableTextView, Group group, AppCompatImageView appCompatImageView, FrameLayout frameLayout2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, LinearLayout linearLayout, DrawableTextView drawableTextView2, DrawableTextView drawableTextView3, FrameLayout frameLayout3, LinearLayout linearLayout2, LinearLayout linearLayout3, RoundCornerVideoLayout roundCornerVideoLayout, View view2) {
        // 20 is the number of observable field slots a subclass may register for change callbacks
        // through this base class.
        super(obj, view, 20);
        startButton = button;
        titleText = appCompatTextView;
        contentLayout = frameLayout;
        actionText = drawableTextView;
        stateGroup = group;
        iconView = appCompatImageView;
        progressLayout = frameLayout2;
        subtitleText = appCompatTextView2;
        hintText = appCompatTextView3;
        footerLayout = linearLayout;
        leftActionText = drawableTextView2;
        rightActionText = drawableTextView3;
        overlayLayout = frameLayout3;
        leftPanel = linearLayout2;
        rightPanel = linearLayout3;
        videoLayout = roundCornerVideoLayout;
        // dividerView is typed as a plain View, so that slot accepts any view class the layout
        // uses.
        dividerView = view2;
    }
}
