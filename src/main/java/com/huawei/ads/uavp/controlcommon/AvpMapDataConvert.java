/*
 * Converts protobuf AVP map data into per-floor view elements keyed by the floor id string.
 * createFloorElements seeds one ElementFloor per floor, then adds each element kind in turn; items
 * with no points are skipped. Spots are placed directly, while the other kinds go to
 * AvpMapConverter.filterFloorList with a callback that adds the item to a given floor. At the end,
 * floors without spots are logged and floors in the unmanned layer list are flagged.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.embed.AvpMapConverter;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementMapRoad;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * AvpMapDataConvert
 */
public class AvpMapDataConvert {
    /**
     * Static-only utility; no instances.
     */
    private AvpMapDataConvert() {
    }

    /**
     * Origin roads go into the calculation road set through addCalcRoadToFloor, kept apart from
     * the displayed roads that addParkingMapRoad adds.
     */
    private static void addCalParkingMapRoad(@NonNull Map<String, ElementFloor> floorMap,
        @NonNull List<AvpMapProto.Road_> transferRoads) {
        for (AvpMapProto.Road_ accessible : transferRoads) {
            if (accessible.getPointCount() == 0) {
                continue;
            }
            AvpMapConverter.filterFloorList(floorMap, accessible.getFloorList(), accessible,
                (floor, facility) -> addCalcRoadToFloor(floor, facility));
        }
    }

    /**
     * A null floor is ignored here, as in every per-floor add method below.
     */
    private static void addElementRoadHump(ElementFloor elementFloor, @NonNull AvpMapProto.Roadmarking_ roadHump) {
        if (elementFloor == null) {
            return;
        }
        elementFloor.addElementRoadHump(
            AvpMapConverter.toElementRoadHump(roadHump.getId(), roadHump.getPointsList()));
    }

    /**
     * Unlike roads, the lane list may be null or empty and returns early.
     */
    private static void addParkingLane(@NonNull Map<String, ElementFloor> floorMap, List<AvpMapProto.Lane_> laneList) {
        if (CheckUtil.isEmpty(laneList)) {
            return;
        }
        for (AvpMapProto.Lane_ lane : laneList) {
            if (lane.getPointCount() == 0) {
                continue;
            }
            AvpMapConverter.filterFloorList(floorMap, lane.getFloorList(), lane,
                (floor, facility) -> addLaneToFloor(floor, facility));
        }
    }

    private static void addParkingMapRoad(@NonNull Map<String, ElementFloor> floorMap,
        @NonNull List<AvpMapProto.Road_> roads) {
        for (AvpMapProto.Road_ road : roads) {
            if (road.getPointCount() == 0) {
                continue;
            }
            AvpMapConverter.filterFloorList(floorMap, road.getFloorList(), road,
                (floor, facility) -> addRoadToFloor(floor, facility));
        }
    }

    private static void addParkingObstacle(@NonNull Map<String, ElementFloor> floorMap,
        List<AvpMapProto.Obstacle_> obstacles) {
        if (CheckUtil.isEmpty(obstacles)) {
            return;
        }
        for (AvpMapProto.Obstacle_ obstacle_ : obstacles) {
            if (obstacle_.getPointsCount() == 0) {
                continue;
            }
            AvpMapConverter.filterFloorList(floorMap, obstacle_.getFloorList(), obstacle_,
                (floor, facility) -> addObstacleToFloor(floor, facility));
        }
    }

    /**
     * Every road marking that has points is added as a road hump; no marking type is checked.
     */
    private static void addParkingRoadMarking(@NonNull Map<String, ElementFloor> floorMap,
        List<AvpMapProto.Roadmarking_> roadmarkings) {
        if (CheckUtil.isEmpty(roadmarkings)) {
            return;
        }
        for (AvpMapProto.Roadmarking_ roadMarking : roadmarkings) {
            if (roadMarking.getPointsCount() == 0) {
                continue;
            }
            AvpMapConverter.filterFloorList(floorMap, roadMarking.getFloorList(), roadMarking,
                (floor, facility) -> addRoadHumpToFloor(floor, facility));
        }
    }

    /**
     * Spots bypass filterFloorList. Only spots on exactly one floor are kept, and a floor missing
     * from the map is created here. Such floors are appended after the seeded ones in map order.
     */
    private static void addParkingSpot(@NonNull Map<String, ElementFloor> floorMap, @NonNull List<AvpMapProto.ParkingSpot_> ps,
        List<AvpMapProto2.ZoomOutDisplayConfig_> configs) {
        boolean hasConfigs = CheckUtil.isNotEmpty(configs);
        for (AvpMapProto.ParkingSpot_ parking : ps) {
            // Example: a spot whose floor list is [1, 2] has a floor count of 2 and is skipped.
            if (parking.getPointCount() == 0 || parking.getFloorCount() != 1) {
                continue;
            }
            for (Integer floorId : parking.getFloorList()) {
                if (floorId == null) {
                    continue;
                }
                ElementFloor elementFloor = floorMap.get(floorId.toString());
                if (elementFloor == null) {
                    elementFloor = new ElementFloor(floorId);
                    floorMap.put(floorId.toString(), elementFloor);
                }
                ElementSpot elementSpot = toElementSpot(parking, floorId);
                // Linear search per spot: the first config with a matching id sets the zoom-out
                // display floor, and unmatched spots keep the ElementSpot default.
                if (hasConfigs) {
                    for (AvpMapProto2.ZoomOutDisplayConfig_ config : configs) {
                        if (config.getId() == elementSpot.getId()) {
                            elementSpot.setZoomOutDisplayFrom(config.getZoomOutDisplayFloor());
                            break;
                        }
                    }
                }
                elementFloor.addElementSpot(elementSpot);
            }
        }
    }

    /**
     * Each toll area is stored as an elevator element tagged with the floor's id.
     */
    private static void addParkingTollArea(@NonNull Map<String, ElementFloor> floorMap, List<AvpMapProto.TollArea_> tollareaList) {
        if (CheckUtil.isEmpty(tollareaList)) {
            return;
        }
        for (AvpMapProto.TollArea_ tollArea : tollareaList) {
            if (tollArea.getPointsCount() == 0) {
                continue;
            }
            AvpMapConverter.filterFloorList(floorMap, tollArea.getFloorList(), tollArea,
                (floor, facility) -> addTollAreaToFloor(floor, facility));
        }
    }

    /**
     * The public callbacks delegate to private overloads chosen by their ElementFloor parameter;
     * the list-taking overloads share the same names.
     */
    public static void addRoadToFloor(ElementFloor elementFloor, AvpMapProto.Road_ road) {
        addParkingMapRoad(elementFloor, road);
    }

    public static void addTollAreaToFloor(ElementFloor elementFloor, AvpMapProto.TollArea_ tollArea) {
        addParkingTollArea(elementFloor, tollArea);
    }

    @NonNull
    public static Map<String, ElementFloor> createFloorElements(@NonNull AvpMapProto.AvpData avpData) {
        List<Integer> floors = avpData.getFloorList();

        final int floorCount = floors.size();
        Map<String, ElementFloor> floorMap = new LinkedHashMap<>(floorCount);
        // Walks backwards, so insertion order is reversed: floors [-2, -1, 1] give keys "1", "-1",
        // "-2". Duplicate ids collapse into one entry.
        for (int i = floorCount - 1; i >= 0; i--) {
            Integer floorId = floors.get(i);
            if (floorId == null) {
                continue;
            }
            floorMap.put(floorId.toString(), new ElementFloor(floorId));
        }
        // Spots run first. Only this step can create floors that were not in the floor list.
        addParkingSpot(floorMap, avpData.getParkingSpotList(), avpData.getZoomOutDisplayConfigList());
        addParkingMapRoad(floorMap, avpData.getRoadList());
        addCalParkingMapRoad(floorMap, avpData.getOriginRoadList());
        addParkingObstacle(floorMap, avpData.getObstaclesList());
        addParkingTollArea(floorMap, avpData.getTollareaList());
        addParkingRoadMarking(floorMap, avpData.getRoadmarkingList());
        addParkingLane(floorMap, avpData.getLaneList());

        // Floors without spots are only logged, not removed.
        for (Map.Entry<String, ElementFloor> entry : floorMap.entrySet()) {
            if (entry.getValue().getElementSpots().isEmpty()) {
                Log.e("Convert", "toFloorElements => floor = ", entry.getKey(), ", 没有车位！");
            }
        }

        List<Integer> uAvpFloors = avpData.getUnmannedLayerList();
        if (CheckUtil.isEmpty(uAvpFloors)) {
            return floorMap;
        }

        // Matches by string form, so unmanned floor 3 flags key "3". Null entries are skipped, and
        // the inner loop stops at the first match.
        for (Map.Entry<String, ElementFloor> entry : floorMap.entrySet()) {
            String floorKey = entry.getKey();
            for (Integer uAvpFloor : uAvpFloors) {
                if (uAvpFloor == null) {
                    continue;
                }
                if (floorKey.equals(uAvpFloor.toString())) {
                    entry.getValue().setCanUAvp(true);
                    break;
                }
            }
        }
        return floorMap;
    }

    public static void addCalcRoadToFloor(ElementFloor elementFloor, AvpMapProto.Road_ road) {
        addCalParkingMapRoad(elementFloor, road);
    }

    public static void addLaneToFloor(ElementFloor elementFloor, AvpMapProto.Lane_ lane) {
        addParkingLane(elementFloor, lane);
    }

    public static void addObstacleToFloor(ElementFloor elementFloor, AvpMapProto.Obstacle_ obstacle) {
        addParkingObstacle(elementFloor, obstacle);
    }

    public static void addRoadHumpToFloor(ElementFloor elementFloor, AvpMapProto.Roadmarking_ roadHump) {
        addElementRoadHump(elementFloor, roadHump);
    }

    @NonNull
    private static ElementSpot toElementSpot(@NonNull AvpMapProto.ParkingSpot_ spot, int floorId) {
        // Spot points are converted with false while roads pass true. The related road id is cast
        // to int, so a value beyond int range wraps.
        return new ElementSpot(spot.getId(), AvpMapConverter.covertPoints(spot.getPointList(), false),
            floorId, spot.getParkAreaId(), spot.getStopperId(), (int) spot.getRelatedRoadId());
    }

    private static void addCalParkingMapRoad(ElementFloor elementFloor, @NonNull AvpMapProto.Road_ road) {
        if (elementFloor == null) {
            return;
        }
        elementFloor.addCalcMapRoad(new ElementMapRoad(road.getId(),
            AvpMapConverter.covertPoints(road.getPointList(), true), road.getIsBothway(),
            road.getFloorList()));
    }

    /**
     * Displayed roads pass the road id twice, unlike calculation roads, which pass it once.
     */
    private static void addParkingMapRoad(ElementFloor elementFloor, @NonNull AvpMapProto.Road_ road) {
        if (elementFloor == null) {
            return;
        }
        elementFloor.addElementMapRoad(
            new ElementMapRoad(road.getId(), AvpMapConverter.covertPoints(road.getPointList(), true),
                road.getIsBothway(), road.getId(), road.getFloorList()));
    }

    private static void addParkingLane(ElementFloor elementFloor, @NonNull AvpMapProto.Lane_ lane) {
        if (elementFloor == null) {
            return;
        }
        elementFloor.addElementLane(AvpMapConverter.toElementLane(lane));
    }

    private static void addParkingObstacle(ElementFloor elementFloor, @NonNull AvpMapProto.Obstacle_ obstacle) {
        if (elementFloor == null) {
            return;
        }
        // 1 表示墙，2 表示柱子
        int type = obstacle.getMovable();
        // Any other movable value, such as 0, adds nothing and is not logged.
        if (type == 1) {
            elementFloor.addElementWall(AvpMapConverter.toElementWall(obstacle.getId(), obstacle.getPointsList()));
        } else if (type == 2) {
            elementFloor.addElementPillar(AvpMapConverter.toElementPillar(obstacle.getId(), obstacle.getPointsList()));
        }
    }

    private static void addParkingTollArea(ElementFloor elementFloor, @NonNull AvpMapProto.TollArea_ tollArea) {
        if (elementFloor == null) {
            return;
        }
        elementFloor.addElementElevator(AvpMapConverter.toElementElevator(tollArea.getId(), tollArea.getPointsList(),
            elementFloor.getId()));
    }
}
