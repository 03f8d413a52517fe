package app.account.session;

import com.google.gson.Gson;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.elvatra.ads.mobileapp.common.bean.abs.TokenAbs;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;

import java.util.List;

import app.log.AppLogger;

/**
 * Implementation of BaseTspCallback for several tasks, "target" and "next" are reused per mode
 * (0 refresh token, 1 check sms, 2 get vehicles, 3 find vehicle by vin)
 */
public final class SwitchCallback extends BaseTspCallback {

    /**
     * Modes are 0 refresh token, 1 check sms, 2 get vehicles, 3 find by vin. The type of target
     * and next depends on this mode, and a mismatch fails with ClassCastException.
     */
    public final int mode2; // selects the task this callback serves
    public final Object target; // TspSession or ParkingFragment
    public final Object next; // String, TransactionCallback or BaseTspCallback

    /**
     * Construct
     *
     * @param tag what this callback is
     * @param mode2 selects the task this callback serves
     * @param target TspSession or ParkingFragment
     * @param next String, or next TransactionCallback or BaseTspCallback
     */
    public SwitchCallback(int mode2, String tag, Object target, Object next) {
        super(tag);
        this.mode2 = mode2;
        this.target = target;
        this.next = next;
    }

    /**
     * Handle a received vehicle list
     *
     * @param list vehicles from server
     */
    @SuppressWarnings("unchecked")
    public final void handleVehicles(List list) {
        // Mode 2 caches the list and forwards it. Every other mode is treated as a VIN lookup
        // against the stored list.
        switch (mode2) {
            case 2: // get vehicle
                BaseTspCallback<List<Vehicle>> next2 = (BaseTspCallback<List<Vehicle>>) next;
                super.onSuccess(list); // log before handle the result
                AppLogger.log("ParkingFragment", AppLogger.join("getVehicles onSuccess"),'I');
                // update vehicle list when get from server
                TspSession.getInstance(); // make sure the session is initialized
                // The list is saved under the session's vehicle key before next2 is told, so a
                // lookup made from next2 already sees the new list.
                String key = UserSessionStore.vehicleListKey();
                AppLogger.log("a", AppLogger.join("saveVehicles with key " + AppStringUtil.maskCard(key)), 'D');
                PrefsUtil.putString2(key, new Gson().toJson(list));
                if (next2 != null) {
                    next2.onSuccess(list);
                }
                return;
            default: // find vehicle by vin
                super.onSuccess(list); // log before handle the result
                // Here next holds the VIN String. The lookup reads the stored list, which the
                // mode 2 callback saved from this same list just before calling this one.
                Vehicle vehicle = TspSession.getInstance().findVehicleByVin((String) next);
                if (vehicle != null) {
                    ((ParkingFragment) target).requestVehicleStaticInfo(vehicle);
                } else {
                    AppUtils2.showToast(R.string.vehicle_not_support_model);
                }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBusinessError(BasicError error) {
        switch (mode2) {
            case 1: // check sms
                super.onBusinessError(error); // log before handle the error
                BaseTspCallback<String> cb = (BaseTspCallback<String>) next;
                if (cb != null) {
                    cb.onBusinessError(error);
                }
                return;
            case 2: // get vehicle
                super.onBusinessError(error); // log before handle the error
                // This dereferences error without a null check, unlike modes 0 and 1, so a null
                // error throws here.
                AppLogger.log("ParkingFragment", AppLogger.join("getVehicles onBusinessError:" + error.getMsg()),'I');
                BaseTspCallback<List<Vehicle>> cb3 = (BaseTspCallback<List<Vehicle>>) next;
                if (cb3 != null) {
                    cb3.onBusinessError(error);
                }
                return;
            case 0:
                super.onBusinessError(error); // log before handle the error
                // A null error leaves the TransactionCallback without any failure call.
                if (error != null) {
                    TransactionCallback<String> cb2 = (TransactionCallback<String>) next;
                    if (cb2 != null) {
                        cb2.onFailure(error.getCode(), error.getMsg());
                    }
                }
                return;
            default: // mode2=3
                super.onBusinessError(error); // log before handle the error
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNetworkError(Throwable error) {
        switch (mode2) {
            case 2:
                super.onNetworkError(error); // log before handle the error
                // Calls getMessage on error without a null check, so a null Throwable throws here.
                AppLogger.log("ParkingFragment", AppLogger.join("getVehicles onNetworkError:" + error.getMessage()),'I');

                BaseTspCallback<List<Vehicle>> cb3 = (BaseTspCallback<List<Vehicle>>) next;
                if (cb3 != null) {
                    cb3.onNetworkError(error);
                }
                return;
            case 3:
                super.onNetworkError(error); // log before handle the error
                return;
            case 1: // check sms
                super.onNetworkError(error); // log before handle the error
                BaseTspCallback<String> cb1 = (BaseTspCallback<String>) next;
                if (cb1 != null) {
                    cb1.onNetworkError(error);
                }
                return;
            // The default branch comes before case 0 in source order, but the switch still jumps
            // to case 0 by value. Unknown modes fall here and are only logged.
            default:
                super.onNetworkError(error); // log before handle the error
                return;
            case 0:
                super.onNetworkError(error); // log before handle the error
                if (error != null) {
                    TransactionCallback<String> cb = (TransactionCallback<String>) next;
                    if (cb != null) {
                        // Network failures have no server code, so -1 is reported.
                        cb.onFailure(-1, error.getMessage());
                    }
                }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object result) {
        switch (mode2) {
            case 2: // get vehicle
                handleVehicles((List) result);
                break;
            case 0: // refresh token
                TransactionCallback<String> cb = (TransactionCallback<String>) next;
                AppLogger.log("f", AppLogger.join("refreshToken onSuccess " + System.currentTimeMillis() + " " + ((RefreshTokenResponse) result).getExpiresAt()), 'I');
                if (cb != null) {
                    // The caller gets the token even when the mode changed. Only persisting it is
                    // skipped.
                    cb.onSuccess(((RefreshTokenResponse) result).getAccessToken());
                }
                // The tsp mode was switched while the refresh was in flight. Saving now would
                // store the token under the other mode's key.
                if (UserSessionStore.currentTspModel != mode) {
                    AppLogger.log("d", AppLogger.join(tag, " receive response but should abort due to tsp mode changed"),'W');
                    AppLogger.log("f", AppLogger.join("bind TSP success but abort result"),'I');
                } else {
                    TokenAbs stored = UserSessionStore.getTspToken();
                    // The existing account id is kept, and an empty one is used if no token is
                    // stored.
                    String accountId = stored == null ? "" : stored.getAccountId();
                    ((TspSession) target).saveTspTokenAndAccount(
                            ((RefreshTokenResponse) result).getAccessToken(),
                            ((RefreshTokenResponse) result).getRefreshToken(),
                            ((RefreshTokenResponse) result).getExpiresAt(), accountId);
                }
                break;
            case 1: // check sms
                BaseTspCallback<String> next1 = (BaseTspCallback<String>) next;
                AppLogger.log("f", AppLogger.join("checkSmsCode onSuccess"), 'I');
                ((TspSession) target).smsCode = (String) result;
                if (next1 != null) {
                    next1.onSuccess((String) result);
                }
                break;
            default: // case 3
                // Mode 3, or any other unknown mode, takes the VIN-lookup path.
                handleVehicles((List) result);
        }
    }
}
