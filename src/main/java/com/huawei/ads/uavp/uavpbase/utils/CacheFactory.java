/*
 * Keeps one pool of reusable Recyclable objects per class in a static map, and every map access is
 * taken under one shared lock. obtain creates the class's pool on first use, then hands out a
 * pooled instance or a new one built by the no-argument constructor, calling onObtain either way.
 * recycle calls onRecycle and keeps the object only if a pool for its exact class exists and holds
 * fewer than 50 entries. clear empties a pool but leaves it registered, so later calls refill it.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.interfaces.Recyclable;
import com.huawei.ads.uavp.uavpbase.log.Log;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

public class CacheFactory {

    private static final String TAG = "CacheFactory";

    private static final int DEFAULT_POOL_SIZE = 20;

    /**
     * Guards sObjPoolMap, since ArrayMap is not thread-safe.
     */
    private static final Object OBJECT = new Object();

    private static final Map<Class<?>, ObjectPool<?>> sObjPoolMap = new ArrayMap<>(DEFAULT_POOL_SIZE);

    private CacheFactory() {
    }

    public static <T extends Recyclable> void clear(Class<T> cls) {
        if (cls == null) {
            return;
        }

        ObjectPool pool = getPool(cls);
        if (pool == null) {
            return;
        }
        pool.clear();
    }

    @NonNull
    private static <T extends Recyclable> ObjectPool<T> getOrCreatePool(@NonNull Class<T> cls) {
        ObjectPool<?> objPool;
        // Lookup and insert sit in one synchronized block, so threads asking for the same class
        // share one pool.
        synchronized (OBJECT) {
            objPool = sObjPoolMap.get(cls);
            if (objPool == null) {
                objPool = new ObjectPool<>(cls);
            }
            sObjPoolMap.put(cls, objPool);
        }
        return (ObjectPool<T>) objPool;
    }

    private static <T extends Recyclable> ObjectPool<T> getPool(@NonNull Class<T> claz) {
        ObjectPool<?> objPool;
        synchronized (OBJECT) {
            objPool = sObjPoolMap.get(claz);
        }
        return (ObjectPool<T>) objPool;
    }

    /**
     * 获取可回收的对象
     *
     * @return T          可回收对象
     */
    @Nullable
    public static <T extends Recyclable> T obtain(@NonNull Class<T> clz) {
        ObjectPool<T> objPool = getOrCreatePool(clz);
        return objPool.obtain();
    }

    /**
     * 回收可回收对象到缓存池
     *
     * @param t 可回收对象
     */
    public static <T extends Recyclable> void recycle(T t) {
        if (t == null) {
            return;
        }

        // Keyed by the runtime class: an object whose exact class never went through obtain finds
        // no pool and is simply dropped.
        ObjectPool pool = getPool(t.getClass());
        if (pool == null) {
            return;
        }
        pool.recycle(t);
    }

    public static class ObjectPool<T extends Recyclable> {
        private static final int DEFAULT_OBJECT_SIZE = 50;

        private final int mMaxObjectSize;

        private final Class<T> mClazz;

        /**
         * Set to null by clear and lazily rebuilt by obtain or recycle.
         */
        private Deque<T> mPool;

        private int mPoolSize = 0;

        private ObjectPool(Class<T> clz) {
            this.mClazz = clz;
            this.mPool = new ArrayDeque<>(DEFAULT_OBJECT_SIZE);
            this.mMaxObjectSize = DEFAULT_OBJECT_SIZE;
        }

        /**
         * 获取可回收的对象
         *
         * @return T          可回收对象
         */
        @Nullable
        public synchronized T obtain() {
            if (mPool == null) {
                mPool = new ArrayDeque<>(mMaxObjectSize);
            }
            if (!mPool.isEmpty()) {
                // pop hands out the most recently recycled object first.
                T t = mPool.pop();
                mPoolSize--;
                t.onObtain();
                return t;
            } else {
                try {
                    // Fails without an accessible no-argument constructor; that is logged and null
                    // is returned, hence @Nullable on obtain.
                    T obj = mClazz.newInstance();
                    obj.onObtain();
                    return obj;
                } catch (Exception e) {
                    Log.e(TAG, "obtain => No exposed null parameter constructor found：", mClazz);
                }
                return null;
            }
        }

        /**
         * 回收可回收对象到缓存池
         *
         * @param t 可回收对象
         */
        public void recycle(T t) {
            if (t == null) {
                return;
            }
            // onRecycle runs outside the lock, and it runs even when the pool is full and the
            // object is then discarded.
            t.onRecycle();
            synchronized (this) {
                // With 50 objects already held, a 51st recycled one is not stored and is left to
                // the garbage collector.
                if (mPoolSize < mMaxObjectSize) {
                    if (mPool == null) {
                        mPool = new ArrayDeque<>(mMaxObjectSize);
                    }

                    mPool.push(t);
                    mPoolSize++;
                }
            }
        }

        public synchronized void clear() {
            mPool = null;
            mPoolSize = 0;
        }
    }
}
