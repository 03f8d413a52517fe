/*
 * Main page view model that gets its BaseKpiViewModel data model through the inherited obtainScope
 * call and logs an info-level line when it is cleared.
 */
package com.elvatra.ads.mobileapp.mainpage.ui.viewmodel;

import android.app.Application;

import app.log.AppLogger;
import app.viewmodel.BaseKpiViewModel;

import com.elvatra.ads.mobileapp.common.base.BaseViewModel;

public class MainViewModel extends BaseViewModel<BaseKpiViewModel> {

    public MainViewModel(Application application) {
        super(application);
    }

    @Override
    public final BaseKpiViewModel createDataModel(Application application) {
        // The class is passed as the lookup key, and the cast is needed because obtainScope's
        // result is not typed as BaseKpiViewModel.
        return (BaseKpiViewModel) obtainScope(BaseKpiViewModel.class);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        AppLogger.log("MainViewModel", AppLogger.buildMessage("onCleared >>> "), 'I');
    }
}
