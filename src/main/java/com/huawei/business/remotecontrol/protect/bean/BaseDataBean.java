/*
 * Abstract Serializable base for data beans, with a fixed serialVersionUID.
 */
package com.huawei.business.remotecontrol.protect.bean;

import java.io.Serializable;

public abstract class BaseDataBean implements Serializable {
    private static final long serialVersionUID = 103662088814713422L;
}
