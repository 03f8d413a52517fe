/*
 * View model for the published-content page; its data model is the ActionRepository from
 * obtainScope, whose myPublishList the publish fragment observes.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.viewmodel;

import android.app.Application;

import com.elvatra.ads.mobileapp.common.base.BaseViewModel;

import minedata.ActionRepository;

// 我的发布
public class MyPublishViewModel extends BaseViewModel<ActionRepository> {

    public MyPublishViewModel(Application application) {
        super(application);

    }

    @Override
    public final ActionRepository createDataModel(Application application) {
        return (ActionRepository) obtainScope(ActionRepository.class);
    }

}
