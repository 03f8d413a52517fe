/*
 * Declares the view handles for the discovery fragment's layout, plus two bindable variables, the
 * fragment and an AppViewModel. The views include action buttons, a tab layout over a custom view
 * pager and a post-video progress area. The views are final and set once by the constructor. The
 * two variables are public mutable fields assigned through abstract setters that the generated
 * subclass implements.
 */
package com.elvatra.ads.mobileapp.discovery.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.widget.roundcornerview.RoundCornerImageView;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoverFragment;
import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.widget.CustomScrollViewPager;

public abstract class DiscoveryFragmentDiscoveryBinding extends ViewDataBinding {
  public DiscoverFragment fragment;

  /**
   * Mutable, unlike the view fields; setViewModel writes it.
   */
  public AppViewModel viewModel;

  public final AppCompatImageView secondaryActionButton;

  public final AppCompatImageView primaryActionButton;

  public final AppCompatImageView postVideoButton;

  public final RoundCornerImageView postVideoCover;

  public final RelativeLayout progressLayout;

  public final ProgressBar postVideoProgressBar;

  public final TabLayout tabLayout;

  public final AppCompatTextView postVideoProgressText;

  public final CustomScrollViewPager viewPager;

  public DiscoveryFragmentDiscoveryBinding(Object _bindingComponent, View _root,
      AppCompatImageView secondaryActionButton,
      AppCompatImageView primaryActionButton, AppCompatImageView postVideoButton,
      RoundCornerImageView postVideoCover, RelativeLayout progressLayout, ProgressBar postVideoProgressBar,
      TabLayout tabLayout, AppCompatTextView postVideoProgressText,
      CustomScrollViewPager viewPager) {
    // This layout passes a local field count of 3, unlike the other bindings here. ViewDataBinding
    // therefore reserves slots for three observed fields that the subclass can track.
    super(_bindingComponent, _root, 3);
    this.secondaryActionButton = secondaryActionButton;
    this.primaryActionButton = primaryActionButton;
    this.postVideoButton = postVideoButton;
    this.postVideoCover = postVideoCover;
    this.progressLayout = progressLayout;
    this.postVideoProgressBar = postVideoProgressBar;
    this.tabLayout = tabLayout;
    this.postVideoProgressText = postVideoProgressText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(AppViewModel viewModel);

  public abstract void setFragment(DiscoverFragment fragment);
}
