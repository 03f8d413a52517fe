/*
 * Serializable response to a privacy update, carrying a needUpdate flag, the privacy query result
 * and a list of sign entries, each with a plain getter and setter.
 */
package com.huawei.qiankun.bean;

import java.io.Serializable;
import java.util.List;

public class PrivacyUpdateRsp implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class changes.
     */
    private static final long serialVersionUID = -2984164693549977650L;

    private PrivacyQueryRsp data;

    private boolean needUpdate;

    private List<PrivacySignReq.SignBean> signList;


    public PrivacyQueryRsp getData() {
        return data;
    }

    public List<PrivacySignReq.SignBean> getSignList() {
        return signList;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setData(PrivacyQueryRsp data) {
        this.data = data;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setSignList(List<PrivacySignReq.SignBean> signList) {
        this.signList = signList;
    }
}
