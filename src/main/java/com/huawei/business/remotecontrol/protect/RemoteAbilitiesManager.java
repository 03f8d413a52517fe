/*
 * Keeps each vehicle's remote-protect ability response in an in-memory map, backed by encrypted
 * shared preferences keyed by the vehicle id as a string. It also tracks per-vehicle flags that
 * stop two certificate applications for the same vehicle from running at once.
 * loadRemoteProtectAbility fetches from the server, then fills the map, persists the response and
 * posts an "ability_change_action" intent on the LiveDataBus. ensureAbilityLoaded and
 * getSupportedMsgTypes read memory first and fall back to storage. One shared instance is reached
 * through getInstance, and applyGuard hands the flag logic to CertificateManager.
 */
package com.huawei.business.remotecontrol.protect;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.protect.rsp.AbilityBeanResp;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class RemoteAbilitiesManager {
    private static final Object LOCK = new Object();
    private static volatile RemoteAbilitiesManager instance;
    /**
     * Ability responses by vehicle id. ensureAbilityLoaded can store a null here when storage has
     * nothing, and a later get treats that null entry the same as a missing one.
     */
    private final Map<Long, AbilityBeanResp> abilityCache = new HashMap<>();
    // 用于管理每个车辆的申请状态
    ConcurrentHashMap<Long, AtomicBoolean> applyingFlags = new ConcurrentHashMap<>();
    /**
     * Adapter that lets CertificateManager take and give back the per-vehicle flag; after a
     * tryAcquire returns true, every further tryAcquire for that vehicle returns false until
     * release runs.
     */
    public final CertificateManager.ApplyGuard applyGuard = new CertificateManager.ApplyGuard() {
        @Override
        public boolean tryAcquire(long curVehicleIndex) {
            return tryStartApply(curVehicleIndex);
        }

        @Override
        public void release(long curVehicleIndex) {
            releaseApplyFlag(curVehicleIndex);
        }
    };

    private RemoteAbilitiesManager() {
    }

    public static Map getAbilityCache(RemoteAbilitiesManager remoteAbilitiesManager) {
        return remoteAbilitiesManager.abilityCache;
    }

    public static AtomicBoolean getApplyFlag(Long v) {
        return createApplyFlag(v);
    }

    public static void storeAbility(RemoteAbilitiesManager remoteAbilitiesManager, long vehicleId, AbilityBeanResp data) {
        remoteAbilitiesManager.persistAbility(vehicleId, data);
    }

    /**
     * Only a flag that is currently true is reset. An unknown vehicle, or a flag that is already
     * false, is left untouched, so a repeated release or a release after clearAll does nothing.
     */
    public void releaseApplyFlag(long curVehicleIndex) {
        if (applyingFlags.containsKey(curVehicleIndex)) {
            applyingFlags.get(curVehicleIndex).compareAndSet(true, false);
        }
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible, and the
     * second null check stops two threads that pass the first check from each creating one.
     */
    public static RemoteAbilitiesManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RemoteAbilitiesManager();
                }
            }
        }
        return instance;
    }

    public void loadRemoteProtectAbility(long vehicleId, ICallback<Void, BasicError> callback) {
        ApiFactory.getRemoteCtrlMng().isSupportRCProtect(vehicleId, new ICallback<AbilityBeanResp, BasicError>() {
            @Override
            public void onSuccess(AbilityBeanResp result) {
                onAbilityLoaded(result);
            }

            // A null response leaves cache and storage untouched, yet the caller is still told
            // success, so success does not mean an ability is now known.
            public void onAbilityLoaded(AbilityBeanResp resp) {
                BaseLogHelper.getInstance().e("RemoteAbilitiesManager",
                    "[loadRemoteProtectAbility] success " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
                if (resp != null) {
                    // The map is filled before the broadcast, so listeners that read the cache on
                    // the intent see the new value.
                    getAbilityCache(RemoteAbilitiesManager.this).put(vehicleId, resp);
                    storeAbility(RemoteAbilitiesManager.this, vehicleId, resp);
                    // 发送远控能力变化广播
                    LiveDataBus.getInstance().postValue(new Intent("ability_change_action"));
                }
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                BaseLogHelper.getInstance().e("RemoteAbilitiesManager",
                    "[loadRemoteProtectAbility] error " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
                if (basicError != null) {
                    BaseLogHelper.getInstance().e("RemoteAbilitiesManager", new Gson().toJson(basicError));
                }
                if (callback != null) {
                    callback.onBusinessError(basicError);
                }
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                BaseLogHelper.getInstance().e("RemoteAbilitiesManager", "[loadRemoteProtectAbility] onNetworkError");
                if (callback != null) {
                    callback.onNetworkError(throwable);
                }
            }
        });
    }

    /**
     * Clears memory only; persisted abilities stay and are reloaded from storage on the next
     * lookup.
     */
    public void clearAll() {
        applyingFlags.clear();
        abilityCache.clear();
    }

    /**
     * Lookup order is memory, then storage, then network. The callback gets success immediately on
     * a local hit; otherwise it is completed by loadRemoteProtectAbility.
     */
    public void ensureAbilityLoaded(long vehicleId, ICallback<Void, BasicError> callback) {
        AbilityBeanResp abilityBeanResp = abilityCache.get(vehicleId);
        if (abilityBeanResp == null) {
            abilityBeanResp = loadAbilityFromStorage(vehicleId);
            abilityCache.put(vehicleId, abilityBeanResp);
        }
        if (abilityBeanResp == null) {
            loadRemoteProtectAbility(vehicleId, callback);
        } else if (callback != null) {
            callback.onSuccess(null);
        }
    }

    private static AtomicBoolean createApplyFlag(Long v) {
        return new AtomicBoolean(false);
    }

    // 尝试开始申请证书，如果成功返回true，如果失败（已经在申请中）返回false
    public boolean tryStartApply(long curVehicleIndex) {
        // computeIfAbsent creates a false flag once per vehicle, and compareAndSet is atomic. If
        // two threads race for vehicle 7, only one flips false to true and gets true; the other
        // gets false.
        AtomicBoolean v = applyingFlags.computeIfAbsent(curVehicleIndex, RemoteAbilitiesManager::createApplyFlag);
        // 如果期望值不等于实际值，则返回false，等于则返回true
        return v.compareAndSet(false, true); // 注意这里的顺序，当前实际值已被设置为true，表明当前正在申请证书
    }

    /**
     * Picks the current vehicle, else the first vehicle that passes ProtectPredicate(0), else the
     * first in the list. On an empty list it logs and returns without calling the callback.
     */
    public void loadCurrentVehicleAbility(ICallback<Void, BasicError> callback) {
        if (UserInfoCache.getInstance().getVehicles().isEmpty()) {
            BaseLogHelper.getInstance().e("RemoteAbilitiesManager", "[loadRemoteProtectAbility]Vehicle list is empty.");
            return;
        }
        Vehicle curVehicle = Optional.ofNullable(UserInfoCache.getInstance().curVehicle())
            .orElse(UserInfoCache.getInstance()
                .getVehicles()
                .stream()
                .filter(new ProtectPredicate(0))
                .findFirst()
                .orElse(UserInfoCache.getInstance().getVehicles().get(0)));

        if (curVehicle == null) {
            BaseLogHelper.getInstance().e("RemoteAbilitiesManager", "[loadRemoteProtectAbility]CurVehicle is null.");
            return;
        }
        loadRemoteProtectAbility(curVehicle.getVehicleId(), callback);
    }

    @Nullable
    private AbilityBeanResp loadAbilityFromStorage(long vehicleId) {
        return EncryptedSharedPrefsHelper.getSerializable(String.valueOf(vehicleId), AbilityBeanResp.class);
    }

    private void persistAbility(long vehicleId, AbilityBeanResp data) {
        EncryptedSharedPrefsHelper.putSerializable(String.valueOf(vehicleId), data);
    }

    public void removeAbility(long vid) {
        abilityCache.remove(vid);
        EncryptedSharedPrefsHelper.remove(String.valueOf(vid));
    }

    /**
     * Unlike ensureAbilityLoaded, a storage hit is not put back into the map. Returns an empty
     * list when the ability is unknown, when isSupport is false, or when no message types are
     * present.
     */
    public List<String> getSupportedMsgTypes(long curVehicleId) {
        ArrayList<String> arrayList = new ArrayList<>();
        AbilityBeanResp AbilityDat = abilityCache.get(curVehicleId);
        if (AbilityDat == null) {
            AbilityDat = loadAbilityFromStorage(curVehicleId);
            if (AbilityDat == null) {
                return arrayList;
            }
        }
        if (AbilityDat.isSupport() && AbilityDat.hasSupportMsgType()) {
            return AbilityDat.getSupportMsgType();
        }
        return arrayList; // 返回一个空列表
    }
}
