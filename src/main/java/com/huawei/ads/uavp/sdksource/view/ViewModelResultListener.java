/*
 * On a successful transaction, kind 0 gives BaseUAvpViewModel the whole favorites list, and any
 * other kind refreshes a single UAvpFavoriteInfo. The result must have the type the kind expects,
 * or the cast throws.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;

import java.util.List;

public final class ViewModelResultListener implements TransactionListener {
    public final int kind;

    public final BaseUAvpViewModel viewModel;

    public ViewModelResultListener(BaseUAvpViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                viewModel.onFavoritesChanged((List) obj);
                break;
            default:
                viewModel.refreshFavorite((UAvpFavoriteInfo) obj);
                break;
        }
    }
}
