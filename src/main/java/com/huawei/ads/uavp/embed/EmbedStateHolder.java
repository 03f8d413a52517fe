package com.huawei.ads.uavp.embed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 共享列表的单例持有者.
 *
 */

public final class EmbedStateHolder
{
    public static EmbedStateHolder instance = null;

    /**
     * The pictures of the selected place, shared between its picture card and the enlarged view;
     * weak, so the pictures go when nothing else holds them. No thread safety is given.
     */
    public ArrayList<WeakReference<Bitmap>> items = new ArrayList<>();

    /**
     * The method is synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized EmbedStateHolder getInstance()
    {
        if (instance == null)
        {
            instance = new EmbedStateHolder();
        }
        return instance;
    }
}
