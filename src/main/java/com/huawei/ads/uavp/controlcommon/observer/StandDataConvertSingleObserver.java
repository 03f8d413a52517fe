/*
 * Unwraps a StandardResponse for a typed listener. An unsuccessful response reports its own
 * message, and a successful one with null data reports a fixed failure text. Only non-null data
 * reaches convert.
 */
package com.huawei.ads.uavp.controlcommon.observer;

import com.huawei.ads.uavp.controlcommon.interfaces.InputConvertible;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;

/**
 * StandDataConvertSingleObserver
 *
 */
public abstract class StandDataConvertSingleObserver<T, O> extends BaseDataConvertSingleObserver<StandardResponse<T>, O>
        implements InputConvertible<T> {

    @Override
    public void onSuccess(StandardResponse<T> standardResponse) {
        TransactionListener<O> dataColBackListener = getListener();
        T data = standardResponse.getData();
        // The success flag is checked before the data, so an unsuccessful response that carries
        // data still fails.
        if(!standardResponse.isSuccess()) {
            if (dataColBackListener != null) {
                TransactionMsg msg = TransactionMsg.failureMsg(standardResponse.getMessage());
                dataColBackListener.notify(msg);
            }
            return;
        }
        if(data == null){
            if(dataColBackListener != null){
                // Fixed Chinese-language text, independent of the response's own message.
                TransactionMsg msg = TransactionMsg.failureMsg("网络请求失败");
                dataColBackListener.notify(msg);
            }
            return;
        }

        convert(data);
    }
}
