/*
 * Gives one process-wide ISkin that passes car length and car resource lookups to an embedded skin
 * implementation, which is created by reflection when the singleton is built. If that creation
 * fails, the lookups fall back to COMMON for length and 0 for resource ids. onDestroy or onCleared
 * drops the static instance, so the next get() builds a fresh one and tries the reflective
 * creation again.
 */
package com.huawei.ads.uavp.sdksource.view;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.interfaces.ISkin;
import com.huawei.ads.uavp.uavpbase.log.Log;

public class Skin implements ISkin, DefaultLifecycleObserver, Clearable {
    public static final float COMMON = 5.003F;
    private static final String TAG = "Skin";
    private static volatile Skin sInstance;
    private ISkin mSkin;

    private Skin() {
        try {
            // A failure is only logged, which leaves mSkin null, so every getter below returns its
            // fallback value.
            mSkin = (ISkin) com.huawei.ads.uavp.skin.Skin.class.newInstance();
        } catch (Exception e) {
            Log.ex(TAG, e, "Catch A Exception");
        }
    }

    @NonNull
    public static synchronized Skin get() {
        if (sInstance == null) {
            sInstance = new Skin();
        }
        return sInstance;
    }

    /**
     * onDestroy is only delivered after this registration, so an unbound Skin survives until
     * onCleared.
     */
    public void bind(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public float getCarLength(String model) {
        return mSkin != null ? mSkin.getCarLength(model) : COMMON;
    }

    @Override
    public int getCarRes(String model) {
        return mSkin != null ? mSkin.getCarRes(model) : 0;
    }

    @Override
    public int getCarSurrounRes(String model) {
        return mSkin != null ? mSkin.getCarSurrounRes(model) : 0;
    }

    @Override
    public void onCleared() {
        Clearable.super.onCleared();
        sInstance = null;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // With the static reference cleared, get() creates a new object, and this one stops
        // observing the owner's lifecycle.
        sInstance = null;
        owner.getLifecycle().removeObserver(this);
    }
}
