/*
 * Follows the exit path once the base sequence reaches state 2. A "10-7" with result "4" starts a
 * 10000 ms timer. Either a "10-9" with result "1" or a successful "6-1" ends the flow at -1 and
 * cancels the timer. Nothing is reported.
 */
package com.huawei.business.eventflow;

import com.huawei.business.basebiz.bean.HiEventReportBean.HiEventDataBean;
import com.huawei.business.countdown.CountDownListener;

import java.util.concurrent.TimeUnit;

public class ExitRule extends BaseEventRule {
    public ExitRule(String tag) {
        super(tag);
    }

    @Override
    public void handleEvent(HiEventDataBean event) {
        if (!enabled) {
            return;
        }

        super.handleEvent(event);

        if ("10-9".equals(event.getDkeyEventId()) && "1".equals(event.getDkeyEventResult())) {
            if (state == 2) {
                state = -1;
                cancelTimer();
            }
        } else if ("10-7".equals(event.getDkeyEventId()) && "4".equals(event.getDkeyEventResult())) {
            if (state == 2) {
                startTimer(TimeUnit.SECONDS.toMillis(10), new CountDownListener() {});
            }
        } else if ("6-1".equals(event.getDkeyEventId()) && "0".equals(event.getDkeyEventResult())) {
            if (state == 2) {
                state = -1;
                cancelTimer();
            }
        } else if ("9-1".equals(event.getDkeyEventId())) {
            // The base call has already reset state to 0, so dropping the timer lets the next
            // round start a new one.
            cancelTimer();
        }
    }
}
