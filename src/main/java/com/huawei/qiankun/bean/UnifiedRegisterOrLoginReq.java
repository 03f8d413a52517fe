/*
 * A Serializable request body that groups a device description, a method string, an integer
 * operation type and a phone credential. The two nested classes subclass existing device and
 * phone-credential beans under this request's names, adding only a serial version id.
 */
package com.huawei.qiankun.bean;

import com.huawei.qiankun.unifiedbean.RegisterV2Req;
import com.huawei.business.account.entity.request.RegisterOrLoginReq;

import java.io.Serializable;

public class UnifiedRegisterOrLoginReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Typed as the nested subclass, so the setter accepts only DeviceBean instances and not other
     * device entities.
     */
    private DeviceBean device;

    private String method;

    /**
     * Primitive int, so it reads as 0 when never set.
     */
    private int operType;

    private PhoneRegisterCredentialBean phoneRegisterCredential;

    public static class DeviceBean extends RegisterV2Req.DeviceEntity {
        private static final long serialVersionUID = 1L;
    }

    public static class PhoneRegisterCredentialBean extends RegisterOrLoginReq.PhoneCredentialBean {
        private static final long serialVersionUID = 1L;
    }

    public DeviceBean getDevice() {
        return device;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public PhoneRegisterCredentialBean getPhoneRegisterCredential() {
        return phoneRegisterCredential;
    }

    public void setPhoneRegisterCredential(PhoneRegisterCredentialBean phoneRegisterCredential) {
        this.phoneRegisterCredential = phoneRegisterCredential;
    }
}
