/*
 * Declares the my-publish screen's binding: a sub-tab widget, a back icon and a ViewPager, plus a
 * nullable MyPublishActivity variable. The generated subclass supplies the views and the
 * setActivity body.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.MyPublishActivity;

public abstract class MineActivityMyPublishBinding extends ViewDataBinding {

    // views
    @NonNull
    public final HwSubTabWidget hwsubtabLayout;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final ViewPager vpContainer;
    // variables
    @Nullable
    public MyPublishActivity mActivity;

    public MineActivityMyPublishBinding(Object _bindingComponent, View _root,
        HwSubTabWidget hwsubtabLayout, AppCompatImageView ivBack, ViewPager vpContainer) {
        // 0 means the binding observes no fields.
        super(_bindingComponent, _root, 0);

        this.hwsubtabLayout = hwsubtabLayout;

        this.ivBack = ivBack;

        this.vpContainer = vpContainer;
    }

    /**
     * The subclass stores the activity and schedules a rebind.
     */
    public abstract void setActivity(@Nullable MyPublishActivity activity);
}
