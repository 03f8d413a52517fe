/*
 * Builds the rows of a floor list, one per FloorItem. Each row shows the floor name, with white
 * text on the selected background or black text on the unselected one, plus a car or target icon
 * when the item has that flag. The adapter reads the floors list by reference on every call, so
 * changing an item's flags shows up the next time its row is bound. Row views are recycled through
 * a FloorViewHolder stored as the view's tag.
 */
package com.huawei.ads.uavp.embed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.ads.uavp.controlcommon.bean.bo.FloorInfo;
import com.huawei.releaseadssdk.R;

import java.util.List;

public final class FloorListAdapter extends BaseAdapter {
    /**
     * May be null; getCount then reports 0 and getItem returns null.
     */
    public List<FloorItem> floors;

    public Drawable selectedBackground;

    public Drawable unselectedBackground;

    public final Resources resources;

    public LayoutInflater inflater;

    public FloorListAdapter(Context app, List<FloorItem> floors) {
        this.floors = floors;
        inflater = (LayoutInflater) app.getSystemService(app.LAYOUT_INFLATER_SERVICE);

        // Both backgrounds are loaded once and shared by every row; binding only chooses which
        // reference to pass to setBackground.
        unselectedBackground = app.getDrawable(R.drawable.avp_floor_unselected_bg);
        selectedBackground = app.getDrawable(R.drawable.avp_floor_selected_bg);

        resources = app.getResources();
    }

    @Override
    public final int getCount() {
        if (floors != null) {
            return floors.size();
        } else {
            return 0;
        }
    }

    @Override
    public final Object getItem(int index) {
        if (floors != null) {
            return floors.get(index);
        } else {
            return null;
        }
    }

    @Override
    public final long getItemId(int index) {
        // The position serves as the id, so ids follow list order rather than the floor itself.
        return index;
    }

    @Override
    public final View getView(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        FloorViewHolder holder;
        // On a fresh row the child views are looked up once and kept in a holder attached with
        // setTag; recycled rows read the holder back instead of searching again.
        if (view == null) {
            holder = new FloorViewHolder();

            view = inflater.inflate(R.layout.floor_result, null);
            holder.nameText = view.findViewById(R.id.avp_floor_name_text);
            holder.prevImage = view.findViewById(R.id.avp_floor_prev_img);
            holder.layout = view.findViewById(R.id.avp_floor_layout);
            view.setTag(holder);
        } else {
            holder = (FloorViewHolder) view.getTag();
        }

        // Without a list the row is returned as inflated or recycled, with no data bound.
        if (floors == null) {
            return view;
        }

        FloorItem floor = floors.get(index);

        holder.nameText.setText(floor.info.getName());
        holder.nameText.setTextColor(floor.selected ? Color.WHITE : Color.BLACK);

        holder.layout.setBackground(floor.selected ? selectedBackground : unselectedBackground);

        // isCar is checked first, so an item flagged as both car and target shows the car icon.
        // The icon uses the white variant on selected rows to match the white text.
        if (floor.isCar) {
            Drawable src = floor.selected
                    ? resources.getDrawable(R.drawable.svg_car_white)
                    : resources.getDrawable(R.drawable.svg_car_black);
            holder.prevImage.setImageDrawable(src);
            holder.prevImage.setVisibility(View.VISIBLE);
        } else if (floor.isTarget) {
            Drawable src = floor.selected
                    ? resources.getDrawable(R.drawable.svg_target_white)
                    : resources.getDrawable(R.drawable.svg_target_black);
            holder.prevImage.setImageDrawable(src);
            holder.prevImage.setVisibility(View.VISIBLE);
        } else {
            // A recycled row may still hold an earlier icon, so rows with neither flag hide it;
            // GONE also frees the icon's space.
            holder.prevImage.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * isTarget and isCar start false; the constructor sets only the floor info and the selected
     * flag.
     */
    public static final class FloorItem {
        public FloorInfo info;

        public boolean isTarget;

        public boolean isCar;

        public boolean selected;

        public FloorItem(FloorInfo floor, boolean select) {
            info = floor;
            selected = select;
        }
    }

    public static final class FloorViewHolder {
        public TextView nameText;
        public ImageView prevImage;
        public ConstraintLayout layout;
    }

}
