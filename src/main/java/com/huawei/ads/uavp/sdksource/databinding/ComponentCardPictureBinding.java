/*
 * Declares the abstract data binding for a picture card with a CardView and a title text. It is
 * driven by a bindable ImageCardLayout variable that has no setter declared here.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.ImageCardLayout;

public abstract class ComponentCardPictureBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    public ImageCardLayout imageCard;

    public ComponentCardPictureBinding(Object _bindingComponent, View _root,
        CardView cardView,
        AppCompatTextView titleText) {
        // Reserves one local observable slot in ViewDataBinding for an implementation to register
        // an observer under id 0.
        super(_bindingComponent, _root, 1);
        this.cardView = cardView;
        this.titleText = titleText;
    }
}
