/*
 * Map layer that draws a DynamicInfoView, turned into a bitmap, at an anchor point on the map. The
 * anchor comes from setVehiclePosition in driving mode and from setRoutePosition otherwise.
 * onUpdateDynamicInfo passes new text to the view, rebuilds the bitmap and shows the layer only if
 * setHasBindDriveRoute(true) came first. clearView resets both flags and hides the layer.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.BitmapHelper;

/**
 * 驾驶导航信息图层
 **/
public class VehicleNaviInfoLayer extends Layer {
    private DynamicInfoView mNaviInfoView;

    private float mX;

    private float mY;

    private final BitmapHelper mBitmapHelper = new BitmapHelper();

    private final MapConfig mMapConfig;

    private Bitmap bitmap;

    /** 是否驾驶模式 */
    private boolean isDrivingMode = false;

    /** 是否有导航数据到达 影响显示 */
    private boolean hasReceiveData = false;

    /** 是否已经与引导路线绑定 */
    private boolean hasBindDriveRoute = false;

    public VehicleNaviInfoLayer(MapConfig config, @Nullable Layer parent) {
        super(parent);
        mMapConfig = config;
        // isDrivingMode is still false here, so the layer always starts with a
        // TotalDistanceInfoView.
        createDynamicInfoViewImp();
        bitmap = convertViewToBitmap((View) mNaviInfoView);
    }

    /**
     * Uses the measured size the info view set in its own onUpdateDynamicInfo, since no layout
     * pass runs; Bitmap.createBitmap rejects a zero width or height.
     */
    private Bitmap convertViewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 创建动态信息view 让虚拟引导车以及运动模式能有不同的展示效果
     */
    private void createDynamicInfoViewImp() {
        if (isDrivingMode) {
            mNaviInfoView = new VehicleNaviInfoView(mMapConfig.getContext());
        } else {
            mNaviInfoView = new TotalDistanceInfoView(mMapConfig.getContext());
        }
    }

    /**
     * 清除导航数据 重新开始
     */
    public void clearView() {
        hasReceiveData = false;
        hasBindDriveRoute = false;
        setVisible(false);
    }

    public boolean hasReceiveData() {
        return hasReceiveData;
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF mapRect) {
        // 相对于地图区域的锚点坐标
        float relativeX = mX - mapRect.left;
        float relativeY = mY - mapRect.top;
        mBitmapHelper.builder(bitmap, 10, relativeX, relativeY)
                .fixedSize(relativeX, relativeY).draw(canvas);
    }

    /**
     * 接到引导路线或者折返路线导航信息
     */
    public void onUpdateDynamicInfo(String speed, String distance) {
        mNaviInfoView.onUpdateDynamicInfo(speed, distance);
        // Rebuilt on every update because the view's width follows the length of the text.
        bitmap = convertViewToBitmap((View) mNaviInfoView);
        // 接到数据 在没有绑定引导路线的情况下 不可见
        hasReceiveData = true;
        // Only this method and clearView change visibility; setHasBindDriveRoute alone shows
        // nothing, so the route must be bound before data arrives.
        setVisible(hasBindDriveRoute);
    }

    @Override
    public void scaleSelf(float scale, float centerX, float centerY) {
        super.scaleSelf(scale, centerX, centerY);
        mBitmapHelper.scale(scale, centerX, centerY);
    }

    public void setDrivingMode(boolean drivingMode) {
        isDrivingMode = drivingMode;
        // The new view is only turned into a bitmap on the next onUpdateDynamicInfo call; until
        // then the previous bitmap is drawn.
        createDynamicInfoViewImp();
    }

    public void setHasBindDriveRoute(boolean hasBindDriveRoute) {
        this.hasBindDriveRoute = hasBindDriveRoute;
    }

    /**
     * 绑定虚拟引导路线
     */
    public void setRoutePosition(UAvpPoint point) {
        // 驾驶模式不展示折返路线信息
        if (isDrivingMode) {
            return;
        }
        mX = point.getX();
        mY = point.getY();
    }

    /**
     * 绑定虚拟引导车
     */
    public void setVehiclePosition(UAvpPoint point) {
        // 运动模式不展示虚拟引导车信息
        if (isDrivingMode) {
            // Outside driving mode this is ignored, so the anchor stays where setRoutePosition put
            // it.
            mX = point.getX();
            mY = point.getY();
        }
    }
}
