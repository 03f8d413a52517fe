/*
 * Each test signs in a new account, uses the backend's helpers to set up what the dealer or
 * operator side holds, and checks that the vehicle management APIs reflect it. list and
 * realNameStatus turn callback calls into blocking ones and fail on any other result type. The SMS
 * code is read from the backend store by account, so the unbind test can send both a wrong code
 * and the right one.
 */
package com.huawei.business.vehmgmt.api.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.business.testsupport.Outcome;
import com.huawei.business.vehmgmt.api.IVehMng;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.request.VehSendSmsCodeReq;
import com.huawei.business.vehmgmt.entity.response.GetPasskeyResp;
import com.huawei.business.vehmgmt.entity.response.identify.QueryRealNameStatusResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.UUID;

import backend.BackendServer;
import backend.BusinessVehicleRoutes;

/**
 * Vehicle management: a signed-in owner binds the car the dealer sold to the account, sees it in
 * the account's list (and in the library's vehicle cache), and unbinds it with the SMS code sent to
 * the phone; a wrong code leaves the car bound, and an account with no car of its own binds
 * nothing. A bound car's Bluetooth passkey is the car's own, and its SIM's real-name status
 * follows the operator's record. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VehicleBindingTest {
    /** A new account for each test: the backend stand-in keeps its store for the whole run. */
    private final String account = "ACC-" + UUID.randomUUID();

    private final IVehMng vehicles = VehMngApiFactory.getVehMng();

    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = BusinessTestSupport.start();
        BusinessTestSupport.signIn(backend, account);
    }

    @SuppressWarnings("unchecked")
    private List<Vehicle> list() throws InterruptedException {
        Outcome<List<Vehicle>> listed = new Outcome<>();
        vehicles.getVehicles(listed);
        Object value = listed.await();
        // Any error or network failure fails the test here, with the value shown in the message.
        assertTrue("got " + value, value instanceof List);
        return (List<Vehicle>) value;
    }

    @Test
    public void bindTheAccountsCarThenUnbindItWithTheSmsCode() throws Exception {
        // This only records the car as the account's on the backend; nothing is bound until
        // bindOwnerVehicle runs.
        long vehicleId = BusinessVehicleRoutes.ownVehicle(backend, account, "LVVDB11B0RD000123");

        Outcome<Void> bound = new Outcome<>();
        vehicles.bindOwnerVehicle(bound);
        assertEquals(Outcome.DONE, bound.await());
        List<Vehicle> listed = list();
        assertEquals(1, listed.size());
        assertEquals(vehicleId, listed.get(0).getVehicleId());
        assertEquals("LVVDB11B0RD000123", listed.get(0).getVin());
        assertTrue(listed.get(0).isDefaultVehicle());
        // Binding also fills the library's UserInfoCache, and unbinding must empty it again.
        assertEquals(1, UserInfoCache.getInstance().getVehicles().size());

        VehSendSmsCodeReq sms = new VehSendSmsCodeReq();
        sms.setPhone("+8613800138000");
        sms.setType("unbind");
        Outcome<Void> sent = new Outcome<>();
        vehicles.sendSmsCode(sms, sent);
        assertEquals(Outcome.DONE, sent.await());
        String code = (String) backend.store.get("business:vehicle-sms:" + account);

        Outcome<Void> wrong = new Outcome<>();
        // Picks a code that can never match: 000000, unless the real code is 000000, in which case
        // 111111.
        vehicles.unbindCarV2(vehicleId, "000000".equals(code) ? "111111" : "000000", wrong);
        Object refused = wrong.await();
        assertTrue("got " + refused, refused instanceof BasicError);
        assertEquals(200105, ((BasicError) refused).getCode());
        // The refused unbind leaves the car in the account's list.
        assertEquals(1, list().size());

        Outcome<Void> unbound = new Outcome<>();
        vehicles.unbindCarV2(vehicleId, code, unbound);
        assertEquals(Outcome.DONE, unbound.await());
        assertTrue(list().isEmpty());
        assertTrue(UserInfoCache.getInstance().getVehicles().isEmpty());
    }

    @Test
    public void aBoundCarsPasskeyAndRealNameStatus() throws Exception {
        long vehicleId = BusinessTestSupport.bindOwnedCar(backend, account, "LVVDB11B0RD000124");

        Outcome<GetPasskeyResp> passkey = new Outcome<>();
        VehMngApiFactory.createBluetoothKeyApi().getPasskey(vehicleId, passkey);
        Object value = passkey.await();
        assertTrue("got " + value, value instanceof GetPasskeyResp);
        // The passkey must be exactly the one the backend keeps for this car.
        assertEquals(backend.store.get("business:passkey:" + vehicleId), ((GetPasskeyResp) value).getPasskey());

        // Status is 0 before the backend records a real-name registration for the car and 1 after
        // it.
        assertEquals(0, realNameStatus(vehicleId));
        BusinessVehicleRoutes.registerRealName(backend, vehicleId, account);
        assertEquals(1, realNameStatus(vehicleId));
    }

    private int realNameStatus(long vehicleId) throws InterruptedException {
        Outcome<QueryRealNameStatusResp> status = new Outcome<>();
        // The identify API takes the vehicle id as a String.
        VehMngApiFactory.createIdentifyApi().queryRealNameStatus(String.valueOf(vehicleId), status);
        Object value = status.await();
        assertTrue("got " + value, value instanceof QueryRealNameStatusResp);
        return ((QueryRealNameStatusResp) value).getStatus();
    }

    @Test
    public void anAccountWithoutACarBindsNothing() throws Exception {
        Outcome<Void> bound = new Outcome<>();
        // No car was recorded for this account, so the backend has nothing to bind.
        vehicles.bindOwnerVehicle(bound);
        Object refused = bound.await();
        assertTrue("got " + refused, refused instanceof BasicError);
        assertEquals(200101, ((BasicError) refused).getCode());
        // The refused bind leaves the account's list empty.
        assertTrue(list().isEmpty());
    }
}
