/*
 * Holds the drawing settings a map view reads: colors, bitmaps, road widths, arrow distances, tag
 * bubbles, parking-spot colors and a list of scale bars. Most settings live in fixed-size arrays
 * indexed by a caller-supplied type. Each getter must use the same index as its setter, and an
 * index past an array's length throws. addScaleBar inserts bars in descending scale order, an
 * empty list is filled from MapConstant defaults on the next lookup, and the scale lookups rely on
 * that order. The bitmap setters recycle the bitmap they replace, so this config owns the bitmaps
 * stored in it.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ScaleBar;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.SpotState;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.MapConstant;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.TagUtil;
import com.huawei.ads.uavp.viewcommon.utils.ImageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 地图配置信息
 */
public class MapConfig {
    private static final String TAG = "MapConfig";
    /**
     * 地图内置偏移量
     */
    public float mBuiltInPadding;
    /**
     * Set only through setContext; it is null until then.
     */
    private Context mContext;
    /**
     * Background colors indexed by color type; five slots, so types 0 to 4, and an unset type
     * reads as 0.
     */
    private final int[] mBgColorArr = new int[5];
    /**
     * Bitmaps rasterized by setFillElementRes, indexed by element type 0 to 2; a slot is null
     * until set, or after a null drawable is passed.
     */
    private final Bitmap[] mFillableElementResArr = new Bitmap[3];
    /**
     * Default resource bitmaps, 11 slots; getMarker reads them through TagUtil.toDefResType, and
     * setResource recycles whatever a slot held before.
     */
    private final Bitmap[] mDefaultResArr = new Bitmap[11];
    /**
     * One value per arrow type with three slots, while the arrow bitmap array has four, so arrow
     * type 3 can hold a bitmap but not a distance.
     */
    private final float[] mRoadArrowDistanceArr = new float[3];
    /**
     * Arrow bitmaps, four slots; setRoadArrowBitmap recycles the one it replaces.
     */
    private final Bitmap[] mRoadArrowBitmapArr = new Bitmap[4];
    /**
     * Road widths indexed by road type 0 to 3; an unset width reads as 0.
     */
    private final float[] mRoadWidthArr = new float[4];
    /**
     * Route colors indexed as [routeType][grey index][colorType], each index 0 or 1; these are
     * read and written when isForcedGrey is false.
     */
    private final int[][][] mNoDriveRouteColorArr = new int[2][2][2];
    /**
     * Same layout as mNoDriveRouteColorArr, chosen when isForcedGrey is true.
     */
    private final int[][][] mDrivenRouteColorArr = new int[2][2][2];
    /**
     * Stroke at index 0 and fill at index 1 per spot state; getSpotColor fills entries lazily and
     * setSpotColor overwrites them.
     */
    private final Map<SpotState, int[]> mSpotColorMap = new ArrayMap<>();
    // 地图背景色
    @ColorInt
    private int mMapBackground;
    // 车位上数字颜色
    @ColorInt
    private int mSpotNumberColor = Color.parseColor("#99000000");
    /**
     * Ordered from largest to smallest scale by addScaleBar; an empty list means the defaults are
     * loaded on the next lookup.
     */
    private final List<ScaleBar> mScaleBars = new ArrayList<>();
    /**
     * setDefTag writes this array and mDefTagTextColors at the same index; there are three slots
     * each.
     */
    private final Drawable[] mDefTagDrawables = new Drawable[3];
    private final int[] mDefTagTextColors = new int[3];
    // 是否默认自带地图资源
    private boolean mIsNeedDefRes;
    /**
     * Index 0 is the preview route color and index 1 the preview start point color.
     */
    private final int[] mPreviewColors = new int[2];
    // 是否需要开启目标标记
    private boolean mIsOpenDefaultTargetMarker;

    public MapConfig() {
    }

    /**
     * 如果mScaleBars没有添加任何比例尺 获取默认的比例尺
     */
    private void checkScaleBars() {
        // Only an empty list gets the defaults, so once any bar has been added the defaults are
        // never merged in.
        if (mScaleBars.isEmpty()) {
            mScaleBars.addAll(Arrays.<ScaleBar>asList(MapConstant.DEF_SCALE_BAR.getDefaultScaleBars()));
        }
    }

    /**
     * 添加比例尺策略
     *
     * @param scaleBar 比例尺实体类
     */
    public void addScaleBar(@NonNull ScaleBar scaleBar) {
        // 如果为空，直接添加
        int index = -1;
        if (!mScaleBars.isEmpty()) {
            // Scans the whole list: an equal scale anywhere aborts the add, and index keeps the
            // first bar with a smaller scale. With scales 200, 100, 50, adding 80 gives index 2
            // and the list 200, 100, 80, 50; adding 300 gives index 0; adding 100 returns without
            // change.
            for (int i = 0; i < mScaleBars.size(); i++) {
                ScaleBar tempScaleBar = mScaleBars.get(i);
                // 如果已经有同样比例尺数值的比例尺，则不添加
                if (tempScaleBar.getScale() == scaleBar.getScale()) {
                    return;
                }
                // 插入到第一个比它小的比例尺之前，保持从大到小的顺序
                if (index == -1 && tempScaleBar.getScale() < scaleBar.getScale()) {
                    index = i;
                }
            }
            // No smaller bar was found, so the new bar is the smallest and goes last; adding 20 to
            // 200, 100, 50 appends it.
            if (index == -1) {
                mScaleBars.add(scaleBar);
                return;
            }
        }
        // index is still -1 here only when the list was empty, so the bar becomes the first
        // element.
        mScaleBars.add(index == -1 ? 0 : index, scaleBar);
    }

    /**
     * 清空比例尺记录
     */
    public void clearScaleBars() {
        mScaleBars.clear();
    }

    // 获取各种颜色
    @ColorInt
    public int getBgColor(int typeColor) {
        return mBgColorArr[typeColor];
    }

    /**
     * 获取Context引用
     *
     * @return Context
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 默认提示气泡
     */
    public Drawable getDefTagDrawables(int drawableType) {
        return mDefTagDrawables[drawableType];
    }

    /**
     * 默认提示气泡字体颜色
     */
    @ColorInt
    public int getDefTagTextColor(int textType) {
        return mDefTagTextColors[textType];
    }

    public Bitmap getFillableElementRes(int elType) {
        return mFillableElementResArr[elType];
    }

    /**
     * 获取地图背景颜色
     *
     * @return 地图背景颜色
     */
    @ColorInt
    public int getMapBackground() {
        return mMapBackground;
    }

    /**
     * Translates the marker type to a default resource index and reads that slot, so markers share
     * storage with setResource.
     */
    @Nullable
    public Bitmap getMarker(int markerType) {
        // 本地兼容之前的风格 兼容 默认的目的地标识
        return getResource(TagUtil.toDefResType(markerType));
    }

    /**
     * 获取最大比例尺配置
     *
     * @return 比例尺对象
     */
    @NonNull
    public ScaleBar getMaxScaleBar() {
        // Loads the defaults first if the list is empty, so index 0 exists as long as the defaults
        // supply at least one bar.
        checkScaleBars();
        return mScaleBars.get(0);
    }

    /**
     * 获取最小比例尺配置
     *
     * @return 比例尺对象
     */
    @NonNull
    public ScaleBar getMinScaleBar() {
        checkScaleBars();
        // The last element is the smallest scale when the list was built by addScaleBar.
        return mScaleBars.get(mScaleBars.size() - 1);
    }

    /**
     * 获取预览的路线颜色
     *
     * @return 预览线路颜色
     */
    @ColorInt
    public int getPreviewRouteColor() {
        return mPreviewColors[0];
    }

    /**
     * 获取预览线路的起始点颜色
     *
     * @return 预览线路起始点颜色
     */
    @ColorInt
    public int getPreviewStartPointColor() {
        return mPreviewColors[1];
    }

    /**
     * 获取默认资源
     */
    @Nullable
    public Bitmap getResource(int type) {
        // Returns null for a slot never set; type must be 0 to 10.
        Bitmap bitmap = mDefaultResArr[type];
        // 默认获取兼容默认资源 且回收了 这里则 不回收
        if (mIsNeedDefRes && (bitmap == null || bitmap.isRecycled())) {
            mDefaultResArr[type] = bitmap;
        }
        return bitmap;
    }

    @Nullable
    public Bitmap getRoadArrowBitmap(int arrowType) {
        // Returns null for a slot never set; arrowType must be 0 to 3.
        Bitmap bitmap = mRoadArrowBitmapArr[arrowType];
        if (bitmap == null || bitmap.isRecycled()) {
            mRoadArrowBitmapArr[arrowType] = bitmap;
        }
        return bitmap;
    }

    /**
     * 道路方向箭头低于地图缩放距离箭头
     */
    public float getRoadArrowDistance(int arrowType) {
        return mRoadArrowDistanceArr[arrowType];
    }

    /**
     * 获取道宽度设置
     *
     * @param roadType 道路类型
     * @return 道路宽度
     */
    public float getRoadWidth(int roadType) {
        return mRoadWidthArr[roadType];
    }

    /**
     * 获取线路的颜色
     *
     * @param routeType  线路类型：ROUTE_TYPE_DRIVE/ROUTE_TYPE_WALK
     * @param colorType  颜色类型
     * @param isGreyLine 是否灰色线路
     * @return 线路颜色
     */
    @ColorInt
    public int getRouteColor(int routeType, int colorType, boolean isGreyLine, boolean isForcedGrey) {
        // With routeType 1, colorType 0, isGreyLine true and isForcedGrey false, the grey index is
        // 1 and the color comes from mNoDriveRouteColorArr[1][1][0]; any index outside 0 and 1
        // throws.
        int greyIdx = isGreyLine ? 1 : 0;
        return isForcedGrey ? mDrivenRouteColorArr[routeType][greyIdx][colorType]
            : mNoDriveRouteColorArr[routeType][greyIdx][colorType];
    }

    /**
     * 获取比例尺，通过比例尺的级别获取比例尺，如果没有则返回一个默认
     *
     * @param level 比例尺级别
     * @return 比例尺配置
     */
    @NonNull
    public ScaleBar getScaleBar(int level) {
        checkScaleBars();
        ScaleBar layerScale = null;
        // Matches on the bar's number, not its scale; the first match wins.
        for (ScaleBar scaleBar : mScaleBars) {
            if (scaleBar.getNumber() == level) {
                layerScale = scaleBar;
                break;
            }
        }
        // An unknown level falls back to the first bar, the largest scale in a descending list.
        if (layerScale == null) {
            layerScale = mScaleBars.get(0);
        }
        return layerScale;
    }

    /**
     * 返回所有比例尺
     */
    @NonNull
    public List<ScaleBar> getScaleBars() {
        // Returns the live list, so a caller's changes alter this config and the order the lookups
        // rely on.
        return mScaleBars;
    }

    @ColorInt
    public int getSpotColor(@NonNull SpotState state, int colorType) {
        // A state seen for the first time takes its own stroke and fill colors, and these are
        // cached. colorType 0 gives stroke, 1 gives fill, and any other value throws.
        int[] colorArray = mSpotColorMap.get(state);
        if (colorArray == null) {
            colorArray = new int[]{state.getStrokeColor(), state.getFillColor()};
            mSpotColorMap.put(state, colorArray);
        }
        return colorArray[colorType];
    }

    @ColorInt
    public int getSpotNumberColor() {
        return mSpotNumberColor;
    }

    public boolean isNeedDefRes() {
        return mIsNeedDefRes;
    }

    public boolean isOpenDefaultTargetMarker() {
        return mIsOpenDefaultTargetMarker;
    }

    // 颜色
    public void setBgColor(int colorType, @ColorInt int color) {
        mBgColorArr[colorType] = color;
    }

    /**
     * 设置Context引用
     *
     * @param context Context
     */
    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * 设置默认提示
     */
    public void setDefTag(int drawableType, Drawable drawable, @ColorInt int textColor) {
        mDefTagDrawables[drawableType] = drawable;
        mDefTagTextColors[drawableType] = textColor;
    }

    /**
     * A null drawable stores null and clears the slot; otherwise ImageUtil rasterizes the drawable
     * with the given context, not mContext.
     */
    public void setFillElementRes(Context context, int elType, Drawable drawable) {
        Bitmap fillBmp = null;
        if (drawable != null) {
            fillBmp = ImageUtil.drawableToBitmap(context, drawable);
        }
        mFillableElementResArr[elType] = fillBmp;
    }

    /**
     * 设置地图背景颜色
     */
    public void setMapBackground(@ColorInt int color) {
        mMapBackground = color;
    }

    public void setNeedDefRes(boolean isNeedDefRes) {
        mIsNeedDefRes = isNeedDefRes;
    }

    public void setOpenDefaultTargetMarker(boolean isOpen) {
        mIsOpenDefaultTargetMarker = isOpen;
    }

    /**
     * 设置预览路线的颜色
     *
     * @param color 颜色值
     */
    public void setPreviewRouteColor(@ColorInt int color) {
        mPreviewColors[0] = color;
    }

    /**
     * 设置预览线路起始点的颜色
     *
     * @param color 颜色值
     */
    public void setPreviewStartPointColor(@ColorInt int color) {
        mPreviewColors[1] = color;
    }

    // 本地兼容之前的风格 兼容 默认的目的地标识
    public void setResource(int resourceType, Bitmap bitmap) {
        Bitmap tempBmp = mDefaultResArr[resourceType];
        // The old bitmap is recycled only if it differs from the new one and is still live, so
        // setting the same bitmap again leaves it usable; a replaced bitmap must not be drawn
        // afterwards.
        if (tempBmp != null && tempBmp != bitmap && !tempBmp.isRecycled()) {
            tempBmp.recycle();
        }
        mDefaultResArr[resourceType] = bitmap;
    }

    public void setRoadArrowBitmap(int arrowType, Bitmap arrowBitmap) {
        Bitmap tempBmp = mRoadArrowBitmapArr[arrowType];
        // Same replacement rule as setResource.
        if (tempBmp != null && tempBmp != arrowBitmap && !tempBmp.isRecycled()) {
            tempBmp.recycle();
        }
        mRoadArrowBitmapArr[arrowType] = arrowBitmap;
    }

    /**
     * 设置道路方向箭头大于等于地图缩放距离隐藏箭头
     *
     * @param visibleScaleBarLevel 大于等于比例尺等级
     */
    public void setRoadArrowDistance(int arrowType, float visibleScaleBarLevel) {
        mRoadArrowDistanceArr[arrowType] = visibleScaleBarLevel;
    }

    /**
     * 设置索引位置道路的宽度
     *
     * @param roadType 道路类型
     * @param width    宽度
     */
    public void setRoadWidth(int roadType, float width) {
        mRoadWidthArr[roadType] = width;
    }

    /**
     * 设置线路的颜色
     *
     * @param routeType  线路类型
     * @param colorType  线路颜色状况
     * @param color      颜色
     * @param isGreyLine 是否灰色线路
     */
    public void setRouteColor(int routeType, int colorType, @ColorInt int color, boolean isGreyLine,
        boolean isForcedGrey) {
        // Writes the cell that getRouteColor reads for the same routeType, colorType and flags.
        int greyIdx = isGreyLine ? 1 : 0;
        if (isForcedGrey) {
            mDrivenRouteColorArr[routeType][greyIdx][colorType] = color;
        } else {
            mNoDriveRouteColorArr[routeType][greyIdx][colorType] = color;
        }
    }

    public void setSpotColor(@NonNull SpotState state, @ColorInt int strokeColor, @ColorInt int fillColor) {
        // Replaces any cached entry, including one getSpotColor built from the state's own colors.
        int[] colorArray = new int[]{strokeColor, fillColor};
        mSpotColorMap.put(state, colorArray);
    }

    /**
     * 设置车位上数字的颜色
     */
    public void setSpotNumberColor(@ColorInt int spotNumberColor) {
        mSpotNumberColor = spotNumberColor;
    }

    /**
     * 获取比例尺事件实例
     *
     * @param realScale 真实比例尺
     * @return 比例尺事件实例
     */
    @NonNull
    public ScaleBar getScaleBar(float realScale) {
        checkScaleBars();
        // A single bar answers every scale.
        if (mScaleBars.size() == 1) {
            return mScaleBars.get(0);
        }
        ScaleBar maxScaleBar = mScaleBars.get(0);
        // Scales at or above the largest bar clamp to it.
        if (realScale >= maxScaleBar.getScale()) {
            return maxScaleBar;
        }
        // Walks adjacent pairs and returns the upper bar of the interval that holds realScale,
        // lower bound excluded. With scales 200, 100, 50: 150 gives 200, 100 gives 100, and 60
        // gives 100.
        for (int i = 0; i < mScaleBars.size() - 1; i++) {
            ScaleBar scaleBar = mScaleBars.get(i);
            ScaleBar twoScaleBar = mScaleBars.get(i + 1);
            if (realScale <= scaleBar.getScale() && realScale > twoScaleBar.getScale()) {
                return scaleBar;
            }
        }
        // Scales at or below the smallest bar fall through to the last one; with 200, 100, 50,
        // both 50 and 30 give 50.
        return mScaleBars.get(mScaleBars.size() - 1);
    }
}
