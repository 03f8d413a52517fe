/*
 * Binds the SMS sign-in layout and reads the user's phone from the session when the views are
 * bound. sendSmsCode2 then asks the account API to send a code to that number, and
 * LoginSmsCallback takes the answer.
 */
package com.elvatra.ads.mobileapp.common.activities;

import android.os.Bundle;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.databinding.CommonActivityCheckSmsBinding;
import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.api.impl.AccountApiFactory;

import account.safecode.LoginSmsCallback;
import viewbinding.ViewBindingFactory;

/**
 * Screen that signs in to the vehicle service with an SMS code sent to the user's phone.
 */
public class CommonLoginBySmsCodeActivity extends BaseBindActivity<CommonActivityCheckSmsBinding> {
    public String phoneNumber;

    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.common_activity_check_sms);
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        binding.setActivity(this);
        // sendSmsCode2 sends this field, so it must run after initViewBinding; before that the
        // number is null.
        phoneNumber = UserSessionStore.getUserPhone(true);
    }

    /** Asks the backend to send a sign-in SMS code to the user's phone. */
    public final void sendSmsCode2() {
        AccountApiFactory.createSmsCodeApi().sendSmsCode(phoneNumber, OperType.REGISTER_AND_LOGIN, new LoginSmsCallback(this, 1));
    }
}
