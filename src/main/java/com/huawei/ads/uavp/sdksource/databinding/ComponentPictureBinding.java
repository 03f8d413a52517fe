/*
 * Declares the views and the bindable RoundCornerImageLayout variable of a picture component
 * binding; ComponentPictureBindingImpl fills them from a mapped view array and does the binding
 * work.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BoarderTextView;
import com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerImageLayout;
import com.huawei.ads.uavp.sdksource.widget.image.PhotoImageSwitcher;

public abstract class ComponentPictureBinding extends ViewDataBinding {
    /**
     * Set through setVariable in the subclass; null leaves nothing bound.
     */
    @Bindable
    public RoundCornerImageLayout mRoundCornerImage;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final PhotoImageSwitcher photoSwitcher;
    @NonNull
    public final RadioLayoutGroup radioGroup;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final BoarderTextView borderText;

    public ComponentPictureBinding(Object _bindingComponent, View _root
        , FrameLayout frameLayout
        , PhotoImageSwitcher photoSwitcher
        , RadioLayoutGroup radioGroup
        , AppCompatTextView actionText
        , BoarderTextView borderText
    ) {
        // 3 is the number of LiveData slots the subclass observes, matching its onFieldChange
        // cases 0 to 2.
        super(_bindingComponent, _root, 3);
        this.frameLayout = frameLayout;
        this.photoSwitcher = photoSwitcher;
        this.radioGroup = radioGroup;
        this.actionText = actionText;
        this.borderText = borderText;
    }
}
