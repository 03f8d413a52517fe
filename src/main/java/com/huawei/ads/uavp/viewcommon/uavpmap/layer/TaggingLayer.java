/*
 * Renders text-and-icon tags for parking spots, elevators and free map points on one map layer,
 * and turns taps on those tags into target-selection callbacks. initLayer records the layer
 * boundary and builds one TagDrawInfo per labelled spot and per elevator. The public set, show,
 * hide and clear methods then edit those entries or append new ones, found by element id or by
 * source point. Each onDrawSelf pass walks the entries in insertion order, filters them by hidden
 * flag and zoom level, drops plain spot labels that overlap an earlier accepted rectangle, draws
 * the rest, and rebuilds the clickable list that isInRegionSelf hit-tests. Entry coordinates are
 * stored relative to the boundary's top-left corner, so touch points are shifted the same way
 * before testing.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.Element;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementElevator;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ScaleBar;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnSelectedTargetListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.BitmapHelper;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.MapConstant;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.TouchHelper;
import com.huawei.ads.uavp.viewcommon.uavpmap.widget.SpotNumberDrawable;
import com.huawei.ads.uavp.viewcommon.uavpmap.widget.StrokeTextView;
import com.huawei.ads.uavp.viewcommon.utils.ImageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 渲染图层：标签和图标渲染
 */
public class TaggingLayer extends Layer {
    /**
     * BitmapHelper
     */
    private final BitmapHelper mBitmapHelper = new BitmapHelper();

    /**
     * TouchHelper
     */
    private final TouchHelper mTouchHelper = new TouchHelper();

    /**
     * MapConfig
     */
    private final MapConfig mConfig;

    /**
     * List of ElementSpot
     */
    private final List<ElementSpot> mSpots;

    /**
     * List of ElementElevator
     */
    private final List<ElementElevator> mElevators;

    /**
     * List of DrawInfo
     */
    private final List<TagDrawInfo> mDrawInfoList;

    /**
     * List of RectF
     */
    private final List<RectF> mRectFs;

    /**
     * Receives tag taps from isInRegionSelf; while it is null, taps fall through to the base
     * layer.
     */
    private OnSelectedTargetListener mListener;

    /**
     * Tags that can be tapped, rebuilt on every draw pass from drawn entries that have a custom
     * icon or are not type 0; created lazily by getClickableList.
     */
    private List<TagDrawInfo> mClickableList;

    /**
     * Boundary passed to initLayer; it stays null until then, and setPointTag ignores calls while
     * it is null.
     */
    private RectF mBoundary;

    /**
     * When CheckUtil.isNotEmpty rejects the elevator list, an immutable empty list is used so the
     * loops need no null check; places must be non-null because its size sets the capacity of both
     * buffers.
     */
    public TaggingLayer(@NonNull MapConfig mapConfig, @NonNull List<ElementSpot> places,
            List<ElementElevator> elevators, @Nullable Layer layer) {
        super(layer);
        // 默认可点击
        setClickable(true);

        // 地图参数
        mConfig = mapConfig;

        // 停车位
        mSpots = places;

        // 设置电梯
        if (CheckUtil.isNotEmpty(elevators)) {
            mElevators = elevators;
        } else {
            mElevators = Collections.emptyList();
        }

        // 设置缓存容量
        int capacity = places.size() + mElevators.size();

        // 渲染数据
        mDrawInfoList = new ArrayList<>(capacity);

        // 避免重叠数据
        mRectFs = new ArrayList<>(capacity);

        // 绘制Rect画笔
        new Paint().setColor(Color.RED);
    }

    /**
     * 隐藏点位标签
     *
     * @param type      标签类型 2-电梯，3-充电标签，1-标准停车位
     * @param elementId 点位id
     * @param point     点位
     * @param isEdit    是否清除编辑标签的数据
     */
    public void hidePointTag(int type, long elementId, UAvpPoint point, boolean isEdit) {
        // With isEdit set this also drops a type 1 spot's custom icon, and removes a type 4 point
        // tag outright instead of hiding it; see controlPointTag.
        controlPointTag(type, elementId, point, false, isEdit);
    }

    /**
     * 清除点位标签
     */
    public void clearAllPointTag() {
        if (mDrawInfoList.isEmpty()) {
            return;
        }

        // An explicit iterator is needed because type 4 entries are removed while walking the
        // list.
        Iterator<TagDrawInfo> iterator = mDrawInfoList.iterator();
        while (iterator.hasNext()) {
            TagDrawInfo info = iterator.next();
            // Spot and elevator entries are kept but reset to their default icon and original
            // centre; setCustomIcon(null) recycles the old custom bitmap. Their hidden flag is
            // left unchanged.
            if (info.isSpotTag() || info.mType == 2) {
                info.setCustomIcon(null);
                info.setCenterXY(info.mOriginalX, info.mOriginalY);
                continue;
            }

            // 标注、路线点编辑标签直接清除绘制数据
            iterator.remove();
        }
    }

    /**
     * 隐藏点位标签
     */
    public void hideAllPointTag() {
        if (mDrawInfoList.isEmpty()) {
            return;
        }

        // Only types 1 and 4 are hidden; plain spot labels, charging labels and elevators pass
        // isNativeTag and stay visible.
        for (TagDrawInfo info : mDrawInfoList) {
            if (info.isNativeTag()) {
                continue;
            }
            info.mIsHide = true;
        }
    }

    /**
     * 显示点位标签
     *
     * @param type      标签类型 2-电梯，3-充电标签，1-标准停车位
     * @param elementId 点位id
     * @param point     点位
     */
    public void showPointTag(int type, long elementId, UAvpPoint point) {
        // Showing an elevator also discards its custom icon, so it reappears with its default
        // icon.
        controlPointTag(type, elementId, point, true, false);
    }

    /**
     * 设置点位标签
     *
     * @param type      标签类型
     * @param elementId 点位id
     * @param drawable  图标
     * @param textColor 文本颜色
     * @param name      标签文本
     * @param position  图标位置，0=左, 1=右, 2=下, 3=上
     */
    public void setElementTag(int type, long elementId, Drawable drawable,
            @ColorInt int textColor, String name, int position) {
        // 不显示充电/停车位标签
        if (drawable == null || type == 0 || type == 4) {
            return;
        }

        Element element;
        UAvpPoint database;
        String showTxt = null;
        Bitmap defIcon = null;
        int visibilityLevel;
        // Types 1 and 3 look up a spot by id and fall back to its stopper text when name is null;
        // every other type is treated as an elevator with a fixed label, visible from the
        // configuration's minimum scale bar.
        if (type == 1 || type == 3) {
            ElementSpot spot = findSpot(elementId);
            database = spot != null ? spot.getCenterPoint() : null;
            showTxt = name != null ? name : (spot != null ? spot.getStopperTxt() : null);
            defIcon = spot != null ? createDefaultIcon(spot) : null;
            visibilityLevel = spot != null ? spot.getZoomOutDisplayFrom() : 0;
        } else {
            element = findElevator(elementId);
            database = element != null ? element.getCenterPoint() : null;
            showTxt = "\u7535\u68af";
            defIcon = element != null ? createDefaultIcon(mConfig.getDefTagDrawables(1), "\u7535\u68af",
                    mConfig.getDefTagTextColor(1), 3) : null;
            visibilityLevel = mConfig.getMinScaleBar().getNumber();
        }

        // An unknown id leaves the layer unchanged.
        if (database == null) {
            return;
        }

        // Reuses the entry already at this centre point; otherwise appends one, which reads
        // mBoundary, so initLayer must have set the boundary first.
        TagDrawInfo info = getDrawInfo(database);
        if (info == null) {
            info = putDrawInfo(database, defIcon, visibilityLevel, elementId, mBoundary);
        }
        info.mIsHide = false;
        info.mType = type;
        // The new custom icon replaces and recycles any previous one, and onDrawSelf draws it at
        // every zoom level from now on.
        info.setCustomIcon(createCustomIcon(drawable, showTxt, textColor, position));
        setCenterXY(info, drawable, type);
    }

    /**
     * 设置点位标签
     *
     * @param point     定位
     * @param drawable  图标
     * @param text      标签文本
     * @param textColor 文本颜色
     * @param position  图标位置，0=左, 1=右, 2=下, 3=上
     */
    public void setPointTag(UAvpPoint point, Drawable drawable, String text,
            @ColorInt int textColor, int position) {
        if (point == null || drawable == null) {
            return;
        }

        if (mBoundary == null) {
            return;
        }

        // The type comes from the element sitting exactly at this point, elevators checked first:
        // charging spot 3, other spot 1, elevator 2, anything else 4.
        Element id = findElement(point);
        int type;
        if (id instanceof ElementSpot) {
            type = ((ElementSpot) id).isCharging() ? 3 : 1;
        } else if (id instanceof ElementElevator) {
            type = 2;
        } else {
            type = 4;
        }

        TagDrawInfo info = getDrawInfo(point);
        if (info == null) {
            // A new entry has no default icon, so once its custom icon is cleared it draws
            // nothing; its visibility level comes from the m2 default scale bar and its id is 0
            // when no element matches.
            info = putDrawInfo(point, null, MapConstant.DEF_SCALE_BAR.m2.getNumber(), id
                    != null ? id.getId() : 0L, mBoundary);
        }

        info.mType = type;
        info.mIsHide = false;
        info.setCustomIcon(createCustomIcon(drawable, text, textColor, position));
        setCenterXY(info, drawable, type);
    }

    @Override
    public void initLayer(@NonNull RectF mode) {
        // 初始化配置
        mBoundary = mode;

        // 生成文本标签
        for (ElementSpot place : mSpots) {
            // Spots whose stopper text is empty or "0" get no tag at all.
            String name = place.getStopperTxt();
            if (name.isEmpty() || "0".equals(name)) {
                continue;
            }

            TagDrawInfo info = putDrawInfo(place.getCenterPoint(), createDefaultIcon(place),
                    place.getZoomOutDisplayFrom(), place.getId(), mode);
            // Charging spots become type 3 and all others type 0, the only type subject to overlap
            // culling in onDrawSelf.
            info.mType = place.isCharging() ? 3 : 0;
            info.setCenterXY(info.mOriginalX, info.mOriginalY);
        }

        // 生成电梯绘制
        for (ElementElevator elevator : mElevators) {
            Drawable iconDraw = mConfig.getDefTagDrawables(1);
            int textColor = mConfig.getDefTagTextColor(1);
            // Each elevator goes through setElementTag as type 2 with the icon on top, so it gets
            // both a default and a custom icon; this relies on mBoundary being assigned above.
            setElementTag(2, elevator.getId(), iconDraw, textColor, "\u7535\u68af", 3);
        }
    }

    /**
     * Only ACTION_DOWN is tested, and only against the tags collected in the last draw pass; the
     * parameter mBoundary shadows the field.
     */
    @Override
    public boolean isInRegionSelf(int type, float x, float y, @NonNull RectF mBoundary) {
        // 判定标签是否选中
        if (type == MotionEvent.ACTION_DOWN && mListener != null && mClickableList != null
                && !mClickableList.isEmpty()) {
            // 切换坐标系
            UAvpPoint point = mTouchHelper.toPoint(getCanvasMatrix(), mBoundary, x, y);
            // The touch is mapped through the canvas matrix into map coordinates, then shifted by
            // the boundary corner to match the entry coordinates built by putDrawInfo.
            float left = point.getX() - mBoundary.left;
            float top = point.getY() - mBoundary.top;

            for (TagDrawInfo info : mClickableList) {
                if (info.mRectF.contains(left, top)) {
                    // 点位/电梯/其他
                    int selfType;
                    // The first containing rectangle wins and its type is translated for the
                    // listener: elevator 2 becomes 5, point 4 becomes 2, spot types become 3; the
                    // listener's answer is returned without asking the base layer.
                    if (info.mType == 2) {
                        selfType = 5;
                    } else if (info.mType == 4) {
                        selfType = 2;
                    } else {
                        selfType = 3;
                    }

                    // 目标选择监听
                    return mListener.isSelectedTarget(selfType, info.mElementId, info.mSourcePoint, "");
                }
            }
        }
        return super.isInRegionSelf(type, x, y, mBoundary);
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF rectF) {
        // 标签缩放比例尺
        ScaleBar scaleBarBar = mConfig.getScaleBar(getScaleValue());

        // 已经绘制的位置
        mRectFs.clear();
        //清缓存
        if (mClickableList != null && !mClickableList.isEmpty()) {
            mClickableList.clear();
        }

        // 标签不规则重叠时则隐藏
        for (TagDrawInfo info : mDrawInfoList) {
            // 隐藏或是比例尺不符合不进行绘制
            if (info.mIsHide || (info.mCustomIcon == null
                    && (!scaleBarBar.isAtMost(MapConstant.DEF_SCALE_BAR.m5)
                    || !scaleBarBar.isAtMost(info.getScaleBar())))) {
                // Skipped: hidden entries, and entries without a custom icon when the current
                // scale bar is not at most m5 or not at most the entry's own level; tags with a
                // custom icon ignore zoom.
                continue;
            }

            // The custom icon takes precedence over the default one.
            Bitmap icon = info.mCustomIcon != null ? info.mCustomIcon : info.mIcon;
            if (icon != null) {
                // 新建位置信息
                info.mRectF.set(info.mCenterX - icon.getWidth() / 2.0F, info.mCenterY
                        - icon.getHeight() / 2.0F, info.mCenterX + icon.getWidth() / 2.0F,
                        info.mCenterY + icon.getHeight() / 2.0F);
            }

            // 调整边界，避免缩小时无法检测
            float offsetX = (info.mRectF.width() - 1 / getScaleValue() * info.mRectF.width()) / 2;
            // Each side moves in by (w - w / scale) / 2, leaving a rectangle w / scale wide: at
            // scale 2 a 40-wide icon gives offset 10 and width 20, at scale 0.5 offset -20 and
            // width 80, keeping hit and overlap tests in step with the fixed-size drawing below.
            float offsetY = (info.mRectF.height() - 1 / getScaleValue() * info.mRectF.height()) / 2;
            info.mRectF.set(info.mRectF.left + offsetX, info.mRectF.top + offsetY,
                    info.mRectF.right - offsetX, info.mRectF.bottom - offsetY);


            //初始化默认为false，即认为没有重叠
            boolean overlaps = false;
            // 点位绘制重叠检测
            if (info.mCustomIcon == null && info.mType == 0) {
                // Plain spot labels are compared against every rectangle accepted earlier in this
                // pass, so entries earlier in mDrawInfoList take precedence.
                for (RectF rect : mRectFs) {
                    if (RectF.intersects(rect, info.mRectF)) {
                        // 重叠则屏蔽标签绘制
                        overlaps = true;
                        break;
                    }
                }
            } else {
                // All other drawn tags become tappable and are never culled, whatever they
                // overlap.
                getClickableList().add(info);
            }

            // 重叠则跳过标签绘制
            if (overlaps) {
                // An overlapping label is neither drawn nor recorded, so it cannot block later
                // labels.
                continue;
            }

            //无重叠则添加绘制信息
            mRectFs.add(info.mRectF);
            //图标是null，不需要画
            if (icon == null) {
                // Only this tag is skipped; later tags in mDrawInfoList are still drawn.
                continue;
            }

            //最后绘制到画布上
            mBitmapHelper.builder(icon, 0, info.mCenterX, info.mCenterY)
                    .fixedSize(info.mOriginalX, info.mOriginalY) // 点位标签固定大小
                    .draw(canvas);
        }
    }

    @Override
    public void scaleSelf(float scale, float pivotX, float pivotY) {
        // The bitmap and touch helpers get the same scale and pivot as the layer, so drawn
        // positions and touch mapping stay in step.
        super.scaleSelf(scale, pivotX, pivotY);

        // 坐标更新
        mBitmapHelper.scale(scale, pivotX, pivotY);
        mTouchHelper.scale(scale, pivotX, pivotY);
    }

    public void setOnSelectedTargetListener(OnSelectedTargetListener listener) {
        this.mListener = listener;
    }

    /**
     * Spot tags (types 0, 1, 3) are checked whatever type is passed; other entries only when their
     * type equals the requested one. Only the first match is changed.
     */
    private void controlPointTag(int type, long elementId, UAvpPoint point, boolean isShow,
            boolean isEdit) {
        for (Iterator<TagDrawInfo> iterator = mDrawInfoList.iterator(); iterator.hasNext(); ) {
            TagDrawInfo info = iterator.next();
            if (info.mType != type && !info.isSpotTag()) {
                continue;
            }

            boolean isNative = info.isNativeTag();
            // isEdit resets only type 1 spot tags to their default icon and centre; native spot
            // labels just change visibility.
            if (info.isSpotTag() && info.mElementId == elementId) {
                if (!isNative && isEdit) {
                    info.setCustomIcon(null);
                    info.setCenterXY(info.mOriginalX, info.mOriginalY);
                }
                info.mIsHide = !isShow;
                break;
            }

            // Elevators always lose their custom icon, on show as well as on hide.
            if (info.mType == 2 && info.mElementId == elementId) {
                info.setCustomIcon(null);
                info.setCenterXY(info.mOriginalX, info.mOriginalY);
                info.mIsHide = !isShow;
                break;
            }

            // Point tags match by source point; type 4 is never native, so isEdit always removes
            // the entry here.
            if (info.mType == 4 && info.mSourcePoint.equals(point)) {
                if (!isNative && isEdit) {
                    // 点位编辑直接清除
                    iterator.remove();
                } else {
                    info.updatePoint(point);
                    info.mIsHide = !isShow;
                }
                break;
            }
        }
    }

    /**
     * Linear scans by centre point; elevators are searched before spots, so an elevator wins when
     * both share a point.
     */
    private Element findElement(@NonNull UAvpPoint point) {
        for (ElementElevator elevator : mElevators) {
            if (point.equals(elevator.getCenterPoint())) {
                return elevator;
            }
        }

        for (ElementSpot spot : mSpots) {
            if (point.equals(spot.getCenterPoint())) {
                return spot;
            }
        }
        return null;
    }

    @Nullable
    private ElementElevator findElevator(long elementId) {
        for (ElementElevator elevator : mElevators) {
            if (elevator.getId() == elementId) {
                return elevator;
            }
        }
        return null;
    }

    /**
     * Returns null when no spot has this id.
     */
    private ElementSpot findSpot(long elementId) {
        for (ElementSpot spot : mSpots) {
            if (spot.getId() == elementId) {
                return spot;
            }
        }
        return null;
    }

    /**
     * Types 0, 2 and 3 are centred on the point. Others are shifted so the bitmap's left edge sits
     * at mOriginalX minus half the drawable's width: a 100-wide custom icon with a 20-wide
     * drawable gives centerX = x + 50 - 10 = x + 40 and left edge x - 10. Requires mCustomIcon to
     * be set.
     */
    private void setCenterXY(@NonNull TagDrawInfo info, @NonNull Drawable drawable, int type) {
        float centerX;
        float centerY;
        if (type == 2 || type == 3 || type == 0) {
            centerX = info.mOriginalX;
            centerY = info.mOriginalY;
        } else {
            centerX = info.mOriginalX + info.mCustomIcon.getWidth() / 2.0f
                    - drawable.getIntrinsicWidth() / 2.0f;
            centerY = info.mOriginalY;
        }
        info.setCenterXY(centerX, centerY);
    }

    @NonNull
    private TagDrawInfo putDrawInfo(@NonNull UAvpPoint point, Bitmap icon, int visibilityLevel,
            long elementId, @NonNull RectF mBoundary) {
        // Stored relative to the boundary: point (120, 80) with boundary left 100 and top 50 gives
        // (20, 30). Appending sets this entry's precedence in overlap culling.
        float left = point.getX() - mBoundary.left;
        float top = point.getY() - mBoundary.top;
        TagDrawInfo info = new TagDrawInfo(icon, visibilityLevel, left, top, elementId, point);
        mDrawInfoList.add(info);
        return info;
    }

    /**
     * @return List<TagDrawInfo>
     */
    @NonNull
    private List<TagDrawInfo> getClickableList() {
        // Created on first use so layers without tappable tags allocate nothing.
        if (mClickableList == null) {
            mClickableList = new ArrayList<>();
        }
        return mClickableList;
    }
    /**
     * @param point 点位
     * @return DrawInfo
     */
    @Nullable
    private TagDrawInfo getDrawInfo(UAvpPoint point) {
        if (point == null) {
            return null;
        }
        for (TagDrawInfo info : mDrawInfoList) {
            // Matching uses UAvpPoint.equals; the stored source point is then replaced with the
            // caller's instance.
            if (point.equals(info.mSourcePoint)) {
                info.updatePoint(point);
                return info;
            }
        }
        return null;
    }

    /**
     * Builds a stroked text view with the drawable as a compound drawable and renders it to a
     * bitmap; returns null without a context.
     */
    @Nullable
    private Bitmap createDefaultIcon(Drawable drawable, String name, @ColorInt int txtColor,
            int position) {
        Context context = mConfig.getContext();
        if (context == null) {
            return null;
        }

        // 标签文本
        StrokeTextView chargeTv = new StrokeTextView(context);
        chargeTv.setGravity(Gravity.CENTER);
        chargeTv.setText(name);
        chargeTv.setFillColor(txtColor);
        chargeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        chargeTv.setFilters(new InputFilter[] {new InputFilter.LengthFilter(500)});

        if (drawable != null) {
            // setCompoundDrawablesRelative uses the drawable's current bounds, so they are set to
            // the intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        // 图标位置：0=左, 1=右, 2=下, 其他=上
        if (position == 1) {
            chargeTv.setCompoundDrawablesRelative(null, null, drawable, null);
        } else if (position == 0) {
            chargeTv.setCompoundDrawablesRelative(drawable, null, null, null);
        } else if (position == 2) {
            chargeTv.setCompoundDrawablesRelative(null, null, null, drawable);
        } else {
            chargeTv.setCompoundDrawablesRelative(null, drawable, null, null);
        }

        return ImageUtil.viewToBitmap(chargeTv);
    }

    @Nullable
    private Bitmap createDefaultIcon(@NonNull ElementSpot place) {
        Bitmap defaultIcon;
        // Charging spots get the configured tag drawable 0 with their text below it; other spots
        // get a SpotNumberDrawable rendered to a bitmap.
        if (place.isCharging()) {
            Drawable drawable = mConfig.getDefTagDrawables(0);
            int txtColor = mConfig.getDefTagTextColor(0);
            defaultIcon = createDefaultIcon(drawable, place.getStopperTxt(), txtColor, 3);
        } else {
            Drawable spotDraw = new SpotNumberDrawable(place.getStopperTxt(),
                    mConfig.getSpotNumberColor());
            defaultIcon = ImageUtil.drawableToBitmap(mConfig.getContext(), spotDraw);
        }
        return defaultIcon;
    }

    @Nullable
    private Bitmap createCustomIcon(@NonNull Drawable drawable, @NonNull String text,
            @ColorInt int fillColor, int position) {
        Context context = mConfig.getContext();
        if (context == null) {
            return null;
        }

        // Positions 0 and 1 lay icon and text side by side, all others stack them; text comes
        // first for 1 and 2, leaving the icon on the right or below.
        LinearLayout linearLayout = new LinearLayout(context);
        // 图标位置：0=左, 1=右, 2=下, 3=上
        if (position == 1 || position == 0) {
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            linearLayout.setOrientation(LinearLayout.VERTICAL);
        }
        linearLayout.setGravity(Gravity.CENTER);

        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(drawable);
        StrokeTextView textView = new StrokeTextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        textView.setText(text);
        textView.setFillColor(fillColor);
        textView.setFilters(new InputFilter[] {new InputFilter.LengthFilter(500)});
        // 图标在右或在下时文本在前
        if (position == 2 || position == 1) {
            linearLayout.addView(textView);
            linearLayout.addView(imageView);
        } else {
            linearLayout.addView(imageView);
            linearLayout.addView(textView);
        }

        return ImageUtil.viewToBitmap(linearLayout);
    }

    /**
     * One tag: default and custom bitmaps, position relative to the boundary, element id, source
     * point, type code and hidden flag. It is an inner class because getScaleBar reads the layer's
     * configuration. Type codes used here: 0 plain spot, 1 spot with custom tag, 2 elevator, 3
     * charging spot, 4 free point.
     */
    public class TagDrawInfo {
        /**
         * Recomputed in each draw pass and read by hit testing; the layer's overlap list holds
         * this same object.
         */
        private final RectF mRectF = new RectF();

        private final Bitmap mIcon;

        /**
         * Level from which the default icon is drawn, resolved into a ScaleBar by getScaleBar.
         */
        private final int mScaleLevel;

        /**
         * Fixed anchor relative to the boundary; the centre may move, and resets return it here.
         */
        private final float mOriginalX;

        private final float mOriginalY;

        private final long mElementId;

        private int mType;

        private float mCenterX;

        private float mCenterY;

        private Bitmap mCustomIcon;

        /**
         * Key used by getDrawInfo and controlPointTag; replaced by updatePoint.
         */
        private UAvpPoint mSourcePoint;

        private boolean mIsHide;

        private TagDrawInfo(Bitmap bitmap, int scaleLv, float x, float y, long id,
                @NonNull UAvpPoint tm) {
            mIcon = bitmap;
            mScaleLevel = scaleLv;
            mOriginalX = x;
            mOriginalY = y;
            mElementId = id;
            mSourcePoint = tm;
        }

        private long getElementId() {
            return mElementId;
        }

        @NonNull
        private ScaleBar getScaleBar() {
            return mConfig.getScaleBar(mScaleLevel);
        }

        /**
         * Entries not hidden by hideAllPointTag.
         */
        private boolean isNativeTag() {
            return mType == 0 || mType == 3 || mType == 2;
        }

        /**
         * Entries matched by element id in controlPointTag and kept by clearAllPointTag.
         */
        private boolean isSpotTag() {
            return mType == 0 || mType == 3 || mType == 1;
        }

        public void setCustomIcon(Bitmap bitmap) {
            // The previous custom bitmap is recycled when replaced, so no other code may keep
            // drawing it; passing the same bitmap again leaves it alone.
            if (mCustomIcon != null && bitmap != mCustomIcon && !mCustomIcon.isRecycled()) {
                mCustomIcon.recycle();
            }
            mCustomIcon = bitmap;
        }

        public void setCenterXY(float x, float y) {
            mCenterX = x;
            mCenterY = y;
        }

        @Override
        public String toString() {
            return "DrawInfo{" + "mElementId=" + mElementId + ", mRectF=" + mRectF + ", mType="
                    + mType + ", mSourcePoint=" + mSourcePoint + '}';
        }

        /**
         * A null point is ignored, keeping the entry's current key.
         */
        public void updatePoint(UAvpPoint point) {
            if (point == null) {
                return;
            }
            mSourcePoint = point;
        }
    }
}
