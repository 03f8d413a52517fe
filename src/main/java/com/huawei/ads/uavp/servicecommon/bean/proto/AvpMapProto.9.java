package com.huawei.ads.uavp.servicecommon.bean.proto;
import com.google.protobuf.ByteString;

public final class AvpMapProto {

    /*
     * Read-only accessors of the AvpData message: map elements, their lists
     * and counts, layer and floor numbers and the data version.
     */
    public interface AvpDataOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * Presence is tracked for this message field, so check it first: an unset field makes
         * getUnitedpatch return a default instance, not null.
         */
        boolean hasUnitedpatch();

        AvpMapProto2.UnitedPatch getUnitedpatch();

        java.util.List<Road_>
        getRoadList();

        /**
         * Each indexed getter takes 0 up to the matching count minus one, and any other index
         * throws.
         */
        Road_ getRoad(int index);

        int getRoadCount();

        java.util.List<Lane_>
        getLaneList();

        Lane_ getLane(int index);

        int getLaneCount();

        java.util.List<Obstacle_>
        getObstaclesList();

        Obstacle_ getObstacles(int index);

        int getObstaclesCount();

        java.util.List<Roadmarking_>
        getRoadmarkingList();

        Roadmarking_ getRoadmarking(int index);

        int getRoadmarkingCount();

        /**
         * Origin roads use the same Road_ type as getRoadList but are kept in a separate list.
         */
        java.util.List<Road_>
        getOriginRoadList();

        Road_ getOriginRoad(int index);

        int getOriginRoadCount();

        java.util.List<TollArea_>
        getTollareaList();

        TollArea_ getTollarea(int index);

        int getTollareaCount();

        java.util.List<ParkingSpot_>
        getParkingSpotList();

        ParkingSpot_ getParkingSpot(int index);

        int getParkingSpotCount();

        java.util.List<Integer> getSplitArrayList();

        int getSplitArrayCount();

        int getSplitArray(int index);

        java.util.List<Integer> getUnmannedLayerList();

        int getUnmannedLayerCount();

        int getUnmannedLayer(int index);

        String getVersion();

        /**
         * Returns the same version field as UTF-8 encoded bytes.
         */
        ByteString
        getVersionBytes();

        java.util.List<AvpMapProto2.ZoomOutDisplayConfig_>
        getZoomOutDisplayConfigList();

        AvpMapProto2.ZoomOutDisplayConfig_ getZoomOutDisplayConfig(int index);

        int getZoomOutDisplayConfigCount();

        int getGroundLayer();

        java.util.List<Integer> getFloorList();

        int getFloorCount();

        int getFloor(int index);
    }
}
