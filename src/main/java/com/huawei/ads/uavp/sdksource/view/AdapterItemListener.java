/*
 * One object serves as both the item-click and the item-child-click listener of a BaseQuickAdapter
 * and routes each to UAvpSearchFragment. A tap on a whole row goes to onSearchItemClick, and a tap
 * on a child view inside a row goes to onParkingClick, both with the adapter position unchanged.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class AdapterItemListener implements OnItemClickListener, OnItemChildClickListener {
    public final UAvpSearchFragment fragment;

    public AdapterItemListener(UAvpSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        fragment.onSearchItemClick(baseQuickAdapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        fragment.onParkingClick(baseQuickAdapter, view, position);
    }
}
