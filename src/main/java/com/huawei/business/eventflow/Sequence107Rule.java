/*
 * Reports "20004" on a "9-1" if state reached 3 through the "10-7" steps, then resets to 0.
 */
package com.huawei.business.eventflow;

import com.huawei.business.basebiz.bean.HiEventReportBean.HiEventDataBean;

public class Sequence107Rule extends BaseEventRule {
    public Sequence107Rule(String tag) {
        super(tag);
    }

    @Override
    public void handleEvent(HiEventDataBean event) {
        if ("10-7".equals(event.getDkeyEventId())) {
            if ("3".equals(event.getDkeyEventResult()) || "4".equals(event.getDkeyEventResult())) {
                state = (state == 2) ? 3 : state;
            } else {
                // A "10-7" result other than "3" or "4" sets state to 2 from any state, without
                // the base "3-2" and "4-4" steps. A later "3" or "4" then moves it to 3.
                state = 2;
            }
        } else if ("9-1".equals(event.getDkeyEventId())) {
            if (state == 3) {
                reportEvent(event.getKeyId(), "20004", "0");
            }
            state = 0;
        } else {
            super.handleEvent(event);
        }
    }
}
