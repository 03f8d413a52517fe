/*
 * Adds two events through DKeyEventReporter and checks them in two places. They are first read
 * from dKeyEventDao under status 0, in the order they were added. They are then read from what
 * BusinessTestSupport's BackendServer recorded after reportPendingEvents. The upload finishes
 * after that call returns, so the test waits with await until no status-0 rows remain before it
 * reads the backend's list.
 */
package com.huawei.business.eventreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.huawei.business.basebiz.bean.DKeyEventReportBean;
import com.huawei.business.basebiz.database.Repository;
import com.huawei.business.basebiz.retrofit.HttpUtil;
import com.huawei.business.testsupport.BusinessTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.BackendServer;

/**
 * Digital-key events: while reporting is on, each event is kept in the app database (the Room DAO
 * that the reporter names) with status "not reported", and an upload sends the waiting events to
 * the backend with a digital-key app token and then deletes them. The app's own Application is
 * not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DKeyEventReporterTest {
    @Test
    public void eventsAreStoredThenUploadedAndDeleted() throws Exception {
        BackendServer backend = BusinessTestSupport.start();
        HttpUtil.initDkEnv(202L, "dk-client-secret");
        Repository.init(RuntimeEnvironment.getApplication());
        DKeyEventReporter reporter = DKeyEventReporter.getInstance();
        reporter.setReportEnabled(true);

        reporter.addEvent(new DKeyEventReportBean.DKeyEventBuilder().setCardId("card-7")
                .setEventType("UNLOCK").setOccurTime(1_700_000_000_000L).setResultCode(0).build());
        reporter.addEvent(new DKeyEventReportBean.DKeyEventBuilder().setCardId("card-7")
                .setEventType("LOCK").setOccurTime(1_700_000_060_000L).setResultCode(3).setErrorCode("17")
                .build());
        // Status 0 selects the waiting rows; both are there, in the order they were added.
        List<DKeyEventReportBean> waiting = Repository.database().dKeyEventDao().query(0);
        assertEquals(2, waiting.size());
        assertEquals("UNLOCK", waiting.get(0).getEventType());

        reporter.reportPendingEvents();

        BusinessTestSupport.await(() -> Repository.database().dKeyEventDao().counts(0) == 0);
        @SuppressWarnings("unchecked")
        List<JsonObject> received = (List<JsonObject>) backend.store.get("business:dkey-events");
        assertEquals(2, received.size());
        // Index 1 is LOCK, so the upload keeps the stored order and passes the fields through.
        assertEquals("LOCK", received.get(1).get("eventType").getAsString());
        assertEquals("17", received.get(1).get("errorCode").getAsString());
        assertTrue(Repository.database().dKeyEventDao().query(0).isEmpty());
        reporter.setReportEnabled(false);
    }
}
