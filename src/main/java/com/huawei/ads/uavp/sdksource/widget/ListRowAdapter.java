/*
 * BaseAdapter that keeps its items in a public list together with a row layout id, reuses or
 * inflates a row in getView, and leaves filling that row to the subclass's bindRow.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list of items shown one row each in a row layout (the city lists, the car picker); a subclass
 * fills a row from its item.
 *
 * @param <T> item type
 */
public abstract class ListRowAdapter<T> extends BaseAdapter {
    /**
     * Read on every call, so changes to this list show after notifyDataSetChanged; a subclass may
     * pass in a list it also holds itself.
     */
    public List<T> items;

    private final int rowLayout;

    protected ListRowAdapter(int rowLayout, List<T> items) {
        this.rowLayout = rowLayout;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so bindRow must set every view it may have changed. A
        // new row is inflated without attaching it, leaving that to the list.
        View row = convertView != null ? convertView
            : LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        bindRow(row, position);
        return row;
    }

    /**
     * Shows the item of the position in its row.
     *
     * @param row the row's view
     * @param position the item's position
     */
    protected abstract void bindRow(View row, int position);
}
