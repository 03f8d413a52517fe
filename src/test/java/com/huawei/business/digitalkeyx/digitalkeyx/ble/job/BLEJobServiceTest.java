/*
 * Checks what BLEJobService does when run the way the system runs a job: a service built by
 * Robolectric gets onStartJob with parameters carrying the scheduler's JOB_ID. The tests then look
 * for two things: a service-start intent recorded on the application, and ACTION_JOB_START
 * broadcasts collected through LiveDataBus. setUp registers the listener before any job runs, and
 * tearDown unregisters it and releases the shared singletons, so each test sees only its own
 * announcements. The foreground flag set in DKUtils decides which of the two outcomes appears.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;
import com.huawei.business.digitalkeyx.digitalkeyx.testsupport.DigitalKeyTestSupport;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.DKUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The scheduled wake-up job: created the way the system creates a JobService, it starts the BLE
 * service in foreground mode and tells the app's listeners (through LiveDataBus) that it ran and
 * whether the start went through. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BLEJobServiceTest {
    /**
     * The listener filters on this action. If it differs from the action the job announces,
     * jobStarts stays empty and both tests fail their size check.
     */
    private static final String ACTION_JOB_START = "com.huawei.business.digitalkeyx.digitalkeyx.ble.job.ACTION_JOB_START";

    private Application app;

    /**
     * Holds every announcement intent in arrival order; each test expects exactly one.
     */
    private final List<Intent> jobStarts = new ArrayList<>();

    private BroadcastReceiver listener;

    @Before
    public void setUp() {
        app = DigitalKeyTestSupport.setUpApp();
        listener = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                jobStarts.add(intent);
            }
        };
        LiveDataBus.getInstance().observeReceiver(app, listener, new IntentFilter(ACTION_JOB_START));
        // Idling here lets any work posted during registration finish before a test starts its
        // job.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Uses the full JobParameters constructor with the scheduler's JOB_ID and empty extras; every
     * other object argument is null and every flag is false or 0.
     */
    private static JobParameters params() {
        return new JobParameters(null, null, BLEJobSchedulerManager.JOB_ID, new PersistableBundle(), new Bundle(),
            null, 0, false, false, false, null, null, null);
    }

    @After
    public void tearDown() {
        // LiveDataBus is a singleton, so the receiver must be removed here or it would also
        // collect the next test's broadcasts.
        LiveDataBus.getInstance().removeReceiver(listener);
        ShadowLooper.idleMainLooper();
        DigitalKeyTestSupport.tearDown();
    }

    @Test
    public void theJobStartsTheForegroundServiceAndAnnouncesIt() {
        DKUtils.getInstance().setUseForegroundService(true);
        BLEJobService job = Robolectric.buildService(BLEJobService.class).create().get();

        // A false return from onStartJob tells the system that no work is still running once the
        // call returns.
        assertFalse("the job is finished at once", job.onStartJob(params()));
        // The announcement is delivered through the main looper, so it is idled before jobStarts
        // is read.
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(BLEForegroundService.class.getName(), started.getComponent().getClassName());
        assertEquals(1, jobStarts.size());
        // The default of false makes a missing extra fail this check, so the extra must be present
        // and true.
        assertTrue(jobStarts.get(0).getBooleanExtra("key_awake_result", false));
    }

    @Test
    public void withoutForegroundModeTheJobOnlyAnnouncesItself() {
        DKUtils.getInstance().setUseForegroundService(false);
        BLEJobService job = Robolectric.buildService(BLEJobService.class).create().get();

        assertFalse(job.onStartJob(params()));
        ShadowLooper.idleMainLooper();

        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(1, jobStarts.size());
        // In this mode the extra is left out entirely rather than set to false.
        assertFalse(jobStarts.get(0).hasExtra("key_awake_result"));
        // Under the JobService contract, false from onStopJob asks the system not to reschedule
        // the job.
        assertFalse(job.onStopJob(params()));
    }
}
