/*
 * initViewBinding reads phoneNumber from the session. sendSafeCaptcha asks the API for the code,
 * and SmsCodeCallback takes the answer. The launcher registered in onViewBound waits for the
 * set-code screen. Only RESULT_OK from that screen is passed on to this screen's caller, and any
 * other result leaves this screen open.
 */
package com.elvatra.ads.mobileapp.common.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.databinding.CommonActivityCheckSmsSafeBinding;
import com.huawei.business.remotecontrol.api.ApiFactory;

import account.safecode.SmsCodeCallback;
import viewbinding.ViewBindingFactory;

/**
 * Screen that checks an SMS code sent to the user's phone before the safe code is set anew: a
 * right code opens SetSafeCodeActivity, and a code set there closes this screen with RESULT_OK and
 * the intent that opened it, by whose component the caller tells which screen answered.
 */
public class CommonCheckSafeSmsCodeActivity extends BaseBindActivity<CommonActivityCheckSmsSafeBinding> {
    public String phoneNumber;
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.common_activity_check_sms_safe);
    }

    @Override
    public final void onViewBound() {
        // Registered during setup, since registerForActivityResult throws once the activity is
        // STARTED.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        binding.setActivity(this);
        // Read once when the views are bound; a phone number changed later in the session is not
        // picked up by this screen.
        phoneNumber = UserSessionStore.getUserPhone(true);
    }

    /** Asks the backend to send the SMS code to the user's phone. */
    public final void sendSafeCaptcha() {
        ApiFactory.getSafeCodeMng().sendSmsSafeCode(new SmsCodeCallback(this, "requestSafeCaptcha", 1));
    }
}
