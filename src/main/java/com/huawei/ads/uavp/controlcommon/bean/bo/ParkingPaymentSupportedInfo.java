/*
 * Snapshot of whether parking payment applies to a vehicle: registered, supported and agreed
 * flags, a show flag and the license plate. All are set once in the constructor, and no method
 * changes them afterwards.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

public class ParkingPaymentSupportedInfo {
    private boolean mIsAgreed;
    private boolean mIsRegistered;
    private boolean mIsSupported;
    private String mLicensePlate;
    private boolean mShowOrNot;

    public ParkingPaymentSupportedInfo(boolean isRegistered, boolean isSupported, String licensePlate, boolean isAgreed, boolean showOrNot) {
        this.mIsRegistered = isRegistered;
        this.mIsSupported = isSupported;
        this.mLicensePlate = licensePlate;
        this.mIsAgreed = isAgreed;
        this.mShowOrNot = showOrNot;
    }

    public String getLicensePlate() {
        return this.mLicensePlate;
    }

    public boolean isAgreed() {
        return this.mIsAgreed;
    }

    public boolean isRegistered() {
        return this.mIsRegistered;
    }

    public boolean isShowOrNot() {
        return this.mShowOrNot;
    }

    public boolean isSupported() {
        return this.mIsSupported;
    }

    /**
     * Includes every field, the license plate among them, so the plate appears wherever this
     * string is printed.
     */
    public String toString() {
        return "ParkingPaymentSupportedInfo{mIsRegistered=" + this.mIsRegistered + ", mIsSupported=" + this.mIsSupported + ", mLicensePlate='" + this.mLicensePlate + "', mIsAgreed=" + this.mIsAgreed + ", mShowOrNot=" + this.mShowOrNot + '}';
    }
}
