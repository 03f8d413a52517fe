/*
 * Two bearing estimates between points given as longitude and latitude in degrees, both returned
 * in degrees: one from a flat-earth ratio and one from spherical trigonometry.
 */
package com.huawei.ads.location.utils;

public class AzimuthUtil {
    /**
     * Takes the arctangent of the longitude gap, scaled by cos(lat1), over the latitude gap, so
     * the result lies in -90 to 90; equal latitudes give 90 if lon1 is larger, 270 if smaller, 0
     * if equal.
     */
    public static double easyAzimuth(double lon1, double lat1, double lon2, double lat2) {
        double rad_lon1 = Math.toRadians(lon1 - lon2);
        double rad_lat1 = Math.toRadians(lat1 - lat2);
        double p1 = Math.toRadians(lat1);
        double tang;
        double degree = 0.0;

        if (rad_lat1 == 0) {
            if (rad_lon1 > 0) {
                degree = 90d;
            } else if (rad_lon1 < 0) {
                degree = 270d;
            }
        } else {
            tang = rad_lon1 / rad_lat1 * Math.cos(p1);
            degree = Math.atan(tang) / 2 / Math.PI * 360d;
        }

        return degree;
    }

    public static double popAzimuth(double lon1, double lat1, double lon2, double lat2) {
        double radiansAboutPole1 = Math.toRadians(90.0 - lat1);//和圆心的夹角，不是和x轴的夹角
        double radiansAboutPole2 = Math.toRadians(90.0 - lat2);

        double deltaRadiansOfRetardation = Math.toRadians(lon1 - lon2);//相对于圆心的角度差

        double distance = 0;

        double c1 = Math.cos(radiansAboutPole1) * Math.cos(radiansAboutPole2);//弧间映射
        double c2 = Math.sin(radiansAboutPole1) * Math.sin(radiansAboutPole2);
        double c3 = c1 + c2 * Math.cos(deltaRadiansOfRetardation);

        // c3 is the cosine of the central angle; near 1 means the same point and near -1 opposite
        // points, and both return before dividing by its sine.
        if (Math.abs(c3 - 1.0) < 1.0e-10) {
            return 0;
        } else if (Math.abs(c3 + 1.0) < 1.0e-10) {
            return 180;
        }

        distance = Math.sqrt(1 - c3 * c3);

        //lat的方位角
        return Math.toDegrees(Math.asin(Math.sin(radiansAboutPole1) * Math.sin(deltaRadiansOfRetardation) / distance));
    }
}
