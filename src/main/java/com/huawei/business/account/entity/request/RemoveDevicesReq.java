/*
 * Lists the numeric ids of the devices to remove, as a Serializable bean with a single List<Long>
 * field.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;
import java.util.List;

public class RemoveDevicesReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Long> ids;

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
