/*
 * Follows the same exit events as the 10-second exit rule but builds its own timer. In state 2, a
 * "10-7" with result "4" starts a timer of 10000 ms with a second argument of 5000 ms. A
 * successful "6-1" reports "20008" only in state 4, and ends the flow without a report in state 2
 * or 3. A "10-9" with result "1" in state 2 also ends it.
 */
package com.huawei.business.eventflow;

import com.huawei.business.basebiz.bean.HiEventReportBean.HiEventDataBean;
import com.huawei.business.countdown.CountDownListener;
import com.huawei.business.countdown.ListenableCountDownTimer;

import java.util.concurrent.TimeUnit;

public class TimedStepRule extends BaseEventRule {
    public TimedStepRule(String tag) {
        super(tag);
    }

    /**
     * Unlike the base startTimer, the second timer argument is 5000 ms instead of 1000. An
     * existing timer is left running.
     */
    private void startTimedStep() {
        if (timer == null) {
            timer = new ListenableCountDownTimer(TimeUnit.SECONDS.toMillis(10), TimeUnit.SECONDS.toMillis(5), new CountDownListener() {});
            timer.start();
        }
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
                startTimedStep();
            }
        } else if ("6-1".equals(event.getDkeyEventId()) && "0".equals(event.getDkeyEventResult())) {
            // Every branch of this case moves to -1 and cancels the timer, but only state 4 also
            // reports.
            if (state == 4) {
                state = -1;
                cancelTimer();
                reportEvent(event.getKeyId(), "20008", "0");
            } else if (state == 2 || state == 3) {
                state = -1;
                cancelTimer();
            }
        } else if ("9-1".equals(event.getDkeyEventId())) {
            cancelTimer();
        }
    }
}
