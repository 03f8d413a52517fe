package com.huawei.business.account.entity.request;

/**
 * The service an agreement belongs to; a request sends the ordinal.
 */
public enum ServiceTypeEnum {
    BASIC_SERVICE
}
