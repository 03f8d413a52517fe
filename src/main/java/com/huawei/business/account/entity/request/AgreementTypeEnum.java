package com.huawei.business.account.entity.request;

/**
 * The kinds of agreement document that the privacy service keeps; a request sends the ordinal.
 */
public enum AgreementTypeEnum {
    USER_AGREEMENT,
    PRIVACY_DECLARE,
    PERSONAL_INFO_LIST,
    SDK_LIST,
    THIRD_SHARED_LIST,
    OPEN_SOURCE_LICENCE
}
