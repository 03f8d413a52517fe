/*
 * Lays out one row of letter keys on the license-plate keyboard and chooses a key layout for each
 * position. Each key's click is wired to a ClickHandler that carries the key text. The letter line
 * adapter creates one instance per row and sets listener before attaching it.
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

public class LicensePlateInputLetterKeyboardAdapter extends RecyclerView.Adapter {

    /**
     * Set by the line adapter for every row after the first; it selects the bottom key layout.
     */
    public final boolean isBottomRow;
    public final String[] keys;
    public ParkingRightCallback listener;

    public LicensePlateInputLetterKeyboardAdapter(boolean isBottomRow, String[] keys) {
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
        // viewType here holds the adapter position, because getItemViewType returns the position.
        String key = keys[viewType];
        viewHolder.titleView.setText(key);

        ClickHandler action = new ClickHandler(this, key, 17);
        viewHolder.titleView.setOnClickListener(action);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        // Empty keys get the clear layout. A non-empty key on a bottom row gets the bottom layout
        // before the 港, 澳 and 学 check, so those three keys get the disabled layout only on a
        // non-bottom row.
        if (!TextUtils.isEmpty(keys[viewType])) {
            if (isBottomRow)
                layout = R.layout.vehicle_item_license_plate_key_board_bottom;
            else if (keys[viewType].equals("港") || keys[viewType].equals("澳") || keys[viewType].equals("学")) {
                layout = R.layout.vehicle_item_license_plate_key_board_disable;
            }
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
        // Every position is its own view type, so holders are never recycled across positions and
        // onCreateViewHolder can index keys by viewType.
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
