/*
 * Draws pillar elements: each pillar polygon is filled with background colour 0, then a background
 * bitmap is drawn clipped to that polygon and rotated to the pillar's orientation. initLayer
 * precomputes each pillar's path, centre, rotation and bitmap into PillarDrawInfo entries, and
 * onDrawSelf only replays them. scaleSelf keeps the bitmap helper at the layer's scale.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementPillar;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.BitmapHelper;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PathUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;
import com.huawei.ads.uavp.viewcommon.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class PillarLayer extends DefaultLayer<ElementPillar> {
    /**
     * 填充色画笔
     */
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * Draws the rotated background bitmap; scaled along with the layer in scaleSelf.
     */
    private final BitmapHelper mBitmapHelper = new BitmapHelper();
    /**
     * One entry per pillar, added by initLayer in data order.
     */
    private final List<PillarDrawInfo> mDrawInfoList;

    /**
     * 柱子层
     * @param config 地图参数
     * @param data 柱子数据源
     * @param parent 父layer
     */
    public PillarLayer(@NonNull MapConfig config, @NonNull List<ElementPillar> data,
                @Nullable Layer parent) {
        super(config, data, parent);
        mDrawInfoList = new ArrayList<>(data.size());

        mFillPaint.setColor(config.getBgColor(0));
    }

    @Override
    public void initLayer(@NonNull RectF boundary) {
        // 获取填充背景图
        Bitmap bg = mConfig.getFillableElementRes(0);
        RectF pathBounds = new RectF();

        for (ElementPillar pillar : mData) {
            // 组件路径
            Path path = new Path();
            PathUtil.generatePath(pillar.getPoints(), path, boundary);
            path.close();
            // 重置 pathBounds
            pathBounds.setEmpty();
            // 得到 path 的边界矩形信息
            path.computeBounds(pathBounds, false);
            // 背景图小于路径边界时放大背景图
            if (null != bg && (bg.getWidth() < pathBounds.width()
                    || bg.getHeight() < pathBounds.height())) {
                // 缩放图片
                bg = ImageUtil.scale(bg, (int) pathBounds.width(),
                        (int) pathBounds.height(), false);
            }
            // 创建填充路径、测量新路径的的宽高
            Path fillPath = new Path();
            pathBounds.setEmpty();
            fillPath.computeBounds(pathBounds, false);
            // 组件中心点
            UAvpPoint center = pillar.getCenterPoint();
            // The centre comes from the element and is shifted by the boundary origin to match the
            // path coordinates.
            float centerX = center.getX() - boundary.left;
            float centerY = center.getY() - boundary.top;
            // The first two points set the rotation, so each pillar needs at least two points; 45
            // degrees are added before storing.
            double degree = PointUtil.computeRotationDegrees(pillar.getPoints().get(0), pillar.getPoints().get(1));
            // 缓存绘制信息
            mDrawInfoList.add(new PillarDrawInfo(path, fillPath, bg, centerX, centerY, (float) (degree + 45.0)));
        }
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF boundary) {
        if (mDrawInfoList.isEmpty()) {
            return;
        }
        // 开始绘制
        for (PillarDrawInfo drawInfo : mDrawInfoList) {
            // 填充组件路径
            canvas.drawPath(drawInfo.mPath, mFillPaint);
            // 如果背景图不为空
            if (null != drawInfo.mBackground) {
                // Save and restore keep both clips limited to this pillar's background, so they do
                // not affect later pillars or anything drawn after this layer.
                canvas.save();
                // 裁掉填充路径区域，只在组件路径内绘制背景图
                canvas.clipPath(drawInfo.mFillPath, Region.Op.DIFFERENCE);
                // Clipping to the pillar path keeps the background bitmap inside the polygon.
                canvas.clipPath(drawInfo.mPath);
                // The bitmap is placed at the pillar centre and rotated by the stored degrees
                // about that same centre.
                mBitmapHelper.builder(drawInfo.mBackground, 0,
                        drawInfo.mCenterX, drawInfo.mCenterY)
                        .postRotate(drawInfo.mDegrees, drawInfo.mCenterX, drawInfo.mCenterY)
                        .draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public void scaleSelf(float scaleValue, float offsetX, float offsetY) {
        super.scaleSelf(scaleValue, offsetX, offsetY);
        mBitmapHelper.scale(scaleValue, offsetX, offsetY);
    }

    /**
     * 缓存的绘制信息，在 initLayer 中预先计算路径、中心点和角度
     */
    public static class PillarDrawInfo {
        /**
         * 组件路径
         */
        private final Path mPath;
        /**
         * 填充路径
         */
        private final Path mFillPath;
        /**
         * 背景图
         */
        private final Bitmap mBackground;
        /**
         * 中心点 x
         */
        private final float mCenterX;
        /**
         * 中心点 y
         */
        private final float mCenterY;
        /**
         * 旋转角度
         */
        private final float mDegrees;

        /**
         * Built only by initLayer; the background may be null, and onDrawSelf then draws only the
         * fill.
         */
        private PillarDrawInfo(@NonNull Path path, @NonNull Path fillPath, Bitmap background,
                               float centerX, float centerY, float degrees) {
            this.mPath = path;
            this.mFillPath = fillPath;
            this.mBackground = background;
            this.mCenterX = centerX;
            this.mCenterY = centerY;
            this.mDegrees = degrees;
        }
    }
}
