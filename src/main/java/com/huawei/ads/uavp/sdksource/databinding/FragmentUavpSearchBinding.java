/*
 * Abstract base binding for the search fragment layout: it holds the eleven views that a subclass
 * resolves from the layout, plus the two bindable variables, fragment and view model, set through
 * its abstract setters.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.UAvpSearchFragment;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.ads.uavp.viewcommon.itemdecoration.DRecycleView;

public abstract class FragmentUavpSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;
  
  @NonNull
  public final CheckBox checkBoxFour;
  
  @NonNull
  public final CheckBox checkBoxOne;
  
  @NonNull
  public final CheckBox checkBoxThree;
  
  @NonNull
  public final CheckBox checkBoxTwo;
  
  @NonNull
  public final CancelledRadioGroup filterRadioGroup;
  
  @NonNull
  public final HwLoadingProgressView loadingView;
  
  @NonNull
  public final DRecycleView resultList;
  
  @NonNull
  public final FrameLayout rootLayout;
  
  @NonNull
  public final EditText searchInput;
  
  @NonNull
  public final AppCompatImageView searchIcon;
  
  @Bindable
  public UAvpSearchFragment mFragment;
  
  @Bindable
  public BaseUAvpViewModel mViewModel;
  
  /**
   * Parameters arrive in a different order from the field declarations: root layout, back icon,
   * search icon, loading view, radio group, check boxes one to four, result list, then input.
   */
  public FragmentUavpSearchBinding(Object paramObject, View paramView, FrameLayout paramFrameLayout, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, HwLoadingProgressView paramHwLoadingProgressView, CancelledRadioGroup paramCancelledRadioGroup, CheckBox paramCheckBox1, CheckBox paramCheckBox2, CheckBox paramCheckBox3, CheckBox paramCheckBox4, DRecycleView paramDRecycleView, EditText paramEditText) {
    // The 5 tells ViewDataBinding how many observable local fields a subclass may register.
    super(paramObject, paramView, 5);
    this.rootLayout = paramFrameLayout;
    this.backIcon = paramAppCompatImageView1;
    this.searchIcon = paramAppCompatImageView2;
    this.loadingView = paramHwLoadingProgressView;
    this.filterRadioGroup = paramCancelledRadioGroup;
    this.checkBoxOne = paramCheckBox1;
    this.checkBoxTwo = paramCheckBox2;
    this.checkBoxThree = paramCheckBox3;
    this.checkBoxFour = paramCheckBox4;
    this.resultList = paramDRecycleView;
    this.searchInput = paramEditText;
  }
  
  public abstract void setFragment(@Nullable UAvpSearchFragment paramUAvpSearchFragment);
  
  public abstract void setViewModel(@Nullable BaseUAvpViewModel paramBaseUAvpViewModel);
}
