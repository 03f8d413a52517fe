package com.huawei.ads.location.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.location.utils.AdsLocLogManager;

/**
 * Base class for the SD map views.
 */
public abstract class BaseSdMapView extends FrameLayout {
    private static final String LOG_TAG = "BaseSdMapView";

    /**
     * Chains to the three-argument constructor with null attributes and style 0, so every way of
     * creating the view runs the same initialisation and log line.
     */
    public BaseSdMapView(@NonNull Context context) {
        this(context, null);
    }

    public BaseSdMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Subclasses that inflate a map layout must call this constructor first; the base class holds
     * no map state of its own.
     */
    public BaseSdMapView(@NonNull Context context, @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AdsLocLogManager.getLog().i(LOG_TAG, "sdk type:gaode-amap-sdk");
    }

    /**
     * Initializes the map's touch event listener to handle user interactions.
     * This method needs to be implemented by the concrete subclass.
     */
    public abstract void initSdMapTouchEvent();

    /**
     * Called to perform initialization related to the entire map when the map is created.
     *
     * @param context The context.
     * @param bundle  Used to save the activity status.
     */
    public abstract void onCreateMap(@NonNull Context context, @NonNull Bundle bundle);

    /**
     * Called to perform initialization related to the entire map when the map is created.
     * <p>
     * This method initializes the map and sets a custom vehicle icon on the map.
     *
     * @param context     The context.
     * @param bundle      Used to save the activity status.
     * @param bitmapVNAvd The Bitmap object representing the custom vehicle icon.
     */
    public void onCreateMap(@NonNull Context context, @NonNull Bundle bundle,
                            Bitmap bitmapVNAvd) {
        // Default ignores the custom icon and only forwards to the two-argument form, so a
        // subclass that supports a custom vehicle icon must override this overload.
        onCreateMap(context, bundle);
    }

    /**
     * Destroys the map and releases any associated resources.
     * This method needs to be implemented by the concrete subclass.
     */
    public abstract void onDestroyMap();

    /**
     * Pauses the map view.
     */
    public abstract void onPauseMap();

    /**
     * Resumes the map view.
     */
    public abstract void onResumeMap();

    /**
     * Saves the current state of the map.
     * This method needs to be implemented by the concrete subclass.
     *
     * @param context        The context.
     * @param savedInstState The bundle the map state is saved into.
     */
    public abstract void onSaveInstanceStateMap(@NonNull Context context, @NonNull Bundle savedInstState);

    /**
     * Shows the relative position between the vehicle and the device on the map.
     * This method needs to be implemented by the concrete subclass.
     */
    public abstract void onShowSdMapRelationPos();

    /**
     * Center on the user vehicle
     *
     * @param isOnlySdMapMode  Indicates whether the map is centered on the vehicle in the mobile phone-only scenario.
     * @param onSdMapTouchDown isClick - Indicates whether the centering is requested by a click.
     */
    public abstract void onShowSdSelfCarCenter(boolean isOnlySdMapMode, boolean onSdMapTouchDown);
}
