/*
 * Declares a binding over three CollectTextView tags. It has bindable container visibility, a tag
 * click listener and an enabled flag, and leaves storing and applying them to the abstract
 * setters.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.uavpbase.widget.CollectTextView;

public abstract class ThemeLayoutSelectParkLabelgroupBinding extends ViewDataBinding {

    @Bindable
    public boolean mContainerVisible;

    @Bindable
    public View.OnClickListener mOnCollectTagClick;

    @Bindable
    public boolean mTagsEnabled;

    @NonNull
    public final CollectTextView firstTagView;

    @NonNull
    public final CollectTextView secondTagView;

    @NonNull
    public final CollectTextView thirdTagView;

    public ThemeLayoutSelectParkLabelgroupBinding(Object bindingComponent, View root,
        CollectTextView firstTagView, CollectTextView secondTagView, CollectTextView thirdTagView) {
        // Zero observed local fields, so rebinding comes only from the setters.
        super(bindingComponent, root, 0);
        this.firstTagView = firstTagView;
        this.secondTagView = secondTagView;
        this.thirdTagView = thirdTagView;
    }

    public abstract void setContainerVisible(boolean containerVisible);

    public abstract void setOnCollectTagClick(@Nullable View.OnClickListener onCollectTagClick);

    public abstract void setTagsEnabled(boolean tagsEnabled);

}
