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

/**
 * Base binding for the discovery fragment, with tabs over a view pager and a top navigation bar.
 * It holds a fragment variable and a view model variable.
 */
public abstract class DiscoveryFragmentDiscoveryBinding extends ViewDataBinding {
  public DiscoverFragment mFragment;

  public AppViewModel mViewModel;

  public final AppCompatImageView backButton;

  public final AppCompatImageView navigationSearchMessage;

  public final AppCompatImageView navigationSearchSearch;

  public final RoundCornerImageView navigationSearchSelf;

  public final RelativeLayout parentLayout;

  public final ProgressBar progressBar;

  public final TabLayout tabLayout;

  public final AppCompatTextView titleText;

  public final CustomScrollViewPager viewPagerDiscovery;

  public DiscoveryFragmentDiscoveryBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton,
      AppCompatImageView navigationSearchMessage, AppCompatImageView navigationSearchSearch,
      RoundCornerImageView navigationSearchSelf, RelativeLayout parentLayout, ProgressBar progressBar,
      TabLayout tabLayout, AppCompatTextView titleText,
      CustomScrollViewPager viewPagerDiscovery) {
    // Reserves 3 local field slots for observing observable data, unlike the other bindings here,
    // which pass 0.
    super(_bindingComponent, _root, 3);
    this.backButton = backButton;
    this.navigationSearchMessage = navigationSearchMessage;
    this.navigationSearchSearch = navigationSearchSearch;
    this.navigationSearchSelf = navigationSearchSelf;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPagerDiscovery = viewPagerDiscovery;
  }

  /**
   * Set the variables through these setters rather than the public fields; a direct field write
   * bypasses the setter logic.
   */
  public abstract void setViewModel(AppViewModel viewModel);

  public abstract void setFragment(DiscoverFragment fragment);
}
