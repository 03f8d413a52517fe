/*
 * Bean parsed from the data field of the fusion condition response. It holds three
 * String-to-Boolean maps (license, privacy, permission), the park location, the AVP conditions and
 * a white-list flag. The VPD, SVS and valet-charge checks look up fixed keys taken from the two
 * nested enums in the license and permission maps. Each of these three checks returns true only
 * when both maps exist and every key it reads is present and true. The fragment uses
 * isVpdAvailable and isSvsAvailable to choose its button label and its tap behaviour.
 */
package com.huawei.ads.sdk.fusioncard.bean;

import androidx.annotation.NonNull;

import com.huawei.ads.log.AdsLogUtil;

import java.util.Map;

public class LicenseAndPermissionVo {
    private static final String TAG = "LicenseAndPermissionVo"; /**
     * 授权类型
     */
    private Map<String, Boolean> license; /**
     * 隐私开关
     */
    private Map<String, Boolean> privacy; /**
     * 服务方案权限
     */
    private Map<String, Boolean> permission; /**
     * 停车场位置
     */
    private ParkLocationVo parkLocation; /**
     * AVP条件
     */
    private AvpConditionsVo avpConditions; /**
     * 是否在VC白名单内
     */
    private boolean inVcWhiteList;

    public AvpConditionsVo getAvpConditions() {
        return avpConditions;
    }

    public Map<String, Boolean> getLicense() {
        return license;
    }

    public ParkLocationVo getParkLocation() {
        return parkLocation;
    }

    public Map<String, Boolean> getPermission() {
        return permission;
    }

    public Map<String, Boolean> getPrivacy() {
        return privacy;
    }

    /**
     * The field is a primitive, so a response that omits the flag reads as false.
     */
    public boolean isInVcWhiteList() {
        return inVcWhiteList;
    }

    public void setAvpConditions(AvpConditionsVo avpConditions) {
        this.avpConditions = avpConditions;
    }

    public void setInVcWhiteList(boolean inVcWhiteList) {
        this.inVcWhiteList = inVcWhiteList;
    }

    public void setLicense(Map<String, Boolean> license) {
        this.license = license;
    }

    public void setParkLocation(ParkLocationVo parkLocation) {
        this.parkLocation = parkLocation;
    }

    public void setPermission(Map<String, Boolean> permission) {
        this.permission = permission;
    }

    public void setPrivacy(Map<String, Boolean> privacy) {
        this.privacy = privacy;
    }

    /**
     * 是否VPD可用
     *
     * @return 是否VPD可用
     */
    public boolean isVpdAvailable() {
        // A map that the JSON omitted stays null and yields false here instead of throwing on the
        // lookups below.
        if (null == license || null == permission) {
            AdsLogUtil.e(TAG, "isVpdAvailable license or permission is null.");
            return false;
        }
        Boolean vpd = license.get(LicenseEnum.VPD.getName());
        Boolean advanceBag = license.get(LicenseEnum.ADVANCE_BAG.getName());
        Boolean avpPermission = permission.get(PermissionEnum.IS_REMOTE_AVP_READY.getName());

        // Checking for null before the && below avoids unboxing a missing Boolean, which would
        // throw. For example, license {VPD: true, advancedBag: true} with an empty permission map
        // returns false here.
        if (null == vpd || null == advanceBag || null == avpPermission) {
            AdsLogUtil.e(TAG, "isVpdAvailable  " + advanceBag + ". has avpPermission:" + avpPermission);
            return false;
        }

        AdsLogUtil.d(TAG, "has advanceBag:" + advanceBag + ". has avpPermission:" + avpPermission);
        // For example, all three entries true gives true; any single false, such as
        // isRemoteAvpReady false, gives false.
        return advanceBag && avpPermission && vpd;
    }

    /**
     * 是否SVS可用
     *
     * @return 是否SVS可用
     */
    public boolean isSvsAvailable() {
        if (null == license || null == permission) {
            AdsLogUtil.e(TAG, "isSvsAvailable license or permission is null.");
            return false;
        }
        // SVS needs the progressBag license and the svsAdvancedPermission permission, both present
        // and true.
        Boolean svs = license.get(LicenseEnum.PROGRESS_BAG.getName());
        Boolean svsPermission = permission.get(PermissionEnum.SVS_ADVANCED_PERMISSION.getName());
        if (null == svs || null == svsPermission) {
            AdsLogUtil.e(TAG, "isSvsAvailable " + svs + " " + svsPermission);
            return false;
        }
        return svs && svsPermission;
    }

    /**
     * 是否代客充电可用
     *
     * @return 是否代客充电可用
     */
    public boolean isValetChargeAvailable() {
        if (null == license || null == permission) {
            AdsLogUtil.e(TAG, "isParkingPaymentAvailable license or permission is null.");
            return false;
        }
        // Valet charge reads the advancedBag license, the same key that VPD checks, together with
        // valetChargePermission.
        Boolean progressBag = license.get(LicenseEnum.ADVANCE_BAG.getName());
        Boolean valetChargePermission = permission.get(PermissionEnum.VALET_CHARGE_PERMISSION.getName());
        if (null == progressBag || null == valetChargePermission) {
            AdsLogUtil.e(TAG, "isValetChargeAvailable " + progressBag + " " + valetChargePermission);
            return false;
        }
        return progressBag && valetChargePermission;
    }

    /**
     * 是否停车缴费可用
     *
     * @return 是否停车缴费可用
     */
    public boolean isParkingPaymentAvailable() {
        return false;
    }

    /**
     * 是否RPA可用
     *
     * @return 是否RPA可用
     */
    public boolean isRpaAvailable() {
        return false;
    }

    /**
     * Each constant's string is the exact, case-sensitive key looked up in the license map.
     * toString returns the same string, so concatenating a constant yields the key.
     */
    public static enum LicenseEnum {
        ADVANCE_BAG("advancedBag"), PROGRESS_BAG("progressBag"), VPD("VPD");

        private String name;

        LicenseEnum(String s) {
            name = s;
        }

        public String getName() {
            return this.name;
        }

        @NonNull
        @Override
        public java.lang.String toString() {
            return this.name;
        }
    }

    /**
     * The same scheme applies to the permission map; of these keys, this class reads
     * isRemoteAvpReady, svsAdvancedPermission and valetChargePermission.
     */
    public static enum PermissionEnum {
        IS_REMOTE_AVP_READY("isRemoteAvpReady"), IS_CROSS_LAYER_READY("isCrossLayerReady"),
        PARKING_PAYMENT_PERMISSION("parkingPaymentPermission"), SVS_BASIC_PERMISSION("svsBasicPermission"),
        SVS_ADVANCED_PERMISSION("svsAdvancedPermission"), VALET_CHARGE_PERMISSION("valetChargePermission");

        private String name;

        PermissionEnum(String s) {
            name = s;
        }

        public String getName() {
            return this.name;
        }

        @NonNull
        @Override
        public java.lang.String toString() {
            return this.name;
        }
    }

}
