/*
 * Holds the loaded parking-map data and the detected map version in static state, and converts
 * between road or lane layer lists and single integer layer codes. The setters store the road,
 * vector road and lane lists, and setsMapVer classifies the loaded data; findCollectFloor then
 * picks the lane list or the road list based on that version. A pair of layers is packed into one
 * bridge code: the first layer plus 15, times 100, plus the second layer plus 15. parseFloor
 * splits such a code back by subtracting the ground layer, while a single layer is shifted by the
 * configured ground layer.
 */
package com.huawei.ads.uavp.controlcommon.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpConditionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPositionDto;
import com.huawei.ads.uavp.servicecommon.core.utils.CoorTransUtil;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public class MapPbUtil {
    private static final String TAG = "MapPbUtil";

    /**
     * Offset added to each layer when packing a connection code, and also the ground layer used
     * when the configured one is 0.
     */
    private static final int BASE_LAYER = 15;

    /**
     * Shared map state written by the setters below; the getters hand back these same list
     * references rather than copies.
     */
    private static List<AvpMapProto.Road_> sOriginRoadsList = new ArrayList<>();

    /**
     * Has no initial list, so getVectorRoadsList returns null until setVectorRoadsList runs.
     */
    private static List<AvpMapProto2.VectorRoad> sVectorRoadsList;

    /**
     * Searched by findCollectFloor whenever the detected version is not VERSION_2.
     */
    private static List<AvpMapProto2.VectorLane> sVectorLaneList = new ArrayList<>();

    /**
     * Searched by findCollectFloor when the detected version is VERSION_2.
     */
    private static List<AvpMapProto.Road_> sRoadList = new ArrayList<>();

    /**
     * Assigned by setsMapVer and read by the version checks and findCollectFloor.
     */
    private static MapVersion sMapVer;

    private MapPbUtil() {
    }

    /**
     * 根据roadId获取map2.0中道路的层
     *
     * @param roadId roadId
     * @return layer
     */
    @Nullable
    public static Integer getNewMapLayer(Long roadId, @NonNull List<AvpMapProto2.VectorRoad> roads) {
        // Zero layers, or more than two distinct layers, yield null; two layers such as [-1, 0]
        // become the packed code 1415.
        List<Integer> layers = getNewMapLayers(roadId, roads);
        if (layers.size() == 1) {
            return layers.get(0);
        } else if (layers.size() == 2) {
            return convertToIntConnectionLayer(layers);
        } else {
            return null;
        }
    }

    /**
     * 根据roadId获取道路所在的层
     *
     * @param roadId roadId
     * @return layers
     */
    public static List<Integer> getNewMapLayers(Long roadId, @NonNull List<AvpMapProto2.VectorRoad> roads) {
        List<Integer> layers = new ArrayList<>();
        for (AvpMapProto2.VectorRoad road : roads) {
            if (roadId == road.getId()) {
                // Passing through a LinkedHashSet drops repeated layers and keeps their original
                // order.
                return new ArrayList<>(new LinkedHashSet<>(road.getLayersList()));
            }
        }
        // Reached only when no road has the id, giving an empty list that getNewMapLayer turns
        // into null.
        return layers;
    }

    public static List<AvpMapProto.Road_> getOriginRoadsList() {
        return sOriginRoadsList;
    }

    public static List<AvpMapProto2.VectorRoad> getVectorRoadsList() {
        return sVectorRoadsList;
    }

    public static boolean isAboveVersion2_0() {
        // True whenever the detected version is anything other than VERSION_2, which covers
        // VERSION_3 and VERSION_4.
        return sMapVer != MapVersion.VERSION_2;
    }

    /**
     * 判断地图版本是否是3.0及以上
     */
    private static boolean isAboveVersion3_0(@NonNull AvpMapProto.AvpData avpData) {
        // Looks only at the first transform of the united patch; setsMapVer calls this only after
        // the roads and parking-spots check has passed.
        return CoorTransUtil.isPoseInfoNormalization(avpData.getUnitedpatch().getTrans(0));
    }

    private static boolean isBridgeFloorInteger(int floorInt) {
        // Accepts 1001 to 3029 with the last two digits at most 30; for example, 1415 counts as a
        // bridge code, while 1450 and 15 do not.
        return floorInt > 1000 && floorInt < 3030 && floorInt % 100 <= 30;
    }

    /**
     * 判断楼层是否存在于楼层集合中（天桥层直接视为存在）
     */
    public static boolean isHaveFloor(@NonNull Collection<ElementFloor> floors, int altudeInt) {
        // A bridge code splits into two layers and counts as present without searching the floors.
        // Otherwise the single value must equal some ElementFloor id, so an empty collection gives
        // false.
        int[] altudes = parseFloor(altudeInt);
        if (altudes.length > 1) {
            return true;
        } else {
            boolean isRightAlt = false;
            for (ElementFloor level : floors) {
                if (level.getId() == altudes[0]) {
                    isRightAlt = true;
                    break;
                }
            }

            if (!isRightAlt) {
                Log.e(TAG, "isHaveFloor => floor = ", altudeInt, " 不存在!");
            }

            return isRightAlt;
        }
    }

    public static boolean isMapVersion4_0() {
        return sMapVer == MapVersion.VERSION_4;
    }

    @Nullable
    public static Integer parseAvplayer(AvpMsgPositionDto positionDto) {
        List<Integer> realAvpLayers = positionDto.getRealAvpLayers();
        // A two-element real layer list takes priority. Identical entries return that entry
        // without the ground shift, and different entries are packed, so [-1, 0] gives 1415.
        if (!CheckUtil.isEmpty(realAvpLayers) && realAvpLayers.size() == 2) {
            return Objects.equals(realAvpLayers.get(0), realAvpLayers.get(1))
                    ? realAvpLayers.get(0) : convertToIntConnectionLayer(realAvpLayers);
        }
        // With no real layer pair and no avp layer there is nothing to convert.
        if (positionDto.getAvpLayer() == null) {
            return null;
        }
        int avpLayer = positionDto.getAvpLayer();
        boolean isBridgeAvpLayer = isBridgeFloorInteger(avpLayer);
        int groundLayer = MapInfoConfig.getInstance().getGroundLayer();
        // Bridge codes pass through untouched; for example, avp layer 17 with ground layer 0
        // becomes 17 - 15 = 2.
        return isBridgeAvpLayer ? avpLayer : getLayer(avpLayer, groundLayer);
    }

    /**
     * 如果是天桥层，数值传回原始数值，否则减去地面层（未配置时为15）。
     */
    @NonNull
    public static Integer parseAvplayer(AvpConditionDto avpConditionDto) {
        List<Integer> realAvpLayers = avpConditionDto.getRealAvpLayers();
        if (!CheckUtil.isEmpty(realAvpLayers) && realAvpLayers.size() == 2) {
            return Objects.equals(realAvpLayers.get(0), realAvpLayers.get(1))
                    ? realAvpLayers.get(0) : convertToIntConnectionLayer(realAvpLayers);
        }
        // Follows the same steps as the position overload: the real layer pair first, then the
        // bridge check, then the ground-layer shift.
        int avpLayer = avpConditionDto.getAvpLayer();
        boolean isBridgeAvpLayer = isBridgeFloorInteger(avpLayer);
        int groundLayer = MapInfoConfig.getInstance().getGroundLayer();
        return isBridgeAvpLayer ? avpLayer : getLayer(avpLayer, groundLayer);
    }

    /**
     * 天桥层拆分为两个层，否则返回原数值
     */
    @NonNull
    public static int[] parseFloor(int altudeInt) {
        // With ground layer 0, 1415 splits into 14 - 15 = -1 and 15 - 15 = 0, undoing
        // convertToIntConnectionLayer; a configured ground layer is subtracted from both halves
        // instead.
        boolean isBridgeFloor = isBridgeFloorInteger(altudeInt);
        int groundLayer = MapInfoConfig.getInstance().getGroundLayer();
        return isBridgeFloor
                ? new int[]{getLayer(altudeInt / 100, groundLayer), getLayer(altudeInt % 100, groundLayer)}
                : new int[]{altudeInt};
    }

    public static void setOriginRoadsList(List<AvpMapProto.Road_> originRoadsList) {
        MapPbUtil.sOriginRoadsList = originRoadsList;
    }

    public static void setRoadList(List<AvpMapProto.Road_> roadsList) {
        MapPbUtil.sRoadList = roadsList;
    }

    public static void setVectorLaneList(List<AvpMapProto2.VectorLane> laneList) {
        MapPbUtil.sVectorLaneList = laneList;
    }

    public static void setVectorRoadsList(List<AvpMapProto2.VectorRoad> roadsList) {
        MapPbUtil.sVectorRoadsList = roadsList;
    }

    public static void setsMapVer(@NonNull AvpMapProto.AvpData avpData) {
        // The transform-based check runs only when roads and parking spots are both present, and
        // otherwise the data is VERSION_2. A true isAboveVersion3_0 selects VERSION_4, and false
        // selects VERSION_3.
        if (isAboveVersion2_0(avpData)) {
            sMapVer = isAboveVersion3_0(avpData) ? MapVersion.VERSION_4 : MapVersion.VERSION_3;
        } else {
            sMapVer = MapVersion.VERSION_2;
        }
        Log.i(TAG, "Detected MapVersion is: ", sMapVer.name());
    }

    /**
     * 根据layer获取高度，2.0只有两个高度
     *
     * @param intMapLayer layer
     * @return avpLayer
     */
    public static Integer toAvpLayer(Long intMapLayer, @NonNull List<AvpMapProto.Road_> roads) {
        // Applies the same rules as getNewMapLayer, but over Road_ floor lists: one floor is
        // returned as is, two are packed, and anything else gives null.
        List<Integer> layers = toAvpLayers(intMapLayer, roads);
        if (layers.size() == 1) {
            return layers.get(0);
        } else if (layers.size() == 2) {
            return convertToIntConnectionLayer(layers);
        } else {
            return null;
        }
    }

    /**
     * 根据layer获取高度(当roadLayer为一个数值,可以存在多个avplayer的情况)
     *
     * @return avpLayer
     */
    public static List<Integer> toAvpLayers(Long roadId, @NonNull List<AvpMapProto.Road_> roads) {
        List<Integer> layers = new ArrayList<>();
        for (AvpMapProto.Road_ road : roads) {
            if (roadId == road.getId()) {
                // The first road with a matching id wins; repeated floors are dropped while
                // keeping their original order.
                return new ArrayList<>(new LinkedHashSet<>(road.getFloorList()));
            }
        }
        return layers;
    }

    /**
     * 根据车道或道路id查找其所在的唯一楼层
     */
    public static Integer findCollectFloor(long roadId) {
        if (isAboveVersion2_0()) {
            // Lanes spanning more than one distinct layer are skipped and the search continues, so
            // only a lane with a single layer yields a floor.
            for (AvpMapProto2.VectorLane lane : sVectorLaneList) {
                if (roadId == lane.getId()) {
                    List<Integer> floors = new ArrayList<>(new HashSet<>(lane.getLayersList()));
                    if (floors.size() > 1) {
                        continue;
                    }
                    return floors.get(0);
                }
            }
        } else {
            for (AvpMapProto.Road_ roadTmp : sRoadList) {
                if (roadId == roadTmp.getId()) {
                    // A matching road yields its first floor entry, even when the road lists
                    // several.
                    return roadTmp.getFloorList().get(0);
                }
            }
        }
        // No matching lane or road gives null.
        return null;
    }

    /**
     * 减去地面层，未配置地面层时按BASE_LAYER处理
     */
    public static int getLayer(int layer, int groundLayer) {
        // For example, layer 17 with ground layer 0 gives 17 - 15 = 2, and with ground layer 16 it
        // gives 1.
        return layer - (groundLayer == 0 ? BASE_LAYER : groundLayer);
    }

    /**
     * 两个层各加BASE_LAYER，第一个层乘100后与第二个层相加，得到连接层
     */
    @NonNull
    private static Integer convertToIntConnectionLayer(@NonNull List<Integer> roadLayers) {
        // Only the first two entries are used; for example, [-1, 0] gives 14 * 100 + 15 = 1415,
        // and [0, 1] gives 1516.
        return (roadLayers.get(0) + BASE_LAYER) * 100 + roadLayers.get(1) + BASE_LAYER;
    }

    /**
     * 判断地图版本是否是2.0及以上
     */
    private static boolean isAboveVersion2_0(@NonNull AvpMapProto.AvpData avpData) {
        AvpMapProto2.UnitedPatch unitedPatch = avpData.getUnitedpatch();
        int roadsCount = unitedPatch.getRoadsCount();
        int parkingSpotsCount = unitedPatch.getParkingspotsCount();
        // The roads and the parking spots of the united patch must both be non-empty.
        return !(roadsCount == 0 || parkingSpotsCount == 0);
    }

    /**
     * Detected map format; setsMapVer assigns one of these values from the loaded data.
     */
    public enum MapVersion {
        /**
         * 2.0
         */
        VERSION_2,
        /**
         * 3.0
         */
        VERSION_3,
        /**
         * 4.0
         */
        VERSION_4
    }
}
