/*
 * A Clearable base whose onCleared does nothing, so cleanup is left to subclasses.
 */
package com.elvatra.ads.mobileapp.common.net;

import app.lifecycle.Clearable;

/**
 * 基类 ViewModel
 */
public abstract class BaseNetViewModel implements Clearable {

    @Override
    public void onCleared() {

    }
}
