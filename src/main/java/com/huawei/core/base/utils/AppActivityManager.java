/*
 * Keeps registered activities in one static stack of weak references, so they can be looked up,
 * finished together or matched by class name without being held in memory. The singleton comes
 * from a holder class, but the stack itself is static and shared by the instance and the static
 * method. An entry whose activity has been collected stays in the stack until finishAllActivity
 * pops it, so emptiness checks still count it.
 */
package com.huawei.core.base.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Stack;

/**
 * 应用Activity栈管理
 */
public class AppActivityManager {
    /**
     * The last activity added is the top; entries are weak, so get() can return null for any of
     * them.
     */
    private static Stack<WeakReference<Activity>> activityStack = new Stack<>();

    /**
     * The holder class creates the instance the first time getAppManager touches it.
     */
    public static class AppActivityHolder {
        private static final AppActivityManager INSTANCE = new AppActivityManager();
    }

    private AppActivityManager() {}

    /**
     * 应用Activity栈管理单例
     * @return 单例
     */
    public static AppActivityManager getAppManager() {
        return AppActivityHolder.INSTANCE;
    }

    /**
     * activity添加到栈管理
     * @param activity activity
     */
    public void addActivity(Activity activity) {
        activityStack.add(new WeakReference<>(activity));
    }

    /**
     * 结束所有activity
     */
    public void finishAllActivity() {
        Logger.i("AppActivityManager", "finishAllActivity");
        if (activityStack != null && !activityStack.empty()) {
            // Pops every entry, so the stack is empty afterwards; live activities are finished
            // from the most recently added downwards.
            while (!activityStack.empty()) {
                WeakReference<Activity> activity = activityStack.pop();
                Activity target = activity.get();
                if (target != null) {
                    target.finish();
                }
            }
        }
    }

    /**
     * 获取最顶层的activity
     * @return 最顶层的activity
     */
    public Activity getTopActivity() {
        if (activityStack == null || activityStack.empty()) {
            return null;
        }
        // Can return null even when the stack is not empty, if the top activity has already been
        // collected.
        WeakReference<Activity> weakReference = activityStack.peek();
        return weakReference.get();
    }

    /**
     * 判断栈管理中是否还有activity
     * @return 栈为空时返回true
     */
    public boolean isAllActivitiesFinished() {
        return activityStack == null || activityStack.empty();
    }

    /**
     * 从栈管理中移除相应的activity
     * @param activity activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            // Removes only the first live entry for this activity; an activity added twice keeps
            // its second entry.
            for (WeakReference<Activity> activityRef : activityStack) {
                Activity target = activityRef.get();
                if (target != null && target == activity) {
                    activityStack.remove(activityRef);
                    activityRef.clear();
                    // Leaving the loop right after remove keeps the fail-fast iterator from being
                    // advanced over a modified stack, which would throw
                    // ConcurrentModificationException.
                    break;
                }
            }
        }
    }

    /**
     * 查看任务栈中是否包含已取消激活的Activity
     * @param list 包含cancle的activity列表
     * @return 是否包含
     */
    public static boolean hasCancelledActivityInTask(List<String> list) {
        for (WeakReference<Activity> activityRef : activityStack) {
            Activity target = activityRef.get();
            if (target == null) {
                continue;
            }
            for (int i = 0; i < list.size(); i++) {
                // A substring match on the fully qualified class name, so any list entry contained
                // anywhere in that name counts.
                if (target.getClass().getName().contains(list.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
