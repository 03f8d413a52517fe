/*
 * Base AndroidViewModel that builds its typed data model at construction and ties itself into the
 * shared ServiceLocator. obtainScope fetches or creates a Clearable by class, passing this view
 * model as owner. onCleared removes this owner from every scope's owner set and clears each scope
 * left without owners, so a scope shared by several view models is released only when its last
 * owner goes.
 */
package com.elvatra.ads.mobileapp.common.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.viewmodel.BaseKpiViewModel;
import app.viewmodel.ServiceLocator;

import app.lifecycle.Clearable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.log.AppLogger;

import network.NetworkUtils;

public abstract class BaseViewModel<D extends BaseKpiViewModel> extends AndroidViewModel {

    public final D dataModel;

    public BaseViewModel(Application application) {
        super(application);
        // createDataModel is called from this constructor, before the subclass's own field
        // initializers have run, so an override must not rely on subclass fields.
        dataModel = createDataModel(application);
    }

    public abstract D createDataModel(Application application);

    public final Clearable obtainScope(Class<? extends Clearable> scope){
        return ServiceLocator.getInstance().getOrCreate(scope, BaseViewModel.this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        ServiceLocator serviceLocator = ServiceLocator.getInstance();
        AppLogger.log("k", AppLogger.join("onCleared() key: ", this), 'I');
        HashMap scopeOwners = serviceLocator.serviceMap;
        if (!scopeOwners.isEmpty()) {
            Iterator iterator = scopeOwners.entrySet().iterator();
            ArrayList<Clearable> emptyScopes = new ArrayList<>();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // detach this view model from every scope it was registered in
                Iterator ownerIterator = ((Set) entry.getValue()).iterator();
                while (ownerIterator.hasNext()) {
                    // Owners are compared by identity, and the break stops at the first match,
                    // since a set holds this instance at most once.
                    if (ownerIterator.next() == this) {
                        ownerIterator.remove();
                        break;
                    }
                }
                if (NetworkUtils.isEmpty((Collection) entry.getValue())) {
                    iterator.remove();
                    emptyScopes.add((Clearable) entry.getKey());
                }
            }
            // Emptied scopes are collected during the walk and cleared only after it ends, so no
            // scope's onCleared runs while the map is still being iterated.
            if (!NetworkUtils.isEmpty(emptyScopes)) {
                for (Clearable scope : emptyScopes) {
                    AppLogger.log("k", AppLogger.join("onCleared() cleanable ", scope, " invoke onCleared()"), 'I');
                    scope.onCleared();
                }
            }
        }
    }
}
