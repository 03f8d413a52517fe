/*
 * Binds the select layout, a LinearLayout root holding labels, icons, bars and constraint helpers,
 * to typed fields. bind looks the children up by id in declaration order and throws on the first
 * absent required one; one group is optional and may be left null. One child is an included
 * layout, which is wrapped in the label-group binding instead of being kept as a plain view. The
 * root itself is stored both as rootView and as vpdBottomBar. inflate creates the layout and then
 * delegates to bind.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.ImageCardLayout;
import com.huawei.releaseadssdk.R;

public final class LayoutSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ConstraintLayout helper that takes its position from the views it references and shows no
   * content of its own.
   */
  @NonNull
  public final Barrier brSelectTitleGroup;

  @NonNull
  public final ImageCardLayout clParkSwitcher;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final DrawableTextView clSelectBtnContinue;

  /**
   * ConstraintLayout Group helper: visibility set on it is applied to every view it references.
   */
  @NonNull
  public final Group clSelectGroupLabel;

  /**
   * The only child that may be missing. bind stores null here instead of throwing, so callers must
   * null-check before use.
   */
  @Nullable
  public final Group clSelectGroupPause;

  @NonNull
  public final LinearLayout clSelectTvDesc;

  @NonNull
  public final AppCompatTextView clSelectTvLabel;

  @NonNull
  public final TextView clSelectTvName;

  @NonNull
  public final AppCompatTextView clSelectTvTime;

  @NonNull
  public final TextView clSelectTvTitleSummon;

  @NonNull
  public final View clSelectVLine;

  @NonNull
  public final HorizontalScrollView hsSelectRgLabel;

  /**
   * Nested binding for the included label group, not a plain view; its children are reached
   * through that binding's fields.
   */
  @NonNull
  public final ThemeLayoutSelectParkLabelgroupBinding includeSelectRgLabel;

  @NonNull
  public final AppCompatImageView ivBoardIcon;

  @NonNull
  public final AppCompatImageView ivEditSelectElement;

  @NonNull
  public final LinearLayout llBoardBar;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llSelectTvTitle;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout vpdBottomBar;

  @NonNull
  public final LinearLayout vpdParkImg;

  @NonNull
  public final TextView vpdParkingTip;

  @NonNull
  public final LinearLayout vpdRpaRda;

  @NonNull
  public final TextView vpdWarningUiTitleTxt;

  /**
   * Private, and bind is its only caller. bind passes only views it has found, except
   * clSelectGroupPause, which may be null.
   */
  private LayoutSelectBinding(@NonNull LinearLayout rootView, @NonNull Barrier brSelectTitleGroup,
      @NonNull ImageCardLayout clParkSwitcher, @NonNull ConstraintLayout clSelect,
      @NonNull DrawableTextView clSelectBtnContinue, @NonNull Group clSelectGroupLabel,
      @Nullable Group clSelectGroupPause, @NonNull LinearLayout clSelectTvDesc,
      @NonNull AppCompatTextView clSelectTvLabel, @NonNull TextView clSelectTvName,
      @NonNull AppCompatTextView clSelectTvTime, @NonNull TextView clSelectTvTitleSummon,
      @NonNull View clSelectVLine, @NonNull HorizontalScrollView hsSelectRgLabel,
      @NonNull ThemeLayoutSelectParkLabelgroupBinding includeSelectRgLabel,
      @NonNull AppCompatImageView ivBoardIcon, @NonNull AppCompatImageView ivEditSelectElement,
      @NonNull LinearLayout llBoardBar, @NonNull LinearLayout llFavorite,
      @NonNull LinearLayout llSelectTvTitle, @NonNull LinearLayout vpdBottomBar,
      @NonNull LinearLayout vpdParkImg, @NonNull TextView vpdParkingTip,
      @NonNull LinearLayout vpdRpaRda, @NonNull TextView vpdWarningUiTitleTxt) {
    this.rootView = rootView;
    this.brSelectTitleGroup = brSelectTitleGroup;
    this.clParkSwitcher = clParkSwitcher;
    this.clSelect = clSelect;
    this.clSelectBtnContinue = clSelectBtnContinue;
    this.clSelectGroupLabel = clSelectGroupLabel;
    this.clSelectGroupPause = clSelectGroupPause;
    this.clSelectTvDesc = clSelectTvDesc;
    this.clSelectTvLabel = clSelectTvLabel;
    this.clSelectTvName = clSelectTvName;
    this.clSelectTvTime = clSelectTvTime;
    this.clSelectTvTitleSummon = clSelectTvTitleSummon;
    this.clSelectVLine = clSelectVLine;
    this.hsSelectRgLabel = hsSelectRgLabel;
    this.includeSelectRgLabel = includeSelectRgLabel;
    this.ivBoardIcon = ivBoardIcon;
    this.ivEditSelectElement = ivEditSelectElement;
    this.llBoardBar = llBoardBar;
    this.llFavorite = llFavorite;
    this.llSelectTvTitle = llSelectTvTitle;
    this.vpdBottomBar = vpdBottomBar;
    this.vpdParkImg = vpdParkImg;
    this.vpdParkingTip = vpdParkingTip;
    this.vpdRpaRda = vpdRpaRda;
    this.vpdWarningUiTitleTxt = vpdWarningUiTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below does the attaching, so attachToParent true with a null
    // parent throws at that call.
    View root = inflater.inflate(R.layout.layout_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break out of the labelled block reports the view that
    // was not found. For example, if cl_select is missing, the message names cl_select even though
    // the two earlier views were found.
    int id;
    missingId: {
      id = R.id.br_select_title_group;
      Barrier brSelectTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (brSelectTitleGroup == null) {
        break missingId;
      }

      id = R.id.cl_park_switcher;
      ImageCardLayout clParkSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (clParkSwitcher == null) {
        break missingId;
      }

      id = R.id.cl_select;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.cl_select_btn_continue;
      DrawableTextView clSelectBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (clSelectBtnContinue == null) {
        break missingId;
      }

      id = R.id.cl_select_group_label;
      Group clSelectGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (clSelectGroupLabel == null) {
        break missingId;
      }

      id = R.id.cl_select_group_pause;
      // No null check here: an absent pause group leaves the field null and binding carries on
      // with the next id.
      Group clSelectGroupPause = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_select_tv_desc;
      LinearLayout clSelectTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (clSelectTvDesc == null) {
        break missingId;
      }

      id = R.id.cl_select_tv_label;
      AppCompatTextView clSelectTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (clSelectTvLabel == null) {
        break missingId;
      }

      id = R.id.cl_select_tv_name;
      TextView clSelectTvName = ViewBindings.findChildViewById(rootView, id);
      if (clSelectTvName == null) {
        break missingId;
      }

      id = R.id.cl_select_tv_time;
      AppCompatTextView clSelectTvTime = ViewBindings.findChildViewById(rootView, id);
      if (clSelectTvTime == null) {
        break missingId;
      }

      id = R.id.cl_select_tv_title_summon;
      TextView clSelectTvTitleSummon = ViewBindings.findChildViewById(rootView, id);
      if (clSelectTvTitleSummon == null) {
        break missingId;
      }

      id = R.id.cl_select_v_line;
      View clSelectVLine = ViewBindings.findChildViewById(rootView, id);
      if (clSelectVLine == null) {
        break missingId;
      }

      id = R.id.hs_select_rg_label;
      HorizontalScrollView hsSelectRgLabel = ViewBindings.findChildViewById(rootView, id);
      if (hsSelectRgLabel == null) {
        break missingId;
      }

      // An id set on an include tag becomes the id of the included layout's root, so this lookup
      // returns that root.
      id = R.id.include_select_rg_label;
      View includeSelectRgLabel = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectRgLabel == null) {
        break missingId;
      }
      // Wraps the included root in its own binding, because the constructor takes the binding type
      // rather than the view.
      ThemeLayoutSelectParkLabelgroupBinding binding_includeSelectRgLabel = ThemeLayoutSelectParkLabelgroupBinding.bind(includeSelectRgLabel);

      id = R.id.iv_board_icon;
      AppCompatImageView ivBoardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBoardIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit_selectElement;
      AppCompatImageView ivEditSelectElement = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSelectElement == null) {
        break missingId;
      }

      id = R.id.ll_board_bar;
      LinearLayout llBoardBar = ViewBindings.findChildViewById(rootView, id);
      if (llBoardBar == null) {
        break missingId;
      }

      id = R.id.ll_favorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.ll_select_tv_title;
      LinearLayout llSelectTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTvTitle == null) {
        break missingId;
      }

      // The root doubles as the bottom bar. It is cast rather than looked up and id is left
      // unchanged, so a root that is not a LinearLayout throws ClassCastException here instead of
      // the missing-view message.
      LinearLayout vpdBottomBar = (LinearLayout) rootView;

      id = R.id.vpd_park_img;
      LinearLayout vpdParkImg = ViewBindings.findChildViewById(rootView, id);
      if (vpdParkImg == null) {
        break missingId;
      }

      id = R.id.vpd_parking_tip;
      TextView vpdParkingTip = ViewBindings.findChildViewById(rootView, id);
      if (vpdParkingTip == null) {
        break missingId;
      }

      id = R.id.vpd_rpa_rda;
      LinearLayout vpdRpaRda = ViewBindings.findChildViewById(rootView, id);
      if (vpdRpaRda == null) {
        break missingId;
      }

      id = R.id.vpd_warning_ui_title_txt;
      TextView vpdWarningUiTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (vpdWarningUiTitleTxt == null) {
        break missingId;
      }

      // Reached only after every required lookup succeeded. Arguments must follow the
      // constructor's parameter order exactly: several share a type, so a swap would still compile
      // but bind the wrong views.
      return new LayoutSelectBinding((LinearLayout) rootView, brSelectTitleGroup, clParkSwitcher,
          clSelect, clSelectBtnContinue, clSelectGroupLabel, clSelectGroupPause, clSelectTvDesc,
          clSelectTvLabel, clSelectTvName, clSelectTvTime, clSelectTvTitleSummon, clSelectVLine,
          hsSelectRgLabel, binding_includeSelectRgLabel, ivBoardIcon, ivEditSelectElement,
          llBoardBar, llFavorite, llSelectTvTitle, vpdBottomBar, vpdParkImg, vpdParkingTip,
          vpdRpaRda, vpdWarningUiTitleTxt);
    }
    // getResourceName maps the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
