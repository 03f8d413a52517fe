/*
 * Holder with public fields and no accessors; protectData and protectDataStr are set
 * independently, so keeping them matched is up to whoever fills them.
 */
package com.huawei.business.remotecontrol.protect.bean;

import java.io.Serializable;

/**
 * 远控保护请求报文: the protected data, the exact JSON text that was signed, and the signature
 * (Base64) over that text.
 *
 * @param <T> the command's own data
 */
public class ProjectCtrlReqBean<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    public ProtectDataBean<T> protectData;

    public String protectDataStr;

    public String signInfo;
}
