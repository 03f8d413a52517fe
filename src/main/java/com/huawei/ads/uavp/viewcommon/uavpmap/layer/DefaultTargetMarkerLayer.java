/*
 * Draws an endpoint marker bitmap at a point the caller sets. The bitmap is rendered once, in the
 * constructor, from a vector drawable. Drawing depends on the config's default-target-marker
 * switch. Scaling goes to the bitmap helper as well as the base layer.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.BitmapHelper;
import com.huawei.ads.uavp.viewcommon.utils.ImageUtil;
import com.huawei.releaseadssdk.R;

public class DefaultTargetMarkerLayer extends Layer {
    private final Bitmap mBitmap;
    private final BitmapHelper mBitmapHelper = new BitmapHelper();
    private final MapConfig mConfig;
    private UAvpPoint mPoint;

    public DefaultTargetMarkerLayer(@NonNull MapConfig mapConfig, @Nullable Layer layer) {
        super(layer);
        this.mConfig = mapConfig;
        Context context = mapConfig.getContext();
        // Without a context no view can be built, so the bitmap is left null.
        if (context == null) {
            this.mBitmap = null;
            return;
        }
        // The drawable is loaded into a throwaway ImageView and converted to a bitmap through
        // ImageUtil.
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.svg_ic_map_endpoint);
        this.mBitmap = ImageUtil.viewToBitmap(imageView);
    }

    public void setPoint(UAvpPoint point) {
        this.mPoint = point;
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF clipRect) {
        // The marker is drawn only when a point has been set and the config enables the default
        // target marker.
        if (this.mPoint != null && this.mConfig.isOpenDefaultTargetMarker()) {
            BitmapHelper.canvasPoint(this.mBitmapHelper, canvas, clipRect, this.mBitmap, this.mPoint);
        }
    }

    @Override
    public void scaleSelf(float scaleFactor, float focusX, float focusY) {
        super.scaleSelf(scaleFactor, focusX, focusY);
        this.mBitmapHelper.scale(scaleFactor, focusX, focusY);
    }
}
