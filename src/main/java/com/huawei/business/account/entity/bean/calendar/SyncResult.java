package com.huawei.business.account.entity.bean.calendar;

import java.io.Serializable;

public class SyncResult implements Serializable {
    private static final long serialVersionUID = 1L;

    public static class SyncEvent implements Serializable {
        private static final long serialVersionUID = 1L;


    }
}
