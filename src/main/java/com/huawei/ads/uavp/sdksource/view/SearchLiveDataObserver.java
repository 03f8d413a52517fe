/*
 * Lets one raw Observer class feed three LiveData streams into UAvpSearchFragment. Kind 0 sets the
 * input keyword, kind 1 sets the tag keyword, and any other kind sets the map mode, with the value
 * cast to match.
 */
package com.huawei.ads.uavp.sdksource.view;

import androidx.lifecycle.Observer;

import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;

/**
 * 按 kind 将 LiveData 变更分发给 {@link UAvpSearchFragment}。
 *
 */
public final class SearchLiveDataObserver implements Observer {

    /**
     * Fragment
     */
    public final UAvpSearchFragment fragment;

    public final int kind;

    public SearchLiveDataObserver(UAvpSearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        // The cast depends on kind alone, so each instance must observe a LiveData of the matching
        // value type.
        switch (kind) {
            case 0:
                fragment.setInputKeyword((String) t);
                break;
            case 1:
                fragment.setTagKeyword((String) t);
                break;
            default:
                fragment.setMapMode((MainPageMapMode) t);
                break;

        }
    }
}
