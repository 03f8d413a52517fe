/*
 * Setup binds a car and has the backend mark a 2.1.0 package as downloaded. It then creates the
 * car's OTA API, starts its status process and waits for a pushed status that names the task in
 * WAITING_INSTALL_CONFIRM. The tests call the OTA API and check the backend's task record for the
 * car, read through taskState. stopProcess runs after each test, paired with the startProcess in
 * setup.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.business.testsupport.Outcome;
import com.huawei.business.vehmgmt.api.ota.IOtaApi;
import com.huawei.business.vehmgmt.api.ota.IUpgradeStatusListener;
import com.huawei.business.vehmgmt.api.ota.OtaApiFactory;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import backend.BusinessVehicleRoutes;

/**
 * OTA of a bound car whose firmware package is downloaded: the app sees the version the car runs,
 * the newer version and the task waiting for the owner, books the install for a later time and cancels the booking, each
 * step confirmed by the car's task status; cancelling when nothing is booked is refused before any
 * cancel reaches the cloud. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtaAppointmentTest {
    private final String account = "ACC-" + UUID.randomUUID();

    private BackendServer backend;

    private long vehicleId;

    private String taskId;

    private IOtaApi ota;

    @Before
    public void bindACarWithADownloadedPackage() throws Exception {
        backend = BusinessTestSupport.start();
        BusinessTestSupport.signIn(backend, account);
        vehicleId = BusinessTestSupport.bindOwnedCar(backend, account, "LVVDB11B0RD000456");
        taskId = BusinessVehicleRoutes.firmwareDownloaded(backend, vehicleId, "2.1.0");

        ota = OtaApiFactory.getOtaApi(vehicleId);
        ota.init(60);
        ota.startProcess();
        // An AtomicReference, because the listener may be told a status on another thread while
        // the test thread checks it.
        AtomicReference<QueryUpgradeStatusResp> seen = new AtomicReference<>();
        ota.addUpgradeStatusListener(new IUpgradeStatusListener() {
            @Override
            public void onSuccess(QueryUpgradeStatusResp upgradeStatus) {
                seen.set(upgradeStatus);
            }

            // Errors are ignored, so if only errors arrive, the await below fails at its 20-second
            // deadline.
            @Override
            public void onBusinessError(BasicError error) {
            }

            @Override
            public void onNetworkError(Throwable cause) {
            }
        });
        BusinessTestSupport.await(() -> seen.get() != null);
        assertEquals(taskId, seen.get().getTaskId());
        assertEquals("WAITING_INSTALL_CONFIRM", seen.get().getState());
    }

    @After
    public void stop() {
        ota.stopProcess();
    }

    @SuppressWarnings("unchecked")
    private String taskState() {
        // Throws NullPointerException if the backend holds no OTA record for the car.
        return (String) ((Map<String, Object>) backend.store.get("business:ota:" + vehicleId)).get("state");
    }

    @Test
    public void bookTheInstallThenCancelTheBooking() throws Exception {
        Outcome<QueryCurrentVersionResp> current = new Outcome<>();
        ota.queryCurrentVersion(current);
        Object running = current.await();
        assertTrue("got " + running, running instanceof QueryCurrentVersionResp);
        assertEquals("1.0.0", ((QueryCurrentVersionResp) running).getCurrentVersion());

        Outcome<QueryLatestVersionResp> latest = new Outcome<>();
        ota.queryLatestVersion(latest);
        Object version = latest.await();
        assertTrue("got " + version, version instanceof QueryLatestVersionResp);
        assertTrue(((QueryLatestVersionResp) version).isExistLatest());

        // One hour ahead, in epoch milliseconds, so the booking is for a later time.
        long at = System.currentTimeMillis() + 3600_000L;
        Outcome<Void> booked = new Outcome<>();
        ota.appointmentUpgrade(at, booked);
        assertEquals(Outcome.DONE, booked.await());
        assertEquals("WAITING_TIME_INSTALL", taskState());
        // The backend keeps the booked time as given. The boxed long matches only a stored Long of
        // the same value.
        assertEquals(at, ((Map<?, ?>) backend.store.get("business:ota:" + vehicleId)).get("time"));

        Outcome<Void> cancelled = new Outcome<>();
        ota.cancelAppointment(cancelled);
        assertEquals(Outcome.DONE, cancelled.await());
        // Cancelling returns the task to the state it had before the booking.
        assertEquals("WAITING_INSTALL_CONFIRM", taskState());
    }

    @Test
    public void cancellingWithNothingBookedIsRefused() throws Exception {
        Outcome<Void> cancelled = new Outcome<>();
        ota.cancelAppointment(cancelled);
        Object refused = cancelled.await();
        assertTrue("got " + refused, refused instanceof BasicError);
        assertEquals(102, ((BasicError) refused).getCode());
        // With no booking to cancel, the task stays in the state setup saw.
        assertEquals("WAITING_INSTALL_CONFIRM", taskState());
    }
}
