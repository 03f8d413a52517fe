/*
 * Helpers for the main parking map screen. They turn spot descriptions and floor ids into display
 * text, convert favorite records into collection-widget items and bottom-panel elements, find the
 * favorite and task matching a selected target, and map the map state to a page mode. All methods
 * are static and hold no state; favorite and task lookups go through UAvpModule and the Task
 * singleton. In the text builders a floor of null or 999 counts as unknown, and desc is stripped
 * of the spot, nearby, floor and space tokens before it is split at its first dash.
 */
package com.huawei.ads.uavp.embed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.ConditionTransactionMsg;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.controlcommon.utils.TypeConvert;
import com.huawei.ads.uavp.sdksource.view.Task;
import com.huawei.ads.uavp.sdksource.widget.CollectionWidget;
import com.huawei.ads.uavp.uavpbase.bean.MapState;
import com.huawei.ads.uavp.uavpbase.constant.CarVPDStateEnum;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.uavpbase.constant.UserEnum;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DataUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

public final class MainPageMapUtil {
    /**
     * Adapts an int type to FloorHintSpec. Types 0 and 1 make needsFloorSuffix false, so they get
     * the shorter spot suffixes. Other types get the nearby or pickup-point suffixes, and only
     * type 4 counts as an elevator entrance.
     */
    public static String buildFloorHint(int type, @Nullable Integer floor, String desc) {
        return buildHintText(new FloorHintSpec() {
            @Override
            public boolean needsFloorSuffix() {
                return type != 1 && type != 0;
            }

            @Override
            public boolean isElevatorEntrance() {
                return type == 4;
            }
        }, floor, desc);
    }

    @NonNull
    public static String buildHintText(@NonNull MainPageMapUtil.FloorHintSpec mainPageMapFloorHintSpec,
                                       @Nullable Integer floor, String desc) {
        // An empty desc returns an empty string before any elevator check, even for an elevator
        // entrance.
        if (CheckUtil.isEmpty(desc)) {
            return "";
        }
        // A null floor or 999 leaves the floor prefix empty. Otherwise the floor id is turned into
        // its name followed by the floor marker.
        String floorHint = (floor != null && floor != 999) ? DataUtil.floorIdToName(floor) + " 层" : "";
        if (mainPageMapFloorHintSpec.isElevatorEntrance()) {
            return floorHint + "电梯口 附近";
        }
        // A desc naming an elevator (matched through the localized resource string) gets the
        // elevator-entrance suffix. With a null floor, the desc itself, minus the elevator and
        // nearby words, replaces the floor prefix; a floor of 999 gives the bare suffix.
        if (desc.contains(ContextUtil.getString(R.string.map_element_elevator))) {
            if (floor == null) {
                desc = desc.replace("电梯", "").replace("附近", "");
                return desc + "电梯口 附近";
            }
            return floorHint + "电梯口 附近";
        }
        // Example: "B2-105 车位附近" is stripped to "B2-105" and split into "B2" and "105". It yields
        // "B2-105 车位附近" when needsFloorSuffix is true and "B2-105 车位" when false. "B2-" has no
        // spot part, so it becomes "B2 层" plus the suffix from appendParkingSuffix.
        desc = desc.replace("车位", "").replace("附近", "").replace("层", "").replace(" ", "");
        boolean withPark = mainPageMapFloorHintSpec.needsFloorSuffix();
        if (desc.contains("-")) {
            int index = desc.indexOf("-");
            if (index + 1 <= desc.length()) {
                String floorName = desc.substring(0, index);
                String parkName = desc.substring(index + 1);
                if (CheckUtil.isEmpty(parkName)) {
                    return appendParkingSuffix(withPark, desc.substring(0, index) + " 层");
                }
                if (withPark) {
                    return floorName + "-" + parkName + " 车位附近";
                }
                return floorName + "-" + parkName + " 车位";
            }
            return appendParkingSuffix(withPark, desc.substring(0, index) + " 层");
        }
        return appendParkingSuffix(withPark, desc);
    }

    /**
     * Lets callers choose the hint style. needsFloorSuffix selects the longer suffixes (nearby
     * spot or pickup point), and isElevatorEntrance returns the elevator-entrance text early.
     */
    public interface FloorHintSpec {
        boolean needsFloorSuffix();

        boolean isElevatorEntrance();
    }

    @NonNull
    public static String appendParkingSuffix(boolean withPark, String desc) {
        if (withPark) {
            return desc + "上下车点";
        }
        return desc + "车位";
    }

    /**
     * Returns the spot part of the desc. Type 4 gets the fixed elevator-entrance text, a type-2
     * desc naming an elevator gets the elevator word, and any other desc gets the text after its
     * first dash, unchanged. Example: "B2-105车位" yields "105车位". "B2-车位" yields "" because nothing
     * is left once the tokens are stripped. A null desc or one without a dash also yields "".
     */
    public static String buildElevatorHint(int type, String desc) {
        if (type == 4) {
            return "电梯口 附近";
        }
        if (type == 2 && desc != null && desc.contains(ContextUtil.getString(R.string.map_element_elevator))) {
            return "电梯";
        }
        String str = "";
        if (desc != null && desc.contains("-")) {
            int index = desc.indexOf("-") + 1;
            if (index <= desc.length()) {
                str = desc.substring(index);
                if (TextUtils.isEmpty(str.replace("车位", "").replace("附近", "").replace("层", "").replace(" ", ""))) {
                    return "";
                }
            }
        }
        return str;
    }

    /**
     * Returns the floor part of the hint, and a known floor always wins. Without one, a type-2
     * elevator desc keeps its text up to and including the first floor marker. Other types except
     * 4 take the stripped desc up to the first dash. Example: floor null, type 0, desc "B1-23车位"
     * becomes "B1-23" and then "B1层". Type 4 with no known floor gives "".
     */
    public static String buildFloorText(int type, Integer floor, String desc) {
        String floorText = "";
        if (type == 4) {
            if (floor != null && floor != 999) {
                return DataUtil.floorIdToName(floor) + "层";
            }
            return "";
        }
        if (type == 2 && desc != null && desc.contains(ContextUtil.getString(R.string.map_element_elevator))) {
            if (floor != null && floor != 999) {
                return DataUtil.floorIdToName(floor) + "层";
            }
            if (desc.contains("层")) {
                return desc.substring(0, desc.indexOf("层") + 1);
            }
            return "";
        }
        if (floor != null && floor != 999) {
            return DataUtil.floorIdToName(floor) + "层";
        }
        if (desc != null) {
            String trimmed = desc.replace("车位", "").replace("附近", "").replace("层", "").replace(" ", "");
            if (trimmed.contains("-")) {
                floorText = trimmed.substring(0, trimmed.indexOf("-")) + "层";
            } else if (!CheckUtil.isEmpty(trimmed)) {
                floorText = trimmed.concat("层");
            }
        }
        return floorText;
    }

    /**
     * Builds a widget item from a favorite record; a null record gives null.
     */
    public static CollectionWidget.CollectionItem toWidgetItem(UAvpFavoriteInfo uAvpFavoriteInfo) {
        if (uAvpFavoriteInfo == null) {
            return null;
        }
        int floor = uAvpFavoriteInfo.getFloor();
        boolean mIsFavorite = uAvpFavoriteInfo.isFavorite();
        boolean mIsDefault = uAvpFavoriteInfo.isDefault();
        boolean mIsPickupPoint = uAvpFavoriteInfo.isPickupPoint();
        boolean mIsStoppingPoint = uAvpFavoriteInfo.isStoppingPoint();
        int tag = uAvpFavoriteInfo.getTag();
        int type = uAvpFavoriteInfo.getType();
        // The order of the icon checks matters. Recommend data wins over every tag. Next the tag
        // picks the elevator, charging or stairs icon, with type 0 choosing the spot variant for
        // elevator and stairs. Untagged records fall back to an icon chosen by type.
        int resId = uAvpFavoriteInfo.isRecommendData() ? R.drawable.svg_ic_recommend
                : tag == 2 ? type == 0 ? R.drawable.svg_ic_favorite_spot_elevator
                : R.drawable.svg_ic_favorite_road_elevator
                : tag == 1 ? R.drawable.svg_ic_favorite_spot_charging
                : tag == 3 ? type == 0 ? R.drawable.svg_ic_favorite_spot_stairs
                : R.drawable.svg_ic_favorite_road_stairs
                : type == 0 ? R.drawable.svg_ic_favorite_common_spot
                : type == 2 ? R.drawable.svg_ic_favorite_common_road
                : type == 4 ? R.drawable.svg_ic_favorite_spot_elevator
                : R.drawable.svg_ic_favorite_common_road;

        String mName = uAvpFavoriteInfo.getName();
        String mDesc = uAvpFavoriteInfo.getDesc();
        int type1 = uAvpFavoriteInfo.getType();
        long elementId = uAvpFavoriteInfo.getElementId();
        UAvpPoint point = uAvpFavoriteInfo.getPoint();
        int tag1 = uAvpFavoriteInfo.getTag();
        // Tags 1 to 3 map to localized labels; any other tag leaves the label empty.
        String locationTag = tag1 == 2 ? ContextUtil.getString(R.string.uavp_tag_elevator_entrance)
                : tag1 == 1 ? ContextUtil.getString(R.string.uavp_tag_charging)
                : tag1 == 3 ? ContextUtil.getString(R.string.uavp_tag_stairs_entrance) : "";
        long stamp = uAvpFavoriteInfo.getStamp();
        CollectionWidget.CollectionItem collectionItem = new CollectionWidget.CollectionItem(floor, mIsFavorite,
                mIsDefault, mIsPickupPoint, resId, mName, mDesc, type1, elementId, point, locationTag, stamp);
        collectionItem.isRecommend = uAvpFavoriteInfo.isRecommend();
        collectionItem.sid = uAvpFavoriteInfo.getSid();
        collectionItem.virtualSid = uAvpFavoriteInfo.getVirtualSid();
        // Spots (type 0) and recommend data target the record's sid; every other type targets the
        // virtual sid.
        if (uAvpFavoriteInfo.getType() == 0 || uAvpFavoriteInfo.isRecommendData()) {
            collectionItem.targetSid = uAvpFavoriteInfo.getSid();
        } else {
            collectionItem.targetSid = uAvpFavoriteInfo.getVirtualSid();
        }
        long ids = uAvpFavoriteInfo.getIds();
        collectionItem.favoriteId = ids;
        return collectionItem;
    }

    @NonNull
    public static List toWidgetList(List<UAvpFavoriteInfo> uAvpFavoriteInfoList) {
        if (CheckUtil.isEmpty(uAvpFavoriteInfoList)) {
            return new ArrayList();
        }
        List<CollectionWidget.CollectionItem> collectionItemList = new ArrayList<>(uAvpFavoriteInfoList.size());
        for (UAvpFavoriteInfo uAvpFavoriteInfo : uAvpFavoriteInfoList) {
            if (uAvpFavoriteInfo.isRecommend()) {
                collectionItemList.add(toWidgetItem(uAvpFavoriteInfo));
            } else if (uAvpFavoriteInfo.isRecommendData()) {
                collectionItemList.add(toWidgetItem(uAvpFavoriteInfo));
            } else {
                if (!uAvpFavoriteInfo.isFavorite()) {
                    continue;
                }
                collectionItemList.add(toWidgetItem(uAvpFavoriteInfo));
            }
        }
        return collectionItemList;
    }

    @Nullable
    public static UAvpFavoriteInfo findFavoriteForTarget(@NonNull TargetData targetData) {
        // Spots and type-3 targets are looked up by point type and element id. Other targets use
        // the record nearest to the target point.
        if (targetData.isSpot() || targetData.getType() == 3) {
            int pointType = TypeConvert.toPointType(targetData);
            return UAvpModule.getRecord(pointType, targetData.getElementId());
        } else {
            return UAvpModule.getNearestRoadRecord(targetData.getTargetPoint());
        }
    }

    @NonNull
    public static FloorTaskInfo getTaskForTarget(@NonNull TargetData targetData) {
        // Target types 2 and 3 use the summon task; every other type uses the park task.
        return (targetData.getType() == 3 || targetData.getType() == 2) ? Task.getInstance().getTask(UAvpTaskType.SUMMON)
                : Task.getInstance().getTask(UAvpTaskType.PARK);
    }

    /**
     * True for initial loading, both normal AVP map modes and the unlicensed unknown-map mode.
     */
    public static boolean isLoadingOrAvpMode(MainPageMapMode mode) {
        return mode == MainPageMapMode.INIT_LOADING
                || mode == MainPageMapMode.NORMAL_AVP_MAP
                || mode == MainPageMapMode.NO_LICENSE_NORMAL_AVP_MAP
                || mode == MainPageMapMode.NO_LICENSE_MAP_UNKNOWN;
    }

    /**
     * Builds the bottom-panel element for a target, preferring a stored favorite over the target's
     * own data.
     */
    @NonNull
    public static SelectElement createPanelItem(@NonNull TargetData targetData,
                                                @NonNull BottomPanelState bottomPanelState,
                                                @NonNull FloorTaskInfo floorTaskInfo) {
        UAvpFavoriteInfo favorite = findFavoriteForTarget(targetData);
        SelectElement selectElement;
        if (favorite != null) {
            String mName = favorite.getName();
            String mDefaultName = favorite.getDesc();
            // The favorite's ids value, not its element id, becomes the element id, and its desc
            // becomes the default name.
            long elementId = favorite.getIds();
            int type = MainPageMapUtil.tagToType(favorite);
            int type1 = targetData.getType();
            selectElement = new SelectElement(bottomPanelState, mName, mDefaultName, elementId,
                    favorite.isFavorite(), type, floorTaskInfo, type1,
                    favorite.isDefault(), favorite.isPickupPoint(), favorite.isStoppingPoint());
            selectElement.sid = favorite.getSid();
            selectElement.virtualSid = favorite.getVirtualSid();
            favorite.getElementId();
            favorite.getId();
            selectElement.name = favorite.getName();
        } else {
            String name = targetData.getName();
            String defaultName = targetData.getDesc();
            int targetType = targetData.getType();
            // With no favorite, the target type maps 1 to 1, 3 to 2, 4 to 3 and anything else to
            // 0. For example, type 3 becomes point type 2. The id is 0 and all flags are false.
            int pointType2 = targetType != 1 ? targetType != 3 ? targetType != 4 ? 0 : 3 : 2 : 1;
            selectElement = new SelectElement(bottomPanelState, name, defaultName, 0,
                    false, pointType2, floorTaskInfo, targetData.getType()
                    , false, false, false);
        }
        // Only the control panel starts with a success calc message already set.
        if (bottomPanelState == BottomPanelState.UAVP_CONTROL_PANEL) {
            selectElement.setCalcMsg(TransactionMsg.successMsg());
        }
        return selectElement;
    }

    /**
     * Tags 1 to 3 map to themselves; tag 0 and any unknown tag map to 0.
     */
    public static int tagToType(@NonNull UAvpFavoriteInfo uAvpFavoriteInfo) {
        switch(uAvpFavoriteInfo.getTag()) {
            case 3:
                return 3;
            case 2:
                return 2;
            case 1:
                return 1;
            case 0:
            default:
                return 0;
        }
    }

    @NonNull
    public static MainPageMapMode resolveMapMode(@NonNull ConditionTransactionMsg msg) {
        MapState state = msg.getMapState();
        if (state == null) {
            return msg.isSuccess() ? MainPageMapMode.COMPLETE_VPD : MainPageMapMode.ERROR_INFO_PAGE;
        }
        if (state.getUserEnum() != UserEnum.AUTHORIZED) {
            return MainPageMapMode.NO_LICENSE_MAP_UNKNOWN;
        }
        if (state.getCarVPDStateEnum() == CarVPDStateEnum.VPD_ERROR) {
            return MainPageMapMode.ERROR_INFO_PAGE;
        }
        if (state.getMapEnum() == MapEnum.ONLY_SD) {
            return MainPageMapMode.ONLY_SD_MAP;
        }
        if (state.getMapEnum() == MapEnum.AVP) {
            return MainPageMapMode.NORMAL_AVP_MAP;
        }
        // Example: a VPD map with VPD available but more than 2 km away fails vpdAvailable and is
        // not an unavailable floor or area, so it returns AT_VPD_AWAY_2KM. An unavailable floor or
        // area wins over distance, whatever the map type.
        boolean lessThanTwoKm = !state.isDistanceOver2KM();
        boolean vpdAvailable = state.getMapEnum() == MapEnum.VPD
                && state.getCarVPDStateEnum() == CarVPDStateEnum.VPD_AVAILABLE
                && lessThanTwoKm;
        boolean unavailableForFloorOrArea = state.getCarVPDStateEnum() == CarVPDStateEnum.VPD_UNAVAILABLE_FLOOR
                || state.getCarVPDStateEnum() == CarVPDStateEnum.VPD_UNAVAILABLE_AREA;
        boolean awayFromVpd = state.getMapEnum() == MapEnum.VPD && state.isDistanceOver2KM();
        if (vpdAvailable) {
            return MainPageMapMode.COMPLETE_VPD;
        }
        if (unavailableForFloorOrArea) {
            return MainPageMapMode.AT_VPD_UNSUPPORTED_FLOOR;
        }
        return awayFromVpd ? MainPageMapMode.AT_VPD_AWAY_2KM : MainPageMapMode.ERROR_INFO_PAGE;
    }

    public static Boolean isAvpOrLicensedMode(MainPageMapMode mode) {
        return isSdMapMode(mode)
                || mode == MainPageMapMode.NORMAL_AVP_MAP
                || mode == MainPageMapMode.NO_LICENSE_NORMAL_AVP_MAP;
    }

    public static Boolean isSdMapMode(MainPageMapMode mainPageMapMode) {
        // Calling equals on the constants makes a null mode return false instead of throwing.
        return MainPageMapMode.ONLY_SD_MAP.equals(mainPageMapMode)
                || MainPageMapMode.NO_LICENSE_ONLY_SD_MAP.equals(mainPageMapMode);
    }

    public static int toSpotType(int type) {
        if (type == 0 || type == 1) {
            return 0;
        }
        if (type == 2) {
            return 2;
        }
        // type==3 / 其他类型 统一按 4
        return 4;
    }

    /**
     * Returns the first non-zero id by priority. Type 0 tries avpId, then vpdId, then manualId;
     * other types ignore avpId. Example: type 1 with avpId 7, vpdId 0 and manualId 3 returns 3. If
     * every candidate is zero, the result is 0.
     */
    public static long pickNonZeroId(int type, long avpId, long vpdId, long manualId) {
        if (type == 0) {
            if (avpId != 0) {
                return avpId;
            }
            if (vpdId != 0) {
                return vpdId;
            }
            return manualId;
        }
        if (vpdId != 0) {
            return vpdId;
        }
        return manualId;
    }
}
