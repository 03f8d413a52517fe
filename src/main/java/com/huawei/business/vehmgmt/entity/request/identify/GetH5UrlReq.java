package com.huawei.business.vehmgmt.entity.request.identify;

import java.io.Serializable;

/**
 * A serializable request body with no fields beyond serialVersionUID.
 */
public class GetH5UrlReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
