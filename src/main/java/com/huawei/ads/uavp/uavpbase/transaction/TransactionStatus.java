/*
 * Five int status codes from UNKNOWN -1 to CANCEL 3; TransactionMsg's factories produce only
 * LOADING, SUCCESS and FAILURE.
 */
package com.huawei.ads.uavp.uavpbase.transaction;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/* 事务状态 */
@Retention(RetentionPolicy.SOURCE)
public @interface TransactionStatus {
    int UNKNOWN = -1;

    int LOADING = 0;

    int SUCCESS = 1;

    int FAILURE = 2;

    int CANCEL = 3;
}
