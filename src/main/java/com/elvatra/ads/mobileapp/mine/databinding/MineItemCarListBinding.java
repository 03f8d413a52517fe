package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;

/**
 * Holds the views of one car list item. A subclass must implement setCarBo to fill them from a
 * CarBo. The 0 passed to super means no LiveData or observable fields are watched.
 */
public abstract class MineItemCarListBinding extends ViewDataBinding {

    public static final int mDefaultFlags = 0;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView plateText;
    public final AppCompatTextView brandText;
    public final AppCompatTextView modelText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView dateText;
    public CarBo mCarBo;

    public MineItemCarListBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
        AppCompatTextView plateText, AppCompatTextView brandText, AppCompatTextView modelText,
        AppCompatTextView priceText, AppCompatTextView dateText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.plateText = plateText;
        this.brandText = brandText;
        this.modelText = modelText;
        this.priceText = priceText;
        this.dateText = dateText;
    }

    public abstract void setCarBo(CarBo carBo);

}
