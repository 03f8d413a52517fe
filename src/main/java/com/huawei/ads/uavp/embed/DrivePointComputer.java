/*
 * Turns a stream of raw vehicle positions into points to draw along a planned route, and animates
 * the marker between them. Each driving call runs shouldGenerateAnimator, which calls
 * computeMatchPoints. That method matches the raw point against the stored route, lets
 * finalCheckPoint decide whether anything is shown, and builds an ordered point list. A single
 * point is posted at once; a longer list becomes a ValueAnimator interpolated by PointEvaluator
 * and run in order by AnimatorQueue. upsertDrivingPoints must supply a route before matching can
 * succeed, and the match state, last start point and timestamps carry over from call to call.
 */
package com.huawei.ads.uavp.embed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.bean.RecyclableBundle;
import com.huawei.ads.uavp.uavpbase.bean.bo.FeatureOperationState;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CacheFactory;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DriveAnimatorData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DrivingData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Drivable;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnPointUpdateListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DrivePointComputer implements Drivable {
    private static final String TAG = "DrivePointComputer";

    /**
     * Timeout in milliseconds. If more than this passes since the last recorded call,
     * computeMatchPoints sets isConnect to false and the out-of-connection rules apply.
     */
    private static final long MSG_INTERVAL = 5000;

    /**
     * Floor of the heading tolerance in isClosestPoint, reached when the remaining-distance gap
     * equals DISTANCE_BIAS_MAX_EXP.
     */
    private static final int DEGREES_MIN = 15;

    /**
     * Heading tolerance in degrees. A route segment within 45 degrees of the raw heading, measured
     * either way round the circle, counts as pointing the same way.
     */
    private static final int DEGREES_MAX = 45;

    private static final int DEGREES_180 = 180;

    private static final int DEGREES_360 = 360;

    /**
     * Number of route points before the newest matched index that are still searched, so positions
     * just behind the last match can be found.
     */
    private static final int OLDER_EXP_NUM = 30;

    /**
     * Used twice: as the match radius in drive gear once matching has started, and as the
     * remaining-distance gap below which isClosestPoint accepts a match outright.
     */
    private static final int DISTANCE_BIAS_EXP = 7;

    /**
     * 匹配最大的允许的偏差距离
     */
    private static final int DISTANCE_BIAS_MAX_EXP = 30;

    /**
     * Receives every point to draw, each newly matched route point and each change of mMatchState.
     */
    @NonNull
    private final OnPointUpdateListener mPointUpdateListener;

    /**
     * The one queue of this computer; after driveEnd cancels it, no further animator is added.
     */
    private final AnimatorQueue mMainAnimatorListenerAdapter = new AnimatorQueue();

    // 上一次再匹配点
    private UAvpPoint mLastMatchPoint;

    // 上一次匹配结果的点
    private UAvpPoint mLastMatchResultPoint;

    /**
     * Last element of the most recent non-empty result list. The next list often starts from it,
     * so the marker continues from where it stopped.
     */
    @NonNull
    private UAvpPoint mLastStartPoint;

    /**
     * Route points in order. getPathIndex of a matched point is used directly as an index into
     * this list.
     */
    private final List<UAvpPoint> mPoints = new ArrayList<>();

    /**
     * Decides in isDispatch whether avpState 28 and 29 count as dispatch states; they count only
     * for the values 0, 2 and 3.
     */
    private final int mCalcType;

    /**
     * Connection state of the last recorded call. When true, the previous start point is repeated
     * at the head of a new list.
     */
    private boolean mIsLastConnect;

    /**
     * Time of the last recorded call. It is 0 before the first call, so the first call can never
     * time out.
     */
    private long mLastSystemMillis;

    /**
     * Gear status carried into calls outside dispatch: 0 after a real match, otherwise the status
     * used in that call (0 drive, 1 other gears, 2 derived).
     */
    private int mLastGearStatus = 0;

    /**
     * Dispatch value of the last call that produced points. The values 3 and 4 change both gear
     * handling and the out-of-connection rules.
     */
    private int mLastDispatch = 0;

    private double mLastDistanceFromAvpPathTargetPoint = 0.0d;

    /**
     * 无法和路线匹配到的点的个数
     */
    private int mNoMatchingPointNum = 0;

    /**
     * Highest driving state seen so far; it never decreases.
     */
    private int mDrivingState = 0;

    /**
     * 1 before any match on the current route, 2 once matched, 3 when the last route point is
     * matched. State 3 turns off route matching in computeMatchPoints and filterToBeMatchedPoints.
     */
    private int mMatchState = 1;

    /**
     * A start point that is already matched becomes the last match and sets state 2, so matching
     * continues from it rather than starting again with the tight 1.8 radius.
     */
    public DrivePointComputer(@NonNull UAvpPoint startPoint, int calcType,
        @NonNull OnPointUpdateListener pointUpdateListener) {
        this.mPointUpdateListener = pointUpdateListener;
        mLastStartPoint = startPoint;
        Log.i(TAG, "DrivePointComputer => mLastStartPoint = ", startPoint);
        mCalcType = calcType;
        if (startPoint.isMatched()) {
            mLastMatchPoint = startPoint;
            mMatchState = 2;
        }

        Log.i(TAG, "DrivePointComputer => mMatchState = ", mMatchState);
    }

    /**
     * With a keyframe list, ValueAnimator calls this for each pair of neighbouring points, passing
     * a fraction local to that pair.
     */
    public static class PointEvaluator implements TypeEvaluator<UAvpPoint> {
        private PointEvaluator() {
        }

        @Override
        public UAvpPoint evaluate(float fraction, UAvpPoint startValue, UAvpPoint endValue) {
            int cmpZero = Float.compare(fraction, 0);
            if (cmpZero == 0) {
                return startValue;
            }

            int cmpOne = Float.compare(fraction, 1);
            if (cmpOne == 0) {
                return endValue;
            }

            UAvpPoint resultPoint = PointUtil.calculatePointOnSameLine(startValue, endValue, fraction);
            if (endValue.isReMatch()) {
                resultPoint.setDegrees(endValue.getDegrees());
                resultPoint.updateMatchType(1);
            } else if (endValue.isMatched()) {
                resultPoint.setPathIndex(endValue.getPathIndex());
                resultPoint.setRouteIndex(endValue.getRouteIndex());
                resultPoint.updateMatchType(endValue.getMatchType());
            } else {
                resultPoint.setDegrees(endValue.getDegrees());
            }
            return resultPoint;
        }
    }

    @Nullable
    private List<UAvpPoint> computeMatchPoints(@NonNull UAvpPoint needMatchPoint, @NonNull DrivingData drivingData,
        @NonNull FeatureOperationState featureOperationState) {
        boolean isConnect = true;
        long interval = MSG_INTERVAL;

        long now = System.currentTimeMillis();
        // Example: last call recorded at 10000 and now 15001 gives a gap of 5001, which exceeds
        // 5000, so isConnect becomes false.
        boolean isTimeout = (mLastSystemMillis != 0) && ((now - mLastSystemMillis) > interval);
        Log.e(TAG, "computeMatchPoints TIMEOUT = ", isTimeout);
        isConnect = !isTimeout;

        boolean isR = drivingData.isGearR();
        int dispatch = 0;
        UAvpPoint matchResultPoint = null;
        List<UAvpPoint> remainPoints = null;
        int gearStatus = 0;

        // Dispatch states and reverse gear skip route matching. matchResultPoint stays null here,
        // so finalCheckPoint only tests how far the raw point is from the last match point.
        if (isConnect && (isDispatch(featureOperationState.getAvpState()) || isR)) {
            gearStatus = drivingData.isGearD() ? 0 : 1;
            dispatch = getFinalCheckStatusFromAvpState(featureOperationState.getAvpState());

            // finalCheckPoint returns 0 or 1 on this path. A 0 discards the dispatch value, and
            // nothing is produced.
            if (finalCheckPoint(matchResultPoint, needMatchPoint, gearStatus) != 1) {
                dispatch = 0;
            }
        } else {
            // While connected, reverse gear in the previous call, or a previous dispatch of 3 or
            // 4, gives status 2. Status 2 uses the 4.0 radius and rejects older matches. After a
            // timeout the status stays 0.
            if (isConnect) {
                gearStatus = mLastGearStatus;
                if (gearStatus == 1 || mLastDispatch == 3 || mLastDispatch == 4) {
                    gearStatus = 2;
                }
            }

            // In state 3 the index is -1. No remaining points are taken, and
            // filterToBeMatchedPoints returns null.
            int index = (mMatchState == 3) ? -1 : PointUtil.getNewestMatchIndex(mPoints);

            // 取index之后到路线终点的点
            if (index != -1) {
                // A view over mPoints after the newest match. Between two matches, the
                // intermediate points are taken from it.
                remainPoints = mPoints.subList(index + 1, mPoints.size());
            }

            double matchDistance = computeMatchRadius(gearStatus);
            final List<UAvpPoint> toBeMatchedPoints = filterToBeMatchedPoints(mPoints, index);
            matchResultPoint = PointUtil.matchClosestPoint(toBeMatchedPoints, needMatchPoint, matchDistance, true,
                drivingData.getDistanceRouteOffsetToStart(),
                (pathPoint, matchPoint) -> checkDegreeMatched(DrivePointComputer.this, pathPoint, matchPoint));
            if (gearStatus == 2 && matchResultPoint != null
                && matchResultPoint.isMatchOlder()) {
                matchResultPoint = null;
            }
            // Results flagged older or not matched are dropped before the final check.
            // finalCheckPoint then only applies its distance test.
            if (matchResultPoint != null) {
                if (matchResultPoint.isMatchOlder() || (!matchResultPoint.isMatched())) {
                    Log.e(TAG, "computeMatchPoints => matchResultPoint = ", matchResultPoint);
                    matchResultPoint = null;
                }
            }

            dispatch = finalCheckPoint(matchResultPoint, needMatchPoint, gearStatus);
        }

        // On dispatch 0 the time, connection and gear are still recorded, so the timeout clock
        // restarts even when nothing is drawn.
        if (dispatch == 0) {
            mLastSystemMillis = System.currentTimeMillis();
            mIsLastConnect = isConnect;
            mLastGearStatus = gearStatus;
            return null;
        }

        // Dispatch 2 comes from avpState 30 or 16. It empties the route, so no later call can
        // match until upsertDrivingPoints supplies a new one.
        if (dispatch == 2) {
            Log.e(TAG, "computeMatchPoints => dispatch == Dispatch.DISPATCH_ABORT");
            mPoints.clear();
        }
        List<UAvpPoint> resultPoints = createDrivingPoints(isConnect, dispatch, matchResultPoint, needMatchPoint,
            remainPoints);

        // A real match resets the stored gear status to 0; otherwise the status used in this call
        // is kept.
        mLastGearStatus = (matchResultPoint == null || !matchResultPoint.isMatched()) ? gearStatus : 0;
        return resultPoints;
    }

    private double computeMatchRadius(int gearStatus) {
        // Example: state 1 gives 1.8 in any gear. State 2 gives 7.0 in gear 0, and 4.0 in gear 1
        // or 2.
        double result = DISTANCE_BIAS_EXP;
        if (mMatchState == 1) {
            return 1.8;
        }
        if (gearStatus != 0) {
            result = 4.0;
        }
        return result;
    }

    /**
     * 获取匹配相关点集合
     */
    @NonNull
    private List<UAvpPoint> createDrivingPoints(boolean isConnect, int dispatch, UAvpPoint matchResultPoint,
        @NonNull UAvpPoint needMatchPoint, List<UAvpPoint> remainPoints) {
        // Every branch of both builders adds at least one point, so reading the last element is
        // always in range. The state updates below run only for calls that produce points.
        List<UAvpPoint> resultPoints;
        if (isConnect) {
            resultPoints = createDrivingPointsInConnect(matchResultPoint, needMatchPoint, remainPoints);
        } else {
            resultPoints = createDrivingPointsOutConnect(dispatch, matchResultPoint, needMatchPoint, remainPoints);
        }
        mLastStartPoint = resultPoints.get(resultPoints.size() - 1);
        mLastSystemMillis = System.currentTimeMillis();
        mLastDispatch = dispatch;
        mLastMatchResultPoint = matchResultPoint;
        mIsLastConnect = isConnect;
        return resultPoints;
    }

    /**
     * 连接中
     *
     * @param matchResultPoint 匹配结果点
     * @param needMatchPoint 原始数据点
     * @param pathPoints 路径点
     * @return 结果集
     */
    @NonNull
    private List<UAvpPoint> createDrivingPointsInConnect(UAvpPoint matchResultPoint, @NonNull UAvpPoint needMatchPoint,
        List<UAvpPoint> pathPoints) {
        Log.i(TAG, "createDrivingPointsOutConnect => mLastStartPoint = ", mLastStartPoint);
        List<UAvpPoint> resultPoints = new ArrayList<>();
        // When connected, a match that follows a matched start chains the previous start, the
        // route mid points and the match. Otherwise the previous start is repeated only if the
        // previous call was also connected, followed by the match or the raw point.
        if (matchResultPoint != null && matchResultPoint.isMatched()) {
            // 如果上次也匹配到了 则加入上次的最后一个点
            boolean isLastMatched = mLastStartPoint.isMatched() && matchResultPoint.isMatched();
            if (isLastMatched) {
                resultPoints.add(mLastStartPoint);
                resultPoints.addAll(generateResultPoints(mLastMatchPoint, matchResultPoint, pathPoints));
                mLastMatchPoint = matchResultPoint;
            } else {
                if (mIsLastConnect) {
                    resultPoints.add(mLastStartPoint);
                }
                resultPoints.add(matchResultPoint);
                mLastMatchPoint = matchResultPoint;
            }
        } else {
            if (mIsLastConnect) {
                resultPoints.add(mLastStartPoint);
            }
            resultPoints.add(needMatchPoint);
        }

        return resultPoints;
    }

    /**
     * 未连接
     *
     * @param dispatch 调度状态
     * @param matchResultPoint 匹配结果点
     * @param needMatchPoint 原始数据点
     * @param pathPoints 路径点
     * @return 结果集
     */
    @NonNull
    private List<UAvpPoint> createDrivingPointsOutConnect(int dispatch, UAvpPoint matchResultPoint,
        @NonNull UAvpPoint needMatchPoint, List<UAvpPoint> pathPoints) {
        Log.i(TAG, "createDrivingPointsOutConnect => mLastDispatch = ", mLastDispatch);
        Log.i(TAG, "createDrivingPointsOutConnect => matchResultPoint = ", matchResultPoint);
        Log.i(TAG, "createDrivingPointsOutConnect => mLastStartPoint = ", mLastStartPoint);
        List<UAvpPoint> resultPoints = new ArrayList<>();
        boolean isLastMatched = mLastStartPoint.isMatched();
        boolean matched = matchResultPoint != null && matchResultPoint.isMatched();

        // Checked in this order: the current dispatch 2 first, then a previous dispatch of 3 or 4,
        // then the current dispatch 3 or 4, and finally ordinary matching.
        if (dispatch == 2) {
            resultPoints.add(needMatchPoint);
        } else if (mLastDispatch == 3) {
            // After a previous dispatch 3, a dispatch 4 or a real match draws the route from its
            // first point to the match. If nothing matched, the route end is used instead.
            if (dispatch == 4 || matched) {
                resultPoints.add(mLastStartPoint);

                // 未匹配到时以路线终点作为匹配点
                if (!matched) {
                    matchResultPoint = mPoints.get(mPoints.size() - 1);
                }
                resultPoints.addAll(generateResultPoints(mPoints.get(0), matchResultPoint, pathPoints));
                mLastMatchPoint = matchResultPoint;
            } else {
                resultPoints.add(needMatchPoint);
            }
        } else if (mLastDispatch == 4) {
            resultPoints.add(needMatchPoint);
        } else if (dispatch == 3) {
            resultPoints.add(needMatchPoint);
        } else {
            // For dispatch 4 the marker first runs along the route to its end, starting from the
            // last matched start or, failing that, the last match result. It then moves to the raw
            // point.
            if (dispatch == 4) {
                if (mLastStartPoint.isMatched() || mLastMatchResultPoint != null) {
                    UAvpPoint start = mLastStartPoint.isMatched() ? mLastStartPoint : mLastMatchResultPoint;
                    resultPoints.add(start);
                    UAvpPoint lastPoint = mPoints.get(mPoints.size() - 1);
                    resultPoints.addAll(generateResultPoints(start, lastPoint, pathPoints));
                    mLastMatchPoint = lastPoint;
                }
                resultPoints.add(needMatchPoint);
            } else {
                // Intermediate points are added only when both the previous start and the new
                // result are matched; otherwise the raw point alone is shown.
                if (isLastMatched && matched) {
                    resultPoints.add(mLastStartPoint);
                    resultPoints.addAll(generateResultPoints(mLastMatchPoint, matchResultPoint, pathPoints));
                    mLastMatchPoint = matchResultPoint;
                } else {
                    resultPoints.add(needMatchPoint);
                }
            }
        }
        return resultPoints;
    }

    /**
     * 获取匹配结果间的中间点
     *
     * @param matchResultPoint 匹配结果点
     * @param start 开始点
     * @param pathPoints 路径点
     * @return 中间点集合
     */
    @NonNull
    private List<UAvpPoint> generateResultPoints(@NonNull UAvpPoint start, UAvpPoint matchResultPoint,
        List<UAvpPoint> pathPoints) {
        List<UAvpPoint> midPoints;
        // The result is empty when the target is missing or unmatched. Otherwise it holds the mid
        // points from getMidPoints, each marked type 2, followed by the target itself.
        if (matchResultPoint == null || (!matchResultPoint.isMatched())) {
            midPoints = Collections.emptyList();
        } else {
            midPoints = PointUtil.getMidPoints(pathPoints, start, matchResultPoint);
            for (UAvpPoint point : midPoints) {
                point.updateMatchType(2);
            }
            // Copying into a new ArrayList lets the target be appended, whatever kind of list
            // getMidPoints returns.
            midPoints = new ArrayList<>(midPoints);
            midPoints.add(matchResultPoint);
        }
        return midPoints;
    }

    private double getDifferenceDegree(@NonNull UAvpPoint matchResultPoint, @NonNull UAvpPoint needMatchPoint) {
        // Compares the raw heading with the heading of the route segment that ends at the match.
        // Index 0 has no such segment and counts as 0; a negative index counts as 180, which is
        // outside the tolerance.
        int index = matchResultPoint.getPathIndex();
        if (index < 1) {
            return (index == 0) ? 0 : DEGREES_180;
        }
        UAvpPoint beforePoint = mPoints.get(index - 1);
        double degree = PointUtil.computeRotationDegrees(beforePoint, matchResultPoint);
        return Math.abs(needMatchPoint.getDegrees() - degree);
    }

    /**
     * 过滤符合匹配条件的点
     *
     * @param originalPoints 源点
     * @param lastMatchedPathIndex 上次匹配的索引
     * @return 过滤结果 在为空的情况下 不能生成匹配点
     */
    @Nullable
    private List<UAvpPoint> filterToBeMatchedPoints(@NonNull List<UAvpPoint> originalPoints, int lastMatchedPathIndex) {
        // Returns null when there is nothing to match against. Example: last matched index 50 in a
        // 100-point route searches points 20 to 99; index -1 searches the whole route; index 99
        // returns null because the route is finished.
        if (originalPoints.isEmpty()) {
            return null;
        }

        if (mMatchState == 3) {
            return null;
        }

        //所有的点均已经走完了
        if (lastMatchedPathIndex >= originalPoints.size() - 1) {
            return null;
        }

        int needMatchPointIndex = Math.max(lastMatchedPathIndex - OLDER_EXP_NUM, 0);
        return originalPoints.subList(needMatchPointIndex, originalPoints.size());
    }

    /**
     * 最后确认点位是否需要显示。
     *
     * @param matchResultPoint 匹配结果点
     * @param needMatchPoint 原始数据点
     * @param gearStatus 档位状态
     * @return 检查结果
     */
    private int finalCheckPoint(UAvpPoint matchResultPoint, @NonNull UAvpPoint needMatchPoint, int gearStatus) {
        // Returns 1 to show a point and 0 to suppress it. It may also change the result's match
        // type and heading, update mMatchState and notify the listener.
        if (matchResultPoint == null || mMatchState == 3) {
            // With no match, the first point after a reset always passes. Later points pass only
            // when compareToInt, applied to the distance from the last match point and that
            // point's match distance, gives a positive result.
            int state = mLastMatchPoint == null ? 1
                : MathUtil.compareToInt(PointUtil.computeDistance(mLastMatchPoint, needMatchPoint), mLastMatchPoint.getMatchDistance());
            if (state <= 0) {
                return 0;
            }
            return 1;
        }

        // 点位匹配是否存在错误
        if (matchResultPoint.isMatchError()) {
            matchResultPoint.updateMatchType(0);
            return 0;
        }

        // 匹配到旧点 不需要显示
        if (matchResultPoint.isMatchOlder()) {
            return 0;
        }

        if (matchResultPoint.isMatched()) {
            mPointUpdateListener.onMatchPointUpdate(matchResultPoint);
            int matchIndex = matchResultPoint.getPathIndex();
            int lastIndex = mPoints.size() - 1;
            // If the previous start was unmatched, this match opens a new run. It is marked type 1
            // and given the heading of its route segment, using the segment before it when it is
            // the route end.
            if (!mLastStartPoint.isMatched()) {
                matchResultPoint.updateMatchType(1);

                if (matchIndex == lastIndex) {
                    UAvpPoint preMatchPoint = mPoints.get(matchIndex - 1);
                    matchResultPoint.setDegrees(PointUtil.computeRotationDegrees(preMatchPoint, matchResultPoint));
                } else {
                    UAvpPoint nextMatchPoint = mPoints.get(matchIndex + 1);
                    matchResultPoint.setDegrees(PointUtil.computeRotationDegrees(matchResultPoint, nextMatchPoint));
                }
            }
            int lastMatchState = mMatchState;

            // 匹配状态更新
            mMatchState = (matchIndex == lastIndex) ? 3 : 2;
            if (mMatchState == 3) {
                Log.i(TAG, "finalCheckPoint matchState = MatchState.MATCH_END");
            } else if (lastMatchState == 3) {
                Log.e(TAG, "finalCheckPoint lastMatchState = MatchState.MATCH_END");
            }
            if (lastMatchState != mMatchState) {
                mPointUpdateListener.onMatchStateUpdate(mMatchState);
            }

            // 重置计算参数
            mLastDistanceFromAvpPathTargetPoint = 0.0d;
            mNoMatchingPointNum = 0;
        } else if (mMatchState == 2 && gearStatus == 0) {
            return 0;
        }

        return 1;
    }

    /**
     * 检测当前点是否合规
     *
     * @param needMatchPoint 原始数据点
     * @return 距离在允许范围内返回0，否则返回1
     */
    private int finalCheckDistanceFromLastPointAndCurrentPoint(@NonNull UAvpPoint needMatchPoint) {
        // Example: a match distance of 1.5 gives a limit of 3.0, so a distance of 2.9 returns 0
        // and 3.0 returns 1. An unmatched last start always returns 1.
        int result = 1;
        if (mLastStartPoint.isMatched()) {
            double realDistance = PointUtil.computeDistance(mLastStartPoint, needMatchPoint);
            double needMatchDis = mLastStartPoint.getMatchDistance();
            if (realDistance < (needMatchDis * 2)) {
                result = 0;
            }
        }
        return result;
    }

    @Override
    public void driveEnd() {
        mMainAnimatorListenerAdapter.cancel();
    }

    @Override
    public boolean driving(@NonNull UAvpPoint needMatchPoint, @NonNull DrivingData drivingData,
        int drivingState, @NonNull FeatureOperationState featureOperationState) {
        // This test runs before mDrivingState is raised. A state of 2 therefore ends matching from
        // the call after the one that first reports it.
        if (mDrivingState == 2) {
            Log.i(TAG, "driving => state = SPOT_OCCUPIED");
            mMatchState = 3;
        }
        if (mDrivingState < drivingState) {
            Log.i(TAG, "driving => state = ", drivingState);
            mDrivingState = drivingState;
        }

        return shouldGenerateAnimator(needMatchPoint, drivingData, featureOperationState);
    }

    @Override
    public void upsertDrivingPoints(List<UAvpPoint> pathPoints, boolean reRouteSuccessful) {
        // An empty list leaves the route, the state and the last points unchanged.
        if (CheckUtil.isEmpty(pathPoints)) {
            return;
        }
        mPoints.clear();
        mPoints.addAll(pathPoints);

        // Every new route restarts matching in state 1, which uses the 1.8 radius.
        mMatchState = 1;

        // Without a successful reroute, the last match point is forgotten, so finalCheckPoint lets
        // the next unmatched point through. After a reroute, the last start point gets match type
        // 0 instead.
        if (!reRouteSuccessful) {
            mLastMatchPoint = null;
            Log.i(TAG, "upsertDrivingPoints => mMatchState = ", mMatchState, mLastMatchPoint);
        } else {
            mLastStartPoint.updateMatchType(0);
        }
        Log.i(TAG, "upsertDrivingPoints => mMatchState = ", mMatchState);
    }

    // 根据avpState获取最终检查状态
    private int getFinalCheckStatusFromAvpState(int avpState) {
        int dispatch;
        // Example: avpState 9 maps to 3, 10 maps to 4, 30 or 16 maps to 2, and any other value,
        // such as 28, maps to 1.
        if (avpState == 9) {
            dispatch = 3;
        } else if (avpState == 10) {
            dispatch = 4;
        } else if (avpState == 30 || avpState == 16) {
            dispatch = 2;
        } else {
            dispatch = 1;
        }
        return dispatch;
    }

    private boolean isDispatch(int avpState) {
        // The values 9, 10, 30 and 16 always count as dispatch states. The values 28 and 29 count
        // only when mCalcType is 0, 2 or 3.
        boolean isOut = mCalcType == 0 || mCalcType == 2 || mCalcType == 3;

        boolean isD = (avpState == 28 && isOut) || (avpState == 29 && isOut) || (avpState == 9 || avpState == 10
            || avpState == 30 || avpState == 16);
        if (isD) {
            Log.i(TAG, "computeMatchPoints => dispatch avpState = ", avpState);
        }
        return isD;
    }

    private boolean isDegreeMatched(@NonNull UAvpPoint matchPoint, @NonNull UAvpPoint needMatchPoint) {
        int index = matchPoint.getPathIndex();
        // matchClosestPoint calls this through checkDegreeMatched for each candidate, so a close
        // point facing the wrong way is rejected.
        if (index < 0) {
            Log.e(TAG, "isDegreeMatched => index = ", index);
            return false;
        }
        double degree;
        // Index 0 uses the first route segment, so the route needs at least two points here.
        if (index == 0) {
            UAvpPoint nextPoint = mPoints.get(1);
            degree = PointUtil.computeRotationDegrees(matchPoint, nextPoint);
        } else {
            UAvpPoint beforePoint = mPoints.get(index - 1);
            degree = PointUtil.computeRotationDegrees(beforePoint, matchPoint);
        }

        // Example: a raw heading of 350 and a segment heading of 10 differ by 340, but 360 - 340 =
        // 20 is within 45, so the match stands. A raw heading of 100 against 10 gives 90 and 270,
        // and is rejected.
        double differenceDegree = Math.abs(needMatchPoint.getDegrees() - degree);
        if (differenceDegree > DEGREES_MAX && (DEGREES_360 - differenceDegree) > DEGREES_MAX) {
            Log.e(TAG, "isDegreeMatched => needMatchPoint = ", needMatchPoint, ", matchDegree = ", degree);
            return false;
        }
        return true;
    }

    private boolean isClosestPoint(@NonNull UAvpPoint matchResultPoint, @NonNull UAvpPoint needMatchPoint,
        @NonNull DrivingData drivingData) {
        double differenceDegree = getDifferenceDegree(matchResultPoint, needMatchPoint);
        if (differenceDegree > DEGREES_MAX && DEGREES_360 - differenceDegree > DEGREES_MAX) {
            Log.e(TAG, "isClosestPoint => differenceDegree = ", differenceDegree);
            return false;
        }

        double myDistance = matchResultPoint.getCurrentRemainDistance();
        double needDistance = drivingData.getDistance();
        double difference = Math.abs(myDistance - needDistance);
        // The remaining route distance is compared with the distance reported in drivingData. A
        // gap under 7 accepts the match.
        if (difference < DISTANCE_BIAS_EXP) {
            return true;
        }

        // The heading tolerance shrinks linearly with the gap. Example: a gap of 15 gives 45 - 0.5
        // × 30 = 30 degrees; a gap of 30 gives 15.
        double maxDegree =
            DEGREES_MAX - (difference / DISTANCE_BIAS_MAX_EXP) * (DEGREES_MAX - DEGREES_MIN);
        // A gap of 30 or more, or a match distance of 1.8 or more, rejects the match whatever the
        // heading.
        boolean degreeResult =
            difference < DISTANCE_BIAS_MAX_EXP && matchResultPoint.getMatchDistance() < 1.8
                && differenceDegree < maxDegree;
        if (!degreeResult) {
            Log.e(TAG, "isClosestPoint => (理 = ", myDistance, ", 实 = ", needDistance, ", 差 = ", difference, ")");
            Log.e(TAG, "isClosestPoint => differenceDegree = ", differenceDegree, ", maxDegree = ", maxDegree);
        }
        return degreeResult;
    }

    private void onAnimationUpdate(@NonNull ValueAnimator animator) {
        // Forwards each interpolated point to the listener; a null animated value is skipped.
        UAvpPoint drivePoint = (UAvpPoint) animator.getAnimatedValue();
        if (drivePoint == null) {
            return;
        }

        mPointUpdateListener.onPointPostUpdate(drivePoint);
    }

    private boolean shouldGenerateAnimator(@NonNull UAvpPoint needMatchPoint, @NonNull DrivingData drivingData,
        @NonNull FeatureOperationState featureOperationState) {
        // Returns false only when computeMatchPoints produced nothing; a posted point or a queued
        // animation both return true.
        List<UAvpPoint> points = computeMatchPoints(needMatchPoint, drivingData, featureOperationState);
        if (points == null) {
            return false;
        }

        AnimatorQueue animatorAdapter = mMainAnimatorListenerAdapter;

        // Every queued entry not yet ended is marked with setFast and taken off the fast list
        // before the new list is added, so each entry is marked at most once.
        animatorAdapter.forEachFastEnd();

        // A single point has nothing to interpolate and is posted directly.
        if (points.size() == 1) {
            Log.i(TAG, "driving => points.size = 1");
            mPointUpdateListener.onPointPostUpdate(points.get(0));
            return true;
        }

        // mIsLastConnect already holds this call's connection state, set in createDrivingPoints,
        // so the flag is true after a timeout.
        boolean isEnterBackground = !mIsLastConnect;
        ValueAnimator valueAnimator = ValueAnimator
            .ofObject(new PointEvaluator(), points.toArray(new UAvpPoint[points.size()]));
        // 为Animator添加监听事件
        valueAnimator.addUpdateListener(animation -> onAnimationUpdate(animation));
        animatorAdapter.addAnimator(valueAnimator, points, isEnterBackground);
        // start does nothing while another animator is running; in that case the new one begins
        // from onAnimationEnd when the earlier ones finish.
        animatorAdapter.start();
        return true;
    }

    /**
     * Runs queued animators one at a time, in insertion order. mAnimatorDataList holds every
     * unfinished entry; mAnimatorCanFastList holds entries not yet marked fast.
     */
    public static class AnimatorQueue extends AnimatorListenerAdapter {
        private static final int FILTER_RATIO = 10;

        private final List<DriveAnimatorData> mAnimatorDataList = new ArrayList<>();

            private final List<DriveAnimatorData> mAnimatorCanFastList = new ArrayList<>();

        /**
         * True while an animator from this queue is running; it stops start from launching a
         * second one.
         */
        private boolean mIsStarted;

        /**
         * Once set by cancel, it stays set: no animator is added and no following animator is
         * started.
         */
        private boolean mIsCancel = false;

        private AnimatorQueue() {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Removes the ended entry, drops null entries, and starts the entry after the ended
            // one unless the queue is cancelled. The running flag stays true only when such an
            // entry exists.
            boolean isFind = false;
            boolean isStart = false;
            try {
                Iterator<DriveAnimatorData> iterator = mAnimatorDataList.iterator();
                while (iterator.hasNext()) {
                    DriveAnimatorData animatorData = iterator.next();
                    if (animatorData == null) {
                        iterator.remove();
                        continue;
                    }
                    Animator currentAnimation = animatorData.getAnimator();
                    // Entries before the ended one are left in place and logged, because entries
                    // are expected to end in order.
                    if (!isFind && (currentAnimation != animation)) {
                        Log.e(TAG, "onAnimationEnd => animatorDataList first Animator != current Animation");
                    }
                    if (currentAnimation == animation) {
                        isFind = true;
                        animatorData.setEnd(isFind);
                        iterator.remove();
                    } else if (isFind) {
                        if (!mIsCancel && !currentAnimation.isStarted()) {
                            currentAnimation.start();
                        }
                        isStart = true;
                        break;
                    }
                }
            } catch (Exception e) {
                Log.ex(TAG, e, " Catch A Exception");
            }
            mIsStarted = isStart;
        }

        public void addAnimator(@NonNull Animator animator, @NonNull List<UAvpPoint> points, boolean invalidTime) {

            // After cancel the animator is not registered, so it is never run by this queue.
            if(mIsCancel){
                return;
            }

            // 为Animator添加监听事件
            animator.addListener(this);
            // 设置线性插值器
            animator.setInterpolator(new LinearInterpolator());
            DriveAnimatorData animatorData = new DriveAnimatorData(animator, points, invalidTime);
            mAnimatorDataList.add(animatorData);
            mAnimatorCanFastList.add(animatorData);
        }

        public void start() {
            if (mIsStarted) {
                return;
            }

            // Starts the first entry not yet started, then stops, so at most one animator is
            // launched per call.
            Iterator<DriveAnimatorData> iterator = mAnimatorDataList.iterator();
            try {
                while (iterator.hasNext()) {
                    DriveAnimatorData animatorData = iterator.next();
                    if (animatorData == null) {
                        Log.e(TAG, "start => next = NULL");
                        iterator.remove();
                        continue;
                    }
                    Animator animator = animatorData.getAnimator();
                    if (!animator.isStarted()) {
                        animator.start();
                        mIsStarted = true;
                        break;
                    }
                }
            } catch (Exception e) {
                Log.ex(TAG, e, " Catch A Exception");
            }
        }

        public void forEachFastEnd() {
            // Empties the fast list in one pass: ended entries are counted and dropped, and every
            // other entry gets setFast.
            Iterator<DriveAnimatorData> iterator = mAnimatorCanFastList.iterator();
            boolean isFastEnd = false;
            int count = 0;
            int size = mAnimatorCanFastList.size();
            try {
                while (iterator.hasNext()) {
                    DriveAnimatorData animatorData = iterator.next();

                    if (animatorData == null) {
                        Log.e(TAG, "forEachFastEnd => remove = animatorData = NULL");
                        iterator.remove();
                        continue;
                    }

                    if (animatorData.isEnd()) {
                        count++;

                        Log.filterCount("i", 10,
                            count,
                            TAG, "forEachFastEnd => size = ", size);
                        iterator.remove();
                        continue;
                    }

                    isFastEnd = true;
                    animatorData.setFast();

                    iterator.remove();
                }
            } catch (Exception e) {
                Log.ex(TAG, e, " Catch A Exception");
            }
            // Logs when no entry was marked fast although not all were ended, for example when
            // null entries were removed.
            if (!isFastEnd && (size != count)) {
                Log.e(TAG, "forEachFastEnd => isFastEnd = FALSE, size = ", size, ", count = ", count);
            }
        }

        public void cancel(){
            mIsCancel = true;
            try {
                // Iterates over a copy because cancelling a running animator calls onAnimationEnd,
                // which removes entries from mAnimatorDataList.
                for(DriveAnimatorData animatorData : new ArrayList<>(mAnimatorDataList)){
                    if(animatorData == null) {
                        continue;
                    }

                    animatorData.getAnimator().cancel();
                }
            } catch (Exception e) {
                Log.ex(TAG, e, " Catch A Exception");
            }
        }
    }

    /**
     * Static bridge that gives the lambda in computeMatchPoints access to the private
     * isDegreeMatched.
     */
    public static boolean checkDegreeMatched(@NonNull DrivePointComputer drivePointComputer,
        @NonNull UAvpPoint matchPoint,
        @NonNull UAvpPoint needMatchPoint) {
        return drivePointComputer.isDegreeMatched(matchPoint, needMatchPoint);
    }

    /**
     * Static bridge to the private onAnimationUpdate.
     */
    public static void handleAnimationUpdate(DrivePointComputer drivingDynamicUtil, ValueAnimator animation) {
        drivingDynamicUtil.onAnimationUpdate(animation);
    }

    /**
     * Runs on the main looper. It posts each point from a message bundle that holds a point list
     * and the time the message was sent.
     */
    public static class PointUpdateHandler extends Handler {
        private final OnPointUpdateListener mPointUpdateListener;

        private static final String POINTS_KEY = "points";

        private static final String CURRENT_SYSTEM_MILLIS_KEY = "currentSystemMillis";

        private PointUpdateHandler(OnPointUpdateListener pointUpdateListener) {
            super(Looper.getMainLooper());
            mPointUpdateListener = pointUpdateListener;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            if (data == null) {
                return;
            }

            // The points and the time are read before the bundle is recycled. A bundle without
            // points returns early and is not recycled.
            List<UAvpPoint> points = data.getParcelableArrayList(POINTS_KEY);
            long curMillis = data.getLong(CURRENT_SYSTEM_MILLIS_KEY);

            Log.i(TAG, "MyHandler handleMessage => currentSystemMillis = ", curMillis);
            if (CheckUtil.isEmpty(points)) {
                return;
            }

            CacheFactory.recycle(RecyclableBundle.from(data));

            long duration = System.currentTimeMillis() - curMillis;
            Log.i(TAG, "MyHandler handleMessage => duration = ", duration);
            // A message 100 ms or more old is dropped together with every pending message, so its
            // stale positions are never drawn.
            if (duration >= 100) {
                removeCallbacksAndMessages(null);
                return;
            }
            for (UAvpPoint eachPoint : points) {
                mPointUpdateListener.onPointPostUpdate(eachPoint);
            }
        }
    }
}
