/*
 * Holds one digital-key event record. The same object is a Room row in table dkey_event, a Gson
 * payload and a Serializable value. Callers usually assemble it through the nested
 * DKeyEventBuilder, which copies its staged values into a new bean and stamps the current time
 * when no occurrence time was given. The builder never sets status, so new events start at 0, the
 * value of STATUS_UN_REPORT. It also never sets id, which stays 0 until Room generates a key on
 * insert.
 */
package com.huawei.business.basebiz.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;

/**
 * 上报派车消息伴随体
 */
@Entity(tableName = "dkey_event")
public class DKeyEventReportBean implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7527920092605679591L;

    public static final int DEFAULT_ERROR_CODE = -1;

    public static final int DEFAULT_TIMEOUT_ERROR_CODE = -99;

    public static final int RESULT_CODE_SUCCESS = 0;

    public static final int RESULT_CODE_FAILED = 1;

    /**
     * Equals the int default of status, so any bean built by DKeyEventBuilder or created with new
     * starts out as not reported.
     */
    public static final int STATUS_UN_REPORT = 0;

    /**
     * Event type strings are written as given into the eventType column, so renaming a value
     * leaves rows already saved with the old text.
     */
    public static final String TYPE_BLE_UNLOCK = "BLE_UNLOCK";

    public static final String TYPE_BLE_LOCK = "BLE_LOCK";

    public static final String TYPE_BLE_AUTH = "BLE_AUTH";

    public static final String TYPE_BLE_AWAKE = "BLE_AWAKE";

    public static final String TYPE_DKEY_ACTIVE = "DKEY_ACTIVE";

    // BLE启动 a区之前的区域
    public static final String TYPE_BLE_START = "BLEStart";

    // 进入A区
    public static final String TYPE_ENTER_WELCOME_AREA = "Enter Welcome Area";

    // 进入B区
    public static final String TYPE_ENTER_IN_CAR_AREA = "Enter InCar Area";

    // 进入C区
    public static final String TYPE_ENTER_TAILGATE_AREA = "Enter Tailgate Area";

    // 进入D区
    public static final String TYPE_ENTER_UNLOCK_AREA = "Enter Unlock Area";

    // 进入E区
    public static final String TYPE_ENTER_LOCK_AREA = "Enter Lock Area";

    /**
     * Stored by Room under the column name cardId, but Gson reads and writes it under the JSON key
     * keyId.
     */
    @ColumnInfo
    @SerializedName("keyId")
    private String cardId;

    @ColumnInfo
    // 用车事件
    private String eventType;

    /**
     * When filled by DKeyEventBuilder.build, this is epoch milliseconds taken from Calendar at
     * build time.
     */
    @ColumnInfo
    // 事件发生时间戳
    private long occurTime;

    /**
     * Because of autoGenerate, Room treats an id of 0 as unset on insert and assigns the next row
     * id, which is why the builder leaves it alone.
     */
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    private long id;

    // 操作车辆结果码 0:CI_SUCCESS 1:CI_FAILED
    @ColumnInfo
    private int resultCode;

    // 当resultCode为1时，给出的具体错误码
    @ColumnInfo
    private String errorCode;

    // 0：未上报 1：已上报
    @ColumnInfo
    private int status;

    public String getCardId() {
        return cardId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getEventType() {
        return eventType;
    }

    public long getId() {
        return id;
    }

    public long getOccurTime() {
        return occurTime;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getStatus() {
        return status;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOccurTime(long occurTime) {
        this.occurTime = occurTime;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * The value is taken as given; nothing here limits it to the 0/1 meanings listed on the field.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Prints all seven persisted fields on one line, with the string fields in quotes; a null
     * cardId, eventType or errorCode prints as the word null.
     */
    @Override
    public String toString() {
        return "DKeyEventReportBean{"
                + "id=" + id
                + ", cardId='" + cardId + '\''
                + ", eventType='" + eventType + '\''
                + ", occurTime=" + occurTime
                + ", resultCode=" + resultCode
                + ", errorCode='" + errorCode + '\''
                + ", status=" + status
                + '}';
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time and never reaches the class
     * file or reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {

    }

    /**
     * 构造者
     */
    public static class DKeyEventBuilder {
        /**
         * The staged values mirror the bean's columns except id and status, which build leaves at
         * their defaults.
         */
        private String cardId;

        private String eventType;

        private long occurTime;

        /**
         * Stays 0, the value of RESULT_CODE_SUCCESS, unless setResultCode is called.
         */
        private int resultCode;

        private String errorCode;


        /**
         * Each call creates a fresh bean from the current staged values, so one builder can be
         * reused to produce independent events.
         */
        public DKeyEventReportBean build() {
            DKeyEventReportBean data = new DKeyEventReportBean();
            data.cardId = cardId;
            data.eventType = eventType;
            data.resultCode = resultCode;
            data.errorCode = errorCode;
            // A zero occurTime means the time was never set or was set to 0; in that case the
            // current time is taken. For example, occurTime 0 becomes the Calendar time at this
            // call, while an occurTime of 1000 is kept as 1000.
            data.occurTime = occurTime == 0 ? Calendar.getInstance().getTimeInMillis() : occurTime;
            return data;
        }

        /**
         * 设置车卡Id
         *
         * @param cardId 车卡Id
         * @return this
         */
        public DKeyEventBuilder setCardId(String cardId) {
            this.cardId = cardId;
            return this;
        }

        /**
         * 设置发生错误时的错误码
         *
         * @param errorCode 错误码
         * @return this
         */
        public DKeyEventBuilder setErrorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        /**
         * 设置事件类型
         *
         * @param eventType 事件类型
         * @return this
         */
        public DKeyEventBuilder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        /**
         * 设置事件发生时间，为0时取构建时的当前时间
         *
         * @param occurTime 发生时间
         * @return this
         */
        public DKeyEventBuilder setOccurTime(long occurTime) {
            this.occurTime = occurTime;
            return this;
        }

        /**
         * 设置事件结果，成功/失败 对应 0/1
         *
         * @param resultCode 结果码
         * @return this
         */
        public DKeyEventBuilder setResultCode(int resultCode) {
            // The value is stored as given, with no check that it is 0 or 1.
            this.resultCode = resultCode;
            return this;
        }


    }

}
