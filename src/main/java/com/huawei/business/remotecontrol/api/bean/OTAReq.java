/*
 * Serializable OTA request that declares no fields beyond its serialVersionUID.
 */
package com.huawei.business.remotecontrol.api.bean;

import java.io.Serializable;

public class OTAReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
