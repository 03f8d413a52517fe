/*
 * Static helpers that turn lane-graph search results into ordered point paths and pick map
 * elements near those paths. Spots and elevators of a floor, or consecutive road points, are
 * loaded into KdTree instances for nearest-neighbour queries. findNearLane and pointToLane snap a
 * position to a lane and a point index on it. The MinDistanceData they return drives
 * generateFirstLane and generateOnlyOnePath, and generateLastLane and processLastLane trim a path
 * at a given point. generatePointList joins the lanes of a Node list in travel direction, and
 * generateTipsElements merges elements found at lane endpoints with elements found at spaced
 * samples along a point track. No mutable state is held, though the two trim methods change the
 * list passed in.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.Element;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementElevator;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementLane;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementMapRoad;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 路径搜索工具类
 */
public class PathSearchUtil {

    /**
     * How many of the coarsely nearest lanes findNearLane refines with a point-by-point scan; the
     * rest are ignored.
     */
    private static final int LANE_NEAREST_NUM = 5;

    /**
     * Private constructor so the class is used only through its static methods.
     */
    private PathSearchUtil() {
    }

    /**
     * 按距离比较两个最小距离对象
     *
     * @param o1 类型1
     * @param o2 类型2
     * @return 比较结果
     */
    public static int compareDistance(MinDistanceData o1, MinDistanceData o2) {
        // Double.compare gives a total order, so NaN distances sort after all numbers and the sort
        // never sees an inconsistent comparison.
        return Double.compare(o1.getDistance(), o2.getDistance());
    }

    /**
     * 根据当前楼层的车位和电梯构建 KdTree
     *
     * @param elementFloorAvp 当前楼层的数据
     * @return KdTree 对象
     */
    @NonNull
    public static KdTree buildKdTree(@NonNull ElementFloor elementFloorAvp) {
        // Spot and elevator nodes share one tree and are told apart only by the second constructor
        // argument: 3 for spots, 5 for elevators, each keyed by its element id at the element's
        // centre point.
        List<KdTreeNode> kdTreeNodeList = new ArrayList<>();
        List<ElementSpot> elementSpotList = elementFloorAvp.getElementSpots();
        // Spot and elevator lists may be null or empty; either one is then skipped, and a floor
        // with neither yields a tree built from an empty list.
        if (CheckUtil.isNotEmpty(elementSpotList)) {
            for (Element element : elementSpotList) {
                kdTreeNodeList.add(new KdTreeNode(element.getId(), 3, element.getCenterPoint()));
            }
        }
        List<ElementElevator> elevatorList = elementFloorAvp.getElementElevators();
        if (CheckUtil.isNotEmpty(elevatorList)) {
            for (Element element : elevatorList) {
                kdTreeNodeList.add(new KdTreeNode(element.getId(), 5, element.getCenterPoint()));
            }
        }
        return KdTree.builder()
                .add(kdTreeNodeList)
                .build();
    }

    /**
     * 根据当前楼层的道路点构建 Kd-Tree
     *
     * @param elementFloorAvp 当前楼层的数据
     * @return Kd-Tree
     */
    public static KdTree buildRoadTree(@NonNull ElementFloor elementFloorAvp) {
        // Unlike buildKdTree, the road list must not be null, because isEmpty is called on it
        // directly.
        List<KdTreeNode> elementMapRoadList = new ArrayList<>();
        List<ElementMapRoad> mapRoadElementList = elementFloorAvp.getElementMapRoads();
        if (!mapRoadElementList.isEmpty()) {
            for (ElementMapRoad element : mapRoadElementList) {
                if (element == null) {
                    continue;
                }
                List<UAvpPoint> pointList = element.getPoints();
                // Roads with no points add nothing; a road with one point also adds nothing if
                // MathUtil.range maps index 1 back to 0, since the check below then skips it.
                if (pointList.size() < 1) {
                    continue;
                }
                int pointListMaxIndex = pointList.size() - 1;
                for (int i = 0; i <= pointListMaxIndex; i++) {
                    UAvpPoint point = pointList.get(i);
                    if (point == null) {
                        continue;
                    }
                    // Skips any point for which MathUtil.range maps i + 1 back to i itself, so
                    // each stored node pairs a point with a different following point; for a clamp
                    // to [0, max] that is exactly the last point.
                    if (MathUtil.range(i + 1, 0, pointListMaxIndex) == i) {
                        continue;
                    }
                    // Road nodes carry no element id (0L) and tag 2; the segment itself is kept in
                    // data as {point, next point} so a nearest hit can be turned back into a road
                    // segment.
                    KdTreeNode node = new KdTreeNode(0L, 2, point);
                    node.setData(new Object[]{
                            point,
                            pointList.get(MathUtil.range(i + 1, 0, pointListMaxIndex))
                    });
                    elementMapRoadList.add(node);
                }
            }
        }
        return KdTree.builder().add(elementMapRoadList).build();
    }


    /**
     * 计算两个车道之间的距离
     *
     * @param lane1 车道1
     * @param lane2 车道2
     * @return 两个车道之间距离值
     */
    public static double distanceForLane(@NonNull ElementLane lane1, @NonNull ElementLane lane2) {
        // Smallest of the four endpoint-to-endpoint distances, so two lanes that meet at any pair
        // of ends score 0 regardless of their drawing direction; interior points are never
        // considered.
        double f = PointUtil.computeDistance(lane1.getFirstPoint(), lane2.getFirstPoint());
        double l = PointUtil.computeDistance(lane1.getFirstPoint(), lane2.getLastPoint());
        double ff = PointUtil.computeDistance(lane1.getLastPoint(), lane2.getFirstPoint());
        double fl = PointUtil.computeDistance(lane1.getLastPoint(), lane2.getLastPoint());
        return Math.min(Math.min(f, l), Math.min(ff, fl));
    }

    /**
     * 获取点到线的距离
     *
     * @param point 点
     * @param lane 线
     * @return 点到线的距离
     */
    private static double distanceForPointToLane(@NonNull UAvpPoint point, List<UAvpPoint> lane) {
        // Empty or null lanes score 0, so in findNearLane they sort ahead of every real lane in
        // the coarse ranking.
        if (lane == null || lane.size() < 1) {
            return 0;
        }
        if (lane.size() < 2) {
            return PointUtil.computeDistance(point, lane.get(0));
        }
        // Only the first and last points are used, so a curved lane is measured as the straight
        // chord between its ends; this is a coarse filter before the exact point scan.
        return distanceForPointToLane(point, lane.get(0), lane.get(lane.size() - 1));
    }

    /**
     * 查找 point 点附近的车道
     *
     * @param laneMap 所有车道的集合
     * @param point   定位点位置
     * @return 车道id 和 距离 形成的类
     */
    @NonNull
    public static MinDistanceData findNearLane(
            @NonNull Map<Long, ElementLane> laneMap, @NonNull UAvpPoint point) {
        // Coarse pass: every lane is scored by its chord distance, then sorted ascending so the
        // first LANE_NEAREST_NUM entries are the candidates.
        Set<MinDistanceData> minDistanceDataSet = new HashSet<>(laneMap.size());
        for (ElementLane lane : laneMap.values()) {
            double distance = distanceForPointToLane(point, lane.getPoints());
            minDistanceDataSet.add(new MinDistanceData(distance, 0, lane));
        }
        List<MinDistanceData> minDistanceDataArrayList = new ArrayList<>(minDistanceDataSet);
        Collections.sort(minDistanceDataArrayList, PathSearchUtil::compareDistance);
        // With fewer lanes than LANE_NEAREST_NUM every lane is a candidate; with none, the loop is
        // skipped and the default-constructed object is returned.
        int size = Math.min(minDistanceDataArrayList.size(), LANE_NEAREST_NUM);
        double currentDistance = Double.MAX_VALUE;
        MinDistanceData currentMinDistanceData = new MinDistanceData();

        for (int i = 0; i < size; i++) {
            MinDistanceData data = minDistanceDataArrayList.get(i);
            // Candidates are looked up again by getLaneId; entries with no matching key in laneMap
            // are skipped.
            ElementLane lane = laneMap.get(data.getLaneId());
            if (lane == null) {
                continue;
            }
            int index = 0;
            for (UAvpPoint lanePoint: lane.getPoints()) {
                double distance = PointUtil.computeDistance(point, lanePoint);
                // A point replaces the current best only if it is closer by more than 1e-6, so on
                // a tie the earlier lane and the lower index win; the result holds the lane, the
                // index into its points and the exact distance.
                if (currentDistance - distance > 0.000001) {
                    currentMinDistanceData.setPointId(index);
                    currentMinDistanceData.setLane(lane);
                    currentMinDistanceData.setDistance(distance);
                    currentDistance = distance;
                }
                index++;
            }
        }

        return currentMinDistanceData;
    }

    /**
     * 将第一条车道点添加到集合中
     *
     * @param pathList path集合
     * @param xy 原始坐标点
     * @param firstMinDistanceData 第一条车道的最小距离值对象
     * @return 路径集合
     */
    @NonNull
    public static List<UAvpPoint> generateFirstLane(List<Node> pathList, @NonNull UAvpPoint xy,
            @NonNull MinDistanceData firstMinDistanceData) {
        // An empty or null node list gives an empty path, not one containing only xy.
        if (CheckUtil.isEmpty(pathList)) {
            return new ArrayList<>();
        }
        List<UAvpPoint> path = new ArrayList<>();
        // The raw position always comes first, so the path starts exactly where the user is.
        path.add(xy);
        Element firstLane = pathList.get(0).getLane();
        double firstDistance = PointUtil.computeDistance(xy, firstLane.getFirstPoint());
        double lastDistance = PointUtil.computeDistance(xy, firstLane.getLastPoint());
        // With a single lane the path stops at the snapped index. Example with six points and
        // pointId 3: if xy is nearer the first point, points 0, 1, 2 are added (the snapped point
        // itself is excluded); otherwise points 3 to 5 are added reversed as 5, 4, 3.
        if (pathList.size() == 1) {
            if (firstDistance < lastDistance) {
                path.addAll(firstLane.getPoints().subList(0, firstMinDistanceData.getPointId()));
            } else {
                // Copied before reversing because subList is a view and reversing it would reorder
                // the lane's own points.
                List<UAvpPoint> pointList = new ArrayList<>(
                        firstLane.getPoints()
                                .subList(firstMinDistanceData.getPointId(), firstLane.getPoints().size())
                );
                Collections.reverse(pointList);
                path.addAll(pointList);
            }
            return path;
        }
        // With more lanes the whole first lane is used, oriented so it starts at the end nearer
        // xy; a copy is made so the reversal leaves the lane untouched.
        List<UAvpPoint> points = new ArrayList<>(firstLane.getPoints());
        if (firstDistance < lastDistance) {
            path.addAll(points);
        } else {
            Collections.reverse(points);
            path.addAll(points);
        }
        return path;
    }

    /**
     * 沿路径每隔一定距离查找附近的 KdTree 节点
     *
     * @param kdTreeParking kd树
     * @param gnss 转向点集合，经过时重置累计距离
     * @param uAvpPoints 路径点集合
     * @param minDistance 两次查找之间的最小累计距离
     * @param limit 每次查找的节点数量
     * @return 找到的节点集合
     */
    @NonNull
    private static List<KdTreeNode> generateLaneTipsAvpPoint(
            @NonNull KdTree kdTreeParking, List<UAvpPoint> gnss,
            @NonNull List<UAvpPoint> uAvpPoints, int minDistance, int limit
    ) {
        // The start point is always queried, so uAvpPoints must not be empty; results may repeat
        // across queries and are left for the caller to de-duplicate.
        List<KdTreeNode> tempKdTreeNodeList = kdTreeParking.findNearestList(uAvpPoints.get(0), limit);
        List<KdTreeNode> result = new ArrayList<>(tempKdTreeNodeList);
        boolean filterGnss = CheckUtil.isNotEmpty(gnss);
        double totalDistance = 0;
        for (int i = 1; i < uAvpPoints.size(); i++) {
            UAvpPoint currentPoint = uAvpPoints.get(i);
            UAvpPoint lastPoint = uAvpPoints.get(i - 1);
            // Reaching a point in gnss (matched by equals) resets the distance counter without a
            // query, so sampling restarts from each such point.
            if (filterGnss && gnss.contains(currentPoint)) {
                totalDistance = 0;
                continue;
            }
            // Euclidean length of the step in source coordinates, summed until it passes
            // minDistance. Example with minDistance 30 and steps of 12: totals 12, 24, 36, so the
            // query runs at the third point and the counter resets to 0.
            totalDistance += Math.sqrt(
                    Math.pow((currentPoint.getSourceX() - lastPoint.getSourceX()), 2)
                            + Math.pow((currentPoint.getSourceY() - lastPoint.getSourceY()), 2)
            );
            // Strictly greater, so a total of exactly minDistance waits for the next step.
            if (totalDistance > minDistance) {
                result.addAll(kdTreeParking.findNearestList(uAvpPoints.get(i), limit));
                totalDistance = 0;
            }
        }
        return result;
    }

    /**
     * 处理末端车道，删除末端点之后的点
     *
     * @param pathLists path集合
     * @param startMinDistanceData 末端点
     */
    public static void generateLastLane(List<UAvpPoint> pathLists,
            UAvpPoint startMinDistanceData
    ) {
        // Null or empty inputs leave the list unchanged.
        if (CheckUtil.isEmpty(pathLists) || startMinDistanceData == null) {
            return;
        }
        int laneMinIndex = pathLists.size() - 1;
        // Walks from the end toward index 1, removing points until one equals the target within
        // 1e-6 on both coordinates; index 0 is never tested or removed, so if no point matches
        // only the first point remains.
        for (int i = laneMinIndex; i > 0; i--) {
            if ((Math.abs(pathLists.get(i).getSourceX() - startMinDistanceData.getSourceX()) < 0.000001
                    && Math
                            .abs(pathLists.get(i).getSourceY() - startMinDistanceData.getSourceY()) < 0.000001)) {
                break;
            }
            // Removing from the back keeps the indices still to be visited valid.
            pathLists.remove(i);
        }
    }

    /**
     * 计算当前位置和 查找到的车道组成的路径
     *
     * @param pathList path集合
     * @param start  起始最小值对象
     * @param last 终点最小值对象
     * @return 路径集合
     */
    @NonNull
    public static List<UAvpPoint> generateOnlyOnePath(
            List<Node> pathList,
            @NonNull MinDistanceData start,
            @NonNull MinDistanceData last) {
        // Both indices refer to the first node's lane only; any further nodes are ignored.
        if (CheckUtil.isEmpty(pathList)) {
            return new ArrayList<>();
        }
        List<UAvpPoint> path = new ArrayList<>();
        // The end index is inclusive on both branches. Example: start 2, last 5 gives points 2, 3,
        // 4, 5; start 5, last 2 takes the same slice and reverses it to 5, 4, 3, 2, so the path
        // always runs from start to last.
        if (start.getPointId() < last.getPointId()) {
            path.addAll(
                    pathList.get(0).getLane().getPoints().subList(start.getPointId(), last.getPointId() + 1));
        } else if (start.getPointId() > last.getPointId()) {
            path.addAll(
                    pathList.get(0).getLane().getPoints().subList(last.getPointId(), start.getPointId() + 1));
            // Reverses the local copy, not the lane, because addAll copied the subList elements.
            Collections.reverse(path);
        } else {
            // Equal indices yield an empty path rather than a single point.
            return path;
        }
        return path;
    }

    /**
     * 生成捕获车位与Node匹配的节点集合
     *
     * @param kdTreeParking kd树节点
     * @param laneMap 车道集合对象
     * @param pathList path集合
     * @param limit 限制
     * @return 车位节点集合
     */
    @NonNull
    private static List<KdTreeNode> generateParkingSpotNodeList(
            @NonNull KdTree kdTreeParking, @NonNull Map<Long, ElementLane> laneMap, @NonNull List<Node> pathList,
            int limit
    ) {
        List<Long> laneIds = new ArrayList<>();
        for (Node node : pathList) {
            laneIds.add(node.getLane().getId());
        }
        List<KdTreeNode> kdTreeNodeList = new ArrayList<>();
        for (Long laneId : laneIds) {
            ElementLane lane = laneMap.get(laneId);
            // Lanes absent from laneMap are skipped, as are lanes with currentTurn 1 unless their
            // roadType is 10; generateTurnPoint applies the same filter.
            if (lane == null || (lane.getCurrentTurn() == 1 && lane.getRoadType() != 10)) {
                continue;
            }
            // Both ends of each remaining lane are queried, so each kept lane contributes up to 2
            // × limit nodes, with duplicates possible where lanes share ends.
            kdTreeNodeList.addAll(kdTreeParking.findNearestList(lane.getFirstPoint(), limit));
            kdTreeNodeList.addAll(kdTreeParking.findNearestList(lane.getLastPoint(), limit));
        }
        return kdTreeNodeList;
    }

    /**
     * 生成 point 集合
     *
     * @param kdNodes 筛选后的 node 列表
     * @return 路径点集合
     */
    @NonNull
    public static List<UAvpPoint> generatePointList(List<Node> kdNodes) {
        // At least two nodes are needed because the first lane's points are never added; each step
        // appends the current lane based on how it links to the previous one.
        if (CheckUtil.isEmpty(kdNodes) || kdNodes.size() <= 1) {
            return new ArrayList<>();
        }
        List<UAvpPoint> pathList = new ArrayList<>();
        boolean forwardFlag = false;
        boolean retrogradeFlag = false;
        for (int i = 1, j = 0; i < kdNodes.size(); i++, j++) {
            Node currentNode = kdNodes.get(i);
            Node lastNode = kdNodes.get(j);
            // Both lanes list each other in forward order: the current lane is appended as stored.
            // If the previous lane was appended reversed, its points are removed first.
            if (lastNode.getLane().getNextLanesIdList().contains(currentNode.getLane().getId())
                    && currentNode.getLane().getPreLanesIdList().contains(lastNode.getLane().getId())) {
                if (retrogradeFlag) {
                    // removeAll drops every point equal to one of the previous lane's points
                    // anywhere in the path, not only its last copy, so shared endpoints added by
                    // earlier lanes also disappear.
                    pathList.removeAll(lastNode.getLane().getPoints());
                    retrogradeFlag = false;
                }
                pathList.addAll(currentNode.getLane().getPoints());
                forwardFlag = true;
            } else if (lastNode.getLane().getNextLanesIdList().contains(currentNode.getLane().getId())
                    && !currentNode.getLane().getPreLanesIdList().contains(lastNode.getLane().getId())) {
                List<UAvpPoint> points = new ArrayList<>(currentNode.getLane().getPoints());
                Collections.reverse(points);
                pathList.addAll(points);
                retrogradeFlag = true;
                forwardFlag = false;
            } else if (lastNode.getLane().getPreLanesIdList().contains(currentNode.getLane().getId())
                    && currentNode.getLane().getNextLanesIdList().contains(lastNode.getLane().getId())) {
                if (forwardFlag) {
                    pathList.removeAll(lastNode.getLane().getPoints());
                    forwardFlag = false;
                }
                List<UAvpPoint> points = new ArrayList<>(currentNode.getLane().getPoints());
                Collections.reverse(points);
                pathList.addAll(points);
                retrogradeFlag = true;
            } else if (lastNode.getLane().getPreLanesIdList().contains(currentNode.getLane().getId())
                    && !currentNode.getLane().getNextLanesIdList().contains(lastNode.getLane().getId())) {
                pathList.addAll(currentNode.getLane().getPoints());
                forwardFlag = true;
                retrogradeFlag = false;
            } else {
                // Unlinked consecutive lanes are appended as stored with both flags unchanged.
                pathList.addAll(currentNode.getLane().getPoints());
            }
        }
        return pathList;
    }

    /**
     * 生成反查询结果点
     *
     * @param elementFloorAvp 当前楼层数据
     * @param laneMap 保存车道的集合
     * @param kdNodes 筛选后的node节点
     * @param gnss 路径点集合
     * @return 反查询结果点
     */
    @Nullable
    public static Set<KdTreeNode> generateTipsElements(
            ElementFloor elementFloorAvp, Map<Long, ElementLane> laneMap,
            List<Node> kdNodes, List<UAvpPoint> gnss) {
        // Returns null, not an empty set, when the floor is null or laneMap, kdNodes or gnss is
        // empty; laneMap itself must not be null.
        if (elementFloorAvp == null || laneMap.isEmpty() || CheckUtil.isEmpty(kdNodes) || CheckUtil.isEmpty(gnss)) {
            return null;
        }
        // The tree is rebuilt on every call from the floor's spots and elevators.
        KdTree kdTree = PathSearchUtil.buildKdTree(elementFloorAvp);
        // One nearest spot or elevator per kept lane end; the HashSet merges these with the track
        // samples so an element found twice is reported once.
        List<KdTreeNode> parkingList = generateParkingSpotNodeList(kdTree, laneMap, kdNodes, 1);
        Set<KdTreeNode> kdTreeNodeSet = new HashSet<>(parkingList);
        // The gnss track is sampled every 30 units of accumulated length, restarting at lane
        // endpoints from generateTurnPoint, with one nearest element per sample.
        kdTreeNodeSet.addAll(generateLaneTipsAvpPoint(kdTree, generateTurnPoint(laneMap, kdNodes), gnss, 30, 1));
        return kdTreeNodeSet;
    }

    /**
     * 查询转向的点
     *
     * @param laneMap map
     * @param pathList path集合
     * @return 转向的点
     */
    @NonNull
    private static List<UAvpPoint> generateTurnPoint(@NonNull Map<Long, ElementLane> laneMap,
            @NonNull List<Node> pathList) {
        List<UAvpPoint> result = new ArrayList<>();
        for (Node n : pathList) {
            ElementLane laneData = laneMap.get(n.getLane().getId());
            // Same exclusion rule as generateParkingSpotNodeList, so sampling restarts only at
            // ends of lanes that also got endpoint queries; the data is read from laneMap, not
            // from the node's own lane.
            if (laneData == null || (laneData.getCurrentTurn() == 1 && laneData.getRoadType() != 10)) {
                continue;
            }
            result.add(laneData.getFirstPoint());
            result.add(laneData.getLastPoint());
        }
        return result;
    }

    /**
     * 已知点求匹配点的索引和最小距离值
     *
     * @param lane 数据
     * @param point  点
     * @return 最小值类
     */
    @NonNull
    public static MinDistanceData pointToLane(@NonNull ElementLane lane, @NonNull UAvpPoint point) {
        // Unlike findNearLane, this sets laneId as well as lane, and scans every point of one
        // given lane rather than picking a lane.
        MinDistanceData minDistanceData = new MinDistanceData();
        minDistanceData.setLaneId(lane.getId());
        minDistanceData.setLane(lane);
        List<UAvpPoint> laneDatas = lane.getPoints();
        double currentDistance = Double.MAX_VALUE;
        for (int i = 0; i < laneDatas.size(); i++) {
            UAvpPoint laneData = laneDatas.get(i);
            double distance = PointUtil.computeDistance(point, laneData);
            // Strictly closer by more than 1e-6, so ties keep the lowest index; with no points,
            // pointId and distance keep whatever MinDistanceData's no-argument constructor sets.
            if (currentDistance - distance > 0.000001) {
                minDistanceData.setPointId(i);
                minDistanceData.setDistance(distance);
                currentDistance = distance;
            }
        }
        return minDistanceData;
    }

    /**
     * 处理末尾车道，删除多余长度
     *
     * @param pathLists 路径集合
     * @param endMinDistanceData 末端点
     */
    public static void processLastLane(List<UAvpPoint> pathLists,
                                       UAvpPoint endMinDistanceData) {
        // Same trim as generateLastLane: points after the first match from the end are removed,
        // and index 0 always survives.
        if (CheckUtil.isEmpty(pathLists) || endMinDistanceData == null) {
            return;
        }
        int laneMinIndex = pathLists.size() - 1;
        for (int i = laneMinIndex; i > 0; i--) {
            if ((Math.abs(pathLists.get(i).getSourceX() - endMinDistanceData.getSourceX()) < 0.000001
                    && Math.abs(pathLists.get(i).getSourceY() - endMinDistanceData.getSourceY()) < 0.000001)) {
                break;
            }
            pathLists.remove(i);
        }

    }

    /**
     * 求点到由两个点决定的线的距离
     *
     * @param point 点
     * @param lineStart 线段的起点
     * @param lineEnd 线段的终点
     * @return 点到线段的距离
     */
    private static double distanceForPointToLane(@NonNull UAvpPoint point,
            @NonNull UAvpPoint lineStart, @NonNull UAvpPoint lineEnd) {
        // Point-to-segment distance via projection onto the vector from lineStart to lineEnd.
        double pX = point.getSourceX();
        double pY = point.getSourceY();
        double x1 = lineStart.getSourceX();
        double y1 = lineStart.getSourceY();
        double x2 = lineEnd.getSourceX();
        double y2 = lineEnd.getSourceY();
        double vX = x2 - x1;
        double vY = y2 - y1;
        double tX = pX - x1;
        double tY = pY - y1;
        // aV is the dot product of the segment vector and the start-to-point vector; zero or
        // negative means the foot of the projection lies at or before lineStart. A zero-length
        // segment gives aV 0 here, so there is no division by zero below.
        double aV = vX * tX + vY * tY;
        if (aV <= 0.0) {
            return Math.sqrt(tX * tX + tY * tY);
        }
        double vLengthSquare = vX * vX + vY * vY;
        // aV at least the squared length means the foot lies at or beyond lineEnd, so the distance
        // to lineEnd is returned.
        if (aV >= vLengthSquare) {
            tX = pX - x2;
            tY = pY - y2;
            return Math.sqrt(tX * tX + tY * tY);
        }
        // Otherwise the foot is at fraction rA along the segment. Example: segment (0,0) to
        // (10,0), point (4,3): aV 40, squared length 100, rA 0.4, foot (4,0), distance 3.
        double rA = aV / vLengthSquare;
        tX = x1 + vX * rA;
        tY = y1 + vY * rA;
        return Math.sqrt((pX - tX) * (pX - tX) + (tY - pY) * (tY - pY));
    }

    /**
     * 将第一条车道点添加到集合中
     *
     * @param pathList path集合
     * @param firstMinDistanceData 第一条车道自己的最小距离值对象
     * @param xy 原始坐标点
     * @return 路径集合
     */
    @NonNull
    public static List<UAvpPoint> generateFirstLane(List<Node> pathList,
            @NonNull MinDistanceData firstMinDistanceData, @NonNull UAvpPoint xy) {
        if (CheckUtil.isEmpty(pathList)) {
            return new ArrayList<>();
        }
        // This overload orders its arguments differently from the other generateFirstLane, does
        // not prepend xy, and always keeps the snapped point.
        Element firstLane = pathList.get(0).getLane();
        double firstDistance = PointUtil.computeDistance(firstLane.getFirstPoint(), xy);
        double lastDistance = PointUtil.computeDistance(firstLane.getLastPoint(), xy);
        List<UAvpPoint> path = new ArrayList<>();
        // Builds the part from the snapped point toward whichever end lies farther from xy.
        // Example with six points and pointId 3: if xy is nearer the first point it yields 3, 2,
        // 1, 0; otherwise 3, 4, 5.
        if (firstDistance < lastDistance) {
            path.addAll(firstLane.getPoints().subList(0, firstMinDistanceData.getPointId() + 1));
            Collections.reverse(path);
        } else {
            path.addAll(
                    firstLane.getPoints().subList(firstMinDistanceData.getPointId(), firstLane.getPoints().size()));
        }
        return path;
    }
}
