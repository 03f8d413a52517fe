/*
 * Holds the driving state for one car: a single mutable DrivingData record, a copy of the control
 * state, the listener collections, and a Drivable that exists only from the first
 * lockCurrentDriveRoute until exitDrivingRoute. canDriving sends each point through a lazily built
 * dispatcher chain along with the current driving state and flags. If the dispatcher accepts the
 * point and a route is locked, the Drivable computes the result; if no route is locked, point
 * listeners get onPointPostUpdate instead. Reconnect handling has two steps: setReconnectTask
 * before a route exists only sets a pending flag, which lockCurrentDriveRoute copies into the
 * active flag. The proxy passes itself to DrivePointComputer and relays OnPointUpdateListener
 * callbacks to the registered point listeners.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.embed.DrivePointComputer;
import com.huawei.ads.uavp.uavpbase.bean.bo.FeatureOperationState;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DrivingData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Drivable;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnCarInSpotListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnPointUpdateListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.pointdispatcher.DrivingCtrlDispatcher;
import com.huawei.ads.uavp.viewcommon.uavpmap.pointdispatcher.IPointDispatcher;
import com.huawei.ads.uavp.viewcommon.uavpmap.pointdispatcher.SequencePointDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * driving data proxy for avp
 *
 */
public class DrivingDataProxy implements OnPointUpdateListener {
    private static final String TAG = "DrivingDataProxy";

    /**
     * One instance for the proxy's whole life, mutated in place by setDrivingData and canDriving
     * and returned as-is by getDrivingData, so holders of the reference see every later change.
     */
    private final DrivingData mDrivingData = new DrivingData(0L, -1D, 0D, 0D, "D");
    private final FeatureOperationState mCtrlState = new FeatureOperationState(0, 0, 0, 0, 0);
    /**
     * Copy-on-write, so the loop in notifyCarIsInSpot iterates a snapshot and listeners may add or
     * remove themselves during a callback; adding the same listener twice keeps one entry.
     */
    private final Set<OnCarInSpotListener> mOnCarInSpotListeners = new CopyOnWriteArraySet<>();

    private IPointDispatcher mPointDispatcher;
    /**
     * Null until the first addPointOnUpdateListener or cleanAllListeners call; the relay methods
     * check for null or empty before iterating.
     */
    private List<OnPointUpdateListener> mPointOnUpdateListeners;
    private UAvpPoint mCarNewestPoint;
    private Drivable mDrivable;
    private ElementSpot mCarLastInSpotInfo;
    private ElementRoute mLockRoute;

    /**
     * -1 is the value restored by resetDrivingState, both when a new Drivable is created and when
     * the route is exited.
     */
    private int mDrivingState = -1;
    /**
     * A Drivable receives this value only when it is constructed, so changing it while a route is
     * locked affects isInParkingSpotTask but not the existing computer.
     */
    private int mCurrentCalcType;

    private boolean mIsNotified;
    private boolean mIsCleanedSelectedLastRouteNotDrivePath;
    private long mStartDrivingTimeStamp;
    /**
     * Zero means no path id has yet been adopted for the current lock; mOldPathId keeps the
     * previous lock's id so a stale id still held in DrivingData is not adopted again.
     */
    private long mPathId;
    private long mOldPathId;
    private boolean mIsStartParkCheckSpeed;
    /**
     * mReconnectFlag is the pending request made while no Drivable exists; mIsReconnectTask is the
     * active flag passed to the dispatcher and cleared through resetReconnectFlags.
     */
    private boolean mReconnectFlag;
    private boolean mIsReconnectTask;

    private void resetReconnectFlags() {
        mReconnectFlag = false;
        mIsReconnectTask = false;
    }

    private void resetDrivingState() {
        mDrivingState = -1;
    }

    private IPointDispatcher getPointDispatcher() {
        // Created once on first use; the chain receives method references so the dispatcher can
        // clear the speed-check flag and both reconnect flags itself.
        if (mPointDispatcher == null) {
            // the dispatcher calls back to clear the speed-check and reconnect flags
            mPointDispatcher = new SequencePointDispatcher(
                new DrivingCtrlDispatcher(null, this::clearStartParkCheckSpeed, this::resetReconnectFlags));
        }
        return mPointDispatcher;
    }

    private void clearStartParkCheckSpeed() {
        mIsStartParkCheckSpeed = false;
    }

    private boolean dispatchPoint(UAvpPoint point, long timestamp) {
        // The timestamp is written into the shared record before dispatch, so it is updated even
        // when the point is rejected.
        mDrivingData.setTimestamp(timestamp);
        return getPointDispatcher().dispatchPoint(point, mDrivingData, mDrivingState, mCtrlState,
            mIsStartParkCheckSpeed, mIsReconnectTask);
    }

    /**
     * 设置点去向点计算器
     *
     * @param uAvpPoint 点
     * @param timeStamp 时间戳
     * @return 驾驶结果
     */
    public boolean canDriving(UAvpPoint uAvpPoint, long timeStamp) {
        // The newest point is recorded before dispatch, so getCarNewestPoint returns it even when
        // the dispatcher rejects it.
        mCarNewestPoint = uAvpPoint;
        if (!dispatchPoint(uAvpPoint, timeStamp)) {
            return false;
        }
        // With no locked route, an accepted point goes only to the post-update listeners and the
        // call reports true.
        if (mDrivable == null) {
            Log.e(TAG, "canDriving => mDrivable == null");
            onPointPostUpdate(uAvpPoint);
            return true;
        }
        if (mStartDrivingTimeStamp == 0) {
            mStartDrivingTimeStamp = timeStamp;
        }
        // Example: mOldPathId is 5. While DrivingData still carries 5, mPathId stays 0 and this
        // check runs again on the next point; once setDrivingData supplies 7, mPathId becomes 7
        // and the check stops.
        if (mPathId == 0) {
            mPathId = mDrivingData.getRoutePathId() != mOldPathId ? mDrivingData.getRoutePathId() : 0;
            Log.i(TAG, "canDriving => mPathId = ", mPathId, ", mOldPathId = ", mOldPathId);
        }
        // Until a new path id arrives, the route offset is forced to -1, so an offset that belongs
        // to the previous path is not used.
        if (mPathId == 0) {
            mDrivingData.setDistanceRouteOffsetToStart(-1.0);
            return mDrivable.driving(uAvpPoint, mDrivingData, mDrivingState, mCtrlState);
        }
        return mDrivable.driving(uAvpPoint, mDrivingData, mDrivingState, mCtrlState);
    }

    /**
     * 取消所有路线监听
     */
    public void cleanAllListeners() {
        // Replaced with an empty list rather than set to null, so later adds and relays still
        // work.
        mPointOnUpdateListeners = new ArrayList<>();
        mOnCarInSpotListeners.clear();
    }

    /**
     * 车位信息通知
     *
     * @param spot 车位信息
     */
    public void notifyCarIsInSpot(ElementSpot spot) {
        // The first call always notifies, even when spot is null. After that, listeners are
        // notified only when the spot changes between null and non-null or its id differs.
        // Example: last id 3 and new id 3 gives no callback; a new null spot gives a callback with
        // the converted null.
        if (!mIsNotified || spot == null && mCarLastInSpotInfo != null || spot != null && mCarLastInSpotInfo == null
            || spot != null && spot.getId() != mCarLastInSpotInfo.getId()) {
            mCarLastInSpotInfo = spot;
            for (OnCarInSpotListener in : mOnCarInSpotListeners) {
                in.onSpotUpdate(ElementSpot.toTargetData(spot));
            }
        }
        mIsNotified = true;
    }

    /**
     * 添加车在车位时监听
     *
     * @param listener 监听信息
     */
    public void addOnCarInSpotListener(OnCarInSpotListener listener) {
        if (listener == null) {
            return;
        }
        mOnCarInSpotListeners.add(listener);
    }

    /**
     * 移除车在车位监听
     *
     * @param listener 监听结果
     */
    public void removeOnCarInSpotListener(OnCarInSpotListener listener) {
        // The empty check only skips the remove call; the result is the same either way.
        if (listener == null || mOnCarInSpotListeners.isEmpty()) {
            return;
        }
        mOnCarInSpotListeners.remove(listener);
    }

    public boolean isListeningOnCarInSpot() {
        return !mOnCarInSpotListeners.isEmpty();
    }

    /**
     * 添加点监听
     *
     * @param listener 监听信息
     */
    public void addPointOnUpdateListener(OnPointUpdateListener listener) {
        if (listener == null) {
            return;
        }
        if (mPointOnUpdateListeners == null) {
            mPointOnUpdateListeners = new ArrayList<>();
        }
        mPointOnUpdateListeners.add(listener);
    }

    @Override
    public void onMatchPointUpdate(@NonNull UAvpPoint point) {
        if (CheckUtil.isNotEmpty(mPointOnUpdateListeners)) {
            mPointOnUpdateListeners.forEach(it -> it.onMatchPointUpdate(point));
        }
    }

    @Override
    public void onMatchStateUpdate(int matchState) {
        if (CheckUtil.isNotEmpty(mPointOnUpdateListeners)) {
            mPointOnUpdateListeners.forEach(it -> it.onMatchStateUpdate(matchState));
        }
    }

    @Override
    public void onPointPostUpdate(@NonNull UAvpPoint point) {
        if (CheckUtil.isEmpty(mPointOnUpdateListeners)) {
            return;
        }
        mPointOnUpdateListeners.forEach(it -> it.onPointPostUpdate(point));
    }

    /**
     * 设置自定义数据
     *
     * @param pathId               路径id
     * @param distanceRouteOffset  表征小车在路径上某个位置
     * @param distanceToEndPts     距离终点的距离
     * @param speed                速度
     * @param gear                 档位
     */
    public void setDrivingData(Long pathId, Double distanceRouteOffset, Double distanceToEndPts, Double speed,
        String gear) {
        if (pathId != null) {
            mDrivingData.setRoutePathId(pathId);
        }

        if (distanceRouteOffset != null) {
            mDrivingData.setDistanceRouteOffsetToStart(distanceRouteOffset);
        }

        if (distanceToEndPts != null) {
            mDrivingData.setDistance(distanceToEndPts);
        }

        if (speed != null) {
            mDrivingData.setSpeed(speed);
        }

        if (gear != null) {
            mDrivingData.setGear(gear);
        }
    }

    /**
     * 获取驾驶数据
     *
     * @return 驾驶数据
     */
    public DrivingData getDrivingData() {
        return mDrivingData;
    }

    /**
     * 获取小车当前位置点
     *
     * @return 小车当前位置点
     */
    public UAvpPoint getCarNewestPoint() {
        return mCarNewestPoint;
    }

    /**
     * 锁定当前驾驶路线
     *
     * @param elementRoute 路线数据
     */
    public void lockCurrentDriveRoute(@NonNull ElementRoute elementRoute, boolean hasProblem) {
        // The route is stored even when it lacks a start or last point; in that case the Drivable
        // and path ids are left untouched.
        mLockRoute = elementRoute;
        final UAvpPoint startPoint = elementRoute.getStartPoint();
        final UAvpPoint lastPoint = elementRoute.getLastPoint();
        if (startPoint == null || lastPoint == null) {
            return;
        }
        mIsCleanedSelectedLastRouteNotDrivePath = false;
        // Only a lock with no existing Drivable creates one. That lock arms the speed check, moves
        // the pending reconnect request into the active flag, and resets the driving state. Later
        // locks reuse the computer and only upsert points, keeping its original start point and
        // calc type.
        if (mDrivable == null) {
            mIsStartParkCheckSpeed = true;
            mIsReconnectTask = mReconnectFlag;
            resetDrivingState();
            mDrivable = new DrivePointComputer(startPoint, mCurrentCalcType, this);
        }
        mDrivable.upsertDrivingPoints(elementRoute.getNewestRoutePoints(), hasProblem);
        // Example: mPathId 7 becomes mOldPathId 7 and mPathId becomes 0, so canDriving waits for
        // DrivingData to carry an id other than 7.
        mOldPathId = mPathId;
        mPathId = 0;
        Log.i(TAG, "lockCurrentDriveRoute => mPathId = ", mPathId, ", mOldPathId = ", mOldPathId);
    }

    public boolean isCleanedSelectedLastRouteNotDrivePath() {
        return mIsCleanedSelectedLastRouteNotDrivePath;
    }

    public void cleanSelectedLastRouteNotDrivePath() {
        mIsCleanedSelectedLastRouteNotDrivePath = true;
    }

    public void setReconnectTask() {
        Log.i(TAG, "setReconnectTask mDrivable == null is ", mDrivable == null);
        // A request made before any route is locked stays pending until the next lock that creates
        // a Drivable; with a Drivable present, it takes effect on the next dispatched point.
        if (mDrivable == null) {
            mReconnectFlag = true;
        } else {
            mIsReconnectTask = true;
        }
    }

    public void exitDrivingRoute() {
        if (mDrivable == null) {
            Log.e(TAG, "setDriveEnd => mDrivable = NULL");
            return;
        }
        // The computer is ended before the reference is dropped. The locked route, path ids, calc
        // type and flags are kept for the next lock.
        mDrivable.driveEnd();
        resetDrivingState();
        mDrivable = null;
    }

    public boolean isStartedDriveRoute() {
        return mDrivable != null;
    }

    public ElementRoute getLockRoute() {
        return mLockRoute;
    }

    /**
     * 设置控制状态
     *
     * @param state 驾驶状态
     */
    public void setCtrlState(FeatureOperationState state) {
        if (state == null) {
            return;
        }
        mCtrlState.setAvpState(state.getAvpState());
        mCtrlState.setAvpCoopDriveState(state.getAvpCoopDriveState());
        mCtrlState.setAvpMissionState(state.getAvpMissionState());
        mCtrlState.setAvpMode(state.getAvpMode());
        mCtrlState.setAvpCommandCode(state.getAvpCommandCode());
    }

    /**
     * 获取当前状态
     *
     * @return 当前状态
     */
    @NonNull
    public FeatureOperationState getCtrlState() {
        return mCtrlState;
    }

    @NonNull
    public Set<OnCarInSpotListener> getOnCarInSpotListeners() {
        return mOnCarInSpotListeners;
    }

    /**
     * 设置当前计算状态
     *
     * @param curCalcType 当前计算状态
     */
    public void setCurrentCalcType(int curCalcType) {
        this.mCurrentCalcType = curCalcType;
        Log.i(TAG, "setCurrentCalcType => currentCalcType = ", curCalcType);
    }

    public boolean isInParkingSpotTask() {
        // Calc types 1 and 4 are excluded, and no task is reported without a Drivable.
        return mDrivable != null && mCurrentCalcType != 1 && mCurrentCalcType != 4;
    }

    /**
     * 设置驾驶状态
     *
     * @param drivingState 驾驶状态
     * @param callback     回调
     */
    public void setDrivingState(int drivingState, Callback callback) {
        // A null callback leaves the driving state unchanged.
        if (callback == null) {
            return;
        }
        // The state is stored before the callback runs, so anything the callback triggers already
        // sees the new value.
        this.mDrivingState = drivingState;
        callback.callback();
    }
}
