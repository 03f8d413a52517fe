/*
 * Static helpers that resolve Android objects from a LifecycleOwner that is either a Fragment or
 * an Activity. Each method tests for Fragment first and reaches either the fragment's own object
 * or its host activity. Any other owner is cast straight to Activity, Context or
 * AppCompatActivity, so an owner of none of these types ends in a ClassCastException.
 */
package com.huawei.ads.uavp.uavpbase.extensions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

/**
 * LifecycleOwner 扩展类
 */
public class LifecycleOwnerExt {
    private LifecycleOwnerExt() {
    }

    /**
     * 获取Activity
     *
     * @param lifecycleOwner 所属于哪一个生命周期
     * @return Activity
     */
    public static Activity activity(@NonNull LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner instanceof Fragment) {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            return ((Fragment) lifecycleOwner).requireActivity();
        }
        return ((Activity) lifecycleOwner);
    }

    /**
     * 获取Application
     *
     * @param lifecycleOwner 所属于哪一个生命周期
     * @return Application
     */
    public static Application application(@NonNull LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner instanceof Fragment) {
            // Goes through the host activity, so it also throws when the fragment is detached.
            return ((Fragment) lifecycleOwner).requireActivity().getApplication();
        }
        return ((Activity) lifecycleOwner).getApplication();
    }

    /**
     * 获取生命周期管理对象
     *
     * @param lifecycleOwner LifecycleOwner实现类
     */
    public static LifecycleOwner compatibleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // For a fragment this returns the view's lifecycle owner, which ends when the view is
        // destroyed rather than with the fragment; getViewLifecycleOwner throws
        // IllegalStateException if the fragment has no view yet.
        return lifecycleOwner instanceof Fragment ? ((Fragment) lifecycleOwner).getViewLifecycleOwner() : lifecycleOwner;
    }

    /**
     * 获取Context
     *
     * @param lifecycleOwner 所属于哪一个生命周期
     * @return Context
     */
    public static Context context(@NonNull LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner instanceof Fragment) {
            // Unlike the other helpers this does not throw for a detached fragment; getContext
            // returns null then.
            return ((Fragment) lifecycleOwner).getContext();
        }
        return (Context) lifecycleOwner;
    }

    /**
     * 获取rootView
     *
     * @param lifecycleOwner 所属于哪一个生命周期
     * @return rootView
     */
    public static View rootView(@NonNull LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner instanceof Fragment) {
            // Returns null when the fragment's view has not been created or has been destroyed.
            return ((Fragment) lifecycleOwner).getView();
        }
        // For an activity the decor view, the top of its window's view tree, stands in for the
        // root view.
        return ((Activity) lifecycleOwner).getWindow().getDecorView();
    }


    /**
     * 获取ViewModelStore
     *
     * @param lifecycleOwner 所属于哪一个生命周期
     * @return ViewModelStore
     */
    @NonNull
    public static ViewModelStore viewModelStore(@NonNull LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner instanceof Fragment) {
            return ((Fragment) lifecycleOwner).getViewModelStore();
        }
        // A non-fragment owner must be an AppCompatActivity here, not just any Activity.
        return ((AppCompatActivity) lifecycleOwner).getViewModelStore();
    }


    /**
     * 获取window
     *
     * @param lifecycleOwner 所属于哪一个生命周期
     * @return Window
     */
    public static Window window(@NonNull LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner instanceof Fragment) {
            return ((Fragment) lifecycleOwner).requireActivity().getWindow();
        }
        return ((Activity) lifecycleOwner).getWindow();
    }
}
