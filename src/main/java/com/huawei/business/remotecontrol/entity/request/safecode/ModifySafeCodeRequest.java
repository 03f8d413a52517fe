package com.huawei.business.remotecontrol.entity.request.safecode;

import java.io.Serializable;

public class ModifySafeCodeRequest implements Serializable {
    private static final long serialVersionUID = 1L;
}
