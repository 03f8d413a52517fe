package com.huawei.business.vehmgmt.entity.response.ota;

import java.io.Serializable;

public class QueryCurrentVersionResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
