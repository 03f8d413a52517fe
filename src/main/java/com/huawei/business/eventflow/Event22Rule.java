/*
 * Reports "20006" when a "2-2" with result "10" arrives in state 1, after a successful "3-2" and
 * before a successful "4-4". The state then stays at -1 until a "9-1".
 */
package com.huawei.business.eventflow;

import com.huawei.business.basebiz.bean.HiEventReportBean.HiEventDataBean;

public class Event22Rule extends BaseEventRule {
    public Event22Rule(String tag) {
        super(tag);
    }

    @Override
    public void handleEvent(HiEventDataBean event) {
        super.handleEvent(event);
        if ("2-2".equals(event.getDkeyEventId()) && "10".equals(event.getDkeyEventResult())) {
            if (state == 1) {
                state = -1;
                reportEvent(event.getKeyId(), "20006", "0");
            }
        }
    }
}
