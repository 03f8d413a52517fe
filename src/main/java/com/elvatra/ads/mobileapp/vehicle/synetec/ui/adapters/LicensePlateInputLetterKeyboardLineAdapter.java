/*
 * Builds the letter keyboard as a vertical list of rows, each row holding its own nested
 * RecyclerView of keys. The first row uses a ten-column grid and every later row uses a horizontal
 * list marked as a bottom row. Each bind creates a new LicensePlateInputLetterKeyboardAdapter for
 * that row and passes down this adapter's listener, so listener has to be set before rows are
 * bound.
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

public class LicensePlateInputLetterKeyboardLineAdapter extends RecyclerView.Adapter {

    public final ArrayList<String[]> rows;
    public final Context context;
    public ParkingRightCallback listener;

    public LicensePlateInputLetterKeyboardLineAdapter(Context context, ArrayList<String[]> rows) {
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
            // Row 0 wraps its keys at ten per line.
            GridLayoutManager layoutManager = new GridLayoutManager(this.context, 10);
            viewHolder.recyclerView.setLayoutManager(layoutManager);
        } else {
            isBottomRow = true;
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false);
            viewHolder.recyclerView.setLayoutManager(layoutManager);
        }

        // A fresh key adapter per bind copies the listener value current at bind time; changing
        // listener later affects only rows bound after the change.
        LicensePlateInputLetterKeyboardAdapter adapter = new LicensePlateInputLetterKeyboardAdapter(isBottomRow, rows.get(viewType));
        adapter.listener = listener;
        viewHolder.recyclerView.setAdapter(adapter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        // Only position 1 gets the bottom line layout; position 0 and any later position use the
        // standard line layout.
        if (viewType == 1) {
            layout = R.layout.vehicle_item_license_plate_key_board_line_bottom;
        } else {
            layout = R.layout.vehicle_item_license_plate_key_board_line;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View child = inflater.inflate(layout, parent, false);
        return new LicensePlateInputKeyboardViewHolder(child);
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position lets onBindViewHolder and onCreateViewHolder treat viewType as
        // the row index.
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
