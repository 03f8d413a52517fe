/*
 * Implements the SDK provider and callback for one fragment: the constructor registers a
 * main-thread Handler for it, refreshFusionList posts through that handler, token requests read
 * the session store, and a refresh request reloads the car's information on the main thread.
 */
package parking;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.log.AppLogger;

import com.elvatra.ads.mobileapp.common.bean.abs.TokenAbs;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;
import com.huawei.ads.rpa.net.constant.AuthModeEnum;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.huawei.ads.sdk.fusioncard.AdsFusionCarFragment;
import com.huawei.ads.sdk.interfaces.AdsFusionProvider;
import com.huawei.ads.sdk.fusioncard.bean.LicenseAndPermissionVo;
import com.huawei.ads.uavp.uavpbase.interfaces.SdkCallBack;

import java.util.Map;

/**
 * What the vehicle tab gives the driving-assistance SDKs: the signed-in user's token for their
 * calls, and the place where the car's assistance features are shown once the SDK has them.
 */
public final class AdsInitCallback implements AdsFusionProvider, SdkCallBack {
    public final ParkingFragment fragment;

    public AdsInitCallback(ParkingFragment fragment) {
        this.fragment = fragment;
        // The handler kept for the fragment, which its onDestroy drops with what is still posted.
        ThreadUtil.handlers.putIfAbsent(fragment, new Handler(Looper.getMainLooper()));
    }

    /** Shows the car's assistance card with the features the SDK found, and hides it otherwise. */
    @Override
    public void refreshFusionList(LicenseAndPermissionVo licenseAndPermissionVo) {
        // A missing handler means the fragment has been torn down, so the update is dropped
        // instead of touching dead views.
        Handler handler = ThreadUtil.handlers.get(fragment);
        if (handler == null) {
            return;
        }
        handler.post(() -> {
            // The binding is checked inside the posted task, since the view may be destroyed
            // between posting and running.
            if (fragment.binding != null) {
                // A null result hides the card's container; any non-null one shows it, even before
                // the card itself is updated.
                fragment.binding.bottomLayout.setVisibility(licenseAndPermissionVo != null ? View.VISIBLE : View.GONE);
                Fragment card = fragment.getChildFragmentManager().findFragmentById(R.id.vehicle_ads_fusion_car_card);
                // The card is updated only when it is the expected fragment type and its view
                // exists.
                if (card instanceof AdsFusionCarFragment && card.getView() != null) {
                    ((AdsFusionCarFragment) card).updateView(licenseAndPermissionVo);
                }
            }
        });
    }

    /** The car cloud's token for car-cloud sign-in, else the app's own access token. */
    @Override
    public String getAccessToken(AuthModeEnum authMode) {
        if (authMode == AuthModeEnum.TSP_MOBILE) {
            TokenAbs token = UserSessionStore.getTspToken();
            // A missing car-cloud token gives an empty string, never null.
            return token == null ? "" : token.getAccessToken();
        }
        // Every other mode uses the app's own token.
        return UserSessionStore.getAdsAccessToken();
    }

    /** A refused token makes the tab load the car's information again, which renews it. */
    @Override
    public void refreshAccessToken(AuthModeEnum authMode) {
        AppLogger.log("ParkingFragment", AppLogger.concat("refreshAccessToken ", authMode), 'I');
        // Posted to the main thread and skipped when no car is set.
        ThreadUtil.postToMain(() -> {
            if (fragment.car != null) {
                fragment.checkVehicleInfo();
            }
        });
    }

    @Override
    public void onFailure(Map<String, Object> errors) {
        // A failure is only logged.
        AppLogger.log("ParkingFragment", AppLogger.concat("UAvp init failed ", errors), 'E');
    }
}
