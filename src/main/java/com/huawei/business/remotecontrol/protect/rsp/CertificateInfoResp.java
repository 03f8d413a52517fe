package com.huawei.business.remotecontrol.protect.rsp;

import java.io.Serializable;

public class CertificateInfoResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
