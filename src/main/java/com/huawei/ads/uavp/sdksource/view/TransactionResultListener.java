/*
 * Handles successful transaction results in one of two ways chosen by kind. Kind 0 publishes an
 * AgreementContentInfo into a MainLiveData, and other kinds hand a PermissionResDto to
 * DialogViewModel.applyPermission.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.uavp.controlcommon.bean.bo.AgreementContentInfo;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PermissionResDto;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;

public final class TransactionResultListener implements TransactionListener {
    public final Object target;
    public final int kind;

    public TransactionResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object obj) {
        // The target and result types must match the kind; a mismatched pair fails with
        // ClassCastException only when onSuccess fires.
        switch (kind) {
            case 0:
                ((MainLiveData) target).setValue((AgreementContentInfo) obj);
                break;
            default:
                ((DialogViewModel) target).applyPermission((PermissionResDto) obj);
                break;
        }
    }
}
