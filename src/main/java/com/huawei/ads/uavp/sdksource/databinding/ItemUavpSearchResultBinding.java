/*
 * Abstract data-binding base that passes zero observable local fields to ViewDataBinding and adds
 * no view fields.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemUavpSearchResultBinding extends ViewDataBinding {

    public ItemUavpSearchResultBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
