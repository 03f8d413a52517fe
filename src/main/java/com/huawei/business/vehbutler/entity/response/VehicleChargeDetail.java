/*
 * Holds one charging session: its id, a type string, start and end times, duration and energy.
 * writeToParcel and the Parcel constructor handle the six fields in the same order: id, type,
 * start, end, duration, energy. CREATOR builds instances through that constructor, so adding or
 * reordering a field means editing both sides. DayChargeRangeDto parcels lists of these through
 * this CREATOR.
 */
package com.huawei.business.vehbutler.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleChargeDetail implements Parcelable {

    private String chargeId;

    private String type;

    private long chargeStartTime;

    private long chargeEndTime;

    private int duration;

    private double chargeEnergy;

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Write order must match the reads in the Parcel constructor exactly, because a Parcel
        // carries no field names.
        dest.writeString(this.chargeId);

        dest.writeString(this.type);

        dest.writeLong(this.chargeStartTime);

        dest.writeLong(this.chargeEndTime);

        dest.writeInt(this.duration);

        dest.writeDouble(this.chargeEnergy);
    }

    public long getChargeEndTime() {

        return chargeEndTime;
    }

    public double getChargeEnergy() {

        return chargeEnergy;
    }

    public String getChargeId() {

        return chargeId;
    }

    public long getChargeStartTime() {

        return chargeStartTime;
    }

    /**
     * Returned as stored; it is not derived from the end time minus the start time, so the two can
     * disagree.
     */
    public int getDuration() {

        return duration;
    }

    public String getType() {

        return type;
    }

    public void setChargeEndTime(long chargeEndTime) {

        this.chargeEndTime = chargeEndTime;
    }

    public void setChargeEnergy(double chargeEnergy) {

        this.chargeEnergy = chargeEnergy;
    }

    public void setChargeId(String chargeId) {

        this.chargeId = chargeId;
    }

    public void setChargeStartTime(long chargeStartTime) {

        this.chargeStartTime = chargeStartTime;
    }

    public void setDuration(int duration) {

        this.duration = duration;
    }

    public void setType(String type) {

        this.type = type;
    }

    public VehicleChargeDetail() {

    }

    /**
     * A null id or type that was written as null is read back as null.
     */
    public VehicleChargeDetail(Parcel in) {

        this.chargeId = in.readString();

        this.type = in.readString();

        this.chargeStartTime = in.readLong();

        this.chargeEndTime = in.readLong();

        this.duration = in.readInt();

        this.chargeEnergy = in.readDouble();
    }

    public static final Creator<VehicleChargeDetail> CREATOR = new Creator<VehicleChargeDetail>() {
        @Override
        public VehicleChargeDetail createFromParcel(Parcel source) {

            return new VehicleChargeDetail(source);
        }

        @Override
        public VehicleChargeDetail[] newArray(int size) {

            // Returns an array of nulls that the caller fills.
            return new VehicleChargeDetail[size];
        }
    };
}
