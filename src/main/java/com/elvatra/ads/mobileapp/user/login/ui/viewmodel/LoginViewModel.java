package com.elvatra.ads.mobileapp.user.login.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.viewmodel.BaseKpiViewModel;

import com.elvatra.ads.mobileapp.common.base.BaseViewModel;

import model.LoginModel;

public class LoginViewModel extends BaseViewModel<LoginModel> {

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseKpiViewModel createDataModel(@NonNull Application application) {
        return obtainScope(LoginModel.class);
    }
}
