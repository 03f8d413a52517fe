package com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * K-dimensional tree
 */
public class KdTree {

    private KdTreeNode mRoot;

    private KdTree() {
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a tree from nodes, splitting on x and y alternately
     */
    public static class Builder {

        private final List<KdTreeNode> mNodes = new ArrayList<>();

        private Builder() {
        }

        public Builder add(@NonNull KdTreeNode node) {
            mNodes.add(node);
            return this;
        }

        public Builder add(@NonNull List<KdTreeNode> nodeList) {
            mNodes.addAll(nodeList);
            return this;
        }

        public Builder add(@NonNull KdTreeNode... nodes) {
            mNodes.addAll(Arrays.asList(nodes));
            return this;
        }

        @Nullable
        private KdTreeNode findNode(@NonNull List<KdTreeNode> nodeList, int deep) {
            if (nodeList.isEmpty()) {
                return null;
            }
            // Even depths split on x, odd depths on y; the search must use the same parity.
            final int iDeep = deep % 2;
            // Sorting reorders the builder's own list in place through subList views, so each
            // level sorts only its slice; nodes without a center point sort first.
            Collections.sort(nodeList, (o1, o2) -> {
                UAvpPoint o1Point = o1.getCenterPoint();
                UAvpPoint o2Point = o2.getCenterPoint();
                if (o1Point == null && o2Point == null) {
                    return 0;
                }
                if (o1Point == null) {
                    return -1;
                }
                if (o2Point == null) {
                    return 1;
                }
                if (iDeep == 0) {
                    return Double.compare(o1Point.getSourceX(), o2Point.getSourceX());
                } else {
                    return Double.compare(o1Point.getSourceY(), o2Point.getSourceY());
                }
            });
            // The node at index size/2 becomes the subtree root; for 5 nodes, index 2 splits them
            // into 2 left and 2 right.
            int half = nodeList.size() / 2;
            KdTreeNode middle = nodeList.get(half);
            // The recursion sets each node's left and right links, overwriting any links from an
            // earlier build.
            middle.setLeft(findNode(nodeList.subList(0, half), deep + 1));
            middle.setRight(findNode(nodeList.subList(half + 1, nodeList.size()), deep + 1));
            return middle;
        }

        public KdTree build() {
            // An empty builder yields no tree, so callers must handle a null result.
            if (mNodes.isEmpty()) {
                return null;
            }
            KdTree kdTree = new KdTree();
            kdTree.mRoot = findNode(mNodes, 0);
            return kdTree;
        }
    }

    /**
     * Find the k nearest nodes
     */
    private List<KdTreeNode> findNearestFour(@NonNull KdTreeNode root, @NonNull UAvpPoint point, int k) {
        // Ordered by distance, farthest node at the head
        PriorityQueue<KdTreeNode> queue = new PriorityQueue<>((o1, o2) -> compareByDistance(point, o1, o2));
        findNearestNodeList(queue, root, point, 0, root, k);
        return queue.toList();
    }

    /**
     * Orders nodes by distance to the point, the farthest first.
     */
    public static int compareByDistance(UAvpPoint point, KdTreeNode o1, KdTreeNode o2) {
        double distance = PointUtil.computeDistance(o1.getCenterPoint(), point);
        // Equal distances never compare as 0, so ties keep no stable order.
        return PointUtil.computeDistance(o2.getCenterPoint(), point) - distance > 0.0 ? 1 : -1;
    }

    /**
     * Find the k nearest nodes, collecting them in the queue
     */
    @Nullable
    private KdTreeNode findNearestNodeList(PriorityQueue<KdTreeNode> nodeQueue, KdTreeNode curNode, UAvpPoint point,
                                           int deep, KdTreeNode nearest, int k) {
        // A null child ends that branch and returns the reference node unchanged.
        if (curNode == null || nearest == null || nodeQueue == null) {
            return nearest;
        }
        double currentDistance = PointUtil.computeDistance(curNode.getCenterPoint(), point);
        // This distance, taken before the current node is offered, decides whether it is offered.
        double nearestDistance = PointUtil.computeDistance(nearest.getCenterPoint(), point);
        // A node is offered while fewer than k are held, or when it is closer than the current
        // head.
        if (currentDistance < nearestDistance || nodeQueue.size() < k) {
            nodeQueue.offer(curNode);
            if (nodeQueue.size() > k) {
                nodeQueue.poll();
            }
            // After an offer, the reference node becomes the farthest one kept, so the pruning
            // radius tracks the k-th distance.
            nearest = nodeQueue.peek();
        }
        int newDeep = deep + 1;
        // Split on x at even depths and on y at odd depths; the other subtree is only searched
        // when the splitting line is closer than the nearest distance
        if (deep % 2 == 0) {
            if (point.getSourceX() < curNode.getCenterPoint().getSourceX()) {
                // First, traverse from the left subtree
                nearest = findNearestNodeList(nodeQueue, curNode.getLeft(), point, newDeep, nearest, k);
                // Then judge whether the right subtree needs to be traversed
                if (curNode.getCenterPoint().getSourceX() - point.getSourceX() < pruneDistance(nodeQueue, nearest, point, k)) {
                    nearest = findNearestNodeList(nodeQueue, curNode.getRight(), point, newDeep, nearest, k);
                }
            } else {
                // First, traverse from the right subtree
                nearest = findNearestNodeList(nodeQueue, curNode.getRight(), point, newDeep, nearest, k);
                // Then determine if the left subtree needs to be traversed
                if (point.getSourceX() - curNode.getCenterPoint().getSourceX() < pruneDistance(nodeQueue, nearest, point, k)) {
                    nearest = findNearestNodeList(nodeQueue, curNode.getLeft(), point, newDeep, nearest, k);
                }
            }
        } else {
            if (point.getSourceY() < curNode.getCenterPoint().getSourceY()) {
                nearest = findNearestNodeList(nodeQueue, curNode.getLeft(), point, newDeep, nearest, k);
                if (curNode.getCenterPoint().getSourceY() - point.getSourceY() < pruneDistance(nodeQueue, nearest, point, k)) {
                    nearest = findNearestNodeList(nodeQueue, curNode.getRight(), point, newDeep, nearest, k);
                }
            } else {
                nearest = findNearestNodeList(nodeQueue, curNode.getRight(), point, newDeep, nearest, k);
                if (point.getSourceY() - curNode.getCenterPoint().getSourceY() < pruneDistance(nodeQueue, nearest, point, k)) {
                    nearest = findNearestNodeList(nodeQueue, curNode.getLeft(), point, newDeep, nearest, k);
                }
            }
        }
        return nearest;
    }

    /**
     * Current pruning radius: unbounded until k nodes are held, then the k-th distance.
     */
    private static double pruneDistance(PriorityQueue<KdTreeNode> nodeQueue, KdTreeNode nearest, UAvpPoint point,
                                        int k) {
        if (nodeQueue.size() < k || nearest == null) {
            return Double.POSITIVE_INFINITY;
        }
        return PointUtil.computeDistance(nearest.getCenterPoint(), point);
    }

    /**
     * Find the k nearest nodes to the point
     */
    public List<KdTreeNode> findNearestList(@NonNull UAvpPoint point, int k) {
        // The root is null only if the tree was never built; build returns no tree for empty
        // input.
        return findNearestFour(mRoot, point, k);
    }
}
