/*
 * Converts between latitude/longitude in degrees and UTM easting/northing in meters on the
 * ellipsoid given by SMA and SMB. lla2Utm finds the zone's central meridian, expands the series in
 * mapLla2Utm around it, then applies the scale factor and false offsets. utm2Lla removes those and
 * inverts through mapUtmToLla, which starts from footPointLatitude. The forward result is
 * {easting, northing} and the inverse is {latitude, longitude}. The hemisphere is not stored in
 * the array, so callers supply it through isNorthingValid.
 */
package com.huawei.ads.location.utils;

/**
 *  UTM坐标转经纬度和经纬度转UTM坐标工具类，坐标系转换用
 */
public class UtmConvertUtils {
    private static final String TAG = "UtmConvertUtils";

    // 把角度转换为弧度的常量
    private static final double DEG_2_RAD = 0.0174532925199433;
    // 把弧度转换为角度的常量
    private static final double RAD_2_DEG = 57.29577951308232;
    // 地球长半轴
    private static final double SMA = 6.378137E06;
    // 第二偏心率的平方
    private static final double EP_2 = 0.006739496740749662;
    // 地球短半轴
    private static final double SMB = 6.35675231425E06;
    // (SMA - SMB) / (SMA + SMB)
    private static final double N = 0.001679220386004556;

    private static final double N_2 = 2.81978110477329e-06;
    private static final double N_3 = 4.7350339152057576e-09;

    /**
     * These are the standard UTM central scale factor and false easting. The 1E07 false northing
     * is added only to negative northings.
     */
    private static final double UTM_SCALE_FACTOR = 0.9996;
    private static final double UTM_OFFSET_X = 500000.0;
    private static final double UTM_OFFSET_Y = 1E07;

    private UtmConvertUtils() {
        // do nothing
    }

    /**
     * 利用子午线多项式系数，计算给定纬度的子午线弧长
     *
     * @param phi 纬度
     * @return 子午线弧长
     */
    private static double calcArcLengthOfMeridian(double phi) {
        // phi is in radians. Each line adds one sine harmonic, and the sum is scaled to a distance
        // in meters along the meridian from the equator.
        double arc2 = Math.sin(2.0 * phi) * -0.0025188279155515083 + phi;
        double arc4 = Math.sin(4.0 * phi) * 2.643541058616141e-06 + arc2;
        double arc6 = Math.sin(6.0 * phi) * -3.4526234201967283e-09 + arc4;
        return (Math.sin(phi * 8.0) * 4.891830323893535e-12 + arc6) * 6.367449145825824E06;
    }

    /**
     * 利用子午线多项式系数，根据子午线弧长计算底点纬度
     *
     * @param arc 子午线弧长
     * @return 底点纬度（弧度）
     */
    private static double footPointLatitude(double arc) {
        // Reverses calcArcLengthOfMeridian: the meter arc is normalised by the same factor, and
        // sine harmonics then give the footpoint latitude in radians.
        double sigma = arc / 6.367449145825824E06;
        double foot2 = Math.sin(2.0 * sigma) * 0.0025188265838289826 + sigma;
        double foot4 = Math.sin(4.0 * sigma) * 3.700949033949276e-06 + foot2;
        double foot6 = Math.sin(6.0 * sigma) * 7.447770264931152e-09 + foot4;
        return Math.sin(sigma * 8.0) * 1.7035993223210185e-11 + foot6;
    }

    /**
     * 经纬度坐标转UTM坐标
     *
     * @param lat 纬度
     * @param lon 经度
     * @param utmZone  UTM 分区
     * @return 所给经纬度对应的UTM坐标
     */
    public static double[] lla2Utm(double lat, double lon, int utmZone) {
        double centralMeridian = calcUtmCentralMeridian(utmZone);

        double[] utm = mapLla2Utm(lat, lon, centralMeridian);
        double[] utm2 = new double[2];
        // Only easting gets the false offset, so a point on the central meridian comes out at
        // exactly 500000.
        utm2[0] = UTM_SCALE_FACTOR * utm[0] + UTM_OFFSET_X;
        utm2[1] = UTM_SCALE_FACTOR * utm[1];

        // A negative northing means south of the equator. Adding 1E07 makes it positive, and
        // utm2Lla can undo this only when told the hemisphere.
        if (utm2[1] < 0.0) {
            utm2[1] += UTM_OFFSET_Y;
        }

        return utm2;
    }

    /**
     * 经纬度转UTM
     *
     * @param lat 纬度
     * @param lon 经度
     * @param centralMeridian 中心子午线
     * @return 所给经纬度对应的中心子午线UTM坐标
     */
    private static double[] mapLla2Utm(double lat, double lon, double centralMeridian) {
        double phi = lat * DEG_2_RAD;
        // The second eccentricity squared is weighted by cos^2(phi), and n is the prime-vertical
        // radius of curvature at this latitude.
        double ePrimeSquard = Math.cos(phi) * (Math.cos(phi) * EP_2);
        double n = SMA * SMA / (Math.sqrt(ePrimeSquard + 1.0) * SMB);
        double t = Math.tan(phi);
        double t2 = t * t;
        double deltaLambda = (lon * DEG_2_RAD) - (centralMeridian * DEG_2_RAD);

        // 各阶展开项系数
        double l3coef = 1.0 - t2 + ePrimeSquard;
        double l4coef = ePrimeSquard * ePrimeSquard * 4.0 + (9.0 * ePrimeSquard + (5.0 - t2));
        double t4 = t2 * t2;
        double t2x58 = 58.0 * t2;
        double l5coef = 14.0 * ePrimeSquard + (5.0 - 18.0 * t2 + t4) - t2x58 * ePrimeSquard;
        double l6coef = 270.0 * ePrimeSquard + (61.0 - t2x58 + t4) - 330.0 * t2 * ePrimeSquard;
        double t6 = t4 * t2;
        double l7coef = 179.0 * t4 + (61.0 - 479.0 * t2) - t6;
        double l8coef = t4 * 543.0 + (1385.0 - t2 * 3111.0) - t6;

        // 下标i对应cos(phi)与经差的(i + 1)次幂
        double[] cosPowers = new double[8];
        double[] lambdaPowers = new double[8];
        cosPowers[0] = Math.cos(phi);
        lambdaPowers[0] = deltaLambda;
        // Built by repeated multiplication, so index i holds the (i+1)th power; for example,
        // cosPowers[2] is cos^3(phi).
        for (int i = 1; i < 8; i++) {
            cosPowers[i] = cosPowers[i - 1] * cosPowers[0];
            lambdaPowers[i] = lambdaPowers[i - 1] * lambdaPowers[0];
        }

        // Easting sums the odd powers 1, 3, 5 and 7 over 1, 6, 120 and 5040, then multiplies the
        // total by n.
        double utmEasting = cosPowers[0] * deltaLambda;
        utmEasting = cosPowers[2] * l3coef * lambdaPowers[2] / 6.0 + utmEasting;
        utmEasting = cosPowers[4] * l5coef * lambdaPowers[4] / 120.0 + utmEasting;
        utmEasting = (cosPowers[6] * l7coef * lambdaPowers[6] / 5040.0 + utmEasting) * n;

        double m = calcArcLengthOfMeridian(phi);

        // Northing starts from the meridian arc and adds the even-power terms over 2, 24, 720 and
        // 40320, each multiplied by tan(phi) and n.
        double utmNorthing = t / 2.0 * n * cosPowers[1] * lambdaPowers[1] + m;
        utmNorthing = t / 24.0 * n * cosPowers[3] * l4coef * lambdaPowers[3] + utmNorthing;
        utmNorthing = t / 720.0 * n * cosPowers[5] * l6coef * lambdaPowers[5] + utmNorthing;
        utmNorthing = t / 40320.0 * n * cosPowers[7] * l8coef * lambdaPowers[7] + utmNorthing;

        return new double[] {utmEasting, utmNorthing};
    }


    /**
     * 中心子午线UTM坐标转经纬度
     *
     * @param x 去除偏移和比例后的x值
     * @param y 去除偏移和比例后的y值
     * @param centralMeridian 中心子午线
     * @return 所给UTM坐标对应的经纬度坐标
     */
    private static double[] mapUtmToLla(double x, double y, double centralMeridian) {
        double cmr = DEG_2_RAD * centralMeridian;

        // y is a meridian distance, so the foot latitude is where the arc equals y. The x terms
        // below correct from there.
        double foot = footPointLatitude(y);
        double cosFoot = Math.cos(foot);
        double ep2 = EP_2 * cosFoot * cosFoot;
        double n1 = SMA * SMA / (Math.sqrt(ep2 + 1.0) * SMB);
        double t1 = Math.tan(foot);
        double t2 = t1 * t1;
        double t4 = t2 * t2;
        double temp = 1.0 / (n1 * cosFoot);

        double n2 = n1 * n1;
        double n3 = n2 * n1;
        double n4 = n3 * n1;
        double n5 = n4 * n1;
        double n6 = n5 * n1;
        double n7 = n6 * n1;
        double ep2x6 = ep2 * 6.0;
        double ep4 = ep2 * ep2;
        double t6 = t4 * t2;
        double x2 = x * x;
        double x3 = x2 * x;
        double x4 = x2 * x2;

        // Latitude uses the even powers of x and longitude the odd powers, with longitude added to
        // the central meridian in radians. Both are turned into degrees on return.
        double latitude = t1 / (n7 * n1 * 40320.0) * (t6 * 1575.0 + (t4 * 4095.0 + (t2 * 3633.0 + 1385.0))) * x4
                * x4 + (t1 / (n6 * 720.0) * (162.0 * t2 * ep2 + (-61.0 - 90.0 * t2 - 45.0 * t4 - 107.0 * ep2)) * x3
                * x3 + (t1 / (n4 * 24.0) * (t2 * 3.0 + 5.0 + ep2x6 - 6.0 * t2 * ep2 - 3.0 * ep4 - 9.0 * t2 * ep4) * x4
                + (t1 / (n2 * 2.0) * (-1.0 - ep2) * x2 + foot)));

        double longitude = 1.0 / (5040.0 * n7 * cosFoot) * (-61.0 - 662.0 * t2 - 1320.0 * t4 - 720.0 * t6) * x4 * x3
                + (1.0 / (120.0 * n5 * cosFoot) * (8.0 * t2 * ep2 + (24.0 * t4 + (28.0 * t2 + 5.0) + ep2x6)) * x4 * x
                + (1.0 / (n3 * 6.0 * cosFoot) * (-1.0 - 2.0 * t2 - ep2) * x3 + (temp * x + cmr)));

        return new double[] {latitude * RAD_2_DEG, longitude * RAD_2_DEG};
    }

    /**
     * 中心子午线UTM坐标转经纬度
     *
     * @param utm UTM坐标
     * @param utmZone  UTM 分区
     * @param isNorthingValid true表示northing需先扣除南半球偏移量
     * @return 所给UTM坐标对应的经纬度
     */
    public static double[] utm2Lla(double[] utm, int utmZone, boolean isNorthingValid) {
        // Removes the false easting and divides out the scale. The false northing comes off only
        // when isNorthingValid is true, so 9000000 becomes -1000000/0.9996.
        double x = (utm[0] - UTM_OFFSET_X) / UTM_SCALE_FACTOR;
        double northing = utm[1];
        double y = (isNorthingValid ? northing - UTM_OFFSET_Y : northing) / UTM_SCALE_FACTOR;

        double centralMeridian = calcUtmCentralMeridian(utmZone);
        return mapUtmToLla(x, y, centralMeridian);
    }

    /**
     * 计算UTM中央子午线
     *
     * @param utmZone  UTM 分区
     * @return UTM中央子午线
     */
    private static double calcUtmCentralMeridian(int utmZone) {
        // For zone 50 this gives 50*6-183 = 117 degrees; for zone 1 it gives -177.
        return (utmZone * 6.0) - 183.0;
    }
}
