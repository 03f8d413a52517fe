/*
 * Serializable navigation request that declares no fields beyond serialVersionUID.
 */
package com.huawei.business.remotecontrol.entity.request;

import java.io.Serializable;

public class NavigationReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
