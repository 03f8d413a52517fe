/*
 * Draws each obstacle element as a closed polygon filled with background colour 4 and outlined
 * with a thin grey stroke. initLayer turns each element's points into a path relative to the
 * boundary it receives and caches the paths. onDrawSelf replays those cached paths on each call.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementOtherObstacle;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PathUtil;

import java.util.ArrayList;
import java.util.List;

public class OtherObstacleLayer extends DefaultLayer<ElementOtherObstacle> {
    /**
     * 填充色画笔
     */
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * 描边画笔
     */
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * 需要绘制的组件路径集合
     */
    private final List<Path> mPaths;

    public OtherObstacleLayer(@NonNull MapConfig config, @NonNull List<ElementOtherObstacle> data,
                       @Nullable Layer parent) {
        super(config, data, parent);
        // Sized to the element count, because initLayer adds one path per obstacle.
        mPaths = new ArrayList<>(data.size());

        mStrokePaint.setStyle(Paint.Style.STROKE);
        // Converts 0.5 dp to pixels so the outline has the same physical width at any screen
        // density.
        mStrokePaint.setStrokeWidth(SizeUtil.dp2px(0.5f));
        mStrokePaint.setColor(Color.parseColor("#b9bfcc"));

        mFillPaint.setColor(config.getBgColor(4));
    }

    @Override
    public void initLayer(@NonNull RectF boundary) {
        for (ElementOtherObstacle obstacle : mData) {
            // 生成需要绘制的组件路径
            Path path = new Path();
            // Points are converted relative to this boundary, so the cached paths are drawn later
            // in that coordinate space without being rebuilt.
            PathUtil.generatePath(obstacle.getPoints(), path, boundary);
            // Closing adds the edge from the last point back to the first, so both the fill and
            // the outline are complete.
            path.close();
            mPaths.add(path);
        }
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF boundary) {
        if (mPaths.isEmpty()) {
            return;
        }
        // 绘制
        for (Path path : mPaths) {
            // The fill is drawn before the stroke so the outline stays visible on top.
            canvas.drawPath(path, mFillPaint);
            canvas.drawPath(path, mStrokePaint);
        }
    }
}
