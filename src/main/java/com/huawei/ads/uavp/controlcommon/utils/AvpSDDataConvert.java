/*
 * Turns one patch of AVP map protobuf data into lists of AvpLatLng for drawing: a boundary
 * outline, road polylines and parking-spot outlines. All three public methods read the data and
 * description passed to the constructor and send each point through the same mCoordConversion,
 * built once from the ConvertRelation. Roads and spots are grouped by the floor name that
 * DataUtil.floorIdToName gives for each item's first layer id. Every call rebuilds its result from
 * scratch, so the methods can be called in any order and more than once.
 */
package com.huawei.ads.uavp.controlcommon.utils;

import androidx.annotation.NonNull;

import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.location.model.ConvertRelation;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapDescriptionProto;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AvpSDDataConvert {
    /**
     * Shared by all three conversion methods, so every point in one instance uses the same
     * ConvertRelation.
     */
    private final CoordConversion mCoordConversion;

    private final AvpMapProto.AvpData mAvpData;

    private final AvpMapDescriptionProto.PatchDescription mPatchDescription;

    public AvpSDDataConvert(
            @NonNull ConvertRelation convertRelation,
            @NonNull AvpMapProto.AvpData avpData,
            @NonNull AvpMapDescriptionProto.PatchDescription patchDescription) {
        mCoordConversion = new CoordConversion(convertRelation);
        mAvpData = avpData;
        mPatchDescription = patchDescription;
    }

    /**
     * Each outer point of the first parking area is passed through llaToUtm(x, y) and then
     * avpUtm2Gcj02(easting, northing, z), unlike roads and spots, which skip the first step; an
     * empty list comes back when there is no type-0 area.
     */
    @NonNull
    public List<AvpLatLng> getAvpBoundary() {
        List<AvpLatLng> avpLatLngList = new ArrayList<>();
        List<AvpMapDescriptionProto.ParkingArea> parkingAreaList = new ArrayList<>();
        for (AvpMapDescriptionProto.ParkingArea parkingArea : mPatchDescription.getParkingAreasList()) {
            int parkingAreaType = parkingArea.getType();
            // Only areas of type 0 are kept, and of these only the first one in list order is used
            // below.
            if (parkingAreaType == 0) {
                parkingAreaList.add(parkingArea);
            }
        }
        List<AvpMapBaseProto.Point_> pointList = new ArrayList<>();
        // With no type-0 area, pointList stays the empty list made above, so the loop below does
        // nothing.
        AvpMapDescriptionProto.ParkingArea parkingArea = parkingAreaList.isEmpty() ? null : parkingAreaList.get(0);
        if (parkingArea != null) {
            AvpMapDescriptionProto.PolyPoints polyPoints = parkingArea.getOuter();
            if (polyPoints != null) {
                pointList = polyPoints.getPointsList();
            } else {
                pointList = new ArrayList<>();
            }
        }
        for (AvpMapBaseProto.Point_ point : pointList) {
            double x = point.getX();
            double y = point.getY();
            double z = point.getZ();
            double[] llab = mCoordConversion.llaToUtm(x, y);
            double easting = llab[0];
            double northing = llab[1];
            double[] llaab = mCoordConversion.avpUtm2Gcj02(easting, northing, z);
            // Only the first two values from avpUtm2Gcj02 become the AvpLatLng, so the height
            // result is dropped.
            avpLatLngList.add(new AvpLatLng(llaab[0], llaab[1]));
        }
        return avpLatLngList;
    }

    /**
     * Builds floor name -> list of road polylines, one inner list per road, in the order the roads
     * appear; a floor with no roads has no key.
     */
    public Map<String, List<List<AvpLatLng>>> getAvpRoadMap() {
        Map<String, List<List<AvpLatLng>>> avpRoadMap = new HashMap<>();
        for (AvpMapProto2.UnitedRoad road : mAvpData.getUnitedpatch().getRoadsList()) {
            if (road == null) {

                continue;
            }
            List<AvpLatLng> avpPoints = new ArrayList<>();
            for (AvpMapBaseProto.Point_ point : road.getPointsList()) {
                double x = point.getX();
                double y = point.getY();
                double z = point.getZ();
                double[] llaab = mCoordConversion.avpUtm2Gcj02(x, y, z);
                avpPoints.add(new AvpLatLng(llaab[0], llaab[1]));
            }
            List<Integer> layerIdList = road.getLayersList();
            // Each road must carry at least one layer id, since get(0) throws on an empty list;
            // any further layer ids are ignored.
            int layerId = layerIdList.get(0);
            String layerName = DataUtil.floorIdToName(layerId);
            List<List<AvpLatLng>> avpParkingSpotLists;
            // The list for a floor is made on its first road and then reused, so two roads whose
            // layer ids map to the same name land in one list.
            if (!avpRoadMap.containsKey(layerName)) {
                avpParkingSpotLists = new ArrayList<>();
                avpRoadMap.put(layerName, avpParkingSpotLists);
            }
            avpParkingSpotLists = avpRoadMap.get(layerName);
            avpParkingSpotLists.add(avpPoints);
        }
        return avpRoadMap;
    }

    /**
     * Same grouping as getAvpRoadMap, but each entry pairs a spot's converted outline with its
     * spot number.
     */
    public Map<String, List<AvpSDData.SpotData>> getAvpSpotMap() {
        Map<String, List<AvpSDData.SpotData>> avpSpotMap = new HashMap<>();
        List<AvpMapProto2.UnitedParkingSpot> spotList = mAvpData.getUnitedpatch().getParkingspotsList();
        for (AvpMapProto2.UnitedParkingSpot spot : spotList) {
            List<AvpLatLng> avpPoints = new ArrayList<>();
            for (AvpMapBaseProto.Point_ point : spot.getPointsList()) {
                double x = point.getX();
                double y = point.getY();
                double z = point.getZ();
                double[] llaab = mCoordConversion.avpUtm2Gcj02(x, y, z);
                avpPoints.add(new AvpLatLng(llaab[0], llaab[1]));
            }
            List<Integer> layerIdList = spot.getLayersList();
            // As with roads, every spot needs at least one layer id and only the first one picks
            // the floor.
            int layerId = layerIdList.get(0);
            String layerName = DataUtil.floorIdToName(layerId);
            List<AvpSDData.SpotData> avpParkingSpotLists;
            if (!avpSpotMap.containsKey(layerName)) {
                avpParkingSpotLists = new ArrayList<>();
                avpSpotMap.put(layerName, avpParkingSpotLists);
            }
            avpParkingSpotLists = avpSpotMap.get(layerName);
            avpParkingSpotLists.add(new AvpSDData.SpotData(avpPoints, spot.getSpotNumber()));
        }
        return avpSpotMap;
    }
}
