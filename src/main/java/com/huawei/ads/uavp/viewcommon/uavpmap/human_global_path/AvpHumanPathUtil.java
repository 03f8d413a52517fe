/*
 * Finds a walking route between two points on one floor. It indexes the floor's lanes by id, and
 * when searchType is 3 it snaps the start to the nearest road-tree node. It runs A* between the
 * nearest lanes and their opposite lanes and keeps the cheapest result. The winning points are
 * wrapped in an ElementRoute, together with tip elements that do not sit at the start or end
 * point, and the snapped road node, which may be null.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementLane;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AvpHumanPathUtil {
    private static final String TAG = "AvpHumanPathUtil";

    @Nullable
    public static HumanRoadData computeShortestPath(ElementFloor elementFloors, UAvpPoint fromPoint
            , UAvpPoint toPoint, int searchType) {
        if (elementFloors == null || CheckUtil.isEmpty(elementFloors.getElementLanes())
                || fromPoint == null || toPoint == null) {
            return null;
        }
        List<ElementLane> elementLanes = elementFloors.getElementLanes();
        // Lets AStar and PathSearchUtil look up neighbour lanes by id. If two lanes share an id,
        // the later one wins.
        Map<Long, ElementLane> laneMap = new ArrayMap<>(elementLanes.size());
        for (ElementLane temp : elementLanes) {
            laneMap.put(temp.getId(), temp);
        }

        KdTreeNode nearRoad = null;
        UAvpPoint newFrom = fromPoint;
        // Only in this mode is the search started from the centre of the nearest road node. The
        // route still records the original fromPoint as its start.
        if (searchType == 3) {
            List<KdTreeNode> nearList = PathSearchUtil.buildRoadTree(elementFloors).findNearestList(fromPoint, 1);
            if (nearList != null && !nearList.isEmpty()) {
                nearRoad = nearList.get(0);
            }
            if (nearRoad != null) {
                newFrom = nearRoad.getCenterPoint();
            }
        }

        AStartSearchDto result = searchPath(newFrom, toPoint, laneMap);
        if (result == null || CheckUtil.isEmpty(result.getPointList())) {
            return null;
        }
        Set<KdTreeNode> tipsNodes = PathSearchUtil.generateTipsElements(elementFloors, laneMap, result.getNodeList(),
                result.getPointList());

        // 删除与起点、终点重合的提示点
        tipsNodes = filterTipsElements(tipsNodes, fromPoint, toPoint);
        // Truncates the path length and adds 1, so the stored distance is never below the measured
        // length. For example, 12.7 becomes 13.
        int distance = (int) PointUtil.computeDistance(result.getPointList()) + 1;
        ElementRoute route = new ElementRoute(0, 1, toPoint);
        route.addDrivenPath(0, false, distance,
                result.getPointList());
        route.setStartPoint(fromPoint);
        return new HumanRoadData(route, tipsNodes, nearRoad);
    }

    /**
     * Removes tips from the given set in place and returns that same set. Null entries are
     * skipped.
     */
    private static Set<KdTreeNode> filterTipsElements(Set<KdTreeNode> tipsNodes, @NonNull UAvpPoint fromPoint,
                                                     @NonNull UAvpPoint toPoint) {
        if (tipsNodes == null) {
            return null;
        }
        Iterator<KdTreeNode> iterator = tipsNodes.iterator();
        while (iterator.hasNext()) {
            KdTreeNode node = iterator.next();
            if (node == null) {
                continue;
            }
            UAvpPoint centerPoint = node.getCenterPoint();
            // UAvpPoint.equals compares only the scaled X/Y, so a tip at the same map position on
            // another height is still removed.
            if (centerPoint.equals(fromPoint) || centerPoint.equals(toPoint)) {
                iterator.remove();
            }
        }
        return tipsNodes;
    }

    @Nullable
    private static AStartSearchDto searchPath(@NonNull UAvpPoint fromPoint,
                                              @NonNull UAvpPoint toPoint,
                                              @NonNull Map<Long, ElementLane> laneMap
    ) {
        // Each side starts with its nearest lane. A point's first opposite lane is added when it
        // exists, so the search may run up to 2 x 2 = 4 times.
        ArrayList<MinDistanceData> startList = new ArrayList<>();
        ArrayList<MinDistanceData> endList = new ArrayList<>();

        startList.add(PathSearchUtil.findNearLane(laneMap, fromPoint));
        endList.add(PathSearchUtil.findNearLane(laneMap, toPoint));

        ElementLane lane = laneMap.get(startList.get(0).getLaneId());
        if (lane != null && lane.getOppositeRoadsIdsCount() != 0) {
            ElementLane oppositeLane = laneMap.get(lane.getOppositeRoadsIds().get(0));
            if (oppositeLane != null) {
                MinDistanceData pointToLane = PathSearchUtil.pointToLane(oppositeLane, fromPoint);
                startList.add(pointToLane);
            }
        }

        ElementLane laneEnd = laneMap.get(endList.get(0).getLaneId());
        if (laneEnd != null && laneEnd.getOppositeRoadsIdsCount() != 0) {
            ElementLane oppositeLane = laneMap.get(laneEnd.getOppositeRoadsIds().get(0));
            if (oppositeLane != null) {
                MinDistanceData pointToLane = PathSearchUtil.pointToLane(oppositeLane, toPoint);
                endList.add(pointToLane);
            }
        }

        List<Node> result = new ArrayList<>();
        AStar resultAStar = null;
        double minF = Double.MAX_VALUE;

        // Every start and end pair runs its own A* search, and searches that return an empty path
        // are skipped.
        for (MinDistanceData startInfo : startList) {
            for (MinDistanceData endInfo : endList) {
                AStar aStar = new AStar(laneMap, startInfo, endInfo);
                List<Node> astarResult = aStar.search();
                if (CheckUtil.isEmpty(astarResult)) {
                    continue;
                }
                // Compares the goal node's f, which createPath already adjusted for the end lane.
                // Because the test is strict, the first pair wins a tie.
                if (astarResult.get(astarResult.size() - 1).mF < minF) {
                    result = astarResult;
                    resultAStar = aStar;
                    minF = astarResult.get(astarResult.size() - 1).mF;
                }
            }
        }
        // Points are built with the winning AStar, because its start and end data decide the head
        // and tail of the path. The result is null when every search failed.
        return resultAStar != null ? resultAStar.generatePathPointList2(result) : null;
    }
}
