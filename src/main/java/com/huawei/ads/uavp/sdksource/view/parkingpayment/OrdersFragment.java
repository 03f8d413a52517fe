/*
 * Shows the paged list of parking orders: initView requests page 1, and the
 * OrdersTransactionListener registered in initData receives every page. handleOnSuccessNotify
 * appends each page both to orders and to the widget adapter. currentPage, isLoading and
 * isLastPage are shared with LoadMoreScrollListener, which asks for later pages while scrolling.
 * Results from the details and web screens reset paging to page 1, so the next success clears and
 * refills the list. onDestroy unregisters the listener and restores the panels hidden in initData.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.OrderInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpParkingOrdersInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentOrdersBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

public class OrdersFragment extends BaseBindingFragment<FragmentOrdersBinding> {
    /**
     * Pages are numbered from one above this value, so the first requested page is 1.
     */
    public static final int DEFAULT_INDEX = 0;

    // 页面VIewModel
    public BaseUAvpViewModel viewModel;

    /**
     * 当前页面加载索引
     */
    public int currentPage = DEFAULT_INDEX + 1;

    /**
     * 订单数据
     */
    public ArrayList<OrderInfo> orders = new ArrayList<>();

    /**
     * 是否正在加载
     */
    public boolean isLoading;

    /**
     * 是否已经加载到最后一页
     */
    public boolean isLastPage;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_orders;
    }

    @Override
    public final void initView(){
        // 视图模型
        viewModel = getViewModel(BaseUAvpViewModel.class, requireActivity());
        // 请求数据
        UAvpModule.getParkingOrders(currentPage, 10);

    }

    @Override
    public final void initData() {
        // 绑定方法
        binding.setFragment(this);
        // 绑定VIewModel
        binding.setViewModel(viewModel);
        viewModel.setShowTopPanel(false);
        // 关闭底部Menu显示
        viewModel.setShowBottomPanel(false, "OrdersFragment_initViewBinding");
        // 打开Loading显示
        viewModel.setShowLoading(true);
        // Responses for every page arrive through this one listener, and onDestroy sets it back to
        // null.
        UAvpModule.setParkingOrdersListener(new OrdersTransactionListener());


        /*
            分页
         */
        // RecyclerView滚动监听
        binding.collectionWidget.addOnScrollListener(new LoadMoreScrollListener(this));
        binding.collectionWidget.setOnItemClickListener(new OrderItemClickHandler(this));

        // 设置 FragmentResultListener
        getParentFragmentManager().setFragmentResultListener("FromOrderDetailsFragment", OrdersFragment.this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String s, @NonNull Bundle bundle) {
                if ("FromOrderDetailsFragment".equals(s)){
                    // Resetting to page 1 makes the next success count as a first page, which
                    // clears the list before appending.
                    currentPage = DEFAULT_INDEX + 1;
                    UAvpModule.getParkingOrders(currentPage, 10);
                }

            }
        });

        // Fires on the result that PayOrderWebFragment posts when its view is destroyed; unlike
        // the listener above, it does not check the key.
        getParentFragmentManager().setFragmentResultListener("RefreshFragment", OrdersFragment.this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String s, @NonNull Bundle bundle) {
                currentPage = DEFAULT_INDEX + 1;
                UAvpModule.getParkingOrders(currentPage, 10);
            }
        });

    }

    /**
     *  TransactionListener
     */
    public final class OrdersTransactionListener implements TransactionListener {

        @Override
        public void onSuccess(@NonNull Object data) {
            UAvpParkingOrdersInfo ordersInfo = (UAvpParkingOrdersInfo) data;
            handleOnSuccessNotify(ordersInfo);
        }

        @Override
        public void notify(@NonNull TransactionMsg transactionMsg) {
            if (transactionMsg.isFailure()) {
                // On failure the footer is removed, paging is unlocked and the empty state is
                // shown; any other message only shows a toast.
                handleUiNotify();
            } else {
                ToastUtil.showUiToast(transactionMsg.getMessage());
            }
        }
    }

    // 加载失败时结束加载状态
    private void handleUiNotify() {
        binding.setEditing(true);
        binding.collectionWidget.removeLoadingFooter();
        isLoading = false;
        binding.setEmptyState(true);
    }

    private void handleOnSuccessNotify(UAvpParkingOrdersInfo ordersInfo) {
        List<OrderInfo> parkingOrders = ordersInfo.getParkingOrders();
        // Must run before the append below so a refreshed first page replaces the old rows rather
        // than following them.
        if (isFirstPage()) {
            handleClearOnRefresh(parkingOrders);
        }
        binding.setEditing(true);
        binding.collectionWidget.removeLoadingFooter();

        // 加载完成
        isLoading = false;
        // With isLoading cleared, the next scroll to the bottom can request again unless this page
        // was the last.
        isLastPage = ordersInfo.isLastPage();

        // orders holds only real orders, while the adapter list can also hold footer items, so row
        // positions match orders indexes only above any footer.
        orders.addAll(parkingOrders);
        OrdersCollectionWidget.MRecyclerViewAdapter adapter = binding.collectionWidget.adapter;
        adapter.orderList.addAll(parkingOrders);
        adapter.notifyDataSetChanged();

        // currentPage advances only while more pages remain; for example, after page 1 succeeds,
        // the next scroll asks for page 2.
        if (isLastPage) {
            // 最后一页加载展示页尾
            OrdersCollectionWidget.MRecyclerViewAdapter footerAdapter = binding.collectionWidget.adapter;
            // Adds a -1002 item at most once, skipping when the list already ends with one.
            if (footerAdapter.orderList.size() <= 0 || footerAdapter.orderList.get(footerAdapter.orderList.size() - 1).getType() != -1002) {
                OrderInfo lastOrderInfo = new OrderInfo(-1002);
                footerAdapter.orderList.add(lastOrderInfo);
                footerAdapter.notifyItemChanged(footerAdapter.orderList.size()-1);
            }
        } else {
            // 加页页码+1
            currentPage = currentPage+1;
        }
    }

    private void handleClearOnRefresh(List<OrderInfo> parkingOrders) {
        OrdersCollectionWidget.MRecyclerViewAdapter adapter = binding.collectionWidget.adapter;
        // 不为空清空
        if (!CheckUtil.isEmpty(adapter.orderList)) {
            adapter.orderList.clear();
        }
        adapter.notifyDataSetChanged();
        orders.clear();
        // 首页加载根据数据是否为空展示空页面
        binding.setLoading(CheckUtil.isEmpty(parkingOrders));
    }

    @Override
    public final void onDestroy() {
        Log.i("OrdersFragment", "onDestroy");
        // 修改ViewModel销毁时恢复底部展示状态
        if (viewModel != null) {
            viewModel.setShowTopPanel(true);
            viewModel.setShowLoading(false);
            viewModel.setShowBottomPanel(true, "OrdersFragment_onDestroy");
        }
        // Clearing the listener stops later responses from reaching this fragment after it is
        // gone.
        UAvpModule.setParkingOrdersListener(null);
        UAvpModule.sendCommand(Command.QUERY_PARKING_LOT_SUPPORTED);
        // 调用父类的onDestroy()以确保Fragment的生命周期正常执行
        super.onDestroy();
    }

    /**
     * page
     */
    private boolean isFirstPage() {
        // True while currentPage is still 1, that is, before any success has advanced it or right
        // after a reset.
        return currentPage == (DEFAULT_INDEX + 1);
    }

    private static class OrderItemClickHandler implements OrdersCollectionWidget.OnItemClickListener{
        private final OrdersFragment ordersFragment;

        public OrderItemClickHandler(OrdersFragment fragment) {
            ordersFragment = fragment;
        }

        @Override
        public void onItemClick(int position) {
            // 将订单信息保存到ViewModel中
            OrderInfo orderInfo = ordersFragment.orders.get(position);
            // The position indexes orders, not the adapter list; the chosen order reaches the
            // details screen through the shared view model's orderInfoLive.
            ordersFragment.viewModel.orderInfoLive.setValue(orderInfo);

            // 创建OrderDetailsFragment
            Fragment fragment = new OrderDetailsFragment();

            // 实例化Bundle对象
            Bundle bundle = new Bundle();
            // 添加订单来源
            bundle.putString("OrderFrom", "order_list");
            // 传递参数
            fragment.setArguments(bundle);

            // The OrderFrom argument tells the details fragment it was opened from the order list.
            FragmentNavigator.showFragment(ordersFragment.getParentFragmentManager(), fragment, R.id.fragment_container_view_tag);
        }
    }
}
