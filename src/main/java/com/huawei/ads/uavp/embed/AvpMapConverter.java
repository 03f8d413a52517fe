/*
 * Converts parking-map data between the wire and DTO forms and the view and core beans used to
 * draw and store it. That covers points with Y negated, routes built from road ids or raw point
 * lists, floor maps, favorites, history entries, state codes and warnings. Route building runs
 * toElementRoute, then toDrivenPathPoints, which tries toDrivenPathPointsFromRoadIdList and
 * fillPoint before falling back to the segment's raw points. Every member is static and the class
 * keeps no mutable state of its own. Several methods write into the objects they are given, such
 * as the floor map, a collection's name and floor, and the points whose distances they set.
 */
package com.huawei.ads.uavp.embed;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.location.bean.proto.ParkingCollectionProto;
import com.huawei.ads.location.model.Quaternion;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.controlcommon.AvpMapDataConvert;
import com.huawei.ads.uavp.controlcommon.AvpMapDataV2Convert;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.controlcommon.interfaces.MapDataConvertCallback;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.controlcommon.utils.TypeConvert;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPositionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgWarnDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpPathDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpPncWarnDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.QuaternionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAVPHistoryDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCollectionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DrivePath;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.Element;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementElevator;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementLane;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementMapRoad;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementOtherObstacle;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementPillar;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoadHump;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementWall;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.MapConstant;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.MapDataUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 数据转化类
 *
 */
public class AvpMapConverter {

    /**
     * Used by toUAvpFavoriteInfo(UAvpCollectionDto) when a collection has no floor and none is
     * found by its sid, so 999 on a favorite means no floor was known rather than a real floor.
     */
    public static final int NULL_FLOOR_NUM = 999; // 全局floor取值为null时，赋予的一个默认值
    private static final String TAG = "Convert"; // 日志TAG

    /**
     * 收藏车位UTM坐标，以米为单位，转换为core内部坐标，以px为单位
     *
     * @param current 源坐标
     * @return 目标坐标
     */
    public static float toMapX(double current) {
        // Scales in double and casts last, whereas toMapY casts the negated value to float first
        // and scales in float, so the two axes can round slightly differently for large
        // coordinates.
        return (float) (current * MapConstant.SOURCE_SCALE_REAL);
    }

    /**
     * 收藏车位UTM坐标，以米为单位，转换为core内部坐标，以px为单位，Y轴取反
     *
     * @param current 源坐标
     * @return 目标坐标
     */
    public static float toMapY(double current) {
        // The Y negation is the same flip toUAvpPoint applies to UTM points; unlike there, the
        // value is also scaled by SOURCE_SCALE_REAL.
        return (float) -current * MapConstant.SOURCE_SCALE_REAL;
    }

    /**
     * 将heaven传递的分段路径对应的terminal转换为段路径对应的terminal
     *
     * 并对在同一段内进行点的填充，填充之间的点间距基本相等
     * 间距为 0.2m
     *
     * @param mapPaths 分段路径
     * @return 段路径对应的terminal
     */
    @Nullable
    public static ElementRoute toElementRoute(final List<AvpPathDto> mapPaths,
                                              int calcType, Map<String, ElementFloor> floorElementMap) {
        // A null or empty list yields null, not an empty route, so callers must check the result.
        if (CheckUtil.isEmpty(mapPaths)) {
            return null;
        }

        // The route's id and target point come only from the first segment; later segments add
        // drive paths and may change only the target's floor below.
        final UtmPoint utmPoint = mapPaths.get(0).getTargetPoint();
        final UAvpPoint targetPoint;
        if (utmPoint != null) {
            // -1 is passed here where toDrivenPathPoints passes a position in a point list.
            targetPoint = toUAvpPoint(utmPoint, -1);
        } else {
            targetPoint = null;
        }
        final ElementRoute route = new ElementRoute(mapPaths.get(0).getPathId(), 0, targetPoint);
        final int pathCount = mapPaths.size();
        // Null segments are skipped but still count toward pathCount, so if the last entry is null
        // the last real segment still gets existTurns true.
        for (int i = 0; i < pathCount; i++) {
            final AvpPathDto mapPath = mapPaths.get(i);
            if (mapPath == null) {
                continue;
            }

            // Passing i tags every point of this segment with its position in mapPaths, counting
            // skipped null entries too.
            final List<UAvpPoint> drivenPathPoints = toDrivenPathPoints(i, mapPath, floorElementMap);

            // With three segments the first two get true and the third gets false.
            final boolean existTurns = i < pathCount - 1; // 不为最后一段认为存在变道
            route.addDrivenPath(mapPath.getPathId(), existTurns, mapPath.getDistance(), drivenPathPoints);

            final UAvpPoint routeTargetPoint = route.getTargetPoint();
            if (routeTargetPoint != null && !drivenPathPoints.isEmpty()) {
                // Each segment's target floor overwrites the previous one, so after the loop the
                // route target carries the floor of the last point of the last segment that has
                // points; a segment without points leaves it as it was.
                final UAvpPoint targetElementPoint = drivenPathPoints.get(drivenPathPoints.size() - 1);
                routeTargetPoint.setFloor(targetElementPoint.getFloor());
            }
        }
        route.setCalcType(calcType);
        return route;
    }

    /**
     * 填充规划路径上间距为0.2米的点
     *
     * @param points 源点
     * @return 填充后的点
     */
    @NonNull
    private static List<UAvpPoint> fillPoint(@NonNull List<UAvpPoint> points, int routeIndex) {
        // PointUtil.fillingPoints resamples the list to about 0.2 spacing; only its output gets
        // distances, and an empty output is returned as is.
        final List<UAvpPoint> elementPoints = PointUtil.fillingPoints(points, 0.2);
        if (elementPoints.isEmpty()) {
            return elementPoints;
        }
        final int elementCount = elementPoints.size();
        final int endIndex = elementCount - 1;

        // Backward pass: the last point has 0 remaining and each earlier point adds its gap to the
        // following point, so three points 0.2 apart get 0.4, 0.2 and 0.
        UAvpPoint currentPoint = elementPoints.get(endIndex);
        currentPoint.setRouteIndex(routeIndex);
        currentPoint.setCurrentRemainDistance(0d);
        for (int d = endIndex - 1; d >= 0; d--) {
            final UAvpPoint lastPoint = elementPoints.get(d); // 当前点的前一个点
            lastPoint.setRouteIndex(routeIndex);
            // 设置点距离终点的距离
            final double distance = PointUtil.computeDistance(currentPoint, lastPoint);
            lastPoint.setCurrentRemainDistance(currentPoint.getCurrentRemainDistance() + distance);

            currentPoint = lastPoint;
        }

        // distanceToStart正序赋值
        elementPoints.get(0).setDistanceToStart(0d);
        // Forward pass mirroring the backward one: the same three points get distanceToStart 0,
        // 0.2 and 0.4.
        for (int s = 1; s <= endIndex; s++) {
            final double distance = PointUtil.computeDistance(elementPoints.get(s - 1), elementPoints.get(s));
            elementPoints.get(s).setDistanceToStart(elementPoints.get(s - 1).getDistanceToStart() + distance);
        }

        return elementPoints;
    }

    /**
     * 创建core图元对象四元数
     *
     * @param quaternionDto 四元数
     * @return 图元对象四元数
     */
    public static Quaternion createQuaternion(QuaternionDto quaternionDto) {
        // The constructor takes W first, so the getters are read in W, X, Y, Z order to match; a
        // null DTO throws NullPointerException on the first getter.
        return new Quaternion(quaternionDto.getW(), quaternionDto.getX(), quaternionDto.getY(), quaternionDto.getZ());
    }

    /**
     * 格式化地磁收集车位名称
     *
     * @param name 车位名称
     * @param defaultName 默认名称
     * @param nameSourceType 来源
     * @param spotType 收藏类型
     * @return 格式化后的车位名称
     */
    private static String getName(@NonNull String name, int defaultName, int nameSourceType, int spotType) {
        // Both zero keeps the name exactly as given.
        if (defaultName == 0 && nameSourceType == 0) {
            return name;
        }
        // Source type 2 keeps the name; toUAvpFavoriteInfo sets 2 for recommended entries after
        // renaming them, so those names pass through unchanged.
        switch (nameSourceType) {
            case 2:
                return name;
            default:
                String format;
                // Any other source type builds a numbered name from defaultName: defaultName 12
                // with spotType 0 gives "12号车位", with any other spot type "12号上下车点".
                if (spotType == 0) { // 0-车位
                    format = "%d号车位";
                } else {
                    format = "%d号上下车点";
                }
                // A zero defaultName with a nonzero source type yields an empty name, not the
                // stored one; String.format renders the number with the default locale.
                return 0 == defaultName ? "" : String.format(format, defaultName);
        }
    }

    /**
     * 根据heaven返回数据转换为最终数据
     *
     * @param collection heaven返回数据
     * @return 最终数据
     */
    @Nullable
    public static List<UAvpParkingAreaInfo> collectionDto2AreaInfo(@NonNull final ParkingCollectionProto.ParkingCollection collection,
                                                          TransactionListener<List<UAvpParkingAreaInfo>> callback) {
        final List<ParkingCollectionProto.ParkingInfo> collections = collection.getParkingInfosList();
        Log.i(TAG, "getParkingAreas: " + collections);
        // Results go out two ways: an empty or missing list is reported as an empty list through
        // callback and the method returns null, while a non-empty list is returned directly and
        // callback is not called, so callers must handle both.
        if (CheckUtil.isEmpty(collections)) {
            callback.onSuccess(Collections.emptyList());
        } else {
            final List<UAvpParkingAreaInfo> list = new ArrayList<>(collections.size());
            for (ParkingCollectionProto.ParkingInfo item : collections) {
                // Each area entry also gets the collection-wide city name and code.
                list.add(new UAvpParkingAreaInfo(item, collection.getCityName(), collection.getCityCode()));
            }
            return list;
        }
        return null;
    }

    /**
     * 获取指定路径段上的点集合
     * @param routeIndex 路径段序号
     * @param mapPath 分段路径
     * @param floorElementMap 地图元素
     * @return 指定路径段上的点集合
     */
    @NonNull
    private static List<UAvpPoint> toDrivenPathPoints(final int routeIndex, @NonNull final AvpPathDto mapPath,
                                                      @NonNull  Map<String, ElementFloor> floorElementMap) {
        List<UAvpPoint> avpPoints = new ArrayList<>();
        List<Long> roadIdList = mapPath.getRoadIdList();
        List<ElementMapRoad> totalRoadList = new ArrayList<>();
        // The check comes before any map access; a null map gives a new empty list and skips the
        // raw-point fallback as well.
        if (floorElementMap == null) {
            return new ArrayList<>();
        }

        // Calc roads of every floor are merged in the map's key order, so a road id present on two
        // floors resolves to whichever floor comes first in that order.
        for (String key : floorElementMap.keySet()) {
            ElementFloor elementFloor = floorElementMap.get(key);
            List<ElementMapRoad> calcRoadList = null;
            if (elementFloor != null) {
                calcRoadList = elementFloor.getCalcMapRoads();
            }
            if (calcRoadList != null) {
                totalRoadList.addAll(calcRoadList);
            }
        }
        // Road-based points are preferred; the raw point list is used only when there are no road
        // ids, no calc roads, or no points came out of the matched roads.
        if (CheckUtil.isNotEmpty(roadIdList) && CheckUtil.isNotEmpty(totalRoadList)) {
            avpPoints = toDrivenPathPointsFromRoadIdList(roadIdList, totalRoadList, routeIndex, mapPath);
        }
        if (CheckUtil.isNotEmpty(avpPoints)) {
            return avpPoints;
        }
        // Fallback: each raw point is converted with its own position as the index argument and
        // then gets the same two distance passes as fillPoint, without resampling to 0.2.
        final List<UtmPoint> ppList = mapPath.getPointList();
        if (CheckUtil.isEmpty(ppList)) {
            return Collections.emptyList();
        }

        final int pointCount = ppList.size();
        UAvpPoint[] pointArr = new UAvpPoint[pointCount];

        final int endIndex = pointCount - 1;
        // Points are built from the end backward so each one's remaining distance can be computed
        // from the already built point after it.
        UAvpPoint currentPoint = toUAvpPoint(ppList.get(endIndex), endIndex);
        currentPoint.setRouteIndex(routeIndex);
        currentPoint.setCurrentRemainDistance(0d);
        pointArr[endIndex] = currentPoint;

        for (int d = endIndex - 1; d >= 0; d--) {
            UAvpPoint lastPoint = toUAvpPoint(ppList.get(d), d); // 当前点的前一个点
            lastPoint.setRouteIndex(routeIndex);
            // 设置点距离终点的距离
            double distance = PointUtil.computeDistance(currentPoint, lastPoint);
            lastPoint.setCurrentRemainDistance(currentPoint.getCurrentRemainDistance() + distance);

            pointArr[d] = lastPoint;
            currentPoint = lastPoint;
        }

        // distanceToStart正序赋值
        pointArr[0].setDistanceToStart(0d);
        // distanceToStart needs the predecessor's value, so it runs as a separate forward pass
        // once the array is full.
        for (int s = 1; s <= endIndex; s++) {
            double distance = PointUtil.computeDistance(pointArr[s - 1], pointArr[s]);
            pointArr[s].setDistanceToStart(pointArr[s - 1].getDistanceToStart() + distance);
        }

        // Arrays.asList gives a fixed-size list backed by the array: points can be replaced but
        // not added or removed; the empty branches return Collections.emptyList, which cannot be
        // changed at all.
        return Arrays.asList(pointArr);
    }

    /**
     * 根据道路Id列表获取多条点集合
     * @param roadIdList 道路id
     * @param totalRoadArr 所有道路信息
     * @param routeIndex 路径段序号
     * @param mapPath 分段路径
     * @return 指定道路集合上的点集合
     */
    @NonNull
    private static List<UAvpPoint> toDrivenPathPointsFromRoadIdList(@NonNull List<Long> roadIdList,
                                                                    @NonNull List<ElementMapRoad> totalRoadArr,
                                                                    int routeIndex,
                                                                    @NonNull AvpPathDto mapPath) {
        // 500 is only the initial capacity; the list grows past it.
        List<UAvpPoint> resultPointList = new ArrayList<>(500);
        for (int index = 0; index < roadIdList.size(); index++) {
            Long currentRoadId = roadIdList.get(index);
            // Only a repeat of the immediately preceding id is skipped; ids 5, 5, 7, 5 add road 5,
            // road 7, then road 5 again.
            if (index > 0 && Objects.equals(currentRoadId, roadIdList.get(index - 1))) {
                Log.i(TAG, "not use the same road id: ", currentRoadId);
            } else {
                ElementMapRoad totalCurrentRoad = null;
                long currentId = 0;
                // A null id is treated as 0 and matched against road ids like any other value.
                if (currentRoadId != null) {
                    currentId = currentRoadId;
                }
                // Linear search that takes the first road with the id; an id with no road
                // contributes no points and is not logged.
                for (ElementMapRoad avpRoad : totalRoadArr) {
                    if (currentId == avpRoad.getId()) {
                        totalCurrentRoad = avpRoad;
                        break;
                    }
                }
                if (totalCurrentRoad != null) {
                    List<UAvpPoint> tempPointList = totalCurrentRoad.getPoints();
                    // What getPointsFromPoint receives depends on position in the id list: a lone
                    // road gets both the segment's start and target, the first road only the
                    // start, the last road only the target (null for the other end), and middle
                    // roads are taken whole from getPoints; a missing start or target falls back
                    // to the road's own first or last point.
                    if (index == 0 && index == roadIdList.size() - 1) {
                        UtmPoint startUtm = mapPath.getStartPoint();
                        UAvpPoint startPoint = null;
                        if (startUtm != null) {
                            startPoint = toUAvpPoint(startUtm, -1);
                        } else {
                            startPoint = tempPointList.get(0);
                        }
                        UtmPoint endUtm = mapPath.getTargetPoint();
                        UAvpPoint endPoint = null;
                        if (endUtm != null) {
                            endPoint = toUAvpPoint(endUtm, -1);
                        } else {
                            endPoint = tempPointList.get(tempPointList.size() - 1);
                        }
                        tempPointList = totalCurrentRoad.getPointsFromPoint(startPoint, endPoint);

                    } else if (index == 0) {
                        UAvpPoint startPoint = null;
                        UtmPoint startUtm = mapPath.getStartPoint();
                        if (startUtm != null) {
                            startPoint = toUAvpPoint(startUtm, -1);
                        } else {
                            startPoint = tempPointList.get(0);
                        }
                        tempPointList = totalCurrentRoad.getPointsFromPoint(startPoint, null);
                    } else if (index == roadIdList.size() - 1) {
                        UAvpPoint endPoint = null;
                        UtmPoint endUtm = mapPath.getTargetPoint();
                        if (endUtm != null) {
                            endPoint = toUAvpPoint(endUtm, -1);
                        } else {
                            endPoint = tempPointList.get(tempPointList.size() - 1);
                        }
                        tempPointList = totalCurrentRoad.getPointsFromPoint(null, endPoint);
                    }
                    // Each point taken from a road gets that road's floors value before being
                    // merged, and roads are appended in id-list order.
                    for (UAvpPoint point : tempPointList) {
                        point.setFloor(totalCurrentRoad.getFloors());
                    }
                    resultPointList.addAll(tempPointList);

                }
            }
        }

       // All roads' points go to fillPoint as one list, so both distance passes run across road
       // boundaries and every result point gets routeIndex.
       return fillPoint(resultPointList, routeIndex);

    }

    /**
     * 按楼层号取出（不存在时创建）楼层元素并回调转换，楼层号为空时使用第一个楼层
     *
     * @param floorsElementMap 楼层元素
     * @param floorNums 楼层号列表
     * @param result 转换结果
     * @param callback 转换回调
     */
    public static <T> void filterFloorList(@NonNull Map<String, ElementFloor> floorsElementMap,
                                                          List<java.lang.Integer> floorNums,
                                                          T result, @NonNull MapDataConvertCallback<T> callback) {
        // Null or empty floorNums hands the first map entry to the callback, which is null when
        // the map is empty; which entry is first depends on the map's iteration order.
        if (floorNums == null || floorNums.isEmpty()) {
            callback.convert(getElementFloor(floorsElementMap), result);
        } else {
            // Null floor numbers are skipped; a repeated number calls the callback again with the
            // same floor object.
            for (Integer floorNum : floorNums) {
                if (floorNum == null) {
                    continue;
                }

                // Floors are keyed by the decimal string of the number, so floor -1 is stored
                // under "-1"; a missing floor is created and put into the caller's map before the
                // callback, so the map grows as a side effect.
                ElementFloor elementFloor = floorsElementMap.get(floorNum.toString());
                if (elementFloor == null) {
                    elementFloor = new ElementFloor(floorNum);
                    floorsElementMap.put(floorNum.toString(), elementFloor);
                }
                callback.convert(elementFloor, result);
            }
        }
    }

    /**
     * Returns the value of the first entry in the map's iteration order, or null for an empty map;
     * for a HashMap that order need not match insertion order.
     */
    @Nullable
    private static ElementFloor getElementFloor(@NonNull final Map<String, ElementFloor> floorsElementMap) {

        final Iterator<Map.Entry<String, ElementFloor>> it = floorsElementMap.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry<String, ElementFloor> next = it.next();
            ElementFloor value = next.getValue();
            return value;
        }
        return null;
    }

    /**
     * 转换heaven返回的坐标点列表
     * @param utmPoints  坐标点
     * @param indexList 是否以序号作为点的索引
     * @return UAvpPoint列表
     */
    @NonNull
    public static List<UAvpPoint> covertPoints(@NonNull List<AvpMapBaseProto.Point_> utmPoints,
                                               boolean indexList) {
        // With indexList true each point gets its list position 0, 1, 2 and so on; otherwise every
        // point gets -1. Every element builder below passes false except toElement, which forwards
        // its own flag.
        ArrayList<UAvpPoint> avpPoints = new ArrayList<>(utmPoints.size());
        if (indexList) {
            int size = utmPoints.size();
            for (int i = 0; i < size; i++) {
                avpPoints.add(toUAvpPoint(utmPoints.get(i), i));
            }
        } else {
            for (AvpMapBaseProto.Point_ utmPoint : utmPoints) {
                avpPoints.add(toUAvpPoint(utmPoint, -1));
            }
        }
        return avpPoints;
    }

    /**
     * 转换heaven返回地图信息为编辑态地图信息
     *
     * @param avpMap service模块的全量地图
     * @return 编辑态地图
     */
    @NonNull
    public static Map<String, ElementFloor> toFloorElements(@NonNull final AvpMapProto.AvpData avpMap) {
        // Dispatch rule: a united patch with both roads and parking spots goes to the V2 converter
        // on the patch alone, and if either count is zero the older converter reads the whole
        // AvpData; for example 10 roads and 0 spots take the older path.
        AvpMapProto2.UnitedPatch unitedPatch = avpMap.getUnitedpatch();
        int lianjieduanCount = unitedPatch.getRoadsCount();
        int parkingSpotsCount = unitedPatch.getParkingspotsCount();
        if (lianjieduanCount == 0 || parkingSpotsCount == 0) {
            return AvpMapDataConvert.createFloorElements(avpMap);
        } else {
            return AvpMapDataV2Convert.createFloorElements(unitedPatch);
        }
    }

    /**
     * UTM坐标转换成目标坐标
     *
     * @param utmPoint UTM坐标
     * @return 目标坐标
     */
    @NonNull
    public static UAvpPoint toUAvpPoint(@NonNull AvpMapBaseProto.Point_ utmPoint, int routeIndex) {
        // Only Y is negated; X and Z pass through unscaled, unlike toMapX and toMapY.
        return new UAvpPoint(utmPoint.getX(), -utmPoint.getY(), utmPoint.getZ(), routeIndex);
    }

    /**
     * UTM坐标转换成目标坐标
     * @param utmPoint UTM坐标
     * @return 目标坐标
     */
    @NonNull
    public static UAvpPoint toUAvpPoint(@NonNull UtmPoint utmPoint, int routeIndex) {
        // Same conversion as the proto overload above, for DTO points.
        return new UAvpPoint(utmPoint.getX(), -utmPoint.getY(), utmPoint.getZ(), routeIndex);
    }

    /**
     * Copies a favorite into a history entry with its tag mapped by TypeConvert.toHistoryTag from
     * tag and favorite flag, and 0 where the DTO overload passes the usage count. The position id
     * is sid for type 0 and virtualSid for every other type.
     */
    @SuppressLint("WrongConstant")
    @NonNull
    public static UAvpHistoryInfo toUAvpHistoryInfo(@NonNull UAvpFavoriteInfo fInfo) {
        UAvpHistoryInfo hInfo = new UAvpHistoryInfo(fInfo.getFloor(), fInfo.getName(), fInfo.getDesc(), fInfo.getType(),
                TypeConvert.toHistoryTag(fInfo.getTag(), fInfo.isFavorite()), fInfo.getElementId(), 0);
        hInfo.setPoint(fInfo.getPoint());
        hInfo.setVirtualSid(fInfo.getVirtualSid());
        hInfo.setSid(fInfo.getSid());
        hInfo.setRecommend(fInfo.isRecommend());
        hInfo.setPosId(fInfo.getType() == 0 ? fInfo.getSid() : fInfo.getVirtualSid()); // 0-车位 4-电梯
        hInfo.setFavorite(fInfo.isFavorite());
        return hInfo;
    }

    /**
     * UTM坐标转换成目标坐标
     * @param utmPointList UTM坐标列表
     * @return 目标坐标列表
     */
    @NonNull
    public static List<UAvpPoint> toUAvpPointList(List<UtmPoint> utmPointList) {
        // Null or empty input gives a new mutable list; every converted point gets index -1.
        if (CheckUtil.isEmpty(utmPointList)) {
            return new ArrayList<>();
        }

        final List<UAvpPoint> avpPoints = new ArrayList<>(utmPointList.size());
        for (UtmPoint utmPoint : utmPointList) {
            final UAvpPoint UAvpPoint = toUAvpPoint(utmPoint, -1);
            avpPoints.add(UAvpPoint);
        }
        return avpPoints;
    }

    /**
     * 是否在泊车相关状态
     */
    public static boolean isInParkingState(int avpState) {
        // True exactly for the codes toUAvpRealState maps to ROUTING, CRUISE, PARK_OUT, PARK_IN,
        // OTHER_CRUISE, EXTRICATION, PAUSE_STILL and PAUSE_STILL_WAIT; codes such as 0, 5, 13 and
        // 16 return false.
        switch (avpState) {
            case 2:  // 规划
            case 4: // 巡航中
            case 9: // 出库
            case 10: // 入库
            case 20: // 其他巡航中
            case 21: // 其他巡航中
            case 27: // 脱困中
            case 28: // 泊车暂停
            case 29: // 暂停等待
                return true;
        }
        return false;
    }

    /**
     * AVP状态转换成目标状态
     *
     * @param avpState AVP状态
     * @return 目标状态
     */
    @Nullable
    public static UAvpRealState toUAvpRealState(int avpState) {
        // Codes without a case, such as 3, 6 or 11, return null, so callers must null-check.
        // Several codes share a state: 0, 7 and 8 give OFF, 16 and 30 give FORCE_STOP, 20 and 21
        // give OTHER_CRUISE.
        switch (avpState) {

            case 0:
                // 关闭状态
                return UAvpRealState.OFF;
            case 1:
                // 待机中
                return UAvpRealState.STANDBY;

            case 2:
                // 规划中
                return UAvpRealState.ROUTING;

            case 4:
                // 巡航中
                return UAvpRealState.CRUISE;
            case 5:
                return UAvpRealState.CRUISE_FINISH;
            case 7:
            case 8:
                return UAvpRealState.OFF;
            case 9:
                return UAvpRealState.PARK_OUT;
            case 10:
                return UAvpRealState.PARK_IN;
            case 13:
                // 泊车完成
                return UAvpRealState.PARK_FINISH;
            case 16:
            case 30:
                // 强制结束
                return UAvpRealState.FORCE_STOP;
            case 20:
            case 21:
                // 其他巡航中
                return UAvpRealState.OTHER_CRUISE;
            case 27:
                // 脱困
                return UAvpRealState.EXTRICATION;
            case 28:
                return UAvpRealState.PAUSE_STILL;
            case 29:
                return UAvpRealState.PAUSE_STILL_WAIT;
        }

        return null;
    }

    /**
     * 目标坐标转换成UTM坐标
     * @param targetPoint 目标坐标
     * @return UTM坐标
     */

    @Nullable
    public static UtmPoint toUtmPoint(final UAvpPoint targetPoint) {
        // Null in gives null out; toSpotUtmPointList and toRoadUtmPointList skip such results.
        if (targetPoint == null) {
            return null;
        }

        // Reads the source coordinates and negates Y again, mirroring the flip in toUAvpPoint.
        return new UtmPoint(targetPoint.getSourceX(), -targetPoint.getSourceY(), targetPoint.getSourceZ());
    }

    /**
     * 将heaven传递的routes转换为terminal的可视化数据
     *
     * @param pathList 分段路径
     * @param floorElementMap 底图楼层
     * @return terminal的可视化数据
     */
    @NonNull
    public static List<ElementRoute> toElementRoutes(final List<AvpPathDto> pathList, @NonNull TargetData targetData,
                                                     Map<String, ElementFloor> floorElementMap) {
        // Unlike toElementRoute, empty input gives an immutable empty list rather than null.
        if (CheckUtil.isEmpty(pathList)) {
            return Collections.emptyList();
        }

        final List<ElementRoute> routes = new ArrayList<>(pathList.size());

        // Each path becomes its own route through a one-element list, so its points carry route
        // index 0 and its single drive path has existTurns false; every route gets the same
        // targetData object.
        for (AvpPathDto dto : pathList) {
            ElementRoute route = toElementRoute(Collections.singletonList(dto), targetData.getCalcType(), floorElementMap);
            if (route == null) {
                continue;
            }
            route.setTarget(targetData);
            routes.add(route);
        }
        return routes;
    }

    /**
     * 获取每段路径已行驶到的点序号
     * @param avpPathDto 路径
     * @return 路径段序号与已行驶点序号的对应关系
     */
    @NonNull
    public static SparseIntArray toDrivenIndexes(final ElementRoute avpPathDto) {
        // Keys are drive-path positions 0 to n-1 and values are each path's driven index; a null
        // route or one without drive paths gives an empty array.
        if (avpPathDto == null) {
            return new SparseIntArray(0);
        }
        final List<DrivePath> drivePaths = avpPathDto.getDrivePaths();
        if (drivePaths.isEmpty()) {
            return new SparseIntArray(0);
        }

        final SparseIntArray indexes = new SparseIntArray(drivePaths.size());
        for (int i = 0; i < drivePaths.size(); i++) {
            indexes.put(i, drivePaths.get(i).getDrivenIndex());
        }
        return indexes;
    }

    /**
     * 取第一个有效点转换为UTM坐标 elementPoint -> Point
     *
     * @param avpPathPoints 路径集合
     * @return 最终上报的数据
     */
    @NonNull
    public static List<UtmPoint> toRoadUtmPointList(List<UAvpPoint> avpPathPoints) {
        // Only the first point that converts is kept, so the result has zero or one entry;
        // toUAvpCollectionDto uses this for non-spot favorites, while spots keep all points
        // through toSpotUtmPointList.
        if (CheckUtil.isEmpty(avpPathPoints)) {
            return Collections.emptyList();
        }
        final List<UtmPoint> utmPoints = new ArrayList<>(1);
        for (UAvpPoint point : avpPathPoints) {
            final UtmPoint utmPoint = toUtmPoint(point);
            if (utmPoint == null) {
                continue;
            }
            utmPoints.add(utmPoint);
            break;
        }
        return utmPoints;
    }

    /**
     * 转换位置点数据
     *
     * @param pos  heaven返回数据
     * @param time 时间戳
     * @return 转换后数据
     */
    @NonNull
    public static AvpMsgPositionDto toAvpMsgPositionDto(@NonNull final UtmPoint pos, final double time) {
        // The third argument is the wall-clock time in milliseconds times 1,000,000, that is
        // nanoseconds since the epoch; the caller's time passes through unchanged.
        return new AvpMsgPositionDto(pos, time, System.currentTimeMillis() * 1000000);
    }

    /**
     * pbLane to elementLane
     *
     * @param pbLane heaven data
     * @return terminal
     */
    @NonNull
    public static ElementLane toElementLane(@NonNull final AvpMapProto.Lane_ pbLane) {
        // Lane points keep index -1; every other lane field is copied from the proto as given.
        return new ElementLane(pbLane.getId(), covertPoints(pbLane.getPointList(), false),
                pbLane.getLength(), pbLane.getPrevLanesIdList(), pbLane.getNextLanesIdList(),
                pbLane.getIsIntersectionLane(), pbLane.getIntersectionId(), pbLane.getCurrentTurn(),
                pbLane.getOppositeRoadsIdList(), pbLane.getRoadType());
    }

    /**
     *  pbParkingLot to elementSpot
     *
     * @param parkingLot heaven data
     * @param floor floor
     * @return terminal data
     */
    @NonNull
    public static ElementSpot toElementSpot(@NonNull final AvpMapProto.ParkingSpot_ parkingLot, final int floor) {
        // The spot's floor comes from the caller, not from the proto, and relatedRoadId is
        // narrowed to int by the cast.
        return new ElementSpot(parkingLot.getId(), covertPoints(parkingLot.getPointList(), false),
                floor, parkingLot.getParkAreaId(), parkingLot.getStopperId(), (int) parkingLot.getRelatedRoadId());
    }

    /**
     * The road hump, wall and pillar builders differ only in the element class they create; each
     * converts its points with index -1.
     */
    @NonNull
    public static ElementRoadHump toElementRoadHump(final long id, @NonNull List<AvpMapBaseProto.Point_> utmPoints) {
        return new ElementRoadHump(id, covertPoints(utmPoints, false));
    }

    /**
     * The only element builder that lets the caller choose indexed points.
     */
    @NonNull
    public static Element toElement(final int id, @NonNull List<AvpMapBaseProto.Point_> utmPoints, boolean indexList) {
        return new Element(id, covertPoints(utmPoints, indexList));
    }

    @NonNull
    public static ElementWall toElementWall(final long id, @NonNull List<AvpMapBaseProto.Point_> utmPoints) {
        return new ElementWall(id, covertPoints(utmPoints, false));
    }

    @NonNull
    public static ElementPillar toElementPillar(final long id, @NonNull List<AvpMapBaseProto.Point_> utmPoints) {
        return new ElementPillar(id, covertPoints(utmPoints, false));
    }

    @NonNull
    public static ElementElevator toElementElevator(final long id, @NonNull List<AvpMapBaseProto.Point_> utmPoints,
                                                    final int relatedLevel) {
        return new ElementElevator(id, covertPoints(utmPoints, false), relatedLevel);
    }

    @NonNull
    public static ElementOtherObstacle toElementOtherObstacle(final int id, @NonNull List<AvpMapBaseProto.Point_> utmPoints) {
        return new ElementOtherObstacle(id, covertPoints(utmPoints, false));
    }

    /**
     * 获取电梯信息列表
     * @param favorites 收藏列表
     * @return 电梯信息列表
     */
    @NonNull
    public static List<ElementElevator> toElementElevators(@Nullable List<UAvpFavoriteInfo> favorites) {
        // Always returns a list, which is empty when favorites is null or empty or none of them is
        // an elevator favorite.
        List<ElementElevator> elevators = new ArrayList<>();
        if (CheckUtil.isNotEmpty(favorites)) {
            for (UAvpFavoriteInfo favorite : favorites) {
                // Only elevator favorites, tag 2 and type 4, become elevator elements.
                if (favorite.getTag() == 2 && favorite.getType() == 4) {
                    elevators.add(toElementElevator(favorite));
                }
            }
        }
        return elevators;
    }

    /**
     * The element id is the favorite's virtualSid; points and floor are copied from the favorite.
     */
    @NonNull
    public static ElementElevator toElementElevator(UAvpFavoriteInfo favorite) {
        ElementElevator elementElevator = new ElementElevator(favorite.getVirtualSid(), favorite.getPoints());
        elementElevator.setFloor(favorite.getFloor());
        return elementElevator;
    }

    /**
     * 根据收藏的电梯信息生成收藏车位
     *
     * @param elevators 收藏电梯列表
     * @param floor 楼层
     * @param maxSize 最大数量
     * @return 电梯信息
     */
    @NonNull
    public static List<UAvpFavoriteInfo> toRecommendSpots(@Nullable List<ElementElevator> elevators, int floor, int maxSize) {
        // Elevators on other floors are ignored, and each remaining one's nearest spot from the
        // map module becomes a favorite. The loop ends at the first nearest spot with no matching
        // history, or once maxSize entries exist: with maxSize 2 and three matching elevators, the
        // third spot is looked up but not added. Two elevators sharing a nearest spot add it
        // twice.
        List<UAvpFavoriteInfo> recommendSpots = new ArrayList<>();
        if (CheckUtil.isNotEmpty(elevators)) {
            for (ElementElevator elevator : elevators) {
                if (elevator.getFloor() != floor) {
                    continue;
                }
                ElementSpot nearestSpot = UAvpModule.mapManagement().getNearestSpot(elevator.getCenterPoint());
                if (nearestSpot != null) {
                    UAvpFavoriteInfo info = toUAvpFavoriteInfo(nearestSpot);
                    if (info != null && recommendSpots.size() < maxSize) {
                        recommendSpots.add(info);
                    } else {
                        return recommendSpots; // 不满足需求直接返回
                    }
                }
            }
        }
        return recommendSpots;
    }

    /**
     *以电梯最靠近的车位为基础，生成收藏车位
     *
     * @param elevators 电梯列表
     * @param maxSize 最大数量
     * @return UAvpFavoriteInfo列表
     */
    @NonNull
    public static List<UAvpFavoriteInfo> toRecommendSpots(@Nullable List<ElementElevator> elevators, int maxSize) {
        // Same as the floor-filtered overload but over every elevator; maxSize 0 returns an empty
        // list as soon as any nearest spot is found.
        List<UAvpFavoriteInfo> recommendSpots = new ArrayList<>();
        if (CheckUtil.isNotEmpty(elevators)) {
            for (ElementElevator elevator : elevators) {
                ElementSpot nearestSpot = UAvpModule.mapManagement().getNearestSpot(elevator.getCenterPoint());
                if (nearestSpot != null) {
                    UAvpFavoriteInfo info = toUAvpFavoriteInfo(nearestSpot);
                    if (info != null && recommendSpots.size() < maxSize) {
                        recommendSpots.add(info);
                    } else {
                        return recommendSpots; // 不满足需求直接返回
                    }
                }
            }
        }
        return recommendSpots;
    }

    /**
     * A favorite is built only when the history module holds an entry equal to the spot's center
     * point. Floor and virtual sid come from that entry, shape and description from the spot, and
     * the result is a local recommended type 0, tag 2 entry that is not a favorite.
     */
    @Nullable
    public static UAvpFavoriteInfo toUAvpFavoriteInfo(@NonNull final ElementSpot spot) {
        UAvpHistoryInfo history = UAvpModule.historyManagement().getHistoryByRealEquals(spot.getCenterPoint());
        if (history != null) {
            final UAvpFavoriteInfo fInfo = new UAvpFavoriteInfo();
            fInfo.setFloor(history.getFloor());
            fInfo.setVirtualSid(history.getPosId());
            fInfo.setName("电梯附近车位");
            fInfo.setDesc(spot.getDesc());
            fInfo.setPoint(spot.getCenterPoint());
            fInfo.setPoints(spot.getPoints());
            fInfo.setType(0);
            fInfo.setTag(2);
            fInfo.setFavorite(false);
            fInfo.setRecommend(true);
            fInfo.setFromLocal(true);
            return fInfo;
        }
        return null;
    }

    /**
     * Unlike the spot overload this never returns null: floor and virtual sid come from the
     * caller, and the result is a local recommended type 4, tag 2 entry.
     */
    @NonNull
    public static UAvpFavoriteInfo toUAvpFavoriteInfo(@NonNull final ElementElevator elevator, final int floor, long vSid) {
        final UAvpFavoriteInfo fInfo = new UAvpFavoriteInfo();
        fInfo.setFloor(floor);
        fInfo.setVirtualSid(vSid);
        fInfo.setName("电梯");
        fInfo.setDesc(elevator.getDesc());
        fInfo.setPoint(elevator.getCenterPoint());
        fInfo.setPoints(elevator.getPoints());
        fInfo.setType(4);
        fInfo.setTag(2);
        fInfo.setFavorite(false);
        fInfo.setRecommend(true);
        fInfo.setFromLocal(true);
        return fInfo;
    }

    /**
     * 将所有库位点生成历史列表
     *
     * @return 生成的历史列表
     */
    @NonNull
    public static List<UAvpHistoryInfo> toUAvHistoryInfoListFromSpots(@NonNull final List<ElementSpot> elementSpots, final int floor) {
        // One entry per spot on the given floor, with no name, type 0, tag 1 for charging spots
        // and 0 otherwise, and the spot id as element id; only the center point is kept as
        // position.
        final List<UAvpHistoryInfo> historyInfoList = new ArrayList<>(elementSpots.size());

        for (ElementSpot elementSpot : elementSpots) {
            UAvpHistoryInfo historyInfo = new UAvpHistoryInfo(floor, null, elementSpot.getDesc(),
                    0, elementSpot.isCharging() ? 1 : 0, elementSpot.getId(), true);

            historyInfo.setPoint(elementSpot.getCenterPoint());
            historyInfoList.add(historyInfo);
        }

        return historyInfoList;
    }

    /**
     * 将所有电梯生成历史列表
     *
     * @return 生成的历史列表
     */
    @NonNull
    public static List<UAvpHistoryInfo> toUAvHistoryInfoListFromElevators(@NonNull final List<ElementElevator> elementElevators, final int floor) {
        // Same shape as the spot version but with type 4 and tag always 0.
        final List<UAvpHistoryInfo> historyInfoList = new ArrayList<>(elementElevators.size());

        for (ElementElevator elementElevator : elementElevators) {
            UAvpHistoryInfo historyInfo = new UAvpHistoryInfo(floor, null, elementElevator.getDesc(),
                    4, 0, elementElevator.getId(), true);

            historyInfo.setPoint(elementElevator.getCenterPoint());
            historyInfoList.add(historyInfo);
        }

        return historyInfoList;
    }

    /**
     * 将所有非封闭路段生成历史列表
     *
     * @return 生成的历史列表
     */
    @NonNull
    public static List<UAvpHistoryInfo> toUAvpHistoryInfoLIstFromMapRoads(@NonNull final ElementFloor elementFloor) {
        // A floor without roads yields no entries even if it has spots.
        final List<ElementMapRoad> elementMapRoads = elementFloor.getElementMapRoads();
        if (CheckUtil.isEmpty(elementMapRoads)) {
            return Collections.emptyList();
        }

        final List<ElementSpot> elementSpots = elementFloor.getElementSpots();
        // One type 2 entry per spot, with element id 0, the floor's id as floor, a road
        // description derived from the spot's description, and as position the element at index 1
        // of the nearest-road array, cast to UAvpPoint.
        final List<UAvpHistoryInfo> historyInfoList = new ArrayList<>(elementSpots.size());
        for (ElementSpot elementSpot : elementSpots) {
            final Object[] o = MapDataUtil.getNearestMapRoadArr(elementSpot.getCenterPoint(), elementMapRoads);
            UAvpHistoryInfo historyInfo = new UAvpHistoryInfo(elementFloor.getId(), null,
                    ElementMapRoad.convertToRoadDesc(elementSpot.getDesc()),
                    2, 0, 0, true);
            historyInfo.setPoint((UAvpPoint) o[1]);

            historyInfoList.add(historyInfo);
        }

        return historyInfoList;
    }

    /**
     * 服务端车位信息转过来的历史列表信息
     *
     * @param history 服务端获取的历史列表信息
     * @return core内部通用的收藏列表信息
     */
    @NonNull
    public static List<UAvpHistoryInfo> toUAvHistoryInfoList(final List<UAVPHistoryDto> history) {
        // Null or empty gives an immutable empty list; otherwise entries map one to one in order.
        if (CheckUtil.isEmpty(history)) {
            return Collections.emptyList();
        }
        List<UAvpHistoryInfo> historyInfoList = new ArrayList<>(history.size());
        for (UAVPHistoryDto item : history) {
            UAvpHistoryInfo fInfo = toUAvpHistoryInfo(item);
            historyInfoList.add(fInfo);
        }
        return historyInfoList;
    }

    /**
     * 后台获取的收藏列表转换为历史列表
     *
     * @param favorites 收藏列表
     * @return core 内部历史列表
     */
    @NonNull
    public static List<UAvpHistoryInfo> toHistoryListFromFavorites(List<UAvpFavoriteInfo> favorites) {
        // Favorites map one to one in order through toUAvpHistoryInfo(UAvpFavoriteInfo); null or
        // empty gives an immutable empty list.
        if (CheckUtil.isEmpty(favorites)) {
            return Collections.emptyList();
        }
        List<UAvpHistoryInfo> historyInfoList = new ArrayList<>(favorites.size());
        for (UAvpFavoriteInfo favorite : favorites) {
            UAvpHistoryInfo historyInfo = toUAvpHistoryInfo(favorite);
            historyInfoList.add(historyInfo);
        }
        return historyInfoList;
    }

    /**
     * 服务端车位信息转过来的历史列表信息
     *
     * @param info 服务端获取的历史列表信息
     * @return core内部通用的收藏列表信息
     */
    @SuppressLint("WrongConstant")
    @NonNull
    public static UAvpHistoryInfo toUAvpHistoryInfo(@NonNull final UAVPHistoryDto info) {
        // Fields map straight across, with posType as type and the usage count as the last
        // argument.
        return new UAvpHistoryInfo(info.getFloor(), info.getName(), info.getDesc(), info.getPosType(),
                info.getTag(), info.getPosId(), info.getUsageCount());
    }

    /**
     * 获取历史列表转化成可用于地图显示的收藏车位列表信息
     * @param collections 历史列表
     * @return 可用于地图显示的收藏车位列表
     */
    @NonNull
    public static List<UAvpFavoriteInfo> toUAvpFavoriteInfoList(final List<UAvpCollectionDto> collections) {
        // A null conversion happens only for entries that are not spots, elevators or recommended
        // and have no points; those are logged and dropped, and the result is always a new mutable
        // list.
        List<UAvpFavoriteInfo> result = new ArrayList<>();
        if (CheckUtil.isNotEmpty(collections)) {
            for (UAvpCollectionDto collection : collections) {
                final UAvpFavoriteInfo fInfo = toUAvpFavoriteInfo(collection);
                if (fInfo == null) {
                    Log.w(TAG, "toUAvpFavoriteInfoList collection.getSpotPositionList isEmpty");
                    continue;
                }
                result.add(fInfo);

            }
        }

        return result;
    }

    /**
     * 获取后台返回的历史列表信息转化成可用于地图显示的收藏车位信息
     * @param collection 后台返回的历史列表信息
     * @return 可用于地图显示的收藏车位信息
     */
    public static UAvpFavoriteInfo toUAvpFavoriteInfo(@NonNull final UAvpCollectionDto collection) {
        // This method writes back into collection: recommended entries get a new name and source
        // type 2, other entries missing a floor get one looked up by sid, and every entry's name
        // is replaced by the formatted one.
        final List<UAvpPoint> points = toUAvpPointList(collection.getSpotPositionList());

        final UAvpPoint poi;
        // The display point is the center of all points for spots, elevators and recommended
        // entries; other entries use their first point and are rejected when they have none.
        if (collection.getType() == 0) {// 车位
            poi = PointUtil.getCenterPoint(points);

        } else if (collection.getType() == 4) {// 电梯
            poi = PointUtil.getCenterPoint(points);

        } else {
            if (collection.isRecommendData()) {
                poi = PointUtil.getCenterPoint(points);
                // Setting source type 2 here makes getName below keep this recommend name.
                collection.setName(ContextUtil.getString(R.string.recommend_spot));
                collection.setNameSourceType(2);
            } else {
                if (points.isEmpty()) {
                    return null;
                } else {
                    poi = points.get(0);
                }
                // 没楼层信息的先手动补充一下楼层信息
                if (collection.getFloor() == null) {
                    // The lookup can itself return null, in which case 999 is stored so the floor
                    // is no longer null.
                    final Integer floor = MapPbUtil.findCollectFloor(collection.getSid());
                    collection.setFloor(floor == null ? NULL_FLOOR_NUM : floor);
                }
            }
        }

        final UAvpFavoriteInfo fInfo = new UAvpFavoriteInfo();
        fInfo.setSid(collection.getSid());
        // Spots leave virtualSid unset on the favorite; only other types copy it.
        if (collection.getType() != 0) {
            fInfo.setVirtualSid(collection.getVirtualSid());
        }
        fInfo.setElementId(collection.getElementId());
        fInfo.setId(collection.getId());
        // A floor still null here, such as on a spot or recommended collection, becomes 999, since
        // only the non-recommended other types went through the lookup.
        fInfo.setFloor(collection.getFloor() == null ? NULL_FLOOR_NUM : collection.getFloor());
        // The formatted name is stored on both the collection and the favorite so they match.
        final String formatName = getName(collection.getName(), collection.getDefaultName(), collection.getNameSourceType(), collection.getType());
        collection.setName(formatName);
        fInfo.setName(formatName);
        fInfo.setDefault(collection.isDefault());
        fInfo.setStoppingPoint(collection.isStoppingPoint());
        fInfo.setSpotNum(collection.getSpotNum());
        fInfo.setPickupPoint(collection.isPickupPoint());
        fInfo.setDesc(collection.getDescription());
        fInfo.setPoint(poi);
        fInfo.setPoints(points);
        fInfo.setType(collection.getType());
        fInfo.setTag(collection.getTag());
        fInfo.setFavorite(collection.isFavorite());
        fInfo.setNameSourceType(collection.getNameSourceType());
        fInfo.setStamp(collection.getStamp());
        return fInfo;
    }

    /**
     * 将core内部的收藏信息转换成后台格式的收藏信息
     *
     * @param collection core内部的收藏信息
     * @return 后台格式的收藏信息
     */
    @NonNull
    public static UAvpCollectionDto toUAvpCollectionDto(@NonNull final UAvpFavoriteInfo collection) {
        UAvpCollectionDto collectDaoNew = new UAvpCollectionDto();
        collectDaoNew.setFloor(collection.getFloor());
        collectDaoNew.setSid(collection.getSid());
        // An element id of 0 falls back to sid for spots and virtualSid otherwise, the same rule
        // toUAvpHistoryInfo(UAvpFavoriteInfo) uses for the position id.
        if (collection.getElementId() == 0) {
            collectDaoNew.setElementId(collection.getType() == 0 ?
                    collection.getSid() : collection.getVirtualSid()); // 收藏 0-车位
        } else {
            collectDaoNew.setElementId(collection.getElementId());
        }
        List<UtmPoint> poses;
        // Spots send all outline points and the default flag; other types send only their first
        // point plus virtual sid, pickup and stopping flags.
        if (collection.getType() == 0) {
            poses = toSpotUtmPointList(collection.getPoints());
            collectDaoNew.setDefault(collection.isDefault());
        } else {
            poses = toRoadUtmPointList(collection.getPoints());
            collectDaoNew.setVirtualSid(collection.getVirtualSid());
            collectDaoNew.setPickupPoint(collection.isPickupPoint());
            collectDaoNew.setStoppingPoint(collection.isStoppingPoint());
        }
        collectDaoNew.setSpotNum(collection.getSpotNum());
        collectDaoNew.setSpotPositionList(poses);
        // A null display point leaves pose null.
        collectDaoNew.setPose(toUtmPoint(collection.getPoint()));
        collectDaoNew.setId(collection.getId());
        collectDaoNew.setName(collection.getName());
        collectDaoNew.setDescription(collection.getDesc());
        collectDaoNew.setTag(collection.getTag());
        collectDaoNew.setType(collection.getType());
        collectDaoNew.setFavorite(collection.isFavorite());
        collectDaoNew.setDefaultName(collection.getDefaultName());
        collectDaoNew.setNameSourceType(collection.getNameSourceType());
        return collectDaoNew;
    }

    /**
     * List<UAvpPoint> UtmPoint的列表转换
     * @param avpSpotPathPoints 目标坐标
     * @return UTM坐标
     */
    @NonNull
    public static List<UtmPoint> toSpotUtmPointList(List<UAvpPoint> avpSpotPathPoints) {
        // Null points are skipped, so the result can be shorter than the input.
        if (CheckUtil.isEmpty(avpSpotPathPoints)) {
            return Collections.emptyList();
        }

        final List<UtmPoint> utmPoints = new ArrayList<>(avpSpotPathPoints.size());
        for (UAvpPoint point : avpSpotPathPoints) {
            final UtmPoint utmPoint = toUtmPoint(point);
            if (utmPoint == null) {
                continue;
            }

            utmPoints.add(utmPoint);
        }
        return utmPoints;
    }

    /**
     * 将heaven返回的警告转换为terminal的警告
     *
     * @param avpMsgWarnDto heaven返回的警告数据
     * @return terminal的警告数据
     */
    public static List<AvpPncWarnInfo> toWarnInfos(final AvpMsgWarnDto avpMsgWarnDto) {
        // Null input returns null, not an empty list; a DTO whose warning lists are both null
        // gives an empty list.
        if (avpMsgWarnDto == null) {
            return null;
        }
        final List<AvpPncWarnDto> apaWarningList = avpMsgWarnDto.getApaWarningList();
        final List<AvpPncWarnDto> avpWarningList = avpMsgWarnDto.getAvpWarningList();

        List<AvpPncWarnInfo> result = new ArrayList<>();

        // Error codes are unboxed once into one array, and the same array is passed to every
        // resulting warning; with no codes, setErrorCodes is not called at all.
        int[] errorCode = new int[0];
        List<java.lang.Integer> errorCodes = avpMsgWarnDto.getErrorCodes();
        if (errorCodes != null && !errorCodes.isEmpty()) {
            int size = errorCodes.size();
            errorCode = new int[size];
            for (int i = 0; i < size; ++i) {
                errorCode[i] = errorCodes.get(i);
            }
        }

        // APA warnings come first in the result, then AVP warnings, each in its own list's order.
        if (apaWarningList != null) {
            for (AvpPncWarnDto dto : apaWarningList) {
                AvpPncWarnInfo avpPncWarnInfo = new AvpPncWarnInfo(dto.getWarningLevel(), dto.getWarningId(), dto.getDatas());
                if (errorCode.length > 0) {
                    avpPncWarnInfo.setErrorCodes(errorCode);
                }
                result.add(avpPncWarnInfo);
            }
        }
        if (avpWarningList != null) {
            for (AvpPncWarnDto dto : avpWarningList) {
                AvpPncWarnInfo avpPncWarnInfo = new AvpPncWarnInfo(dto.getWarningLevel(), dto.getWarningId(), dto.getDatas());
                if (errorCode.length > 0) {
                    avpPncWarnInfo.setErrorCodes(errorCode);
                }
                result.add(avpPncWarnInfo);
            }
        }
        return result;
    }

    /**
     * Each elevator whose center point matches a history entry becomes a recommended elevator
     * favorite, with that entry's floor and position id as virtual sid; the rest are dropped, and
     * no size limit applies.
     */
    @NonNull
    public static List<UAvpFavoriteInfo> toRecommendElevators(@Nullable List<ElementElevator> elevators) {
        if (CheckUtil.isEmpty(elevators)) {
            return Collections.emptyList();
        }
        List<UAvpFavoriteInfo> recommendSpots = new ArrayList<>();
        for (ElementElevator elevator : elevators) {
            UAvpHistoryInfo history = UAvpModule.historyManagement().getHistoryByRealEquals(elevator.getCenterPoint());
            if (history != null) {
                UAvpFavoriteInfo info = toUAvpFavoriteInfo(elevator, history.getFloor(), history.getPosId());
                recommendSpots.add(info);
            }
        }
        return recommendSpots;
    }

}
