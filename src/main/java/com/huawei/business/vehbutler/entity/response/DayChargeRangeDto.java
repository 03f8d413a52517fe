/*
 * Holds one day's entry in a charge range result: the inherited daily brief plus a charge count
 * and the list of individual charge sessions. writeToParcel writes the parent's fields first, then
 * the count, then the list, and the Parcel constructor reads them back in that same order. The
 * write side and the read side must therefore change together.
 */
package com.huawei.business.vehbutler.entity.response;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class DayChargeRangeDto extends VehicleDayChargeBrief {

    /**
     * Starts as an empty list, so a new instance never returns null from the getter until
     * setChargeDetail or the Parcel constructor replaces it.
     */
    private List<VehicleChargeDetail> chargeDetail = new ArrayList<>();

    private int chargeCount;

    @Override
    public int describeContents() {

        return super.describeContents();
    }

    public DayChargeRangeDto(Parcel in) {

        super(in);

        // Has to come after super(in), because the parent's fields sit at the front of the parcel.
        this.chargeCount = in.readInt();

        // Each element is rebuilt through VehicleChargeDetail.CREATOR, matching writeTypedList in
        // writeToParcel.
        this.chargeDetail = in.createTypedArrayList(VehicleChargeDetail.CREATOR);
    }

    public DayChargeRangeDto() {

    }

    public int getChargeCount() {

        return chargeCount;
    }

    public List<VehicleChargeDetail> getChargeDetail() {

        return chargeDetail;
    }

    public void setChargeCount(int chargeCount) {

        this.chargeCount = chargeCount;
    }

    public void setChargeDetail(List<VehicleChargeDetail> chargeDetail) {

        this.chargeDetail = chargeDetail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);

        dest.writeInt(this.chargeCount);

        dest.writeTypedList(this.chargeDetail);
    }

    public static final Creator<DayChargeRangeDto> CREATOR = new Creator<DayChargeRangeDto>() {
        @Override
        public DayChargeRangeDto createFromParcel(Parcel source) {

            return new DayChargeRangeDto(source);
        }

        @Override
        public DayChargeRangeDto[] newArray(int size) {

            return new DayChargeRangeDto[size];
        }
    };
}
