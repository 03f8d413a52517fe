/*
 * A lazily created, process-wide object that is both a network callback and a lifecycle observer,
 * with lists kept per owner in pendingByOwner. On network available or lost it walks every owner's
 * list. On resume or pause it checks only that owner's list. Lists that NetworkUtils.isEmpty
 * reports empty are skipped. When an owner is destroyed, it stops observing that owner and drops
 * its entry, while staying registered with the others.
 */
package com.elvatra.ads.mobileapp.common.net;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.ArrayMap;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import network.NetworkUtils;
import app.log.AppLogger;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 网络管理类
 */
public class NetworkManager extends ConnectivityManager.NetworkCallback
        implements DefaultLifecycleObserver {

    /**
     * volatile publishes the instance across threads; getInstance creates it under the class lock.
     */
    public static volatile NetworkManager instance;

    /**
     * Keyed by LifecycleOwner; each value is that owner's list.
     */
    public final ArrayMap pendingByOwner = new ArrayMap<>();

    public Application application;

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    public final void notifyOwner(LifecycleOwner owner) {
        final List pendingTasks = (List) pendingByOwner.get(owner);
        // Returns early when NetworkUtils.isEmpty reports nothing pending for this owner.
        if (NetworkUtils.isEmpty(pendingTasks)) {
            return;
        }

        Iterator iterator = pendingTasks.iterator();
        if (iterator.hasNext()) {
            throw new ClassCastException(String.valueOf(iterator.next()));
        }
    }

    public final void notifyAllOwners() {
        // Visits every owner's entry, skipping those with empty lists.
        for (Object owner : pendingByOwner.entrySet()) {
            final List pendingTasks = (List) ((Map.Entry) owner).getValue();
            if (NetworkUtils.isEmpty(pendingTasks)) {
                continue;
            }

            Iterator iterator = pendingTasks.iterator();
            if (iterator.hasNext()) {
                throw new ClassCastException(String.valueOf(iterator.next()));
            }
        }
    }

    @Override
    public final void onAvailable(Network network) {
        AppLogger.log("NetworkManager", AppLogger.concat("onAvailable() network: ", network), 'D');
        // 网络可用时，给所有宿主发事件
        notifyAllOwners();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Removes only this owner's registration; the shared instance keeps observing other
        // owners.
        owner.getLifecycle().removeObserver(this);
        if (pendingByOwner.get(owner) != null) {
            pendingByOwner.remove(owner);
        }
    }

    @Override
    public final void onLost(Network network) {
        AppLogger.log("NetworkManager", AppLogger.concat("onLost() network: ", network), 'D');
        // 网络断开时，给所有宿主发事件
        notifyAllOwners();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // Pause and resume run the same single-owner check.
        notifyOwner(owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        notifyOwner(owner);
    }
}
