/*
 * Declares the abstract data binding for a camera picture component with an image and a bordered
 * text. It is bound to a RoundCornerCameraImage variable that has no setter here; the
 * implementation assigns it through setVariable.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BoarderTextView;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerCameraImage;

public abstract class ComponentCameraPictureBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView pictureImage;

    @NonNull
    public final BoarderTextView pictureText;

    @Bindable
    public RoundCornerCameraImage cameraImage;

    public ComponentCameraPictureBinding(Object _bindingComponent, View _root,
        AppCompatImageView pictureImage,
        BoarderTextView pictureText) {
        // Zero local observable slots: nothing in this binding is observed, which is why the
        // implementation's onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        this.pictureImage = pictureImage;
        this.pictureText = pictureText;
    }
}
