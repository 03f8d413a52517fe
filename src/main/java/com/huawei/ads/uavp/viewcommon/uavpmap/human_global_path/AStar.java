/*
 * Runs an A* search over lanes, treating each lane as a graph node and linking it to both its
 * predecessor and successor lanes. Costs come from lane lengths, with only a fraction of the start
 * and end lanes counted according to where the start and end points sit on them. The heuristic is
 * the straight distance between lane midpoints. search() returns the chain of Nodes from the start
 * lane to the goal lane. The generatePathPointList methods then turn that chain into UAvpPoints,
 * using the same start and end MinDistanceData given to the constructor.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.Element;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementLane;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AStar {
    private static final String TAG = "AStar";
    /**
     * The actual start and end points, looked up on their lanes by the pointId in each
     * MinDistanceData.
     */
    private final UAvpPoint mStartPoint;

    private final UAvpPoint mEndPoint;

    private final MinDistanceData mStartPointInfo;

    private final MinDistanceData mEndPointInfo;

    private final Map<Long, ElementLane> mLaneMap;

    public AStar(Map<Long, ElementLane> laneMap, @NonNull MinDistanceData startPointInfo,
                 @NonNull MinDistanceData endPointInfo) {
        mStartPoint = startPointInfo.getLane().getPoints().get(startPointInfo.getPointId());
        mEndPoint = endPointInfo.getLane().getPoints().get(endPointInfo.getPointId());
        mStartPointInfo = startPointInfo;
        mEndPointInfo = endPointInfo;
        mLaneMap = laneMap;
    }

    /**
     * Computes g for a neighbour lane as the parent's g, plus the part of the parent lane that is
     * walked, plus PathSearchUtil.distanceForLane between the two lanes. Only the start lane is
     * counted partially, because the walk begins at pointId and not at one end.
     */
    private double calculateGDistanceForLane(@NonNull ElementLane lane, @NonNull Node node) {
        double result = 0;
        if (node.getLane().getId() == mStartPointInfo.getLane().getId()) {
            HashSet<Long> preIds = new HashSet<>(mStartPointInfo.getLane().getPreLanesIdList());
            if (preIds.contains(lane.getId())) {
                // Leaving through a predecessor covers the points before pointId. For example, a
                // length of 100 with 20 points and pointId 5 adds 100*5/20 = 25.
                result = node.getLane().getLength() * mStartPointInfo.getPointId()
                        / mStartPointInfo.getLane().getPoints().size();
            }

            HashSet<Long> nextIds = new HashSet<>(mStartPointInfo.getLane().getNextLanesIdList());
            // Leaving through a successor covers the remaining points, which is 100*15/20 = 75 in
            // the same example. If a lane is both a predecessor and a successor, this later
            // assignment wins.
            if (nextIds.contains(lane.getId())) {
                result = node.getLane().getLength()
                        * (mStartPointInfo.getLane().getPoints().size() - mStartPointInfo.getPointId())
                        / mStartPointInfo.getLane().getPoints().size();
            }
        } else {
            // Any lane other than the start lane is crossed in full.
            result = node.getLane().getLength();
        }

        return node.mG + result + PathSearchUtil.distanceForLane(lane, node.getLane());
    }

    @NonNull
    private List<Node> createPath(@NonNull Node node) {
        if (node.getParent() != null) {
            HashSet<Long> preIds = new HashSet<>(node.getLane().getPreLanesIdList());
            HashSet<Long> nextIds = new HashSet<>(node.getLane().getNextLanesIdList());
            if (preIds.contains(node.getParent().getLane().getId())) {
                node.mG = node.mG + (mEndPointInfo.getLane().getLength() * mEndPointInfo.getPointId())
                        / mEndPointInfo.getLane().getPoints().size();
            } else if (nextIds.contains(node.getParent().getLane().getId())) {
                node.mG = node.mG + (mEndPointInfo.getLane().getLength()
                        * (mEndPointInfo.getLane().getPoints().size() - mEndPointInfo.getPointId()))
                        / mEndPointInfo.getLane().getPoints().size();
            }
            // Recomputes f, because the caller compares the final node's mF across candidate
            // searches.
            node.mF = node.mG + node.mH;
        }
        List<Node> path = new ArrayList<>();
        Node curNode = node;
        while (curNode != null) {
            path.add(curNode);
            curNode = curNode.getParent();
        }
        // The parent walk collects nodes from goal to start, so the list is reversed to run from
        // start to goal.
        Collections.reverse(path);
        return path;
    }

    /**
     * Finds the smallest f with a linear scan, keeping the first node in iteration order when
     * there are ties. The open list must not be empty, because iterator().next() is called first,
     * and search() only calls this inside its non-empty loop.
     */
    private Node findMinNode(@NonNull Map<Long, Node> openList) {
        Node minNode = openList.entrySet().iterator().next().getValue();
        for (Map.Entry<Long, Node> entry : openList.entrySet()) {
            Node node = entry.getValue();
            if (node.mF < minNode.mF) {
                minNode = node;
            }
        }
        return minNode;
    }

    /**
     * 判断节点所在lane是否为终点lane
     *
     * @param obj 对象
     * @return 相同返回true
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        // search() uses this as its goal test, so any node whose lane id equals the end lane id
        // counts as the goal, whatever its cost.
        if (obj instanceof Node) {
            Node node = ((Node) obj);
            return node.getLane().getId() == mEndPointInfo.getLaneId();
        }
        return super.equals(obj);
    }

    /**
     * An empty path gives an empty list, and a single lane is handled by generateOnlyOnePath.
     * Otherwise the head of the start lane up to the first path point is placed before the points
     * of the lane chain.
     */
    public List<UAvpPoint> generatePathPointList(List<Node> path) {
        if (CheckUtil.isEmpty(path)) {
            return new ArrayList<>();
        }
        if (path.size() == 1) {
            return PathSearchUtil.generateOnlyOnePath(path, this.mStartPointInfo, this.mEndPointInfo);
        }

        List<UAvpPoint> pathPoints = PathSearchUtil.generatePointList(path);

        List<UAvpPoint> headPoints = PathSearchUtil.generateFirstLane(path, this.mStartPointInfo,
                pathPoints.get(0));

        // Hands the end point to processLastLane together with the path points, before the head
        // points are added in front.
        PathSearchUtil.processLastLane(pathPoints, this.mEndPoint);

        ArrayList<UAvpPoint> result = new ArrayList<>(headPoints);
        result.addAll(pathPoints);
        return result;
    }

    /**
     * Returns null for an empty node list. Otherwise it builds the points and records the node
     * list they came from. When a route begins or ends by passing through one intersection over
     * three lanes, those three nodes are cut off and the start or end point is joined directly.
     */
    public AStartSearchDto generatePathPointList2(List<Node> nodeList) {
        if (CheckUtil.isEmpty(nodeList)) {
            return null;
        }
        if (nodeList.size() == 1) {
            AStartSearchDto dto = new AStartSearchDto();
            dto.setPointList(PathSearchUtil.generateOnlyOnePath(nodeList, this.mStartPointInfo, this.mEndPointInfo));
            dto.setNodeList(nodeList);
            return dto;
        }

        // Stays true unless the leading intersection nodes are cut off. In that case the head
        // points have already been added, and the start-lane prefix at the end is skipped.
        boolean isNeedAppendEndPoint = true; //是否需要拼接起始路段

        AStartSearchDto dto = new AStartSearchDto();
        ArrayList<UAvpPoint> pointList = new ArrayList<>();
        //起始lane和第三个lane在同一个路口时，跳过前三个节点
        if (nodeList.size() >= 3 && nodeList.get(0).getLane().getIntersectionId() != 0
                && nodeList.get(0).getLane().getIntersectionId()
                == nodeList.get(2).getLane().getIntersectionId()) {
            isNeedAppendEndPoint = false;
            // subList returns a view, so the node list stored in the result shares storage with
            // the list returned by search(). For example, nodes A, B and C in intersection 5
            // followed by D and E leave just D and E.
            nodeList = nodeList.subList(3, nodeList.size());
            List<UAvpPoint> headPoints = PathSearchUtil.generateFirstLane(nodeList, mStartPoint, mEndPointInfo);
            pointList.addAll(headPoints);
        }

        //最后一个lane和倒数第三个lane在同一个路口时，跳过最后三个节点
        if (nodeList.size() >= 3 && nodeList.get(nodeList.size() - 1).getLane().getIntersectionId() != 0
                && nodeList.get(nodeList.size() - 1).getLane().getIntersectionId()
                == nodeList.get(nodeList.size() - 3).getLane().getIntersectionId()) {
            // The check runs on the list that may already be trimmed, so the leading and trailing
            // cuts can both apply.
            nodeList = nodeList.subList(0, nodeList.size() - 3);
            List<UAvpPoint> pathPoints = PathSearchUtil.generatePointList(nodeList);
            pointList.addAll(pathPoints);
            //添加终点
            pointList.add(mEndPoint);
        } else {
            List<UAvpPoint> pathPoints = PathSearchUtil.generatePointList(nodeList);
            PathSearchUtil.generateLastLane(pathPoints, mEndPoint);
            pointList.addAll(pathPoints);
        }

        dto.setNodeList(nodeList);

        // Puts the start-lane head in front of the collected points, using the first point as the
        // place where the head joins the rest.
        if (isNeedAppendEndPoint && !pointList.isEmpty()) {
            List<UAvpPoint> headPoints = PathSearchUtil.generateFirstLane(nodeList,
                    mStartPointInfo, pointList.get(0));
            headPoints.addAll(pointList);
            dto.setPointList(headPoints);
        } else {
            dto.setPointList(pointList);
        }
        return dto;

    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Uses the point at size/2 of each lane. For example, 7 points give index 3. Returns their
     * Euclidean distance in source coordinates.
     */
    public double heuristic(@NonNull ElementLane startLane) {
        //中间点的坐标
        int middleIntStart = startLane.getPoints().size() / 2;
        Element endElement = mEndPointInfo.getLane();
        int middleEnd = endElement.getPoints().size() / 2;

        UAvpPoint startPoint = startLane.getPoints().get(middleIntStart);
        UAvpPoint endPoint = endElement.getPoints().get(middleEnd);
        return Math.sqrt(Math.pow(startPoint.getSourceX() - endPoint.getSourceX(), 2)
                + Math.pow(startPoint.getSourceY() - endPoint.getSourceY(), 2));
    }

    /**
     * Keys both the open and closed lists by lane id, so each lane holds at most one node. Returns
     * an empty list when the open list runs out before the end lane is reached.
     */
    public List<Node> search() {
        Map<Long, Node> openList = new ArrayMap<>();
        Map<Long, Node> closeList = new ArrayMap<>();

        Node startNode = new Node(mStartPointInfo.getLane(),
                0,
                heuristic(mStartPointInfo.getLane()),
                null);
        openList.put(startNode.getLane().getId(), startNode);
        while (!openList.isEmpty()) {

            Node curNode = findMinNode(openList);
            if (equals(curNode)) {
                return createPath(curNode);
            }
            openList.remove(curNode.getLane().getId());
            closeList.put(curNode.getLane().getId(), curNode);

            // Predecessors and successors are both neighbours, so lanes can be walked in either
            // direction.
            List<Long> ids = new ArrayList<>();
            ids.addAll(curNode.getLane().getPreLanesIdList());
            ids.addAll(curNode.getLane().getNextLanesIdList());

            for (Long id : ids) {
                ElementLane childLane = this.mLaneMap.get(id);
                // Lane ids that are not in the lane map are skipped.
                if (childLane == null) {
                    continue;
                }
                Node neighbor = new Node(childLane,
                        calculateGDistanceForLane(childLane, curNode),
                        heuristic(childLane), curNode);
                //如果在闭列表中存在
                if (closeList.containsKey(neighbor.getLane().getId())) {
                    continue;
                }

                // 如果不在开列表中
                if (!openList.containsKey(neighbor.getLane().getId())) {
                    openList.put(neighbor.getLane().getId(), neighbor);
                } else {
                    Node node = openList.get(neighbor.getLane().getId());
                    // A cheaper route to a lane that is already open replaces its g and f and
                    // points its parent at the current node.
                    if (node != null && neighbor.mG < node.mG) {
                        node.mG = neighbor.mG;
                        node.mF = node.mG + node.mH;
                        node.setParent(curNode);
                    }
                }
            }
        }
        return new ArrayList<>();
    }
}
