package com.huawei.business.vehmgmt.entity.response.ota;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a check poll: a list of check code strings and an int state. The list is null until
 * set, and the state reads 0 while unset.
 */
public class PollCheckStatusResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> checkCodes;

    private int state;

    public List<String> getCheckCodes() {
        return checkCodes;
    }

    public void setCheckCodes(List<String> checkCodes) {
        this.checkCodes = checkCodes;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
