/*
 * A one-shot observer: when its owner reaches CREATED, it re-adds to that owner every stored
 * observer flagged restorable, then removes itself.
 */
package com.elvatra.ads.mobileapp.common.lifecycleobserver.manager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Collection;

/**
 * 异常销毁重新创建时恢复观察者。
 */
 class LifeManager$1 implements DefaultLifecycleObserver {
   public final  ObserverViewModel model;

   public LifeManager$1(ObserverViewModel model) {
    this.model = model;
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {
    Collection<BaseLifecycleObserver> values = model.observers.values();
    // 恢复观察者
    for (final BaseLifecycleObserver manager : values) {
      // Only observers whose previous host was destroyed for a configuration change are
      // re-attached.
      if (manager.restorable) {
          owner.getLifecycle().addObserver(manager);
      }
    }
    owner.getLifecycle().removeObserver(this);// 避免内存泄漏
  }
}
