/*
 * Shows one parking order, opened either from an order list ("order_list") or as the pending
 * unpaid order (the default, "wait_pay_order"). initView and initData get a fragment-scoped
 * OrderDetailsViewModel and an activity-scoped BaseUAvpViewModel, then seed the displayed order
 * from the activity model. Later payment-support updates, or a manual refresh, call
 * queryOrderStatus, whose answers arrive through the view model's listeners rather than here. The
 * action button either confirms deletion of a paid order or opens a payment web page for an unpaid
 * one. onDestroy restores the panels, posts a "RefreshFragment" result and re-queries parking-lot
 * support.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.OrderInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingPaymentSupportedInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentOrderDetailsBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.uavpbase.extensions.LifecycleOwnerExt;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.ads.uavp.viewcommon.dialog.AdsDialog;
import com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder;
import com.huawei.releaseadssdk.R;

public class OrderDetailsFragment extends BaseBindingFragment<FragmentOrderDetailsBinding> {
    private static final String TAG = "OrderDetailsFragment";

    /**
     * Scoped to the activity, so it is shared with other screens; it carries the current and
     * selected orders, the panel and loading flags, and the payment-support LiveData.
     */
    public BaseUAvpViewModel uavpViewModel;

    public OrderDetailsViewModel viewModel;

    /**
     * Either "order_list" or, when the argument is missing, "wait_pay_order"; it stays null if the
     * fragment has no arguments at all, and then queryOrderStatus takes the unpaid-order branch.
     */
    public String orderFrom;

    /**
     * LiveData hands an observer any value it already holds as soon as the observer becomes
     * active, so the first callback carries an old value and is ignored.
     */
    public boolean skipFirstPaymentInfo = false;
    /**
     * Throttle flag for refreshOrder; allowRequest sets it back to true after a delay.
     */
    public boolean requestAllowed = true;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_order_details;
    }

    @Override
    public final void initView() {
        // Both initView and initData create the view models lazily, so they work whichever runs
        // first; passing this or requireActivity sets how long each model lives.
        if (viewModel == null) {
            viewModel = getViewModel(OrderDetailsViewModel.class, this);
        }

        if (uavpViewModel == null) {
            uavpViewModel = getViewModel(BaseUAvpViewModel.class, requireActivity());
        }
    }

    @Override
    public final void initData() {
        Log.i(TAG, "OrderDetailsFragment initViewBinding");

        // Panels are hidden while the details load; onDestroy restores them only for
        // "wait_pay_order".
        uavpViewModel.setShowTopPanel(false);
        uavpViewModel.setShowLoading(true);
        uavpViewModel.setShowBottomPanel(false, "OrderDetailsFragment initViewBinding");

        binding.setFragment(this);
        if (viewModel == null) {
            viewModel = getViewModel(OrderDetailsViewModel.class, this);
        }
        binding.setViewModel(viewModel);

        if (uavpViewModel == null) {
            uavpViewModel = getViewModel(BaseUAvpViewModel.class, requireActivity());
        }
        binding.setUavpViewModel(uavpViewModel);

        // Delete results reach DeleteOrderListener until onDestroy clears the listener again.
        UAvpModule.setDeleteOrderListener(new DeleteOrderListener());

        Bundle bundle = getArguments();
        // Without arguments no order is seeded, and no observer or result listener is registered.
        if (bundle == null) {
            Log.i(TAG, "未获取到来源类型");
            return;
        }

        orderFrom = bundle.getString("OrderFrom", "wait_pay_order");
        viewModel.orderFrom = orderFrom;
        OrderInfo orderInfo = uavpViewModel.currentOrderLive.getValue();
        // An order-list entry shows the order selected in the list, while a pending-payment entry
        // shows the current order.
        if ("order_list".equals(orderFrom)) {
            viewModel.orderInfoLiveData.setValue(uavpViewModel.orderInfoLive.getValue());
        } else {
            viewModel.orderInfoLiveData.setValue(orderInfo);
        }

        uavpViewModel.parkingPaymentLive.observe(
            LifecycleOwnerExt.compatibleOwner(this), this::onPaymentSupportedInfo);

        // Any result posted under "RefreshFragment" on the parent manager re-sends
        // QUERY_PARKING_LOT_SUPPORTED. onDestroy posts such a result itself.
        getParentFragmentManager().setFragmentResultListener("RefreshFragment", this, new RefreshResultListener());
    }

    public void onPaymentSupportedInfo(ParkingPaymentSupportedInfo info) {
        if (!skipFirstPaymentInfo) { // 首次回调不处理
            skipFirstPaymentInfo = true;
            return;
        }
        Log.i(TAG, "onPaymentSupportedInfo:" + info);
        // The order is queried again only when payment is reported as supported.
        if (info.isSupported()) {
            queryOrderStatus();
        }
    }

    /**
     * Nothing is returned here: getOrderDetail answers go to OrderDetailInfoListener and
     * unpaid-order answers go to OrderInfoListener, and each writes orderInfoLiveData only when
     * orderFrom matches.
     */
    public final void queryOrderStatus() {
        if ("order_list".equals(orderFrom)) {
            // 从订单列表进入，用订单id查询订单详情
            OrderInfo orderInfo = viewModel.orderInfoLiveData.getValue();
            if (orderInfo == null) {
                ToastUtil.showUiToast("订单信息为空");
                return;
            }
            UAvpModule.getOrderDetail(orderInfo.getOrderId());
        } else {
            // 等待支付订单，获取未支付订单
            UAvpModule.sendCommand(Command.QUERY_PARKING_UNPAID_ORDER);
        }
    }

    @Override
    public final void onDestroy() {
        Log.i(TAG, "onDestroy: ");
        // An entry from the order list leaves the panels as they are.
        if ("wait_pay_order".equals(orderFrom)) {
            uavpViewModel.setShowTopPanel(true);
            uavpViewModel.setShowLoading(false);
            uavpViewModel.setShowBottomPanel(true, "OrderDetailsFragment_onDestroy");
        }

        // The bundle names this fragment under "resultFrom", so receivers can tell where the
        // refresh came from.
        Bundle bundle = new Bundle();
        bundle.putString("resultFrom", TAG);
        getParentFragmentManager().setFragmentResult("RefreshFragment", bundle);

        // Clearing the listener stops delete results from calling into this destroyed fragment.
        UAvpModule.setDeleteOrderListener(null);
        UAvpModule.sendCommand(Command.QUERY_PARKING_LOT_SUPPORTED);
        super.onDestroy();
    }

    @Override
    public final void dismiss() {
        // Before closing, posts an empty "FromOrderDetailsFragment" result so the parent can
        // react.
        Bundle bundle = new Bundle();
        getParentFragmentManager().setFragmentResult("FromOrderDetailsFragment", bundle);
        super.dismiss();
    }

    /**
     * Handles the result of UAvpModule.deleteOrder. A true value closes the page, and a false
     * value or a failure message shows a toast.
     */
    public final class DeleteOrderListener implements TransactionListener {
        @Override
        public final void onSuccess(@NonNull Object value) {
            Log.i(TAG, "deleteOrder() : ", (Boolean) value);
            // The value is unboxed as a Boolean, so any other type throws ClassCastException.
            if ((boolean) value) {
                dismiss();
            } else {
                ToastUtil.showUiToast("删除失败");
            }
        }

        @Override
        public final void notify(@NonNull TransactionMsg transactionMsg) {
            Log.i(TAG, "deleteOrder() notify transactionMsg = ", transactionMsg);
            if (transactionMsg.isFailure()) {
                ToastUtil.showUiToast("删除失败");
            }
        }
    }

    /**
     * A paid order gets a delete confirmation, and an unpaid order opens its pay URL. With no
     * order, only a toast is shown.
     */
    public final void onOrderActionClick() {
        OrderInfo orderInfo = viewModel.orderInfoLiveData.getValue();
        if (null == orderInfo) {
            ToastUtil.showUiToast(ContextUtil.getString(R.string.pay_info_not_obtained));
            return;
        }
        if (!orderInfo.isUnpaid()) {
            // 已支付订单 删除订单 提示：您确定要删除该订单么?
            AdsDialog.builder(getParentFragmentManager())
                .setLayoutRes(R.layout.layout_delete_parking)
                .setOnBindViewListener(OrderDetailsFragment::bindDeleteTips)
                .setWidth(SizeUtil.dp2px(336.0f))
                .setHeight(SizeUtil.dp2px(155.0f))
                .setGravity(Gravity.BOTTOM)
                .setMarginBottomDp(20)
                .addOnClickListener(R.id.tv_confirm, R.id.tv_cancel)
                .setOnViewClickListener((holder, view, adsDialog) -> confirmDeleteOrder(orderInfo, holder, view, adsDialog))
                .create().show();
        } else {
            // 待支付订单 打开支付页面
            if (!CheckUtil.isEmpty(orderInfo.getPayUrl())) {
                // The URL goes in under "url", with a back label as "h5_title", and the page is
                // added into the fragment_container_view_tag container.
                String payUrl = orderInfo.getPayUrl();
                Fragment fragment = new PayOrderWebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", payUrl);
                bundle.putString("h5_title", "返回");
                fragment.setArguments(bundle);
                FragmentNavigator.addFragment(getParentFragmentManager(), fragment,
                    R.id.fragment_container_view_tag);
            } else {
                ToastUtil.showUiToast(ContextUtil.getString(R.string.pay_info_not_obtained));
            }
        }
    }

    /**
     * Both buttons close the dialog, but only tv_confirm sends the delete. Its outcome arrives at
     * DeleteOrderListener.
     */
    public static void confirmDeleteOrder(OrderInfo orderInfo, BaseViewHolder holder, View view, AdsDialog adsDialog) {
        if (view.getId() == R.id.tv_confirm) {
            UAvpModule.deleteOrder(orderInfo.getOrderId());
        }
        adsDialog.dismiss();
    }

    public static void bindDeleteTips(BaseViewHolder holder, AdsDialog dialog) {
        holder.setText(R.id.tv_tips, "您确定要删除该订单么？");
    }

    /**
     * The dialog shows the operator through bindOperator, and its single button only dismisses it.
     */
    public final void showContactDialog(View view) {
        OrderInfo orderInfo = viewModel.orderInfoLiveData.getValue();
        if (null == orderInfo) {
            ToastUtil.showUiToast("未获取到订单信息");
            return;
        }

        AdsDialog.builder(getParentFragmentManager()).setLayoutRes(R.layout.dialog_layout_contact_info)
            .setWidth(SizeUtil.dp2px(336f)).setOnBindViewListener(this::bindOperator)
            .setGravity(Gravity.BOTTOM).setMarginBottomDp(20).addOnClickListener(R.id.bt_positive)
            .setOnViewClickListener((holder, view1, adsDialog) -> adsDialog.dismiss()).create().show();
    }

    public void bindOperator(BaseViewHolder holder, AdsDialog dialog) {
        // The order is read when the dialog binds, not when showContactDialog ran.
        holder.setText(R.id.tv_operator, viewModel.orderInfoLiveData.getValue().getOperator());
    }

    /**
     * Lets through at most one query per delay window: a tap sends the query and locks the flag, a
     * second tap before allowRequest runs only gets a toast, and a tap after that queries again.
     */
    public final void refreshOrder() {
        if (!requestAllowed) {
            ToastUtil.showUiToast(ContextUtil.getString(R.string.try_again_later));
            return;
        }
        requestAllowed = false;
        // The re-enable is scheduled before the query is sent, so the lock lifts even if no answer
        // ever arrives.
        ThreadUtil.runOnMain(OrderDetailsFragment.this::allowRequest, 30 * 1000);
        queryOrderStatus();
    }

    public void allowRequest() {
        requestAllowed = true;
    }
}
