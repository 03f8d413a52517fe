/*
 * Owns a RequestController and disposes its pending request subscriptions when cleared.
 */
package com.elvatra.ads.mobileapp.common.net;

/**
 * 基类 ViewModel
 */
public class NetViewModel extends BaseNetViewModel {

    public final RequestController requestManager = new RequestController();

    @Override
    public void onCleared() {
        requestManager.onCleared();
    }
}
