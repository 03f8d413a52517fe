package com.huawei.business.vehmgmt.entity.response.ota;

import java.io.Serializable;

/**
 * A serializable response body with no fields of its own.
 */
public class CheckRulesResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
