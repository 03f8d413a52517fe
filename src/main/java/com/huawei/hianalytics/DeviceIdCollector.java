/*
 * Builds the device section of an event as a JSON object for one tag and type. doCollector picks a
 * single identifier by fixed priority: a preset UDID, then a preset IMEI, then a preset SN, then
 * ids read from the device as the flag mask allows, with separate rules for EMUI and other ROMs.
 * It writes that identifier under imei, udid or sn, then adds android id, upid brand, oaid, upid,
 * uuid and global event properties from config, shared caches and stored preferences. The android
 * id and uuid are kept in shared caches so later calls reuse them.
 */
package com.huawei.hianalytics;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.hianalytics.core.common.EnvUtils;
import com.huawei.hianalytics.core.log.HiLog;
import com.huawei.hianalytics.framework.config.DeviceAttributeCollector;
import com.huawei.secure.android.common.encrypt.hash.SHA;
import com.huawei.secure.android.common.encrypt.keystore.aes.AesGcmKS;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * tag and type pick the config, storage entry and brand record that every lookup here reads.
 */
public class DeviceIdCollector implements DeviceAttributeCollector {
    public String tag;
    public String type;

    public DeviceIdCollector(String tag, String type) {
        this.tag = tag;
        this.type = type;
    }

    @Override // com.huawei.hianalytics.framework.config.DeviceAttributeCollector
    public JSONObject doCollector(JSONObject object) {
        ContextHolder holder = ContextHolder.getInstance();
        ContextHolder.DeviceIdQuery query = new ContextHolder.DeviceIdQuery(this.tag, this.type);
        Context context = holder.context;
        String upid = "";
        DeviceIdResult deviceId;
        // Ids preset in the config come first, then ids read from the device according to the enabled flags.
        DeviceConfig udidConfig = DeviceConfigProvider.getConfig(query.tag, query.type);
        String presetUdid = udidConfig != null && udidConfig.udid != null ? udidConfig.udid : "";
        if (!TextUtils.isEmpty(presetUdid)) {
            deviceId = new DeviceIdResult(DeviceIdType.UDID, presetUdid);
        } else {
            DeviceConfig imeiConfig = DeviceConfigProvider.getConfig(query.tag, query.type);
            String presetImei = imeiConfig != null && imeiConfig.imei != null ? imeiConfig.imei : "";
            if (!TextUtils.isEmpty(presetImei)) {
                deviceId = new DeviceIdResult(DeviceIdType.IM_EI, presetImei);
            } else {
                boolean isEmui = RomUtil.isEmui();
                DeviceConfig snConfig = DeviceConfigProvider.getConfig(query.tag, query.type);
                String presetSn = snConfig != null && snConfig.sn != null ? snConfig.sn : "";
                if (!TextUtils.isEmpty(presetSn)) {
                    // On EMUI a preset serial is reported as is. Elsewhere it is hashed with
                    // SHA-256 and reported as a UDID instead.
                    if (isEmui) {
                        deviceId = new DeviceIdResult(DeviceIdType.SN, presetSn);
                    } else {
                        deviceId = new DeviceIdResult(DeviceIdType.UDID, SHA.sha256Encrypt(presetSn));
                    }
                } else if (isEmui) {
                    HiLog.si("DeviceIdProcessor", "is emui device");
                    // Any nonzero mask, not only bit 4, triggers the stored-udid lookup. The
                    // shared cache is filled from storage only while it is empty.
                    int flags = query.getDeviceIdFlags();
                    String value = "";
                    if (flags != 0) {
                        DeviceInfoCache cache = DeviceCacheManager.getInstance().getDeviceInfoCache();
                        if (TextUtils.isEmpty(cache.udid)) {
                            cache.udid = DeviceStorage.getUdid();
                        }
                        value = cache.udid;
                    }
                    if (!TextUtils.isEmpty(value)) {
                        deviceId = new DeviceIdResult(DeviceIdType.UDID, value);
                    } else if ((flags & 2) != 0 && !TextUtils.isEmpty(value = query.getImei(context))) {
                        deviceId = new DeviceIdResult(DeviceIdType.IM_EI, value);
                    } else if ((flags & 1) != 0) {
                        deviceId = new DeviceIdResult(DeviceIdType.SN, query.getSerialNumber(context));
                    } else {
                        deviceId = new DeviceIdResult(DeviceIdType.EMPTY, value);
                    }
                } else {
                    HiLog.si("DeviceIdProcessor", "is not emui device");
                    int flags = query.getDeviceIdFlags();
                    // Unlike the EMUI path, only bit 4 allows the stored udid to be used here.
                    int udidFlag = flags & 4;
                    HiLog.si("DeviceIdProcessor", "getDeviceIdInnerForOthers, getUDID open: " + udidFlag);
                    String value = "";
                    if (udidFlag != 0) {
                        DeviceInfoCache cache = DeviceCacheManager.getInstance().getDeviceInfoCache();
                        if (TextUtils.isEmpty(cache.udid)) {
                            cache.udid = DeviceStorage.getUdid();
                        }
                        value = cache.udid;
                    }
                    if (!TextUtils.isEmpty(value)) {
                        deviceId = new DeviceIdResult(DeviceIdType.UDID, value);
                    } else if (udidFlag != 0 && (flags & 1) != 0
                            && !TextUtils.isEmpty(value = query.getSerialNumber(context))
                            && !value.equalsIgnoreCase("unknown")) {
                        // Needs bits 4 and 1 together plus a readable serial that is not
                        // "unknown". The serial is read again and its SHA-256 hash is reported as
                        // UDID, so flags 5 with a real serial never send it raw.
                        deviceId = new DeviceIdResult(DeviceIdType.UDID,
                                SHA.sha256Encrypt(query.getSerialNumber(context)));
                    } else if ((flags & 1) != 0 && !TextUtils.isEmpty(value = query.getSerialNumber(context))) {
                        // Reached, for example, when bit 4 is off or the serial is "unknown". Any
                        // non-empty serial is then sent raw, "unknown" included.
                        deviceId = new DeviceIdResult(DeviceIdType.SN, value);
                    } else if ((flags & 2) != 0) {
                        // The IMEI is taken without an emptiness check.
                        deviceId = new DeviceIdResult(DeviceIdType.IM_EI, query.getImei(context));
                    } else {
                        deviceId = new DeviceIdResult(DeviceIdType.EMPTY, value);
                    }
                }
            }
        }
        String imei = null;
        String udid = null;
        String sn = null;
        // At most one of the three stays non-null. An EMPTY result leaves all three null.
        switch (deviceId.type) {
            case IM_EI:
                imei = deviceId.value;
                break;
            case UDID:
                udid = deviceId.value;
                break;
            case SN:
                sn = deviceId.value;
                break;
            default:
                break;
        }
        // A null input gets a fresh object, so the method never returns null.
        if (object == null) {
            object = new JSONObject();
        }
        try {
            object.put("androidid", getAndroidId2());
            // Putting a null value removes the key from a JSONObject, so only the chosen
            // identifier's key appears.
            object.put("imei", imei);
            object.put("udid", udid);
            object.put("sn", sn);
            BrandRecord brandRecord = DeviceCacheManager.getInstance().getBrandRecord(this.tag);
            String upidBrand;
            // A missing record or an empty brand both give an empty string.
            if (!TextUtils.isEmpty(brandRecord != null ? brandRecord.upidBrand : "")) {
                BrandRecord brandRecord2 = DeviceCacheManager.getInstance().getBrandRecord(this.tag);
                upidBrand = brandRecord2 != null ? brandRecord2.upidBrand : "";
            } else {
                upidBrand = "";
            }
            object.put("upid_brand", upidBrand);
            // Stored preferences are read twice. A null or empty oaid is written as "".
            object.put("oaid", TextUtils.isEmpty(DeviceStorage.getOaid(this.tag, this.type)) ? "" : DeviceStorage.getOaid(this.tag, this.type));
            DeviceStorageEntry deviceStorageEntry = DeviceStorage.getDeviceStorageEntry(this.tag, this.type);
            // upid stays "" unless the storage entry holds a non-empty one.
            if (!TextUtils.isEmpty(deviceStorageEntry != null ? deviceStorageEntry.upid : "")) {
                DeviceStorageEntry deviceStorageEntry2 = DeviceStorage.getDeviceStorageEntry(this.tag, this.type);
                if (deviceStorageEntry2 != null) {
                    upid = deviceStorageEntry2.upid;
                }
            }
            object.put("upid", upid);
            object.put("uuid", getUuid());
            object.put("events_global_properties", getEventsGlobalProperties());
        } catch (JSONException e) {
            // A failed put is only logged. The partly filled object is still returned.
            HiLog.e("HADC", "Can't encode event.device, TAG: %s, TYPE: %s", this.tag, this.type);
        }
        return object;
    }

    /**
     * A custom uuid wins. Otherwise, only if the storage entry enables uuids, it falls back in
     * turn to the cached uuid, then the value stored under tag in the global_v2 preferences, then
     * a newly created one. With no entry, or with uuids disabled, it returns "".
     */
    public final String getUuid() {
        ContextHolder.getInstance();
        DeviceStorageEntry deviceStorageEntry = DeviceStorage.getDeviceStorageEntry(this.tag, this.type);
        String uuid = "";
        String customUuid = deviceStorageEntry != null ? deviceStorageEntry.customUuid : "";
        if (TextUtils.isEmpty(customUuid)) {
            DeviceStorageEntry deviceStorageEntry2 = DeviceStorage.getDeviceStorageEntry(this.tag, this.type);
            if (deviceStorageEntry2 != null && deviceStorageEntry2.uuidEnabled) {
                DeviceStorageEntry deviceStorageEntry3 = DeviceStorage.getDeviceStorageEntry(this.tag, this.type);
                uuid = deviceStorageEntry3 != null ? deviceStorageEntry3.cachedUuid : "";
                if (TextUtils.isEmpty(uuid)) {
                    uuid = DeviceStorage.getSpValue("global_v2", this.tag, "");
                    if (!TextUtils.isEmpty(uuid)) {
                        // Longer values were stored encrypted; keep the decrypted form instead.
                        if (uuid.length() > 32) {
                            String decrypted = AesGcmKS.decrypt("HiAnalytics_Sdk_Uuid_Sp_Key", uuid);
                            // If decryption gives nothing, the stored long value is kept and used
                            // unchanged.
                            if (!TextUtils.isEmpty(decrypted)) {
                                DeviceStorage.putSpValue("global_v2", this.tag, decrypted);
                                uuid = decrypted;
                            }
                        }
                        DeviceStorageEntry deviceStorageEntry4 = DeviceStorage.getDeviceStorageEntry(this.tag, this.type);
                        if (deviceStorageEntry4 != null) {
                            // Caching on the entry lets later calls skip the preference read and
                            // decryption.
                            deviceStorageEntry4.cachedUuid = uuid;
                        }
                    }
                }
                if (TextUtils.isEmpty(uuid)) {
                    // Reached only when nothing was cached or stored.
                    uuid = DeviceStorage.createUuid(EnvUtils.getAppContext());
                }
            }
        } else {
            uuid = customUuid;
        }
        return uuid;
    }

    /**
     * A missing entry, an empty string or unparsable JSON all yield a new empty object, so callers
     * never receive null.
     */
    public final JSONObject getEventsGlobalProperties() {
        DeviceStorageEntry deviceStorageEntry = DeviceStorage.getDeviceStorageEntry(this.tag, this.type);
        String str = deviceStorageEntry != null ? deviceStorageEntry.globalProperties : "";
        if (!TextUtils.isEmpty(str)) {
            try {
                return new JSONObject(str);
            } catch (JSONException e) {
                HiLog.e("HADC", "EventsGlobalProperties toJsonObj(): JSON Exception has happen, e:" + e.getMessage() + ", TAG: %s, TYPE: %s", this.tag, this.type);
            }
        }
        return new JSONObject();
    }

    public String getAndroidId2() {
        Context context = ContextHolder.getInstance().context;
        // A preset android id in config wins. Otherwise the id is read from system settings only
        // when config enables it, and "" is returned when there is no config or it is disabled.
        DeviceConfig deviceConfig = DeviceConfigProvider.getConfig(this.tag, this.type);
        String androidId = "";
        String presetAndroidId = deviceConfig != null && deviceConfig.androidId != null ? deviceConfig.androidId : "";
        if (!TextUtils.isEmpty(presetAndroidId)) {
            DeviceConfig deviceConfig2 = DeviceConfigProvider.getConfig(this.tag, this.type);
            if (deviceConfig2 != null && deviceConfig2.androidId != null) {
                androidId = deviceConfig2.androidId;
            }
        } else {
            HiLog.i("HAIP", "getAndroidId(): to getConfigByType()");
            DeviceConfig deviceConfig2 = DeviceConfigProvider.getConfig(this.tag, this.type);
            if (deviceConfig2 != null && deviceConfig2.androidIdEnabled) {
                if (TextUtils.isEmpty(DeviceCacheManager.getInstance().getDeviceInfoCache().androidId)) {
                    if (context != null) {
                        androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    }
                    // Even an empty or null result, such as one from a missing context, is stored.
                    // Because the check above tests for emptiness, the next call reads settings
                    // again.
                    DeviceCacheManager.getInstance().getDeviceInfoCache().androidId = androidId;
                }
                androidId = DeviceCacheManager.getInstance().getDeviceInfoCache().androidId;
            }
        }
        return androidId;
    }
}
