/*
 * Declares the view references for a layout with three rounded camera pictures and a tip text. It
 * also holds one bindable HorizontalScrollImageLayout variable, which the subclass reads when it
 * rebinds. The view fields are final and fixed at construction, so only the layout variable
 * changes afterwards.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.HorizontalScrollImageLayout;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerCameraImage;

public abstract class ComponentScrollPicturesBinding extends ViewDataBinding {

    @NonNull
    public final RoundCornerCameraImage firstPicture;

    @NonNull
    public final RoundCornerCameraImage secondPicture;

    @NonNull
    public final RoundCornerCameraImage thirdPicture;

    @NonNull
    public final AppCompatTextView tipText;

    /**
     * Stays null until set. With a null layout the subclass gets no message, so it passes false
     * for both the loading and the failure visibility.
     */
    @Bindable
    public HorizontalScrollImageLayout scrollLayout;

    public ComponentScrollPicturesBinding(Object obj, View view, RoundCornerCameraImage roundCornerCameraImage,
           RoundCornerCameraImage roundCornerCameraImage2, RoundCornerCameraImage roundCornerCameraImage3,
           AppCompatTextView appCompatTextView) {
        // The 1 reserves one observable slot, which the implementation uses at index 0 for the
        // picture-download LiveData.
        super(obj, view, 1);
        this.firstPicture = roundCornerCameraImage;
        this.secondPicture = roundCornerCameraImage2;
        this.thirdPicture = roundCornerCameraImage3;
        this.tipText = appCompatTextView;
    }
}
