/*
 * Click handler for one list row: it keeps the row's position from creation and passes it to the
 * widget's item click listener, doing nothing when none is set.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.view.View;

public final class OrderItemClickListener implements View.OnClickListener{
    public final int position;
    public final OrdersCollectionWidget.MRecyclerViewAdapter adapter;

    public OrderItemClickListener(OrdersCollectionWidget.MRecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        OrdersCollectionWidget.OnItemClickListener listener = adapter.collectionWidget.onItemClickListener;
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
