/*
 * Converts positions among an AVP UTM frame, a GCJ UTM frame and GCJ latitude/longitude. It uses
 * the zone id, pose matrix and offset held by a ConvertRelation. AVP to GCJ applies the pose
 * matrix, then round-trips through latitude/longitude. GCJ to AVP projects to UTM, rotates by the
 * offset quaternion and adds the offset translation. llaToUtm alone uses the fixed ZONE_ID instead
 * of the relation's zone.
 */
package com.huawei.ads.location.utils;

import androidx.annotation.NonNull;

import com.huawei.ads.location.model.ConvertRelation;
import com.huawei.ads.uavp.controlcommon.utils.MapConvertUtil;

public class CoordConversion {
    private final ConvertRelation mConvertRelation;
    private static final String TAG = "CoordinateConversion";
    public static final int ZONE_ID = 51;

    public CoordConversion(@NonNull ConvertRelation relation) {
        mConvertRelation = relation;
    }

    public double[] avpUtm2Gcj02(double utmCenterX, double utmCenterY, double utmCenterZ) {
        double[] gcjUtmPoints = avpUtm2GcjUtm(utmCenterX, utmCenterY, utmCenterZ);
        return UtmConvertUtils.utm2Lla(gcjUtmPoints,
                mConvertRelation.getUtmZoneId(), false);
    }

    /**
     * The point is put in a 4x4 matrix and multiplied by the pose matrix, and only rows 0 and 1 of
     * the product's fourth column are read; they then go to latitude/longitude and back in the
     * relation's zone.
     */
    public double[] avpUtm2GcjUtm(double utmCenterX, double utmCenterY, double utmCenterZ) {
        double[] utmCenterPoints = {utmCenterX, utmCenterY, utmCenterZ};
        double[][] gcjUtmPoints = MapConvertUtil.matrixMultiply(mConvertRelation.getPosMat(),
                MapConvertUtil.convert2Matrix4d(utmCenterPoints));
        double[] gcjLlaPoints = UtmConvertUtils.utm2Lla(new double[]{gcjUtmPoints[0][3], gcjUtmPoints[1][3]},
                mConvertRelation.getUtmZoneId(), false);
        return UtmConvertUtils.lla2Utm(gcjLlaPoints[0], gcjLlaPoints[1], mConvertRelation.getUtmZoneId());
    }


    /**
     * GPS坐标系(lla)转WGS84(utm)
     *
     * @param lon 经度
     * @param lat 纬度
     * @return WGS84(utm)
     */
    public double[] llaToUtm(double lon, double lat) {
        // Arguments go on as latitude then longitude, the reverse of this method's order, in the
        // constant zone 51.
        return UtmConvertUtils.lla2Utm(lat, lon, ZONE_ID);
    }


    /**
     * WSG84(utm)转GCJ02(lla)
     *
     * @param gcjUtmX utm坐标x
     * @param gcjUtmY utm坐标y
     * @return 输出坐标lon,lat,alt
     */
    public double[] gcj02Utm2Gcj02LLA(double gcjUtmX, double gcjUtmY) {
        return UtmConvertUtils.utm2Lla(new double[]{gcjUtmX, gcjUtmY},
                mConvertRelation.getUtmZoneId(), false);
    }


    /**
     * GCJ02(utm)转77WGCJ(utm)
     *
     * @param utmPosX    utm坐标x
     * @param utmPosY    utm坐标y
     * @param utmPosAlt  高程
     * @param srcZoneId  原本utm带号
     * @param destZoneId 需要转换到的utm带号
     * @return destZoneId的gcj02(utm)
     */
    public double[] gcjUtmConvert2NewZone(double utmPosX, double utmPosY, double utmPosAlt, int srcZoneId, int destZoneId) {
        // Reprojects through latitude/longitude, so any two zones work; altitude is carried over
        // unchanged.
        double[] lla = UtmConvertUtils.utm2Lla(new double[]{utmPosX, utmPosY}, srcZoneId, false);
        double[] utm = UtmConvertUtils.lla2Utm(lla[0], lla[1], destZoneId);
        return new double[]{utm[0], utm[1], utmPosAlt};
    }

    /**
     * GCJ02(utm)转Avp(utm)
     *
     * @param gcjUtmPosX     utm坐标x
     * @param gcjUtmPosY     utm坐标y
     * @param convertRelation offset关系
     * @return Avp(utm)
     */
    public double[][] gcjUtmTo30wUtm(double gcjUtmPosX, double gcjUtmPosY, ConvertRelation convertRelation) {
        // Sets z to 0, rotates by the passed relation's quaternion rather than the stored one,
        // then adds its translation; x and y of the column result sit at [0][0] and [1][0].
        double[][] gcjMat = MapConvertUtil.convert2Dimension(new double[]{gcjUtmPosX, gcjUtmPosY, 0});
        return MapConvertUtil.matrixAdd(MapConvertUtil.matrixMultiply(
                MapConvertUtil.matrixRotate(convertRelation.getOffsetQuaternion()), gcjMat),
                convertRelation.getOffsetTranslation());
    }

    public double[] gcj02To30wUtm(double lat, double lon) {
        // With no relation held this returns {0, 0} instead of throwing.
        if (mConvertRelation == null) {
            AdsLocLogManager.getLog().e(TAG, "wsg84ToAvpUtm: convertRelation is null!");
            return new double[2];
        }
        double[] gcjUtm = UtmConvertUtils.lla2Utm(lat, lon, mConvertRelation.getUtmZoneId());
        double[][] avpUtm = gcjUtmTo30wUtm(gcjUtm[0], gcjUtm[1], mConvertRelation);
        return new double[]{avpUtm[0][0], avpUtm[1][0]};
    }
}
