/*
 * Declares typed handles for the video preview screen's layout, plus the activity variable. The
 * handles run from the root ConstraintLayout and VideoView to the seek bar and the title, user,
 * description, view-count, like-count and timing text views. The constructor stores each view
 * resolved by the subclass in a final field, so the handles are fixed once built. Only mActivity
 * changes, through setActivity.
 */
package com.elvatra.ads.mobileapp.discovery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PreviewVideoActivity;

public abstract class DiscoveryActivityPreviewVideoBinding extends ViewDataBinding {
  /**
   * Set through setActivity. The subclass reads it at click time to route the back button to this
   * activity.
   */
  public PreviewVideoActivity mActivity;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView backImage;

  public final AppCompatImageView playImage;

  public final AppCompatImageView statusImage;

  public final View line;

  public final LinearLayout videoLikeLayout;

  public final VideoView videoView;

  public final RelativeLayout statusLayout;

  public final SeekBar videoSeekBar;

  public final AppCompatTextView anchorText;

  public final AppCompatTextView durationPortraitText;

  public final AppCompatTextView expandText;

  public final AppCompatTextView progressCenterText;

  public final AppCompatTextView progressPortraitText;

  public final AppCompatTextView titleText;

  /**
   * A plain TextView rather than an AppCompatTextView, like the view-count and like-count texts.
   * The declared type must match the layout's view for the subclass cast to succeed.
   */
  public final TextView updateTimeText;

  public final AppCompatTextView userText;

  public final AppCompatTextView videoDescriptionText;

  public final TextView videoLikeCountText;

  public final TextView videoViewsText;

  public final AppCompatTextView videoStatusText;

  /**
   * The parameter order must match the casts in the subclass constructor, since each argument is
   * taken from a fixed slot of the mapped view array.
   */
  public DiscoveryActivityPreviewVideoBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView backImage, AppCompatImageView playImage,
      AppCompatImageView statusImage, View line, LinearLayout videoLikeLayout, VideoView videoView,
      RelativeLayout statusLayout, SeekBar videoSeekBar, AppCompatTextView anchorText,
      AppCompatTextView durationPortraitText, AppCompatTextView expandText,
      AppCompatTextView progressCenterText, AppCompatTextView progressPortraitText,
      AppCompatTextView titleText, TextView updateTimeText, AppCompatTextView userText,
      AppCompatTextView videoDescriptionText, TextView videoLikeCountText, TextView videoViewsText,
      AppCompatTextView videoStatusText) {
    // A local field count of 0 means no observable fields are tracked, so field changes never
    // schedule rebinds.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.playImage = playImage;
    this.statusImage = statusImage;
    this.line = line;
    this.videoLikeLayout = videoLikeLayout;
    this.videoView = videoView;
    this.statusLayout = statusLayout;
    this.videoSeekBar = videoSeekBar;
    this.anchorText = anchorText;
    this.durationPortraitText = durationPortraitText;
    this.expandText = expandText;
    this.progressCenterText = progressCenterText;
    this.progressPortraitText = progressPortraitText;
    this.titleText = titleText;
    this.updateTimeText = updateTimeText;
    this.userText = userText;
    this.videoDescriptionText = videoDescriptionText;
    this.videoLikeCountText = videoLikeCountText;
    this.videoViewsText = videoViewsText;
    this.videoStatusText = videoStatusText;
  }

  /**
   * The implementation stores the activity and sets dirty bit 0 before requesting a rebind.
   */
  public abstract void setActivity(PreviewVideoActivity activity);
}
