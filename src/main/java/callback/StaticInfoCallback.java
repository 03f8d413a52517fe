/*
 * Answers a vehicle static-info request for the car whose id and account the fragment passed in.
 * On success it builds one AdsBean from that car, the stored TSP token and the answer's project
 * code. It asks Ads for the car's feature list and then lets ParkingFragment.updateUavp pass the
 * same bean and the user's nickname on. Errors are only logged, and neither SDK is told of them.
 */
package callback;

import app.log.AppLogger;

import com.elvatra.ads.mobileapp.common.bean.abs.TokenAbs;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;
import com.huawei.ads.rpa.net.constant.AuthModeEnum;
import com.huawei.ads.sdk.Ads;
import com.huawei.ads.sdk.AdsBean;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.response.VehicleStaticInfo;

/**
 * Takes the car cloud's static information of the vehicle tab's car and hands the car to the
 * driving-assistance SDKs, which then load the features that the car has.
 */
public final class StaticInfoCallback implements ICallback<VehicleStaticInfo, BasicError> {
    public final ParkingFragment fragment;
    public final long vehicleId;
    public final String accountId;

    public StaticInfoCallback(ParkingFragment fragment, long vehicleId, String accountId) {
        this.fragment = fragment;
        this.vehicleId = vehicleId;
        this.accountId = accountId;
    }

    @Override
    public void onSuccess(VehicleStaticInfo info) {
        // The token is read when the answer arrives, not when the request was made, so the newest
        // stored token is sent.
        TokenAbs token = UserSessionStore.getTspToken();
        AdsBean adsBean = new AdsBean();
        adsBean.setcVehicleId(String.valueOf(vehicleId));
        // A null answer still goes on, with an empty vehicle type instead of a project code.
        adsBean.setVehicleType(info == null ? "" : info.getProjectCode());
        adsBean.setAuthorizationMode(AuthModeEnum.TSP_MOBILE);
        adsBean.setAuthorization(token == null ? "" : token.getAccessToken());
        adsBean.setUserAccessToken(accountId);
        adsBean.setSource("99");
        // Runs before updateUavp with the same bean object, so whatever state the bean has after
        // this call is what updateUavp receives.
        Ads.getInstance().getAvailableFeatureList(adsBean);
        UserBo user = UserSessionStore.getCurrentUser();
        // This AuthModeEnum is a different type of the same name from the other SDK's package, so
        // it is written out in full; both get TSP_MOBILE.
        ParkingFragment.updateUavp(fragment, adsBean, user == null ? "" : user.getNickname(),
                com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum.TSP_MOBILE);
    }

    @Override
    public void onBusinessError(BasicError error) {
        // Both failure paths only log under the ParkingFragment tag; no retry is made and the
        // fragment is not told.
        AppLogger.log("ParkingFragment", AppLogger.concat("getVehicleStaticInfo failed ", error), 'E');
    }

    @Override
    public void onNetworkError(Throwable cause) {
        AppLogger.log("ParkingFragment", AppLogger.concat("getVehicleStaticInfo network error ", cause), 'E');
    }
}
