/*
 * A RecyclerView that lists parking orders. The constructor attaches its own adapter and reads a
 * span count from XML attributes to pick a list or a grid layout. Each OrderInfo's getType code
 * picks the row: -1001 is a loading footer, -1002 is a data-bottom marker, and any other value is
 * a normal order row. A tapped order row reports its position to the click listener, and
 * removeLoadingFooter drops a trailing footer entry.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.uavp.controlcommon.bean.bo.OrderInfo;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

public class OrdersCollectionWidget extends RecyclerView {
    public final MRecyclerViewAdapter adapter;
    /**
     * A value of 0, or a missing attribute, gives a vertical list, while for example 2 gives a
     * grid with two columns.
     */
    public int spanCount;
    /**
     * This must be set before a row is tapped, since the row click handler calls it directly.
     */
    public OnItemClickListener itemClickListener;

    public final void applyAttributes(Context context, AttributeSet attr) {
        // A widget built in code with no attributes gets no layout manager here, so the caller
        // must set one.
        if (attr == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attr, R.styleable.DRecycleView);
        spanCount = a.getInt(R.styleable.DRecycleView_x_gridlayout_spanCount, 0);
        if (spanCount == 0) {
            setLayoutManager(new LinearLayoutManager(context));
        } else {
            setLayoutManager(new GridLayoutManager(context, spanCount));
        }
        // The TypedArray is returned to the system pool once the value has been read.
        a.recycle();
    }

    @Override
    public final void onScrolled(int scrollX, int scrollY) {
        super.onScrolled(scrollX, scrollY);
    }

    public void setData(List<OrderInfo> orderList) {
        // The caller's list is kept by reference and not copied, so removeLoadingFooter later
        // changes that same list, and the list must allow removal.
        adapter.orderList = (orderList == null) ? new ArrayList<>() : orderList;
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public OrdersCollectionWidget(Context context) {
        this(context, null);
    }

    public OrdersCollectionWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrdersCollectionWidget(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        adapter = new MRecyclerViewAdapter();
        setAdapter(adapter);
        applyAttributes(context, attrs);
    }

    /**
     * 删除加载更多尾布局
     */
    public final void removeLoadingFooter() {
        // -1001: 加载更多尾布局类型
        if (adapter.orderList.size() != 0 && adapter.orderList.get(adapter.orderList.size() - 1)
            .getType() == -1001) {
            // Only the last entry is checked: with 11 entries and a footer at index 10, index 10
            // is removed and 10 entries remain.
            int position = adapter.orderList.size() - 1;
            adapter.orderList.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads directly from orderList, which setData replaces and removeLoadingFooter shortens.
     */
    public class MRecyclerViewAdapter extends RecyclerView.Adapter {
        public List<OrderInfo> orderList = new ArrayList<>();

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemViewHolder mViewHolder;
            // -1001: 加载更多尾布局，-1002: 数据底部布局
            if (viewType == -1001) {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.layout_collection_loading_foot, parent, false);
                mViewHolder = new ItemViewHolder(view);
            } else if (viewType == -1002) {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_collection_data_bottom, parent, false);
                mViewHolder = new ItemViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_order_collection, parent, false);
                mViewHolder = new ItemViewHolder(view);
            }
            return mViewHolder;
        }

        @Override
        public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            if (CheckUtil.isEmpty(orderList)) {
                return;
            }

            OrderInfo orderInfo = orderList.get(position);

            // Marker rows have static layouts, so they get no text and no click handler.
            if (orderInfo == null || orderInfo.getType() == -1001
                    || orderInfo.getType() == -1002) {
                return;
            }

            // The position is captured at bind time and is the value passed to the listener.
            itemViewHolder.rootLayout.setOnClickListener(v -> itemClickListener.onItemClick(position));
            itemViewHolder.parkingNameText.setText(orderInfo.getParkName());

            String sTime = orderInfo.getInTime();
            // Only the part before the first space is kept, and its dashes become slashes: "1-2-3
            // 4:5" becomes "1/2/3". A value without a space is used unchanged, dashes included.
            if (sTime.contains(" ")) {
                sTime = sTime.split(" ")[0];
                sTime = sTime.replace("-", "/");
            }
            // The date part and the parking time are joined by one space.
            String orderTimeStr = sTime + " " + orderInfo.getParkingTime();
            itemViewHolder.orderTimeText.setText(orderTimeStr);
            itemViewHolder.feeText.setText(orderInfo.getTotalFee());
            itemViewHolder.statusText.setText(orderInfo.getOrderStatusStr());
        }

        @Override
        public final int getItemCount() {
            return (orderList == null) ? 0 : orderList.size();
        }

        @Override
        public final int getItemViewType(int position) {
            // The view type is the entry's type code, which onCreateViewHolder matches against
            // -1001 and -1002.
            return orderList.get(position).getType();
        }

        public final class ItemViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout rootLayout;
            public TextView parkingNameText;
            public TextView orderTimeText;
            public TextView feeText;
            public TextView statusText;

            public ItemViewHolder(View itemView) {
                super(itemView);
                rootLayout = itemView.findViewById(R.id.rl_order_item_root);
                parkingNameText = itemView.findViewById(R.id.tv_parking_name);
                orderTimeText = itemView.findViewById(R.id.tv_order_time);
                feeText = itemView.findViewById(R.id.tv_fee);
                statusText = itemView.findViewById(R.id.tv_status);
            }
        }
    }

    /**
     * The position is an index into the list last passed to setData.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
