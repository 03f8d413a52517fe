/*
 * Counts "9-1" events that arrive while the base sequence is in state 2. It reports "20005" when
 * three of them fall within 30 seconds and then empties the list. This class handles "9-1" itself
 * instead of passing it to the base, and puts state back to 0 in either case.
 */
package com.huawei.business.eventflow;

import com.huawei.business.basebiz.bean.HiEventReportBean.HiEventDataBean;

import java.util.concurrent.TimeUnit;

public class RapidRepeatRule extends BaseEventRule {
    public RapidRepeatRule(String tag) {
        super(tag);
    }

    @Override
    public void handleEvent(HiEventDataBean event) {
        if ("9-1".equals(event.getDkeyEventId())) {
            if (state == 2) {
                timestamps.add(System.currentTimeMillis());
                if (timestamps.size() >= 3) {
                    // Only the last three times are kept, so each check measures the first to the
                    // third of the latest three.
                    if (timestamps.size() > 3) {
                        timestamps.remove(0);
                    }

                    long timeSpent = timestamps.get(timestamps.size() - 1) - timestamps.get(0);
                    if (timeSpent < TimeUnit.SECONDS.toMillis(30)) {
                        reportEvent(event.getKeyId(), "20005", "0");
                        timestamps.clear();
                    }
                }
            }
            state = 0;
        } else {
            super.handleEvent(event);
        }
    }
}
