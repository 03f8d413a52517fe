/*
 * Builds signed remote-control request messages and drives the per-vehicle certificate application
 * that those signatures depend on. A certificate is applied for either directly or, where
 * isSmsVerifyRequired is true, only after verifySmsAndApplyCert has traded an SMS code for a token
 * that smsCertApplier sends along. Both paths resolve the vehicle from UserInfoCache, take
 * RemoteAbilitiesManager's apply guard on a pool thread, generate a keystore key pair and hand off
 * to CertificateManager.requestCert. Message builders stamp the protect data, attach the stored
 * certificate pair when asked, serialize it to JSON and sign that exact string with the same
 * keystore alias. init registers a vehicle-list listener that prunes certificates and abilities of
 * vehicles that disappear, and release wipes them all.
 */
package com.huawei.business.remotecontrol.protect;

import app.net.callback.PageTransactionUtils;
import android.util.Base64;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.HttpUtil;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.CheckProtectSmsReq;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;
import com.huawei.business.remotecontrol.protect.bean.ProtectCertReq;
import com.huawei.business.remotecontrol.protect.bean.ProtectDataBean;
import com.huawei.business.remotecontrol.protect.rsp.CertificateInfoResp;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.core.base.utils.SHAUtil;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper;


import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class RemoteProtectManager {
    public static final int DEFAULT_VALUE = 0;
    private static final Object LOCK = new Object();
    private static volatile RemoteProtectManager instance;

    // 各环境下记录的车辆ID列表
    private final Map<String, List<Long>> vehicleIdsByEnv = new HashMap<>();
    // 车辆列表监听
    private UserInfoCache.IVehicleListChangeListener vehicleListListener;
    /**
     * Written only by verifySmsAndApplyCert on success; smsCertApplier reads it at the moment the
     * request is sent, not when the applier is created.
     */
    private String verifyToken; // 校验短信接口返回的token,申请证书接口需带此入参
    /**
     * Sends the certificate request with no SMS token; whether V1 or V2 is used is decided by
     * whoever calls the applier.
     */
    private final CertificateManager.CertApplier directCertApplier = new CertificateManager.CertApplier() {
        @Override
        public void applyCertV1(long curVehicleIndex, ProtectCertReq protectCertReq, ICallback<CertificateInfoResp, BasicError> callback) {
            ApiFactory.getRemoteCtrlMng().applyCertificate(curVehicleIndex, protectCertReq, callback);
        }

        @Override
        public void applyCertV2(long curVehicleIndex, ProtectCertReq protectCertReq, ICallback<CertificateInfoResp, BasicError> callback) {
            ApiFactory.getRemoteCtrlMng().applyCertificateV2(curVehicleIndex, protectCertReq, callback);
        }
    };

    /**
     * Same requests as directCertApplier, plus the token from the last successful SMS check.
     */
    private final CertificateManager.CertApplier smsCertApplier = new CertificateManager.CertApplier() {
        @Override
        public void applyCertV1(long curVehicleIndex, ProtectCertReq protectCertReq, ICallback<CertificateInfoResp, BasicError> callback) {
            ApiFactory.getRemoteCtrlMng().applyCertificateSmsVerify(curVehicleIndex, verifyToken, protectCertReq, callback);
        }

        @Override
        public void applyCertV2(long curVehicleIndex, ProtectCertReq protectCertReq, ICallback<CertificateInfoResp, BasicError> callback) {
            ApiFactory.getRemoteCtrlMng().applyCertificateSmsVerifyV2(curVehicleIndex, verifyToken, protectCertReq, callback);
        }
    };

    private RemoteProtectManager() {
    }

    /**
     * Static bridges used from the anonymous callbacks; each only forwards to the instance member
     * or private static method of the same purpose.
     */
    public static String getVerifyToken(RemoteProtectManager remoteProtectManager) {
        return remoteProtectManager.verifyToken;
    }

    public static void cleanupRemovedVehicle(List list, CertificateManager ceMgr, Long vehicleId) {
        doCleanupRemovedVehicle(list, ceMgr, vehicleId);
    }

    public static void clearCertsForList(CertificateManager ceMgr, String env, List certVehicleForEnv) {
        clearCerts(ceMgr, env, certVehicleForEnv);
    }

    public static RemoteProtectManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RemoteProtectManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化方法，注册车辆数据变更的监听器，并在变更后，更新本地车辆证书与远控能力
     */
    public void init() {
        // The listener object is created once and reused, so every init call passes the same
        // reference to registerVehicleListChangeListener.
        if (vehicleListListener == null) {
            this.vehicleListListener = this::onVehicleListChanged;
        }
        UserInfoCache.getInstance().registerVehicleListChangeListener(this.vehicleListListener);
    }

    public static String setVerifyToken(RemoteProtectManager remoteProtectManager, String data) {
        remoteProtectManager.verifyToken = data;
        return data;
    }

    public static CertificateManager.CertApplier getSmsCertApplier(RemoteProtectManager remoteProtectManager) {
        return remoteProtectManager.smsCertApplier;
    }

    /**
     * 当车辆列表变化时的回调处理方法。比对前面的和后面的车辆，删除前面有后面没有的车辆证书
     */
    private void onVehicleListChanged() {
        // 获取车辆ID列表
        List<Long> vehicleIds = UserInfoCache.getInstance().getVehicles().stream().map(Vehicle::getVehicleId)
            .collect(Collectors.toList());
        // putIfAbsent returns the previous list for this environment, or null on the first change;
        // a first change only records the ids and prunes nothing.
        List<Long> existingList =
            vehicleIdsByEnv.putIfAbsent(IvcsConfig.getInstance().getEnvType() + HttpUtil.getEnv().name(), vehicleIds);
        if (existingList != null) {
            CertificateManager ceMgr = new CertificateManager();
            // Example: previous ids [1, 2, 3] and new ids [2, 3, 4]; only vehicle 1 is missing
            // from the new list, so only its ability and certificate are removed.
            existingList.forEach(vid -> cleanupRemovedVehicle(vehicleIds, ceMgr, vid));
        }
        // Needed because putIfAbsent leaves an existing entry in place; this replaces the old list
        // with the current one.
        vehicleIdsByEnv.put(IvcsConfig.getInstance().getEnvType() + HttpUtil.getEnv().name(), vehicleIds);

        // 加载远控协议能力
        RemoteAbilitiesManager.getInstance().loadCurrentVehicleAbility(null);
    }

    /**
     * clearCerts also empties each stored list in place before the map itself is cleared, and the
     * abilities are cleared first.
     */
    public void release() {
        RemoteAbilitiesManager.getInstance().clearAll();
        CertificateManager ceMgr = new CertificateManager();
        vehicleIdsByEnv.forEach((k, v) -> clearCerts(ceMgr, k, v));
        vehicleIdsByEnv.clear();
    }

    public static void execApplyCertFor(RemoteProtectManager remoteProtectManager, long vehicleId, CertificateManager.CertApplier certApplier, ICallback<Void, BasicError> callback) {
        remoteProtectManager.execApplyCertAction(vehicleId, certApplier, callback);
    }

    public static void handleExistVehicleFor(RemoteProtectManager remoteProtectManager, long vehicleId, CertificateManager.CertApplier certApplier, ICallback<Void, BasicError> callback) {
        remoteProtectManager.handleExistVehicle(vehicleId, certApplier, callback);
    }

    /**
     * 执行申请证书操作
     *
     * @param vehicleId   车辆id
     * @param certApplier 证书申请器，负责具体的证书申请操作
     * @param callback    回调接口，用于处理申请结果
     */
    private void execApplyCertAction(long vehicleId, CertificateManager.CertApplier certApplier,
        ICallback<Void, BasicError> callback) {
        BaseLogHelper.getInstance().i("RemoteProtectManager", "[execApplyCertAction]");
        Vehicle curVehicle = findVehicle(vehicleId);

        // A vehicle already in the cached list goes straight to key generation; otherwise the
        // vehicle list is fetched from the server first.
        if (!UserInfoCache.getInstance().getVehicles().isEmpty() && curVehicle != null) {
            BaseLogHelper.getInstance().i("RemoteProtectManager", "[execApplyCertAction] curVehicle is exist.");
            handleExistVehicle(vehicleId, certApplier, callback);
        } else {
            BaseLogHelper.getInstance().i("RemoteProtectManager",
                "[execApplyCertAction] vehicle list is empty or curVehicle is null, start getting new vehicle list.");
            // On success the vehicle is looked up again in UserInfoCache rather than in result; if
            // it is still not found there, handleExistVehicle reports error -1.
            VehMngApiFactory.getVehMng().getVehicles(new ICallback<List<Vehicle>, BasicError>() {
                @Override
                public void onSuccess(List<Vehicle> result) {
                    handleExistVehicleFor(RemoteProtectManager.this, vehicleId, certApplier, callback);
                }

                @Override
                public void onBusinessError(BasicError error) {
                    if (callback != null) {
                        callback.onBusinessError(error);
                    }
                }

                @Override
                public void onNetworkError(Throwable t) {
                    if (callback != null) {
                        callback.onNetworkError(t);
                    }
                }
            });
        }
    }

    /**
     * Unlike applyCertWithSmsCheck, this path never checks isSmsVerifyRequired. An existing local
     * certificate short-circuits to success.
     */
    public void applyCertDirect(long vehicleId, ICallback<Void, BasicError> callback) {
        CertificateManager certificateManager = new CertificateManager();
        boolean hasCert = certificateManager.hasCertificate(vehicleId);
        if (!hasCert) {
            execApplyCertAction(vehicleId, directCertApplier, callback);
        } else {
            BaseLogHelper.getInstance().i("RemoteProtectManager", "[applyCertificate]Local certificate already exists.");
            if (callback != null) {
                callback.onSuccess(null);
            }
        }
    }

    public void applyCert(long vehicleId) {
        applyCertWithSmsCheck(vehicleId, null);
    }

    /**
     * Three outcomes: a certificate exists, so success; none exists and SMS is required, so error
     * 11000; none exists and no SMS is required, so a direct application. With a null callback, as
     * from applyCert, the SMS-required case does nothing at all.
     */
    public void applyCertWithSmsCheck(long vehicleId, ICallback<Void, BasicError> callback) {
        CertificateManager certificateManager = new CertificateManager();
        boolean hasCert = certificateManager.hasCertificate(vehicleId);
        if (!hasCert) {
            if (isSmsVerifyRequired()) {
                if (callback != null) {
                    // The message tells the caller that an SMS code is needed;
                    // verifySmsAndApplyCert is the path that supplies one and then applies with
                    // the token.
                    PageTransactionUtils.notifyBusinessError(11000, "need verify sms.", callback);
                }
            } else {
                execApplyCertAction(vehicleId, directCertApplier, callback);
            }
        } else {
            BaseLogHelper.getInstance().i("RemoteProtectManager", "[applyCertificate]Local certificate already exists.");
            if (callback != null) {
                callback.onSuccess(null);
            }
        }
    }

    private static boolean isSameVehicle(long vehicleId, Vehicle vehicle) {
        return vehicle.getVehicleId() == vehicleId;
    }

    private void handleExistVehicle(long vehicleId, CertificateManager.CertApplier certApplier,
        ICallback<Void, BasicError> callback) {
        Vehicle curVehicle = findVehicle(vehicleId);
        if (curVehicle == null) {
            BaseLogHelper.getInstance().e("RemoteProtectManager", "[handleExistVehicle]:curVehicle is null.");
            if (callback != null) {
                PageTransactionUtils.notifyBusinessError(-1, "curVehicle is null", callback);
            }
            return;
        }
        // Key generation and the certificate request run on a ThreadPool thread, so the callback
        // is not invoked on the caller's thread by this path.
        ThreadPool.getInstance().execute(() -> createCertificate(vehicleId, callback, curVehicle, certApplier));
    }

    private Vehicle findVehicle(long vehicleId) {
        return UserInfoCache.getInstance()
            .getVehicles()
            .stream()
            .filter(vehicle -> isSameVehicle(vehicleId, vehicle))
            .findFirst()
            .orElse(null);
    }

    public void verifySmsAndApplyCert(long vehicleId, String smsCode, ICallback<Void, BasicError> callback) {
        BaseLogHelper.getInstance().i("RemoteProtectManager", "[verifySmsAndApplyCert]start verify sms");
        CheckProtectSmsReq buildSmsCode = new CheckProtectSmsReq();
        buildSmsCode.setSmsCode(smsCode);
        // The token is stored before the application starts so that smsCertApplier, reading the
        // field at send time, uses the token from this check.
        ApiFactory.getRemoteCtrlMng().checkProtectSms(vehicleId, buildSmsCode, new ICallback<String, BasicError>() {
            @Override
            public void onSuccess(String result) {
                setVerifyToken(RemoteProtectManager.this, result);
                execApplyCertFor(RemoteProtectManager.this, vehicleId, getSmsCertApplier(RemoteProtectManager.this), callback);
            }

            @Override
            public void onBusinessError(BasicError error) {
                if (callback != null) {
                    callback.onBusinessError(error);
                }
            }

            @Override
            public void onNetworkError(Throwable t) {
                if (callback != null) {
                    callback.onNetworkError(t);
                }
            }
        });
    }

    public boolean isProtect() {
        return IvcsConfig.getInstance().isProtect();
    }

    /**
     * 判断是否具备发特定msgType远控的能力
     *
     * @param vehicleId 车辆id
     * @param msgType   远控指令类型
     * @return 该远控指令类型是否具备
     */
    public boolean isMsgTypeSupported(long vehicleId, String msgType) {
        return RemoteAbilitiesManager.getInstance().getSupportedMsgTypes(vehicleId).contains(msgType);
    }

    public boolean isSmsVerifyRequired() {
        // Any single flag being true is enough to require SMS verification.
        return IvcsConfig.getInstance().isEnvX1() || IvcsConfig.getInstance().isEnvX2()
            || IvcsConfig.getInstance().isEnvX4() || IvcsConfig.getInstance().isEnvX6()
            || IvcsConfig.getInstance().isAppGac() || IvcsConfig.getInstance().isAppMHero()
            || IvcsConfig.getInstance().isAppSeresOverseas();
    }

    // 创建证书
    private static void createCertificate(long vehicleId, ICallback<Void, BasicError> callback, Vehicle vehicle,
        CertificateManager.CertApplier certApplier) {
        // The guard is per vehicle: a second application for the same vehicle, started while one
        // is in progress, fails at once with error -1 instead of generating another key pair.
        if (!RemoteAbilitiesManager.getInstance().applyGuard.tryAcquire(vehicleId)) {
            BaseLogHelper.getInstance().w("RemoteProtectManager", "[createCertificate]:Updating RC ability and certificate");
            if (callback != null) {
                PageTransactionUtils.notifyBusinessError(-1, "Updating RC ability and certificate", callback);
            }
            return;
        }
        BaseLogHelper.getInstance().i("RemoteProtectManager", "[applyCertificate]Local certificate is not exist,start applying.");
        String keyAlias = CertificateManager.getKeyAlias(vehicle.getVehicleId());
        // The alias comes from the vehicle id, and the build methods sign with
        // CertificateManager.getKeyAlias(vehicleId), so requests are signed with this same key.
        KeyPair keyPair = AndroidKeyStoreHelper.getInstance().generateKeyPair(keyAlias);
        if (keyPair == null) {
            BaseLogHelper.getInstance().e("RemoteProtectManager", "[createBase64CSR]:KeyPair is null.");
            if (callback != null) {
                PageTransactionUtils.notifyBusinessError(-1, "KeyPair is null", callback);
            }
            // The guard is released here because the request is never sent; otherwise every later
            // application for this vehicle would be refused.
            RemoteAbilitiesManager.getInstance().applyGuard.release(vehicleId);
            return;
        }
        String subjectString = CertificateManager.buildCsrSubject(vehicle.getVin());
        // 申请证书
        new CertificateManager().requestCert(vehicle.getVehicleId(), vehicle.getVin(), keyPair, subjectString,
            certApplier, RemoteAbilitiesManager.getInstance().applyGuard, callback);
    }

    /**
     * 构建远控请求报文<br>
     * 保护data类要给自己组装与后台定义的协议字段
     *
     * @param vehicleId 车辆id
     * @param msgType   远控指令名称<br>
     *                  可以使用{@link RemoteCtrlType}取值，也可以自定义传入<br>
     * @param data      保护data类
     * @return 远控保护请求报文
     */
    public ProjectCtrlReqBean<BaseDataBean> buildRemoteControlData(long vehicleId, String msgType, BaseDataBean data) {
        // autoApplyCert is the inverse of the stored certificate state: a stored state of false
        // makes the builder look up the certificate pair and apply again if it is missing.
        return buildSignedRemoteControlData(vehicleId, msgType, !new CertificateManager().getCertState(vehicleId), data);
    }

    /**
     * 构建远控请求报文，入参data会赋值给Data
     *
     * @param vehicleId    车辆id
     * @param msgType      模块类型 可传DOOR_CTL，WINDOWS_CTL，LIGHT_HORN_CTL，VEHICLE_START
     * @param autoApplyCert 是否自动申请证书，true：自动申请证书，false不申请证书
     * @param data         自定义入参类
     * @return 保护请求返回参数，data是json类型入参，其余为保护公共入参
     */
    public ProjectCtrlReqBean<BaseDataBean> buildSignedRemoteControlData(long vehicleId, String msgType, boolean autoApplyCert, BaseDataBean data) {
        ProjectCtrlReqBean<BaseDataBean> remoteControlData = new ProjectCtrlReqBean<>();
        remoteControlData.protectData = new ProtectDataBean<>();
        // 公共入参
        remoteControlData.protectData.alg = 1;
        remoteControlData.protectData.dataTimestamp = Calendar.getInstance().getTimeInMillis();
        remoteControlData.protectData.msgType = msgType;
        remoteControlData.protectData.data = data;
        // 证书入参 用户ID和手机ID的哈希值
        remoteControlData.protectData.index =
            SHAUtil.getSHA256(EncryptedSharedPrefsHelper.getString("accountId", "") + DeviceIdHelper.getDeviceId());

        CertificateManager certificateManager = new CertificateManager();
        // 需要自动申请证书时，尝试申请证书
        if (autoApplyCert) {
            Pair<String, String> certPair = certificateManager.getCertPair(vehicleId);
            // applyCert only starts an asynchronous application, so this message is still built
            // and signed, but without terminalCERT and subCA.
            if (certPair == null) {
                // 若获取证书异常，则认为该远程协议能力异常，删掉异常数据，重新申请证书
                certificateManager.clearCert(vehicleId);
                applyCert(vehicleId);
            } else {
                remoteControlData.protectData.terminalCERT = certPair.first;
                remoteControlData.protectData.subCA = certPair.second;
            }
        }

        // 签名
        String keyAlias = CertificateManager.getKeyAlias(vehicleId);
        // HTML escaping is disabled so characters such as <, > and & stay literal. protectDataStr
        // is the exact string whose UTF-8 bytes are signed next, so a verifier must check the
        // signature against this string rather than re-serialize protectData.
        remoteControlData.protectDataStr =
            new GsonBuilder().disableHtmlEscaping().create().toJson(remoteControlData.protectData);

        byte[] signedData = AndroidKeyStoreHelper.getInstance()
            .signData(keyAlias, remoteControlData.protectDataStr.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the Base64 signature on one line. If signing fails, the certificate is
        // revoked and null is returned, so callers must handle a null message.
        if (signedData != null) {
            remoteControlData.signInfo = Base64.encodeToString(signedData, Base64.NO_WRAP);
        } else {
            BaseLogHelper.getInstance().e("RemoteProtectManager", "[getRemoteControlData]:signedData is null.");
            certificateManager.revokeCert(vehicleId);
            return null;
        }
        return remoteControlData;
    }

    /**
     * 构建远控请求报文，完全自定义DATA内部参数，可以为空，报文预留出自定义Map，入参Map都会赋值给Data
     *
     * @param vehicleId    车辆id
     * @param msgType      模块类型 可传DOOR_CTL，WINDOWS_CTL，LIGHT_HORN_CTL，VEHICLE_START
     * @param autoApplyCert 是否自动申请证书，true：自动申请证书，false不申请证书
     * @param data         自定义入参Map
     * @return 保护请求返回参数，data是json类型入参，其余为保护公共入参
     */
    public Map<String, Object> buildSignedRemoteControlMap(long vehicleId, String msgType, boolean autoApplyCert, Map<String, Object> data) {
        Map<String, Object> remoteControlMap = new HashMap<>();
        // 公共入参
        Map<String, Object> protectDataMap = new HashMap<>();
        protectDataMap.put("alg", 1);
        // Unlike the bean variant, dataTimestamp is put in as a decimal string here.
        protectDataMap.put("dataTimestamp", String.valueOf(Calendar.getInstance().getTimeInMillis()));
        protectDataMap.put("msgType", msgType);
        protectDataMap.put("data", data);
        // 证书入参 用户ID和手机ID的哈希值
        protectDataMap.put("index",
            SHAUtil.getSHA256(EncryptedSharedPrefsHelper.getString("accountId", "") + DeviceIdHelper.getDeviceId()));

        CertificateManager certificateManager = new CertificateManager();
        // 需要自动申请证书时，尝试申请证书
        if (autoApplyCert) {
            Pair<String, String> certPair = certificateManager.getCertPair(vehicleId);
            if (certPair == null) {
                // 若获取证书异常，则认为该远程协议能力异常，删掉异常数据，重新申请证书
                certificateManager.clearCert(vehicleId);
                applyCert(vehicleId);
            } else {
                protectDataMap.put("terminalCERT", certPair.first);
                protectDataMap.put("subCA", certPair.second);
            }
        }
        remoteControlMap.put("protectData", protectDataMap);

        // 签名
        String keyAlias = CertificateManager.getKeyAlias(vehicleId);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // The map is serialized once to store protectDataStr and again below for signing;
        // protectDataMap is not changed between the two calls.
        remoteControlMap.put("protectDataStr", gson.toJson(protectDataMap));

        byte[] signedData = AndroidKeyStoreHelper.getInstance()
            .signData(keyAlias, gson.toJson(protectDataMap).getBytes(StandardCharsets.UTF_8));
        if (signedData != null) {
            remoteControlMap.put("signInfo", Base64.encodeToString(signedData, Base64.NO_WRAP));
        } else {
            BaseLogHelper.getInstance().e("RemoteProtectManager", "[getRemoteControlData]:signedData is null.");
            certificateManager.revokeCert(vehicleId);
            return null;
        }

        return remoteControlMap;
    }

    /**
     * Writes the state only when it differs from the stored one, so setting an unchanged state
     * costs just a read.
     */
    public void updateCertState(long vehicleIndex, boolean state) {
        CertificateManager certificateManager = new CertificateManager();
        boolean certState = certificateManager.getCertState(vehicleIndex);
        if (certState != state) {
            certificateManager.setCertState(vehicleIndex, state);
        }
    }

    /**
     * The raw list is searched with equals, so a Long vehicle id matches by value; a vehicle still
     * present is left alone.
     */
    private static void doCleanupRemovedVehicle(List list, CertificateManager ceMgr, Long vid) {
        if (!list.contains(vid)) {
            RemoteAbilitiesManager.getInstance().removeAbility(vid);
            ceMgr.clearCert(vid);
        }
    }

    private static void clearCerts(CertificateManager ceMgr, String env, List<Long> certVehicleForEnv) {
        // 清空车辆证书
        if (certVehicleForEnv != null) {
            // The list is emptied in place after its certificates are cleared, so the same list
            // object held in vehicleIdsByEnv also becomes empty.
            certVehicleForEnv.forEach(ceMgr::clearCert);
            certVehicleForEnv.clear();
        }
    }

    /**
     * Each constant wraps the msgType string the builders put in protectData; getRcType returns
     * that string.
     */
    public enum RemoteCtrlType {
        RC_DOOR("DOOR_CTL"), // 车门控制
        RC_WINDOWS("WINDOWS_CTL"), // 车窗控制
        RC_LIGHT_HORN("LIGHT_HORN_CTL"), // 鸣笛闪灯控制
        RC_VEHICLE_START("VEHICLE_START"), // 车辆启动
        RC_HVAC_SC("HVAC_SC_CTL"), // Hvac场景控制
        RC_UDS_AUTHORIZE("REMOTE_UDS_AUTHORIZE"); // 唤醒KEY鉴权

        private String rcType;

        RemoteCtrlType(String type) {
            this.rcType = type;
        }

        public String getRcType() {
            return this.rcType;
        }
    }
}
