/*
 * Works out where drawText should place a string so it sits centred in a path's bounding box; the
 * returned pair holds the x position and the baseline y. Two reused rects hold the bounds, so one
 * instance must not serve concurrent calls.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.utils;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

public class TextHelper {

    private final Rect mTextBound = new Rect();

    private final RectF mPathBound = new RectF();

    @NonNull
    public int[] computeTextLocation(@NonNull Paint paint, String text, @NonNull Path path) {
        int[] point = new int[2];

        // 计算文本边界
        Rect textBound = mTextBound;
        paint.getTextBounds(text, 0, text.length(), textBound);

        // 获取路径边界
        RectF pathBound = mPathBound;
        path.computeBounds(pathBound, false);

        // 计算文字居中的x坐标
        point[0] = (int) (pathBound.left + pathBound.width() / 2f - textBound.width() / 2);

        // 计算文字居中y坐标
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // This is the gap from the centre of the line box to the baseline. With top -30 and bottom
        // 8, (38 / 2) - 8 = 11, so the baseline sits 11 px below the box centre.
        int distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        point[1] = (int) (pathBound.top + pathBound.height() / 2f + distance);
        return point;
    }

}
