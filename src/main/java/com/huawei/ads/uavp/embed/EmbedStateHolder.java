package com.huawei.ads.uavp.embed;

import java.util.ArrayList;

/**
 * 共享列表的单例持有者.
 *
 */

public final class EmbedStateHolder
{
    public static EmbedStateHolder instance = null;

    /**
     * This list is raw and shared, so anything can be added and no thread safety is given.
     */
    public ArrayList items = new ArrayList<>();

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
