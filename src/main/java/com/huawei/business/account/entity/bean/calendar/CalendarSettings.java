package com.huawei.business.account.entity.bean.calendar;

import java.io.Serializable;

public class CalendarSettings implements Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean autoSync;

    public Boolean getAutoSync() {
        return autoSync;
    }

    public void setAutoSync(Boolean autoSync) {
        this.autoSync = autoSync;
    }
}
