/*
 * Splits each status query outcome three ways: a parsed response, a BasicError from the service,
 * or a Throwable from the network layer.
 */
package com.huawei.business.vehmgmt.api.ota;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * Hears each upgrade status that the poller gets, or why the query failed.
 */
public interface IUpgradeStatusListener {
    void onSuccess(QueryUpgradeStatusResp upgradeStatus);

    void onBusinessError(BasicError error);

    void onNetworkError(Throwable cause);
}
