/*
 * Click listener bound to a fixed index, so one callback can serve many views and still tell them
 * apart: a listener built with index 3 reports 3 together with the clicked view.
 */
package com.huawei.ads.uavp.embed;

import android.view.View;

/**
 * 带序号的点击监听，点击时将序号与视图转交给回调
 */
public final class IndexedClickListener implements View.OnClickListener {

    public interface IndexedClickCallback {
        void onIndexedClick(int index, View v);
    }

    public final IndexedClickCallback callback;

    public final int index;

    public IndexedClickListener(IndexedClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        callback.onIndexedClick(index, v);
    }
}
