/*
 * Returns one observer instance per observer class per host scope. The instance is kept in an
 * ObserverViewModel taken from the host's ViewModelStore, so it survives recreation. Each call
 * also registers a LifeManager$1 that re-attaches restorable observers. The map key is the shared
 * prefix, a dot and the class's canonical name. A missing instance is built reflectively through
 * its (LifecycleOwner) constructor, which registers itself with the owner.
 */
package com.elvatra.ads.mobileapp.common.lifecycleobserver.manager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import app.exception.PlainException;
import app.dialog.ViewModels;
import app.log.AppLogger;

import java.lang.reflect.Constructor;

/**
 * 观察者订阅者基类
 */
public abstract class ObserverSubscriber {

    /**
     * Holds the key prefix. subscribe appends to it and then trims it back to its original length,
     * so the prefix is unchanged between calls.
     */
    public static final StringBuilder keyBuilder =
            new StringBuilder("com.elvatra.ads.mobileapp.common.lifecycleobserver.manager.DefaultKey");

    /**
     * 订阅生命周期观察者。
     */
    public static BaseLifecycleObserver subscribe(
            LifecycleOwner owner, Class clazz) {
        // 获取全限定类名作为 key
        final String className = clazz.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes.
        if (className == null) {
            AppLogger.log("a", AppLogger.concat("subscribe() Could Not Create Observer"), 'E');
            // 观察者不能是局部或匿名类
            throw new PlainException("Local and anonymous classes can not be BaseLifecycleObserver");
        }
        ViewModelStore store;
        if (owner instanceof Fragment) {
            store = ((Fragment) owner).getViewModelStore();
        } else {
            // An owner that is not a Fragment must be an AppCompatActivity, or the cast throws.
            store = ((AppCompatActivity) owner).getViewModelStore();
        }
        final ObserverViewModel model = (ObserverViewModel) ViewModels.getViewModel(store, null, ObserverViewModel.class);

        // 异常销毁重新创建时恢复观察者
        owner.getLifecycle().addObserver(new LifeManager$1(model));

        BaseLifecycleObserver observer;
        final StringBuilder sb = keyBuilder;
        // index is the prefix length; the delete below cuts everything appended after it.
        int index = sb.length();
        // 此处 sb 格式：com.elvatra.ads.mobileapp.common.lifecycleobserver.manager.DefaultKey.xxx
        String key = sb.append(".").append(className).toString();
        sb.delete(index, sb.length());
        observer = (BaseLifecycleObserver) model.observers.get(key);
        // An instance already stored is returned as is, even though it was built with an earlier
        // host.
        if (observer == null) {
            try {
                // 获取以 LifecycleOwner 为参数的构造函数
                final Constructor constructor = clazz.getConstructor(LifecycleOwner.class);
                // 使用该构造函数创建新实例
                observer = (BaseLifecycleObserver) constructor.newInstance(owner);
            } catch (Exception e) {
                AppLogger.logError("a", e, "subscribe() Could Not Create Observer ", clazz.getSimpleName());
                // 创建观察者失败
                throw new PlainException("\u521b\u5efa\u89c2\u5bdf\u8005\u5931\u8d25\uff01");
            }
            if (!model.observers.containsKey(key)) {
                model.observers.put(key, observer);
            }
        }
        // Throws ClassCastException if the stored instance is not of the requested class.
        return (BaseLifecycleObserver) clazz.cast(observer);
    }
}
