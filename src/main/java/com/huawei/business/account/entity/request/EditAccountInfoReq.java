package com.huawei.business.account.entity.request;

import com.huawei.business.account.api.entity.EditableAccountInfo;

/**
 * Body of the account-info edit call: the editable fields plus "fields", the comma-separated names
 * of the fields that are set.
 */
public class EditAccountInfoReq extends EditableAccountInfo {
    private static final long serialVersionUID = 1L;

    private String fields;

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }
}
