/*
 * Wraps a single window status value in a nested Windows object; both classes are Serializable,
 * and the boxed Integer lets the status stay null when unset.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 * 车窗信息参数类
 */
public class WindowParamBean extends BaseDataBean implements Serializable
{
    private static final long serialVersionUID = 123665498843796381L;

    /**
     * 车窗实体类
     */
    public Windows windows;

    /**
     * 车窗状态信息
     */
    public static class Windows implements Serializable
    {
        private static final long serialVersionUID = 203665488813016282L;

        /**
         * 车窗状态
         */
        public Integer window;
    }

}
