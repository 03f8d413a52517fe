/*
 * Holds the response to the charge range query: a list of per-day charge entries. Parceling covers
 * only that list, and each element goes through DayChargeRangeDto's own writeToParcel and CREATOR.
 */
package com.huawei.business.vehbutler.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DayChargeRangeRsp  implements Parcelable {

    /**
     * A new instance returns an empty list rather than null; the setter can replace it with any
     * value, including null.
     */
    private List<DayChargeRangeDto> dayChargeLists = new ArrayList<>();

    public DayChargeRangeRsp() {

    }

    public List<DayChargeRangeDto> getDayChargeLists() {

        return dayChargeLists;
    }

    public void setDayChargeLists(List<DayChargeRangeDto> dayChargeLists) {

        this.dayChargeLists = dayChargeLists;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeTypedList(this.dayChargeLists);
    }

    public DayChargeRangeRsp(Parcel in) {

        // createTypedArrayList reads back the count and elements written by writeTypedList,
        // rebuilding each one through DayChargeRangeDto.CREATOR.
        this.dayChargeLists = in.createTypedArrayList(DayChargeRangeDto.CREATOR);
    }

    public static final Creator<DayChargeRangeRsp> CREATOR = new Creator<DayChargeRangeRsp>() {
        @Override
        public DayChargeRangeRsp createFromParcel(Parcel source) {

            return new DayChargeRangeRsp(source);
        }

        @Override
        public DayChargeRangeRsp[] newArray(int size) {

            return new DayChargeRangeRsp[size];
        }
    };
}
