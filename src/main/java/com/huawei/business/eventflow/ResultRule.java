/*
 * Ends the flow at -1 on any "10-9" seen in state 2. It reports "10002" only when that event's
 * result is "1"; any other result ends the flow without a report.
 */
package com.huawei.business.eventflow;

import com.huawei.business.basebiz.bean.HiEventReportBean.HiEventDataBean;

public class ResultRule extends BaseEventRule {
    public ResultRule(String tag) {
        super(tag);
    }

    @Override
    public void handleEvent(HiEventDataBean event) {
        super.handleEvent(event);
        if ("10-9".equals(event.getDkeyEventId()) && state == 2) {
            state = -1;
            if ("1".equals(event.getDkeyEventResult())) {
                reportEvent(event.getKeyId(), "10002", "0");
            }
        }
    }
}
