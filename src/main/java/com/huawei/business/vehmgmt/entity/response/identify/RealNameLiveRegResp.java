package com.huawei.business.vehmgmt.entity.response.identify;

import java.io.Serializable;

/**
 * A serializable response body that declares nothing except serialVersionUID.
 */
public class RealNameLiveRegResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
