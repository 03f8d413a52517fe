/*
 * Keeps the user access token in an atomic cache and fills it from a UserTokenProvider.
 * getAccessToken answers from the cache when it is non-empty and otherwise calls
 * refreshAccessToken. That runs the provider's asynchronous refresh on an io thread and blocks the
 * caller until it answers. A successful refresh both returns the token and stores it in the cache,
 * and setProvider seeds the cache from the new provider. Without a provider, a default one hands
 * out empty strings, so every getAccessToken call refreshes again.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import androidx.annotation.NonNull;

import com.huawei.ads.kpilog.AdsEventLogger;
import com.huawei.ads.uavp.servicecommon.core.exceptions.ApplicationLayerException;
import com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum;
import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 管理UserTokenProvider实现类
 */
public final class UserTokenManager implements Clearable {
    private static final String TAG = "UserTokenManager";

    private static volatile UserTokenManager sInstance;

    private UserTokenProvider mProvider;

    private final AtomicReference<String> mAccessToken = new AtomicReference<>();

    private UserTokenManager() {}

    @NonNull
    public static UserTokenManager getInstance() {
        if (sInstance == null) {
            synchronized (UserTokenManager.class) {
                if (sInstance == null) {
                    sInstance = new UserTokenManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Lazily installs the default provider, so this method never returns null.
     */
    private UserTokenProvider getProvider() {
        if (mProvider == null) {
            mProvider = new DefaultUserTokenProvider();
        }
        return mProvider;
    }

    public String getAccessToken() {
        Log.i(TAG, "getAccessToken");

        String value = mAccessToken.get();
        if (value != null && !value.isEmpty()) {
            return value;
        }

        // 同步获取
        return refreshAccessToken();
    }

    public String refreshAccessToken() {
        Log.i(TAG, "refreshAccessToken");

        Single<String> single = Single.create(this::emitToken);

        // 出错时返回空字符串
        return single.onErrorReturn(throwable -> "").subscribeOn(Schedulers.io()).blockingGet();
    }

    public void emitToken(SingleEmitter<String> emitter) {
        getProvider().refreshAccessToken(new TransactionCallback<String>() {
            @Override
            public void onFailure(int code, String Msg) {
                Log.i(TAG, "refreshAccessToken onFailure========");
                ApplicationLayerException applicationLayerException =
                    new ApplicationLayerException("refreshAccessToken onFailure");
                // tryOnError returns false when the Single has already finished or been disposed;
                // the exception then goes to the global RxJava error handler instead of being
                // lost.
                if (!emitter.tryOnError(applicationLayerException)) {
                    RxJavaPlugins.onError(applicationLayerException);
                }
            }

            @Override
            public void onSuccess(String token) {
                Log.i(TAG, "refreshAccessToken  onSuccess===========");
                // The waiting caller is released first; the cache is updated afterwards, on the
                // provider's callback thread.
                emitter.onSuccess(token);

                if (!CheckUtil.isEmpty(token)) {
                    AdsEventLogger.refreshNewUserAccessToken(token);
                }

                String oldValue = mAccessToken.getAndSet(token);
                if (oldValue == null) {
                    Log.i(TAG, "refreshAccessToken oldValue is null");
                } else {
                    Log.i(TAG, "refreshAccessToken is Token refresh ", oldValue.equals(token));
                }

                if (CheckUtil.isEmpty(token)) {
                    Log.i(TAG, "refreshAccessToken newToken is empty");
                }
            }
        });
    }

    public void setProvider(UserTokenProvider accessTokenProvider) {
        if (accessTokenProvider == null) {
            // A null argument keeps the current provider, or installs the default one, and leaves
            // the cached token untouched.
            mProvider = getProvider();
        } else {
            mProvider = accessTokenProvider;
            // Seeds the cache with the provider's token for the current auth mode, even if it is
            // empty; an empty value makes the next getAccessToken refresh.
            String authToken = mProvider.getAccessToken(VpdUtils.getAuthMode());
            Log.i(TAG, "setProvider accessToken isEmpty = ", CheckUtil.isEmpty(authToken));
            mAccessToken.set(authToken);
        }
    }

    @Override
    public void onCleared() {
        Clearable.super.onCleared();
        sInstance = null;
        mProvider = null;
    }

    public static final class DefaultUserTokenProvider implements UserTokenProvider {
        private DefaultUserTokenProvider() {}

        @Override
        public void refreshAccessToken(@NonNull TransactionCallback<String> callback) {
            callback.onSuccess("");
        }

        @Override
        @NonNull
        public String getAccessToken(AuthModeEnum authModeEnum) {
            return "";
        }
    }
}
