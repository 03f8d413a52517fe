/*
 * Keeps login state in encrypted shared preferences under the keys accessToken, refreshToken and
 * accountId, and copies the account and user ids into the UserInfoCache singleton. After tokens
 * are saved it starts follow-up fetches of account info and vehicles. refreshToken sends the
 * stored refresh token and, once the response is parsed, overwrites both stored tokens before
 * notifying the caller. clearLoginData empties the cache, drops both tokens and posts a
 * clear-login intent on LiveDataBus, which receivers added through the register methods pick up.
 */
package com.huawei.business.account.api.impl;

import okhttp3.ResponseBody;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.business.account.api.interfaze.IAccountApi;
import com.huawei.business.account.api.interfaze.IBaseInfoApi;
import com.huawei.business.basebiz.bean.AccountInfo;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.token.RefreshTokenRequest;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.viam.RetrofitAuthenticationService;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.io.IOException;

class AccountApiImpl implements IAccountApi {
    private static final String TAG = "AccountApiImpl";

    @Override
    public String getAccessToken() {
        // Gives an empty string when nothing is stored. hasAccessToken checks whether the key
        // exists, so a stored empty token still counts as present there.
        return EncryptedSharedPrefsHelper.getString("accessToken", "");
    }
    
    @Override
    public void saveAccountData(String token, String accountId) {
        // Both values go through DesensitizeUtil before they are logged, so the log never holds
        // the full token or account id.
        Logger.i(TAG, "saveAccountData accessToken:" + DesensitizeUtil.desensitizeStr(token) + " accountId:"
                + DesensitizeUtil.desensitizeStr(accountId));
        EncryptedSharedPrefsHelper.putString("accessToken", token);
        EncryptedSharedPrefsHelper.putString("accountId", accountId);
        // Writing the id into the cache as well means in-memory readers see it without reading
        // preferences.
        UserInfoCache.getInstance().setAccountId(accountId);

        // The account-info query and the vehicle fetch below pass null callbacks, so their results
        // and errors are not handled here.
        final IBaseInfoApi baseInfoApi = AccountApiFactory.createBaseInfoApi();
        baseInfoApi.queryAccountInfo(null);

        VehMngApiFactory.getVehMng().getVehicles(null);
    }

    @Override
    public boolean hasAccessToken() {
        return EncryptedSharedPrefsHelper.contains("accessToken");
    }

    @Override
    public void refreshToken(ICallback<RefreshTokenResponse, BasicError> callback) {
        final RetrofitAuthenticationService service = RetrofitUtils.getInstance().create(RetrofitAuthenticationService.class);
        RefreshTokenRequest request = new RefreshTokenRequest();
        // Falls back to an empty refresh token when none is stored, and the request is still sent.
        request.setGrantType("refresh_token");
        request.setRefreshToken(EncryptedSharedPrefsHelper.getString("refreshToken", ""));
        // DefaultCallback wraps the caller's callback, and only onSuccess is overridden so the raw
        // body can be parsed here. Error paths stay with DefaultCallback.
        service.refreshToken(request).enqueue(new DefaultCallback(callback) {
            public void parseRefreshResponse(ResponseBody response) {
                try {
                    // parse response
                    Gson gson = new Gson();
                    // response.bytes() reads the whole body once, and the String constructor
                    // decodes it with the platform default charset.
                    RefreshTokenResponse refreshTokenResponse = gson.fromJson(new String(response.bytes()),
                        RefreshTokenResponse.class);

                    // save refresh response
                    EncryptedSharedPrefsHelper.putString("accessToken", refreshTokenResponse.getAccessToken());
                    // Both tokens are replaced, so the next refresh sends the refresh token the
                    // server just returned.
                    EncryptedSharedPrefsHelper.putString("refreshToken", refreshTokenResponse.getRefreshToken());
                    if (callback != null) {
                        callback.onSuccess(refreshTokenResponse);
                    }
                } catch (JsonSyntaxException | IOException exception) {
                    // A parse or read failure is reported as a business error with a null
                    // BasicError, so callers must accept a null error.
                    Logger.e(TAG, "[refreshToken] parse response fail " + exception);
                    if (callback != null) {
                        callback.onBusinessError(null);
                    }
                }
            }

            @Override
            public void onSuccess(Object response) {
                // The cast assumes DefaultCallback passes the raw ResponseBody to onSuccess.
                parseRefreshResponse((ResponseBody) response);
            }
        });
    }

    @Override
    public void saveLoginData(String token, String refreshToken) {
        // Passes a null callback, so failures of the account-id lookup are not seen by this
        // caller.
        saveLoginData(token, refreshToken, null);
    }

    @Override
    public void saveLoginData(String token, String refreshToken, ICallback<Void, BasicError> callback) {
        // The accountId key is not written here. It is filled in only after the account-info query
        // below succeeds.
        EncryptedSharedPrefsHelper.putString("accessToken", token);
        EncryptedSharedPrefsHelper.putString("refreshToken", refreshToken);

        final IBaseInfoApi baseInfoApi = AccountApiFactory.createBaseInfoApi();
        baseInfoApi.queryAccountInfo(new ICallback<AccountInfo, BasicError>() {
            @Override
            public void onSuccess(AccountInfo accountInfo) {
                // On success the account id goes into both preferences and the cache, and the uid
                // is cached as the user id. The caller gets null because its result type is Void.
                EncryptedSharedPrefsHelper.putString("accountId", accountInfo.getAccountId());
                UserInfoCache.getInstance().setAccountId(accountInfo.getAccountId());
                UserInfoCache.getInstance().setUserId(accountInfo.getUid());
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onBusinessError(BasicError error) {
                if (callback != null) {
                    callback.onBusinessError(error);
                }
            }

            @Override
            public void onNetworkError(Throwable error) {
                if (callback != null) {
                    callback.onNetworkError(error);
                }
            }
        });

        // The vehicle fetch starts at once and does not wait for the account-info result.
        VehMngApiFactory.getVehMng().getVehicles(null);
    }

    @Override
    public void clearLoginData() {
        // Only the two token keys are removed from preferences, so hasAccessToken returns false
        // afterwards.
        UserInfoCache.getInstance().clear();
        EncryptedSharedPrefsHelper.remove("accessToken");
        EncryptedSharedPrefsHelper.remove("refreshToken");
        // This action string must match the one registerClearLoginDataReceiver filters on, or
        // registered receivers will not fire.
        Intent intent = new Intent("com.huawei.action.ACTION_CLEAR_LOGIN_DATA");
        LiveDataBus.getInstance().postValue(intent);
    }

    @Override
    public void registerClearLoginDataReceiver(BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter("com.huawei.action.ACTION_CLEAR_LOGIN_DATA");
        // Receivers are registered against the application context from Utils.getApp.
        LiveDataBus.getInstance().observeReceiver(Utils.getApp(), receiver, intentFilter);
    }

    @Override
    public void unregisterClearLoginDataReceiver(BroadcastReceiver receiver) {
        // Removal goes by receiver only, so this and unregisterTokenInvalidReceiver do the same
        // thing.
        LiveDataBus.getInstance().removeReceiver(receiver);
    }

    @Override
    public void registerTokenInvalidReceiver(BroadcastReceiver receiver) {
        // This class never posts this action; it only lets receivers listen for it on the shared
        // bus.
        IntentFilter intentFilter = new IntentFilter("com.huawei.action.TOKEN_INVALID");
        LiveDataBus.getInstance().observeReceiver(Utils.getApp(), receiver, intentFilter);
    }

    @Override
    public void unregisterTokenInvalidReceiver(BroadcastReceiver receiver) {
        LiveDataBus.getInstance().removeReceiver(receiver);
    }
}
