package com.huawei.business.vehmgmt.entity.request.smscode;

import java.io.Serializable;

/**
 * A serializable request body that declares no fields, only serialVersionUID.
 */
public class GetOperCodeBySmsCodeReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
