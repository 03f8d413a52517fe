/*
 * Describes a vehicle's free-parking right: VIN, status, start and expiry instants, and the
 * licence plate. The getters turn the two instants into formatted date strings, and getDate joins
 * them into one range. The plate can also be returned with a separator dot after its first two
 * characters. The class is Serializable, and toString logs only the masked VIN and the status.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.TimeFormatUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

public class ParkingRightFreeInfoRespBo implements Serializable {
    @SerializedName("vin")
    private String vin;
    @SerializedName("status")
    private int status;
    /**
     * startTime and expiredTime are passed to new Date(long), so they are read as milliseconds
     * since the Unix epoch.
     */
    @SerializedName("startTime")
    private long startTime;
    @SerializedName("expiredTime")
    private long expiredTime;
    @SerializedName("licensePlateNo")
    private String licensePlate;

    public ParkingRightFreeInfoRespBo(String vin, int status, long startTime, long expiredTime, String licensePlate) {
        this.vin = vin;
        this.status = status;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
        this.licensePlate = licensePlate;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStartTimeDate() {
        // Formatting goes through the shared TimeFormatUtil.dateFormat instance; the setters below
        // accept int values, which widen to long.
        return TimeFormatUtil.dateFormat.format(new Date(startTime));
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public String getExpiredTimeDate() {
        return TimeFormatUtil.dateFormat.format(new Date(expiredTime));
    }

    public void setExpiredTime(int expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getLicensePlateFormat() {
        return formatLicensePlate(licensePlate);
    }

    /**
     * 格式化车牌
     *
     * @param licensePlate 车牌
     *
     * @return 格式化后的车牌
     */
    private String formatLicensePlate(String licensePlate) {
        // Null or empty input is returned unchanged, so a missing plate stays null instead of
        // throwing.
        if (TextUtils.isEmpty(licensePlate)) {
            return licensePlate;
        }

        // A plate such as "AB12345" becomes "AB·12345"; a non-empty plate shorter than two
        // characters makes substring throw StringIndexOutOfBoundsException.
        return licensePlate.substring(0, 2) + "·" + licensePlate.substring(2);
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getDate() {
        // Joins the two formatted dates as "start ~ end"; the two ends are each formatted from
        // their own millisecond value.
        return getStartTimeDate() + " ~ " + getExpiredTimeDate();
    }

    @NonNull
    @Override
    public String toString() {
        // Only the masked VIN and the numeric status are printed; the plate and the times are kept
        // out of the log.
        return String.format(Locale.ENGLISH, "{vin(%s) status(%d)}", AppStringUtil.maskName(vin), status);
    }
}
