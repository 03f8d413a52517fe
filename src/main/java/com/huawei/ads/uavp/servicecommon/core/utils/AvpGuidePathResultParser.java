/*
 * Decodes a protobuf path result from raw bytes and turns its first path into one AvpPathDto, and
 * sets a path type from the result's scene, type and uuid. Call parse before reading
 * getAvpPathDtos or getPathType, because both return state left by the latest parse. If the bytes
 * hold no path, or the first path has no section, parse returns early and leaves that state
 * unchanged. Start and target points go through the shared llaToUtm conversion, while route points
 * keep their coordinates as received.
 */
package com.huawei.ads.uavp.servicecommon.core.utils;

import com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideAvpPathResult;
import com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuidePathResult;
import com.huawei.ads.uavp.servicecommon.bean.proto.PbPoint;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpPathDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 解析AVPGuidePathResult结果
 *
 */
public class AvpGuidePathResultParser {

    private static final String TAG = "AvpGuidePathResultParser";

    /**
     * SDK触发getpath标识
     */
    private static final String FSM_TRIGGER = "FSM_trigger";

    /**
     * 绕行场景标识
     */
    private static final String STUCK_TRIGGER = "STUCK_trigger";

    /**
     * Set only by parseAvpPathType, so it stays 0 on a new instance until a parse gets past both
     * early returns.
     */
    private int mPathType;

    /**
     * Starts empty and is replaced by a one-element immutable list on each successful parse, so
     * callers must not add to it.
     */
    private List<AvpPathDto> mAvpPathDtos = new ArrayList<>();

    public AvpGuidePathResultParser() {
    }

    /**
     * convert route point
     *
     * @param point proto AvpGuideRoutePoint
     * @return UtmPoint
     */
    public static UtmPoint convertRoutePoint(PbAvpGuidePathResult.AvpGuideRoutePoint point) {
        // Copies x, y and z unchanged, with no UTM conversion, unlike toUtmPoint.
        return new UtmPoint(point.getCoord().getX(), point.getCoord().getY(), point.getCoord().getZ());
    }

    /**
     * Joins the points of every section in section order and skips sections whose point list is
     * empty, so the result can be shorter than the total section count suggests.
     */
    private static List<UtmPoint> getPointList(PbAvpGuidePathResult.AvpGuidePathResult avpGuidePathResult) {
        List<PbAvpGuidePathResult.AvpGuideRoutePoint> pointList = new ArrayList<>();

        for (int i = 0; i < avpGuidePathResult.getSectionsList().size(); i++) {
            if (!CheckUtil.isEmpty(avpGuidePathResult.getSectionsList().get(i).getPointsList())) {
                pointList.addAll(avpGuidePathResult.getSectionsList().get(i).getPointsList());
            }
        }
        Log.i(TAG, "pointList size => ", pointList.size());
        return pointList.stream().map(AvpGuidePathResultParser::convertRoutePoint).collect(Collectors.toList());
    }

    /**
     * Joins road ids in section order with no de-duplication, so an id shared by two sections
     * appears twice.
     */
    private static List<Long> getRoadIds(PbAvpGuidePathResult.AvpGuidePathResult avpGuidePathResult) {
        List<Long> roadIdsList = new ArrayList<>();

        for (int i = 0; i < avpGuidePathResult.getSectionsList().size(); i++) {
            if (!CheckUtil.isEmpty(avpGuidePathResult.getSectionsList().get(i).getRoadIdsList())) {
                roadIdsList.addAll(avpGuidePathResult.getSectionsList().get(i).getRoadIdsList());
            }
        }
        Log.i(TAG, "roadIdsList size => ", roadIdsList.size());
        return roadIdsList;
    }

    /**
     * Only a non-zero scene can give a type other than 1. For example, scene 3, type 6 and uuid
     * STUCK_trigger give 2. Scene 3, type 4, uuid FSM_trigger and the flag true give 0, but the
     * same input with the flag false gives 1. Scene 0 always gives 1.
     */
    private void parseAvpPathType(PbAvpGuideAvpPathResult.AvpGuideAvpPathResult avpGuideAvpPathResult, boolean isEnableFsmTrigger) {
        // 1 normal, 2 bypass, 0 fsmpath
        if (avpGuideAvpPathResult.getScene() != 0) {
            if (avpGuideAvpPathResult.getType() == 6 && STUCK_TRIGGER.equals(avpGuideAvpPathResult.getUuid())) {
                mPathType = 2;
                return;
            }
            if (isEnableFsmTrigger && avpGuideAvpPathResult.getType() != 6 && FSM_TRIGGER.equals(avpGuideAvpPathResult.getUuid())) {
                mPathType = 0;
                return;
            }
        }
        mPathType = 1;
    }

    /**
     * Passes x and y to the shared SDLocationManager conversion and keeps z as it is, so that
     * conversion must be set up before parse runs.
     */
    private static UtmPoint toUtmPoint(PbPoint.Point point) {
        double[] pointUtm = SDLocationManager.getInstance().getCoordinateConversion()
                .llaToUtm(point.getX(), point.getY());
        return new UtmPoint(pointUtm[0], pointUtm[1], point.getZ());
    }

    public List<AvpPathDto> getAvpPathDtos() {
        return mAvpPathDtos;
    }

    public int getPathType() {
        return mPathType;
    }

    /**
     * AVPGudie Parse
     *
     * @param pathResult AVPGuide PathResult
     * @param isEnableFsmTrigger update ENABLED
     * @throws IOException IO EXCEPTION
     */
    public void parse(byte[] pathResult, boolean isEnableFsmTrigger) throws IOException {
        // Malformed bytes make parseFrom throw an IOException subtype, which leaves all parser
        // state unchanged.
        PbAvpGuideAvpPathResult.AvpGuideAvpPathResult avpGuideAvpPathResult =
                PbAvpGuideAvpPathResult.AvpGuideAvpPathResult.parseFrom(pathResult);
        if (avpGuideAvpPathResult.getPathsCount() == 0) {
            return;
        }

        // Only the first path is used and any further paths are ignored.
        PbAvpGuidePathResult.AvpGuidePathResult avpGuidePathResult = avpGuideAvpPathResult.getPathsList().get(0);
        if (avpGuidePathResult.getSectionsCount() == 0) {
            return;
        }

        // The type is updated only after both guards pass, so an early return keeps the previous
        // type.
        parseAvpPathType(avpGuideAvpPathResult, isEnableFsmTrigger);

        AvpPathDto avpPathDto = new AvpPathDto();

        avpPathDto.setPathId(avpGuidePathResult.getPathId());
        int distance = avpGuidePathResult.getDist();
        Log.i(TAG, "AvpGuidePathResult path dist => ", distance);
        // Integer division plus one: dist 47 gives 4 + 1 = 5, and dist 0 gives 1.
        avpPathDto.setDistance(distance / 10 + 1);

        avpPathDto.setStartPoint(
                toUtmPoint(avpGuidePathResult.getSectionsList().get(0).getStartPoint()));

        // The target is the last section's end point, so with one section both points come from
        // the same section.
        avpPathDto.setTargetPoint(
                toUtmPoint(avpGuidePathResult.getSectionsList().get(avpGuidePathResult.getSectionsList().size() - 1)
                        .getEndPoint()));

        avpPathDto.setPointList(getPointList(avpGuidePathResult));

        avpPathDto.setRoadIdList(getRoadIds(avpGuidePathResult));

        mAvpPathDtos = Collections.singletonList(avpPathDto);
    }
}
