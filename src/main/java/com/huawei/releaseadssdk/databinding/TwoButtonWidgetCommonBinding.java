/*
 * Binds a layout that is inflated straight into a caller's ViewGroup, so the binding's root is
 * that parent rather than a new view. The only inflate method adds the layout's views to parent
 * and then hands parent to bind. bind resolves all twenty-one child views by id in a fixed order.
 * If any is absent it throws a NullPointerException naming the first missing id; otherwise it
 * builds an instance whose final public fields keep the same views for its lifetime.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.rpacommon.rpa.ui.rpactrl.CirclePgBar;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn.StateBtnBase;
import com.huawei.releaseadssdk.R;

public final class TwoButtonWidgetCommonBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts whatever view the caller passes, normally the parent
   * from inflate; it is stored as given with no cast.
   */
  @NonNull
  private final View rootView;

  /**
   * All the public view fields below are final and non-null, because bind reaches the constructor
   * only once every lookup has succeeded.
   */
  @NonNull
  public final LinearLayout rpaParkFinishLayoutContainer;

  @NonNull
  public final TextView twoButtonLoadingDestext;

  @NonNull
  public final LinearLayout twoButtonLoadingHw;

  @NonNull
  public final RelativeLayout twoButtonLoadingParentLv;

  @NonNull
  public final LinearLayout twoButtonLoadingWidgets;

  @NonNull
  public final RelativeLayout twoButtonLoadingbar;

  @NonNull
  public final ImageView twoButtonWidgetBluetoothStatusImg;

  @NonNull
  public final TextView twoButtonWidgetDesc;

  @NonNull
  public final LinearLayout twoButtonWidgetInfoAndBtnLv;

  @NonNull
  public final LinearLayout twoButtonWidgetInfoLv;

  @NonNull
  public final LinearLayout twoButtonWidgetLeftAndRightLv;

  /**
   * twoButtonWidgetLeftBtn and twoButtonWidgetRightBtn share the StateBtnBase type, so the only
   * difference between them is the id each was found under.
   */
  @NonNull
  public final StateBtnBase twoButtonWidgetLeftBtn;

  @NonNull
  public final ProgressBar twoButtonWidgetLoadingIcon;

  @NonNull
  public final TextView twoButtonWidgetLoadingText;

  /**
   * As with every field, if the view found under this id is of another type, the assignment in
   * bind throws ClassCastException, because findChildViewById returns a generic type.
   */
  @NonNull
  public final CirclePgBar twoButtonWidgetProgress;

  @NonNull
  public final StateBtnBase twoButtonWidgetRightBtn;

  @NonNull
  public final TextView twoButtonWidgetStatusText;

  @NonNull
  public final ImageView twoButtonWidgetTimeIcon;

  @NonNull
  public final LinearLayout twoButtonWidgetTimeLayout;

  @NonNull
  public final TextView twoButtonWidgetTimeText;

  @NonNull
  public final TextView twoButtonWidgetTitle;

  /**
   * Private so that only bind, which has already checked every view, can create instances; the
   * arguments come in the same order in which bind looks the views up.
   */
  private TwoButtonWidgetCommonBinding(@NonNull View rootView,
      @NonNull LinearLayout rpaParkFinishLayoutContainer, @NonNull TextView twoButtonLoadingDestext,
      @NonNull LinearLayout twoButtonLoadingHw,
      @NonNull RelativeLayout twoButtonLoadingParentLv,
      @NonNull LinearLayout twoButtonLoadingWidgets, @NonNull RelativeLayout twoButtonLoadingbar,
      @NonNull ImageView twoButtonWidgetBluetoothStatusImg, @NonNull TextView twoButtonWidgetDesc,
      @NonNull LinearLayout twoButtonWidgetInfoAndBtnLv,
      @NonNull LinearLayout twoButtonWidgetInfoLv,
      @NonNull LinearLayout twoButtonWidgetLeftAndRightLv,
      @NonNull StateBtnBase twoButtonWidgetLeftBtn,
      @NonNull ProgressBar twoButtonWidgetLoadingIcon,
      @NonNull TextView twoButtonWidgetLoadingText, @NonNull CirclePgBar twoButtonWidgetProgress,
      @NonNull StateBtnBase twoButtonWidgetRightBtn,
      @NonNull TextView twoButtonWidgetStatusText, @NonNull ImageView twoButtonWidgetTimeIcon,
      @NonNull LinearLayout twoButtonWidgetTimeLayout,
      @NonNull TextView twoButtonWidgetTimeText, @NonNull TextView twoButtonWidgetTitle) {
    this.rootView = rootView;
    this.rpaParkFinishLayoutContainer = rpaParkFinishLayoutContainer;
    this.twoButtonLoadingDestext = twoButtonLoadingDestext;
    this.twoButtonLoadingHw = twoButtonLoadingHw;
    this.twoButtonLoadingParentLv = twoButtonLoadingParentLv;
    this.twoButtonLoadingWidgets = twoButtonLoadingWidgets;
    this.twoButtonLoadingbar = twoButtonLoadingbar;
    this.twoButtonWidgetBluetoothStatusImg = twoButtonWidgetBluetoothStatusImg;
    this.twoButtonWidgetDesc = twoButtonWidgetDesc;
    this.twoButtonWidgetInfoAndBtnLv = twoButtonWidgetInfoAndBtnLv;
    this.twoButtonWidgetInfoLv = twoButtonWidgetInfoLv;
    this.twoButtonWidgetLeftAndRightLv = twoButtonWidgetLeftAndRightLv;
    this.twoButtonWidgetLeftBtn = twoButtonWidgetLeftBtn;
    this.twoButtonWidgetLoadingIcon = twoButtonWidgetLoadingIcon;
    this.twoButtonWidgetLoadingText = twoButtonWidgetLoadingText;
    this.twoButtonWidgetProgress = twoButtonWidgetProgress;
    this.twoButtonWidgetRightBtn = twoButtonWidgetRightBtn;
    this.twoButtonWidgetStatusText = twoButtonWidgetStatusText;
    this.twoButtonWidgetTimeIcon = twoButtonWidgetTimeIcon;
    this.twoButtonWidgetTimeLayout = twoButtonWidgetTimeLayout;
    this.twoButtonWidgetTimeText = twoButtonWidgetTimeText;
    this.twoButtonWidgetTitle = twoButtonWidgetTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-free overload and no attach flag: the layout is always placed inside an
   * existing ViewGroup.
   */
  @NonNull
  public static TwoButtonWidgetCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this explicit check fails fast with
    // the message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // needed, since bind searches parent directly.
    inflater.inflate(R.layout.two_button_widget_common, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoButtonWidgetCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and stop at the first null. id always holds the id being searched,
    // so the exception after the block names exactly that view: for example, a missing
    // two_button_widget_desc is the one reported even if later views are missing too.
    missingId: {
      id = R.id.rpa_park_finish_layout_container;
      // findChildViewById searches only below rootView, never the root itself. If rootView is not
      // a ViewGroup, every lookup returns null, and bind throws on this first id.
      LinearLayout rpaParkFinishLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpaParkFinishLayoutContainer == null) {
        break missingId;
      }

      id = R.id.two_button_loading_destext;
      TextView twoButtonLoadingDestext = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonLoadingDestext == null) {
        break missingId;
      }

      id = R.id.two_button_loading_hw;
      LinearLayout twoButtonLoadingHw = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonLoadingHw == null) {
        break missingId;
      }

      id = R.id.two_button_loading_parent_lv;
      RelativeLayout twoButtonLoadingParentLv = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonLoadingParentLv == null) {
        break missingId;
      }

      id = R.id.two_button_loading_widgets;
      LinearLayout twoButtonLoadingWidgets = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonLoadingWidgets == null) {
        break missingId;
      }

      id = R.id.two_button_loadingbar;
      RelativeLayout twoButtonLoadingbar = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonLoadingbar == null) {
        break missingId;
      }

      id = R.id.two_button_widget_bluetooth_status_img;
      ImageView twoButtonWidgetBluetoothStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonWidgetBluetoothStatusImg == null) {
        break missingId;
      }

      id = R.id.two_button_widget_desc;
      TextView twoButtonWidgetDesc = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonWidgetDesc == null) {
        break missingId;
      }

      id = R.id.two_button_widget_info_and_btn_lv;
      LinearLayout twoButtonWidgetInfoAndBtnLv = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonWidgetInfoAndBtnLv == null) {
        break missingId;
      }

      id = R.id.two_button_widget_info_lv;
      LinearLayout twoButtonWidgetInfoLv = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonWidgetInfoLv == null) {
        break missingId;
      }

      id = R.id.two_button_widget_left_and_right_lv;
      LinearLayout twoButtonWidgetLeftAndRightLv = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonWidgetLeftAndRightLv == null) {
        break missingId;
      }

      id = R.id.two_button_widget_left_btn;
      StateBtnBase twoButtonWidgetLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonWidgetLeftBtn == null) {
        break missingId;
      }

      id = R.id.two_button_widget_loading_icon;
      ProgressBar twoButtonWidgetLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonWidgetLoadingIcon == null) {
        break missingId;
      }

      id = R.id.two_button_widget_loading_text;
      TextView twoButtonWidgetLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonWidgetLoadingText == null) {
        break missingId;
      }

      id = R.id.two_button_widget_progress;
      CirclePgBar twoButtonWidgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonWidgetProgress == null) {
        break missingId;
      }

      id = R.id.two_button_widget_right_btn;
      StateBtnBase twoButtonWidgetRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonWidgetRightBtn == null) {
        break missingId;
      }

      id = R.id.two_button_widget_status_text;
      TextView twoButtonWidgetStatusText = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonWidgetStatusText == null) {
        break missingId;
      }

      id = R.id.two_button_widget_time_icon;
      ImageView twoButtonWidgetTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonWidgetTimeIcon == null) {
        break missingId;
      }

      id = R.id.two_button_widget_time_layout;
      LinearLayout twoButtonWidgetTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonWidgetTimeLayout == null) {
        break missingId;
      }

      id = R.id.two_button_widget_time_text;
      TextView twoButtonWidgetTimeText = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonWidgetTimeText == null) {
        break missingId;
      }

      id = R.id.two_button_widget_title;
      TextView twoButtonWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonWidgetTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded; rootView is passed through
      // uncast, so any View subclass works as the root.
      return new TwoButtonWidgetCommonBinding(rootView, rpaParkFinishLayoutContainer,
          twoButtonLoadingDestext, twoButtonLoadingHw, twoButtonLoadingParentLv,
          twoButtonLoadingWidgets, twoButtonLoadingbar, twoButtonWidgetBluetoothStatusImg,
          twoButtonWidgetDesc, twoButtonWidgetInfoAndBtnLv, twoButtonWidgetInfoLv,
          twoButtonWidgetLeftAndRightLv, twoButtonWidgetLeftBtn, twoButtonWidgetLoadingIcon,
          twoButtonWidgetLoadingText, twoButtonWidgetProgress, twoButtonWidgetRightBtn,
          twoButtonWidgetStatusText, twoButtonWidgetTimeIcon, twoButtonWidgetTimeLayout,
          twoButtonWidgetTimeText, twoButtonWidgetTitle);
    }
    // Reached only through break, so id is the failed lookup's id; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
