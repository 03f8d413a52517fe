package com.huawei.ads.location.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.location.listener.DeviceLocationListener;
import com.huawei.ads.location.listener.VehicleLocationListener;
import com.huawei.ads.location.listener.ViewLocationListener;
import com.huawei.ads.location.loc.LocationController;
import com.huawei.ads.location.loc.PhoneBearingDetector;
import com.huawei.ads.location.overlay.DeviceOverlay;
import com.huawei.ads.location.overlay.VehicleOverlay;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.location.utils.PrivacyStatementUtils;
import com.huawei.releaseadssdk.R;

/**
 * The {@code SdMapView} class is a map view based on the Gaode (AMap) map.
 * It shows the positions of both the device and the vehicle on the map and
 * keeps the last known positions and the zoom state in SharedPreferences.
 * <p>
 * Please refer to these {@link DeviceLocationListener}, {@link VehicleLocationListener},
 * and {@link ViewLocationListener} interfaces.
 */
public class SdMapView extends BaseSdMapView implements
        DeviceLocationListener, VehicleLocationListener, ViewLocationListener {
    private static final String LOG_TAG2 = "GaodeSdMapView";
    /**
     * Saves the vehicle's latitude and longitude information.
     */
    private static final String VEHICLE_LLA_PREFS = "mLocVehicleLla";
    /**
     * Saves the device's latitude and longitude information.
     */
    private static final String DEVICE_LLA_PREFS = "mLocDeviceLla";
    /**
     * Saves the zoom view information of the map.
     */
    private static final String ZOOM_VIEW_PREFS = "mLocZoomView";
    /**
     * The key for latitude in the map UI preference.
     */
    private static final String KEY_LATITUDE = "latitude";

    /**
     * The key for longitude in the map UI preference.
     */
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_ANGLE = "angle";
    private static final String KEY_LEVEL = "level";
    private static final int LOGO_BOTTOM_MARGIN = -60;
    /**
     * Map maximum zooming level.
     */
    private static final float MAX_ZOOM = 20f;
    /**
     * Map minimum zooming level.
     */
    private static final float MIN_ZOOM = 3f;
    /**
     * In the mobile phone-only scenario, the default zoom level for centering on the vehicle is 16.0.
     */
    private static final float CAR_CENTER_ZOOM = 16.0f;
    /**
     * Default angle.
     */
    private static final float DEFAULT_ANGLE = 0.0f;
    private static final int COUNTDOWN_DELAY_MS = 8000; // Countdown delay in milliseconds

    /**
     * The heading angle of the device.
     */
    private float deviceAngle = 0.0f;

    /**
     * Map instance.
     */
    private AMap map;

    /**
     * The vehicle's position.
     */
    private LatLng vehicleLatLng;
    private float vehicleAngle;

    /**
     * The device's position.
     */
    private LatLng deviceLatLng;
    private VehicleOverlay vehicleOverlay;
    private DeviceOverlay deviceOverlay;
    private Context context;
    private double[] zoomLatLng = new double[2];
    private double zoomScalePerPixel = 0.0;
    private float zoomLevel = MAX_ZOOM;
    private boolean isOnlySdMapMode;
    private PhoneBearingDetector bearingDetector;
    private View mapLayoutView;
    private TextureMapView mapView;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable countdownRunnable;
    private boolean isCountdownRunning = false;

    /**
     * Constructor for {@code SdMapView} with only a Context parameter for object creation.
     * It internally invokes the primary constructor to finish the object's creation.
     *
     * @param context The context of the parent component using this custom view.
     */
    public SdMapView(Context context) {
        this(context, null);
    }

    /**
     * Constructor for {@code SdMapView} with Context and AttributeSet parameters for object creation.
     * It internally invokes the primary constructor to finish the object's creation.
     *
     * @param context The context of the parent component using this custom view.
     * @param attrs   The attributes passed from the XML layout.
     */
    public SdMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor for {@code SdMapView} with Context, AttributeSet, and defStyleAttr parameters for object creation.
     * It finishes the object's creation by inflating the layout and performing initialization operations such as
     * map initialization, bearing detector setup (if required), zoom level handling, and marker setup.
     *
     * @param context      The context of the parent component using this custom view.
     * @param attrs        The attributes passed from the XML layout.
     * @param defStyleAttr The default style attribute.
     */
    public SdMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflates into this view as parent, so the map layout is attached directly as a child.
        mapLayoutView = LayoutInflater.from(context)
                .inflate(R.layout.gaode_sd_layout, this);
        mapView = mapLayoutView.findViewById(R.id.sd_map);
        // Must come after mapView is found, because initMap reads the map from it and draws the
        // overlays.
        initMap();
        // Runs after initMap, so the bearing detector starts only after the first refresh has
        // already happened.
        parseAttributes(context, attrs);
    }

    /**
     * Parse the custom attributes of the SDMapView from the given AttributeSet.
     * If the attribute is set, the phone bearing detector is started.
     *
     * @param context The context to retrieve the theme and styles.
     * @param attrs   The attribute set containing custom attributes.
     */
    private void parseAttributes(@NonNull Context context, AttributeSet attrs) {
        if (null == attrs) {
            return;
        }
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.SDMapView);
        boolean isBearingDetectorEnabled = attrsArray.getBoolean(
                R.styleable.SDMapView_create_phone_bearing_detector, false);
        if (isBearingDetectorEnabled) {
            initBearingDetector();
        }
        // The TypedArray is recycled only after the flag is read; reading it after recycle is not
        // allowed.
        attrsArray.recycle();
    }

    @Override
    public void onCreateMap(@NonNull Context context, @NonNull Bundle bundle,
                            Bitmap bitmapVNAvd) {
        onCreateMap(context, bundle);
        // A null icon keeps the default vehicle marker created during initialisation.
        if (bitmapVNAvd != null) {
            // Destroy the original vehicle marker
            if (vehicleOverlay != null) {
                // The old overlay is destroyed first so two vehicle markers are never on the map
                // at once.
                vehicleOverlay.destroy();
            }
            // Creates a vehicle overlay with a custom bitmap icon.
            vehicleOverlay = new VehicleOverlay(context, mapView, bitmapVNAvd);
        }
    }

    /**
     * Initializes map objects.
     */
    private void initMap() {
        AdsLocLogManager.getLog().i(LOG_TAG2, "initNoLogoTextureMap");
        // Privacy handling is done before getMap is first called on the map view.
        PrivacyStatementUtils.privacyCompliance(context);
        if (map == null) {
            map = mapView.getMap();
        }
        configureUiSettings();
        registerLocationListeners();
        refreshMap();
    }

    /**
     * Initializes and starts the phone bearing detector.
     */
    private void initBearingDetector() {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        bearingDetector = new PhoneBearingDetector(sensorManager);
        bearingDetector.startUp();
    }

    private void registerLocationListeners() {
        LocationController.getInstance().addDeviceLocationListener(this);
        LocationController.getInstance().addVehicleLocationListeners(this);
        LocationController.getInstance().setViewLocationListener(this);
    }

    private void configureUiSettings() {
        final UiSettings uiSettings = map.getUiSettings();
        uiSettings.setLogoBottomMargin(LOGO_BOTTOM_MARGIN);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
    }

    /**
     * Resource release.
     */
    private void unregisterListeners() {
        LocationController.getInstance().removeDeviceLocationListener(this);
        LocationController.getInstance().removeVehicleLocationListener(this);
        LocationController.getInstance().removeViewLocationListener();
        // destroy phone bearing detector
        if (bearingDetector != null) {
            bearingDetector.destroy();
            bearingDetector = null;
        }
    }

    /**
     * Displays the device position.
     * <p>
     * It initializes the {@link DeviceOverlay} object for drawing the device position on the map.
     * If 'deviceLatLng' is null, it retrieves device position information from SharedPreferences
     * using the key 'DEVICE_LLA_PREFS' and sets the retrieved latitude, longitude, and angle.
     * The device position is then drawn on the map using the 'draw' method of 'DeviceOverlay'.
     */
    private void drawDeviceOverlay() {
        if (deviceOverlay == null) {
            deviceOverlay = new DeviceOverlay(context, mapView);
        }
        if (deviceLatLng == null && context != null) {
            SharedPreferences deviceSharedPreferences = context.getSharedPreferences(DEVICE_LLA_PREFS, Context.MODE_PRIVATE);
            if (deviceSharedPreferences == null) {
                return;
            }
            // With no saved value the position falls back to (0, 0), which isValidLatLng later
            // rejects as unset.
            deviceLatLng = new LatLng(deviceSharedPreferences.getFloat(KEY_LATITUDE, 0),
                    deviceSharedPreferences.getFloat(KEY_LONGITUDE, 0));
            deviceAngle = deviceSharedPreferences.getFloat(KEY_ANGLE, 0);
        }
        deviceOverlay.draw(deviceLatLng, deviceAngle, 0);
    }

    /**
     * Displays the vehicle position.
     * <p>
     * It initializes the {@link VehicleOverlay} object for drawing the vehicle position on the map.
     * If 'vehicleLatLng' is null, it retrieves vehicle position information from SharedPreferences
     * using the key 'VEHICLE_LLA_PREFS' and sets the retrieved latitude, longitude, and angle.
     * The vehicle position is then drawn on the map using the 'draw' method of 'VehicleOverlay'.
     */
    private void drawVehicleOverlay() {
        if (vehicleOverlay == null) {
            vehicleOverlay = new VehicleOverlay(context, mapView);
        }
        if (vehicleLatLng == null && context != null) {
            SharedPreferences deviceSharedPreferences = context.getSharedPreferences(VEHICLE_LLA_PREFS, Context.MODE_PRIVATE);
            if (deviceSharedPreferences == null) {
                return;
            }
            // The preferences variable holds the vehicle file despite its name; missing values
            // give (0, 0) and angle 0.
            vehicleLatLng = new LatLng(deviceSharedPreferences.getFloat(KEY_LATITUDE, 0),
                    deviceSharedPreferences.getFloat(KEY_LONGITUDE, 0));
            vehicleAngle = deviceSharedPreferences.getFloat(KEY_ANGLE, 0);
        }
        vehicleOverlay.draw(vehicleLatLng, vehicleAngle);
    }

    /**
     * Saves the current device's location information to the SharedPreferences file with the key 'DEVICE_LLA_PREFS'.
     */
    private void saveDeviceLocation() {
        if (context == null || deviceLatLng == null) {
            AdsLocLogManager.getLog().i(LOG_TAG2, "device latLng is invalid!");
            return;
        }
        final SharedPreferences.Editor editor =
                context.getSharedPreferences(DEVICE_LLA_PREFS, Context.MODE_PRIVATE).edit();
        // Coordinates are narrowed to float for storage, keeping about seven significant digits,
        // roughly metre precision.
        editor.putFloat(KEY_LATITUDE, (float) deviceLatLng.latitude);
        editor.putFloat(KEY_LONGITUDE, (float) deviceLatLng.longitude);
        editor.putFloat(KEY_ANGLE, deviceAngle);
        editor.apply();
    }

    /**
     * Saves the current vehicle's location information to the SharedPreferences file with the key 'VEHICLE_LLA_PREFS'.
     */
    private void saveVehicleLocation() {
        if (context == null || vehicleLatLng == null) {
            AdsLocLogManager.getLog().i(LOG_TAG2, "vehicle latLng is invalid!");
            return;
        }
        final SharedPreferences.Editor editor =
                context.getSharedPreferences(VEHICLE_LLA_PREFS, Context.MODE_PRIVATE).edit();
        editor.putFloat(KEY_LATITUDE, (float) vehicleLatLng.latitude);
        editor.putFloat(KEY_LONGITUDE, (float) vehicleLatLng.longitude);
        editor.putFloat(KEY_ANGLE, vehicleAngle);
        editor.apply();
    }

    /**
     * Saves the current zoom state of the map to the SharedPreferences file with the key 'ZOOM_VIEW_PREFS'.
     */
    private void saveZoomState() {
        if (context == null) {
            return;
        }
        // A zero coordinate counts as unset, so the zoom state is never persisted on the equator
        // or the prime meridian.
        if (zoomLatLng[0] == 0.0 || zoomLatLng[1] == 0.0) {
            return;
        }
        final SharedPreferences.Editor editor =
                context.getSharedPreferences(ZOOM_VIEW_PREFS, Context.MODE_PRIVATE).edit();
        editor.putFloat(KEY_LATITUDE, (float) zoomLatLng[0]);
        editor.putFloat(KEY_LONGITUDE, (float) zoomLatLng[1]);
        editor.putFloat(KEY_LEVEL, zoomLevel);
        editor.apply();
    }

    /**
     * Moves the map to a saved location.
     * <p>
     * If the saved location has valid coordinates (neither latitude nor longitude being 0.0),
     * the map will move to that location.
     * Otherwise, the method determines the appropriate location based on the availability of device and vehicle locations:
     * <p>
     * - If both deviceLatLng and vehicleLatLng are valid, the map will focus on the midpoint between the two positions.
     * - If only vehicleLatLng is valid, the map will focus on the vehicle's location.
     * - If only deviceLatLng is valid, the map will focus on the device's location.
     * - If neither deviceLatLng nor vehicleLatLng is valid, the map will remain unchanged.
     * <p>
     * The map zoom level will be set to the value saved in 'zoomLevel'.
     */
    private void moveToSavedLocation() {
        // A stored zoom position always wins over the vehicle and device positions.
        if (zoomLatLng[0] != 0.0 && zoomLatLng[1] != 0.0) {
            moveCameraTo(new LatLng(zoomLatLng[0], zoomLatLng[1]), zoomLevel);
            return;
        }

        boolean hasVehicle = isValidLatLng(vehicleLatLng);
        boolean hasDevice = isValidLatLng(deviceLatLng);

        if (hasVehicle && hasDevice) {
            moveCameraTo(getCenterLatLng(deviceLatLng, vehicleLatLng), zoomLevel);
        } else if (hasVehicle && !hasDevice) {
            moveCameraTo(vehicleLatLng, zoomLevel);
        } else if (!hasVehicle && hasDevice) {
            moveCameraTo(deviceLatLng, zoomLevel);
        }
    }

    /**
     * Refresh the map in real-time.
     */
    private void refreshMap() {
        // Order matters: bearing is reset, markers are drawn, and the camera is moved last so it
        // uses the current positions.
        resetBearing();
        drawVehicleOverlay();
        drawDeviceOverlay();
        restoreZoom();
    }

    /**
     * Restore the previously saved zoom level.
     * <p>
     * If no zoom position is set, the zoom position and level are loaded from SharedPreferences.
     * Otherwise the zoom level is calculated from 'zoomScalePerPixel' and the zoom state is saved.
     * In both cases the map is then moved accordingly.
     */
    private void restoreZoom() {
        // A zero latitude or longitude means no zoom position has been synced yet, so the stored
        // state is used instead of recalculating from the scale.
        if (context != null && (zoomLatLng[0] == 0.0 || zoomLatLng[1] == 0.0)) {
            SharedPreferences deviceSharedPreferences = context.getSharedPreferences(ZOOM_VIEW_PREFS, Context.MODE_PRIVATE);
            if (deviceSharedPreferences != null) {
                zoomLatLng[0] = deviceSharedPreferences.getFloat(KEY_LATITUDE, 0);
                zoomLatLng[1] = deviceSharedPreferences.getFloat(KEY_LONGITUDE, 0);
                // Stored values come back as floats; when nothing was saved they are 0 and the
                // later move falls back to the vehicle and device positions at zoom 20.
                zoomLevel = deviceSharedPreferences.getFloat(KEY_LEVEL, MAX_ZOOM);
                moveToSavedLocation();
            }
            return;
        }
        // Needs map to be non-null; the level is recalculated only once syncZoomView has supplied
        // a scale.
        if (zoomScalePerPixel != 0.0) {
            zoomLevel = (float) calculateZoomLevel();
            saveZoomState();
        }
        moveToSavedLocation();
    }

    /**
     * After a touch on the map, starts (or restarts) an 8 second countdown.
     * <p>
     * While the countdown runs, automatic centering on the vehicle is suppressed.
     * When it elapses, {@code onShowSdSelfCarCenter} is invoked to center the map again.
     */
    private void startCountdown() {
        // Removing the pending runnable before posting a new one makes each touch restart the full
        // 8 second window instead of stacking callbacks.
        if (isCountdownRunning) {
            mainHandler.removeCallbacks(countdownRunnable);
        }
        isCountdownRunning = true;
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                AdsLocLogManager.getLog().i(LOG_TAG2, "onShowSdSelfCarCenter " +
                        "countdownRunnable ==> stop.");
                isCountdownRunning = false;
                // Runs on the main looper; with isClick false but isCountdownRunning already
                // cleared, the map recentres unless SD-map-only mode is off.
                onShowSdSelfCarCenter(isOnlySdMapMode, false);
            }
        };
        mainHandler.postDelayed(countdownRunnable, COUNTDOWN_DELAY_MS);
    }

    private void resetBearing() {
        if (map != null) {
            CameraUpdate changeBearing =
                    CameraUpdateFactory.changeBearing(0f);
            map.moveCamera(changeBearing);
        }
    }

    @Override
    public void onDeviceLocChanged(double latitude, double longitude, float angle) {
        deviceLatLng = new LatLng(latitude, longitude);
        deviceAngle = angle;
        // The overlay is redrawn only while the view is visible, but the position is always saved
        // so it can be restored later.
        if (getVisibility() == View.VISIBLE) {
            drawDeviceOverlay();
        }
        saveDeviceLocation();
    }

    @Override
    public void initSdMapTouchEvent() {
        if (map != null) {
            // Touch handling is only wired when this is called; without it, touches never start
            // the countdown.
            map.setOnMapTouchListener(new MapTouchListener());
        }
    }

    /**
     * Forwards the creation to the underlying map view.
     */
    @Override
    public void onCreateMap(@NonNull Context context, @NonNull Bundle savedInstState) {
        if (mapView != null) {
            AdsLocLogManager.getLog().i(LOG_TAG2, "onCreateMap");
            mapView.onCreate(savedInstState);
        }
    }

    @Override
    public void onDestroyMap() {
        if (mapView != null) {
            AdsLocLogManager.getLog().i(LOG_TAG2, "onDestroyMap");
            // mapView is set to null afterwards, so later pause, resume or save calls become
            // no-ops instead of reaching a destroyed map.
            mapView.onDestroy();
            mapView = null;
        }
        if (vehicleOverlay != null) {
            vehicleOverlay.destroy();
            vehicleOverlay = null;
        }
        if (deviceOverlay != null) {
            deviceOverlay.destroy();
            deviceOverlay = null;
        }
        unregisterListeners();
        // A runnable already posted to mainHandler is removed, then the reference is cleared.
        if (countdownRunnable != null) {
            mainHandler.removeCallbacks(countdownRunnable);
            countdownRunnable = null;
        }
        isCountdownRunning = false;
    }

    @Override
    public void onPauseMap() {
        if (mapView != null) {
            AdsLocLogManager.getLog().i(LOG_TAG2, "onPauseMap");
            mapView.onPause();
        }
    }

    @Override
    public void onResumeMap() {
        if (mapView != null) {
            AdsLocLogManager.getLog().i(LOG_TAG2, "onResumeMap");
            mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceStateMap(@NonNull Context context,
                                       @NonNull Bundle savedInstState) {
        if (mapView != null) {
            AdsLocLogManager.getLog().i(LOG_TAG2, "onSaveInstanceStateMap");
            mapView.onSaveInstanceState(savedInstState);
        }
    }

    @Override
    public void onShowSdMapRelationPos() {
        refreshMap();
    }

    /**
     * Centers the map on the vehicle when in SD-map-only mode.
     * Without a click, centering is skipped while the touch countdown is running.
     */
    @Override
    public void onShowSdSelfCarCenter(boolean isOnlySdMapMode, boolean isClick) {
        AdsLocLogManager.getLog().i(LOG_TAG2,
                "onShowSdSelfCarCenter ==> isOnlySdMapMode: " + isOnlySdMapMode + ", isClick: " + isClick
                        + ", isCountdownRunning: " + isCountdownRunning);
        this.isOnlySdMapMode = isOnlySdMapMode;
        // Centering runs only in SD-map-only mode; an automatic request (isClick false) is dropped
        // while the touch countdown runs, but a click always recentres.
        if (!isOnlySdMapMode || (!isClick && isCountdownRunning)) {
            return;
        }
        if (!isValidLatLng(vehicleLatLng) || map == null) {
            return;
        }
        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                new LatLng(vehicleLatLng.latitude - 0.000001, vehicleLatLng.longitude), CAR_CENTER_ZOOM);
        CameraUpdate changeBearing = CameraUpdateFactory.changeBearing(0f);
        // Position and zoom are applied first, then the bearing is reset to 0 so the map faces
        // north after centering.
        map.moveCamera(cameraUpdate);
        map.moveCamera(changeBearing);
    }

    @Override
    public void onVehicleLocChanged(double latitude, double longitude, double angle) {
        vehicleLatLng = new LatLng(latitude, longitude);
        vehicleAngle = (float) angle;
        drawVehicleOverlay();
        saveVehicleLocation();
        // Each vehicle update may recentre the map, subject to the mode and countdown checks in
        // onShowSdSelfCarCenter.
        onShowSdSelfCarCenter(isOnlySdMapMode, false);
    }

    @Override
    public void syncZoomView(double[] latLng, double scalePerPixel) {
        // The caller's array is kept by reference, so later changes the caller makes to it affect
        // this view's zoom position.
        zoomLatLng = latLng;
        zoomScalePerPixel = scalePerPixel;
        refreshMap();
    }

    private void handleMapTouch(MotionEvent mapMotionEvent) {
        // Restart the countdown on every touch.
        startCountdown();
    }

    /**
     * Checks if the given latitude and longitude are valid.
     *
     * @param latLng the latitude and longitude to check
     * @return true if the latitude and longitude are valid, false otherwise
     */
    private boolean isValidLatLng(LatLng latLng) {
        // (0, 0) is used as the unset marker, so any point with a zero coordinate is treated as
        // invalid.
        return latLng != null && latLng.latitude != 0.0 && latLng.longitude != 0.0;
    }

    /**
     * Calculates the center latitude and longitude of two positions.
     *
     * @param position1 the first position
     * @param position2 the second position
     * @return the center latitude and longitude
     */
    private LatLng getCenterLatLng(LatLng position1, LatLng position2) {
        // Plain arithmetic mean; it does not account for the 180 degree meridian, where the
        // midpoint lands on the far side of the globe.
        double centerLatitude = (position1.latitude + position2.latitude) / 2;
        double centerLongitude = (position1.longitude + position2.longitude) / 2;
        return new LatLng(centerLatitude, centerLongitude);
    }

    /**
     * Moves the camera to the specified position with the given zoom level.
     *
     * @param position  the position to move the camera to
     * @param zoomLevel the zoom level of the camera
     */
    private void moveCameraTo(LatLng position, float zoomLevel) {
        if (map != null && position != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoomLevel));
        }
    }

    // Calculate zoom level based on zoomScalePerPixel
    private double calculateZoomLevel() {
        // Each zoom step halves the metres per pixel, so the level is shifted by log2 of the scale
        // ratio. Example: current zoom 15, current 2 m/px, requested 8 m/px gives 15 - log2(4) =
        // 13.
        double zoomLevel = map.getCameraPosition().zoom -
                Math.log(zoomScalePerPixel / map.getScalePerPixel()) / Math.log(2);
        // Clamped to [MIN_ZOOM, MAX_ZOOM], i.e. 3 to 20. A zero zoomScalePerPixel makes the log
        // negative infinity and clamps to 20; NaN would pass through unclamped.
        return Math.max(Math.min(zoomLevel, MAX_ZOOM), MIN_ZOOM);
    }

    /**
     * Forwards touches on the map to {@link #handleMapTouch(MotionEvent)}.
     */
    private class MapTouchListener implements AMap.OnMapTouchListener {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            handleMapTouch(motionEvent);
        }
    }

}
