/*
 * Adds a loop to the base states. From state 2, a "10-7" with result "4" gives 3, a successful
 * "6-1" gives 4, a "10-7" with result "5" gives 5, and a successful "8-1" closes the loop back at
 * 2 and records the time. Four closed loops within 15 seconds report "20011".
 */
package com.huawei.business.eventflow;

import com.huawei.business.basebiz.bean.HiEventReportBean.HiEventDataBean;

import java.util.concurrent.TimeUnit;

public class MultiStepRule extends BaseEventRule {
    public MultiStepRule(String tag) {
        super(tag);
    }

    @Override
    public void handleEvent(HiEventDataBean event) {
        if (!enabled) {
            return;
        }

        super.handleEvent(event);

        if ("10-7".equals(event.getDkeyEventId()) && "4".equals(event.getDkeyEventResult())) {
            state = (state == 2) ? 3 : state;
        } else if ("6-1".equals(event.getDkeyEventId()) && "0".equals(event.getDkeyEventResult())) {
            state = (state == 3) ? 4 : state;
        } else if ("10-7".equals(event.getDkeyEventId()) && "5".equals(event.getDkeyEventResult())) {
            state = (state == 4) ? 5 : state;
        } else if ("8-1".equals(event.getDkeyEventId()) && "0".equals(event.getDkeyEventResult())) {
            if (state != 5) {
                return;
            }

            // Going back to 2 lets the next loop start without another "3-2" and "4-4".
            state = 2;
            timestamps.add(System.currentTimeMillis());
            if (timestamps.size() < 4) {
                return;
            }

            // At most four times are kept, so the window covers the last four loops. For example,
            // times 0, 4000, 9000 and 14000 ms give 14000 < 15000, which reports. A fifth loop at
            // 20000 instead drops 0 and compares 20000 - 4000 = 16000, which does not report.
            if (timestamps.size() > 4) {
                timestamps.remove(0);
            }

            long timeSpent = timestamps.get(timestamps.size() - 1) - timestamps.get(0);
            if (timeSpent < TimeUnit.SECONDS.toMillis(15)) {
                reportEvent(event.getKeyId(), "20011", "0");
                timestamps.clear();
            }
        }
    }
}
