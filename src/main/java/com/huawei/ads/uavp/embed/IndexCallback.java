/*
 * Adapts Callback to an index-based listener: each instance holds a fixed index, and callback()
 * passes that index to its IndexListener owner.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.uavp.uavpbase.callback.Callback;

/**
 * 回调实现, index
 */
public final class IndexCallback implements Callback {

    public final int index;

    public final IndexListener owner;




    public IndexCallback(IndexListener listener, int index) {
        this.owner = listener;
        this.index = index;
    }



    @Override
    public final void callback() {
        owner.onIndexSelected(index);
    }



    public interface IndexListener {
        void onIndexSelected(int index);
    }
}
