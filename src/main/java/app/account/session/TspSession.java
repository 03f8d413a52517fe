package app.account.session;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.business.account.api.impl.AccountApiFactory;
import com.huawei.business.basebiz.IvcsEnv;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.bean.abs.TokenAbs;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.bean.dto.TokenReqRes;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.FilePathUtil;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.log.AppLogger;
import app.parking2.TokenInvalidReceiver;
import com.huawei.ads.uavp.video.rtsa.MultiTaskRunnable;

/**
 * Tsp Session,
 *  TspSession can get instance and check token & vehicle
 *
 * @see com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment
 */
public final class TspSession {

    // APP environment
    public static final IvcsEnv env;
    // Handler for async
    public final Handler handler = new Handler();

    /**
     * Never assigned here, so it stays null unless set from outside.
     */
    public HashSet listeners;
    public String smsCode; // set by a successful sms code check

    static {
        env = IvcsEnv.COMMERCIAL;
    }

    /**
     * Assignment happens only inside the synchronized getInstance. Volatile makes the published
     * instance visible to readers on other threads.
     */
    public static volatile TspSession instance = null;

    /**
     * Default initialize for ivcs log if any and register DesensitizeUtil for log,
     * then register the token invalid receiver
     */
    @SuppressWarnings({"ConstantConditions"})
    public TspSession() {
        // Log setup is skipped when no log path can be built. The token receiver is registered
        // either way.
        String path = FilePathUtil.buildPath("log/ivcs/");
        if (!TextUtils.isEmpty(path)) {
            Resources resources = AppStringUtil.application.getResources();
            String[] logBlackList = resources.getStringArray(R.array.common_ivcs_log_blacklist);
            // The desensitizing mode and blacklist are set before Logger.init.
            DesensitizeUtil.setDesensitizeMode(DesensitizeUtil.DesensitizeMode.Fuzzy);
            DesensitizeUtil.initJsonKeyBlackList(Arrays.asList(logBlackList));
            Logger.init(true, true, path, 10);
        }
        // Each construction registers one more receiver, so only getInstance should create
        // sessions.
        TokenInvalidReceiver tokenListener = new TokenInvalidReceiver(this, 3);
        AccountApiFactory.createAccountApi().registerTokenInvalidReceiver(tokenListener);
    }

    /**
     * Creating new single instance
     *
     * @return current instance
     */
    public static synchronized TspSession getInstance() {
        if (instance == null) {
            instance = new TspSession();
        }
        return instance;
    }

    /**
     * Return current Tsp access token
     *
     * @return the current access token
     */
    public static String getAccessToken() {
        TokenAbs currentTspToken = UserSessionStore.getTspToken();
        String res = currentTspToken == null ? "" : currentTspToken.getAccessToken();
        // Callers get "" rather than null when no token is stored.
        return TextUtils.isEmpty(res) ? "" : res;
    }

    /**
     * Get vehicle from local device with VIN
     *
     * @param vin currently bind car vin
     * @return local device get vehicle
     */
    public static Vehicle findVehicleByVin(String vin) {
        String str = PrefsUtil.getStringOrDefault(UserSessionStore.vehicleListKey(), "");
        List<Vehicle> vehicles = (List<Vehicle>) AppUtils2.tryCall("LocalDao -> getVehicle",
                () -> UserSessionStore.parseVehicleList(str));
        if (vehicles == null || vehicles.size() == 0) {
            return null;
        }
        Vehicle res = null;
        // No early exit, so with duplicate VINs the last match wins. Entries without a VIN are
        // skipped.
        for (Vehicle vehicle : vehicles) {
            if (!TextUtils.isEmpty(vehicle.getVin()) && vehicle.getVin().equals(vin)) {
                res = vehicle;
            }
        }
        return res;
    }

    /**
     * Check if current TSP token exists?
     *
     * @return true means exists, false means not
     */
    public static boolean hasValidToken() {
        TokenAbs currentTspToken = UserSessionStore.getTspToken();
        // Both tokens must be non-empty. Expiry is not checked.
        return (currentTspToken != null) && !TextUtils.isEmpty(currentTspToken.getAccessToken()) && !TextUtils.isEmpty(currentTspToken.getRefreshToken());
    }

    /**
     * Clear all account tokens
     */
    public static void logout() {
        // Login data is cleared before the local token, even when no user is loaded.
        AccountApiFactory.createAccountApi().clearLoginData();
        synchronized (UserSessionStore.class) {
            UserBo user = UserSessionStore.getCurrentUser();
            if (user != null) {
                AppLogger.log("a", AppLogger.join("clearCurrentTspToken"), 'I');
                // This key format must stay the same as in saveTspTokenAndAccount, or logout
                // leaves the stored token behind.
                String key = "user_tsp_token_" + user.getPhoneNum() + "_" + UserSessionStore.currentTspModel;
                PrefsUtil.remove(key);
                UserSessionStore.tokenCache.remove(key);
            }
        }
        // Runs outside the lock and applies whether or not a user exists.
        UserSessionStore.saveSafeToken("");
    }

    /**
     * Save TSP token and account id to an abstraction data model
     *
     * @param accessToken  access token
     * @param refreshToken refresh token
     * @param expiresAt    Token expired time
     * @param accountId    Account ID
     */
    public static void saveTspTokenAndAccount(String accessToken, String refreshToken, long expiresAt, String accountId) {
        TokenReqRes abs = new TokenReqRes();
        abs.setAccessToken(accessToken);
        abs.setRefreshToken(refreshToken);
        abs.setExpiresAt(expiresAt);
        abs.setAccountId(accountId);

        // The same class lock as logout keeps the save and the clear from interleaving on the same
        // key.
        synchronized (UserSessionStore.class) {
            UserBo user = UserSessionStore.getCurrentUser();
            String key;
            if (user == null) {
                // With no current user the token is stored under the empty key, and logout will
                // not remove it.
                key = "";
            } else {
                key = "user_tsp_token_" + user.getPhoneNum() + "_" + UserSessionStore.currentTspModel;
            }
            PrefsUtil.putString2(key, new Gson().toJson(abs));
            UserSessionStore.tokenCache.put(key, abs);
            UserSessionStore.logTokenState("saveTspToken", key, abs);
            // notify the app's own components about the new token
            Intent intent = new Intent("com.elvatra.ads.mobileapp.TSP_TOKEN_CHANGED");
            // Both the package restriction and the permission limit who receives the change
            // broadcast.
            intent.setPackage(AppStringUtil.application.getPackageName());
            AppStringUtil.application.sendBroadcast(intent,
                    "com.elvatra.ads.mobileapp.permission.TOKEN_PERMISSION");
        }

        // Runs after the lock is released, so the follow-up task never runs while the store is
        // locked.
        ThreadUtil.getWorkerExecutor().execute(new MultiTaskRunnable(accessToken, refreshToken, 17));
        // The token is masked before it is logged.
        AppLogger.log("f", AppLogger.join("saveTspTokenAndAccount ", AppStringUtil.maskCard(accessToken)),'I');
    }
}
