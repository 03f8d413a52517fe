/*
 * Tests account deletion. ResetPasswordTest.confirmWithCode signs in and walks to the code check
 * through the delete-account row, returning once the code screen has started the next screen. The
 * test opens that next screen, ticks the consent box, taps the confirm button and waits for the
 * screen to finish. It then checks that the account key for the phone is gone from the backend
 * store.
 */
package com.huawei.ias.business.mine.activity;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.ias.business.IasTestSupport;
import com.velleria.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import testsupport.Finger;

/**
 * Deleting the account (my account, account and security): confirmed with an SMS code to the
 * account's phone, then, once the user ticks that the account goes for good, delete removes the
 * account from the backend and closes the account screens. The app's own Application is not
 * needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeregisterTest {
    private static final String PHONE = "13700000001";

    @Test
    public void accountIsDeletedAfterSmsCheckAndConsent() throws Exception {
        BackendServer backend = IasTestSupport.start();
        // confirmWithCode is package-private in ResetPasswordTest and reused here with the delete
        // row instead of the reset-password row.
        ValidateCodeActivity validate = ResetPasswordTest.confirmWithCode(backend, PHONE, R.id.delete_account_tv);

        DeregisterActivity deregister = AppFeaturesSupport.openStarted(validate, DeregisterActivity.class);
        // Delete stays disabled until the consent box is ticked.
        assertFalse(deregister.findViewById(R.id.tv_sure).isEnabled());
        Finger.tap(deregister.findViewById(R.id.cbx_agree));
        Finger.tap(deregister.findViewById(R.id.tv_sure));

        BusinessTestSupport.await(deregister::isFinishing);
        // The phone-to-account entry is gone from the store.
        assertFalse(backend.store.containsKey("ias:account:+86" + PHONE));
    }
}
