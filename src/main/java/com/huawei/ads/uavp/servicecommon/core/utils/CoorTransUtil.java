/*
 * Builds a CoordConversion from the AVP-to-ENU transform stored in a map description, and checks
 * whether that transform still holds default values. The offset rotation is the AVP rotation times
 * the inverse ENU rotation, and it is combined with the offset translation, a pose matrix and the
 * UTM zone.
 */
package com.huawei.ads.uavp.servicecommon.core.utils;

import com.huawei.ads.location.model.ConvertRelation;
import com.huawei.ads.location.model.Quaternion;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.controlcommon.utils.MapConvertUtil;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapDescriptionProto;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;

/**
 * 坐标转换工具类
 *
 */
public class CoorTransUtil {
    /**
     * 判断位姿初始化还是未初始化
     *
     * @param coorTrans 表达avp坐标系到enu全局坐标系转换关系的数据类
     * @return 位姿归一化判定结果
     */
    public static boolean isPoseInfoNormalization(AvpMapDescriptionProto.CoorTrans coorTrans) {
        // A missing transform counts as not normalized.
        if (coorTrans == null) {
            return false;
        }
        // Checks only the first element of each repeated field, so later elements never change the
        // result.
        return MathUtil.equalOne(coorTrans.getEnuPoseQ(0))
                && MathUtil.equalZero(coorTrans.getEnuPoseT(0))
                && MathUtil.equalOne(coorTrans.getAvpPoseQ(0))
                && MathUtil.equalZero(coorTrans.getAvpPoseT(0))
                && MathUtil.equalOne(coorTrans.getStd(0));
    }

    /**
     * 解析空间地图数据
     *
     * @param coorTrans 表达avp坐标系到enu全局坐标系转换关系的数据类
     * @return 坐标转换工具类
     */
    public static CoordConversion parseSpatialMapinfo(AvpMapDescriptionProto.CoorTrans coorTrans) {
        // With no transform, the conversion is built from a default ConvertRelation.
        if (coorTrans == null) {
            return new CoordConversion(new ConvertRelation());
        }
        // Needs at least three translation entries and four quaternion entries, because protobuf
        // indexed getters throw on shorter lists.
        double[] avpT = new double[]{coorTrans.getAvpPoseT(0), coorTrans.getAvpPoseT(1), coorTrans.getAvpPoseT(2)};
        double[][] avpTmat = MapConvertUtil.convert2Dimension(avpT);
        double[] avpQ = new double[]{coorTrans.getAvpPoseQ(0), coorTrans.getAvpPoseQ(1),
                coorTrans.getAvpPoseQ(2), coorTrans.getAvpPoseQ(3)};
        Quaternion avpQuaternion = new Quaternion(avpQ[0], avpQ[1], avpQ[2], avpQ[3]);

        double[] enuT = new double[]{coorTrans.getEnuPoseT(0), coorTrans.getEnuPoseT(1), coorTrans.getEnuPoseT(2)};
        double[][] enuTmat = MapConvertUtil.convert2Dimension(enuT);
        double[] enuQ = new double[]{coorTrans.getEnuPoseQ(0), coorTrans.getEnuPoseQ(1),
                coorTrans.getEnuPoseQ(2), coorTrans.getEnuPoseQ(3)};
        Quaternion enuQuaternion = new Quaternion(enuQ[0], enuQ[1], enuQ[2], enuQ[3]);

        // 计算 avp 到 enu 的四元数偏移
        Quaternion offsetQuaternion = MapConvertUtil.matrixToQuaternion(
                MapConvertUtil.matrixMultiply(
                        MapConvertUtil.matrixRotate(avpQuaternion),
                        (MapConvertUtil.matrixInverse(
                                MapConvertUtil.matrixRotate(enuQuaternion))))
        );
        // offsetTranslation = avpT − R(offset)·enuT, where enuT is first rotated by the offset
        // quaternion.
        double[][] offsetTranslation = MapConvertUtil.matrixSubtraction(
                avpTmat,
                MapConvertUtil.matrixMultiply(
                        MapConvertUtil.matrixRotate(offsetQuaternion), enuTmat));

        // 由 enu 平移矩阵乘以 avp 平移矩阵的逆得到位姿矩阵
        double[][] poseMat = MapConvertUtil.matrixMultiply(MapConvertUtil.convert2Matrix4d(enuT),
                MapConvertUtil.matrixInverse(MapConvertUtil.convert2Matrix4d(avpT)));
        // The zone id is narrowed to int by a cast.
        int zoneId = (int) coorTrans.getZoneId();
        ConvertRelation convertRelation = new ConvertRelation();
        convertRelation.setUtmZoneId(zoneId);
        convertRelation.setOffsetQuaternion(offsetQuaternion);
        convertRelation.setOffsetTranslation(offsetTranslation);
        convertRelation.setPosMat(poseMat);

        return new CoordConversion(convertRelation);
    }
}
