/*
 * Signs in, binds a car and has a protect-type SMS code sent, then reads that code from the
 * backend store by account. It calls verifySmsAndApplyCert twice. First it uses a code certain to
 * differ from the real one and expects an error and no certificate. Then it uses the real code and
 * expects success, and checkIsExistCert must now find the certificate.
 */
package com.huawei.business.remotecontrol.api.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.IRemoteCtrlManager;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.business.testsupport.Outcome;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.request.VehSendSmsCodeReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.UUID;

import backend.BackendServer;

/**
 * The protect certificate applied for with an SMS check (verifySmsAndApplyCert): a wrong code is
 * refused and leaves the car without a certificate; the code sent to the owner's phone passes the
 * check, and the cloud issues the car's certificate to the phone. The app's own Application is
 * not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtectCertificateSmsTest {
    private final IRemoteCtrlManager remoteControl = ApiFactory.getRemoteCtrlMng();

    @Test
    public void theSmsSentToThePhoneGetsTheCarsCertificate() throws Exception {
        BackendServer backend = BusinessTestSupport.start();
        String account = "ACC-" + UUID.randomUUID();
        BusinessTestSupport.signIn(backend, account);
        long vehicleId = BusinessTestSupport.bindOwnedCar(backend, account, "LVVDB11B0RD000456");
        VehSendSmsCodeReq sms = new VehSendSmsCodeReq();
        sms.setPhone("+8613800138000");
        sms.setType("protect");
        Outcome<Void> sent = new Outcome<>();
        VehMngApiFactory.getVehMng().sendSmsCode(sms, sent);
        assertEquals(Outcome.DONE, sent.await());
        // The backend keeps the last code sent for the account under this key, so the test reads
        // it here instead of from a phone.
        String code = (String) backend.store.get("business:vehicle-sms:" + account);

        Outcome<Void> wrong = new Outcome<>();
        // Picks a code that can never match: 000000, unless the real code is 000000, in which case
        // 111111.
        remoteControl.verifySmsAndApplyCert(vehicleId, "000000".equals(code) ? "111111" : "000000", wrong);
        // await returns a value that is already set, so the second call only reads it again.
        assertTrue("got " + wrong.await(), wrong.await() instanceof BasicError);
        // A refused check must leave no certificate for the car.
        assertFalse(remoteControl.checkIsExistCert(vehicleId));

        Outcome<Void> applied = new Outcome<>();
        remoteControl.verifySmsAndApplyCert(vehicleId, code, applied);
        assertEquals(Outcome.DONE, applied.await());
        assertTrue(remoteControl.checkIsExistCert(vehicleId));
    }
}
