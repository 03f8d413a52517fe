/*
 * Keeps the signed-in session in static state backed by preferences: the cached user, the selected
 * TSP model number and a cache of TSP tokens. Per-user keys come from getCurrentUser, which lazily
 * decrypts and parses user_info and, if it is missing after privacy acceptance, clears tokens and
 * launches login. Ads tokens are read with a ten-second expiry margin, and safe-token changes and
 * login requests go out as package-only broadcasts guarded by a permission.
 */
package com.elvatra.ads.mobileapp.common.dao;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.bean.Vehicle;
import com.elvatra.ads.mobileapp.common.bean.bo.FileUploadRegisterVo;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.bean.dto.TokenReqRes;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.log.AppLogger;

public abstract class UserSessionStore {
    /**
     * Set by loadCurrentUser after a parse; while non-null it is returned without rereading
     * preferences, and this class never clears it.
     */
    public static UserBo currentUser;
    /**
     * This class only reads it; it is part of the vehicle, safe-token and TSP token keys, so
     * changing it switches which stored entries are used.
     */
    public static int currentTspModel = -1;
    /**
     * A cached null also counts as present, so a failed parse is not retried for that key.
     */
    public static final HashMap<String, TokenReqRes> tokenCache = new HashMap<>();

    /**
     * Writes the token under the user-and-model key, then its expiry and a change broadcast; an
     * empty token gets expiry 0.
     */
    public static void saveSafeToken(String safeToken) {
        String safeTokenKey = userSafeTokenKey();
        AppLogger.log("a", AppLogger.format("saveSafeToken with key " + AppStringUtil.maskCard(safeTokenKey)), 'D');
        PrefsUtil.putSecureString(safeTokenKey, safeToken);
        long expireAt;
        if (safeToken.isEmpty()) {
            expireAt = 0;
        } else {
            // 过期时间: 一小时后
            expireAt = new Date().getTime() + 60 * 60 * 1000;
        }
        PrefsUtil.putString2(safeTokenKey + "expireAt", String.valueOf(expireAt));
        Intent intent = new Intent("com.elvatra.ads.mobileapp.SAFE_CODE_CHANGE");
        // setPackage keeps the broadcast inside this app, and only receivers holding the
        // permission get it.
        intent.setPackage(AppStringUtil.application.getPackageName());
        AppStringUtil.application.sendBroadcast(intent, "com.elvatra.ads.mobileapp.permission.SAFE_PERMISSION");
    }

    /**
     * Removes only the ads token entries and their expiries; currentUser, tokenCache and the safe
     * token stay as they are.
     */
    public static void clearTokens() {
        PrefsUtil.remove("app_ads_refresh_token");
        PrefsUtil.remove("app_ads_refresh_token_expire_at");
        PrefsUtil.remove("app_ads_access_token");
        PrefsUtil.remove("app_ads_access_token_expire_at");
        PrefsUtil.remove("app_ads_vtoken");
        PrefsUtil.remove("app_ads_vtoken_expire_at");
    }

    @Nullable
    public static List<Vehicle> parseVehicleList(@Nullable String data) {
        return new Gson().fromJson(data, new TypeToken<ArrayList<Vehicle>>() {
        }.getType());
    }

    @Nullable
    public static FileUploadRegisterVo loadImageUploadRegister() {
        String key = userScopedKey("image_upload_register");
        String data = PrefsUtil.getStringOrDefault(key, "");
        return (FileUploadRegisterVo) AppUtils2.tryCall("getImageUploadRegister",
                () -> new Gson().fromJson(data, FileUploadRegisterVo.class));
    }

    @Nullable
    public static FileUploadRegisterVo loadVideoUploadRegister() {
        String key = userScopedKey("video_upload_register");
        String data = PrefsUtil.getStringOrDefault(key, "");
        return (FileUploadRegisterVo) AppUtils2.tryCall("getVideoUploadRegister",
                () -> new Gson().fromJson(data, FileUploadRegisterVo.class));
    }

    public static void broadcastNeedLogin() {
        Intent intent = new Intent("com.elvatra.ads.mobileapp.TSP_NEED_LOGIN");
        intent.setPackage(AppStringUtil.application.getPackageName());
        intent.putExtra("current_tsp_model", currentTspModel);
        AppStringUtil.application.sendBroadcast(intent, "com.elvatra.ads.mobileapp.permission.LOGIN_PERMISSION");
    }

    @Nullable
    public static String getAdsAccessToken() {
        AppLogger.log("a", AppLogger.format("getAdsAccessToken-当前系统时间：", System.currentTimeMillis()), 'I');
        long atExpireTime = PrefsUtil.getLong("app_ads_access_token_expire_at");
        AppLogger.log("a", AppLogger.format(" atExpireTime: ", atExpireTime), 'I');
        if ((atExpireTime - System.currentTimeMillis()) < 10 * 1000) {
            AppLogger.log("a", AppLogger.format("adsAccessToken is Expire "), 'I');
            return null;
        }
        return PrefsUtil.getStringSafe("app_ads_access_token");
    }

    @Nullable
    public static String getAdsRefreshToken() {
        long rtExpireTime = PrefsUtil.getLong("app_ads_refresh_token_expire_at");
        if ((rtExpireTime - System.currentTimeMillis()) < 10 * 1000) {
            AppLogger.log("a", AppLogger.format("adsRefreshToken is Expire "), 'I');
            return null;
        }
        return PrefsUtil.getStringSafe("app_ads_refresh_token");
    }

    @Nullable
    public static String getUserPhone(boolean noEmitCloudEvent) {
        UserBo userBo = loadCurrentUser(noEmitCloudEvent);
        if (userBo == null) {
            return "";
        } else {
            return userBo.getPhoneNum();
        }
    }

    /**
     * Example: base key image_upload_register with openId abc gives image_upload_register_abc;
     * with no user every base key maps to the same empty key.
     */
    public static String userScopedKey(String baseKey) {
        UserBo user = getCurrentUser();
        if (user == null) {
            return "";
        }
        return baseKey + "_" + user.getOpenId();
    }

    /**
     * Example: phone 123 and model 2 give user_vehicle_list_123_2.
     */
    public static String vehicleListKey() {
        UserBo user = getCurrentUser();
        if (user == null) {
            return "";
        }
        return "user_vehicle_list_" + user.getPhoneNum() + "_" + currentTspModel;
    }

    public static String userSafeTokenKey() {
        UserBo user = getCurrentUser();
        if (user == null) {
            return "";
        }
        return "user_safe_token_" + user.getPhoneNum() + "_" + currentTspModel;
    }

    /**
     * Static synchronized, so it shares the class lock with getCurrentUser, which it calls
     * reentrantly; on a cache miss it parses the secure preference and caches the result, even
     * null.
     */
    public static synchronized TokenReqRes getTspToken() {
        String tspTokenKey;
        UserBo user = getCurrentUser();
        if (user == null) {
            tspTokenKey = "";
        } else {
            tspTokenKey = "user_tsp_token_" + user.getPhoneNum() + "_" + currentTspModel;
        }

        if (tokenCache.containsKey(tspTokenKey)) {
            return tokenCache.get(tspTokenKey);
        }
        String data = PrefsUtil.getStringSafe(tspTokenKey);
        TokenReqRes token = (TokenReqRes) AppUtils2.tryCall("CommonRepository -> loadTspToken",
                () -> new Gson().fromJson(data, TokenReqRes.class));
        tokenCache.put(tspTokenKey, token);
        UserSessionStore.logTokenState("loadTspToken", tspTokenKey, token);
        return token;
    }

    public static synchronized UserBo getCurrentUser() {
        return loadCurrentUser(true);
    }

    @Nullable
    public static synchronized UserBo loadCurrentUser(boolean noEmitCloudEvent) {
        if (currentUser == null) {
            String userInfoEncoded = PrefsUtil.getStringOrDefault("user_info", "");
            String userInfo = "";
            if (!TextUtils.isEmpty(userInfoEncoded)) {
                userInfo = AppUtils2.decrypt(userInfoEncoded);
            }

            boolean hasAcceptPrivacy = PrefsUtil.getBoolean("user_sp_privacy");
            if (noEmitCloudEvent && userInfo.isEmpty() && hasAcceptPrivacy) {
                // 未登录获取用户信息, 清除token, 重新登录
                clearTokens();
                PrefsUtil.putString2("user_info", "");
                AppUtils2.launchLoginOnce(AppStringUtil.application);
                return null;
            }
            // A final copy is needed because the lambda can only capture effectively final locals,
            // and userInfo is reassigned above.
            final String userJson = userInfo;
            currentUser = (UserBo) AppUtils2.tryCall("CommonRepository -> getUserInfo",
                    () -> new Gson().fromJson(userJson, UserBo.class));
        }
        return currentUser;
    }

    /**
     * Key and token values pass through AppStringUtil.maskCard before logging.
     */
    public static void logTokenState(String source, String tokenKey, TokenReqRes token) {
        if (token == null) {
            AppLogger.log("a", AppLogger.format(source + " key:" + AppStringUtil.maskCard(tokenKey) + ", token:null"), 'D');
        } else {
            AppLogger.log("a", AppLogger.format(source + " key:" + AppStringUtil.maskCard(tokenKey) +
                    ", AT:" + AppStringUtil.maskCard(token.getAccessToken()) +
                    ", RT:" + AppStringUtil.maskCard(token.getRefreshToken())), 'D');
        }
    }

    /**
     * expiredAt must be non-null, since longValue() on null throws; the stored expiry is what
     * getAdsAccessToken compares against the current time.
     */
    public static void saveAdsAccessToken(String accessToken, Long expiredAt) {
        AppLogger.log("a", AppLogger.format("uat expired time : ", expiredAt), 'I');
        PrefsUtil.putSecureString("app_ads_access_token", accessToken);
        PrefsUtil.putString2("app_ads_access_token_expire_at", String.valueOf(expiredAt.longValue()));
    }
}
