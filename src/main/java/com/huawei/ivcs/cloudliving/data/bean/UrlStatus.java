/*
 * A Serializable bean with no fields of its own, only its version id.
 */
package com.huawei.ivcs.cloudliving.data.bean;

import java.io.Serializable;

public class UrlStatus implements Serializable {
    private static final long serialVersionUID = 1L;
}
