/*
 * Adds no behaviour to UserCommonViewModel and passes the Application it is constructed with
 * straight to that parent.
 */
package com.elvatra.ads.mobileapp.mine.settings.ui.viewmodel;

import android.app.Application;

import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.UserCommonViewModel;

public class AccountInfoViewModel extends UserCommonViewModel {

    public AccountInfoViewModel(Application application) {
        super(application);
    }
}
