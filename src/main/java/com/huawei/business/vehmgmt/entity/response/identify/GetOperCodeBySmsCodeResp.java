package com.huawei.business.vehmgmt.entity.response.identify;

import java.io.Serializable;

/**
 * A serializable response body with no fields beyond serialVersionUID.
 */
public class GetOperCodeBySmsCodeResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
