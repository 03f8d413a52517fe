/*
 * Once the base sequence reaches state 2, a "10-7" with result "4" starts a 5000 ms timer. A
 * successful "6-1" in state 2 ends the flow at -1, cancels the timer and reports "10001". A "9-1"
 * cancels the timer after the base call has reset the state to 0.
 */
package com.huawei.business.eventflow;

import com.huawei.business.basebiz.bean.HiEventReportBean.HiEventDataBean;
import com.huawei.business.countdown.CountDownListener;

import java.util.concurrent.TimeUnit;

public class TimeoutRule extends BaseEventRule {
    public TimeoutRule(String tag) {
        super(tag);
    }

    @Override
    public void handleEvent(HiEventDataBean event) {
        if (!enabled) {
            return;
        }

        super.handleEvent(event);

        if ("10-7".equals(event.getDkeyEventId()) && "4".equals(event.getDkeyEventResult())) {
            if (state == 2) {
                startTimer(TimeUnit.SECONDS.toMillis(5), new CountDownListener() {});
            }
        } else if ("6-1".equals(event.getDkeyEventId()) && "0".equals(event.getDkeyEventResult())) {
            if (state == 2) {
                state = -1;
                cancelTimer();
                reportEvent(event.getKeyId(), "10001", "0");
            }
        } else if ("9-1".equals(event.getDkeyEventId())) {
            cancelTimer();
        }
    }
}
