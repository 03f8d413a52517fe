/*
 * Describes one planned route as a mutable bean filled by Gson or by setters: id, distance, the
 * UTM points along it, the road ids it passes, and its start and end points. The static toMessage
 * turns a route-planning error code into a display string from the app's string resources.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.releaseadssdk.R;

import java.util.List;

public class AvpPathDto {
    @SerializedName("pathId")
    private int mPathId;

    @SerializedName("distance")
    private int mDistance;

    @SerializedName("pointList")
    private List<UtmPoint> mPointList;

    @SerializedName("roadIdList")
    private List<Long> mRoadIdList;

    // 路径起始点
    @SerializedName("startPoint")
    private UtmPoint mStartPoint;

    // 路径结束点
    @SerializedName("targetPoint")
    private UtmPoint mTargetPoint;

    /**
     * 路径规划请求回复，错误码转换为文字
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     * @return 错误码对应的文字
     */
    @NonNull
    public static String toMessage(@NonNull String errorCode, String errorMsg) {
        // Starts from the message sent with the error, so codes that are not listed keep it.
        String message = errorMsg;
        // Checks the known codes first, so for those the resource string replaces errorMsg even
        // when errorMsg is non-empty. errorCode must not be null, because equals is called on it.
        if (errorCode.equals(ErrorCode.CALC_TIMEOUT.getCode())) {
            message = ContextUtil.getString(R.string.calculate_error_time_out);
        } else if (errorCode.equals(ErrorCode.CALC_FAILED.getCode())) {
            message = ContextUtil.getString(R.string.calculate_error_failed);
        } else if (errorCode.equals(ErrorCode.CALC_FAILED_2U.getCode())) {
            message = ContextUtil.getString(R.string.calculate_error_2U);
        } else if (errorCode.equals(ErrorCode.CALC_FAILED_3U.getCode())) {
            message = ContextUtil.getString(R.string.calculate_error_3U);
        } else if (errorCode.equals(ErrorCode.CALC_FAILED_32U.getCode())) {
            message = ContextUtil.getString(R.string.calculate_error_32U);
        } else if (errorCode.equals(ErrorCode.CALC_FAILED_ROUTE_TOO_SORT.getCode())) {
            message = ContextUtil.getString(R.string.calc_failed_route_too_sort);
        } else if (errorCode.equals(ErrorCode.CALC_FAILED_010014.getCode())) {
            message = ContextUtil.getString(R.string.calculate_error_010014);
        } else if (errorCode.equals(ErrorCode.CALC_FAILED_040001.getCode()) || errorMsg == null
                || errorMsg.isEmpty()) {
            message = "未知错误";
        }
        return message;
    }

    public int getDistance() {
        return mDistance;
    }

    public int getPathId() {
        return mPathId;
    }

    public List<UtmPoint> getPointList() {
        return mPointList;
    }

    public List<Long> getRoadIdList() {
        return mRoadIdList;
    }

    public UtmPoint getStartPoint() {
        return mStartPoint;
    }

    public UtmPoint getTargetPoint() {
        return mTargetPoint;
    }

    public void setDistance(int distance) {
        mDistance = distance;
    }

    public void setPathId(int id) {
        mPathId = id;
    }

    public void setPointList(List<UtmPoint> pointList) {
        mPointList = pointList;
    }

    public void setRoadIdList(List<Long> roadIdList) {
        mRoadIdList = roadIdList;
    }

    public void setStartPoint(UtmPoint startPoint) {
        mStartPoint = startPoint;
    }

    public void setTargetPoint(UtmPoint utmPoint) {
        mTargetPoint = utmPoint;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves the point lists and endpoints out of the log text, printing only the ids and the
        // distance.
        final StringBuilder sb = new StringBuilder("AvpPathDto{");
        sb.append("mPathId=").append(mPathId);
        sb.append(", mDistance=").append(mDistance);
        sb.append(", mRoadIdList=").append(mRoadIdList);
        sb.append('}');
        return sb.toString();
    }
}
