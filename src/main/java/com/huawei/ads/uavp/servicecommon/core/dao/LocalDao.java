/*
 * Keeps small per-device state in shared preferences: the last parking spot id and time, a
 * certificate-synced flag, a JSON token, and a JSON list of downloaded map records whose files sit
 * in one directory per map id. Each map method reads the whole list from preferences, changes it
 * in memory, and writes the whole list back. The list and the map directories are kept in step. A
 * lookup drops a record whose directory is gone, and removal or eviction deletes the directory.
 * The cert and token keys are prefixed with the account and vehicle id, so each account and
 * vehicle pair gets its own values.
 */
package com.huawei.ads.uavp.servicecommon.core.dao;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.ads.uavp.servicecommon.core.bean.LocUAvpMapInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.IOUtil;
import com.huawei.ads.uavp.uavpbase.utils.PathUtil;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LocalDao {
    /**
     * Built once when the class loads, so if the config's account or vehicle id changes later, the
     * cert and token keys still use the old prefix.
     */
    private static final String KEY_USER_NAME = UAvpConfig.getInstance().getAccountId() +
            UAvpConfig.getInstance().getVehicleId();
    
    private static final String KEY_AVP_SYNCED_CERT = KEY_USER_NAME + "syncedCert";

    private static final String KEY_V_TOKEN = KEY_USER_NAME + "vToken";

    private static final String TAG = "LocalDao";

    private static final String KEY_AVP_MAPS = "key_avp_maps";

    private static final String KEY_LAST_PARK_SPOT_ID = "key_lastParkSpot_id";

    private static final String KEY_LAST_PARK_SPOT_TIME = "key_lastParkSpot_time";

    /**
     * Resolved once when the class loads; each map's files go in a subfolder named by its map id
     * (see getMapStoreDirectory).
     */
    private static final String MAP_PATH = PathUtil.getFilesDir("m");

    private LocalDao() {
    }

    public static long getLastParkSpotId() {
        return SharedPreferencesUtil.getLong(KEY_LAST_PARK_SPOT_ID);
    }

    public static long getLastParkSpotTime() {
        return SharedPreferencesUtil.getLong(KEY_LAST_PARK_SPOT_TIME);
    }

    @NonNull
    private static List<LocUAvpMapInfo> getLocalMapList() {
        List<LocUAvpMapInfo> mapList = null;
        String mapsString = SharedPreferencesUtil.getString(KEY_AVP_MAPS, "");
        Log.i(TAG, "hasNewestAvpMap => mapList => ");
        Gson gson = new Gson();
        // Any exception from parsing the stored JSON gives an empty list instead of an error.
        try {
            mapList = gson.fromJson(mapsString, new TypeToken<List<LocUAvpMapInfo>>() {
            }.getType());
        } catch (Exception e) {
            mapList = new ArrayList<>();
        }
        return mapList;
    }

    public static String getMapStoreDirectory(String mapId) {
        return MAP_PATH + File.separator + mapId;
    }

    public static boolean getSyncedCert() {
        return SharedPreferencesUtil.getBoolean(KEY_AVP_SYNCED_CERT, false);
    }

    /**
     * Only the first record with a matching id is checked, because both branches return. A hit
     * bumps that record's update data and saves the list; a stale record is dropped and the list
     * is saved.
     */
    public static boolean hasLocalAvpMap(String mapId) {
        if (mapId == null) {
            return false;
        }
        Log.i(TAG, "hasNewestAvpMap =>");

        List<LocUAvpMapInfo> mapList = getLocalMapList();
        if (CheckUtil.isEmpty(mapList)) {
            return false;
        }
        Gson gson = new Gson();
        for (Iterator<LocUAvpMapInfo> iterator = mapList.iterator(); iterator.hasNext(); ) {
            LocUAvpMapInfo map = iterator.next();
            if (mapId.equals(map.getMapId())) {
                // A stored record is not enough; the map's directory must still be on disk to
                // count as present.
                if (IOUtil.directoryIsExists(getMapStoreDirectory(mapId))) {
                    map.addUpdateRecord();
                    Log.i(TAG, "hasNewestAvpMap => UPDATE ", gson.toJson(mapList));
                    SharedPreferencesUtil.put(KEY_AVP_MAPS, gson.toJson(mapList));
                    return true;
                } else {
                    // 目录不存在，删除
                    iterator.remove();
                    Log.i(TAG, "hasNewestAvpMap => DELETE ", gson.toJson(mapList));
                    SharedPreferencesUtil.put(KEY_AVP_MAPS, gson.toJson(mapList));
                    return false;
                }
            }
        }
        return false;
    }

    public static VTokenDto loadVToken() {
        String vTokenJson = SharedPreferencesUtil.getString(KEY_V_TOKEN);
        if (CheckUtil.isNotEmpty(vTokenJson)) {
            Gson gson = new Gson();
            VTokenDto vTokenDto = gson.fromJson(vTokenJson, VTokenDto.class);
            // expiresAt is read as seconds and scaled to milliseconds; casting to long before
            // multiplying keeps, for example, 1,700,000,000 × 1000 from overflowing an int. An
            // expired token returns null but stays stored.
            if (((long) vTokenDto.getExpiresAt() * 1000 - System.currentTimeMillis()) < 0) {
                return null;
            }
            return vTokenDto;
        }
        return null;
    }

    public static void removeLocalAvpMap(String mapId) {
        Log.i(TAG, "removeAvpMap => ");
        if (mapId == null) {
            return;
        }
        List<LocUAvpMapInfo> mapList = getLocalMapList();
        if (CheckUtil.isEmpty(mapList)) {
            return;
        }
        // The loop does not stop at the first match, so every record with this id is removed, and
        // the list is rewritten after each removal.
        for (Iterator<LocUAvpMapInfo> iterator = mapList.iterator(); iterator.hasNext(); ) {
            LocUAvpMapInfo map = iterator.next();
            if (mapId.equals(map.getMapId())) {
                iterator.remove();
                Gson gson = new Gson();
                SharedPreferencesUtil.put(KEY_AVP_MAPS, gson.toJson(mapList));
            }
        }
        // Runs even when no record matched, but not when the stored list was empty, because that
        // case returns earlier.
        IOUtil.deleteDirectory(getMapStoreDirectory(mapId));
    }

    public static void saveLastParkSpotId(long lastParkSpotId) {
        Log.i(TAG, "saveLastParkSpotId = ", lastParkSpotId);
        SharedPreferencesUtil.put(KEY_LAST_PARK_SPOT_ID, lastParkSpotId);
    }

    public static void saveLastParkSpotTime(long lastParkSpotTime) {
        Log.i(TAG, "saveLastParkSpotTime = ", lastParkSpotTime);
        SharedPreferencesUtil.put(KEY_LAST_PARK_SPOT_TIME, lastParkSpotTime);
    }

    /**
     * If the id is already listed, only its update data is bumped. Otherwise a new record is
     * appended, after evicting one record when the list is already large.
     */
    public static void saveLocalAvpMap(@NonNull String mapId) {
        Log.i(TAG, "saveAvpMap =>");
        List<LocUAvpMapInfo> mapList = getLocalMapList();

        Gson gson = new Gson();
        if (CheckUtil.isNotEmpty(mapList)) {
            for (LocUAvpMapInfo map : mapList) {
                if (mapId.equals(map.getMapId())) {
                    map.addUpdateRecord();

                    Log.i(TAG, "saveAvpMap => UPDATE mapList = ", gson.toJson(mapList));
                    SharedPreferencesUtil.put(KEY_AVP_MAPS, gson.toJson(mapList));
                    return;
                }
            }

            // Eviction happens only above 10 entries: a list of 10 grows to 11 with no eviction,
            // and at 11 one record is dropped before the append, so the list stays at 11 from then
            // on.
            if (mapList.size() > 10) {
                // Evict the map with the lowest weight; on equal weight, the least recently updated one
                int minWeightValue = mapList.get(0).getWeight();
                LocUAvpMapInfo minWeightMap = mapList.get(0);
                for (int i = 1; i < mapList.size(); i++) {
                    LocUAvpMapInfo map = mapList.get(i);
                    int currentWeightValue = map.getWeight();
                    if (currentWeightValue < minWeightValue) {
                        minWeightValue = currentWeightValue;
                        minWeightMap = map;
                    } else if (currentWeightValue == minWeightValue &&
                            minWeightMap.getUpdateMillis() > map.getUpdateMillis()) {
                        minWeightValue = currentWeightValue;
                        minWeightMap = map;
                    }
                }
                mapList.remove(minWeightMap);
                Log.i(TAG, "[MapCacheManager] begin the unused map path="
                        + getMapStoreDirectory(minWeightMap.getMapId()));
                // The evicted map's files are deleted here; the shorter list is saved only at the
                // end, together with the new record.
                IOUtil.deleteDirectory(getMapStoreDirectory(minWeightMap.getMapId()));
                Log.i(TAG, "[MapCacheManager] end the unused map path="
                        + getMapStoreDirectory(minWeightMap.getMapId()));
            }
        } else {
            mapList = new ArrayList<>();
        }
        mapList.add(new LocUAvpMapInfo(mapId));
        Log.i(TAG, "saveAvpMap => LAST mapList => ", gson.toJson(mapList));
        SharedPreferencesUtil.put(KEY_AVP_MAPS, gson.toJson(mapList));
    }

    public static void saveSyncedCert(boolean isSync) {
        Log.i(TAG, "saveSyncedCert=", isSync);
        SharedPreferencesUtil.put(KEY_AVP_SYNCED_CERT, isSync);
    }

    public static void saveVToken(VTokenDto vTokenDto) {
        if (vTokenDto == null) {
            // A null token stores an empty string rather than removing the key.
            SharedPreferencesUtil.put(KEY_V_TOKEN, "");
            return;
        }
        Gson gson = new Gson();
        String vTokenJson = gson.toJson(vTokenDto);
        SharedPreferencesUtil.put(KEY_V_TOKEN, vTokenJson);
    }
}
