package com.elvatra.ads.mobileapp.common.net;

import app.lifecycle.Clearable2;

/**
 * 基类 ViewModel
 */
public abstract class BaseNetViewModel implements Clearable2 {

    @Override
    public void onCleared() {

    }
}
