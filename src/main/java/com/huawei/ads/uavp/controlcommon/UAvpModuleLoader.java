/*
 * Registry that maps a module API class to its implementation class. getModule creates an instance
 * lazily through the no-argument constructor and caches one instance per API class. All three
 * methods are synchronized on the loader, so registration and first creation cannot interleave.
 */
package com.huawei.ads.uavp.controlcommon;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.exceptions.ApplicationLayerException;
import com.huawei.ads.uavp.uavpbase.interfaces.IAvpModule;
import com.huawei.ads.uavp.uavpbase.log.Log;

import java.util.Map;

/**
 * 本地模块注册管理类
 */
public class UAvpModuleLoader {
    private static final String TAG = "UAvpModuleLoader";

    /**
     * API class to implementation class, filled only by registerModule.
     */
    private final Map<Class<? extends IAvpModule>, Class<? extends IAvpModule>> mModuleClasses = new ArrayMap<>();

    /**
     * API class to the instance created for it; entries are added by getModule and never removed
     * here.
     */
    private final Map<Class<? extends IAvpModule>, IAvpModule> mModuleInstances = new ArrayMap<>();

    @NonNull
    public synchronized <T extends IAvpModule> T getModule(Class<T> apiClazz) {
        if (apiClazz == null) {
            throw new ApplicationLayerException("Do not transfer a null value!");
        }
        T instance = (T) mModuleInstances.get(apiClazz);
        if (instance == null) {
            Class<?> implClazz = mModuleClasses.get(apiClazz);
            if (implClazz == null) {
                throw new ApplicationLayerException("This class is not registered!");
            }
            try {
                instance = (T) implClazz.newInstance();
                mModuleInstances.put(apiClazz, instance);
            } catch (Exception e) {
                Log.ex(TAG, e, "No constructor found for empty parameters!");
                throw new ApplicationLayerException("No constructor found for empty parameters!");
            }
        }
        return instance;
    }

    /**
     * The first registration for an API class wins; a duplicate or null argument returns false and
     * leaves the map unchanged.
     */
    public synchronized <T extends IAvpModule> boolean registerModule(Class<T> apiClazz, Class<? extends T> implClazz) {
        if (apiClazz == null || implClazz == null) {
            return false;
        }
        if (mModuleClasses.get(apiClazz) == null) {
            mModuleClasses.put(apiClazz, implClazz);
            return true;
        }
        return false;
    }

    /**
     * Removes only the class mapping; an instance already created stays cached, so getModule still
     * returns it.
     */
    public synchronized <T> void unRegisterModule(Class<T> apiClazz) {
        if (apiClazz == null) {
            throw new ApplicationLayerException("Do not transfer a null value!");
        }
        if (mModuleClasses.get(apiClazz) != null) {
            mModuleClasses.remove(apiClazz);
        }
    }
}
