/*
 * Converts a parsed UnitedPatch map into per-floor ElementFloor objects, keyed by the floor number
 * as a string. createFloorElements runs the add steps in a fixed order. Parking spots come first,
 * and that step puts new ElementFloor entries into the map; roads, calculation roads, walls and
 * pillars, key points and road markings follow, each handing an element, its layer list and a
 * per-floor callback to AvpMapConverter.filterFloorList. Elements with no points are skipped, and
 * spots, walls and pillars are kept only when their layers name exactly one distinct floor. Floors
 * listed as activated in the unmanned info are then flagged with setCanUAvp, and that list is also
 * stored in MapInfoConfig.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.embed.AvpMapConverter;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementMapRoad;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * AvpData -> Map<String floorId, ElementFloor>
 */
public class AvpMapDataV2Convert {
    /**
     * Only static methods are used, so instances are never created.
     */
    private AvpMapDataV2Convert() {

    }

    /**
     * 构造分楼层的地图数据
     *
     * @param unitedPatch 地图数据
     * @return 地图数据Map<楼层id, 楼层数据>
     */
    @NonNull
    public static Map<String, ElementFloor> createFloorElements(@NonNull AvpMapProto2.UnitedPatch unitedPatch) {
        // String keys sort lexicographically, not numerically, so floors -1, -2, 1, 10 and 2
        // iterate as "-1", "-2", "1", "10", "2".
        Map<String, ElementFloor> floorMap = new TreeMap<>();
        //分楼层的地图化数据
        addParkingSpot(floorMap, unitedPatch.getParkingspotsList(), unitedPatch.getDisplayconfigsList());
        // Vector roads are passed along so that each united road can take a lane id from its
        // matching vector road.
        addParkingMapRoad(floorMap, unitedPatch.getRoadsList(), unitedPatch.getVectorRoadsList());
        addCalParkingMapRoad(floorMap, unitedPatch.getVectorRoadsList());
        addParkingObstacle(floorMap, unitedPatch.getWallsList(), unitedPatch.getPillarsList());
        addParkingTollArea(floorMap, unitedPatch.getAvpkeypointsList());
        addParkingRoadMarking(floorMap, unitedPatch.getRoadmarkingList());

        // A floor without spots is only logged; it stays in the returned map.
        for (Map.Entry<String, ElementFloor> entry : floorMap.entrySet()) {
            if (entry.getValue().getElementSpots().isEmpty()) {
                Log.e("Convert", "toFloorElements => floor = ", entry.getKey(), ", 没有车位！");
            }
        }
        // 开通AVP的楼层列表
        List<Integer> mapLayers = unitedPatch.getUnmanedInfo().getActivateLayersList();
        // The layer list is stored before the empty check, so an empty list is recorded as well.
        MapInfoConfig.getInstance().setUnmannedLayerList(mapLayers);
        if (CheckUtil.isEmpty(mapLayers)) {
            return floorMap;
        }
        for (Map.Entry<String, ElementFloor> entry : floorMap.entrySet()) {
            String floor = entry.getKey();
            for (Integer floorId : mapLayers) {
                // The string key is compared with the Integer's decimal text, e.g. key "-2"
                // matches floorId -2; null ids never match.
                if (floorId == null || !floor.equals(floorId.toString())) {
                    continue;
                }
                // 说明该楼层可开通AVP泊车
                entry.getValue().setCanUAvp(true);
                // Stops at the first matching id, so duplicates in the layer list have no extra
                // effect.
                break;
            }
        }
        return floorMap;
    }

    /**
     * Each vector road with points becomes a calculation road; the method reference resolves to
     * the (ElementFloor, VectorRoad) overload.
     */
    private static void addCalParkingMapRoad(@NonNull Map<String, ElementFloor> floorMap,
                                             @NonNull List<AvpMapProto2.VectorRoad> vectorRoads) {
        for (AvpMapProto2.VectorRoad vectorRoad : vectorRoads) {
            if (vectorRoad.getPointsCount() == 0) {
                // do not convert in case of empty road points
                continue;
            }
            AvpMapConverter.filterFloorList(floorMap, vectorRoad.getLayersList(),
                    vectorRoad, AvpMapDataV2Convert::addCalParkingMapRoad);
        }
    }

    /**
     * Display configs are searched linearly for every spot, so the cost grows with spots times
     * configs.
     */
    private static void addParkingSpot(@NonNull Map<String, ElementFloor> floorMap,
                                       @NonNull List<AvpMapProto2.UnitedParkingSpot> list,
                                       @NonNull List<AvpMapProto2.ZoomOutDisplayConfig_> displayConfigs) {
        // zoomOutConfig field is not placed in the parkingSpot message, need to merge
        boolean hasDisplayConfig = !displayConfigs.isEmpty();
        for (AvpMapProto2.UnitedParkingSpot spot : list) {
            if (spot.getPointsCount() == 0) {
                // do not convert in case of empty spot polygon
                continue;
            }
            // distinct floors of the parking spot
            List<Integer> spotLayerList = new ArrayList<>(new HashSet<>(spot.getLayersList()));
            // Duplicates are removed first, so layers [-1, -1] keep the spot on floor -1, while
            // [-1, -2] or an empty list skip it.
            if (spotLayerList.size() != 1) {
                // 跳过跨多个楼层的车位
                continue;
            }
            // After the size check this loop runs at most once.
            for (Integer floor : spotLayerList) {
                if (floor == null) {
                    continue;
                }
                // The floor entry is created on first use and reused by later spots of the same
                // floor.
                ElementFloor elementFloor = floorMap.get(floor.toString());
                if (elementFloor == null) {
                    elementFloor = new ElementFloor(floor);
                    floorMap.put(floor.toString(), elementFloor);
                }
                ElementSpot elementSpot = toElementSpot(spot, floor);
                if (hasDisplayConfig) {
                    for (AvpMapProto2.ZoomOutDisplayConfig_ displayConfig : displayConfigs) {
                        // The first config whose id equals the spot id wins; a spot with no match
                        // keeps its default zoom-out floor.
                        if (displayConfig.getId() == elementSpot.getId()) {
                            elementSpot.setZoomOutDisplayFrom(displayConfig.getZoomOutDisplayFloor());
                            break;
                        }
                    }
                }
                elementFloor.addElementSpot(elementSpot);
            }
        }
    }

    /**
     * Builds the spot from its polygon and ids; the related road id is narrowed from long to int,
     * so values outside the int range wrap.
     */
    @NonNull
    private static ElementSpot toElementSpot(
            @NonNull AvpMapProto2.UnitedParkingSpot spot, int floor) {
        ElementSpot elementSpot = new ElementSpot(spot.getId(),
                AvpMapConverter.covertPoints(spot.getPointsList(), false), floor,
                spot.getParkAreaId(), spot.getStopperId(), (int) spot.getRelatedRoadId());
        // 设置地图新格式标识
        elementSpot.setNewMap(true);
        elementSpot.setSpotNumber(spot.getSpotNumber());
        return elementSpot;
    }

    //############### convert parkingMapRoads to floors #######################
    private static void addParkingMapRoad(@NonNull Map<String, ElementFloor> floorMap,
                                          @NonNull List<AvpMapProto2.UnitedRoad> list, List<AvpMapProto2.VectorRoad> vectorRoadList) {
        // Roads without points are skipped; the lambda captures vectorRoadList so the lane id is
        // resolved for each floor the road is given to.
        for (AvpMapProto2.UnitedRoad road : list) {
            if (road.getPointsCount() == 0) {
                // do not convert in case of empty road points
                continue;
            }
            AvpMapConverter.filterFloorList(floorMap, road.getLayersList(), road,
                    (floor, unitedRoad) -> addParkingMapRoadWithResolvedLanes(vectorRoadList, floor, unitedRoad)
            );
        }
    }

    /**
     * Returns without adding when no floor is given; otherwise stores the road with the lane id
     * already resolved by the caller.
     */
    private static void addParkingMapRoad(ElementFloor elementFloor,
                                          @NonNull AvpMapProto2.UnitedRoad road, long lanesId) {
        if (elementFloor == null) {
            return;
        }
        List<UAvpPoint> points = AvpMapConverter.covertPoints(road.getPointsList(),
                true);
        elementFloor.addElementMapRoad(new ElementMapRoad(road.getId(), points,
                road.getIsBothway(), lanesId, road.getLayersList()));
    }

    /**
     * Only the first vector road id is looked up. For example, a road referencing vector road 7,
     * where vector road 7 has lanes [42], yields 42. With no match, or when road 7 has no lanes,
     * the result is 7 itself, and a road with no vector road ids yields 0.
     */
    private static long getRoadLanesId(AvpMapProto2.UnitedRoad road,
                                       List<AvpMapProto2.VectorRoad> vectorRoadList) {
        if (road.getVectorRoadsIdCount() == 0) {
            return 0;
        }
        long vectorRoadsId = road.getVectorRoadsId(0);
        for (AvpMapProto2.VectorRoad vectorRoad : vectorRoadList) {
            if (vectorRoad.getLanesIdCount() == 0) {
                continue;
            }
            if (vectorRoadsId == vectorRoad.getId()) {
                return vectorRoad.getLanesId(0);
            }
        }
        return vectorRoadsId;
    }

    /**
     * A resolved lane id of 0, whether from a road with no vector road ids or a first lane id of
     * 0, falls back to the united road's own id.
     */
    public static void addParkingMapRoadWithResolvedLanes(
            List<AvpMapProto2.VectorRoad> vectorRoads,
            ElementFloor elementFloor, AvpMapProto2.UnitedRoad unitedRoad) {
        long laneId = getRoadLanesId(unitedRoad, vectorRoads);
        addParkingMapRoad(elementFloor, unitedRoad,
                laneId == 0 ? unitedRoad.getId() : laneId);
    }

    //##################### convert calParkingMapRoads to floors ######################
    private static void addCalParkingMapRoad(ElementFloor elementFloor,
                                             @NonNull AvpMapProto2.VectorRoad vectorRoad) {
        // Returns without adding when no floor is given.
        if (elementFloor == null) {
            return;
        }
        List<UAvpPoint> points = AvpMapConverter.covertPoints(vectorRoad.getPointsList(),
                true);
        // Calculation roads go into a list separate from the displayed roads and carry no lane id.
        elementFloor.addCalcMapRoad(new ElementMapRoad(vectorRoad.getId(), points,
                vectorRoad.getIsBothWay(), vectorRoad.getLayersList()));
    }

    //################## convert obstacle to floors ##########################
    private static void addParkingObstacle(@NonNull Map<String, ElementFloor> floorMap,
                                           @NonNull List<AvpMapProto2.UnitedWall> wallList,
                                           @NonNull List<AvpMapProto2.UnitedPillar> pillarList) {
        // Walls whose layers name zero or several distinct floors are dropped; the original list,
        // duplicates included, is what reaches filterFloorList.
        for (AvpMapProto2.UnitedWall wall : wallList) {
            List<Integer> wallLayerList = new ArrayList<>(new HashSet<>(wall.getLayersList()));
            if (wallLayerList.size() != 1) {
                continue;
            }
            // only walls on exactly one floor are added
            AvpMapConverter.filterFloorList(floorMap, wall.getLayersList(), wall,
                    AvpMapDataV2Convert::addParkingWall);
        }

        // Pillars follow the same single-floor rule as walls.
        for (AvpMapProto2.UnitedPillar pillar : pillarList) {
            List<Integer> pillarLayerList = new ArrayList<>(new HashSet<>(pillar.getLayersList()));
            if (pillarLayerList.size() != 1) {
                continue;
            }
            AvpMapConverter.filterFloorList(floorMap, pillar.getLayersList(), pillar,
                    AvpMapDataV2Convert::addParkingPillar);
        }
    }

    /**
     * Returns without adding when no floor is given.
     */
    private static void addParkingWall(ElementFloor elementFloor, @NonNull AvpMapProto2.UnitedWall wall) {
        if (elementFloor == null) {
            return;
        }
        elementFloor.addElementWall(AvpMapConverter.toElementWall(wall.getId(), wall.getPointsList()));
    }

    /**
     * Returns without adding when no floor is given.
     */
    private static void addParkingPillar(ElementFloor elementFloor,
                                         @NonNull AvpMapProto2.UnitedPillar pillar) {
        if (elementFloor == null) {
            return;
        }
        elementFloor.addElementPillar(
                AvpMapConverter.toElementPillar(pillar.getId(), pillar.getPointsList()));
    }

    //##################### convert avpKeyPoint (Toll area) to floors ###################
    private static void addParkingTollArea(@NonNull Map<String, ElementFloor> floorMap,
                                           @NonNull List<AvpMapProto2.UnitedAvpKeyPoint> avpKeyPointList) {
        // Key points without points are skipped, and only type 0 is converted; every other type is
        // ignored.
        for (AvpMapProto2.UnitedAvpKeyPoint unitedKeyPoint : avpKeyPointList) {
            if (unitedKeyPoint.getPointsCount() == 0) {
                // unqualified keypoint nodes
                continue;
            }
            if (unitedKeyPoint.getType() == 0) {
                AvpMapConverter.filterFloorList(floorMap, unitedKeyPoint.getLayersList(),
                        unitedKeyPoint, AvpMapDataV2Convert::addParkingTollArea);
            }
        }
    }

    /**
     * The key point is stored through addElementElevator, tagged with the id of the floor it is
     * added to.
     */
    private static void addParkingTollArea(ElementFloor elementFloor,
                                           @NonNull AvpMapProto2.UnitedAvpKeyPoint unitedKeyPoint) {
        if (elementFloor == null) {
            return;
        }
        elementFloor.addElementElevator(
                AvpMapConverter.toElementElevator(unitedKeyPoint.getId(), unitedKeyPoint.getPointsList(),
                        elementFloor.getId()));
    }

    /**
     * 添加减速带到楼层
     */
    private static void addParkingRoadMarking(@NonNull Map<String, ElementFloor> floorMap,
                                              List<AvpMapProto2.UnitedRoadmarking> unitedRoadmarkings) {
        // Returns early when CheckUtil.isEmpty reports the list as empty.
        if (CheckUtil.isEmpty(unitedRoadmarkings)) {
            return;
        }
        for (AvpMapProto2.UnitedRoadmarking unitedRoadmarking : unitedRoadmarkings) {
            //过滤空点集
            if (unitedRoadmarking.getPointsCount() == 0) {
                // do not convert in case of empty road points
                continue;
            }
            // Each marking with points is handed to filterFloorList with addElementRoadHump as the
            // per-floor callback.
            AvpMapConverter.filterFloorList(floorMap, unitedRoadmarking.getLayersList(), unitedRoadmarking, AvpMapDataV2Convert::addElementRoadHump);
        }
    }

    /**
     * 方程减速带转化
     */
    private static void addElementRoadHump(ElementFloor elementFloor, @NonNull AvpMapProto2.UnitedRoadmarking unitedRoadmarking) {

        // Returns without adding when no floor is given.
        if (elementFloor == null) {
            return;
        }

        // 添加减速带
        elementFloor.addElementRoadHump(AvpMapConverter.toElementRoadHump(unitedRoadmarking.getId(), unitedRoadmarking.getPointsList()));
    }
}
