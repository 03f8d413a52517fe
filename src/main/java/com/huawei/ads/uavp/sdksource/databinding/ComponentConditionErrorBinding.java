/*
 * Declares the views of the condition-error layout as public final fields plus the bindable
 * ConditionErrorLayout variable, leaving all binding logic to a subclass. The subclass finds each
 * view in its bindings array, passes them up through the constructor, and reads
 * conditionErrorLayout whenever it rebinds.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup;
import com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout;

public abstract class ComponentConditionErrorBinding extends ViewDataBinding {

    @NonNull
    public final Button supportParkingButton;

    @NonNull
    public final ConstraintLayout errorContentLayout;

    @NonNull
    public final RelativeLayout selectLayout;

    /**
     * Marked nullable, as are textGroup and extraText; every other view field is declared
     * non-null.
     */
    @Nullable
    public final Group errorGroup;

    @Nullable
    public final Group textGroup;

    @NonNull
    public final ImageSwitcher iconSwitcher;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final HwLoadingProgressView loadingView;

    @NonNull
    public final RadioLayoutGroup selectGroup;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView descText;

    @Nullable
    public final AppCompatTextView extraText;

    @NonNull
    public final AppCompatTextView hintText;

    /**
     * Assigned by the subclass's setVariable and read on each rebind; it is not final because
     * replacing it is what triggers a fresh binding pass.
     */
    @Bindable
    public ConditionErrorLayout conditionErrorLayout;

    public ComponentConditionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button supportParkingButton, ConstraintLayout errorContentLayout, RelativeLayout selectLayout
            , @Nullable Group errorGroup, @Nullable Group textGroup, ImageSwitcher iconSwitcher, AppCompatImageView iconView
            , HwLoadingProgressView loadingView, RadioLayoutGroup selectGroup, AppCompatTextView titleText
            , AppCompatTextView descText, @Nullable AppCompatTextView extraText, AppCompatTextView hintText) {
        // The local field count tells the base class how many observable slots to track; the
        // subclass passes 4, one per LiveData it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.supportParkingButton = supportParkingButton;
        this.errorContentLayout = errorContentLayout;
        this.selectLayout = selectLayout;
        this.errorGroup = errorGroup;
        this.textGroup = textGroup;
        this.iconSwitcher = iconSwitcher;
        this.iconView = iconView;
        this.loadingView = loadingView;
        this.selectGroup = selectGroup;
        this.titleText = titleText;
        this.descText = descText;
        this.extraText = extraText;
        this.hintText = hintText;
    }

}
