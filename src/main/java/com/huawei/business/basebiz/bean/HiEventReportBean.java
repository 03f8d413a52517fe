/*
 * Models an event report as a header block, a device type, a vin and a list of event rows.
 * HiEventDataBean doubles as the Room row type for table hi_event, so the same objects can be
 * stored locally and serialized. HiEventHeaderBean and ExtraData are plain holders. Callers fill a
 * report through the setters. Nothing here validates or copies the values, so lists and headers
 * are held by reference.
 */
package com.huawei.business.basebiz.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HiEventReportBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized reports readable across builds as long as
     * field names and types stay compatible.
     */
    private static final long serialVersionUID = -100415901547273378L;

    private String deviceType;

    private List<HiEventDataBean> data;

    private HiEventHeaderBean headers;

    private String vin;

    public List<HiEventDataBean> getData() {
        return data;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public HiEventHeaderBean getHeaders() {
        return headers;
    }

    public String getVin() {
        return vin;
    }

    public void setData(List<HiEventDataBean> param) {
        data = param;
    }

    public void setDeviceType(String param) {
        deviceType = param;
    }

    public void setHeaders(HiEventHeaderBean param) {
        headers = param;
    }

    public void setVin(String param) {
        vin = param;
    }

    /**
     * Header fields start with capitals. Reflection-based serializers such as Gson take the key
     * from the field name, so renaming a field changes the key written out.
     */
    public static class HiEventHeaderBean implements Serializable {
        private String ProductCat;

        private String ProductName;

        private String ProductVersion;

        private String LogVersion;

        private String LogSubversion;

        public String getLogSubversion() {
            return LogSubversion;
        }

        public String getLogVersion() {
            return LogVersion;
        }

        public String getProductCat() {
            return ProductCat;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getProductVersion() {
            return ProductVersion;
        }

        public void setLogSubversion(String param) {
            LogSubversion = param;
        }

        public void setLogVersion(String param) {
            LogVersion = param;
        }

        public void setProductCat(String param) {
            ProductCat = param;
        }

        public void setProductName(String param) {
            ProductName = param;
        }

        public void setProductVersion(String param) {
            ProductVersion = param;
        }
    }

    @Entity(tableName = "hi_event")
    public static class HiEventDataBean implements Serializable {
        /**
         * The id is a boxed Long, so a new row can leave it null. Room then generates the key on
         * insert, and a stored row read back has it filled in.
         */
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo
        private Long id;

        /**
         * Gson reads and writes this field under the key Eventid, not EventId, while Room still
         * names the column after the field.
         */
        @ColumnInfo
        @SerializedName(value = "Eventid")
        private long EventId;

        @ColumnInfo
        private String KeyId;

        @ColumnInfo
        private String DkeyEventId;

        @ColumnInfo
        private String DkeyEventResult;

        @ColumnInfo
        private String ExtraData;

        @ColumnInfo
        private String HappenTime;

        /**
         * Each row stores its own vin as well as the report-level one, so a row read back from the
         * table keeps its vin without its report.
         */
        @ColumnInfo
        private String vin;

        public String getDkeyEventId() {
            return DkeyEventId;
        }

        public String getDkeyEventResult() {
            return DkeyEventResult;
        }

        public long getEventId() {
            return EventId;
        }

        public String getExtraData() {
            return ExtraData;
        }

        public String getHappenTime() {
            return HappenTime;
        }

        public Long getId() {
            return id;
        }

        public String getKeyId() {
            return KeyId;
        }

        public String getVin() {
            return vin;
        }

        public void setDkeyEventId(String param) {
            DkeyEventId = param;
        }

        public void setDkeyEventResult(String param) {
            DkeyEventResult = param;
        }

        public void setEventId(long param) {
            EventId = param;
        }

        public void setExtraData(String param) {
            ExtraData = param;
        }

        public void setHappenTime(String param) {
            HappenTime = param;
        }

        public void setId(Long param) {
            id = param;
        }

        public void setKeyId(String param) {
            KeyId = param;
        }

        public void setVin(String param) {
            vin = param;
        }
    }

    /**
     * This class is a separate type from the row's String field ExtraData, and nothing in this
     * file converts one into the other.
     */
    public static class ExtraData {
        private String DeviceModel;

        public String getDeviceModel() {
            return DeviceModel;
        }

        public void setDeviceModel(String param) {
            DeviceModel = param;
        }
    }
}
