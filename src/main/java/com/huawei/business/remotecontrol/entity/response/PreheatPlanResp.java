/*
 * An empty Serializable response that declares no fields beyond its serialVersionUID.
 */
package com.huawei.business.remotecontrol.entity.response;

import java.io.Serializable;

public class PreheatPlanResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
