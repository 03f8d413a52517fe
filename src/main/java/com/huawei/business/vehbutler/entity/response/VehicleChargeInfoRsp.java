/*
 * Holds the charging summary for a period, as returned by the monthly and weekly charge queries:
 * total energy, session count, total duration, energy split into slow and fast charging, and a
 * per-day brief list. writeToParcel writes the five numbers in declared order and then the list,
 * and the Parcel constructor reads them back in the same order. The list elements go through
 * VehicleDayChargeBrief's CREATOR.
 */
package com.huawei.business.vehbutler.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VehicleChargeInfoRsp implements Parcelable {

    /**
     * Stored independently of the slow and fast totals; nothing here checks that it equals their
     * sum.
     */
    private double chargeEnergy;

    private int chargeCount;

    private int duration;

    private double slowChargeEnergy;

    private double fastChargeEnergy;

    /**
     * Starts empty, so a new instance returns an empty list instead of null.
     */
    private List<VehicleDayChargeBrief> dayChargeBrief = new ArrayList<>();

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The doubles and ints are written in the exact order the Parcel constructor reads them;
        // swapping any pair would misread every later value.
        dest.writeDouble(this.chargeEnergy);
        dest.writeInt(this.chargeCount);

        dest.writeInt(this.duration);
        dest.writeDouble(this.slowChargeEnergy);

        dest.writeDouble(this.fastChargeEnergy);
        dest.writeTypedList(this.dayChargeBrief);
    }

    public VehicleChargeInfoRsp() {

    }

    public int getChargeCount() {

        return chargeCount;
    }

    public double getChargeEnergy() {

        return chargeEnergy;
    }

    public List<VehicleDayChargeBrief> getDayChargeBrief() {

        return dayChargeBrief;
    }

    public int getDuration() {

        return duration;
    }

    public double getFastChargeEnergy() {

        return fastChargeEnergy;
    }

    public double getSlowChargeEnergy() {

        return slowChargeEnergy;
    }

    public void setChargeCount(int chargeCount) {

        this.chargeCount = chargeCount;
    }

    public void setChargeEnergy(double chargeEnergy) {

        this.chargeEnergy = chargeEnergy;
    }

    public void setDayChargeBrief(List<VehicleDayChargeBrief> dayChargeBrief) {

        this.dayChargeBrief = dayChargeBrief;
    }

    public void setDuration(int duration) {

        this.duration = duration;
    }

    public void setFastChargeEnergy(double fastChargeEnergy) {

        this.fastChargeEnergy = fastChargeEnergy;
    }

    public void setSlowChargeEnergy(double slowChargeEnergy) {

        this.slowChargeEnergy = slowChargeEnergy;
    }

    public VehicleChargeInfoRsp(Parcel in) {

        this.chargeEnergy = in.readDouble();
        this.chargeCount = in.readInt();

        this.duration = in.readInt();
        this.slowChargeEnergy = in.readDouble();

        this.fastChargeEnergy = in.readDouble();
        // Elements are rebuilt by VehicleDayChargeBrief.CREATOR, so after a round trip every entry
        // is a plain VehicleDayChargeBrief.
        this.dayChargeBrief = in.createTypedArrayList(VehicleDayChargeBrief.CREATOR);
    }

    public static final Creator<VehicleChargeInfoRsp> CREATOR = new Creator<VehicleChargeInfoRsp>() {
        @Override
        public VehicleChargeInfoRsp createFromParcel(Parcel source) {

            return new VehicleChargeInfoRsp(source);
        }

        @Override
        public VehicleChargeInfoRsp[] newArray(int size) {

            return new VehicleChargeInfoRsp[size];
        }
    };
}
