/*
 * Declares the views of the bottom panel's selected-place layout, which a generated subclass fills
 * and binds to a BottomPanelLayout. The layout mapping passes eighteen entries to the constructor,
 * one of them the included label group's own binding rather than a view. Each is kept in a final
 * field for the binding's life, and after inflation the caller sets the one variable through
 * setBottomPanel.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.ImageCardLayout;

/**
 * Data binding of layout_select, the bottom panel's view of a selected place: its title and
 * descriptions, the tag and favorite buttons, the parking pictures and the task start row. The
 * bottom panel is the bindable variable.
 */
public abstract class LayoutSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageCardLayout imageCardLayout;

    @NonNull
    public final DrawableTextView selectGroupBtn;

    /**
     * A ConstraintLayout Group: a visibility set on it applies to every view it references, so
     * those views show and hide together.
     */
    @NonNull
    public final Group selectGroup;

    @NonNull
    public final LinearLayout selectActionLayout;

    @NonNull
    public final AppCompatTextView descTxt;

    @NonNull
    public final TextView subtitleTxt;

    @NonNull
    public final AppCompatTextView commonParkingTimeTxt;

    @NonNull
    public final TextView poiTxt;

    @NonNull
    public final HorizontalScrollView horizontalScroll;

    /**
     * The included layout's binding, not a view: its views are reached through it, and its root is
     * that binding's getRoot().
     */
    @NonNull
    public final ThemeLayoutSelectParkLabelgroupBinding labelGroupBinding;

    @NonNull
    public final AppCompatImageView favoriteIcon;

    @NonNull
    public final AppCompatImageView selectElementView;

    @NonNull
    public final LinearLayout favoriteView;

    @NonNull
    public final LinearLayout favoriteBtn;

    @NonNull
    public final LinearLayout llSelectTvTitle;

    @NonNull
    public final LinearLayout panelContainer;

    @NonNull
    public final LinearLayout otherShowView;

    @NonNull
    public final LinearLayout rpaView;

    /**
     * Null until setBottomPanel runs; data binding reads through a null variable without throwing,
     * so bound values keep their defaults until then.
     */
    @Bindable
    public BottomPanelLayout bottomPanel;

    /**
     * The arguments come in the order the generated subclass unpacks its bindings array; two views
     * of the same type swapped here still compile but land in each other's fields.
     */
    public LayoutSelectBinding(Object bindingComponent, View root, ImageCardLayout imageCardLayout,
        DrawableTextView selectGroupBtn, Group selectGroup, LinearLayout selectActionLayout, AppCompatTextView descTxt,
        TextView subtitleTxt, AppCompatTextView commonParkingTimeTxt, TextView poiTxt,
        HorizontalScrollView horizontalScroll, ThemeLayoutSelectParkLabelgroupBinding labelGroupBinding,
        AppCompatImageView favoriteIcon, AppCompatImageView selectElementView, LinearLayout favoriteView,
        LinearLayout favoriteBtn, LinearLayout llSelectTvTitle, LinearLayout panelContainer,
        LinearLayout otherShowView, LinearLayout rpaView) {
        // Local fields observed: the bottom panel's LiveData values that the layout shows.
        super(bindingComponent, root, 13);
        this.imageCardLayout = imageCardLayout;
        this.selectGroupBtn = selectGroupBtn;
        this.selectGroup = selectGroup;
        this.selectActionLayout = selectActionLayout;
        this.descTxt = descTxt;
        this.subtitleTxt = subtitleTxt;
        this.commonParkingTimeTxt = commonParkingTimeTxt;
        this.poiTxt = poiTxt;
        this.horizontalScroll = horizontalScroll;
        this.labelGroupBinding = labelGroupBinding;
        this.favoriteIcon = favoriteIcon;
        this.selectElementView = selectElementView;
        this.favoriteView = favoriteView;
        this.favoriteBtn = favoriteBtn;
        this.llSelectTvTitle = llSelectTvTitle;
        this.panelContainer = panelContainer;
        this.otherShowView = otherShowView;
        this.rpaView = rpaView;
    }

    /**
     * Implemented by the generated subclass; the new panel takes effect at the next rebind, not
     * when the setter returns.
     */
    public abstract void setBottomPanel(@Nullable BottomPanelLayout bottomPanel);
}
