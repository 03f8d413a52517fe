package com.huawei.business.vehmgmt.entity.response.identify;

import java.io.Serializable;

/**
 * A serializable response body that declares no fields, only serialVersionUID.
 */
public class GetMnoConfigResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
