/*
 * Wraps a logging transaction listener so that each outcome also sends a KPI report under the
 * event id given at construction. A failure message reports reason code 1 with "failed", and a
 * success reports code 0 with "success". Both outcomes then reach the child listeners: failures
 * through the parent's notify, and successes by calling each child's onSuccess.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.LogTransactionStatusListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;


import java.util.List;

/**
 * Transaction listener for KPI report.
 */
public class KpiReportTransactionListener<T> extends LogTransactionStatusListener implements TransactionListener<T> {
    private String mKpiEventId;

    public KpiReportTransactionListener(String kpiEventId, String logTag, TransactionListener<T>... children) {
        super(logTag, children);
        mKpiEventId = kpiEventId;
    }

    @Override
    public void notify(@NonNull TransactionMsg transactionMsg) {
        if (transactionMsg.isFailure()) {
            FailureReasonPropertiesDto failureReason = FailureReasonPropertiesDto.of(1);
            UAvpModule.serviceManagement().kpiReport(mKpiEventId, failureReason, "failed");
        }
        // The report is sent before delegating, so it goes out even if a child listener fails.
        super.notify(transactionMsg);
    }

    @Override
    public void onSuccess(@NonNull T data) {
        FailureReasonPropertiesDto failureReason = FailureReasonPropertiesDto.of(0);
        UAvpModule.serviceManagement().kpiReport(mKpiEventId, failureReason, "success");
        // Each child is cast to TransactionListener<T>. Any exception from one child, including a
        // failed cast, is logged and does not stop the remaining children.
        List<TransactionStatusListener> children = mChildren;
        if (children == null) {
            return;
        }

        for (TransactionStatusListener child : children) {
            try {
                ((TransactionListener<T>) child).onSuccess(data);
            } catch (Exception e) {
                Log.ex("LogTransactionListener", e, " Catach A Exception ");
            }
        }
    }
}
