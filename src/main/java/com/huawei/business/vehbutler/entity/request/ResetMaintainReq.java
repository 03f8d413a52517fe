/*
 * Holds nothing; its only member is the serialVersionUID constant 1.
 */
package com.huawei.business.vehbutler.entity.request;

import java.io.Serializable;

public class ResetMaintainReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
