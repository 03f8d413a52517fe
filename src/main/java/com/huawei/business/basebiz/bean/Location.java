/*
 * Adds no fields to VehicleInfo.BaseAttr, so it carries exactly the attributes that class defines.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

public class Location extends VehicleInfo.BaseAttr implements Serializable {
    private static final long serialVersionUID = 1L;
}
