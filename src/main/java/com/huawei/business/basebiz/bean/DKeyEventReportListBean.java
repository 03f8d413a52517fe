/*
 * Wraps the list of DKeyEventReportBean entries sent in one report upload.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The batch of key events that one report upload carries.
 */
public class DKeyEventReportListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<DKeyEventReportBean> events;

    public DKeyEventReportListBean() {
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    public DKeyEventReportListBean(List<DKeyEventReportBean> events) {
        this.events = events;
    }

    public List<DKeyEventReportBean> getEvents() {
        return events;
    }

    public void setEvents(List<DKeyEventReportBean> events) {
        this.events = events;
    }
}
