/*
 * Reports the outcome of a record upsert for a selected element back to a BaseUAvpViewModel.
 * notify runs for each transaction message: when an operation of type 0 fails it clears the
 * element's targetTag and republishes the element, then it reports whether loading has finished.
 * onSuccess copies the returned favorite info's ids, virtual sid and, for type 0, its tag onto the
 * element and republishes it through the view model's selectElement live data.
 */
package com.huawei.ads.uavp.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;

public final class UpsertRecordListener implements TransactionListener {
    private static final String TAG = "BaseUAvpViewModel";

    public final BaseUAvpViewModel viewModel;
    public final int operationType;
    public final SelectElement element;
    public final Callback callback;

    public UpsertRecordListener(BaseUAvpViewModel viewModel, int operationType, SelectElement element,
            Callback callback) {
        this.viewModel = viewModel;
        this.operationType = operationType;
        this.element = element;
        this.callback = callback;
    }

    @Override
    public final void notify(@NonNull TransactionMsg transactionMsg) {
        Log.i(TAG, "upsertRecord() notify transactionMsg = ", transactionMsg);
        // 设置失败，将收藏状态复原
        if (transactionMsg.isFailure() && operationType == 0) {
            Log.i(TAG, "upsertRecord() notify OperationType.TAGGING, element original tag = ", element.tag,
                    " element target tag = ", element.targetTag);
            element.tag = element.tag;
            element.targetTag = 0;
            viewModel.liveDataHolder.selectElement.setValueSafely(element);
        }
        // The state flag becomes true once the message is no longer loading, whatever the outcome.
        BaseUAvpViewModel.notifyUpsertState(viewModel, operationType, !transactionMsg.isLoading());
    }

    @Override
    public final void onSuccess(@NonNull Object result) {
        // The result must be a UAvpFavoriteInfo; any other type throws ClassCastException here.
        UAvpFavoriteInfo uAvpFavoriteInfo = (UAvpFavoriteInfo) result;
        Log.i(TAG, "upsertRecord() - SUCCESS - type : ", operationType);
        // Type 1 marks the element as a favorite, and other types keep the current flag, so
        // success never clears it.
        element.isFavorite = operationType == 1 || element.isFavorite;
        element.recordId = uAvpFavoriteInfo.getIds();
        element.virtualSid = uAvpFavoriteInfo.getVirtualSid();
        element.tag = operationType == 0
                ? MainPageMapUtil.tagToType(uAvpFavoriteInfo) : element.tag;
        viewModel.liveDataHolder.selectElement.setValueSafely(element);
        // Without a callback the element is still updated and republished, but notifyUpsertState
        // is not called from this method.
        if (callback != null) {
            callback.callback();
            BaseUAvpViewModel.notifyUpsertState(viewModel, operationType, true);
        }
    }
}
