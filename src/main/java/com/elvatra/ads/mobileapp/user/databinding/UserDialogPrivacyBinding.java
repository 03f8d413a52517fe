/*
 * Declares the binding for the privacy consent layout: the disagree button, the agree button and
 * the text view are fixed at construction. The privacy activity is supplied later through
 * setPrivacyActivity so the subclass can route button clicks to it.
 */
package com.elvatra.ads.mobileapp.user.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.user.login.ui.activities.PrivacyActivity;

public abstract class UserDialogPrivacyBinding extends ViewDataBinding {
  public final AppCompatButton disagreeButton;

  public final AppCompatButton agreeButton;

  public final AppCompatTextView privacyTextView;

  public PrivacyActivity privacyActivity;

  public UserDialogPrivacyBinding(Object _bindingComponent, View _root,
      AppCompatButton disagreeButton, AppCompatButton agreeButton,
      AppCompatTextView privacyTextView) {
    // 0 because this layout observes no LiveData or observable fields.
    super(_bindingComponent, _root, 0);
    this.disagreeButton = disagreeButton;
    this.agreeButton = agreeButton;
    this.privacyTextView = privacyTextView;
  }

  public abstract void setPrivacyActivity(PrivacyActivity privacyActivity);
}
