/*
 * Holds the order shown on the details screen and receives answers to the queries the fragment
 * sends. Both module listeners are registered when the model is built and cleared in onDestroy.
 * Each listener writes orderInfoLiveData only when orderFrom matches its entry mode, so an answer
 * that arrives before the fragment sets orderFrom is dropped.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.OrderInfo;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;

public class OrderDetailsViewModel extends BaseViewModel {
    public final MainLiveData<OrderInfo> orderInfoLiveData = new MainLiveData<>();
    /**
     * Copied from the fragment in initData; while it is null, both listeners ignore answers.
     */
    public String orderFrom;

    public OrderDetailsViewModel(@NonNull Application application) {
        super(application);
        UAvpModule.setOrderInfoListener(new OrderInfoListener());
        UAvpModule.setOrderDetailInfoListener(new OrderDetailInfoListener());
    }

    /**
     * Passing null unregisters both listeners, so answers can no longer reach this model.
     */
    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        UAvpModule.setOrderInfoListener(null);
        UAvpModule.setOrderDetailInfoListener(null);
    }

    /**
     * Receives the unpaid-order answer and applies it only in "wait_pay_order" mode.
     */
    public final class OrderInfoListener implements TransactionListener {
        @Override
        public final void onSuccess(@NonNull Object value) {
            OrderInfo orderInfo = (OrderInfo) value;
            if ("wait_pay_order".equals(orderFrom)) {
                orderInfoLiveData.setValue(orderInfo);
            }
        }

        @Override
        public final void notify(@NonNull TransactionMsg transactionMsg) {
            // Failures are dropped here, and only other messages are shown as a toast.
            if (transactionMsg.isFailure()) {
                return;
            }
            ToastUtil.showUiToast(transactionMsg.getMessage());
        }
    }

    /**
     * Receives getOrderDetail answers and applies them only in "order_list" mode.
     */
    public final class OrderDetailInfoListener implements TransactionListener {
        @Override
        public final void onSuccess(@NonNull Object value) {
            OrderInfo orderInfo = (OrderInfo) value;
            if ("order_list".equals(orderFrom)) {
                orderInfoLiveData.setValue(orderInfo);
            }
        }

        @Override
        public final void notify(@NonNull TransactionMsg transactionMsg) {
            if (transactionMsg.isFailure()) {
                return;
            }
            ToastUtil.showUiToast(transactionMsg.getMessage());
        }
    }
}
