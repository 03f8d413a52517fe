/*
 * Returns a list of Gear entries, each holding one calibration value as hex text. The list and its
 * entries are stored as given.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;
import java.util.List;

public class QueryCaliGearsResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Gear> gearsDataList;

    public static class Gear implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * The calibration value of this gear, hex, as the key sends it to the car.
         */
        private String caliDataValue;

        /**
         * Returned as unparsed text, so converting the hex to bytes is up to the caller.
         */
        public String getCaliDataValue() {
            return caliDataValue;
        }

        public void setCaliDataValue(String caliDataValue) {
            this.caliDataValue = caliDataValue;
        }
    }

    /**
     * Returns the stored list itself. It is null until set, so check for null before iterating.
     */
    public List<Gear> getGearsDataList() {
        return gearsDataList;
    }

    public void setGearsDataList(List<Gear> gearsDataList) {
        this.gearsDataList = gearsDataList;
    }
}
