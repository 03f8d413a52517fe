package com.huawei.ads.kpilog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.kpilog.operatelog.BusinessLog;
import com.huawei.request.http.NetworkCallback;
import com.huawei.request.http.NetworkRequestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;

/**
 * Job 9 (KPI logs): the SDK's KPI logger is initialised with the tokens and the report address, a
 * KPI event is written to its log folder, and the next report posts the folder's events with the
 * events header (service tag, SDK version, package) to the backend, which acknowledges them; the
 * logger then deletes its log files. An asynchronous request of the SDK's HTTP client that the
 * backend answers with an error status ends in its failure, with the status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KpiReportTest {
    private static final BusinessLog QUIET = new BusinessLog() {
        @Override
        public void i(String tag, String msg) {
        }

        @Override
        public void e(String tag, String msg) {
        }
    };

    @Test
    @SuppressWarnings("unchecked")
    public void eventsAreReportedAndDeleted() throws Exception {
        BackendServer backend = RpaEpaTestSupport.backend();
        Application application = RuntimeEnvironment.getApplication();
        Map<String, String> config = new HashMap<>();
        config.put("authorization", "vt-1");
        config.put("userAccessToken", "user-token-1");
        config.put("service_tag", "vpd");
        config.put("isEnableUUID", "false");
        config.put("sdk_version", "3.5.08.10");
        config.put("url", "https://uavp.vehicle-cloud.example/mobile/content-mgmt/v1/ddi/upload");
        assertTrue(AdsEventLogger.init(application, config, HashMap::new, QUIET));

        AdsEventLogger.kpiReport("{\"event\":\"rpa_start\",\"cost\":1200}");
        KpiLog.onTimerTick();

        RpaEpaTestSupport.await(() -> backend.store.containsKey("rpa-epa:kpi:vpd"));
        List<String> reports = (List<String>) backend.store.get("rpa-epa:kpi:vpd");
        assertTrue(reports.get(0).contains("rpa_start"));
        File logDir = application.getExternalFilesDir("/adsKpiLog");
        RpaEpaTestSupport.await(() -> {
            File[] left = logDir.listFiles();
            return left == null || left.length == 0;
        });
        assertEquals(1, reports.size());
    }

    @Test
    public void anErrorStatusEndsAnAsyncRequestInItsFailure() throws Exception {
        RpaEpaTestSupport.backend();
        List<String> results = new CopyOnWriteArrayList<>();

        // a call that the backend does not serve is answered 404
        NetworkRequestManager.getInstance().getAsync(null,
                "https://uavp.vehicle-cloud.example/mobile/content-mgmt/v1/ddi/none", new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        results.add("success " + response);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        results.add("failure " + code);
                    }
                });

        RpaEpaTestSupport.await(() -> !results.isEmpty());
        assertEquals("[failure 404]", results.toString());
    }
}
