/*
 * Hands out single shared remote-control and safe-code managers and keeps one VehicleStatusHelper
 * per vehicle id in a static map. pollVehicleStatus creates the helper on demand and starts
 * polling for a trigger source; continue and pause act only on helpers already in the map.
 * stopPollVehicleStatus stops one trigger source and destroys the helper once hasTriggerSource
 * reports false. destroyAllVehicleStatusHelpers destroys and clears every entry.
 */
package com.huawei.business.remotecontrol.api;

import com.huawei.business.remotecontrol.api.impl.RemoteCtrlManagerImpl;
import com.huawei.business.remotecontrol.api.impl.SafeCodeManagerImpl;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.HashMap;
import java.util.Map;

public class ApiFactory {

    private static final String TAG = "ApiFactory";
    /**
     * Created once when the class loads, so every caller of getRemoteCtrlMng and getSafeCodeMng
     * gets the same instance.
     */
    private static final IRemoteCtrlManager REMOTE_CTRL_MANAGER = new RemoteCtrlManagerImpl();
    private static final ISafeCodeManager SAFE_CODE_MANAGER = new SafeCodeManagerImpl();

    /**
     * save vehicle status polling task, key: vehicle id, value: VehicleStatusHelper
     */
    private static final Map<Long, VehicleStatusHelper> vehicleStatusHelperMap = new HashMap<>();

    /**
     * get IRemoteCtrlManager
     *
     * @return IRemoteCtrlManager
     */
    public static IRemoteCtrlManager getRemoteCtrlMng() {
        return REMOTE_CTRL_MANAGER;
    }

    /**
     * get ISafeCodeManager
     *
     * @return ISafeCodeManager
     */
    public static ISafeCodeManager getSafeCodeMng() {
        return SAFE_CODE_MANAGER;
    }

    /**
     * poll vehicle status
     *
     * @param vehicleId      vehicleID
     * @param triggerSource  triggerSource
     */
    public static void pollVehicleStatus(long vehicleId, String triggerSource) {
        Logger.i(TAG, "[pollVehicleStatus] vehicleId= "
                + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)) + ", triggerSource= " + triggerSource);
        // Unlike continue, pause and stop, polling does not check the map first:
        // getVehicleStatusHelper creates a helper for an id it has not seen.
        VehicleStatusHelper vehicleStatusHelper = getVehicleStatusHelper(vehicleId);
        vehicleStatusHelper.poll(triggerSource);
    }

    /**
     * continue polling vehicle status
     *
     * @param vehicleId vehicleId
     */
    public static void continuePollVehicleStatus(long vehicleId) {
        // Returns early without creating a helper, so continuing a vehicle that was never polled,
        // or was already destroyed, only logs a warning.
        if (!vehicleStatusHelperMap.containsKey(vehicleId)) {
            Logger.w(TAG, "[continuePollVehicleStatus] don't have VehicleStatusHelper instance about vehicleId="
                    + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)) + ", quit");
            return;
        }
        Logger.i(TAG, "[continuePollVehicleStatus] vehicleId=" + DesensitizeUtil.desensitizeStr(String
                .valueOf(vehicleId)));
        VehicleStatusHelper vehicleStatusHelper = getVehicleStatusHelper(vehicleId);
        vehicleStatusHelper.continuePoll();
    }

    /**
     * pause the poll vehicle status
     *
     * @param vehicleId vehicleId
     */
    public static void pausePollVehicleStatus(long vehicleId) {
        // Same guard as in continue: pausing an unknown vehicle only logs.
        if (!vehicleStatusHelperMap.containsKey(vehicleId)) {
            Logger.w(TAG, "[pausePollVehicleStatus] don't have VehicleStatusHelper instance about vehicleId="
                    + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)) + ", quit");
            return;
        }
        Logger.i(TAG, "[pausePollVehicleStatus] vehicleId=" + DesensitizeUtil.desensitizeStr(String
                .valueOf(vehicleId)));
        VehicleStatusHelper vehicleStatusHelper = getVehicleStatusHelper(vehicleId);
        vehicleStatusHelper.pausePoll();
    }

    /**
     * stop poll vehicle status
     *
     * @param vehicleId vehicleId
     * @param triggerSource triggerSource
     */
    public static void stopPollVehicleStatus(long vehicleId, String triggerSource) {
        if (!vehicleStatusHelperMap.containsKey(vehicleId)) {
            Logger.w(TAG, "[stopPollVehicleStatus] don't have VehicleStatusHelper instance about vehicleId="
                    + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)) + ", quit");
            return;
        }
        Logger.i(TAG, "[stopPollVehicleStatus] vehicleId=" + DesensitizeUtil.desensitizeStr(String
                .valueOf(vehicleId)) + ", triggerSource= " + triggerSource);
        VehicleStatusHelper vehicleStatusHelper = getVehicleStatusHelper(vehicleId);
        vehicleStatusHelper.stopPoll(triggerSource);
        // The helper is removed and destroyed only when hasTriggerSource() returns false after
        // stopPoll; otherwise it stays in the map for later calls.
        if (!vehicleStatusHelper.hasTriggerSource()) {
            destroyVehicleStatusHelper(vehicleId);
        }
    }

    /**
     * destroy all the instances of VehicleStatusHelper
     */
    public static void destroyAllVehicleStatusHelpers() {
        Logger.i(TAG, "destroyAllVehicleStatusHelpers");
        // Calls destroy on each helper first, then empties the map, so later polls start with new
        // helpers.
        vehicleStatusHelperMap.values().forEach(VehicleStatusHelper::destroy);
        vehicleStatusHelperMap.clear();
    }

    /**
     * destroy the specify instance of VehicleStatusHelper
     *
     * @param vehicleId vehicleId
     */
    public static void destroyVehicleStatusHelper(long vehicleId) {
        Logger.i(TAG, "destroyVehicleStatusHelper, vehicleId= "
                + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        // Removes the entry first and destroys only what was present, so an unknown id or a
        // repeated call just logs.
        VehicleStatusHelper vehicleStatusHelper = vehicleStatusHelperMap.remove(vehicleId);
        if (vehicleStatusHelper != null) {
            Logger.w(TAG, "destroyVehicleStatusHelper success");
            vehicleStatusHelper.destroy();
        }
    }

    /**
     * get the VehicleStatusHelper instance form the cache & creat it if is not exist
     *
     * @param vehicleId vehicleId
     * @return VehicleStatusHelper {@link VehicleStatusHelper}
     */
    public static VehicleStatusHelper getVehicleStatusHelper(long vehicleId) {
        // creat instance of VehicleStatusHelper if is not exist
        synchronized (vehicleStatusHelperMap) {
            // The check and the insert run under the map's lock, so two threads asking for the
            // same new id get one helper, not two.
            if (!vehicleStatusHelperMap.containsKey(vehicleId)) {
                Logger.i(TAG, "getVehicleStatusHelper  new instance, vehicleId= "
                        + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
                // Each new helper receives its vehicle id at construction; vehicle 7 gets new
                // VehicleStatusHelper(7), stored under key 7.
                vehicleStatusHelperMap.put(vehicleId, new VehicleStatusHelper(vehicleId));
            }
        }
        return vehicleStatusHelperMap.get(vehicleId);
    }
}
