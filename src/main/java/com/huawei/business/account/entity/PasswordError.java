package com.huawei.business.account.entity;

import com.huawei.business.basebiz.net.BasicError;

public class PasswordError extends BasicError {
}
