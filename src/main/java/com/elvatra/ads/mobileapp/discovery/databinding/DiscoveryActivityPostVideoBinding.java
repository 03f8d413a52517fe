/*
 * Declares the typed view handles for the post-video screen layout and the activity variable that
 * its generated subclass binds listeners from. The constructor receives every view already
 * resolved from the inflated layout and stores it in a final field, so the handles never change
 * for the life of the binding. Only mActivity is reassigned, through setActivity.
 */
package com.elvatra.ads.mobileapp.discovery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.widget.roundcornerview.RoundCornerImageView;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PostVideoActivity;

public abstract class DiscoveryActivityPostVideoBinding extends ViewDataBinding {
  /**
   * The activity whose methods the subclass's listeners and callbacks invoke; it stays null until
   * setActivity is called.
   */
  public PostVideoActivity mActivity;

  public final AppCompatEditText descriptionEdit;

  public final AppCompatEditText titleEdit;

  public final FrameLayout firstFrameLayout;

  public final AppCompatImageView addImage;

  public final AppCompatImageView backImage;

  public final AppCompatImageView closeImage;

  public final RoundCornerImageView coverImage;

  public final AppCompatTextView descriptionCountText;

  public final AppCompatTextView durationText;

  public final AppCompatTextView postText;

  public final AppCompatTextView titleCountText;

  public final View descriptionUnderline;

  public final View titleUnderline;

  public DiscoveryActivityPostVideoBinding(Object _bindingComponent, View _root,
      AppCompatEditText descriptionEdit, AppCompatEditText titleEdit,
      FrameLayout firstFrameLayout, AppCompatImageView addImage, AppCompatImageView backImage,
      AppCompatImageView closeImage, RoundCornerImageView coverImage,
      AppCompatTextView descriptionCountText, AppCompatTextView durationText,
      AppCompatTextView postText, AppCompatTextView titleCountText,
      View descriptionUnderline, View titleUnderline) {
    // A local field count of 0 tells ViewDataBinding that this layout observes no observable
    // fields, so no field-change listeners are registered.
    super(_bindingComponent, _root, 0);
    this.descriptionEdit = descriptionEdit;
    this.titleEdit = titleEdit;
    this.firstFrameLayout = firstFrameLayout;
    this.addImage = addImage;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.coverImage = coverImage;
    this.descriptionCountText = descriptionCountText;
    this.durationText = durationText;
    this.postText = postText;
    this.titleCountText = titleCountText;
    this.descriptionUnderline = descriptionUnderline;
    this.titleUnderline = titleUnderline;
  }

  /**
   * Implementations store the activity, mark it dirty and schedule a rebind so the listeners pick
   * it up.
   */
  public abstract void setActivity(PostVideoActivity activity);
}
