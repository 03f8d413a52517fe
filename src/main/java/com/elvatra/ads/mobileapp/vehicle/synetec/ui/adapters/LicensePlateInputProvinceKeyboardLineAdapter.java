/*
 * Builds the province keyboard as a vertical list of rows, each a nested RecyclerView of keys. Row
 * 0 is a nine-column grid, row 1 is an eight-column grid, and any further row is a horizontal
 * list. Rows 1 and beyond are marked as bottom rows for key layout. Each bind creates a new
 * LicensePlateInputProvinceKeyboardAdapter for the row and hands it this adapter's listener, so
 * listener has to be set before binding.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.vehicle.R;

import java.util.ArrayList;

import keyboard.ParkingRightCallback;

public class LicensePlateInputProvinceKeyboardLineAdapter extends RecyclerView.Adapter {

    public final ArrayList<String[]> rows;
    public final Context context;
    public ParkingRightCallback listener;

    public LicensePlateInputProvinceKeyboardLineAdapter(Context context, ArrayList<String[]> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public final int getItemCount() {
        // A null row list shows no rows.
        return rows == null ? 0 : rows.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int viewType) {
        LicensePlateInputKeyboardViewHolder viewHolder = (LicensePlateInputKeyboardViewHolder) holder;

        boolean isBottomRow = false;
        if (viewType == 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(this.context, 9);
            viewHolder.recyclerView.setLayoutManager(layoutManager);
        } else if (viewType == 1) {
            // Row 1 wraps at eight keys per line and is still flagged as a bottom row, so its keys
            // use the bottom key layout.
            GridLayoutManager layoutManager = new GridLayoutManager(this.context, 8);
            viewHolder.recyclerView.setLayoutManager(layoutManager);
            isBottomRow = true;
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false);
            viewHolder.recyclerView.setLayoutManager(layoutManager);
            isBottomRow = true;
        }

        // The listener is copied into each new key adapter at bind time; a later change reaches
        // only rows bound after it.
        LicensePlateInputProvinceKeyboardAdapter adapter = new LicensePlateInputProvinceKeyboardAdapter(isBottomRow, rows.get(viewType));
        adapter.listener = listener;
        viewHolder.recyclerView.setAdapter(adapter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;

        // Row layout follows position: 2 gets the bottom line layout, 1 gets the middle layout,
        // and 0 or any other position gets the standard layout.
        if (viewType == 2) {
            layout = R.layout.vehicle_item_license_plate_key_board_line_bottom;
        } else if (viewType == 1) {
            layout = R.layout.vehicle_item_license_plate_key_board_line_middle;
        } else {
            layout = R.layout.vehicle_item_license_plate_key_board_line;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View child = inflater.inflate(layout, parent, false);
        return new LicensePlateInputKeyboardViewHolder(child);
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position makes viewType the row index in both onCreateViewHolder and
        // onBindViewHolder.
        return position;
    }


    public static class LicensePlateInputKeyboardViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView recyclerView;

        public LicensePlateInputKeyboardViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.keyboard_recycle);
        }
    }


} // end class
