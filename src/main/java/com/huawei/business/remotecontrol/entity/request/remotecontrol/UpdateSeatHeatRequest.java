/*
 * Serializable request type that declares no data fields, only a fixed serialVersionUID.
 */
package com.huawei.business.remotecontrol.entity.request.remotecontrol;

import java.io.Serializable;

public class UpdateSeatHeatRequest implements Serializable {
    private static final long serialVersionUID = 1L;
}
