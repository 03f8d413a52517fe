/*
 * Base for the mine and version view models; its data model is the BaseKpiViewModel from
 * obtainScope, and createDataModel is final so subclasses keep it.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.viewmodel;

import android.app.Application;

import app.viewmodel.BaseKpiViewModel;

import com.elvatra.ads.mobileapp.common.base.BaseViewModel;

public class UserCommonViewModel extends BaseViewModel<BaseKpiViewModel> {

    public UserCommonViewModel(Application application) {
        super(application);

    }

    @Override
    public final BaseKpiViewModel createDataModel(Application application) {
        return (BaseKpiViewModel) obtainScope(BaseKpiViewModel.class);
    }


}
