/*
 * Declares the binding for the account login screen: six view references fixed at construction,
 * plus three variables that the concrete subclass stores, marks dirty and applies: the login
 * activity, the login view model and the app-wide view model. Set the variables through the
 * abstract setters so a rebind is scheduled. Writing the public fields directly only takes effect
 * at some later binding pass.
 */
package com.elvatra.ads.mobileapp.user.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.user.login.ui.activities.HuaweiAccountLoginActivity;
import com.elvatra.ads.mobileapp.user.login.ui.viewmodel.LoginViewModel;

public abstract class UserActivityHuaweiAccountLoginBinding extends ViewDataBinding {
  public final AppCompatButton loginButton;

  public final CheckBox agreeCheckBox;

  public final AppCompatTextView titleTextView;

  public final AppCompatTextView huaweiHintView;

  public final AppCompatTextView oneClickHintView;

  public final AppCompatTextView privacyTextView;

  public HuaweiAccountLoginActivity loginActivity;

  public LoginViewModel loginViewModel;

  public AppViewModel appViewModel;

  public UserActivityHuaweiAccountLoginBinding(Object _bindingComponent, View _root,
      AppCompatButton loginButton, CheckBox agreeCheckBox,
      AppCompatTextView titleTextView, AppCompatTextView huaweiHintView,
      AppCompatTextView oneClickHintView, AppCompatTextView privacyTextView) {
    // The 2 is the count of observed local fields. It matches the two LiveData slots, 0 and 1,
    // that the subclass registers.
    super(_bindingComponent, _root, 2);
    this.loginButton = loginButton;
    this.agreeCheckBox = agreeCheckBox;
    this.titleTextView = titleTextView;
    this.huaweiHintView = huaweiHintView;
    this.oneClickHintView = oneClickHintView;
    this.privacyTextView = privacyTextView;
  }

  public abstract void setLoginActivity(HuaweiAccountLoginActivity loginActivity);

  public abstract void setLoginViewModel(LoginViewModel loginViewModel);

  public abstract void setAppViewModel(AppViewModel appViewModel);
}
