/*
 * Runs one failing event sequence through EventReporter against the local BackendServer that
 * BusinessTestSupport starts. HttpUtil gets the digital-key environment and Repository gets the
 * app database before the reporter is made. Three events are then added for one VIN, the stored
 * rows are checked, and reportPendingEvents starts the upload. The test waits for the event table
 * to empty, then compares what the server kept under the VIN's key with what was in the database.
 */
package com.huawei.business.eventflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonElement;
import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basebiz.database.Repository;
import com.huawei.business.basebiz.retrofit.HttpUtil;
import com.huawei.business.eventreport.EventReporter;
import com.huawei.business.testsupport.BusinessTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Event flow: each key event that the reporter keeps also goes through the vin's event rules; when
 * a key's connect ("3-2") and auth ("4-4") succeed and the flow then ends with a failed result
 * ("10-9", "1"), the result rule adds its analysis event "10002", and an upload sends the vin's
 * events, the rule's one among them, to the backend and deletes them from the app database. The
 * app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventFlowTest {
    private static final String VIN = "LFV2A21K7E3000042";

    @Test
    public void aFailedFlowIsReportedByItsRule() throws Exception {
        BackendServer backend = BusinessTestSupport.start();
        HttpUtil.initDkEnv(202L, "dk-client-secret");
        Repository.init(RuntimeEnvironment.getApplication());
        // The reporter keeps the database it found when it was made, once a process; this test's
        // app has a database of its own, so the reporter is made anew as in a new process.
        Field instance = EventReporter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        EventReporter reporter = EventReporter.getInstance();
        // The reporter is enabled here and disabled at the end, because its static instance is
        // shared by later code in the same process.
        reporter.setReportEnabled(true);

        reporter.addEvent(VIN, event("3-2", "0"));
        reporter.addEvent(VIN, event("4-4", "0"));
        reporter.addEvent(VIN, event("10-9", "1"));
        List<String> stored = new ArrayList<>();
        // Each row is listed as its dkey event id and its event id, so the rule's row can be told
        // apart from the added ones.
        for (HiEventReportBean.HiEventDataBean bean : Repository.database().IHiEventDao().queryList(VIN)) {
            stored.add(bean.getDkeyEventId() + "/" + bean.getEventId());
        }
        // Both the rule's 10002 row and the failed 10-9 row must be stored, each with its own
        // event id.
        assertTrue("stored " + stored, stored.contains("10002/967010002"));
        assertTrue("stored " + stored, stored.contains("10-9/967010001"));

        reporter.reportPendingEvents();

        // The upload finishes after reportPendingEvents returns, so the test polls until every row
        // has been deleted.
        BusinessTestSupport.await(() -> Repository.database().IHiEventDao().counts() == 0);
        @SuppressWarnings("unchecked")
        List<JsonElement> received = (List<JsonElement>) backend.store.get("business:hi-events:" + VIN);
        List<String> sent = new ArrayList<>();
        for (JsonElement element : received) {
            sent.add(element.getAsJsonObject().get("DkeyEventId").getAsString());
        }
        // Every stored row must reach the backend, not only the rule's.
        assertEquals(stored.size(), sent.size());
        assertTrue("sent " + sent, sent.contains("10002"));
        reporter.setReportEnabled(false);
    }

    private static HiEventReportBean.HiEventDataBean event(String eventId, String result) {
        HiEventReportBean.HiEventDataBean bean = new HiEventReportBean.HiEventDataBean();
        // All three events share one key id; the caller sets only the event id and the result.
        bean.setKeyId("key-9");
        bean.setDkeyEventId(eventId);
        bean.setDkeyEventResult(result);
        return bean;
    }
}
