/*
 * Reacts to the outcome of a favorite or tag operation on the selected map element. notify() shows
 * toasts for each transaction message and passes the loading state to the view model through
 * updateOperationState. onSuccess() edits the shared SelectElement in place and republishes it
 * through the view model's live data, so observers see the new flags. Both methods branch on
 * operationType: 1 takes the cancel-favorite path and 0 the tag path.
 */
package com.huawei.ads.uavp.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.releaseadssdk.R;

public final class FavoriteOperationListener implements TransactionListener {
    public final int operationType;

    public final BaseUAvpViewModel viewModel;

    public final SelectElement favoriteState;

    public final Callback callback;

    public FavoriteOperationListener(BaseUAvpViewModel viewModel, int operationType, SelectElement favoriteState,
                              Callback callback) {
        this.viewModel = viewModel;
        this.operationType = operationType;
        this.favoriteState = favoriteState;
        this.callback = callback;
    }

    @Override
    public final void notify(@NonNull TransactionMsg msg) {
        // Type 1 shows a toast on both success and failure. Type 0 handles only failure: it
        // republishes the saved favoriteState so the UI reverts, then shows a toast.
        if (operationType == 1) {
            if (msg.isSuccess()) {
                ToastUtil.showUiToast(ContextUtil.getString(R.string.cancel_favorite_success));
            }
            if (msg.isFailure()) {
                ToastUtil.showUiToast(ContextUtil.getString(R.string.cancel_favorite_failed));
            }
        } else {
            if (msg.isFailure() && operationType == 0) {
                viewModel.liveDataHolder.selectElement.setValueSafely(favoriteState);
                ToastUtil.showUiToast(ContextUtil.getString(R.string.cancel_tag_failed));
            }
        }
        // Runs for every message, whatever the type; the last argument becomes true once the
        // message is no longer loading.
        BaseUAvpViewModel.updateOperationState(viewModel, operationType, !msg.isLoading());
    }

    @Override
    public final void onSuccess(@NonNull Object object) {
        UAvpFavoriteInfo favoriteInfo = (UAvpFavoriteInfo) object;
        Log.i("BaseUAvpViewModel", "onOperateClick()--2--type: ",
                operationType, " isFavor: ", favoriteState.isFavorite,
                " targetTag: ", favoriteState.targetTag);

        // isFavorite stays true only for type 0 when it was already true; any other type clears
        // it. For example, type 1 with isFavorite true ends with false.
        favoriteState.isFavorite = operationType == 0 && favoriteState.isFavorite;
        // When favoriteInfo is present, its pickup-point flag is copied first; for type 1 the next
        // branch overwrites it with false again.
        if (favoriteInfo != null) {
            favoriteState.isPickupPoint = favoriteInfo.isPickupPoint();
        }
        if (operationType == 1) {
            favoriteState.isDefaultElement = false;
            favoriteState.isPickupPoint = false;
            favoriteState.isStoppingPoint = false;
        } else {
            favoriteState.tag = 0;
        }

        viewModel.liveDataHolder.selectElement.setValueSafely(favoriteState);
        // updateOperationState is called here only when a callback was supplied; without one,
        // success leaves the operation state as notify() last set it.
        if (callback != null) {
            callback.callback();
            BaseUAvpViewModel.updateOperationState(viewModel, operationType, true);
        }
    }
}
