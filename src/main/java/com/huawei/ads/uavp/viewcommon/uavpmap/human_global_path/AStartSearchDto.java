/*
 * Holds the result of a lane search: the generated path points and the node list they were built
 * from, as filled by AStar.generatePathPointList2.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

public class AStartSearchDto {
    private List<UAvpPoint> mPointList;


    private List<Node> mNodeList;

    public List<Node> getNodeList() {
        return mNodeList;
    }

    public List<UAvpPoint> getPointList() {
        return mPointList;
    }

    public void setNodeList(List<Node> nodeList) {
        mNodeList = nodeList;
    }

    public void setPointList(List<UAvpPoint> pointList) {
        mPointList = pointList;
    }
}
