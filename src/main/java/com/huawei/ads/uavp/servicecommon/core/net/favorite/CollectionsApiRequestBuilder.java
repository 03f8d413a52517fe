/*
 * Assembles the parameter maps for adding a favourite parking spot in the V3 and V4 request
 * formats from a UAvpCollectionDto, and creates a per-request trace header. Both builders copy the
 * common fields and strip spaces from the description through trimSpaceInDesc. Only the V4 builder
 * closes a four-corner spot outline, converts its corners to GCJ-02 coordinates through the
 * converter held by SDLocationManager, fills a default map layer and adds a timestamp. Type 0 is
 * handled apart from all other types in both formats, changing which optional fields are sent.
 */
package com.huawei.ads.uavp.servicecommon.core.net.favorite;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCollectionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * CollectionsApiRequestBuilder
 */
public class CollectionsApiRequestBuilder {
    private static final String TAG = "CollectionsApiRequestBuilder";

    /**
     * addUAvpCollectionInfoHeadV3_0
     *
     * @param uAvpCollectionDto UAvpCollectionDto
     * @return Map<String, Object>
     */
    @NonNull
    public static Map<String, Object> addUAvpCollectionInfoHeadV3_0(
            @NonNull UAvpCollectionDto uAvpCollectionDto) {
        ArrayMap<String, Object> addParams = new ArrayMap<>();
        // 基本信息
        addParams.put("mapId", uAvpCollectionDto.getMapId());
        addParams.put("sid", uAvpCollectionDto.getSid());
        // Type 0 omits virtualSid, floor and the stopping and pickup flags; every other type sends
        // them.
        if (uAvpCollectionDto.getType() != 0) {
            addParams.put("virtualSid", uAvpCollectionDto.getVirtualSid());
            addParams.put("floor", uAvpCollectionDto.getFloor());
            // 是否为停靠点
            addParams.put("isStoppingPoint", uAvpCollectionDto.isStoppingPoint());
            // 是否为接送点
            addParams.put("isPickupPoint", uAvpCollectionDto.isPickupPoint());
        }
        // 默认设置
        addParams.put("isDefault", uAvpCollectionDto.isDefault());

        // 收藏点名称
        addParams.put("name", uAvpCollectionDto.getName());
        // 收藏点描述信息
        addParams.put("description", trimSpaceInDesc(uAvpCollectionDto));
        // 收藏车位的坐标
        addParams.put("spotPositionList", uAvpCollectionDto.getSpotPositionList());
        // 收藏点的业务类型
        addParams.put("type", uAvpCollectionDto.getType());
        // 默认名称
        addParams.put("defaultName", uAvpCollectionDto.getDefaultName());
        // 名称类型
        addParams.put("nameSourceType", uAvpCollectionDto.getNameSourceType());
        return addParams;
    }

    /**
     * addUAvpCollectionInfoHeadV4_0
     *
     * @param uAvpCollectionDto UAvpCollectionDto
     * @return Map<String, Object>
     */
    @NonNull
    public static Map<String, Object> addUAvpCollectionInfoHeadV4_0(
            @NonNull UAvpCollectionDto uAvpCollectionDto) {
        ArrayMap<String, Object> addParams = new ArrayMap<>();
        // 基本信息
        addParams.put("mapId", uAvpCollectionDto.getMapId());
        // V4 sends the name under the key newName where V3 uses name, and adds pose, coordinate02,
        // stamp and mapLayer.
        addParams.put("sid", uAvpCollectionDto.getSid());

        // 默认设置
        addParams.put("isDefault", uAvpCollectionDto.isDefault());

        // 收藏车位的坐标
        List<UtmPoint> spotPositions = getSpotPositionListForV4(uAvpCollectionDto);
        // The same closed list feeds both spotPositionList and the coordinate02 conversion, so
        // both lists have the same length whenever a converter exists.
        addParams.put("spotPositionList", spotPositions);
        // 车位pose
        addParams.put("pose", uAvpCollectionDto.getPose());
        // 经纬度
        addParams.put("coordinate02", spotPositionsToLLA(spotPositions));
        // 收藏点的业务类型
        addParams.put("type", uAvpCollectionDto.getType());

        // 收藏点名称
        addParams.put("newName", uAvpCollectionDto.getName());
        // 名称类型
        addParams.put("nameSourceType", uAvpCollectionDto.getNameSourceType());
        // 默认名称
        addParams.put("defaultName", uAvpCollectionDto.getDefaultName());
        // 收藏点描述信息
        addParams.put("description", trimSpaceInDesc(uAvpCollectionDto));

        // 停车点时间戳
        addParams.put("stamp", AppUtil.getUTCTime());
        // mapLayer
        addParams.put("mapLayer", getMapLayerInfo(uAvpCollectionDto));

        // Type 50 sends the spot number together with the non-zero-type fields, type 0 sends only
        // the spot number, and every other type sends no spot number.
        if (uAvpCollectionDto.getType() != 0) {
            if (uAvpCollectionDto.getType() == 50) {
                addParams.put("spotNumber", uAvpCollectionDto.getSpotNum());
            }
            // 记录点的楼层
            addParams.put("floor", uAvpCollectionDto.getFloor());
            // 车位虚拟id
            addParams.put("virtualSid", uAvpCollectionDto.getVirtualSid());
            // 是否为停靠点
            addParams.put("isStoppingPoint", uAvpCollectionDto.isStoppingPoint());
            // 是否为接送点
            addParams.put("isPickupPoint", uAvpCollectionDto.isPickupPoint());
        } else {
            // 车位号
            addParams.put("spotNumber", uAvpCollectionDto.getSpotNum());
        }
        return addParams;
    }

    /**
     * Falls back to a range built from the floor twice, e.g. floor -2 gives "[-2,-2]", when the
     * DTO carries no map layer string.
     */
    private static String getMapLayerInfo(UAvpCollectionDto dto) {
        if (CheckUtil.isEmpty(dto.getMapLayer())) {
            return "[" + dto.getFloor() + "," + dto.getFloor() + "]";
        } else {
            return dto.getMapLayer();
        }
    }

    private static List<UtmPoint> getSpotPositionListForV4(@NonNull UAvpCollectionDto uAvpCollectionDto) {
        // 四点车位补上首点，使矩形闭合
        List<UtmPoint> spotPositions = uAvpCollectionDto.getSpotPositionList();
        // A four-point outline becomes five, e.g. [A,B,C,D] becomes [A,B,C,D,A], built on a copy
        // so the DTO's own list is left unchanged; any other size is returned as the DTO's list
        // itself.
        if (uAvpCollectionDto.getSpotPositionList().size() == 4) {
            spotPositions = new ArrayList<>(uAvpCollectionDto.getSpotPositionList());
            spotPositions.add(uAvpCollectionDto.getSpotPositionList().get(0));
        }
        return spotPositions;
    }

    /**
     * 生成requestId
     */
    @NonNull
    public static Map<String, Object> getUUidHeader(String tag) {
        // A new random UUID on each call lets each request be matched to its log line through the
        // tag.
        Map<String, Object> header = new HashMap<>(1);
        String requestId = UUID.randomUUID().toString();
        header.put("X-Client-Trace-Id", requestId);
        Log.i(TAG, tag, "=> X-Client-Trace-Id =>", requestId);
        return header;
    }

    private static List<UtmPoint> spotPositionsToLLA(List<UtmPoint> spotPositions) {
        ArrayList<UtmPoint> adsPointList = new ArrayList<>();
        CoordConversion coordinateConversion = SDLocationManager.getInstance().getCoordinateConversion();
        // Without a converter the request is still built, with an empty coordinate02 list instead
        // of failing.
        if (coordinateConversion == null) {
            return adsPointList;
        }

        for (UtmPoint utmPoint : spotPositions) {
            double[] coordGCJ02LLA = coordinateConversion.gcj02Utm2Gcj02LLA(utmPoint.getX(), utmPoint.getY());
            // The converter's result is stored with element 1 as the first constructor argument
            // and element 0 as the second, while the height z is copied unchanged from the source
            // point.
            UtmPoint adsGPSPoint = new UtmPoint(coordGCJ02LLA[1], coordGCJ02LLA[0], utmPoint.getZ());
            adsPointList.add(adsGPSPoint);
        }
        return adsPointList;
    }

    @Nullable
    private static String trimSpaceInDesc(@NonNull UAvpCollectionDto uAvpCollectionDto) {
        String desc = uAvpCollectionDto.getDescription();
        // Removes every ASCII space but no other whitespace, e.g. "B2 East Gate" becomes
        // "B2EastGate"; descriptions that CheckUtil treats as empty are returned as they are.
        if (!CheckUtil.isEmpty(desc)) {
            if (desc.contains(" ")) {
                desc = desc.replace(" ", "");
            }
        }
        return desc;
    }
}
