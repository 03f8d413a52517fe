/*
 * Scrolling list of parking-area cards, each built from a UAvpParkingAreaInfo item. Items of type
 * -1001, -1002 and -1003 are placeholder rows that get their own layouts and bind no data; -1001
 * is the loading footer that addLoadingFoot and removeLoadingFoot keep at the end of the list.
 * Every other item becomes a card showing distance, the POI name with the keyword highlighted,
 * available floors and total spots, and a tap passes the item to parkingInfoCallback. The layout
 * manager is chosen from XML attributes during construction.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.sdksource.view.parkinglot.ParkDetailsViewHolder;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.SpanExt;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

public class ParkingCollectionWidget extends RecyclerView {
    /**
     * Receives the tapped item; taps are ignored while this is null.
     */
    public PCallback<UAvpParkingAreaInfo> parkingInfoCallback;

    /**
     * Grid column count from XML; 0 selects a vertical linear list.
     */
    public int spanCount;

    /**
     * Passed to SpanExt.highlight along with each POI name and the highlight color; empty by
     * default.
     */
    public String keyword = "";

    public final ParkingAdapter adapter = new ParkingAdapter();

    /**
     * When false, cards get an empty distance string.
     */
    public boolean showDistance;

    public ParkingCollectionWidget(Context context) {
        this(context, null);
    }

    public ParkingCollectionWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParkingCollectionWidget(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAdapter(adapter);
        applyAttributes(context, attrs);
    }

    @Override
    public final void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    /**
     * With no attributes, no layout manager is set here, and RecyclerView lays out nothing until
     * one is supplied; the TypedArray is recycled after it has been read.
     */
    public final void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DRecycleView);
        spanCount = attributes.getInt(R.styleable.DRecycleView_x_gridlayout_spanCount, 0);
        setLayoutManager(spanCount == 0 ? new LinearLayoutManager(context)
            : new GridLayoutManager(context, spanCount));
        attributes.recycle();
    }

    public void setData(List<UAvpParkingAreaInfo> dataList) {
        // The adapter keeps the given list itself, so later footer adds and removes change the
        // caller's list; null becomes a new empty list.
        adapter.parkingAreas = dataList == null ? new ArrayList<>() : dataList;
        adapter.notifyDataSetChanged();
    }

    public void setParkingAreaInfoConsumer(PCallback<UAvpParkingAreaInfo> parkingInfoCallback) {
        this.parkingInfoCallback = parkingInfoCallback;
    }

    /**
     * Adds the footer only when the list is empty or its last item is not already a footer, so
     * repeated calls leave a single footer at the end.
     */
    public final void addLoadingFoot() {
        if (adapter.parkingAreas.size() <= 0 ||
            adapter.parkingAreas.get(adapter.parkingAreas.size() - 1).getType() != -1001) {
            UAvpParkingAreaInfo uAvpParkingAreaInfo = new UAvpParkingAreaInfo(-1001);
            adapter.parkingAreas.add(uAvpParkingAreaInfo);
            // The row is newly added, so an insertion is reported for it here.
            adapter.notifyItemInserted(adapter.parkingAreas.size() - 1);
        }
    }

    // CHECKSTYLE:OFF
    public final void removeLoadingFoot() {
        // Does nothing unless the last item is the footer.
        if (adapter.parkingAreas.size() == 0 || (adapter.parkingAreas.get(adapter
            .parkingAreas.size() - 1)).getType() != -1001) {
            return;
        }
        adapter.parkingAreas.remove(adapter.parkingAreas.size() - 1);
        adapter.notifyDataSetChanged();
    }
    // CHECKSTYLE:ON

    public final class ParkingAdapter extends RecyclerView.Adapter<ParkDetailsViewHolder> {
        public List<UAvpParkingAreaInfo> parkingAreas = new ArrayList<>();

        @Override
        public final int getItemViewType(int position) {
            // The item's own type value serves as the view type, so the placeholder types map to
            // their layouts in onCreateViewHolder.
            return parkingAreas.get(position).getType();
        }

        @Override
        public final int getItemCount() {
            return parkingAreas == null ? 0 : parkingAreas.size();
        }

        @NonNull
        @Override
        public final ParkDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ParkDetailsViewHolder viewHolder;
            // Any type other than these three placeholder values uses the card layout.
            if (viewType == -1001) {
                View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_collection_loading_foot, parent, false);
                viewHolder = new ParkDetailsViewHolder(view);
            } else if (viewType == -1002) {
                View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.support_park_area_data_bottom, parent, false);
                viewHolder = new ParkDetailsViewHolder(view);
            } else if (viewType == -1003) {
                View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.support_park_area_data_retry, parent, false);
                viewHolder = new ParkDetailsViewHolder(view);
            } else {
                viewHolder = new ParkDetailsViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_park_collection_multiple, parent, false));
            }
            return viewHolder;
        }

        @Override
        public final void onBindViewHolder(@NonNull ParkDetailsViewHolder holder, int position) {
            // An empty list or a null item leaves the recycled row as it is.
            if (CheckUtil.isEmpty(parkingAreas) || parkingAreas.get(position) == null) {
                return;
            }
            UAvpParkingAreaInfo parkingAreaInfo = parkingAreas.get(position);
            // Placeholder rows have no data to bind.
            if (parkingAreaInfo.getType() == -1001 || parkingAreaInfo.getType() == -1002 ||
                parkingAreaInfo.getType() == -1003) {
                return;
            }

            RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) holder.collectionLayout.getLayoutParams();
            holder.collectionLayout.setLayoutParams(layoutParams);

            String parkingDistance = showDistance ? parkingAreaInfo.getDistance() : "";

            holder.bindDistance(parkingAreaInfo.isCurrentLocation(), parkingDistance, parkingAreaInfo.getCityName());

            holder.cityPoiNameText.setText(SpanExt.highlight(parkingAreaInfo.getPoiName(),
                ContextUtil.getColor(R.color.color_0A59F7), keyword));

            // Starts from the available-floors label and appends each floor followed by the
            // separator, then cuts the last character to drop the trailing separator; floors B1
            // and B2 give the label plus "B1、B2" before the total-floor text. With no floors, the
            // label is followed directly by that text.
            StringBuilder dataBuilder = new StringBuilder(getResources().getString(R.string.available_floors));
            if (!CheckUtil.isEmpty(parkingAreaInfo.getAvailableFloors())) {
                for (String available : parkingAreaInfo.getAvailableFloors()) {
                    dataBuilder.append(available).append("、");
                }
                String availableFloor = dataBuilder.substring(0, dataBuilder.length() - 1) +
                    ContextUtil.getString(R.string.available_layer, parkingAreaInfo.getTotalFloors());
                holder.availableLayerText.setText(availableFloor);
            } else {
                String availableFloor = dataBuilder +
                    ContextUtil.getString(R.string.available_layer, parkingAreaInfo.getTotalFloors());
                holder.availableLayerText.setText(availableFloor);
            }

            holder.totalSpotsText.setText(String.valueOf(parkingAreaInfo.getTotalParkingSpots()));

            holder.totalSpotsText.setText(ContextUtil.getString(R.string.total_spots,
                parkingAreaInfo.getTotalParkingSpots()));
            // The listener is replaced on each bind, so it always sends the item currently shown
            // in this row.
            holder.rootView.setOnClickListener(view -> dispatchItemClick(parkingAreaInfo, view));
        }

        private void dispatchItemClick(UAvpParkingAreaInfo parkingAreaInfo, View view) {
            if (parkingInfoCallback != null) {
                parkingInfoCallback.callback(parkingAreaInfo);
            }
        }
    }
}
