/*
 * A frame layout that inflates the floor layout into itself and toggles a parking name label each
 * time the floor name is tapped. expanded holds the current state. The floor name label is raised
 * 1 dp above this view's elevation.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.releaseadssdk.R;

public class FloorView extends FrameLayout {
    public final View contentView;
    public boolean expanded;

    public FloorView(@NonNull Context context) {
        this(context, null);
    }

    public FloorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_floor, this, true);
        TextView tvFloorName = contentView.findViewById(R.id.tv_floor_name);
        // Elevation is read once, at construction, so later changes to this view's elevation do
        // not raise the label further.
        tvFloorName.setElevation(getElevation() + SizeUtil.dp2px(1.0F));
        tvFloorName.setOnClickListener(v -> toggleParkingName(v));
    }

    public final void toggleParkingName(@NonNull View v) {
        // expanded starts false, so the first tap shows the parking name. GONE removes the label
        // from layout instead of only hiding it.
        expanded = !expanded;

        View tvParkingName = contentView.findViewById(R.id.tv_parking_name);
        int visibility = expanded ? View.VISIBLE : View.GONE;
        tvParkingName.setVisibility(visibility);
    }
}
