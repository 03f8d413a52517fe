/*
 * Lays out one row of province keys on the license-plate keyboard and attaches to each key a
 * ClickHandler that carries its text. It differs from the letter key adapter only in having no
 * disabled-key layout and in the constant passed to ClickHandler.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.vehicle.R;

import keyboard.ParkingRightCallback;

import clicks.ClickHandler;

public class LicensePlateInputProvinceKeyboardAdapter extends RecyclerView.Adapter {

    /**
     * Set by the province line adapter for rows 1 and beyond; it selects the bottom key layout.
     */
    public final boolean isBottomRow;
    public final String[] keys;
    public ParkingRightCallback listener;

    public LicensePlateInputProvinceKeyboardAdapter(boolean isBottomRow, String[] keys) {
        this.isBottomRow = isBottomRow;
        this.keys = keys;
    }

    @Override
    public final int getItemCount() {
        // A null key array shows no keys.
        return keys == null ? 0 : keys.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int viewType) {
        LicensePlateInputKeyboardViewHolder viewHolder = (LicensePlateInputKeyboardViewHolder) holder;
        // viewType holds the adapter position here, because getItemViewType returns it.
        String key = keys[viewType];
        viewHolder.titleView.setText(key);

        ClickHandler action = new ClickHandler(this, key, 18);
        viewHolder.titleView.setOnClickListener(action);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        // Empty keys get the clear layout; non-empty keys get the bottom or the standard key
        // layout depending on isBottomRow.
        if (!TextUtils.isEmpty(keys[viewType])) {
            if (isBottomRow)
                layout = R.layout.vehicle_item_license_plate_key_board_bottom;
            else {
                layout = R.layout.vehicle_item_license_plate_key_board;
            }
        } else {
            layout = R.layout.vehicle_item_license_plate_key_board_clear;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View child = inflater.inflate(layout, parent, false);
        return new LicensePlateInputKeyboardViewHolder(child);
    }

    @Override
    public final int getItemViewType(int position) {
        // One view type per position lets onCreateViewHolder index keys by viewType.
        return position;
    }


    public static class LicensePlateInputKeyboardViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView titleView;

        public LicensePlateInputKeyboardViewHolder(View child) {
            super(child);
            titleView = child.findViewById(R.id.tv_title);
        }
    }


} // end class
