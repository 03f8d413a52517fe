/*
 * Routes selected key events to per-vin sets of event-flow rules, and reports a marker event when
 * the app process changes after a long gap. EventReporter.addEvent feeds dispatch, which drops
 * events outside a fixed id list. On first use per vin, dispatch builds a list of eleven rules,
 * which then receive every accepted event in order. onPidChanged compares the given pid and the
 * time of the last recorded pid, persisted in the "ivcs" preferences, and may add an analysis
 * event through EventReporter for each vin seen by dispatch. The singleton is created lazily with
 * double-checked locking.
 */
package com.huawei.business.eventreport;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.business.eventflow.BaseEventRule;
import com.huawei.business.eventflow.CancelFlowRule;
import com.huawei.business.eventflow.Event22Rule;
import com.huawei.business.eventflow.ExitRule;
import com.huawei.business.eventflow.KeyEvent44Rule;
import com.huawei.business.eventflow.MultiStepRule;
import com.huawei.business.eventflow.RapidRepeatRule;
import com.huawei.business.eventflow.ResultRule;
import com.huawei.business.eventflow.Sequence107Rule;
import com.huawei.business.eventflow.ShortTimerRule;
import com.huawei.business.eventflow.TimedStepRule;
import com.huawei.business.eventflow.TimeoutRule;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.core.base.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcessLogMonitor {
    /**
     * Keyed by vin, it holds a rule list only for vins that reached createHandlers; onPidChanged
     * uses these keys as the set of known vins.
     */
    private final Map<String, List<BaseEventRule>> handlers = new HashMap<>();

    private static final Object lock = new Object();

    private static volatile ProcessLogMonitor instance;

    /**
     * Loaded from preferences so it survives restarts, while pid below always starts at 0 in a new
     * instance.
     */
    private long lastPidTime = 0L;

    private int pid = 0;

    private ProcessLogMonitor() {
        if (Utils.getApp() != null) {
            // Without an application context the stored time stays 0, which blocks the report in
            // onPidChanged until the first call records a time.
            SharedPreferences prefs = Utils.getApp().getSharedPreferences("ivcs", Context.MODE_PRIVATE);
            lastPidTime = prefs.getLong("PID_MILLI_SECONDS", 0L);
        }
    }

    public static ProcessLogMonitor getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ProcessLogMonitor();
                }
            }
        }
        return instance;
    }

    private List<BaseEventRule> createHandlers(String vin) {
        // Rule lists live as long as this instance, so the same rule objects receive every later
        // event for that vin.
        List<BaseEventRule> vinHandlers = handlers.get(vin);
        if (vinHandlers == null) {
            vinHandlers = new ArrayList<>();
            vinHandlers.add(new TimeoutRule(vin));
            vinHandlers.add(new ResultRule(vin));
            vinHandlers.add(new ShortTimerRule(vin));
            vinHandlers.add(new KeyEvent44Rule(vin));
            vinHandlers.add(new ExitRule(vin));
            vinHandlers.add(new CancelFlowRule(vin));
            vinHandlers.add(new Sequence107Rule(vin));
            vinHandlers.add(new RapidRepeatRule(vin));
            vinHandlers.add(new Event22Rule(vin));
            vinHandlers.add(new TimedStepRule(vin));
            vinHandlers.add(new MultiStepRule(vin));
            handlers.put(vin, vinHandlers);
        }
        return vinHandlers;
    }

    public void dispatch(String vin, HiEventReportBean.HiEventDataBean event) {
        if (IvcsConfig.getInstance().isAppAvatar()) {
            return;
        }
        String eventId = event.getDkeyEventId();
        // Only these nine ids pass; a null id is rejected too, since the list holds no null.
        List<String> eventList = Arrays.asList("2-2", "3-2", "4-4", "6-1", "8-1", "9-1", "10-7", "10-8", "10-9");
        if (!eventList.contains(eventId)) {
            return;
        }
        // "2-2" passes only with result "10", while the other ids pass with any result.
        if ("2-2".equals(eventId) && !"10".equals(event.getDkeyEventResult())) {
            return;
        }
        List<BaseEventRule> vinHandlers = createHandlers(vin);
        // Each rule gets handleSwitchEvent before handleEvent, one rule at a time, in the order
        // createHandlers built them.
        for (BaseEventRule handler : vinHandlers) {
            handler.handleSwitchEvent(event);
            handler.handleEvent(event);
        }
    }

    public void onPidChanged(int currentPid) {
        // a changed pid more than ten minutes after the last record is reported for every known vin
        if ((lastPidTime != 0L) && (pid != currentPid)) {
            // Because pid starts at 0, the first call in a new instance with a nonzero pid passes
            // the pid check, so only the elapsed time decides.
            long curTime = System.currentTimeMillis();
            // The threshold is 1000 * 60 * 10 = 600,000 ms; for example, a new pid 15 minutes
            // after the last record is reported, and one 5 minutes after is not.
            if (curTime - lastPidTime > 1000 * 60 * 10) {
                // One bean is reused for every vin, and addAnalysisEvent overwrites its vin, time
                // and extra data before each insert.
                HiEventReportBean.HiEventDataBean event = new HiEventReportBean.HiEventDataBean();
                event.setDkeyEventId("20010");
                event.setDkeyEventResult("0");
                for (Map.Entry<String, List<BaseEventRule>> entry : handlers.entrySet()) {
                    EventReporter.getInstance().addAnalysisEvent(entry.getKey(), event);
                }
            }
        }
        // Always runs, so every call refreshes the stored time even when nothing was reported;
        // apply() writes the preference asynchronously.
        pid = currentPid;
        lastPidTime = System.currentTimeMillis();
        if (Utils.getApp() != null) {
            Utils.getApp().getSharedPreferences("ivcs", Context.MODE_PRIVATE)
                    .edit().putLong("PID_MILLI_SECONDS", lastPidTime).apply();
        }
    }
}
