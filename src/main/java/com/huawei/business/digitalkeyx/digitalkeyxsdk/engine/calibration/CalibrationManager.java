/*
 * Keeps per-account digital key calibration records in memory, mirrors them as JSON in encrypted
 * shared preferences, and resolves calibration values and gear lists from that cache or from
 * remote APIs. Records are found first by the current account id and then by the VIN joined
 * directly to the device type, and every write goes through saveCaliBean, which persists the whole
 * map. queryCaliData returns a selected gear's value when one is cached; otherwise it asks the
 * server, by project code in the avatar environment (fetching the code first if absent) or by
 * vehicle elsewhere, and falls back to the cached calibration on failure. queryCaliGears fetches
 * and stores the gear list that setCaliGearData picks from, so gears must be queried before a gear
 * can be set. Results go back through caller callbacks, any of which may be null.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.DigitalKeyApiFactory;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.FindCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliGearsResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.UpdateCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.eventreport.EventReporter;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.response.VehicleStaticInfo;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 校准数据管理类
 */
public class CalibrationManager {
    private static final String TAG = "CalibrationManager";
    /**
     * Monitor for the double-checked creation in getInstance; instance is volatile so that a fully
     * built manager is seen by other threads after the unlocked null check.
     */
    private static final Object lock = new Object();
    private static volatile CalibrationManager instance;
    /**
     * Outer key is the account id from getAccountId2; inner key is the VIN followed directly by
     * the device type, e.g. VIN "VIN1" and type "PHONE" give "VIN1PHONE". Replaced in the
     * constructor by the persisted map when one is stored.
     */
    private Map<String, Map<String, CalibrationBean>> calibrationCache = new HashMap<>();

    /**
     * Runs once, through getInstance, and restores the cache that saveCaliBean last persisted.
     */
    private CalibrationManager() {
        String calibrationJson = EncryptedSharedPrefsHelper
            .getString("digital_key_calibration_key", "");
        if (!TextUtils.isEmpty(calibrationJson)) {
            // Gson returns null when the stored text is the JSON literal null, which the following
            // check turns back into an empty map.
            calibrationCache = new Gson().fromJson(calibrationJson,
                new TypeToken<Map<String, Map<String, CalibrationBean>>>() {
                }.getType());
        }
        if (calibrationCache == null) {
            calibrationCache = new HashMap<>();
        }
    }

    /**
     * Double-checked locking: the outer check avoids taking the lock once the instance exists, and
     * the inner check stops two racing threads from each building a manager.
     */
    public static CalibrationManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new CalibrationManager();
                }
            }
        }
        return instance;
    }

    /**
     * 查询校准数据
     * 
     * @param vin
     *            vin
     * @param vehicleId
     *            vehicleId
     * @param deviceType
     *            设备类型
     * @param callback
     *            查询结果回调
     */
    public void queryCaliData(@NonNull String vin, long vehicleId, @NonNull String deviceType,
        @Nullable CalibrationCallback.Callback callback) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        DKLog.i(TAG, "accountId:" + DesensitizeUtil.desensitizeStr(getAccountId2()));
        // With no account id getCaliBean returns null and saveCaliBean skips the write, so the
        // fresh bean below then lives only for this call.
        CalibrationBean argsBean = getCaliBean(vin, deviceType);
        if (argsBean == null) {
            // New records start with insensible set to true, matching what getInsensible reports
            // when nothing is cached.
            argsBean = new CalibrationBean();
            argsBean.setInsensible(true);
        }
        final CalibrationBean caliBean = argsBean;
        caliBean.setVin(vin);
        caliBean.setVehicleId(vehicleId);
        caliBean.setDeviceType(deviceType);
        // Saved before any request so vehicleId and deviceType are on the stored record;
        // applyCaliResult later saves by this bean's own vin and deviceType fields.
        saveCaliBean(vin, deviceType, caliBean);
        // A gear chosen through setCaliGearData takes priority: its value is returned with no
        // network request until clearCaliGearData removes it.
        if (caliBean.getGear() != null) {
            DKLog.i(TAG, DesensitizeUtil.desensitizeStr(caliBean.getVin())
                + " cali:" + DesensitizeUtil.desensitizeStr(caliBean.getGear().getCaliDataValue()));
            if (callback != null) {
                callback.onResult(caliBean.getGear().getCaliDataValue());
            }
            return;
        }
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            // A project code saved by an earlier call skips the vehicle info lookup.
            if (!TextUtils.isEmpty(caliBean.getProjectCode())) {
                DKLog.i(TAG, DesensitizeUtil.desensitizeStr(vin) + " project code:" + caliBean.getProjectCode());
                queryCaliDataByProject(caliBean, callback);
            } else {
                // fetchProjectCode only ever answers through onSuccess, substituting a default
                // code on failure, so the two error handlers in this callback are never reached.
                fetchProjectCode(caliBean.getVehicleId(), new ICallback<String, BasicError>() {
                    @Override
                    public void onSuccess(String data) {
                        caliBean.setProjectCode(data);
                        // Persisting the fetched code lets later calls take the branch above
                        // without another lookup.
                        saveCaliBean(vin, deviceType, caliBean);
                        queryCaliDataByProject(caliBean, callback);
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                    }
                });
            }
        } else {
            // Outside the avatar environment the query uses the vehicle id and the device brand
            // and model, with no project code or calibration ID.
            findCaliData2(caliBean, callback);
        }
    }

    /**
     * 缓存校准id
     * 
     * @param vin
     *            vin
     * @param deviceType
     *            设备类型
     * @param caliInterfaceID
     *            校准接口id
     * @param caliID
     *            校准id
     */
    public void cacheCaliIDs(@NonNull String vin, @NonNull String deviceType,
        @Nullable byte[] caliInterfaceID, @Nullable byte[] caliID) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        // Same lookup-or-create pattern as queryCaliData, so an unknown VIN and device type gets a
        // new record with insensible true.
        CalibrationBean argsBean = getCaliBean(vin, deviceType);
        if (argsBean == null) {
            argsBean = new CalibrationBean();
            argsBean.setInsensible(true);
        }
        argsBean.setVin(vin);
        argsBean.setDeviceType(deviceType);
        // Null arrays are stored as given; a null caliID makes queryGearsByCaliId fail with code
        // 10201 and makes queryCaliDataByProject leave the cali data id out.
        argsBean.setCaliInterfaceID(caliInterfaceID);
        argsBean.setCaliID(caliID);
        saveCaliBean(vin, deviceType, argsBean);
    }

    /**
     * 缓存是否可以响应泛化校准数据
     * 
     * @param vin
     *            vin
     * @param deviceType
     *            设备类型
     * @param isInSensible
     *            是否可以响应泛化校准数据
     */
    public void cacheInsensible(@NonNull String vin, @NonNull String deviceType,
        boolean isInSensible) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        // This writer checks for an account id up front and returns early, whereas the others rely
        // on saveCaliBean dropping the write.
        String accountId = getAccountId2();
        DKLog.i(TAG, "accountId:" + DesensitizeUtil.desensitizeStr(accountId));
        if (TextUtils.isEmpty(accountId)) {
            DKLog.e(TAG, "ERROR: accountId is null, save calibration data cache fail");
            return;
        }
        CalibrationBean argsBean = getCaliBean(vin, deviceType);
        if (argsBean == null) {
            // No insensible default is forced here because the explicit value is set right after.
            argsBean = new CalibrationBean();
        }
        argsBean.setInsensible(isInSensible);
        argsBean.setVin(vin);
        argsBean.setDeviceType(deviceType);
        saveCaliBean(vin, deviceType, argsBean);
    }

    /**
     * 获取是否可以响应泛化校准数据，无缓存时为true
     * 
     * @param vin
     *            vin
     * @param deviceType
     *            设备类型
     * @return 是否可以响应泛化校准数据
     */
    public boolean getInsensible(@NonNull String vin, @NonNull String deviceType) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        // True is returned both when no record exists and when there is no account id, since
        // getCaliBean yields null in either case.
        CalibrationBean caliBean = getCaliBean(vin, deviceType);
        if (caliBean == null) {
            return true;
        }
        return caliBean.isInsensible();
    }

    /**
     * 获取校准ID
     * 
     * @param vin
     *            vin
     * @param deviceType
     *            设备类型
     * @return byte[]校准id
     */
    @Nullable
    public byte[] getCaliID(@NonNull String vin, @NonNull String deviceType) {
        // Null when there is no account id, no record, or no ID cached through cacheCaliIDs.
        CalibrationBean caliBean = getCaliBean(vin, deviceType);
        if (caliBean != null) {
            return caliBean.getCaliID();
        }
        return null;
    }

    /**
     * 获取校准接口id
     * 
     * @param vin
     *            vin
     * @param deviceType
     *            设备类型
     * @return byte[] 校准接口id
     */
    @Nullable
    public byte[] getCaliInterfaceID(@NonNull String vin, @NonNull String deviceType) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        CalibrationBean caliBean = getCaliBean(vin, deviceType);
        if (caliBean != null) {
            return caliBean.getCaliInterfaceID();
        }
        return null;
    }

    /**
     * 查询档位信息
     * 
     * @param vin
     *            vin
     * @param vehicleId
     *            vehicleId
     * @param deviceType
     *            设备类型
     * @param callback
     *            查询结果回调
     */
    public void queryCaliGears(@NonNull String vin, long vehicleId, @NonNull String deviceType,
        @Nullable CalibrationCallback.QueryCaliGearCallback callback) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(vin) + " queryCaliGears deviceType:" + deviceType);
        DKLog.i(TAG, "accountId:" + DesensitizeUtil.desensitizeStr(getAccountId2()));
        // The avatar path needs a calibration ID cached through cacheCaliIDs; the other path needs
        // only the vehicle id.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            queryGearsByCaliId(vin, deviceType, callback);
        } else {
            findCaliGears2(vin, vehicleId, deviceType, callback);
        }
    }

    /**
     * 设置档位
     * 
     * @param vin
     *            vin
     * @param deviceType
     *            设备类型
     * @param caliDataValue
     *            校准的值
     * @param callback
     *            设置校准数据回调
     */
    public void setCaliGearData(@NonNull String vin, @NonNull String deviceType,
        @NonNull String caliDataValue, @Nullable CalibrationCallback.SetCaliDataCallback callback) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        Objects.requireNonNull(caliDataValue);
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(vin) + " setCaliGearData:" + DesensitizeUtil.desensitizeStr(caliDataValue));
        // The gear list is written only by handleGearsResponse, so queryCaliGears must have
        // succeeded earlier for this VIN and device type under the same account.
        CalibrationBean caliBean = getCaliBean(vin, deviceType);
        if ((caliBean == null) || (caliBean.getGearList() == null)) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(vin) + " no gear list, set cali gear fail");
            if (callback != null) {
                // Code 10202 is reported both for a missing list and for a value that matches no
                // gear.
                callback.onResult(false, 10202);
            }
            return;
        }
        // The first gear whose caliDataValue equals the argument exactly is chosen; e.g. with gear
        // values "A" and "B" and argument "B", the second gear is saved and later queryCaliData
        // calls return "B" without asking the server.
        for (QueryCaliGearsResp.Gear gear : caliBean.getGearList()) {
            if (caliDataValue.equals(gear.getCaliDataValue())) {
                caliBean.setGear(gear);
                saveCaliBean(vin, deviceType, caliBean);
                if (callback != null) {
                    callback.onResult(true, 0);
                }
                return;
            }
        }
        DKLog.e(TAG, DesensitizeUtil.desensitizeStr(vin) + " no match gear, set cali gear fail");
        if (callback != null) {
            callback.onResult(false, 10202);
        }
    }

    /**
     * 清除档位信息
     * 
     * @param vin
     *            vin
     * @param deviceType
     *            设备类型
     */
    public void clearCaliGearData(@NonNull String vin, @NonNull String deviceType) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(vin) + " clearCaliGearData deviceType:" + deviceType);
        // Only the selected gear is cleared; the gear list and stored calibration remain, so the
        // next queryCaliData goes back to the server.
        CalibrationBean caliBean = getCaliBean(vin, deviceType);
        if (caliBean != null) {
            caliBean.setGear(null);
            saveCaliBean(vin, deviceType, caliBean);
        }
    }

    /**
     * 缓存华为钱包的车辆校准对应的校准数据
     * 
     * @param vin
     *            vin
     * @param calibration
     *            校准数据
     */
    public void cacheHWWalletCaliBean(@NonNull String vin, @Nullable String calibration) {
        Objects.requireNonNull(vin);
        // These records use the fixed device type "PHONE_HW_WALLET_CAR_KEY", so the inner key is
        // the VIN followed by that string; getHWWalletCaliData reads the same record.
        CalibrationBean caliBean = getCaliBean(vin, "PHONE_HW_WALLET_CAR_KEY");
        if (caliBean == null) {
            caliBean = new CalibrationBean();
        }
        caliBean.setVin(vin);
        caliBean.setDeviceType("PHONE_HW_WALLET_CAR_KEY");
        // A null calibration overwrites any value stored before.
        caliBean.setCalibration(calibration);
        saveCaliBean(vin, "PHONE_HW_WALLET_CAR_KEY", caliBean);
    }

    /**
     * 获取华为钱包的车辆校准对应的校准数据
     * 
     * @param vin
     *            vin
     * @return 校准数据
     */
    @Nullable
    public String getHWWalletCaliData(@NonNull String vin) {
        Objects.requireNonNull(vin);
        CalibrationBean caliBean = getCaliBean(vin, "PHONE_HW_WALLET_CAR_KEY");
        if (caliBean != null) {
            return caliBean.getCalibration();
        }
        return null;
    }

    /**
     * 上传校准数据
     * 
     * @param vin
     *            vin
     * @param vehicleId
     *            vehicleId
     * @param deviceType
     *            设备类型
     * @param caliDataType
     *            钥匙id
     * @param caliData
     *            校准数据
     * @param insensible
     *            是否可以响应泛化
     * @param callback
     *            回调
     */
    public void updateCaliDataToHWWallet(@NonNull String vin, long vehicleId, @NonNull String deviceType,
        @Nullable String caliDataType, @Nullable String caliData, boolean insensible,
        @Nullable ICallback<Void, BasicError> callback) {
        // Nothing is cached here; the request goes straight to updateCaliData and its outcome
        // reaches only the caller's callback.
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(vin) + " updateCaliDataToHWWallet");
        UpdateCaliDataReq req = new UpdateCaliDataReq();
        // The user token is read from preferences under "accessToken"; an empty string is sent
        // when none is stored.
        req.setUserToken(EncryptedSharedPrefsHelper.getString("accessToken", ""));
        // caliDataType is sent as the key id of the request.
        req.setKeyId(caliDataType);
        req.setVin(vin);
        req.setCaliDataVal(caliData);
        req.setDevModel(DeviceUtils.getModel());
        req.setDevBrand(DeviceUtils.getBrand());
        req.setInsensible(insensible);
        DigitalKeyApiFactory.getDigitalKeyApi().updateCaliData(vehicleId, req, callback);
    }

    /**
     * Queries calibration by vehicle id with the device brand and model, then hands any outcome to
     * applyCaliResult so the callback always receives either fresh or cached data.
     */
    private void findCaliData2(@NonNull final CalibrationBean caliBean, @Nullable final CalibrationCallback.Callback callback) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(caliBean.getVin()) + " queryCaliData");
        FindCaliDataReq req = new FindCaliDataReq();
        req.setBrand(DeviceUtils.getBrand());
        req.setModel(DeviceUtils.getModel());
        DigitalKeyApiFactory.getDigitalKeyApi().findCaliData(caliBean.getVehicleId(), req, new ICallback<String, BasicError>() {
            @Override
            public void onBusinessError(BasicError error) {
                DKLog.e(TAG, DesensitizeUtil.desensitizeStr(caliBean.getVin()) + " cali onBusinessError " + error);
                // On this path business errors are also reported as event "5-2" with the error
                // code; network errors and the project-code path report no event.
                reportEvent(caliBean.getVin(), "5-2", String.valueOf(error.getCode()));
                // A null result makes applyCaliResult fall back to the cached calibration.
                applyCaliResult(caliBean, callback, null);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                DKLog.e(TAG, DesensitizeUtil.desensitizeStr(caliBean.getVin()) + " cali onNetworkError");
                applyCaliResult(caliBean, callback, null);
            }

            @Override
            public void onSuccess(String data) {
                DKLog.i(TAG, DesensitizeUtil.desensitizeStr(caliBean.getVin())
                    + " cali:" + DesensitizeUtil.desensitizeStr(data));
                applyCaliResult(caliBean, callback, data);
            }
        });
    }

    /**
     * Prefers the in-memory user info and falls back to the persisted "accountId"; returns an
     * empty string when neither is set, which every caller treats as no account.
     */
    private String getAccountId2() {
        String accountId = UserInfoCache.getInstance().getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            accountId = EncryptedSharedPrefsHelper.getString("accountId", "");
        }
        return accountId;
    }

    @Nullable
    private CalibrationBean getCaliBean(@NonNull String vin, @NonNull String deviceType) {
        String accountId = getAccountId2();
        if (TextUtils.isEmpty(accountId)) {
            DKLog.e(TAG, "ERROR: accountId is null, save calibration data cache fail");
            return null;
        }
        Map<String, CalibrationBean> account2CaliBeanMap = calibrationCache.get(accountId);
        if (account2CaliBeanMap == null) {
            return null;
        }
        // VIN and device type are joined with no separator, so different pairs that concatenate to
        // the same text share one record.
        return account2CaliBeanMap.get(vin + deviceType);
    }

    /**
     * The one writer of the cache: stores the bean under the current account and persists the
     * whole map; without an account id it logs and changes nothing.
     */
    private void saveCaliBean(@NonNull String vin, @NonNull String deviceType, @NonNull CalibrationBean bean) {
        String accountId = getAccountId2();
        DKLog.i(TAG, "accountId:" + DesensitizeUtil.desensitizeStr(accountId));
        if (TextUtils.isEmpty(accountId)) {
            DKLog.e(TAG, "ERROR: accountId is null, save calibration data cache fail");
            return;
        }
        // computeIfAbsent creates the account's inner map on its first write.
        calibrationCache.computeIfAbsent(accountId, s -> emptyMap(s))
            .put(vin + deviceType, bean);
        // The full cache, including other accounts' records, is serialized and stored on every
        // save, so the preference always matches memory after a successful call.
        EncryptedSharedPrefsHelper.putString("digital_key_calibration_key", new Gson().toJson(calibrationCache));
    }

    /**
     * Mapping function for computeIfAbsent; the key argument is ignored and a new empty map is
     * returned each time.
     */
    private static Map emptyMap(String key) {
        return new HashMap<String, CalibrationBean>();
    }

    /**
     * Resolves a vehicle's project code from its static info, substituting a default on a business
     * error, a network error or a missing code, so the callback only ever sees onSuccess.
     */
    private void fetchProjectCode(final long vehicleId, @Nullable final ICallback<String, BasicError> callback) {
        final String defaultTiptapProjectCode = "E8";
        final String defaultBingoProjectCode = "EH3";
        // The default depends on the environment; queryCaliData calls this only in the avatar
        // branch, so the first default is the one used there.
        String defaultProjectCode = IvcsConfig.getInstance().isEnvAvatar()
            ? defaultTiptapProjectCode : defaultBingoProjectCode;
        VehMngApiFactory.getVehMng().getVehicleStaticInfo(vehicleId, new ICallback<VehicleStaticInfo, BasicError>() {
            @Override
            public void onBusinessError(BasicError error) {
                DKLog.e(TAG, "project code onBusinessError " + error);
                if (callback != null) {
                    callback.onSuccess(defaultProjectCode);
                }
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                DKLog.e(TAG, "project code onNetworkError");
                if (callback != null) {
                    callback.onSuccess(defaultProjectCode);
                }
            }

            @Override
            public void onSuccess(VehicleStaticInfo vehicleStaticInfo) {
                if ((vehicleStaticInfo == null)
                    || (vehicleStaticInfo.getProjectCode() == null)) {
                    DKLog.i(TAG, "project code:null");
                    if (callback != null) {
                        callback.onSuccess(defaultProjectCode);
                    }
                } else {
                    // The project code itself is not logged, only that one was found.
                    DKLog.i(TAG, "project code:");
                    if (callback != null) {
                        callback.onSuccess(vehicleStaticInfo.getProjectCode());
                    }
                }
            }
        });
    }

    /**
     * Queries calibration by project code, device brand and model, adding the calibration ID when
     * cached, and routes every outcome through applyCaliResult.
     */
    private void queryCaliDataByProject(@NonNull final CalibrationBean caliBean, @Nullable final CalibrationCallback.Callback callback) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(caliBean.getVin()) + " queryCaliData");
        QueryCaliDataReq dataReq = new QueryCaliDataReq();
        dataReq.setProjectCode(caliBean.getProjectCode());
        dataReq.setBrand(DeviceUtils.getBrand());
        dataReq.setModel(DeviceUtils.getModel());
        // The calibration ID is sent as hex text produced by ByteUtils.byteArrToHex.
        if (caliBean.getCaliID() != null) {
            dataReq.setCaliDataId(ByteUtils.byteArrToHex(caliBean.getCaliID()));
        }
        DigitalKeyApiFactory.getDigitalKeyApi().queryCaliData(caliBean.getVehicleId(), dataReq, new ICallback<String, BasicError>() {
            @Override
            public void onBusinessError(BasicError error) {
                DKLog.e(TAG, DesensitizeUtil.desensitizeStr(caliBean.getVin()) + " cali onBusinessError " + error);
                applyCaliResult(caliBean, callback, null);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                DKLog.e(TAG, DesensitizeUtil.desensitizeStr(caliBean.getVin()) + " cali onNetworkError");
                applyCaliResult(caliBean, callback, null);
            }

            @Override
            public void onSuccess(String data) {
                DKLog.i(TAG, DesensitizeUtil.desensitizeStr(caliBean.getVin())
                    + " cali:" + DesensitizeUtil.desensitizeStr(data));
                applyCaliResult(caliBean, callback, data);
            }
        });
    }

    /**
     * A non-null result, even an empty string, is stored on the bean, saved and passed on; a null
     * result rereads the stored record and passes its calibration, which is itself null when
     * nothing was ever cached.
     */
    private void applyCaliResult(@NonNull CalibrationBean caliBean, @Nullable CalibrationCallback.Callback callback, @Nullable String cali) {
        if (cali != null) {
            caliBean.setCalibration(cali);
            saveCaliBean(caliBean.getVin(), caliBean.getDeviceType(), caliBean);
            if (callback != null) {
                callback.onResult(cali);
            }
        } else {
            // The record is read back by the bean's vin and deviceType, which queryCaliData set
            // before the request.
            CalibrationBean cacheBean = getCaliBean(caliBean.getVin(), caliBean.getDeviceType());
            String cache = null;
            if (cacheBean != null) {
                cache = cacheBean.getCalibration();
            }
            if (callback != null) {
                callback.onResult(cache);
            }
        }
    }

    /**
     * Fetches gears for the calibration ID cached by cacheCaliIDs, failing with 10201 before any
     * request when no record or ID exists.
     */
    private void queryGearsByCaliId(@NonNull final String vin, @NonNull final String deviceType, @Nullable final CalibrationCallback.QueryCaliGearCallback callback) {
        CalibrationBean cache = getCaliBean(vin, deviceType);
        if ((cache == null)
            || (cache.getCaliID() == null)) {
            DKLog.e(TAG, "no cali id, can not query gears");
            if (callback != null) {
                callback.onError(10201, "no cali id, please connect ble first");
            }
            return;
        }

        // The vehicle id comes from the cached record rather than from the caller, so it is
        // whatever an earlier queryCaliData or findCaliGears2 stored.
        DigitalKeyApiFactory.getDigitalKeyApi().queryCaliGears(cache.getVehicleId(),
            ByteUtils.byteArrToHex(cache.getCaliID()), new ICallback<QueryCaliGearsResp, BasicError>() {
                @Override
                public void onSuccess(QueryCaliGearsResp data) {
                    handleGearsResponse(vin, deviceType, cache, callback, data);
                }

                @Override
                public void onBusinessError(BasicError error) {
                    DKLog.e(TAG, DesensitizeUtil.desensitizeStr(vin) + " cali onBusinessError " + error);
                    if (callback != null) {
                        // A null business error is mapped to code 204 with an empty message, the
                        // same code handleGearsResponse uses for an empty response.
                        if (error == null) {
                            callback.onError(204, "");
                        } else {
                            callback.onError(error.getCode(), error.getMsg());
                        }
                    }
                }

                @Override
                public void onNetworkError(Throwable throwable) {
                    DKLog.e(TAG, DesensitizeUtil.desensitizeStr(vin) + " cali onNetworkError");
                    if (callback != null) {
                        // Network failures are reported as code 400 with a fixed message.
                        callback.onError(400, "query gear network error");
                    }
                }
            });
    }

    /**
     * Creates or updates the record with the given vehicle id before requesting gears by vehicle,
     * so that (with an account id) handleGearsResponse has a stored record to attach the list to.
     */
    private void findCaliGears2(@NonNull final String vin, long vehicleId, @NonNull String deviceType,
        @Nullable CalibrationCallback.QueryCaliGearCallback callback) {
        CalibrationBean caliBean = getCaliBean(vin, deviceType);
        if (caliBean == null) {
            caliBean = new CalibrationBean();
            caliBean.setInsensible(true);
        }
        caliBean.setVin(vin);
        caliBean.setVehicleId(vehicleId);
        caliBean.setDeviceType(deviceType);
        saveCaliBean(vin, deviceType, caliBean);
        final CalibrationBean cache2 = caliBean;
        DigitalKeyApiFactory.getDigitalKeyApi().findCaliGears(cache2.getVehicleId(), new ICallback<QueryCaliGearsResp, BasicError>() {
            @Override
            public void onSuccess(QueryCaliGearsResp data) {
                handleGearsResponse(vin, deviceType, cache2, callback, data);
            }

            @Override
            public void onBusinessError(BasicError error) {
                DKLog.e(TAG, DesensitizeUtil.desensitizeStr(vin) + " cali onBusinessError " + error);
                if (callback != null) {
                    // Same error mapping as queryGearsByCaliId: 204 for a null error, otherwise
                    // the server's code and message.
                    if (error == null) {
                        callback.onError(204, "");
                    } else {
                        callback.onError(error.getCode(), error.getMsg());
                    }
                }
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                DKLog.e(TAG, DesensitizeUtil.desensitizeStr(vin) + " cali onNetworkError");
                if (callback != null) {
                    callback.onError(400, "query gear network error");
                }
            }
        });
    }

    /**
     * Shared success handler of both gear queries: a response without a list becomes error 204,
     * otherwise the list replaces the cached one and is returned.
     */
    private void handleGearsResponse(@NonNull String vin, @NonNull String deviceType, CalibrationBean caliBean,
        @Nullable CalibrationCallback.QueryCaliGearCallback callback, QueryCaliGearsResp data) {
        if ((data == null) || (data.getGearsDataList() == null)) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(vin) + " query cali gears:null");
            if (callback != null) {
                callback.onError(204, "");
            }
        } else {
            DKLog.i(TAG, DesensitizeUtil.desensitizeStr(vin) + " query cali gears:"
                + DesensitizeUtil.desensitizeStr(new Gson().toJson(data)));
            // The previously selected gear is left as is, even if the new list no longer contains
            // its value.
            caliBean.setGearList(data.getGearsDataList());
            saveCaliBean(vin, deviceType, caliBean);
            if (callback != null) {
                callback.onResponse(caliBean.getGearList());
            }
        }
    }

    /**
     * Queues a digital key event for the VIN with the given event id and result through
     * EventReporter.
     */
    private void reportEvent(String vin, String eventID, String result) {
        HiEventReportBean.HiEventDataBean eventDataBean = new HiEventReportBean.HiEventDataBean();
        eventDataBean.setDkeyEventId(eventID);
        eventDataBean.setDkeyEventResult(result);
        EventReporter.getInstance().addEvent(vin, eventDataBean);
    }
}
