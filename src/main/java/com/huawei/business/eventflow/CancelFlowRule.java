/*
 * Follows the cancel path once the base sequence reaches state 2. A "10-7" with result "5" starts
 * a 5000 ms timer, and a successful "10-9" or "8-1" ends the flow at -1. Only the "8-1" branch
 * also cancels the timer, and nothing is reported.
 */
package com.huawei.business.eventflow;

import com.huawei.business.basebiz.bean.HiEventReportBean.HiEventDataBean;
import com.huawei.business.countdown.CountDownListener;

import java.util.concurrent.TimeUnit;

public class CancelFlowRule extends BaseEventRule {
    public CancelFlowRule(String tag) {
        super(tag);
    }

    @Override
    public void handleEvent(HiEventDataBean event) {
        if (!enabled) {
            return;
        }

        super.handleEvent(event);

        if ("10-9".equals(event.getDkeyEventId()) && "0".equals(event.getDkeyEventResult())) {
            if (state == 2) {
                state = -1;
            }
        } else if ("10-7".equals(event.getDkeyEventId()) && "5".equals(event.getDkeyEventResult())) {
            if (state == 2) {
                startTimer(TimeUnit.SECONDS.toMillis(5), new CountDownListener() {});
            }
        } else if ("8-1".equals(event.getDkeyEventId()) && "0".equals(event.getDkeyEventResult())) {
            if (state == 2) {
                state = -1;
                cancelTimer();
            }
        } else if ("9-1".equals(event.getDkeyEventId())) {
            // The base call has already reset state to 0 here, so the next round starts with no
            // timer.
            cancelTimer();
        }
    }


}
