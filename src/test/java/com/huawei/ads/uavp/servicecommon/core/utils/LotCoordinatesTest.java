package com.huawei.ads.uavp.servicecommon.core.utils;

import static org.junit.Assert.assertEquals;

import com.huawei.ads.location.model.QuaternionToAngle;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.location.utils.UtmConvertUtils;
import com.huawei.ads.uavp.controlcommon.utils.MapConvertUtil;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapDescriptionProto;

import org.junit.Test;

import java.util.List;

/**
 * The lot's map gives the lot's pose in the ENU frame (UTM zone 51) and in its own AVP frame; the
 * map download builds from it the offset between the two frames (MapConvertUtil and
 * CoorTransUtil.parseSpatialMapinfo), by which the phone's latitude and longitude are placed on the
 * map, turned as the lot is turned.
 */
public class LotCoordinatesTest {
    private static final double[] ORIGIN = UtmConvertUtils.lla2Utm(31.2, 121.5, 51);

    @Test
    public void theOffsetOfALotTurnedAQuarterTurnIsAQuarterTurn() {
        assertEquals(90.0, QuaternionToAngle.convert(
                MapConvertUtil.parseSpatialMapinfo(quarterTurnedLot()).getOffsetQuaternion()), 1e-9);
    }

    @Test
    public void thePhoneEastOfTheOriginOfALotTurnedAQuarterTurnStandsOnItsYAxis() {
        CoordConversion conversion = CoorTransUtil.parseSpatialMapinfo(quarterTurnedLot());
        // The phone stands 10 m east of the lot's origin.
        double[] phone = UtmConvertUtils.utm2Lla(new double[]{ORIGIN[0] + 10, ORIGIN[1]}, 51, false);

        double[] onMap = conversion.gcj02To30wUtm(phone[0], phone[1]);

        assertEquals(0.0, onMap[0], 0.01);
        assertEquals(10.0, onMap[1], 0.01);
    }

    /** A lot whose AVP frame is turned a quarter turn counterclockwise from east, at ORIGIN. */
    private static AvpMapDescriptionProto.CoorTrans quarterTurnedLot() {
        double half = Math.sqrt(0.5);
        return AvpMapDescriptionProto.CoorTrans.newBuilder()
                .addAllEnuPoseQ(List.of(1.0, 0.0, 0.0, 0.0)).addAllEnuPoseT(List.of(ORIGIN[0], ORIGIN[1], 0.0))
                .addAllAvpPoseQ(List.of(half, 0.0, 0.0, half)).addAllAvpPoseT(List.of(0.0, 0.0, 0.0))
                .addAllStd(List.of(1.0, 1.0, 1.0)).setZoneId(51)
                .build();
    }
}
