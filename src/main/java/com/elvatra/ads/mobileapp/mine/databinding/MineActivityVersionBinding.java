/*
 * Holds the version screen's view references: back icon, app label, version name and code texts, a
 * menu RecyclerView and four link texts. It also holds the VersionActivity and VersionViewModel
 * variables. The super call passes 3 because the subclass observes three LiveData fields of the
 * view model, registered under local ids 0 to 2. Both setters are left abstract so the subclass
 * can set its own dirty bits.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.mine.home.ui.activities.VersionActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.VersionViewModel;

public abstract class MineActivityVersionBinding extends ViewDataBinding {

  public final AppCompatImageView backIcon;
  public final AppCompatTextView appLabel;
  public final AppCompatTextView versionName;
  public final AppCompatTextView versionCode;
  public final AppCompatTextView beianText;
  public final RecyclerView menuList;
  public final AppCompatTextView termsText;
  public final AppCompatTextView privacyText;
  public final AppCompatTextView licenseText;

  public VersionActivity activity;
  /**
   * Null until setViewModel runs; until then the subclass shows empty label and version texts.
   */
  public VersionViewModel viewModel;

  public MineActivityVersionBinding(Object _bindingComponent, View _root,
      AppCompatImageView backIcon, AppCompatTextView appLabel, AppCompatTextView versionName,
      AppCompatTextView versionCode, AppCompatTextView beianText, RecyclerView menuList,
      AppCompatTextView termsText, AppCompatTextView privacyText,
      AppCompatTextView licenseText) {
    super(_bindingComponent, _root, 3);

    this.backIcon = backIcon;
    this.appLabel = appLabel;
    this.versionName = versionName;
    this.versionCode = versionCode;
    this.beianText = beianText;
    this.menuList = menuList;
    this.termsText = termsText;
    this.privacyText = privacyText;
    this.licenseText = licenseText;
  }

  public abstract void setActivity(VersionActivity activity);

  public abstract void setViewModel(VersionViewModel viewModel);
}
