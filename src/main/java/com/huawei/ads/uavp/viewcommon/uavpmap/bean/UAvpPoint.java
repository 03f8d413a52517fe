/*
 * Represents one map point in two coordinate spaces: raw source X/Y/Z and scaled X/Y for drawing,
 * linked by MapConstant.SOURCE_SCALE_REAL. It also carries route-matching state: a packed
 * route/path index, match-type bit flags, distances, heading and floors. Points can be pooled
 * through CacheFactory via obtain() and onRecycle(), and passed through a Parcel. Equality and
 * hashing use only the scaled X/Y, while realEquals also checks source Z.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.interfaces.Recyclable;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CacheFactory;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.MapConstant;

import java.util.List;
import java.util.Objects;

public class UAvpPoint implements Parcelable, Recyclable {
    private static final String TAG = "UAvpPoint";
    public static final int NOT_PATH = -1;
    /**
     * Multiplier that packs two values into one int, mIndex = route * ROUTE_INDEX_BASE + path. For
     * example, route 3 and path 42 give 3000042.
     */
    private static final int ROUTE_INDEX_BASE = 1000000;
    /**
     * uavpline 的原始横坐标
     */
    private double mSourceX;

    /**
     * uavpline 的原始纵坐标
     */
    private double mSourceY;

    /**
     * uavp 的原始高度
     */
    private double mSourceZ;

    /**
     * 缩放后的横坐标
     */
    private float mX;

    /**
     * 缩放后的纵坐标
     */
    private float mY;

    /**
     * 当前方向
     */
    private double mDegrees;

    /**
     * Holds the packed route/path value described at ROUTE_INDEX_BASE, or NOT_PATH when the point
     * is not on a path.
     */
    private int mIndex = NOT_PATH;

    /**
     * uavpline 匹配方式（按位）
     * 1 重匹配情况
     * 2 最新的一次匹配
     * 4 往期位置
     * 8 匹配已经不准了
     */
    private int mMatchType;

    public static final Creator<UAvpPoint> CREATOR = new Creator<UAvpPoint>() {
        @Override
        @NonNull
        public UAvpPoint createFromParcel(Parcel source) {
            return new UAvpPoint(source);
        }

        @Override
        @NonNull
        public UAvpPoint[] newArray(int size) {
            return new UAvpPoint[size];
        }
    };

    private double mMatchDistance;

    private double mCurrentRemainDistance;

    private double mDistanceToStart;

    private boolean isNewPathIndex;

    private List<Integer> mFloor;


    /**
     * Reads fields in the same order writeToParcel writes them. Index, match and distance fields
     * are not in the parcel, so they keep their field defaults, with mIndex at NOT_PATH.
     */
    public UAvpPoint(@NonNull Parcel in) {
        this.mSourceX = in.readDouble();
        this.mSourceY = in.readDouble();
        this.mSourceZ = in.readDouble();
        this.mX = in.readFloat();
        this.mY = in.readFloat();
        this.mDegrees = in.readDouble();
    }

    public UAvpPoint() {
        this(0.0f, 0.0f);
    }

    /**
     * Takes scaled coordinates and gets the source values by dividing by SOURCE_SCALE_REAL. This
     * is the reverse of resetSourceXYZ, which multiplies.
     */
    public UAvpPoint(float x, float y) {
        mSourceX = x / MapConstant.SOURCE_SCALE_REAL;
        mSourceY = y / MapConstant.SOURCE_SCALE_REAL;
        mSourceZ = 0;
        this.mX = x;
        this.mY = y;
        this.mIndex = NOT_PATH;
    }

    public UAvpPoint(double sourceX, double sourceY, double sourceZ) {
        this(sourceX, sourceY, sourceZ, NOT_PATH);
    }

    public UAvpPoint(double sourceX, double sourceY, double sourceZ, int index) {
        resetSourceXYZ(sourceX, sourceY, sourceZ);
        this.mIndex = index;
    }

    /**
     * Reuses a pooled instance when CacheFactory has one and allocates a new one when it returns
     * null, so the result is never null.
     */
    @NonNull
    public static UAvpPoint obtain() {
        UAvpPoint uAvpPoint = CacheFactory.obtain(UAvpPoint.class);
        if (uAvpPoint == null) {
            uAvpPoint = new UAvpPoint();
        }
        return uAvpPoint;
    }

    @NonNull
    public UAvpPoint copy() {
        // Copies only the source X/Y/Z, so the scaled X/Y are recomputed and the index falls back
        // to NOT_PATH. Heading, match and distance fields are not carried over.
        return new UAvpPoint(this.mSourceX, this.mSourceY, this.mSourceZ);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay identical to the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeDouble(this.mSourceX);
        dest.writeDouble(this.mSourceY);
        dest.writeDouble(this.mSourceZ);
        dest.writeFloat(this.mX);
        dest.writeFloat(this.mY);
        dest.writeDouble(this.mDegrees);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UAvpPoint uAvpPoint = ((UAvpPoint) object);
        // Compares only the scaled X/Y, so two points at different heights or with different match
        // state are equal. hashCode hashes the same two fields to stay consistent with this.
        return Double.compare(uAvpPoint.mX, mX) == 0 && Double.compare(uAvpPoint.mY, mY) == 0;
    }

    public double getCurrentRemainDistance() {
        return mCurrentRemainDistance;
    }

    public double getDegrees() {
        return mDegrees;
    }

    public double getDistanceToStart() {
        return mDistanceToStart;
    }

    public List<Integer> getFloor() {
        return mFloor;
    }

    public int getIndex() {
        return mIndex;
    }

    public double getMatchDistance() {
        return mMatchDistance;
    }

    public int getMatchType() {
        return mMatchType;
    }

    /**
     * 点在整个Path 中的index
     *
     * @return index
     */
    public int getPathIndex() {
        // Keeps the part below ROUTE_INDEX_BASE. For example, 3000042 % 1000000 = 42, and NOT_PATH
        // stays -1.
        return mIndex != NOT_PATH ? mIndex % ROUTE_INDEX_BASE : NOT_PATH;
    }

    /**
     * 点在整个线路的index
     * index/1000000
     *
     * @return index
     */
    public int getRouteIndex() {
        // Integer division keeps the route part. For example, 3000042 / 1000000 = 3, and NOT_PATH
        // gives -1 / 1000000 = 0 because the division truncates.
        return mIndex / ROUTE_INDEX_BASE;
    }

    public double getSourceX() {
        return mSourceX;
    }

    public double getSourceY() {
        return mSourceY;
    }

    public double getSourceZ() {
        return mSourceZ;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mX, mY);
    }

    public boolean isMatchError() {
        return (mMatchType & 8) == 8;
    }

    public boolean isMatchNEWEST() {
        return (mMatchType & 2) == 2;
    }

    public boolean isMatchOlder() {
        return (mMatchType & 4) == 4;
    }

    /**
     * True when any of the four flag bits is set, so a point with only the error bit still counts
     * as matched.
     */
    public boolean isMatched() {
        return mMatchType != 0;
    }

    public boolean isNewPathIndex() {
        return isNewPathIndex;
    }

    public boolean isReMatch() {
        return (mMatchType & 1) == 1;
    }

    @Override
    public void onRecycle() {
        // Resets coordinates, heading, index and match/distance state before the instance is
        // pooled again.
        this.mSourceX = 0;
        this.mSourceY = 0;
        this.mSourceZ = 0;
        this.mX = 0;
        this.mY = 0;
        this.mDegrees = 0;
        this.mIndex = NOT_PATH;
        this.mMatchType = 0;
        this.mMatchDistance = 0;
        this.mCurrentRemainDistance = 0;
        this.mDistanceToStart = 0;
    }

    public void printMatchInfo(double closestRadius, double radius, long matchTime) {
        // Checks the flags in a fixed priority: older, then error, then any match, then failure. A
        // point with both the older and error bits logs only as Older.
        if (this.isMatchOlder()) {
            Log.e(TAG, "匹配【Older】 半径 = ", radius
                    , ", result = ", this);
        } else if (this.isMatchError()) {
            Log.e(TAG, "匹配【Error】 半径 = ", radius
                    , ", result = ", this);
        } else if (this.isMatched()) {
            if (closestRadius < this.mMatchDistance) {
                Log.i(TAG, "匹配【NEW <= 1】 半径 = ", radius
                        , ", result = ", this);
                Log.i(TAG, "closestRadius = ", closestRadius);
            } else if (closestRadius > 1) {
                Log.i(TAG, "匹配【NEW > 1】 半径 = ", radius
                        , ", result = ", this);
            }
        } else {
            Log.e(TAG, "匹配【失败】 半径 = ", radius
                    , ", result = ", this);
        }
        // matchTime is a start timestamp in milliseconds. Only runs that take longer than 50 ms
        // are logged.
        long matchTimeEnd = System.currentTimeMillis() - matchTime;
        if (matchTimeEnd > 50) {
            Log.e(TAG, "匹配【time】 = ", matchTimeEnd);
        }
    }

    public void printPosition(String tag) {
        Log.i(TAG, tag, " : printPosition => ");
    }

    public boolean realEquals(@Nullable UAvpPoint obj) {
        if (obj == null) {
            return false;
        }
        // Adds the source-Z check to equals, so points at the same X/Y on different heights are
        // told apart.
        return this.equals(obj) && Double.compare(obj.mSourceZ, this.mSourceZ) == 0;
    }

    public final void resetSourceXYZ(double sourceX, double sourceY, double sourceZ) {
        this.mSourceX = sourceX;
        this.mSourceY = sourceY;
        this.mSourceZ = sourceZ;

        // Derives the scaled coordinates from the source values each time the source is reset, so
        // the two spaces stay in step.
        this.mX = (float) sourceX * MapConstant.SOURCE_SCALE_REAL;
        this.mY = (float) sourceY * MapConstant.SOURCE_SCALE_REAL;
    }

    public void setCurrentRemainDistance(double currentRemainDistance) {
        this.mCurrentRemainDistance = currentRemainDistance;
    }

    public void setDegrees(double degrees) {
        mDegrees = degrees;
    }

    public void setDistanceToStart(double distanceToStart) {
        mDistanceToStart = distanceToStart;
    }

    public void setFloor(List<Integer> floor) {
        mFloor = floor;
    }

    public void setMatchDistance(double matchDistance) {
        this.mMatchDistance = matchDistance;
    }

    public void setNewPathIndex(boolean newPathIndex) {
        isNewPathIndex = newPathIndex;
    }

    public void setPathIndex(int index) {
        // Keeps the current route part and replaces the path part. For example, with 3000042,
        // setPathIndex(7) gives 3000007. On a NOT_PATH point the route reads as 0, so the result
        // is just the index.
        this.mIndex = getRouteIndex() * ROUTE_INDEX_BASE + index;
    }

    public void setRouteIndex(int index) {
        // On a NOT_PATH point the path part is taken as 0, so the stored value is route * 1000000.
        int pathIndex = getPathIndex();
        this.mIndex = index * ROUTE_INDEX_BASE + (pathIndex == NOT_PATH ? 0 : pathIndex);
    }

    @NonNull
    @Override
    public String toString() {
        return "AvpPoint{"
                + " index =" + mIndex
                + ", matchType=" + mMatchType
                + ", matchDistance=" + mMatchDistance
                + ", degrees=" + mDegrees
                + ", remainDistance = " + mCurrentRemainDistance
                + ", distanceToStart = " + mDistanceToStart
                + ",floor = " + mFloor
                + '}';
    }

    public void updateMatchType(int matchType) {
        // Passing 0 clears every flag (0 & anything = 0), and any other value ORs its bits in. For
        // example, flags 2 updated with 1 become 3, and then updating with 0 gives 0.
        if (matchType == 0) {
            this.mMatchType = matchType & this.mMatchType;
        } else {
            this.mMatchType = matchType | this.mMatchType;
        }
    }

}
