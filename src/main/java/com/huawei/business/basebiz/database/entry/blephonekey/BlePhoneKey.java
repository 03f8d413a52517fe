/*
 * Represents one phone key as a row of the Room table ble_phonekey, keyed by the pair of id and
 * userId. The same id can therefore appear once for each user. Room fills rows through the
 * no-argument constructor and the setters. Instances are also Serializable, so whole keys can be
 * passed around as serialized objects.
 */
package com.huawei.business.basebiz.database.entry.blephonekey;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.io.Serializable;

@Entity(tableName = "ble_phonekey", primaryKeys = {"id", "userId"})
public class BlePhoneKey implements Serializable {
    // Fixed value, so serialized forms still match this class after it is recompiled.
    private static final long serialVersionUID = -3348042719590458365L;
    // These four values are meant for status, but status is a plain String and nothing in this
    // class checks it against them.
    public static final String STATUS_ENABLING = "ENABLING";
    public static final String STATUS_ENABLED = "ENABLED";
    public static final String STATUS_DISABLING = "DISABLING";
    public static final String STATUS_DISABLED = "DISABLED";

    // Together with userId this forms the primary key, so a row is identified by the pair and not
    // by id alone.
    @NonNull
    @ColumnInfo(name = "id")
    private long id;

    @NonNull
    @ColumnInfo(name = "userId")
    private String userId;

    @ColumnInfo(name = "expireDate")
    private String expireDate;

    // Boxed Long, so the column can hold null when no vehicle is set.
    @ColumnInfo(name = "vehicleId")
    private Long vehicleId;

    @ColumnInfo(name = "status")
    private String status;


    // Marked @Ignore, so Room does not use it when reading rows and relies on the no-argument
    // constructor and setters instead.
    @Ignore
    public BlePhoneKey(@NonNull long id, @NonNull String userId) {
        this.id = id;
        this.userId = userId;
    }

    public BlePhoneKey() {
    }

    public String getExpireDate() {
        return this.expireDate;
    }

    public long getId() {
        return this.id;
    }

    public String getStatus() {
        return this.status;
    }

    @NonNull
    public String getUserId() {
        return this.userId;
    }

    public Long getVehicleId() {
        return this.vehicleId;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String toString() {
        return "BlePhoneKey{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", expireDate=" + expireDate +
                "'}";
    }
}
