/*
 * Serializable, cloneable record of one vehicle, read from JSON through Gson's SerializedName
 * keys, plus local role, auth and expiry values. equals and hashCode use the VIN together with the
 * auth flag and account role. One VIN can therefore appear as several unequal cars, and lookups by
 * equals need all three values to match. Display getters substitute defaults: an empty company
 * yields a fixed brand string, and the unknown-model name yields the my-car string.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

public class CarBo implements Serializable, Cloneable {

    @SerializedName("vehicleName")
    private String mVehicleName;

    @SerializedName("vehicleType")
    private String mVehicleType;

    @SerializedName("licensePlateNumber")
    private String mLicensePlateNumber;

    @SerializedName("vin")
    private final String mVehicleIdentificationNumber;

    @SerializedName("vehicleCompany")
    private final String mModel;

    private boolean mIsRegistered;

    @SerializedName("vid")
    private String mVId;

    @SerializedName("modelCode")
    private String mModelCode;

    /**
     * Role 0 marks the owner, per isOwner.
     */
    private int accountRole;

    private boolean mAuth;

    /**
     * mExpiredTime and mIsPermanent are boxed and may be null; having no annotation, Gson maps
     * them under their field names.
     */
    private Long mExpiredTime;

    private Integer mIsPermanent;

    /**
     * The constructor and setVId set this together with mVId, but setVehicleId changes only this
     * field, so the two can differ afterwards.
     */
    private String vehicleId;

    public CarBo(String vName, String vModel, String vLicense, String vin, boolean vStatus,
                 String vid, String modelCode, int role) {
        mVehicleName = vName;
        mModel = vModel;
        mLicensePlateNumber = vLicense;
        mVehicleIdentificationNumber = vin;
        mIsRegistered = vStatus;
        mVId = vid;
        vehicleId = vid;
        mModelCode = modelCode;
        accountRole = role;
    }

    @NonNull
    public static CarBo getEmptyCar() {
        // All fields are empty and the role is 0, so the result reports isOwner true and getModel
        // returns the default brand string.
        return new CarBo("", "", "", "", false, "", "", 0);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Because the classes are compared with getClass, a subclass instance is never equal to a
        // plain CarBo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CarBo aimCar = (CarBo) o;
        return java.util.Objects.equals(mVehicleIdentificationNumber,
                aimCar.getVehicleIdentificationNumber())
                && aimCar.isAuth() == mAuth
                && aimCar.getAccountRole() == accountRole;
    }

    public int getAccountRole() {
        return accountRole;
    }

    public Long getExpiredTime() {
        return mExpiredTime;
    }

    public Integer getIsPermanent() {
        return mIsPermanent;
    }

    public String getLicensePlateNumber() {
        return mLicensePlateNumber;
    }

    public String getModel() {
        if (TextUtils.isEmpty(mModel)) {
            return "seres";
        }
        return mModel;
    }

    public String getModelCode() {
        return mModelCode;
    }

    public String getVId() {
        return mVId;
    }

    /**
     * Returns the common_model_my_car string when the name equals the common_model_unknown string;
     * both are read on each call from the application held by AppStringUtil.
     */
    public String getVehicleCardName() {
        if (AppStringUtil.application.getString(R.string.common_model_unknown).equals(mVehicleName)) {
            return AppStringUtil.application.getString(R.string.common_model_my_car);
        }
        return mVehicleName;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleIdentificationNumber() {
        return mVehicleIdentificationNumber;
    }

    public String getVehicleName() {
        return mVehicleName;
    }

    public String getVehicleType() {
        return mVehicleType;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal cars get equal hashes.
        return Objects.hash(mVehicleIdentificationNumber, mAuth, accountRole);
    }

    public boolean isAuth() {
        return mAuth;
    }

    public boolean isOwner() {
        return accountRole == 0;
    }

    public boolean isRegistered() {
        return mIsRegistered;
    }

    public boolean isUnknownVehicleName() {
        return AppStringUtil.application.getString(R.string.common_model_unknown).equals(mVehicleName);
    }

    public void setAccountRole(int accountRole) {
        this.accountRole = accountRole;
    }

    public void setAuth(boolean auth) {
        mAuth = auth;
    }

    public void setExpiredTime(Long expiredTime) {
        mExpiredTime = expiredTime;
    }

    public void setIsPermanent(Integer isPermanent) {
        mIsPermanent = isPermanent;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.mLicensePlateNumber = licensePlateNumber;
    }

    public void setModelCode(String modelCode) {
        this.mModelCode = modelCode;
    }

    public void setRegistered(boolean registered) {
        mIsRegistered = registered;
    }

    public void setVId(String VId) {
        this.mVId = VId;
        this.vehicleId = VId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleName(String vehicleName) {
        this.mVehicleName = vehicleName;
    }

    @NonNull
    @Override
    public String toString() {
        // Locale.ENGLISH fixes the number format; the VIN is masked through
        // AppStringUtil.maskName, and the name is printed as-is.
        return String.format(
                Locale.ENGLISH,
                "[%s %s %s %d]",
                AppStringUtil.maskName(mVehicleIdentificationNumber),
                mVehicleName,
                mAuth,
                accountRole);
    }

    @NonNull
    @Override
    public CarBo clone() {
        // super.clone copies fields shallowly, and every field is a string, primitive or boxed
        // value, so setters on the copy never affect the original. The catch cannot trigger,
        // because the class implements Cloneable.
        try {
            return (CarBo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
