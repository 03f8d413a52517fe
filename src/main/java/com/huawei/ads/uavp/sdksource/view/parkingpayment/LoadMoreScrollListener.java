/*
 * Drives paging for the orders list: on each scroll it checks whether the last item is visible.
 * When the owning OrdersFragment is neither loading nor on its last page, it posts a loading
 * footer and requests the next page of 10 orders. isLoading, isLastPage and currentPage live on
 * the fragment: this class sets isLoading, and the fragment's response handling clears it and
 * advances the page.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.OrderInfo;


public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private final OrdersFragment ordersFragment;

    /**
     * Taken from the RecyclerView on the first scroll; the cast requires a LinearLayoutManager.
     */
    public LinearLayoutManager layoutManager;

    public LoadMoreScrollListener(OrdersFragment fragment) {
        ordersFragment = fragment;
    }

    // 列表末尾没有加载中页尾时添加
    public static void addLoadingFooter(RecyclerView recyclerView) {
        OrdersCollectionWidget.MRecyclerViewAdapter adapter = ((OrdersCollectionWidget) recyclerView).adapter;
        // The cast requires an OrdersCollectionWidget; nothing is added when the list already ends
        // with a -1001 item, so repeated scrolls add one footer at most.
        if (adapter.orderList.size() <= 0 || adapter.orderList.get(adapter.orderList.size() - 1).getType() != -1001) {
            OrderInfo loadingOrderInfo = new OrderInfo(-1001);
            adapter.orderList.add(loadingOrderInfo);
            adapter.notifyItemInserted(adapter.orderList.size() - 1);
        }
    }

    @Override
    public void onScrolled(
        @NonNull RecyclerView recyclerView,
        int deltaX,
        int deltaY) {
        super.onScrolled(recyclerView, deltaX, deltaY);

        handleOnScrolled(recyclerView);

    }

    private void handleOnScrolled(RecyclerView recyclerView) {
        if (layoutManager == null) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }

        // 获取当前可见项的最后一个位置
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // 获取适配器中的项数
        int totalItemCount = layoutManager.getItemCount();
        // Example: with 10 items, showing position 9 fires one request, and isLoading blocks more
        // until a response resets it.
        if (lastVisibleItemPosition == totalItemCount - 1
            && !ordersFragment.isLastPage && !ordersFragment.isLoading) {
            // 如果当前可见项的最后一项接近或等于适配器中项数的最后一项，
            // 且还没有加载到最后一页并且当前不是正在加载状态，执行加载更多操作
            if (totalItemCount > 0) {
                // 展现底部提示
                recyclerView.post(() -> addLoadingFooter(recyclerView));
            }

            ordersFragment.isLoading = true;
            UAvpModule.getParkingOrders(ordersFragment.currentPage, 10);

        }
    }
}
