package com.huawei.business.remotecontrol.entity;

import com.huawei.business.basebiz.net.BasicError;

public class CheckSafeCodeError extends BasicError {
}
