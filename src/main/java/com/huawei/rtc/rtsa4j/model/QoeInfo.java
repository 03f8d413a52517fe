/*
 * An empty Serializable model that declares no fields beyond its serialVersionUID.
 */
package com.huawei.rtc.rtsa4j.model;

import java.io.Serializable;

public class QoeInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
