/*
 * Data-binding adapters that turn layout attributes into view updates: visibility switches, the
 * floor selector card, map tags for favorites, the selected-target marker, editor actions and the
 * route preview. The floor card adapters share state on LeftFloatCardView. floorMapInfo builds
 * floorItems and floorAdapter. vehicleFloorInfo and destinationFloorInfo keep the car floor in
 * maxFloorIndex and the destination floor in minFloorIndex, and they re-flag the items only once
 * floorItems exists. floorMapInfo takes the car floor from MapInfoConfig but reads minFloorIndex
 * from the view, so a destination bound before the list is built still marks its row. The map
 * adapters change tags or markers on the UAvpMap and then call settings().
 */
package com.huawei.ads.uavp.embed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.FloorInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.sdksource.widget.LeftFloatCardView;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.SpanExt;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMap;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpPreviewRouteView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MarkerData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.widget.SelectionSpotDrawable;
import com.huawei.ads.uavp.viewcommon.utils.ImageUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: Adapter绑定
 */
public final class BindAdapterUtil {
    private static final String TAG = "BindAdapterUtil";

    /**
     * 显示loading
     *
     * @param view    展示loading的控件
     * @param visible 是否显示
     */
    @BindingAdapter({"showLoading"})
    public static void setLoadingVisible(@androidx.annotation.NonNull View view, boolean visible) {
        Log.i(TAG, "showLoading visible = ", visible);
        int viewVisible = visible ? View.VISIBLE : View.GONE;
        // Compares first, so binding the same value again makes no setVisibility call; false maps
        // to GONE, so the view also gives up its layout space.
        if (view.getVisibility() != viewVisible) {
            view.setVisibility(viewVisible);
        }
    }

    /**
     * 根据是否开始控制控件显示.
     */
    @BindingAdapter(value = "isStart")
    public static void setStartBtnVisible(@androidx.annotation.NonNull View view, final boolean isStart) {
        Log.d(TAG, "setStartBtnVisible => isStart = ", isStart);
        // Unlike showLoading, this sets the visibility on every call, even when it is unchanged.
        view.setVisibility(isStart ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds visibleGone: true shows the view and false hides it with GONE, and sibling labels that
     * point at it follow the same visibility.
     */
    @BindingAdapter(value = "visibleGone")
    public static void setVisibleGone(@androidx.annotation.NonNull View view, boolean isVisibility) {
        int visibility = isVisibility ? View.VISIBLE : View.GONE;
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
        // The word beside the view that is its label (labelFor) shows and hides with it.
        if (view.getId() != View.NO_ID && view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                // Skipping views without an id matters here, because getLabelFor() returns NO_ID
                // for a view that labels nothing, so a NO_ID view would match every such sibling;
                // only children of the same parent are searched.
                if (parent.getChildAt(i).getLabelFor() == view.getId()) {
                    parent.getChildAt(i).setVisibility(visibility);
                }
            }
        }
    }

    /**
     * Binds visibleInvisible: false uses INVISIBLE, so the view keeps its space in the layout,
     * unlike visibleGone.
     */
    @BindingAdapter(value = "visibleInvisible")
    public static void setVisibleOrInvisible(@androidx.annotation.NonNull View view, boolean isVisibility) {
        int visibility = isVisibility ? View.VISIBLE : View.INVISIBLE;
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * 设置小车所在楼层
     */
    @BindingAdapter(value = {"vehicleFloorInfo"})
    public static void setVehicleFloorInfo(@androidx.annotation.NonNull LeftFloatCardView view, Integer floorIndex) {
        // No floor (null) is kept as Integer.MIN_VALUE, the card's mark for a floor not set.
        int floor = floorIndex == null ? Integer.MIN_VALUE : floorIndex;
        // Returns early when the car floor has not changed, so repeated bindings do not refresh
        // the floor list.
        if (view.maxFloorIndex == floor) {
            return;
        }
        view.maxFloorIndex = floor;
        // floorItems stays null until floorMapInfo has built the list; until then the floor is
        // only stored, and it is not applied to any row.
        if (view.floorItems != null) {
            for (int i = 0; i < view.floorItems.size(); i++) {
                FloorListAdapter.FloorItem info = (FloorListAdapter.FloorItem) view.floorItems.get(i);
                // Sets isCar on each item whose floor number equals the car floor and clears it on
                // the rest; with Integer.MIN_VALUE no row matches unless a floor has that number.
                info.isCar = info.info.getCurrentFloor().intValue() == floor;
            }
            view.floorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * clearAllPointTag runs even for a null or empty list, and settings() is called after the loop
     * in every case, so each binding rebuilds the favorite tags from scratch.
     */
    @BindingAdapter(value = {"mapMarkers"})
    public static void setMapMarkers(@androidx.annotation.NonNull UAvpMapView view, List<UAvpFavoriteInfo> favoriteList) {
        view.getMap().clearAllPointTag();
        if (CheckUtil.isNotEmpty(favoriteList)) {
            for (UAvpFavoriteInfo favoriteInfo : favoriteList) {
                buildFavoriteMarker(view, favoriteInfo);
            }
        }
        view.getMap().settings();
    }

    @androidx.annotation.NonNull
    public static UAvpMap buildFavoriteMarker(@androidx.annotation.NonNull UAvpMapView view, @androidx.annotation.NonNull UAvpFavoriteInfo favoriteInfo) {
        Drawable drawable;
        int textColor;
        final int tagTypeElevator = 2;
        final int tagTypeCharging = 1;
        final int tagTypeStair = 3;
        if (favoriteInfo.getTag() == tagTypeElevator) {
            int icRes = R.drawable.svg_ic_map_poi_uncollection_elevator;
            // Type 4 takes the square elevator icon whether or not it is a favorite; otherwise a
            // favorite picks the icon for type 0 or for other types, and a non-favorite keeps the
            // uncollection icon.
            if (favoriteInfo.getType() == 4) {
                icRes = R.drawable.svg_ic_map_square_elevator;
            } else if (favoriteInfo.isFavorite()) {
                icRes = favoriteInfo.getType() == 0 ? R.drawable.svg_ic_map_spoi_collection_elevator : R.drawable.svg_ic_map_poi_collection_elevator;
            }
            drawable = ContextUtil.getDrawable(view.getContext(), icRes);
            textColor = ContextUtil.getColor(R.color.map_poi_elevator);
        } else if (favoriteInfo.getTag() == tagTypeCharging) {
            int icRes = R.drawable.svg_ic_map_poi_uncollection_charging;
            // Charging uses one favorite icon for every type.
            if (favoriteInfo.isFavorite()) {
                icRes = R.drawable.svg_ic_map_spoi_collection_charging;
            }
            drawable = ContextUtil.getDrawable(view.getContext(), icRes);
            textColor = ContextUtil.getColor(R.color.map_poi_charging);
        } else if (favoriteInfo.getTag() == tagTypeStair) {
            int icRes = R.drawable.svg_ic_map_poi_uncollection_stairs;
            if (favoriteInfo.isFavorite()) {
                icRes = favoriteInfo.getType() == 0 ? R.drawable.svg_ic_map_spoi_collection_stairs : R.drawable.svg_ic_map_poi_collection_stairs;
            }
            drawable = ContextUtil.getDrawable(view.getContext(), icRes);
            textColor = ContextUtil.getColor(R.color.map_poi_stairs);
        } else {
            // Any other tag gets a favorite icon even when isFavorite is false; only the type
            // chooses between the two drawables.
            if (favoriteInfo.getType() == 0) {
                drawable = ContextUtil.getDrawable(view.getContext(), R.drawable.svg_ic_map_spoi_collection_favorites);
            } else {
                drawable = ContextUtil.getDrawable(view.getContext(), R.drawable.svg_ic_map_poi_collection_favorites);
            }
            textColor = ContextUtil.getColor(R.color.map_poi_default_favorite);
        }
        // Non-favorites are passed an empty name, so only favorites carry a label text.
        String name = favoriteInfo.isFavorite() ? favoriteInfo.getName() : "";
        if (favoriteInfo.getType() == 0) {
            view.getMap().setElementTag(1, favoriteInfo.getIds(), drawable, textColor, name, 0);
        } else if (favoriteInfo.getType() == 4) {
            view.getMap().setElementTag(2, favoriteInfo.getIds(), drawable, textColor, name, 3);
        } else {
            view.getMap().setPointTag(favoriteInfo.getPoint(), drawable, name, textColor, 0);
        }
        return view.getMap();
    }

    /**
     * Draws the selected target as a bitmap marker only when its floor is the one shown and
     * markers are not hidden; otherwise it returns without touching the map. The display name it
     * resolves is written back into targetData through setName, even when the favorite's floor
     * check then returns early.
     */
    public static void showTargetMarker(@androidx.annotation.NonNull UAvpMapView view, TargetData targetData) {
        if (targetData == null) {
            return;
        }

        int currentShowFloor = MapInfoConfig.getInstance().getCurrentShowFloor();
        //  如果用户选择的楼层和目标点的楼层不一样，隐藏目标ICON
        if (currentShowFloor != targetData.getFloor()) {
            return;
        }
        // 如果需要隐藏Marker，不显示目标点的marker
        if (MapInfoConfig.getInstance().isHideMarker()) {
            return;
        }
        Bitmap bitmap;
        SpanExt spanExt = new SpanExt();
        // A target that is no favorite itself is named by the favorite of type 0 it lies near
        // ("<name>附近"), if any.
        String nearName = "";
        if (targetData.getNearTarget() != null) {
            UAvpFavoriteInfo near = MainPageMapUtil.findFavoriteForTarget(targetData.getNearTarget());
            if (near != null && near.getType() == 0 && !TextUtils.isEmpty(near.getName())) {
                nearName = near.getName() + "附近";
            }

        }
        UAvpFavoriteInfo info = MainPageMapUtil.findFavoriteForTarget(targetData);
        // A matching favorite's own name overrides nearName; a match that is not a favorite, or no
        // match at all, takes nearName, which may be empty.
        if (info != null && info.isFavorite()) {
            targetData.setName(info.getName());
            //如果收藏点和当前地图楼层不一样，隐藏ICON
            if (currentShowFloor != info.getFloor()) {
                return;
            }
        } else {
            targetData.setName(nearName);
        }

        String desc = MainPageMapUtil.buildFloorHint(targetData.getType(), null, targetData.getDesc());
        // Falls back to the floor hint text when the name is empty: a target that is neither a
        // favorite nor near one.
        SpannableStringBuilder content = spanExt.append(!TextUtils.isEmpty(targetData.getName()) ? targetData.getName() : desc)
                .setFontSize(14, false).create();
        // isSpot chooses which of the two tip texts the marker shows beside the name.
        String placeTip = targetData.isSpot() ? "泊入车位" : "在这上车";
        SelectionSpotDrawable drawable = new SelectionSpotDrawable(view.getContext(), content, placeTip,
                Color.parseColor("#FFFFFF"), Color.BLACK);
        // The drawable is placed in a throwaway ImageView so that ImageUtil.viewToBitmap can
        // render it into the Bitmap that MarkerData takes.
        ImageView image = new ImageView(view.getContext());
        image.setImageDrawable(drawable);
        bitmap = ImageUtil.viewToBitmap(image);
        MarkerData markData = new MarkerData(bitmap);
        view.getMap().upsertMarker(targetData.getTargetPoint(), markData).settings();
    }

    /**
     * 配置EditText输入键盘按钮
     */
    @BindingAdapter(value = {"actionSearch", "actionGo", "actionDone"}, requireAll = false)
    public static void setEditorActionListener(@androidx.annotation.NonNull TextView editText) {
        // requireAll = false lets any one of the three attributes trigger this adapter; the
        // attribute values are never read, and each binding installs a new EditorActionCallbacks.
        editText.setOnEditorActionListener(new EditorActionCallbacks());
    }

    /**
     * 预览路线
     *
     * @param layout           目标层级
     * @param previewRouteView 预览路线view
     */
    @BindingAdapter(value = {"previewRouteView"})
    public static void setPreviewRouteView(@androidx.annotation.NonNull LinearLayout layout, UAvpPreviewRouteView previewRouteView) {
        if (previewRouteView == null) {
            return;
        }
        // A null preview leaves the layout untouched; otherwise the attach step is passed to
        // ThreadUtil.runOnMain, because it adds a child view.
        ThreadUtil.runOnMain(() -> attachPreviewRouteView(previewRouteView, layout));
    }

    /**
     * Scales the preview to the layout's current size before adding it; a layout that has not been
     * laid out yet reports 0 for both width and height.
     */
    public static void attachPreviewRouteView(UAvpPreviewRouteView previewRouteView, LinearLayout layout) {
        previewRouteView.scale(layout.getWidth(), layout.getHeight());
        layout.setGravity(Gravity.CENTER);
        layout.addView(previewRouteView);
    }

    /**
     * 设置地图层级信息
     */
    @BindingAdapter(value = {"floorMapInfo"})
    public static void setFloorMapInfo(@androidx.annotation.NonNull LeftFloatCardView view, MapInfo mapInfo) {
        if (mapInfo == null) {
            return;
        }
        // The card is first made visible and clickable, then hidden again when the map has no
        // floors.
        view.setVisibility(View.VISIBLE);
        view.setClickable(true);

        List<FloorInfo> originalFloorsList = mapInfo.getAllFloors();
        if (LeftFloatCardView.isCollectionEmpty(originalFloorsList)) {
            view.setVisibility(View.GONE);
        } else {
            // A new list replaces any earlier one, and maxFloorIndex is reset from MapInfoConfig's
            // car floor instead of being kept from vehicleFloorInfo.
            view.floorItems = new ArrayList<>();
            view.maxFloorIndex = MapInfoConfig.getInstance().getCurrentCarFloor();
            List<FloorInfo> floors = view.sortFloors(originalFloorsList);
            for (FloorInfo info : floors) {
                // A row is selected when its name equals currentFloorName, while isCar and
                // isTarget compare its floor number with the stored car and destination floors.
                FloorListAdapter.FloorItem item = new FloorListAdapter.FloorItem(info, info.getName().equals(view.currentFloorName));
                item.isCar = (info.getCurrentFloor().intValue() == view.maxFloorIndex);
                item.isTarget = (info.getCurrentFloor().intValue() == view.minFloorIndex);
                view.floorItems.add(item);
            }

            // The up and down arrows appear only for more than three floors, to match the
            // three-row height cap below.
            view.upFloorView.setVisibility(originalFloorsList.size() > 3 ? View.VISIBLE : View.GONE);
            view.downFloorView.setVisibility(originalFloorsList.size() > 3 ? View.VISIBLE : View.GONE);
            view.floorList.setVisibility(View.VISIBLE);
            view.floorAdapter = new FloorListAdapter(view.context, view.floorItems);
            view.floorList.setAdapter(view.floorAdapter);

            // 列表最多显示三个楼层。需要设置高度
            if (view.floorItems.size() > 3) {
                // Measures the first row with measure(0, 0), which is unconstrained, and caps the
                // list at three rows: a 48 px row gives a 144 px list.
                View listItem = view.floorAdapter.getView(0, null, view.floorList);
                listItem.measure(0, 0);
                int height = listItem.getMeasuredHeight();
                int totalHeight = height * 3;
                ViewGroup.LayoutParams layoutParams = view.floorList.getLayoutParams();
                layoutParams.height = totalHeight;
                view.floorList.setLayoutParams(layoutParams);
            }
            view.floorAdapter.notifyDataSetChanged();
        }
        // setCurrentFloor runs even when the floor list is empty and the card has just been
        // hidden.
        view.setCurrentFloor(mapInfo.getFloorId());
    }

    /**
     * 设置目的地楼层信息
     */
    @BindingAdapter(value = {"destinationFloorInfo"})
    public static void setDestinationFloorInfo(@androidx.annotation.NonNull LeftFloatCardView view, Integer floorIndex) {
        // No destination floor (null) is kept as Integer.MIN_VALUE, so no floor is the target.
        view.minFloorIndex = floorIndex == null ? Integer.MIN_VALUE : floorIndex;
        // When the list does not exist yet, the destination is only stored; floorMapInfo later
        // marks the target row from minFloorIndex.
        if (view.floorItems != null) {
            for (int i = 0; i < view.floorItems.size(); i++) {
                FloorListAdapter.FloorItem info = (FloorListAdapter.FloorItem) view.floorItems.get(i);
                info.isTarget = info.info.getCurrentFloor().intValue() == view.minFloorIndex;
            }
            view.floorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据地图状态切换楼层选择器的显示模式
     */
    @BindingAdapter(value = {"mapStatus"})
    public static void setMapStatus(@androidx.annotation.NonNull LeftFloatCardView view, Boolean inside) {
        // A status not yet set (null) shows the outside mode, which the layout first shows.
        if (Boolean.TRUE.equals(inside)) {
            view.showInsideMode();
        } else {
            view.showOutsideMode();
        }
    }

    @BindingAdapter(value = {"targetMarker"})
    public static void setTargetMarker(@androidx.annotation.NonNull UAvpMapView view, TargetData targetData) {
        // Exposes showTargetMarker as the targetMarker attribute; a null target changes nothing.
        showTargetMarker(view, targetData);
    }
}
