package com.huawei.business.vehmgmt.entity.bean;

import java.io.Serializable;

/**
 * A serializable bean that declares no fields, only its serialVersionUID.
 */
public class AuthorizedDetailInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
