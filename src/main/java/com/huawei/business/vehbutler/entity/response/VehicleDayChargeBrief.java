/*
 * Holds one day's charging total: a date string, the energy charged and the duration.
 * writeToParcel writes date, then energy, then duration, which differs from the field declaration
 * order, and the Parcel constructor reads them in the same order. DayChargeRangeDto extends this
 * class and calls super.writeToParcel and super(in), so its own fields come after these three in
 * the parcel.
 */
package com.huawei.business.vehbutler.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleDayChargeBrief implements Parcelable {

    private double chargeEnergy;

    private int duration;

    private String date;

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The date goes first, which both the constructor below and the subclass's reads depend
        // on.
        dest.writeString(this.date);

        dest.writeDouble(this.chargeEnergy);

        dest.writeInt(this.duration);
    }

    public double getChargeEnergy() {

        return chargeEnergy;
    }

    public String getDate() {

        return date;
    }

    public int getDuration() {

        return duration;
    }

    public void setChargeEnergy(double chargeEnergy) {

        this.chargeEnergy = chargeEnergy;
    }

    public void setDate(String date) {

        this.date = date;
    }

    public void setDuration(int duration) {

        this.duration = duration;
    }

    public VehicleDayChargeBrief() {

    }

    /**
     * Is public so that subclasses such as DayChargeRangeDto can read these three fields before
     * their own.
     */
    public VehicleDayChargeBrief(Parcel in) {

        this.date = in.readString();

        this.chargeEnergy = in.readDouble();

        this.duration = in.readInt();
    }

    public static final Creator<VehicleDayChargeBrief> CREATOR = new Creator<VehicleDayChargeBrief>() {
        @Override
        public VehicleDayChargeBrief createFromParcel(Parcel source) {

            return new VehicleDayChargeBrief(source);
        }

        @Override
        public VehicleDayChargeBrief[] newArray(int size) {

            return new VehicleDayChargeBrief[size];
        }
    };
}
