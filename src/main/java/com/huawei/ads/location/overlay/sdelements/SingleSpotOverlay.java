/*
 * Draws one parking spot on an AMap map as an outlined polygon with a centered text label, and
 * tests whether a map point falls inside it. The constructor builds hidden polygon and marker
 * options from the spot's corners and keeps them. addToMap turns these options into live map
 * objects and remove takes them off again. setSelected recolors only the live polygon, so it has
 * an effect only between those two calls. contains and getScreenLocation read the stored options
 * and center, so they work whether or not the spot is on the map.
 */
package com.huawei.ads.location.overlay.sdelements;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.AMapPara;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.location.utils.BitMapUtils;

import java.util.List;

class SingleSpotOverlay {
    private static final String TAG = "GaodeSdMapView-SingleSpot";
    /**
     * Label width limit in pixels: 20 density-independent units times the system density, plus 0.5
     * so the later int cast rounds; at density 3 this is 60.5, used as 60.
     */
    public static final float SPOT_SIZE = Resources.getSystem().getDisplayMetrics().density * 20 + 0.5f;

    private final PolygonOptions polygonOptions;
    private final MarkerOptions markerOptions;

    public final int normalStrokeColor = Color.rgb(188, 209, 247);
    public final int normalFillColor = Color.rgb(235, 241, 255);
    public final int selectedFillColor = Color.rgb(205, 222, 255);
    public final int selectedStrokeColor = Color.rgb(10, 89, 247);

    private final AMap map;

    private final AvpSDData.SpotData spotData;

    private final LatLng center;

    private Polygon polygon = null;

    private Marker marker = null;

    private boolean selected = false;

    public SingleSpotOverlay(
            @NonNull AMap map,
            @NonNull AvpSDData.SpotData spotData) {
        this.map = map;
        this.spotData = spotData;

        // The polygon starts hidden at z-index 20, below the label marker at 22, so the number is
        // drawn over the fill.
        polygonOptions = new PolygonOptions()
                .strokeWidth(2)
                .strokeColor(normalStrokeColor)
                .fillColor(normalFillColor)
                .lineJoinType(AMapPara.LineJoinType.LineJoinRound)
                .visible(false)
                .zIndex(20f);

        // The midpoint of corners 0 and 2, the diagonal of a four-corner spot, so the list needs
        // at least three points; corners (30.0000, 120.0000) and (30.0002, 120.0004) give
        // (30.0001, 120.0002).
        center = new LatLng(
                (spotData.spot.get(0).latitude + spotData.spot.get(2).latitude) / 2.0,
                (spotData.spot.get(0).longitude + spotData.spot.get(2).longitude) / 2.0);

        // The icon is the spot number at text size 20 with a 2-pixel outline, wrapped at SPOT_SIZE
        // pixels and anchored at its middle so it sits on the center.
        markerOptions = new MarkerOptions()
                .position(center)
                .icon(BitmapDescriptorFactory.fromBitmap(
                        BitMapUtils.textToBitmap(spotData.spotNumber, 20, 2, (int) SPOT_SIZE, 0)))
                .anchor(0.5f, 0.5f)
                .visible(false)
                .zIndex(22f);

        for (AvpLatLng point : spotData.spot) {
            polygonOptions.add(new LatLng(point.latitude, point.longitude));
        }
    }

    private void removePolygon() {
        if (polygon != null) {
            polygon.remove();
            polygon = null;
        }
    }

    private void removeMarker() {
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }


    /**
     * Clears any earlier map objects first, so a second call still leaves one polygon and one
     * marker; it also resets the selection flag.
     */
    public void addToMap() {
        remove();
        polygon = map.addPolygon(polygonOptions);
        marker = map.addMarker(markerOptions);
    }


    public Marker getMarker() {
        return marker;
    }

    public Polygon getPolygon() {
        return polygon;
    }


    public void remove() {
        removePolygon();
        removeMarker();
        selected = false;
    }

    /**
     * Projects the center to screen pixels and divides by density, truncating; pixel point (300,
     * 600) at density 3 becomes (100, 200).
     */
    public Point getScreenLocation(float density) {
        Point p = map.getProjection().toScreenLocation(center);
        return new Point((int) (p.x / density), (int) (p.y / density));
    }


    // Ray casting over the polygon's points
    public boolean contains(LatLng point) {
        if (point == null) {
            return false;
        }
        boolean inside = false;
        // The test runs over all the points, which the modulo closes back into a ring; with fewer
        // than three points no side is ever crossed and the result is false.
        List<LatLng> polygon = polygonOptions.getPoints();
        int polygonSides = polygon.size();

        for (int i = 0; i < polygonSides; i++) {
            LatLng p1 = polygon.get(i);
            LatLng p2 = polygon.get((i + 1) % polygonSides);

            // An edge counts only when the point's longitude lies in a half-open range between its
            // ends, so a shared vertex counts once and the division never sees equal longitudes.
            // The crossing latitude must also lie above the point. For corners (lat, lon) (0,0),
            // (0,1), (1,1), (1,0) and point (0.5, 0.5), only edge (1,1) to (1,0) passes, so the
            // result is true.
            if (((p1.longitude < point.longitude && p2.longitude >= point.longitude) ||
                    (p2.longitude < point.longitude && p1.longitude >= point.longitude)) &&
                    (p1.latitude + (point.longitude - p1.longitude) / (p2.longitude - p1.longitude) *
                            (p2.latitude - p1.latitude) > point.latitude)) {
                inside = !inside;
            }
        }

        return inside;
    }


    /**
     * Until addToMap has run this does nothing, not even record the flag; the marker keeps its
     * look in both states.
     */
    public void setSelected(boolean isSelected) {

        if (polygon == null) {
            return;
        }

        selected = isSelected;

        polygon.setFillColor(isSelected ? selectedFillColor : normalFillColor);
        int strokeColor = isSelected ? selectedStrokeColor : normalStrokeColor;
        polygon.setStrokeColor(strokeColor);
    }
}
