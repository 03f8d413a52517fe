/*
 * Adds no fields or methods; its only declaration is a serial version id.
 */
package com.huawei.qiankun.bean;

import com.huawei.business.account.api.entity.RegisterOrLoginEntity;

/**
 * The phone, country code and SMS code of a unified-account register-or-login.
 */
public class UnifiedRegisterOrLoginEntity extends RegisterOrLoginEntity {
    private static final long serialVersionUID = 1L;
}
