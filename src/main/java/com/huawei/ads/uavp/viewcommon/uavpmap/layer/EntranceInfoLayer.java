/*
 * Draws a floor-entrance label on the map. The label is rendered once from an EntranceInfoView
 * into a bitmap, then drawn each frame at the entrance point through a BitmapHelper. Callers set
 * the point and target floor with initData and then call initLayer to build the bitmap. The static
 * factory does both in that order, since initLayer reads the floor name and direction that
 * initData stores; scaling is passed on to the BitmapHelper.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DataUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.BitmapHelper;

public class EntranceInfoLayer extends Layer {
    private boolean isGoDown;

    private Bitmap bitmap;

    private float mX;

    private float mY;

    private String mToEntryFloorName;

    private EntranceInfoView mView;

    private final MapConfig mMapConfig;

    private final BitmapHelper mBitmapHelper = new BitmapHelper();

    public EntranceInfoLayer(MapConfig config, @Nullable Layer child) {
        super(child);
        mMapConfig = config;
    }

    /**
     * Relies on the view already having a measured size; EntranceInfoView sets it in its
     * constructor, so no measure or layout pass is needed before drawing it into the bitmap.
     */
    private Bitmap convertViewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(
            view.getMeasuredWidth(),
            view.getMeasuredHeight(),
            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static EntranceInfoLayer createEntryInfoLayerIfAvailable(MapConfig config, @Nullable Layer child,
        Pair<UAvpPoint, Integer> point, int idNumber, RectF scaleBgRect) {
        EntranceInfoLayer entranceInfoLayer = new EntranceInfoLayer(config, child);
        // A negative second value in the pair marks a downward entrance.
        entranceInfoLayer.initData(point.first, idNumber, point.second < 0);
        entranceInfoLayer.initLayer(scaleBgRect);
        return entranceInfoLayer;
    }

    public void initData(UAvpPoint point, int idNumber, boolean isGoDown) {
        this.mX = point.getX();
        this.mY = point.getY();
        this.isGoDown = isGoDown;
        // The label names the adjacent floor: for idNumber 3, going down gives floorIdToName(2)
        // and going up gives floorIdToName(4).
        int dt = isGoDown ? -1 : 1;
        this.mToEntryFloorName = DataUtil.floorIdToName(idNumber + dt);
    }

    @Override
    public void initLayer(@NonNull RectF scaleBgRect) {
        super.initLayer(scaleBgRect);
        mView = new EntranceInfoView(mMapConfig.getContext(), mToEntryFloorName, isGoDown);
        bitmap = convertViewToBitmap(mView);
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF scaleBgRect) {
        // Map coordinates are shifted by the background rectangle's top-left corner, so the label
        // is placed relative to where the map is drawn.
        float startX = mX - scaleBgRect.left;
        float startY = mY - scaleBgRect.top;
        mBitmapHelper.builder(bitmap, 10, startX, startY)
            .fixedSize(startX, startY)
            .draw(canvas);
    }

    @Override
    public void scaleSelf(float scaleValue, float scaleFocusX, float scaleFocusY) {
        super.scaleSelf(scaleValue, scaleFocusX, scaleFocusY);
        mBitmapHelper.scale(scaleValue, scaleFocusX, scaleFocusY);
    }
}
