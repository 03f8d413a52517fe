/*
 * Application that owns a process-wide ViewModelStore, publishes itself through
 * AppStringUtil.application, starts the business and account SDKs with the configured client id
 * and secret, and registers NetworkManager as a network callback. onTerminate clears
 * NetworkManager's pending map and unregisters that callback.
 */
package com.elvatra.ads.mobileapp.common.base;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.log.AppLogger;

import com.elvatra.ads.mobileapp.common.net.NetworkManager;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.IvcsEnv;
import com.huawei.business.basebiz.IvcsSdkManager;
import com.huawei.core.base.utils.Utils;
import com.huawei.qiankun.UnifiedAccountSDK;

/**
 * 基础的Application，可在这里做一些ViewModel的ViewModelStore管理……
 */
public class BaseApplication extends Application implements ViewModelStoreOwner {
    public ViewModelStore viewModelStore;

    @Override
    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate, so getViewModelStore returns null before that.
        viewModelStore = new ViewModelStore();
        AppStringUtil.application = this;
        // The business and unified-account libraries talk to the commercial vehicle cloud, with the
        // app's client id and secret from its settings (assets/config.json).
        Utils.setApp(this);
        // client_id must parse as a long or onCreate throws NumberFormatException; the account SDK
        // gets it cast to int, which keeps only the low 32 bits of a larger id.
        long clientId = Long.parseLong(IvcsConfig.getInstance().get("client_id"));
        String clientSecret = IvcsConfig.getInstance().get("client_secret");
        IvcsSdkManager.init(this, clientId, clientSecret, IvcsEnv.COMMERCIAL);
        UnifiedAccountSDK.init(this, new UnifiedAccountSDK.UnifiedAccountConfig((int) clientId, clientSecret, 0, IvcsEnv.COMMERCIAL));

        NetworkManager networkManager = NetworkManager.getInstance();
        // NetworkManager keeps this application, and onTerminate uses it to fetch the
        // ConnectivityManager again.
        networkManager.application = this;

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            cm.registerNetworkCallback(new NetworkRequest.Builder().build(), networkManager);
        }
    }

    @Override
    public final void onTerminate() {
        AppLogger.log("BaseApplication", AppLogger.format("onTerminate"), 'I');
        NetworkManager manager = NetworkManager.getInstance();
        // Pending work per owner is dropped before the callback is removed.
        manager.pendingByOwner.clear();
        ConnectivityManager networkManager = (ConnectivityManager) manager.application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (networkManager != null) {
            networkManager.unregisterNetworkCallback(manager);
        }
        super.onTerminate();
    }
}
