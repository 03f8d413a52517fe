/*
 * Once the base sequence reaches state 2, a "10-7" with result "5" starts a 5000 ms timer. A
 * successful "8-1" in state 2 ends the flow, cancels the timer and reports "10003". A "9-1" drops
 * the timer after the base call resets the state.
 */
package com.huawei.business.eventflow;

import com.huawei.business.basebiz.bean.HiEventReportBean.HiEventDataBean;
import com.huawei.business.countdown.CountDownListener;

import java.util.concurrent.TimeUnit;

public class ShortTimerRule extends BaseEventRule {
    public ShortTimerRule(String tag) {
        super(tag);
    }

    @Override
    public void handleEvent(HiEventDataBean event) {
        if (!enabled) {
            return;
        }

        super.handleEvent(event);

        if ("10-7".equals(event.getDkeyEventId()) && "5".equals(event.getDkeyEventResult())) {
            if (state == 2) {
                startTimer(TimeUnit.SECONDS.toMillis(5), new CountDownListener() {});
            }
        } else if ("8-1".equals(event.getDkeyEventId()) && "0".equals(event.getDkeyEventResult())) {
            if (state == 2) {
                state = -1;
                cancelTimer();
                // The report depends only on state 2, not on whether the timer was started.
                reportEvent(event.getKeyId(), "10003", "0");
            }
        } else if ("9-1".equals(event.getDkeyEventId())) {
            cancelTimer();
        }
    }

}
