/*
 * A Serializable result bean with a plain getter and setter for an id, a file URL and a list of
 * service ids.
 */
package com.huawei.qiankun.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An agreement document: its id, the page that shows it and the services it covers.
 */
public class PrivacyQueryRsp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String privacyId;
    private String fileURL;
    /**
     * Stored and returned by reference, not copied, so changes made through either holder show in
     * this bean. It stays null until set.
     */
    private List<String> serviceIdList;

    public String getPrivacyId() {
        return privacyId;
    }

    public void setPrivacyId(String privacyId) {
        this.privacyId = privacyId;
    }

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public List<String> getServiceIdList() {
        return serviceIdList;
    }

    public void setServiceIdList(List<String> serviceIdList) {
        this.serviceIdList = serviceIdList;
    }
}
