/*
 * A map view that keeps the map's scale, focus and center in a MapVisualData and a Matrix, both
 * taken from MapProxy. It hands drawing, measuring, markers, routes and listeners to
 * MapProxy.get(), and styling to MapProxy.config(). Construction registers the view with the
 * proxy, copies the XML styling attributes into the config and installs the default scale bars.
 * Pinch gestures in onTouchEvent, direct calls to scale or setMapVisualData, and the 200 ms
 * animation from setMapVisualInAnimation all end in onVisualChanged. That method rescales and may
 * recenter the matrix, informs the proxy and the scale listener, and stores the new values that
 * onDraw then renders through the matrix.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.embed.MapProxy;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.CacheFactory;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;
import com.huawei.ads.uavp.uavpbase.utils.ScreenUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MapVisualData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MarkerData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ScaleBar;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.SpotState;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.MapLifecycleObserver;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Scalable;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnAvpTouchListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnCarInSpotListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnDataConvertListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnLockRouteListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnRouteChangedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnScaleListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnSelectedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnTargetChangedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.MapConstant;
import com.huawei.ads.uavp.viewcommon.utils.ImageUtil;
import com.huawei.releaseadssdk.R;

import java.util.List;
import java.util.Map;

/**
 * Map view that renders the map and handles pinch zoom
 *
 */
public class UAvpMapView extends BaseSdMapView implements Scalable {

    /**
     * ALLOWABLE_DEVIATION_RATIO
     */
    private static final float ALLOWABLE_DEVIATION_RATIO = 0.9f;

    /**
     * EPSILON
     */
    private static final float EPSILON = 0.000001f;

    private static final String TAG = "UAvpMapView";

    /**
     * mDisplayRect
     */
    public final RectF mDisplayRect = new RectF();

    /**
     * mPaddingBoundary
     */
    public final RectF mPaddingBoundary = new RectF();

    /**
     * Previous x position of each tracked pointer, keyed by pointer index and, at a down event,
     * also by pointer id; slots 0 and 1 feed computePrevDistance, the denominator of each pinch
     * step.
     */
    private final SparseArray<Float> mPrevXs = new SparseArray<>();

    private final SparseArray<Float> mPrevYs = new SparseArray<>();

    /**
     * Current x positions from the latest ACTION_MOVE, keyed by pointer index; after each move
     * they are copied into the previous arrays, so each pinch step compares two consecutive move
     * events.
     */
    private final SparseArray<Float> mCurrXs = new SparseArray<>();

    private final SparseArray<Float> mCurrYs = new SparseArray<>();

    /**
     * Transform that onDraw sets on the canvas; onVisualChanged edits it in place with postScale
     * and postTranslate, and it comes from MapProxy rather than being created here.
     */
    public final Matrix mMatrix;

    /**
     * Last applied scale, focus and center. It is read by the scale getters, used as the
     * animation's start value and as the center source for gesture scaling, and overwritten at the
     * end of each onVisualChanged that gets past its guards.
     */
    public final MapVisualData mVisualData;

    private final UAvpMap mMap;

    private final GestureDetector mGestureDetector;

    private OnAvpTouchListener mOnAvpTouchListener;

    /**
     * Set when any pointer lifts and cleared when any pointer goes down; while it is set,
     * ACTION_MOVE events are not used for pinch, so lifting one of three fingers stops zooming
     * until another finger goes down.
     */
    private boolean isUp;

    /**
     * When false, onDraw returns at once; pauseRendering and resumeRendering toggle it.
     */
    private boolean mIsRendering = true;

    /**
     * constructor
     *
     * @param context context Object
     */
    public UAvpMapView(Context context) {
        this(context, null);
    }

    /**
     * constructor
     *
     * @param context context Object
     * @param attrs attrs
     */
    public UAvpMapView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * constructor
     *
     * @param context context Object
     * @param attrs attrs
     * @param defStyleAttr defStyle
     */
    public UAvpMapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Order matters here: the view is registered with the proxy first, then the matrix and
        // visual data are taken from it, and the XML attributes and default scale bars are written
        // to the config before UAvpMap and the gesture detector are built from this view.
        MapProxy.get().setMapView(this);
        mMatrix = MapProxy.get().getMatrix();
        // mVisualData is assigned inside the log call's argument list, so removing this log line
        // would leave the final field unassigned and the class would no longer compile.
        Log.i(TAG, "UAvpMapView => visualData = ", mVisualData = MapProxy.get().getVisualData());
        AppUtil.init((Application) context.getApplicationContext());
        initAttributes(context, attrs, defStyleAttr);
        // The default bars are installed after initAttributes; their min and max entries bound
        // pinch zoom in onTouchEvent and the upper clamp in onVisualChanged.
        setNewScaleBars(MapConstant.DEF_SCALE_BAR.getDefaultScaleBars());
        mMap = new UAvpMap(this);
        mGestureDetector = MapProxy.get().createGestureDetector(this);
    }

    /**
     * Passes the proxy's boundary rectangle to the base class's calcZoomView; onDraw calls it
     * after each draw made while the proxy is created.
     */
    private void calcZoomView(Canvas canvas) {
        super.calcZoomView(MapProxy.get().getRectBoundary(), canvas);
    }

    /**
     * Midpoint of pointer slots 0 and 1; for example, (100, 200) and (300, 400) give (200, 300).
     * It is only called after the current move has stored at least two pointers.
     */
    private float[] computeCurrCenter() {
        float x1 = mCurrXs.get(0);
        float y1 = mCurrYs.get(0);
        float x2 = mCurrXs.get(1);
        float y2 = mCurrYs.get(1);
        return new float[]{(x1 + x2) / 2f, (y1 + y2) / 2f};
    }

    /**
     * Euclidean distance between pointer slots 0 and 1 of the current move, used as the numerator
     * of the pinch ratio; for example, (0, 0) and (30, 40) give 50.
     */
    private float computeCurrDistance() {
        float x1 = mCurrXs.get(0);
        float y1 = mCurrYs.get(0);
        float x2 = mCurrXs.get(1);
        float y2 = mCurrYs.get(1);
        return (float) Math.sqrt(Math.pow((double) (x2 - x1), 2) + Math.pow((double) (y2 - y1), 2));
    }

    /**
     * The same distance for the previous positions; both slots must be present, which the down
     * handling and the copy at the end of each move provide.
     */
    private float computePrevDistance() {
        float x1 = mPrevXs.get(0);
        float y1 = mPrevYs.get(0);
        float x2 = mPrevXs.get(1);
        float y2 = mPrevYs.get(1);
        return (float) (Math.sqrt(Math.pow((x2 - x1), 2) + Math.pow((y2 - y1), 2)));
    }

    /**
     * Copies styled XML attributes into MapProxy.config() through the per-type setters. Each read
     * falls back to a MapConstant or SpotState default, or to 0, BLACK, BLUE or false, when the
     * attribute is absent. As the attribute names pair them, arrow distance and icon types are 0
     * for one-way road, 1 for two-way road and 2 for route. Road width types are 0 one-way, 1
     * two-way, 2 not-driven route and 3 driven route.
     */
    private void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvpMapView, defStyleAttr, 0);
        setDefaultResourceGroup(typedArray);
        // Tag types 0 and 1 pair with the charging and elevator attributes; setDefTag has no null
        // check, so a missing drawable is passed on as null.
        setDefTag(0, typedArray.getDrawable(R.styleable.AvpMapView_uavp_charging_res),
                typedArray.getColor(R.styleable.AvpMapView_uavp_charging_textColor, 0));
        setDefTag(1, typedArray.getDrawable(R.styleable.AvpMapView_uavp_elevator_res),
                typedArray.getColor(R.styleable.AvpMapView_uavp_elevator_textColor, 0));
        MapProxy.config()
                .setMapBackground(typedArray.getColor(R.styleable.AvpMapView_uavp_map_background, 0));

        MapProxy.config().setRoadArrowDistance(0,
                typedArray.getFloat(R.styleable.AvpMapView_uavp_mapRoadArrow_oneWay_distance,
                        MapConstant.getRoadArrowDistance(0)));
        MapProxy.config().setRoadArrowDistance(1,
                typedArray.getFloat(R.styleable.AvpMapView_uavp_mapRoadArrow_twoWay_distance,
                        MapConstant.getRoadArrowDistance(1)));
        MapProxy.config().setRoadArrowDistance(2,
                typedArray.getFloat(R.styleable.AvpMapView_uavp_routeArrow_distance,
                        MapConstant.getRoadArrowDistance(2)));

        setRoadArrowIcon(0, typedArray.getDrawable(R.styleable.AvpMapView_uavp_mapRoadArrow_oneWay_res));
        setRoadArrowIcon(1, typedArray.getDrawable(R.styleable.AvpMapView_uavp_mapRoadArrow_twoWay_res));
        setRoadArrowIcon(2,
                typedArray.getDrawable(R.styleable.AvpMapView_uavp_routeArrow_res));
        setRoadWidth(0, typedArray.getFloat(R.styleable.AvpMapView_uavp_mapRoad_oneWay_width,
                MapConstant.MAP_ROAD_WIDTH));
        setRoadWidth(1, typedArray.getFloat(R.styleable.AvpMapView_uavp_mapRoad_twoWay_width,
                MapConstant.MAP_ROAD_WIDTH));
        setRoadWidth(2, typedArray.getFloat(R.styleable.AvpMapView_uavp_no_driven_route_width,
                MapConstant.ROUTE_BASE_STROKE_WIDTH));
        setRoadWidth(3, typedArray.getFloat(R.styleable.AvpMapView_uavp_driven_route_width,
                MapConstant.ROUTE_BASE_STROKE_WIDTH));

        setElementColorGroup(typedArray);

        setRouteColorGroup(typedArray);

        setSpotNumberColor(
                typedArray.getColor(R.styleable.AvpMapView_uavp_spot_number_color, Color.BLACK));

        setPreviewRouteColor(typedArray.getColor(R.styleable.AvpMapView_uavp_preview_route_color,
                Color.BLUE));
        setPreviewStartPointColor(
                typedArray.getColor(R.styleable.AvpMapView_uavp_preview_startpoint_color, Color.BLUE));

        setNeedDefRes(typedArray.getBoolean(R.styleable.AvpMapView_uavp_isNeedDefRes, false));
        // Recycling must come after the last read, because a TypedArray may not be used once it is
        // recycled.
        typedArray.recycle();
    }

    /**
     * Reports the size computed by the proxy through setMeasuredDimension, which the View contract
     * requires onMeasure to reach before it returns.
     */
    private void onMeasureResult(int w, int h) {
        setMeasuredDimension(w, h);
    }

    /**
     * Loads eleven default drawables into resource slots 0 to 10, paired as below. An absent
     * attribute yields a null drawable, which setDefaultResource ignores, so that slot keeps
     * whatever the config already holds.
     */
    private void setDefaultResourceGroup(@NonNull TypedArray typedArray) {
        setDefaultResource(3, typedArray.getDrawable(R.styleable.AvpMapView_uavp_car_res));
        setDefaultResource(0,
                typedArray.getDrawable(R.styleable.AvpMapView_uavp_beginPoint_res));
        setDefaultResource(1,
                typedArray.getDrawable(R.styleable.AvpMapView_uavp_endPoint_res));
        setDefaultResource(2,
                typedArray.getDrawable(R.styleable.AvpMapView_uavp_newSpot_res));
        setDefaultResource(4,
                typedArray.getDrawable(R.styleable.AvpMapView_uavp_selected_res));
        setDefaultResource(5,
                typedArray.getDrawable(R.styleable.AvpMapView_uavp_occupied_res));
        setDefaultResource(6,
                typedArray.getDrawable(R.styleable.AvpMapView_uavp_car_route_res));
        setDefaultResource(7,
                typedArray.getDrawable(R.styleable.AvpMapView_uavp_human_route_res));
        setDefaultResource(8,
                typedArray.getDrawable(R.styleable.AvpMapView_uavp_chargingArea_res));
        setDefaultResource(9,
                typedArray.getDrawable(R.styleable.AvpMapView_uavp_roadHump_res));
        setDefaultResource(10,
                typedArray.getDrawable(R.styleable.AvpMapView_uavp_phone_res));
    }

    /**
     * Driven-route colors for route type 0 (car attributes) and type 1 (human attributes), with
     * stroke as color type 0 and fill as type 1, all stored with isSelected and isDriven both
     * true; every default comes from MapConstant.getHumanRouteColor.
     */
    private void setDrivenRouteColorGroup(
            @NonNull TypedArray typedArray) {
        setRouteColor(0,
                0,
                typedArray.getColor(R.styleable.AvpMapView_uavp_routeCar_driven_strokeColor,
                        MapConstant.getHumanRouteColor(0, true)), true, true);
        setRouteColor(0,
                1,
                typedArray.getColor(R.styleable.AvpMapView_uavp_routeCar_driven_fillColor,
                        MapConstant.getHumanRouteColor(1, true)), true,
                true);
        setRouteColor(1, 0,
                typedArray.getColor(R.styleable.AvpMapView_uavp_routeHuman_driven_strokeColor,
                        MapConstant.getHumanRouteColor(0, true)), true,
                true);
        setRouteColor(1, 1,
                typedArray.getColor(R.styleable.AvpMapView_uavp_routeHuman_driven_fillColor,
                        MapConstant.getHumanRouteColor(1, true)), true,
                true);
    }

    /**
     * Background colors for element types 0 pillar, 1 wall, 2 road, 3 elevator and 4 other
     * obstacle, as the attributes pair them; then stroke and fill colors for the DEFAULT,
     * DESTINATION and OCCUPIED spot states, each defaulting to that state's own colors.
     */
    private void setElementColorGroup(@NonNull TypedArray typedArray) {
        setBgColor(2,
                typedArray.getColor(R.styleable.AvpMapView_uavp_mapRoad_color,
                        MapConstant.getBgColor(2)));
        setBgColor(0,
                typedArray.getColor(R.styleable.AvpMapView_uavp_pillar_color,
                        MapConstant.getBgColor(0)));
        setBgColor(1,
                typedArray.getColor(R.styleable.AvpMapView_uavp_wall_color,
                        MapConstant.getBgColor(1)));
        setBgColor(3,
                typedArray.getColor(R.styleable.AvpMapView_uavp_elevator_color,
                        MapConstant.getBgColor(3)));
        setBgColor(4,
                typedArray.getColor(R.styleable.AvpMapView_uavp_other_obstacle_color,
                        MapConstant.getBgColor(4)));

        setSpotColor(SpotState.DEFAULT,
                typedArray.getColor(R.styleable.AvpMapView_uavp_spot_default_stroke_color,
                        SpotState.DEFAULT.getStrokeColor()),
                typedArray.getColor(R.styleable.AvpMapView_uavp_spot_default_fill_color,
                        SpotState.DEFAULT.getFillColor()));
        setSpotColor(SpotState.DESTINATION,
                typedArray.getColor(R.styleable.AvpMapView_uavp_spot_destination_stroke_color,
                        SpotState.DESTINATION.getStrokeColor()),
                typedArray.getColor(R.styleable.AvpMapView_uavp_spot_destination_fill_color,
                        SpotState.DESTINATION.getFillColor()));
        setSpotColor(SpotState.OCCUPIED,
                typedArray.getColor(R.styleable.AvpMapView_uavp_spot_occupied_stroke_color,
                        SpotState.OCCUPIED.getStrokeColor()),
                typedArray.getColor(R.styleable.AvpMapView_uavp_spot_occupied_fill_color,
                        SpotState.OCCUPIED.getFillColor()));
    }

    /**
     * Writes eight selected and unselected route colors, all with isDriven false: route type 0
     * takes the car attributes and type 1 the human ones, with color type 0 for stroke and 1 for
     * fill. The driven colors are written last.
     */
    private void setRouteColorGroup(@NonNull TypedArray typedArray) {
        setRouteColor(0,
                0,
                typedArray.getColor(R.styleable.AvpMapView_uavp_routeCar_unselect_strokeColor,
                        MapConstant.getCarRouteColor(0, false)), false,
                false);
        setRouteColor(0,
                0,
                typedArray.getColor(R.styleable.AvpMapView_uavp_routeCar_select_strokeColor,
                        MapConstant.getCarRouteColor(0, true)), true,
                false);
        setRouteColor(0,
                1,
                typedArray.getColor(R.styleable.AvpMapView_uavp_routeCar_unselect_fillColor,
                        MapConstant.getCarRouteColor(1, false)), false,
                false);
        setRouteColor(0,
                1,
                typedArray.getColor(R.styleable.AvpMapView_uavp_routeCar_select_fillColor,
                        MapConstant.getCarRouteColor(1, true)), true, false);
        setRouteColor(1, 0,
                typedArray.getColor(R.styleable.AvpMapView_uavp_routeHuman_unselect_strokeColor,
                        MapConstant.getHumanRouteColor(0, false)), false,
                false);
        setRouteColor(1, 0,
                typedArray.getColor(R.styleable.AvpMapView_uavp_routeHuman_select_strokeColor,
                        MapConstant.getHumanRouteColor(0, true)), true,
                false);
        setRouteColor(1, 1,
                typedArray.getColor(R.styleable.AvpMapView_uavp_routeHuman_unselect_fillColor,
                        MapConstant.getHumanRouteColor(1, false)), false,
                false);
        setRouteColor(1, 1,
                typedArray.getColor(R.styleable.AvpMapView_uavp_routeHuman_select_fillColor,
                        MapConstant.getHumanRouteColor(1, true)), true,
                false);
        setDrivenRouteColorGroup(typedArray);
    }

    /**
     * addMapLifecycleObserver
     * @param mapLifecycleObserver MapLifecycleObserver Object
     */
    public void addMapLifecycleObserver(MapLifecycleObserver mapLifecycleObserver) {
        MapProxy.get().addMapLifecycleObserver(mapLifecycleObserver);
    }

    /**
     * cancelSpotLighting
     */
    public void cancelSpotLighting() {
        MapProxy.get().cancelSpotLighting();
    }

    /**
     * clearAllPointTag
     */
    public void clearAllPointTag() {
        MapProxy.get().clearAllPointTag();
    }

    /**
     * clearTask
     */
    public final void clearTask() {
        Log.i(TAG, "MapView clearTask ==================================>");
        MapProxy.get().onClearTask();
    }

    /**
     * controlSwitchRoute
     *
     * @param type 路线类型
     */
    public void controlSwitchRoute(int type) {
        MapProxy.get().controlSwitchRoute(type);
    }

    /**
     * create
     */
    public final void create() {
        Log.i(TAG, "MapView create ==================================>");
        MapProxy.get().onCreate();
    }

    /**
     * destroy
     */
    public final void destroy() {
        Log.i(TAG, "MapView destroy ==================================>");
        MapProxy.get().onDestroy();
        // CacheFactory's MapVisualData entries are cleared after the proxy is destroyed; scale()
        // obtains and onVisualChanged recycles MapVisualData through the same factory.
        CacheFactory.clear(MapVisualData.class);
    }

    /**
     * getDefaultScaleBar
     * @return ScaleBar for scale 1.0f
     */
    public ScaleBar getDefaultScaleBar() {
        // Looks up the scale bar for scale 1.0 among the bars set by setNewScaleBars.
        return MapProxy.config().getScaleBar(1.0f);
    }

    /**
     * getDriveRouteDrivenPoints
     *
     * @return List<UAvpPoint>  line segment
     */
    @NonNull
    public List<UAvpPoint> getDriveRouteDrivenPoints() {
        return MapProxy.get().getDriveRouteDrivenPoints();
    }

    /**
     * getDriveRouteNotDrivenPoints
     *
     * @return List<UAvpPoint>  line segment
     */
    @NonNull
    public List<UAvpPoint> getDriveRouteNotDrivenPoints() {
        return MapProxy.get().getDriveRouteNotDrivenPoints();
    }

    /**
     * getDrivenPosition
     *
     * @return int[] position
     */
    public int[] getDrivenPosition() {
        return MapProxy.get().getDrivenPosition();
    }

    /**
     * getLastTargetData
     *
     * @return TargetData
     */
    public TargetData getLastTargetData() {
        return MapProxy.get().getLastTargetData();
    }

    /**
     * getMap
     *
     * @return UAvpMap
     */
    @NonNull
    public UAvpMap getMap() {
        return mMap;
    }

    /**
     * getMarker
     *
     * @param uavpPoint 路段上点
     * @return MarkerData
     */
    public MarkerData getMarker(UAvpPoint uavpPoint) {
        return MapProxy.get().getMarker(uavpPoint);
    }

    /**
     * getMarkers
     *
     * @param groupId groupId
     * @return 返回路段上点
     */
    public List<Map.Entry<UAvpPoint, MarkerData>> getMarkers(String groupId) {
        return MapProxy.get().getMarkers(groupId);
    }

    /**
     * getMyCarPoint
     *
     * @return myCarPoint
     */
    public UAvpPoint getMyCarPoint() {
        return MapProxy.get().getMyCarPoint();
    }

    /**
     * getMyPhonePoint
     *
     * @return myPhonePoint
     */
    public UAvpPoint getMyPhonePoint() {
        return MapProxy.get().getMyPhonePoint();
    }

    /**
     * getOnAvpTouchListener
     *
     * @return mOnAvpTouchListener
     */
    @SuppressLint("ClickableViewAccessibility")
    public OnAvpTouchListener getOnAvpTouchListener() {
        return mOnAvpTouchListener;
    }

    /**
     * getRealHeight
     *
     * @return float
     */
    public float getRealHeight() {
        // View height minus the top and bottom map padding from setMapPadding; onVisualChanged
        // centers the map vertically in this area.
        return getHeight() - (mPaddingBoundary.top + mPaddingBoundary.bottom);
    }

    /**
     * getRealWidth
     *
     * @return float
     */
    public float getRealWidth() {
        // View width minus the left and right map padding; a width of 1080 with padding of 40 and
        // 40 gives 1000.
        return getWidth() - (mPaddingBoundary.left + mPaddingBoundary.right);
    }

    /**
     * getScaleFocusX
     *
     * @return float
     */
    public float getScaleFocusX() {
        return mVisualData.mScaleFocusX;
    }

    /**
     * getScaleFocusY
     *
     * @return float
     */
    public float getScaleFocusY() {
        return mVisualData.mScaleFocusY;
    }

    /**
     * getScaleValue
     *
     * @return float
     */
    public float getScaleValue() {
        return mVisualData.mScaleValue;
    }

    /**
     * getSelectedLastRoute
     *
     * @return drive route
     */
    public ElementRoute getSelectedLastRoute() {
        return MapProxy.get().getSelectedLastRoute();
    }

    /**
     * hidePointTag
     *
     * @param targetData 路段上点
     * @param isHidden 是否隐藏
     */
    public void hidePointTag(TargetData targetData, boolean isHidden) {
        MapProxy.get().hidePointTag(targetData, isHidden);
    }

    /**
     * isCleanedSelectedLastRouteNotDrivePath
     *
     * @return boolean
     */
    public boolean isCleanedSelectedLastRouteNotDrivePath() {
        return MapProxy.get().isCleanedSelectedLastRouteNotDrivePath();
    }

    /**
     * isHaveSelectedRoute
     *
     * @return 是否有行车路段
     */
    public boolean isHaveSelectedRoute() {
        // Reports the proxy's isHaveDriveRoute result.
        return MapProxy.get().isHaveDriveRoute();
    }

    /**
     * isInSpotForMyCar
     * @return  我的车辆是否在车位内
     */
    public boolean isInSpotForMyCar() {
        return MapProxy.get().isInSpotForMyCar();
    }

    /**
     * isStartedDriveRoute
     *
     * @return boolean
     */
    public boolean isStartedDriveRoute() {
        return MapProxy.get().isStartedDriveRoute();
    }

    /**
     * Nothing is drawn while rendering is paused. Once the proxy is created, the canvas matrix is
     * replaced by mMatrix so the proxy draws in map coordinates, and the zoom view is then
     * computed; before creation the base class draws.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (!mIsRendering) {
            return;
        }
        if (MapProxy.get().isCreated()) {
            canvas.setMatrix(mMatrix);
            MapProxy.get().onDraw(this, canvas);
            calcZoomView(canvas);
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * While the proxy is created it decides the size and reports it back through onMeasureResult;
     * otherwise the base class measures.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MapProxy.get().isCreated()) {
            MapProxy.get().onMeasure(this, widthMeasureSpec, heightMeasureSpec,
                    (width, height) -> onMeasureResult(width, height));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Only the base View state is saved; map scale, center and padding are not written to the
     * Parcelable.
     */
    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    /**
     * Each event first notifies mOnAvpTouchListener, then updates the pointer positions used for
     * pinch zoom, and finally goes to the gesture detector, whose result is returned.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null != mOnAvpTouchListener) {
            mOnAvpTouchListener.touchEvent();
        }
        int eventAction = event.getActionMasked();
        int actionPointerIndex;
        switch (eventAction) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN: {
                actionPointerIndex = event.getActionIndex();
                int actionPointerId = event.getPointerId(actionPointerIndex);
                float x = event.getX(actionPointerIndex);
                float y = event.getY(actionPointerIndex);
                // The pointer that went down is stored under its pointer id.
                mPrevXs.put(actionPointerId, x);
                mPrevYs.put(actionPointerId, y);
                // Pointers already down keep moving between events, so their previous positions
                // are refreshed here as well, stored by index as the move handling expects.
                for (int i = 0, size = event.getPointerCount(); i < size; i++) {
                    mPrevXs.put(i, event.getX(i));
                    mPrevYs.put(i, event.getY(i));
                }

                // A new finger re-enables pinch handling after an earlier lift.
                isUp = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // After a pointer lifts, the indices of the remaining pointers can shift, so moves
                // are skipped until the next down refreshes the previous positions.
                if (isUp) {
                    break;
                }
                for (int i = 0, size = event.getPointerCount(); i < size; i++) {
                    float x2 = event.getX(i);
                    float y2 = event.getY(i);
                    mCurrXs.put(i, x2);
                    mCurrYs.put(i, y2);
                }
                // Each pinch step multiplies the current scale by the ratio of current to previous
                // finger distance, then clamps it between the min and max scale bars. For example,
                // at scale 2 with fingers moving from 100 to 150 px apart, 150 / 100 = 1.5 and 2 ×
                // 1.5 = 3, which is then limited to the max bar's scale. The result is an absolute
                // scale, not a factor.
                if (event.getPointerCount() >= 2) {
                    float detDistance = computeCurrDistance();
                    float[] center = computeCurrCenter();
                    float centerX = center[0];
                    float centerY = center[1];
                    float prevDistance = computePrevDistance();
                    float scale = detDistance / prevDistance;
                    scale = Math.max(
                            Math.min(MathUtil.mul(getScaleValue(), scale),
                                    MapProxy.config().getMaxScaleBar().getScale()),
                            MapProxy.config().getMinScaleBar().getScale());
                    // The new scale goes through onVisualChanged as a gesture scale about the
                    // pinch midpoint, so the map is not recentered.
                    scale(scale, centerX, centerY);
                }
                // Current positions become the previous ones, so the next move compares against
                // this one; slots left over from earlier moves with more pointers are copied again
                // as well.
                for (int i = 0, size = mCurrXs.size(); i < size; i++) {
                    mPrevXs.put(i, mCurrXs.get(i));
                    mPrevYs.put(i, mCurrYs.get(i));
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                isUp = true;
                break;
            }
            default: {
                break;
            }
        }
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * onVisualChanged
     *
     * @param visualData MapVisualData Object
     */
    public void onVisualChanged(MapVisualData visualData) {
        // A null or non-positive scale only requests a redraw; the matrix and mVisualData stay
        // unchanged.
        if (null == visualData || visualData.mScaleValue < 0f || visualData.mScaleValue == 0f) {
            invalidate();
            return;
        }
        Matrix matrix = mMatrix;
        RectF rect = mDisplayRect;
        RectF boundary = MapProxy.get().getComputeBoundary();
        // Mapping a boundary-sized rect through the matrix recovers the scale the matrix currently
        // applies: a 1000 × 800 boundary mapped to 2000 × 1600 gives nowScaleX and nowScaleY of 2.
        rect.set(0f, 0f, boundary.width(), boundary.height());
        matrix.mapRect(rect);

        float nowScaleX = rect.width() / boundary.width();
        float nowScaleY = rect.height() / boundary.height();
        // A degenerate matrix gives a zero scale, and the post-scale below divides by it, so the
        // call ends here without a redraw.
        if (Float.compare(nowScaleX, 0f) == 0 || Float.compare(nowScaleY, 0f) == 0) {
            return;
        }
        float newScale;
        // Only an upper clamp is applied here: when the max bar's less() is true for the requested
        // scale, that bar's scale is used instead. onTouchEvent clamps both ends before calling
        // scale.
        if (MapProxy.config().getMaxScaleBar().less(visualData.mScaleValue)) {
            newScale = MapProxy.config().getMaxScaleBar().getScale();
        } else {
            newScale = visualData.mScaleValue;
        }
        // Post-scaling by the ratio makes the absolute scale equal newScale: with nowScale 2 and
        // newScale 3, the matrix is post-scaled by 1.5 about the focus point.
        matrix.postScale(newScale / nowScaleX, newScale / nowScaleY, visualData.mScaleFocusX,
                visualData.mScaleFocusY);
        // The mapped rect is refreshed so that rect.left and rect.top give the scaled origin used
        // by the translation below.
        rect.set(0f, 0f, boundary.width(), boundary.height());
        matrix.mapRect(rect);

        if (MapProxy.get().isCreated()) {
            // The proxy learns of the new scale only once it is created.
            MapProxy.get().scale(newScale, visualData.mScaleFocusX, visualData.mScaleFocusY);
        }

        // Non-gesture updates place mCenterPoint, given in unscaled boundary units, at the middle
        // of the padded area. With left padding 0, real width 1080, center x 200 and scale 3,
        // tranX = 540 − 600 = −60, and the post-translate moves rect.left to −60.
        if (visualData.isHaveCenterPoint() && !visualData.mGestureScale) {
            float tranX = mPaddingBoundary.left + getRealWidth() / 2f - visualData.mCenterPoint.x * newScale;
            float tranY = mPaddingBoundary.top + getRealHeight() / 2f - visualData.mCenterPoint.y * newScale;
            matrix.postTranslate(tranX - rect.left, tranY - rect.top);
            rect.set(0f, 0f, boundary.width(), boundary.height());
            matrix.mapRect(rect);
        }
        invalidate();
        // The scale listener fires only when a center point exists, and receives the scale bar
        // that matches newScale.
        if (visualData.isHaveCenterPoint() && MapProxy.get().mOnScaleListener != null) {
            MapProxy.get().mOnScaleListener.onScale(newScale, visualData.mScaleFocusX,
                    visualData.mScaleFocusY, MapProxy.config().getScaleBar(newScale));
        }
        // These values are stored after the listener call, so a listener reading getScaleValue
        // still sees the previous scale. The incoming object's fields are copied before it goes to
        // CacheFactory.recycle.
        mVisualData.mScaleValue = newScale;
        mVisualData.mScaleFocusX = visualData.mScaleFocusX;
        mVisualData.mScaleFocusY = visualData.mScaleFocusY;
        mVisualData.mCenterPoint.x = visualData.mCenterPoint.x;
        mVisualData.mCenterPoint.y = visualData.mCenterPoint.y;
        CacheFactory.recycle(visualData);
    }

    /**
     * pauseRendering
     */
    public void pauseRendering() {
        Log.i(TAG, "mapView pauseRendering");
        // From now on onDraw returns early and no map content is drawn; nothing is invalidated
        // here.
        mIsRendering = false;
    }

    /**
     * removeMapLifecycleObserver
     *
     * @param mapLifecycleObserver 生命周期监听器
     */
    public void removeMapLifecycleObserver(MapLifecycleObserver mapLifecycleObserver) {
        MapProxy.get().removeMapLifecycleObserver(mapLifecycleObserver);
    }

    /**
     * removeMarker
     *
     * @param uavpPoint 路段上点
     */
    public void removeMarker(UAvpPoint uavpPoint) {
        MapProxy.get().removeMarker(uavpPoint);
    }

    /**
     * resumeRendering
     */
    public void resumeRendering() {
        Log.i(TAG, "mapView resumeRendering");
        mIsRendering = true;
        // Invalidation is needed so the map is drawn again after the frames skipped while paused.
        invalidate();
    }

    @Override
    public void scale(float scale, float focusX, float focusY) {
        // Builds a temporary MapVisualData with the absolute scale and focus, keeps the current
        // center and marks it as a gesture, so onVisualChanged skips recentering and, for a
        // positive scale, passes the object to CacheFactory.recycle.
        MapVisualData tmp = MapVisualData.obtain();
        tmp.mCenterPoint.set(mVisualData.mCenterPoint);
        tmp.mScaleValue = scale;
        tmp.mScaleFocusX = focusX;
        tmp.mScaleFocusY = focusY;
        tmp.mGestureScale = true;
        onVisualChanged(tmp);
    }

    /**
     * setBgColor
     *
     * @param type 色类型
     * @param color color
     */
    public void setBgColor(int type, @ColorInt int color) {
        MapProxy.config().setBgColor(type, color);
    }

    /**
     * setClickable
     *
     * @param type 具体某种类型
     * @param isClickAble 是否可点击
     */
    public void setClickable(int type, boolean isClickAble) {
        MapProxy.get().setClickable(type, isClickAble);
    }

    /**
     * setDefTag
     *
     * @param type 具体某种外置类型
     * @param drawable drawable
     * @param textColor textcolor
     */
    public void setDefTag(int type, Drawable drawable, @ColorInt int textColor) {
        MapProxy.config().setDefTag(type, drawable, textColor);
    }

    /**
     * setDefaultResource
     *
     * @param type 具体某种默认类型
     * @param drawable drawable
     */
    public void setDefaultResource(int type, Drawable drawable) {
        // A null drawable is ignored, so the config keeps its current bitmap for this type;
        // otherwise the drawable is converted to a Bitmap using this view's context.
        if (null == drawable) {
            return;
        }
        MapProxy.config().setResource(type, ImageUtil.drawableToBitmap(getContext(), drawable));
    }

    /**
     * setDefaultResource
     *
     * @param type 具体某种默认类型
     * @param resId resid
     */
    public void setDefaultResource(int type, @DrawableRes int resId) {
        // Unlike the drawable overload, this one converts from a resource id with a null context
        // and has no null guard.
        MapProxy.config()
                .setResource(type, ImageUtil.drawableToBitmap(null, resId));
    }

    /**
     * setElementTag
     *
     * @param type 具体某种tag类型
     * @param qrid qrid
     * @param drawable drawable
     * @param textColor textcolor
     * @param text text
     * @param priority priority  优先级
     */
    public void setElementTag(int type, long qrid, Drawable drawable, @ColorInt int textColor, String text,
                              int priority) {
        MapProxy.get().setElementTag(type, qrid, drawable, textColor, text, priority);
    }

    /**
     * setFillElementRes
     *
     * @param type 具体某种类型
     * @param drawable 图形
     */
    public void setFillElementRes(int type, Drawable drawable) {
        // The drawable and context go straight to the config, with no null check here.
        MapProxy.config().setFillElementRes(getContext(), type, drawable);
    }

    /**
     * setMapPadding
     *
     * @param left 左边
     * @param top 上边
     * @param right 右边
     * @param bottom 底边
     */
    public void setMapPadding(float left, float top, float right, float bottom) {
        // The top and bottom padding together may not exceed 90% of the screen height, and a side
        // that would break this limit is turned into -1, which means keep. The check uses the
        // stored opposite side: a 2000 px screen gives an 1800 limit, so with a stored bottom of
        // 300, a top of 1600 (sum 1900) is dropped.
        float maxHeight = ScreenUtil.getScreenHeight() * ALLOWABLE_DEVIATION_RATIO;
        if ((int) top != -1 && mPaddingBoundary.bottom + top > maxHeight) {
            Log.i(TAG, "top is " + top + ", mPaddingBoundary.bottom is " + mPaddingBoundary.bottom);
            top = -1f;
        }
        if ((int) bottom != -1 && mPaddingBoundary.top + bottom > maxHeight) {
            bottom = -1f;
        }
        RectF rect = mPaddingBoundary;
        // Logs only when some side given as a real value differs from the stored one by more than
        // EPSILON; the rect is set either way.
        if (((int) left != -1 && Math.abs(left - rect.left) > EPSILON)
                || ((int) top != -1 && Math.abs(top - rect.top) > EPSILON)
                || ((int) right != -1 && Math.abs(right - rect.right) > EPSILON)
                || ((int) bottom != -1 && Math.abs(bottom - rect.bottom) > EPSILON)) {
            Log.i(TAG, "setMapPadding => (", left, ", ", top, ", ", right, ", ", bottom, ")");
        }

        // Any value whose int cast is -1 keeps that side, which covers values greater than -2 and
        // at most -1, so -1.5 also keeps it. Nothing is invalidated here, so the padding takes
        // effect at the next onVisualChanged that recenters.
        rect.set(
                (int) left == -1 ? rect.left : left,
                (int) top == -1 ? rect.top : top,
                (int) right == -1 ? rect.right : right,
                (int) bottom == -1 ? rect.bottom : bottom
        );
    }

    /**
     * setMapVisualData
     *
     * @param visualData MapVisualData Object
     */
    public void setMapVisualData(MapVisualData visualData) {
        // This is also the setter the animator calls by name for the property mapVisualData, once
        // per frame, with the evaluator's result.
        if (null == visualData) {
            invalidate();
        } else {
            onVisualChanged(visualData);
        }
    }

    /**
     * setMapVisualInAnimation
     *
     * @param endVisualData MapVisualData
     * @param listener AnimatorListener
     */
    public void setMapVisualInAnimation(MapVisualData endVisualData, Animator.AnimatorListener listener) {
        // Same guard as in onVisualChanged: a null or non-positive target scale only triggers a
        // redraw.
        if (null == endVisualData || endVisualData.mScaleValue < 0f || endVisualData.mScaleValue == 0f) {
            invalidate();
            return;
        }
        // ObjectAnimator finds setMapVisualData by reflection from the property name
        // mapVisualData, so renaming that setter breaks the animation. mVisualData itself is
        // passed as the start value.
        ObjectAnimator obj = ObjectAnimator.ofObject(this, "mapVisualData", new MyTypeEvaluator(), mVisualData,
                endVisualData);
        obj.setDuration(200);
        // A null interpolator makes the animator run linearly, so the fraction grows evenly over
        // the 200 ms.
        obj.setInterpolator(null);
        if (null != listener) {
            obj.addListener(listener);
        }
        obj.start();
    }

    /**
     * setNeedDefRes
     *
     * @param isNeed 是否加载默认图片资源
     */
    public void setNeedDefRes(boolean isNeed) {
        MapProxy.config().setNeedDefRes(isNeed);
    }

    /**
     * setNewScaleBars
     *
     * @param scaleBars scaleBars
     */
    public void setNewScaleBars(ScaleBar... scaleBars) {
        // A null array keeps the current bars. Otherwise all bars are cleared and only non-null
        // items are added, so an array holding only nulls leaves no bars at all.
        if (null == scaleBars) {
            return;
        }
        MapProxy.config().clearScaleBars();
        for (ScaleBar item : scaleBars) {
            if (null != item) {
                MapProxy.config().addScaleBar(item);
            }
        }
    }

    /**
     * setOnAvpTouchListener
     *
     * @param onAvpTouchListener OnAvpTouchListener
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setOnAvpTouchListener(OnAvpTouchListener onAvpTouchListener) {
        mOnAvpTouchListener = onAvpTouchListener;
    }

    /**
     * setOnCarInSpotListener
     *
     * @param onCarInSpotListener OnCarInSpotListener
     */
    public void setOnCarInSpotListener(OnCarInSpotListener onCarInSpotListener) {
        MapProxy.get().addOnCarInSpotListener(onCarInSpotListener);
    }

    /**
     * setOnDataConvertListener
     *
     * @param onDataConvertListener OnDataConvertListener
     */
    public void setOnDataConvertListener(OnDataConvertListener onDataConvertListener) {
        MapProxy.get().setOnDataConvertListener(onDataConvertListener);
    }

    /**
     * setOnLockRouteListener
     *
     * @param onLockRouteListener OnLockRouteListener Object
     */
    public void setOnLockRouteListener(OnLockRouteListener onLockRouteListener) {
        MapProxy.get().setOnLockRouteListener(onLockRouteListener);
    }

    /**
     * setOnRouteChangedListener
     *
     * @param onRouteChangedListener OnRouteChangedListener Object
     */
    public void setOnRouteChangedListener(OnRouteChangedListener onRouteChangedListener) {
        MapProxy.get().addOnRouteChangedListener(onRouteChangedListener);
    }

    /**
     * setOnScaleListener
     *
     * @param onScaleListener OnScaleListener Object
     */
    public void setOnScaleListener(OnScaleListener onScaleListener) {
        MapProxy.get().setOnScaleListener(onScaleListener);
    }

    /**
     * setOnSelectedListener
     *
     * @param onSelectedListener OnSelectedListener Object
     */
    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        MapProxy.get().addOnSelectedListener(onSelectedListener);
    }

    /**
     * setOnTargetChangedListener
     *
     * @param onTargetChangedListener OnTargetChangedListener
     */
    public void setOnTargetChangedListener(OnTargetChangedListener onTargetChangedListener) {
        MapProxy.get().setOnTargetChangedListener(onTargetChangedListener);
    }

    /**
     * setOpenDefaultTargetMarker
     *
     * @param isOpen 是否打开目标点
     */
    public void setOpenDefaultTargetMarker(boolean isOpen) {
        MapProxy.config().setOpenDefaultTargetMarker(isOpen);
    }

    /**
     * setOpenSelectSpotNearestMapRoad
     *
     * @param isOpenSelectSpotNearestMapRoad isOpenSelectSpotNearestMapRoad
     */
    public void setOpenSelectSpotNearestMapRoad(boolean isOpenSelectSpotNearestMapRoad) {
        MapProxy.get().setOpenSelectSpotNearestMapRoad(isOpenSelectSpotNearestMapRoad);
    }

    /**
     * setPointTag
     *
     * @param uavpPoint 路段上点
     * @param drawable  drawable
     * @param text   text
     * @param textColor textcolor
     * @param priority 优先级
     */
    public void setPointTag(UAvpPoint uavpPoint, Drawable drawable, String text, @ColorInt int textColor,
                            int priority) {
        MapProxy.get().setPointTag(uavpPoint, drawable, text, textColor, priority);
    }

    /**
     * setPreviewRouteColor
     *
     * @param color color
     */
    public void setPreviewRouteColor(@ColorInt int color) {
        MapProxy.config().setPreviewRouteColor(color);
    }

    /**
     * setPreviewStartPointColor
     *
     * @param color color
     */
    public void setPreviewStartPointColor(@ColorInt int color) {
        MapProxy.config().setPreviewStartPointColor(color);
    }

    /**
     * setRoadArrowIcon
     *
     * @param type 具体某种类型
     * @param iconRes 图形
     */
    public void setRoadArrowIcon(int type, Drawable iconRes) {
        // A null drawable leaves the current arrow bitmap for this type unchanged.
        if (null == iconRes) {
            return;
        }
        setRoadArrowIcon(type, ImageUtil.drawableToBitmap(getContext(), iconRes));
    }

    /**
     * setRoadArrowIcon
     *
     * @param type 具体某种类型
     * @param iconBitmap 图形
     */
    public void setRoadArrowIcon(int type, Bitmap iconBitmap) {
        if (null == iconBitmap) {
            return;
        }
        // Null bitmaps are ignored here too, so neither overload can clear an arrow icon.
        MapProxy.config().setRoadArrowBitmap(type, iconBitmap);
    }

    /**
     * setRoadWidth
     *
     * @param type 具体某种类型
     * @param width 宽
     */
    public void setRoadWidth(int type, float width) {
        MapProxy.config().setRoadWidth(type, width);
    }

    /**
     * setRouteColor
     *
     * @param routeType 路线类型
     * @param colorType 色类型
     * @param color color
     * @param isSelected 是否选中
     * @param isDriven 是否已行驶
     */
    public void setRouteColor(int routeType, int colorType, @ColorInt int color,
                              boolean isSelected, boolean isDriven) {
        MapProxy.config().setRouteColor(routeType, colorType, color, isSelected, isDriven);
    }

    /**
     * setSpotColor
     *
     * @param spotState 车位状态
     * @param strokeColor 描边颜色
     * @param fillColor 填充颜色
     */
    public void setSpotColor(@NonNull SpotState spotState, @ColorInt int strokeColor,
                             @ColorInt int fillColor) {
        MapProxy.config().setSpotColor(spotState, strokeColor, fillColor);
    }

    /**
     * setSpotNumberColor
     *
     * @param color color
     */
    public void setSpotNumberColor(@ColorInt int color) {
        MapProxy.config().setSpotNumberColor(color);
    }

    /**
     * showPointTag
     *
     * @param targetData 路段上点
     */
    public void showPointTag(TargetData targetData) {
        MapProxy.get().showPointTag(targetData);
    }

    /**
     * upsertMarker
     *
     * @param uavpPoint 路段上点
     * @param markerData MarkerData Object
     */
    public void upsertMarker(UAvpPoint uavpPoint, MarkerData markerData) {
        MapProxy.get().upsertMarker(uavpPoint, markerData);
    }

    /**
     * removeMarker
     *
     * @param groupId groupId
     */
    public void removeMarker(String groupId) {
        MapProxy.get().removeMarker(groupId);
    }

    /**
     * Interpolates MapVisualData for setMapVisualInAnimation; each call returns a fresh object
     * from copy() or obtain(), which setMapVisualData then passes to onVisualChanged.
     */
    public static class MyTypeEvaluator implements TypeEvaluator<MapVisualData> {
        @Override
        public MapVisualData evaluate(float fraction, MapVisualData startValue, MapVisualData endValue) {
            MapVisualData myValue;
            // Fraction 0 copies the start, and any fraction whose int cast is 1 (from 1 up to but
            // excluding 2) copies the end, so the last frame lands exactly on the target values.
            if (Float.compare(fraction, 0) == 0) {
                myValue = startValue.copy();
            } else if ((int) fraction == 1) {
                myValue = endValue.copy();
            } else {
                // Otherwise scale, focus and center are interpolated linearly; for example, start
                // scale 1, end scale 3 and fraction 0.25 give 1.5. Other fields, mGestureScale
                // included, are left as obtain() provides them.
                myValue = MapVisualData.obtain();
                myValue.mScaleValue = startValue.mScaleValue + fraction * (endValue.mScaleValue
                        - startValue.mScaleValue);
                myValue.mScaleFocusX = startValue.mScaleFocusX + fraction * (endValue.mScaleFocusX
                        - startValue.mScaleFocusX);
                myValue.mScaleFocusY = startValue.mScaleFocusY + fraction * (endValue.mScaleFocusY
                        - startValue.mScaleFocusY);

                myValue.mCenterPoint.x = startValue.mCenterPoint.x + fraction * (endValue.mCenterPoint.x
                        - startValue.mCenterPoint.x);
                myValue.mCenterPoint.y = startValue.mCenterPoint.y + fraction * (endValue.mCenterPoint.y
                        - startValue.mCenterPoint.y);
            }
            return myValue;
        }
    }
}
