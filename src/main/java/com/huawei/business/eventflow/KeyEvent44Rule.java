/*
 * Reports "20001" when a "4-4" arrives in state 1 with a result other than "0" or "1", and then
 * holds -1 until a "9-1". A "4-4" with result "0" moves the base state on to 2 instead.
 */
package com.huawei.business.eventflow;

import com.huawei.business.basebiz.bean.HiEventReportBean.HiEventDataBean;

public class KeyEvent44Rule extends BaseEventRule {
    public KeyEvent44Rule(String tag) {
        super(tag);
    }

    @Override
    public void handleEvent(HiEventDataBean event) {
        super.handleEvent(event);
        if ("4-4".equals(event.getDkeyEventId()) && !"0".equals(event.getDkeyEventResult()) && !"1".equals(event.getDkeyEventResult())) {
            if (state == 1) {
                state = -1;
                reportEvent(event.getKeyId(), "20001", "0");
            }
        }
    }
}
