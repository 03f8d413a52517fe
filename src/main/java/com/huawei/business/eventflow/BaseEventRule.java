/*
 * Holds the state machine that every event rule shares. handleEvent moves state from 0 to 1 on a
 * "3-2" with result "0" and from 1 to 2 on a "4-4" with result "0", and a "9-1" resets it. Most
 * subclasses call it and then react to their own events. handleSwitchEvent flips enabled, which
 * some subclasses check before doing anything. reportEvent sends a result through the
 * EventReporter singleton under this rule's tag. startTimer and cancelTimer keep at most one timer
 * in the shared field.
 */
package com.huawei.business.eventflow;

import com.huawei.business.basebiz.bean.HiEventReportBean.HiEventDataBean;
import com.huawei.business.eventreport.EventReporter;
import com.huawei.business.countdown.CountDownListener;
import com.huawei.business.countdown.ListenableCountDownTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BaseEventRule {
    /**
     * A "10-8" with result "1" clears this; subclasses that check it ignore every event until a
     * "10-8" with result "0" sets it again.
     */
    protected boolean enabled = true;
    // 0 = idle, 1 = after "3-2" success, 2 = after "4-4" success, -1 = finished until the next "9-1"
    protected int state = 0;
    protected ListenableCountDownTimer timer;
    /**
     * Event times in milliseconds, kept by the subclasses that count repeats inside a time window;
     * this class never reads or writes it.
     */
    protected final List<Long> timestamps = new ArrayList<>();
    /**
     * Passed to EventReporter with every reported event.
     */
    private final String tag;

    public BaseEventRule(String tag) {
        this.tag = tag;
    }

    /**
     * A step fires only from the exact state before it, so a repeated "3-2" in state 2 or -1
     * changes nothing. A "9-1" resets the state whatever its result.
     */
    public void handleEvent(HiEventDataBean event) {
        if ("3-2".equals(event.getDkeyEventId()) && "0".equals(event.getDkeyEventResult())) {
            state = (state == 0) ? 1 : state;
        } else if ("4-4".equals(event.getDkeyEventId()) && "0".equals(event.getDkeyEventResult())) {
            state = (state == 1) ? 2 : state;
        } else if ("9-1".equals(event.getDkeyEventId())) {
            state = 0;
        }
    }

    /**
     * A "10-8" with any result other than "1" or "0" leaves enabled as it was.
     */
    public void handleSwitchEvent(HiEventDataBean event) {
        if ("10-8".equals(event.getDkeyEventId())) {
            if ("1".equals(event.getDkeyEventResult())) {
                enabled = false;
            } else if ("0".equals(event.getDkeyEventResult())) {
                enabled = true;
            }
        }
    }

    public void reportEvent(String keyId, String eventId, String result) {
        HiEventDataBean bean = new HiEventDataBean();
        bean.setKeyId(keyId);
        bean.setDkeyEventId(eventId);
        bean.setDkeyEventResult(result);
        EventReporter.getInstance().addAnalysisEvent(tag, bean);
    }

    public void startTimer(long interval, CountDownListener listener) {
        // A call while a timer exists is ignored, so the first interval holds until cancelTimer
        // clears the field.
        if (timer == null) {
            // The interval is passed on as given (callers pass milliseconds), and the second
            // argument is 1000 ms.
            timer = new ListenableCountDownTimer(interval, TimeUnit.SECONDS.toMillis(1), listener);
            timer.start();
        }
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
