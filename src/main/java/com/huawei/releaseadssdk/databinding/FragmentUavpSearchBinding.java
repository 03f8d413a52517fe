/*
 * Binds the fragment_uavp_search layout into an object holding its ConstraintLayout root and typed
 * references to its child views, among them an EditText, four CheckBox views and a
 * CancelledRadioGroup. inflate creates the view tree and hands the new root to bind; bind looks up
 * each required ID in order and builds the binding only when all are found, otherwise throwing
 * with the name of the first missing ID. References are fixed at construction, so the binding
 * reflects the tree it was bound from.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.ads.uavp.viewcommon.itemdecoration.DRecycleView;
import com.huawei.releaseadssdk.R;

public final class FragmentUavpSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDdi;

  @NonNull
  public final HorizontalScrollView hsRadio;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final HwLoadingProgressView ivLoading;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final CancelledRadioGroup radio;

  @NonNull
  public final CheckBox rbCharging;

  @NonNull
  public final CheckBox rbElevator;

  @NonNull
  public final CheckBox rbEntranceAndExit;

  @NonNull
  public final CheckBox rbStair;

  @NonNull
  public final DRecycleView recyclerView;

  @NonNull
  public final EditText tvKeyword;

  /**
   * Typed as plain View, so any view class declared under v_searchbar is accepted and only its
   * presence is checked.
   */
  @NonNull
  public final View vSearchbar;

  /**
   * Private; reached only from bind after each argument has passed its null check.
   */
  private FragmentUavpSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDdi, @NonNull HorizontalScrollView hsRadio,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView ivInfo,
      @NonNull HwLoadingProgressView ivLoading, @NonNull AppCompatImageView ivSearchIcon,
      @NonNull CancelledRadioGroup radio, @NonNull CheckBox rbCharging,
      @NonNull CheckBox rbElevator, @NonNull CheckBox rbEntranceAndExit, @NonNull CheckBox rbStair,
      @NonNull DRecycleView recyclerView, @NonNull EditText tvKeyword, @NonNull View vSearchbar) {
    this.rootView = rootView;
    this.flDdi = flDdi;
    this.hsRadio = hsRadio;
    this.imageView2 = imageView2;
    this.ivInfo = ivInfo;
    this.ivLoading = ivLoading;
    this.ivSearchIcon = ivSearchIcon;
    this.radio = radio;
    this.rbCharging = rbCharging;
    this.rbElevator = rbElevator;
    this.rbEntranceAndExit = rbEntranceAndExit;
    this.rbStair = rbStair;
    this.recyclerView = recyclerView;
    this.tvKeyword = tvKeyword;
    this.vSearchbar = vSearchbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUavpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUavpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to obtain layout params but attaches separately, so the view handed
    // to bind is the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_uavp_search, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUavpSearchBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error path with id still set to the failing ID, so checks
    // run in the listed order and the first missing view is the one reported.
    missingId: {
      id = R.id.fl_ddi;
      FrameLayout flDdi = ViewBindings.findChildViewById(rootView, id);
      if (flDdi == null) {
        break missingId;
      }

      id = R.id.hs_radio;
      HorizontalScrollView hsRadio = ViewBindings.findChildViewById(rootView, id);
      if (hsRadio == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      HwLoadingProgressView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // The group and the check boxes are each resolved from rootView, so a check box found
      // anywhere below the root satisfies its lookup whether or not it sits inside radio.
      id = R.id.radio;
      CancelledRadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.rb_charging;
      CheckBox rbCharging = ViewBindings.findChildViewById(rootView, id);
      if (rbCharging == null) {
        break missingId;
      }

      id = R.id.rb_elevator;
      CheckBox rbElevator = ViewBindings.findChildViewById(rootView, id);
      if (rbElevator == null) {
        break missingId;
      }

      id = R.id.rb_entrance_and_exit;
      CheckBox rbEntranceAndExit = ViewBindings.findChildViewById(rootView, id);
      if (rbEntranceAndExit == null) {
        break missingId;
      }

      id = R.id.rb_stair;
      CheckBox rbStair = ViewBindings.findChildViewById(rootView, id);
      if (rbStair == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      // R.id.tv_keyword is also used by FragmentSupportParkingBinding, where it is typed TextView;
      // each lookup searches only its own root, so the shared ID does not mix the two bindings.
      EditText tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.v_searchbar;
      View vSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (vSearchbar == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; another root class throws
      // ClassCastException here after all lookups passed.
      return new FragmentUavpSearchBinding((ConstraintLayout) rootView, flDdi, hsRadio, imageView2,
          ivInfo, ivLoading, ivSearchIcon, radio, rbCharging, rbElevator, rbEntranceAndExit,
          rbStair, recyclerView, tvKeyword, vSearchbar);
    }
    // For example, a missing rb_stair produces a message ending in id/rb_stair.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
