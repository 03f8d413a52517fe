/*
 * Unwraps a StandardResponse for a status listener, mirroring the typed variant. An unsuccessful
 * response forwards its message, and a successful one with null data sends a fixed failure text;
 * otherwise the data goes to convert.
 */
package com.huawei.ads.uavp.controlcommon.observer;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.interfaces.InputConvertible;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;

/**
 * StandInputConvertSingleObserver
 *
 */
public abstract class StandInputConvertSingleObserver<T> extends BaseInputConvertSingleObserver<StandardResponse<T>>
        implements InputConvertible<T> {

    public StandInputConvertSingleObserver() {
        // A null loading text flows into onStart's loading message.
        this(null);
    }

    public StandInputConvertSingleObserver(String loadingMsg) {
        super(loadingMsg);
    }

    @Override
    public void onSuccess(@NonNull StandardResponse<T> standardResponse) {
        T data = standardResponse.getData();
        TransactionStatusListener dataColBackListener = getListener();
        // Checked before the null-data case, so a failed response that carries data never reaches
        // convert.
        if(!standardResponse.isSuccess()) {
            if (dataColBackListener != null) {
                TransactionMsg msg = TransactionMsg.failureMsg(standardResponse.getMessage());
                dataColBackListener.notify(msg);
            }
            return;
        }
        if(data == null){
            if(dataColBackListener != null){
                // Fixed Chinese-language text that differs from the typed variant's, so code
                // matching on message text must handle both.
                TransactionMsg msg = TransactionMsg.failureMsg("数据获取失败");
                dataColBackListener.notify(msg);
            }
            return;
        }

        // Runs whether or not a listener exists, unlike the listener-gated
        // DataConvertSingleObserver.
        convert(data);
    }

}
