/*
 * Carries the inputs of a diagnostic authorization request: a time length, a message type, a
 * token, a cloud URL and a list of command entries that each hold one ECU DoIP address. Every
 * field is a boxed or reference type, so any of them may be left null.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * 授权安全认证参数bean类
 */
public class UDSAuthorizeParamBean extends BaseDataBean implements Serializable
{
    private static final long serialVersionUID = -1503686585132835019L;

    /**
     * 控制信息：key权限认证时间
     */
    public Long timeLength;

    /**
     * 控制信息：诊断命令列表
     */
    public List<UDSCmdBean> udsCmdList;

    /**
     * 控制信息：消息类型
     */
    public Integer msgType;

    /**
     * 用户安全Token
     */
    public String token;

    /**
     * 域名信息
     */
    public String cloudUrl;

    /**
     * 诊断命令实体类
     */
    public static class UDSCmdBean implements Serializable
    {
        /**
         * Serializable so that each list entry is written along with the outer bean.
         */
        private static final long serialVersionUID = -5500686585132805011L;

        /**
         * 控制信息：诊断地址
         */
        public Long ecuDoipAddr;
    }

}
