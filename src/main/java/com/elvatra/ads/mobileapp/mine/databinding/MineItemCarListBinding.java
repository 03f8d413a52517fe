/*
 * Declares the views and the single CarBo variable for one car list item, and inflates that item
 * layout through DataBindingUtil. The item's car is passed through the abstract setCarBo. The five
 * text views and the root layout are final fields set once in the constructor.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.mine.R;

public abstract class MineItemCarListBinding extends ViewDataBinding {

    public static final int mDefaultFlags = 0;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView etMineCarItemBrand;
    public final AppCompatTextView etMineCarItemPlateNumber;
    public final AppCompatTextView etMineCarItemValidity;
    public final AppCompatTextView etMineCarItemDate;
    public final AppCompatTextView etMineCarItemModel;
    public CarBo mCarBo;

    public MineItemCarListBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
        AppCompatTextView etMineCarItemBrand, AppCompatTextView etMineCarItemPlateNumber,
        AppCompatTextView etMineCarItemValidity, AppCompatTextView etMineCarItemDate,
        AppCompatTextView etMineCarItemModel) {
        // 0 reserves no observed-field slots, so no LiveData in this item is tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.etMineCarItemBrand = etMineCarItemBrand;
        this.etMineCarItemPlateNumber = etMineCarItemPlateNumber;
        this.etMineCarItemValidity = etMineCarItemValidity;
        this.etMineCarItemDate = etMineCarItemDate;
        this.etMineCarItemModel = etMineCarItemModel;
    }

    public abstract void setCarBo(CarBo carBo);

    public static MineItemCarListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned binding is whatever type DataBindingUtil creates for mine_item_car_list.
        // With attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.mine_item_car_list, root, attachToRoot);
    }

}
