/*
 * Takes one account's safe code through its whole life in a single test, since each step relies on
 * the state the step before it left. The order is unset, set, wrong check, right check, refused
 * change, change, check and close. call turns any callback API into a blocking call that returns
 * what the Outcome was told. query also asserts that it got a status response.
 */
package com.huawei.business.remotecontrol.api.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.TextUtils;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.ISafeCodeManager;
import com.huawei.business.remotecontrol.entity.CheckSafeCodeError;
import com.huawei.business.remotecontrol.entity.request.safecode.ModifySafeCodeRequest;
import com.huawei.business.remotecontrol.entity.response.QuerySafeCodeResponse;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.business.testsupport.Outcome;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.UUID;

/**
 * The remote-control safe code of a signed-in account: set it, check it (a wrong code costs a try
 * and gives no token, the right one gives the remote-control token that commands carry), change it
 * (only with the old code; the token is dropped) and close it. The app's own Application is not
 * needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeCodeManagerTest {
    private final ISafeCodeManager safeCode = ApiFactory.getSafeCodeMng();

    @Before
    public void signIn() throws Exception {
        BusinessTestSupport.signIn(BusinessTestSupport.start(), "ACC-" + UUID.randomUUID());
        // Starts with no token, so the empty-token checks below depend only on this test's own
        // steps.
        safeCode.clearRemoteCtrlToken();
    }

    /**
     * Makes an Outcome, hands it to the request as its callback and waits. The result may be the
     * success value, DONE, a BasicError or a Throwable, so callers check its type.
     */
    private <T> Object call(java.util.function.Consumer<Outcome<T>> request) throws InterruptedException {
        Outcome<T> outcome = new Outcome<>();
        request.accept(outcome);
        return outcome.await();
    }

    private QuerySafeCodeResponse query() throws InterruptedException {
        // The explicit type argument fixes T so that the method reference querySafeCode fits
        // Consumer<Outcome<T>>.
        Object state = this.<QuerySafeCodeResponse>call(safeCode::querySafeCode);
        assertTrue("got " + state, state instanceof QuerySafeCodeResponse);
        return (QuerySafeCodeResponse) state;
    }

    @Test
    public void setCheckChangeAndCloseTheSafeCode() throws Exception {
        // Status is 0 before the code is set, 1 after, and 0 again after close.
        assertEquals(0, query().getStatus());
        assertEquals(Outcome.DONE, this.<Void>call(outcome -> safeCode.setSafeCode("246810", outcome)));
        assertEquals(1, query().getStatus());

        Object wrong = this.<String>call(outcome -> safeCode.checkSafeCode("135790", outcome));
        assertTrue("got " + wrong, wrong instanceof CheckSafeCodeError);
        assertEquals(200003, ((CheckSafeCodeError) wrong).getCode());
        // One wrong try leaves 4 tries. After the right check the count reads 5, so a success
        // restores the full count.
        assertEquals(4, ((CheckSafeCodeError) wrong).getRetryQuantity());
        // A wrong check must not produce a token.
        assertTrue(TextUtils.isEmpty(safeCode.getRemoteCtrlToken()));

        Object token = this.<String>call(outcome -> safeCode.checkSafeCode("246810", outcome));
        assertTrue("got " + token, token instanceof String);
        // The manager keeps the issued token and returns the same value from getRemoteCtrlToken.
        assertEquals(token, safeCode.getRemoteCtrlToken());
        assertEquals(5, query().getRetryQuantity());

        ModifySafeCodeRequest badChange = new ModifySafeCodeRequest();
        badChange.setOldSafeCode("000000");
        badChange.setNewSafeCode("864200");
        Object refused = this.<Void>call(outcome -> safeCode.modifySafeCode(badChange, outcome));
        assertTrue("got " + refused, refused instanceof BasicError);
        assertEquals(200003, ((BasicError) refused).getCode());
        // A change refused for a wrong old code leaves the token in place.
        assertNotNull(safeCode.getRemoteCtrlToken());

        ModifySafeCodeRequest change = new ModifySafeCodeRequest();
        change.setOldSafeCode("246810");
        change.setNewSafeCode("864200");
        assertEquals(Outcome.DONE, this.<Void>call(outcome -> safeCode.modifySafeCode(change, outcome)));
        // A successful change drops the token. Afterwards the old code no longer checks, while the
        // new one does and issues a fresh token.
        assertTrue(TextUtils.isEmpty(safeCode.getRemoteCtrlToken()));
        assertTrue(this.<String>call(outcome -> safeCode.checkSafeCode("246810", outcome)) instanceof CheckSafeCodeError);
        assertTrue(this.<String>call(outcome -> safeCode.checkSafeCode("864200", outcome)) instanceof String);

        // Closing takes the current code, and it also clears the token issued just above.
        assertEquals(Outcome.DONE, this.<Void>call(outcome -> safeCode.closeSafeCode("864200", outcome)));
        assertEquals(0, query().getStatus());
        assertTrue(TextUtils.isEmpty(safeCode.getRemoteCtrlToken()));
    }
}
