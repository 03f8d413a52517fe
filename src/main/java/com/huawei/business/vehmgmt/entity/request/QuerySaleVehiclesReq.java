package com.huawei.business.vehmgmt.entity.request;

import java.io.Serializable;

/**
 * A serializable request body with no fields of its own.
 */
public class QuerySaleVehiclesReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
