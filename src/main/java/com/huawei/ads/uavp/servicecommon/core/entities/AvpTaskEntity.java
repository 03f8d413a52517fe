package com.huawei.ads.uavp.servicecommon.core.entities;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;

import java.util.Arrays;

/**
 * DataBase Service Entity
 */
@Entity(tableName = "avpTask")
@TypeConverters(AvpTaskEntity.DrivenIndexesConvert.class)
public class AvpTaskEntity {
    /**
     * Room assigns the key on insert while the value is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long mId;

    @ColumnInfo(name = "userid")
    private String mUserId;

    @ColumnInfo(name = "vehicleId")
    private String mVehicleId;

    @ColumnInfo(name = "mapId")
    private String mMapId;

    /**
     * Final with no setter, so the constructor is its only source; the constructor parameters
     * share the field names, which lets Room build rows through it.
     */
    @ColumnInfo(name = "routeId")
    private final int mRouteId;

    @ColumnInfo(name = "drivenIndex")
    private int mDrivenIndex;

    @ColumnInfo(name = "processState")
    private int mProcessState;

    @ColumnInfo(name = "realStateName")
    private String mRealStateName;

    @ColumnInfo(name = "calcType")
    private int mCalcType;

    /**
     * Stored as text through DrivenIndexesConvert, not as a native column type.
     */
    @ColumnInfo(name = "drivenIndexes")
    private SparseIntArray mDrivenIndexes;

    public AvpTaskEntity(String mUserId, String mVehicleId, String mMapId, int mRouteId) {
        this.mUserId = mUserId;
        this.mVehicleId = mVehicleId;
        this.mMapId = mMapId;
        this.mRouteId = mRouteId;
    }

    public int getCalcType() {
        return mCalcType;
    }

    public int getDrivenIndex() {
        return mDrivenIndex;
    }

    @NonNull
    public SparseIntArray getDrivenIndexes() {
        // Lazily creates an empty array, so a row read with no indexes still returns a usable,
        // mutable instance.
        if (mDrivenIndexes == null) {
            mDrivenIndexes = new SparseIntArray(3);
        }
        return mDrivenIndexes;
    }

    public long getId() {
        return mId;
    }

    public String getMapId() {
        return mMapId;
    }

    public int getProcessState() {
        return mProcessState;
    }

    public String getRealStateName() {
        return mRealStateName;
    }

    public int getRouteId() {
        return mRouteId;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getVehicleId() {
        return mVehicleId;
    }

    /**
     * Checks only the three string ids; route id, indexes and state fields are not validated.
     */
    public boolean isValidate() {
        return CheckUtil.isValidInput(mMapId) && CheckUtil.isValidInput(mUserId) && CheckUtil.isValidInput(mVehicleId);
    }

    public void setCalcType(int calcType) {
        mCalcType = calcType;
    }

    public void setDrivenIndex(int drivenIndex) {
        mDrivenIndex = drivenIndex;
    }

    public void setDrivenIndexes(SparseIntArray drivenIndexes) {
        // Null is replaced with an empty array, keeping the getter's non-null contract.
        this.mDrivenIndexes = (drivenIndexes == null) ? new SparseIntArray(3) : drivenIndexes;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setMapId(String mapId) {
        mMapId = mapId;
    }

    public void setProcessState(int processState) {
        mProcessState = processState;
    }

    public void setRealStateName(String realStateName) {
        mRealStateName = realStateName;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setVehicleId(String vehicleId) {
        mVehicleId = vehicleId;
    }

    @Override
    @NonNull
    public String toString() {
        // User, vehicle and map ids are left out of this text.
        return "AvpTaskEntity{" + "mRouteId=" + mRouteId + ", mId=" + mId + "', mDrivenIndex=" + mDrivenIndex
            + ", mProcessState=" + mProcessState + ", mRealStateName='" + mRealStateName + '\'' + ", mCalcType="
            + mCalcType + ", mDrivenIndexes=" + mDrivenIndexes + '}';
    }

    /**
     * Room calls these two methods in pairs: toDrivenInfoStr when writing a row and
     * toDrivenInfoArr when reading it.
     */
    public static class DrivenIndexesConvert {
        @TypeConverter
        @NonNull
        public SparseIntArray toDrivenInfoArr(String drivenInfoStr) {
            // Null or empty column text gives an empty array rather than null.
            if (drivenInfoStr == null || drivenInfoStr.isEmpty()) {
                return new SparseIntArray(3);
            }
            // Strips the braces from toString output; for example "{1=5, 2=7}" becomes "1=5, 2=7",
            // while "{}" becomes "" and is caught by the next check.
            drivenInfoStr = drivenInfoStr.replace("{", "").replace("}", "");
            if (drivenInfoStr.isEmpty()) {
                return new SparseIntArray(3);
            }
            String[] strInfos = drivenInfoStr.split(", ");
            // A string made only of separators, such as ", ", splits into a zero-length array,
            // since split drops trailing empty strings.
            if (strInfos.length < 1) {
                return new SparseIntArray(3);
            }

            SparseIntArray drivenInfo = new SparseIntArray(strInfos.length);
            for (String info : strInfos) {
                // Empty pieces come from a leading or doubled separator, for example ", 1=2"
                // splits into "" and "1=2".
                if (info.isEmpty()) {
                    // 防止转换越界
                    continue;
                }
                // Pieces without "=" are skipped silently; for "1=2=3" only the first two parts
                // are used, giving key 1 and value 2.
                String[] infos = info.split("=");
                if (infos.length >= 2) {
                    try {
                        // 以防万一， 容忍转换异常
                        drivenInfo.put(Integer.parseInt(infos[0]), Integer.parseInt(infos[1]));
                    } catch (Exception ex) {
                        // A non-numeric piece such as "a=5" is logged and dropped, and parsing
                        // continues with the remaining pieces.
                        Log.ex("AvpTaskEntity", ex, "toDrivenInfoArr 转换异常 drivenInfoStr = " + Arrays.toString(
                            infos));
                    }
                }
            }
            return drivenInfo;
        }

        @TypeConverter
        public String toDrivenInfoStr(SparseIntArray drivenInfo) {
            // A null array is stored as a null column, which toDrivenInfoArr reads back as an
            // empty array.
            return drivenInfo != null ? drivenInfo.toString() : null;
        }
    }
}
