/*
 * Binds an observer to the lifecycle of an activity or fragment host and keeps only a weak
 * reference to that host. The constructor resolves the hosting Activity to capture the
 * Application, then registers itself with the owner's lifecycle. onCreate clears restorable and
 * points ownerRef at the current host. onDestroy sets permanentlyDestroyed or restorable depending
 * on whether a configuration change is in progress, then unregisters and drops the reference.
 * LifeManager$1 and ObserverViewModel read those two flags to re-attach or finish the observer.
 */
package com.elvatra.ads.mobileapp.common.lifecycleobserver.manager;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseApplication;

import app.dialog.ViewModels;

import java.lang.ref.WeakReference;

/**
 * 基类观察者类
 */
public class BaseLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * 是否永久销毁
     */
    public boolean permanentlyDestroyed;

    /**
     * 是否可恢复
     */
    public boolean restorable;

    public final Application application;

    /**
     * 宿主弱引用
     */
    public WeakReference ownerRef;

    /**
     * Filled on the first getViewModel call and reused after that.
     */
    public AppViewModel viewModel;

    public BaseLifecycleObserver(LifecycleOwner owner) {
        Activity hostActivity;
        if (owner instanceof Fragment) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // the observer must be built after attachment.
            hostActivity = ((Fragment) owner).requireActivity();
        } else {
            // Any owner that is not a Fragment must be an Activity, or this cast throws
            // ClassCastException.
            hostActivity = (Activity) owner;
        }
        application = hostActivity.getApplication();
        this.ownerRef = new WeakReference(owner);
        // LifecycleRegistry replays events up to the owner's current state, so onCreate runs at
        // once when the owner is already created.
        owner.getLifecycle().addObserver(this);
    }

    /**
     * 当前宿主是否不在重建中
     */
    public static boolean isNotRecreating(LifecycleOwner owner) {
        Activity activity;
        if (owner instanceof Fragment) {
            activity = ((Fragment) owner).requireActivity();
        } else {
            activity = (Activity) owner;
        }
        // isChangingConfigurations is true while the activity is destroyed only to be recreated,
        // for example on rotation.
        return !activity.isChangingConfigurations();
    }

    /**
     * 获取 AppViewModel
     */
    public final AppViewModel getViewModel() {
        if (viewModel == null) {
            // The cast requires the application to be a BaseApplication.
            viewModel = ViewModels.obtainAppViewModel((BaseApplication) application);
        }
        return viewModel;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        this.restorable = false;
        // After recreation this re-targets the reference from the destroyed host to the new
        // instance.
        this.ownerRef = new WeakReference(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Destroy for good only if not recreating.
        if (isNotRecreating(owner)) {
            permanentlyDestroyed = true;
        } else {
            restorable = true;
        }
        owner.getLifecycle().removeObserver(this);// 避免内存泄漏
        // onDestroy can also be reached from ObserverViewModel.onCleared, so the reference may
        // already be null.
        if (ownerRef != null) {
            ownerRef.clear();
            ownerRef = null;
        }
    }
}
