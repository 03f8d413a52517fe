/*
 * Protection payload for the HVAC self-clean command. The outer bean carries one nested HvacCs
 * whose cmdType is the command code.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

/**
 * 空调自清洁指令的保护数据
 */
public class HvacScParamBean extends BaseDataBean {
    private static final long serialVersionUID = 1L;

    /**
     * Public and null until assigned. The nested HvacCs must be created before its cmdType can be
     * set.
     */
    public HvacCs hvacs;

    /**
     * 自清洁指令: cmdType 1 opens, 2 closes.
     */
    public static class HvacCs extends BaseDataBean {
        private static final long serialVersionUID = 1L;

        public int cmdType;
    }
}
