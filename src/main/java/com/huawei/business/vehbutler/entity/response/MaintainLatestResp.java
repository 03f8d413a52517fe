/*
 * Empty serializable type, declaring nothing but serialVersionUID 1.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

public class MaintainLatestResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
