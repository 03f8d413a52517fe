/*
 * Base for layers that draw a list of elements using a shared map configuration, exposing both to
 * subclasses and the list through a getter.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.Element;

import java.util.List;

public abstract class DefaultLayer<T extends Element> extends Layer {
    public final MapConfig mConfig;
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in the
     * layer.
     */
    public final List<T> mData;

    public DefaultLayer(@NonNull MapConfig mapConfig, @NonNull List<T> list, @Nullable Layer layer) {
        super(layer);
        this.mConfig = mapConfig;
        this.mData = list;
    }

    public List<T> getData() {
        return this.mData;
    }
}
