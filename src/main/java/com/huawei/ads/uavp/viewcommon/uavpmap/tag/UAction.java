/*
 * Declares thirty string action tags, and every one is listed in the StringDef, so lint accepts
 * exactly these where UAction annotates a String. Each value is the prefix "UAction --- " followed
 * by a name, and a new constant must also be added to that list.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 动作 标签表
 *
 */
@StringDef({UAction.BACK_HOME, UAction.HELP_CENTER, UAction.HOME_LAST_PARKING, UAction.HOME_LIST_CALCULATE,
    UAction.HOME_LIST_COLLECTION_ITEM_CLICK, UAction.HOME_LIST_SEARCH, UAction.CALCULATE_RETRY, UAction.GO_ROUTE,
    UAction.COLLECTION_EDIT, UAction.DRIVE_START, UAction.DRIVE_PAUSE, UAction.DRIVE_CONTINUE,
    UAction.DRIVE_EXIT, UAction.MAP_LAST_PARKING, UAction.MAP_SELECT_PARK, UAction.MAP_SELECT_ROAD_POINT,
    UAction.SELECT_TAG, UAction.UNSELECT_TAG, UAction.TASK_CANCEL, UAction.TASK_SURE, UAction.DDI, UAction.VPD_EXIT,
    UAction.PARK_LIST, UAction.SEARCH_LIST_BACK, UAction.COLLECTION_MANAGER_BACK, UAction.COLLECTION_MANAGER_ITEM_EDIT,
    UAction.COLLECTION_CLOSE, UAction.COLLECTION, UAction.CANCEL_COLLECTION,
    UAction.COLLECTION_MANAGER_ITEM_DELETE})
@Retention(RetentionPolicy.SOURCE)
public @interface UAction {
    String BACK_HOME = "UAction --- BackHome";
    String HELP_CENTER = "UAction --- HelpCenter";
    String HOME_LAST_PARKING = "UAction --- HomeLastParking";
    String HOME_LIST_CALCULATE = "UAction --- HomeListCalculate";
    String HOME_LIST_COLLECTION_ITEM_CLICK = "UAction --- HomeListCollectionItemClick";
    String HOME_LIST_SEARCH = "UAction --- HomeListSearch";
    String CALCULATE_RETRY = "UAction --- CalculateRetry";
    // The value reads GoRouteLoading, not GoRoute, so a text search for the constant name will not
    // find it.
    String GO_ROUTE = "UAction --- GoRouteLoading";
    // Only this value ends with a colon.
    String COLLECTION_EDIT = "UAction --- CollectionEdit:";

    /** 选车位 开始引导 */
    String DRIVE_START = "UAction --- DriveStart";
    // Same names as four UavpUserAction constants, but the values differ, so the two sets never
    // produce equal strings.
    String DRIVE_PAUSE = "UAction --- DrivePause";
    /** 继续引导 */
    String DRIVE_CONTINUE = "UAction --- DriveContinue";
    String DRIVE_EXIT = "UAction --- DriveExit";
    String MAP_LAST_PARKING = "UAction --- MapLastParking";
    // This value and the next end in "==>", unlike the rest.
    String MAP_SELECT_PARK = "UAction --- MapSelectPark==>";
    String MAP_SELECT_ROAD_POINT = "UAction --- MapSelectRoadPoint==>";
    String SELECT_TAG = "UAction --- SelectTag";
    String UNSELECT_TAG = "UAction --- UnSelectTag";
    String TASK_CANCEL = "UAction --- TaskAlertCancel";
    String TASK_SURE = "UAction --- TaskAlertSure";
    String DDI = "UAction --- DDI";
    String VPD_EXIT = "UAction --- VpdExit";
    String PARK_LIST = "UAction --- ParkList";
    String SEARCH_LIST_BACK = "UAction --- SearchListBack";
    // Values here spell Manger or Mange rather than Manager, so search for them as written.
    String COLLECTION_MANAGER_BACK = "UAction --- CollectionMangerBack";
    String COLLECTION_MANAGER_ITEM_EDIT = "UAction --- CollectionMangerItemEdit";
    String COLLECTION_CLOSE = "UAction --- CollectionClose";
    String COLLECTION = "UAction --- Collection";
    String CANCEL_COLLECTION = "UAction --- CancelCollection";
    String COLLECTION_MANAGER_ITEM_DELETE = "UAction --- CollectionMangeItemDelete";
}
