/*
 * Keeps marker bitmaps keyed by map point, draws each visible one relative to its point, and
 * routes taps on a marker to that marker's touch listener. mBitmaps holds the marker data, and
 * mBitmapRectFs holds one touch rectangle per point. The rectangles are rebuilt from mBitmaps
 * whenever a marker is put or the layer is scaled after initLayer. initLayer must run before a
 * marker with a bitmap is added, because the rectangles are offset by the area it stores. Markers
 * can be looked up, hidden or removed by point, by bitmap instance or by mark string, and removal
 * recycles the bitmap.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MarkerData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnMarkerTouchListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.BitmapHelper;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.TouchHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MarkerLayer extends Layer {
    /**
     * Receives every scale change from scaleSelf and draws the markers in onDrawSelf.
     */
    private final BitmapHelper mBitmapHelper = new BitmapHelper();
    /**
     * Maps touch coordinates to canvas coordinates in isInRegionSelf, and is kept at the layer's
     * scale by scaleSelf.
     */
    private final TouchHelper mTouchHelper = new TouchHelper();
    @NonNull
    private final Map<UAvpPoint, MarkerData> mBitmaps = new ConcurrentHashMap<>();
    /**
     * Touch rectangle per point in area coordinates, holding only points whose data has a bitmap.
     */
    private final Map<UAvpPoint, RectF> mBitmapRectFs = new ConcurrentHashMap<>();
    // 地图数据区域相对于父容器的坐标
    private RectF mBoundary;

    public MarkerLayer(@Nullable Layer parent) {
        super(parent);
        setClickable(true);
    }

    private void putBitmap(@NonNull UAvpPoint point, MarkerData data) {
        mBitmaps.put(point, data);
        // Every rectangle is recomputed, not just the new one, so each put costs a pass over all
        // markers.
        updateBitmapRectFs();
    }

    /**
     * 删除一个 Marker 数据引用及其触摸区域
     *
     * @param point marker 数据引用
     */
    private void removeBitmapKey(@NonNull UAvpPoint point) {
        mBitmaps.remove(point);
        if (mBitmapRectFs.isEmpty()) {
            return;
        }
        mBitmapRectFs.remove(point);
    }

    /**
     * Marker 图集 坐标更新
     */
    private void updateBitmapRectFs() {
        // Clearing first drops rectangles of points no longer in mBitmaps; markers without data or
        // without a bitmap get no rectangle and so cannot be touched.
        mBitmapRectFs.clear();
        for (Map.Entry<UAvpPoint, MarkerData> entry : mBitmaps.entrySet()) {
            UAvpPoint key = entry.getKey();
            MarkerData data = entry.getValue();
            if (null == data || null == data.getBitmap()) {
                continue;
            }

            // The RectF returned by the marker data is overwritten in place, and that same object
            // is stored as the touch rectangle.
            RectF rect = data.getRectF();
            Bitmap bitmap = data.getBitmap();
            // Coordinates are shifted by the area origin stored in initLayer, so mBoundary must be
            // set before this runs.
            float centerX = key.getX() - mBoundary.left;
            float centerY = key.getY() - mBoundary.top;
            // 矩形为裁剪多余的边坐标
            RectF drawingRect = rect;
            // Full-size rectangle with its bottom centre on the point: a 40 by 60 bitmap at (100,
            // 200) spans 80..120 across and 140..200 down.
            drawingRect.set(centerX - bitmap.getWidth() / 2.0f, centerY - bitmap.getHeight(),
                    centerX + bitmap.getWidth() / 2.0f, centerY);
            // 两侧各挤出 空白部分的宽
            float shrinkWidth = (drawingRect.width() - 1.F / getScaleValue() * drawingRect.width()) / 2;
            // 整体往下移，下移的是空白部分的高+氧透明部分的高度
            float offsetHeight = drawingRect.height() - 1.F / getScaleValue() * drawingRect.height();
            // The bottom edge is kept, so the shrunk rectangle still rests on the point.
            drawingRect.set(drawingRect.left + shrinkWidth, drawingRect.top + offsetHeight,
                    drawingRect.right - shrinkWidth, drawingRect.bottom);
            mBitmapRectFs.put(key, drawingRect);
        }
    }

    /**
     * 根据坐标点获得 marker 数据
     *
     * @param point 坐标
     * @return marker 数据
     */
    @Nullable
    public MarkerData find(UAvpPoint point) {
        if (null == point || mBitmaps.isEmpty()) {
            return null;
        }
        // Scans for an equal key instead of calling get, so the stored key instance can be
        // compared with the caller's.
        Iterator<Map.Entry<UAvpPoint, MarkerData>> iterator = mBitmaps.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UAvpPoint, MarkerData> entry = iterator.next();
            UAvpPoint pig = entry.getKey();
            if (point.equals(pig)) {
                MarkerData value = entry.getValue();
                // If an equal key is a different instance, the entry is re-put under the caller's
                // instance, so drawing and touch rectangles then read coordinates from that point.
                if (point != pig) {
                    iterator.remove();
                    // 看似是重新插入了，实际上由于 key 替换了。所以key的记录变了。实际上还是原来的 MarkerData
                    putBitmap(point, value);
                }
                // The re-put keeps the same MarkerData, so the value returned is the one that was
                // stored.
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Only the first equal key is hidden; the marker stays in the map with its rectangle, but
     * drawing and touch dispatch skip it.
     */
    public void hide(UAvpPoint point) {
        if (null == point || mBitmaps.isEmpty()) {
            return;
        }
        Iterator<Map.Entry<UAvpPoint, MarkerData>> iterator = mBitmaps.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UAvpPoint, MarkerData> entry = iterator.next();
            UAvpPoint pig = entry.getKey();
            if (point.equals(pig)) {
                entry.getValue().setHide(true);
                break;
            }
        }
    }

    @Override
    public void initLayer(@NonNull RectF areaRectF) {
        super.initLayer(areaRectF);
        // Rectangles are not rebuilt here, only on the next put or scale.
        mBoundary = areaRectF;
    }

    @Override
    public boolean isInRegionSelf(int button, float x, float y, @NonNull RectF hostBoundary) {
        // With no touch rectangles, the parent class's default hit test decides.
        if (mBitmapRectFs.isEmpty()) {
            return super.isInRegionSelf(button, x, y, hostBoundary);
        }
        // 重写事件处理 不需要向下传递了
        if (button != 0) {
            return true;
        }
        // Transforming to canvas coordinates.
        UAvpPoint canvasPoint = mTouchHelper.toPoint(getCanvasMatrix(), hostBoundary, x, y);
        float inBoundsX = canvasPoint.getX() - hostBoundary.left;
        float inBoundsY = canvasPoint.getY() - hostBoundary.top;
        // When rectangles overlap, map iteration order decides the winner: the first visible
        // marker with a listener consumes the touch.
        for (Map.Entry<UAvpPoint, RectF> entry : mBitmapRectFs.entrySet()) {
            UAvpPoint key = entry.getKey();
            RectF rect = entry.getValue();
            if (!rect.contains(inBoundsX, inBoundsY)) {
                continue;
            }
            // 得到 Marker 数据
            MarkerData data = mBitmaps.get(key);
            if (null == data || data.isHide()) {
                continue;
            }
            // 得到 marker 的触摸监听器
            OnMarkerTouchListener listener = data.getTouchListener();
            if (null == listener) {
                continue;
            }
            // 转换为 Marker 图集-矩形的的对应坐标
            listener.onTouch(data, inBoundsX - rect.left, inBoundsY - rect.top);
            return true;
        }
        return super.isInRegionSelf(button, x, y, hostBoundary);
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF areaRectF) {
        if (mBitmaps.isEmpty()) {
            return;
        }
        for (Map.Entry<UAvpPoint, MarkerData> entry : mBitmaps.entrySet()) {
            UAvpPoint point = entry.getKey();
            if (null == point) {
                continue;
            }
            Bitmap bitmap = entry.getValue().getBitmap();
            if (null == bitmap || entry.getValue().isHide() || bitmap.isRecycled()) {
                continue;
            }
            // Uses the same area-origin shift as the touch rectangles; hidden, bitmapless or
            // recycled markers were skipped above.
            float canvasX = point.getX() - areaRectF.left;
            float canvasY = point.getY() - areaRectF.top;
            mBitmapHelper.centerBottomDraw(canvas, bitmap, canvasX, canvasY);
        }
    }

    public void remove(UAvpPoint point) {
        // find may first re-key an equal entry to this point instance.
        MarkerData data = find(point);
        Bitmap bitmap = (null == data) ? null : data.getBitmap();
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        removeBitmapKey(point);
    }

    /**
     * Matches by reference, removes every marker holding this exact bitmap, then recycles it once.
     */
    public void remove(@Nullable Bitmap bm) {
        if (null == bm || mBitmaps.isEmpty()) {
            return;
        }

        Iterator<Map.Entry<UAvpPoint, MarkerData>> iterator = mBitmaps.entrySet().iterator();
        while (iterator.hasNext()) {
            Bitmap bitmap = iterator.next().getValue().getBitmap();
            if (bitmap == bm) {
                iterator.remove();
            }
        }
        if (!bm.isRecycled()) {
            bm.recycle();
        }
    }

    @Nullable
    public List<Map.Entry<UAvpPoint, MarkerData>> find(String mark) {
        if (null == mark || mBitmaps.isEmpty()) {
            return null;
        }
        List<Map.Entry<UAvpPoint, MarkerData>> list = new ArrayList<>();
        for (Map.Entry<UAvpPoint, MarkerData> entry : mBitmaps.entrySet()) {
            if (mark.equals(entry.getValue().getMark())) {
                list.add(entry);
            }
        }
        return list;
    }

    /**
     * Each marker whose mark matches has its bitmap recycled, if not already recycled, and is
     * removed.
     */
    public void remove(String mark) {
        // mark 为空
        if (null == mark || mBitmaps.isEmpty()) {
            return;
        }

        Iterator<Map.Entry<UAvpPoint, MarkerData>> iterator = mBitmaps.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UAvpPoint, MarkerData> entry = iterator.next();
            boolean same = mark.equals(entry.getValue().getMark());
            Bitmap bitmap = entry.getValue().getBitmap();
            if (same && null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (same) {
                iterator.remove();
            }
        }
    }

    public void upsert(UAvpPoint point, MarkerData data) {
        // Null points are ignored; find then re-keys an equal existing entry to this instance.
        if (null == point) {
            return;
        }
        MarkerData currentData = find(point);
        // Old data is replaced when a different object is passed, or when the same object asks for
        // a position update; the same object without that flag is just re-put.
        if (null != currentData && (currentData != data || data.isUpdatePosition())) {
            Bitmap newBitmap = (null == data) ? null : data.getBitmap();
            Bitmap oldBitmap = currentData.getBitmap();
            // The old bitmap is recycled only when the new data does not reuse it.
            if (null != oldBitmap && oldBitmap != newBitmap && !oldBitmap.isRecycled()) {
                // 回收不再使用的位图
                oldBitmap.recycle();
            }
            removeBitmapKey(point);
        }
        // Putting also rebuilds all touch rectangles from the current points.
        putBitmap(point, data);
    }

    /**
     * 改变标记-显示/隐藏
     * @param mark 标记
     * @param isVisible 是否可见
     */
    public void visibility(String mark, boolean isVisible){
        // Every marker with the matching mark changes visibility.
        if (null == mark || mBitmaps.isEmpty()) {
            return;
        }
        Iterator<Map.Entry<UAvpPoint, MarkerData>> iterator = mBitmaps.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UAvpPoint, MarkerData> entry = iterator.next();
            boolean same = mark.equals(entry.getValue().getMark());
            if (same){
                // Visibility is stored as the inverse of the hide flag, which drawing and touch
                // dispatch read directly, so no rebuild is needed.
                entry.getValue().setHide(!isVisible);
            }
        }
    }

    @Override
    public void scaleSelf(float scaleValue, float offsetX, float offsetY) {
        super.scaleSelf(scaleValue, offsetX, offsetY);
        mBitmapHelper.scale(scaleValue, offsetX, offsetY);
        mTouchHelper.scale(scaleValue, offsetX, offsetY);
        // Before initLayer, only the helpers are scaled; rectangles are rebuilt once the area is
        // known.
        if (null == mBoundary) {
            return;
        }
        updateBitmapRectFs();
    }
}
