/*
 * Shows one parking area's POI as four markers at the same position: a default icon, a larger
 * selected icon, a small collision icon and a text label with the POI name. addToMap adds all four
 * together and removeFromMap removes them together. updateVisibility picks which of them are
 * visible from the selected and collision flags. The icons are scaled once from drawable resources
 * and cached in static fields shared by all instances, while each instance renders its own label
 * bitmap. Calls made before addToMap are ignored.
 */
package com.huawei.ads.location.overlay.sdelements;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.location.utils.BitMapUtils;
import com.huawei.releaseadssdk.R;

/**
 * 停车的补丁点绘制（圆和文字）
 * 状态: "默认" "选中" "碰撞" "文字框"
 */
public class SDAvpTagging {
    // 选中时图标
    private static BitmapDescriptor selectedIcon = null;

    // 默认图标
    private static BitmapDescriptor defaultIcon = null;

    // 碰撞时图标
    private static BitmapDescriptor smallIcon  = null;

    // 文字最大宽度(像素)
    public static final float MAX_TEXT_WIDTH = 70 * Resources.getSystem().getDisplayMetrics().density + 0.5f;

    private final AMap aMap;

    // 状态相关
    private boolean added = false;
    /**
     * The last applied flags; updateVisibility compares against them and returns early when
     * neither flag changes.
     */
    private boolean selected = false;
    private boolean collision = false;

    // 默认状态
    private final MarkerOptions defaultOptions;
    private Marker defaultMarker;

    // 选中时
    private final MarkerOptions selectedOptions;
    private Marker selectedMarker;

    // 碰撞时
    private final MarkerOptions smallOptions;
    private Marker smallMarker;

    // 文字
    private final MarkerOptions textOptions;
    private Marker textMarker;

    public SDAvpTagging(@NonNull Context context, @NonNull AMap aMap, @NonNull UAvpParkingAreaInfo areaInfo) {
        this.aMap = aMap;

        LatLng latLng = new LatLng(areaInfo.getPosition().getLatitude(),
                areaInfo.getPosition().getLongitude());
        String poiName = areaInfo.getPoiName();
        // Built once, from the context of the first instance that gets here, and reused by every
        // later instance.
        if (defaultIcon == null) {
            defaultIcon = BitmapDescriptorFactory.fromBitmap(scaleBitmap(context,
                    R.drawable.avp_map_tagging_default, 24, 24));
        }
        if (selectedIcon == null) {
            selectedIcon = BitmapDescriptorFactory.fromBitmap(scaleBitmap(context,
                    R.drawable.avp_map_tagging_selected, 38, 45));
        }
        if (smallIcon == null) {
            smallIcon = BitmapDescriptorFactory.fromBitmap(scaleBitmap(context,
                    R.drawable.avp_map_tagging_small, 8, 8));
        }
        // The bottom-center anchor (0.5, 1) puts each icon's tip on the area position; by zIndex,
        // selected (84) sits over default (83), text (82) and collision (81).
        defaultOptions = new MarkerOptions()
                .zIndex(83)
                .position(latLng)
                .icon(defaultIcon)
                .anchor(0.5f, 1)
                .visible(false);

        selectedOptions = new MarkerOptions()
                .zIndex(84)
                .position(latLng)
                .icon(selectedIcon)
                .anchor(0.5f, 1)
                .visible(false);

        smallOptions = new MarkerOptions()
                .zIndex(81)
                .position(latLng)
                .icon(smallIcon)
                .anchor(0.5f, 1)
                .visible(false);

        // The top-center anchor (0.5, 0) hangs the label below the position; its width cap is 70
        // dp from system metrics plus 0.5, truncated, e.g. 140 px at density 2.
        textOptions = new MarkerOptions()
                .zIndex(82)
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitMapUtils
                        .textToBitmap(poiName, 35, 4, (int) MAX_TEXT_WIDTH, 5)))
                .anchor(0.5f, 0);
    }

    /**
     * @param context 上下文
     * @param resId   图片资源id
     * @param width   最大宽度(dp)
     * @param height  最大高度(dp)
     * @return 等比缩放后的位图
     */
    private Bitmap scaleBitmap(Context context, int resId, int width, int height) {
        // 使用BitmapFactory.decodeResource加载图片
        Bitmap original = BitmapFactory.decodeResource(context.getResources(), resId);
        // 获取设备的像素密度与显示密度相乘
        float density = context.getResources().getDisplayMetrics().density;
        // Fits the image inside the width by height box in dp and keeps its ratio: at density 3 a
        // 24 x 24 dp box is 72 x 72 px, and a 144 x 96 px image takes the smaller scale 0.5,
        // giving 72 x 48 px.
        int pWidth = (int) (width * density);
        int pHeight = (int) (height * density);
        int originalWidth = original.getWidth();
        int originalHeight = original.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) pWidth) / originalWidth;
        float scaleHeight = ((float) pHeight) / originalHeight;
        // 取较小的缩放比例以保持图片的宽高比
        float scale = Math.min(scaleWidth, scaleHeight);
        // 创建缩放后的图片
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap scaled = Bitmap.createBitmap(original, 0, 0, originalWidth, originalHeight, matrix, true);
        return scaled;
    }

    // 显示标志图标
    public void addToMap() {
        if (added) {
            return;
        }
        added = true;

        defaultMarker = aMap.addMarker(defaultOptions);
        selectedMarker = aMap.addMarker(selectedOptions);
        smallMarker = aMap.addMarker(smallOptions);
        textMarker = aMap.addMarker(textOptions);

        // The default marker is shown directly because the handleSelected(false) that follows
        // matches the stored flags and changes nothing.
        defaultMarker.setVisible(true);

        handleSelected(false);
    }

    //处理碰撞的情况
    public void handleCollision(boolean collision) {
        if (!added) {
            return;
        }

        // Keeps the stored selected flag and changes only the collision part.
        updateVisibility(selected, collision);
    }

    //处理标志被点击到的情况
    public boolean handleMarkerClick(Marker marker) {
        if (!added) {
            return false;
        }
        // Only the default and collision markers count as hits; a click on the selected icon or on
        // the label returns false.
        return (marker == defaultMarker || marker == smallMarker);
    }

    //处理选中了停车场的情况
    public void handleSelected(boolean selected) {
        if (!added) {
            return;
        }

        updateVisibility(selected, collision);
    }

    // 是否添加到了地图上
    public boolean isAddedToMap() {
        return added;
    }

    // 从地图上移除
    public void removeFromMap() {
        if (!added) {
            return;
        }

        // 清除标记
        if (defaultMarker != null) {
            defaultMarker.remove();
            defaultMarker = null;
        }
        if (selectedMarker != null) {
            selectedMarker.remove();
            selectedMarker = null;
        }
        if (smallMarker != null) {
            smallMarker.remove();
            smallMarker = null;
        }
        if (textMarker != null) {
            textMarker.remove();
            textMarker = null;
        }
        added = false;
    }

    private void updateVisibility(boolean newSelected, boolean newCollision) {
        if (newSelected == selected && newCollision == collision) {
            return;
        }

        boolean defaultVisible;
        boolean textVisible;
        boolean selectedVisible;
        boolean smallVisible;

        // While selected, the selected icon and the label show and collision is ignored;
        // unselected with collision shows only the small icon; otherwise the default icon and the
        // label show.
        if (newSelected) {
            defaultVisible = false;
            textVisible = true;
            selectedVisible = true;
            smallVisible = false;
        } else {
            selectedVisible = false;
            if (newCollision) {
                defaultVisible = false;
                textVisible = false;
                smallVisible = true;
            } else {
                defaultVisible = true;
                textVisible = true;
                smallVisible = false;
            }
        }

        // The flags are stored before the markers change; the four setVisible calls need the
        // markers from addToMap, which both public callers check through added.
        selected = newSelected;
        collision = newCollision;

        defaultMarker.setVisible(defaultVisible);
        textMarker.setVisible(textVisible);
        selectedMarker.setVisible(selectedVisible);
        smallMarker.setVisible(smallVisible);
    }
}
