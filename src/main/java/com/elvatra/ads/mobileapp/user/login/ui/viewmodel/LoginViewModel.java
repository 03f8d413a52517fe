/*
 * View model for the login screens whose LoginModel is fetched through obtainScope instead of
 * being built with new, so the model instance comes from that scope lookup.
 */
package com.elvatra.ads.mobileapp.user.login.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.elvatra.ads.mobileapp.common.base.BaseViewModel;

import model.LoginModel;

public class LoginViewModel extends BaseViewModel<LoginModel> {

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final LoginModel createDataModel(@NonNull Application application) {
        return (LoginModel) obtainScope(LoginModel.class);
    }
}
