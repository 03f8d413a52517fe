/*
 * Holds process-wide static state of a parking session, which other classes read and overwrite
 * directly. It also checks whether the car's cloud data lists a feature among its Wi-Fi functions.
 */
package com.huawei.ads.rpa.net.utils;

import com.huawei.ads.rpa.net.data.vehicleInfo.VehicleData;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpacommon.btdata.FeatureType;

/**
 * Parameters shared by one remote parking session: the frame and command sequence numbers, the
 * room state of the car link, the feature that runs and the host's callback.
 */
public class AdsParamUtil {
    /**
     * Sequence number of the next frame sent over the car link.
     */
    public static int seqNum = 0;

    /**
     * Heartbeat counter carried in each remote control command.
     */
    public static int commandSeqNum = 0;

    /**
     * True once the car link (websocket room) has been joined.
     */
    public static boolean joinRoomSuccess = false;

    /**
     * True once the car was locked at the end of parking.
     */
    public static boolean isLock = false;

    /**
     * DataUtils reads this when a vehicle data frame arrives, to choose between the remote driving
     * screens and the parking screens.
     */
    public static FeatureType featureType = FeatureType.RPA;

    public static AdsRpaCallback adsRpaListener;

    private AdsParamUtil() {
    }

    public static void setAdsRpaListener(AdsRpaCallback listener) {
        adsRpaListener = listener;
    }

    /**
     * Whether the car, as the cloud describes it, cannot run the feature over Wi-Fi.
     *
     * @param vehicleData the car's data from the cloud (may be empty when the request failed)
     * @param featureType the feature to run
     * @return true when the feature is not among the car's Wi-Fi functions
     */
    public static boolean isNotSupportWifiRpa(VehicleData vehicleData, FeatureType featureType) {
        // Any missing input counts as unsupported, so empty vehicle data from a failed request
        // blocks the Wi-Fi path.
        if (vehicleData == null || vehicleData.getWifiFunctions() == null || featureType == null) {
            return true;
        }
        // Matches on the enum constant's name, so the list must hold exact names such as RPA.
        return !vehicleData.getWifiFunctions().contains(featureType.name());
    }
}
