/*
 * Creates or fetches ViewModels scoped to an Activity or Fragment through ViewModelProvider. The
 * LifecycleOwner overload checks the owner's type and hands it to the ViewModelStoreOwner
 * overload, which keys each model by its class's simple name.
 */
package com.huawei.ads.uavp.uavpbase.extensions;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * ViewModel 扩展类
 */
public final class ViewModelExt {
    private ViewModelExt() {
    }

    /**
     * 创建ViewModel
     *
     * @param lifecycleOwner 所属于哪一个生命周期
     * @param clazz ViewModelClass
     * @return ViewModel
     */
    @Nullable
    public static <V extends ViewModel> V getViewModel(LifecycleOwner lifecycleOwner, Class<V> clazz) {
        ViewModelStoreOwner owner;
        if (lifecycleOwner instanceof Activity) {
            owner = (ViewModelStoreOwner) lifecycleOwner;
        } else if (lifecycleOwner instanceof Fragment) {
            owner = (ViewModelStoreOwner) lifecycleOwner;
        } else {
            // Owners that are neither Activity nor Fragment are logged and get null, which is why
            // this overload is Nullable.
            Log.e("ViewModelExt", "所请求的LifecycleOwner无法创建ViewModel！");
            return null;
        }
        return getViewModel(owner, clazz);
    }

    /**
     * 创建ViewModel
     *
     * @param storeOwner 所属于哪一个生命周期
     * @param clazz      ViewModelClass
     * @return ViewModel
     */
    @NonNull
    public static <V extends ViewModel> V getViewModel(ViewModelStoreOwner storeOwner, Class<V> clazz) {
        ViewModelProvider provider = new ViewModelProvider(storeOwner);
        // Keyed by simple name, repeated calls with the same class and store return the same
        // instance; the provider creates it on the first request.
        return provider.get(clazz.getSimpleName(), clazz);
    }
}
