/*
 * Decodes a raw vehicle status byte array into a VehicleStatusBean using one of three fixed
 * layouts, one per public method. Each method stores the raw array on the bean and then reads
 * bytes by index. Whole bytes become values from 0 to 255. Packed bytes are turned into a binary
 * string built to width 8, and character ranges of that string are parsed as small fields. The
 * base layout reads indexes 0 to 7, the X layout 0 to 9, and the X1 layout 0 to 6 plus 9. Any
 * exception is logged under one tag and the method returns null, never a partly filled bean.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils;

import androidx.annotation.Nullable;

import app.net.callback.PageTransactionUtils;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;

/**
 * Parses vehicle status bytes into a VehicleStatusBean
 *
 */
public class VehicleStatusParser {
    /**
     * Log tag shared by the catch blocks of all three parse methods.
     */
    private static final String TAG_VEHICLE_STATUS_HANDLE = "VehicleStatusHandle";

    /**
     * Parsing vehicle status
     *
     * @param vehicleStatusByte byte array
     * @return VehicleStatusBean
     */
    @Nullable
    public static VehicleStatusBean parseVehicleStatus(byte[] vehicleStatusByte) {
        // The whole body is one try block, so a failure at any field discards the bean built so
        // far.
        try {
            VehicleStatusBean vehicleStatus = new VehicleStatusBean();
            // The raw array is set on the bean before any decoding, so the bean carries the
            // original bytes next to the decoded fields.
            vehicleStatus.setVehicleStatus(vehicleStatusByte);
            // BLE APP Version drop_0
            byte[] bleAppVerByte = new byte[] {vehicleStatusByte[0]};
            // Parsing the hex text in radix 16 always yields a non-negative int, so a byte read as
            // "FF" gives 255 rather than the signed byte value -1.
            int bleAppVerInt = Integer.parseInt(ByteUtils.byteArrToHex(bleAppVerByte), 16);
            vehicleStatus.setDigKeyBleAppVer(bleAppVerInt);

            // bit0-7 drop_1
            byte[] vehicleDoorStatusByte = new byte[] {vehicleStatusByte[1]};
            int vehicleDoorStatusInt = Integer.parseInt(ByteUtils.byteArrToHex(vehicleDoorStatusByte), 16);
            // Every field below is taken by character position in this width-8 string, and the
            // bitN labels count from the string's first character, so bit0 is substring index 0.
            String vehicleDoorStatusStr = HexUtils.int2BinaryString(8, vehicleDoorStatusInt);

            // bit0-1
            int bcmPwrStsFbInt = Integer.parseInt(vehicleDoorStatusStr.substring(0, 2), 2);
            vehicleStatus.setBcmPwrStsFb(bcmPwrStsFbInt);

            // bit2
            int bcmDrvrDorStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(2, 3), 2);
            vehicleStatus.setBcmDrvrDoorSts(bcmDrvrDorStsInt);

            // bit3
            int bcmLeReDoorStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(3, 4), 2);
            vehicleStatus.setBcmLeReDoorSts(bcmLeReDoorStsInt);

            // bit4
            int bcmPassDoorStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(4, 5), 2);
            vehicleStatus.setBcmPassDoorSts(bcmPassDoorStsInt);

            // bit5
            int bcmRiReDoorStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(5, 6), 2);
            vehicleStatus.setBcmRiReDoorSts(bcmRiReDoorStsInt);

            // bit6
            int vcuRdyStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(6, 7), 2);
            vehicleStatus.setVcuRdySts(vcuRdyStsInt);

            // bit7
            int bcmTrunkDoorStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(7, 8), 2);
            vehicleStatus.setBcmTrunkDoorSts(bcmTrunkDoorStsInt);

            // drop_2, bit 0-1
            byte[] bcmDBrkPedlStsByte = new byte[] {vehicleStatusByte[2]};
            // Byte 2 is handled like byte 1: it is read as an unsigned value, then its width-8
            // binary text is split into fields.
            int bcmDBrkPedlStsInt = Integer.parseInt(ByteUtils.byteArrToHex(bcmDBrkPedlStsByte), 16);
            String bcmDBrkPedlStsStr = HexUtils.int2BinaryString(8, bcmDBrkPedlStsInt);
            int bcmEspBrkPedlStsInt = Integer.parseInt(bcmDBrkPedlStsStr.substring(0, 2), 2);
            vehicleStatus.setEspBrkPedlSts(bcmEspBrkPedlStsInt);

            // bit 2-4
            int acChrgCnctrStsInt = Integer.parseInt(bcmDBrkPedlStsStr.substring(2, 5), 2);
            vehicleStatus.setAcChrgCnctrSts(acChrgCnctrStsInt);

            // bit 5-6
            int dcChrgCnctrStsInt = Integer.parseInt(bcmDBrkPedlStsStr.substring(5, 7), 2);
            vehicleStatus.setDcChrgCnctrSts(dcChrgCnctrStsInt);

            // bit 7
            int rpaActiveOrNotInt = Integer.parseInt(bcmDBrkPedlStsStr.substring(7, 8), 2);
            vehicleStatus.setRpaActiveOrNot(rpaActiveOrNotInt);

            // drop_3
            byte[] bcmDriverWindowStatusByte = new byte[] {vehicleStatusByte[3]};
            // Bytes 3 to 6 are stored whole as window values from 0 to 255, with no bit splitting
            // in this layout.
            int bcmDriverWindowStatusInt = Integer.parseInt(ByteUtils.byteArrToHex(bcmDriverWindowStatusByte), 16);
            vehicleStatus.setBcmDriverWindowStatus(bcmDriverWindowStatusInt);

            // drop_4
            byte[] bcmLeftRearStatusByte = new byte[] {vehicleStatusByte[4]};
            int bcmLeftRearStatusInt = Integer.parseInt(ByteUtils.byteArrToHex(bcmLeftRearStatusByte), 16);
            vehicleStatus.setBcmLeftRearWindowStatus(bcmLeftRearStatusInt);

            // drop_5
            byte[] bcmPassengerWindowStatusByte = new byte[] {vehicleStatusByte[5]};
            int bcmPassengerWindowStatusInt = Integer.parseInt(ByteUtils.byteArrToHex(bcmPassengerWindowStatusByte), 16);
            vehicleStatus.setBcmPassengerWindowStatus(bcmPassengerWindowStatusInt);

            // drop_6
            byte[] bcmRightRearWindowStatusByte = new byte[] {vehicleStatusByte[6]};
            int bcmRightRearWindowStatusInt = Integer.parseInt(ByteUtils.byteArrToHex(bcmRightRearWindowStatusByte), 16);
            vehicleStatus.setBcmRightRearWindowStatus(bcmRightRearWindowStatusInt);

            // drop_7
            byte[] pkcBlueThKeyLockStsByte = new byte[] {vehicleStatusByte[7]};
            // Byte 7 is the highest index read here, so this layout needs at least eight bytes. A
            // shorter array throws ArrayIndexOutOfBoundsException at the first missing index, and
            // the method returns null.
            int pkcBlueThKeyLockStsInt = Integer.parseInt(ByteUtils.byteArrToHex(pkcBlueThKeyLockStsByte), 16);
            String pkcBlueThKeyLockStsStr = HexUtils.int2BinaryString(8, pkcBlueThKeyLockStsInt);

            // bit 0-1
            int bcmKeyAlrmStsInt = Integer.parseInt(pkcBlueThKeyLockStsStr.substring(0, 2), 2);
            vehicleStatus.setBcmKeyAlarmStatus(bcmKeyAlrmStsInt);

            // bit 2
            int pkcBlueThHeartBeatSigInt = Integer.parseInt(pkcBlueThKeyLockStsStr.substring(2, 3), 2);
            vehicleStatus.setPkcBlueThHeartBeatSig(pkcBlueThHeartBeatSigInt);

            // bit 3
            int bcmHoodStsInt = Integer.parseInt(pkcBlueThKeyLockStsStr.substring(3, 4), 2);
            vehicleStatus.setBcmHoodDoorStatus(bcmHoodStsInt);

            // bit 4-5
            int bcmPassDoorLckStsInt = Integer.parseInt(pkcBlueThKeyLockStsStr.substring(4, 6), 2);
            vehicleStatus.setBcmPassDoorLckSts(bcmPassDoorLckStsInt);

            // bit 6-7
            int bcmDrvrDoorLckStsInt = Integer.parseInt(pkcBlueThKeyLockStsStr.substring(6, 8), 2);
            vehicleStatus.setBcmDrvrDoorLckSts(bcmDrvrDoorLckStsInt);

            // This line is reached only when every index read and every parse succeeded.
            return vehicleStatus;
        } catch (Exception exception) {
            // The catch is broad. It covers a null array, which throws NullPointerException at the
            // first index, as well as short arrays and parse failures. The failure is only logged,
            // and the method falls through to return null.
            PageTransactionUtils.logDigitalKeyException("parse vehicle status fail ", exception, TAG_VEHICLE_STATUS_HANDLE);
        }
        return null;
    }

    /**
     * Parsing vehicle status x
     *
     * @param vehicleStatusByte byte array
     * @return VehicleStatusBean
     */   
    @Nullable
    public static VehicleStatusBean parseVehicleStatusX(byte[] vehicleStatusByte) {
        // The X layout shares only byte 0 with the base layout. Its door, window and charging
        // fields sit at other positions, and the window openings have their own degree bytes.
        try {
            VehicleStatusBean vehicleStatus = new VehicleStatusBean();
            vehicleStatus.setVehicleStatus(vehicleStatusByte);
            // BLE APP Version,drop_0
            byte[] bleAppVerByte = new byte[]{vehicleStatusByte[0]};
            int bleAppVerInt = Integer.parseInt(ByteUtils.byteArrToHex(bleAppVerByte), 16);
            vehicleStatus.setDigKeyBleAppVer(bleAppVerInt);

            // drop_1,bit[0-6]
            byte[] vehicleDoorStatusByte = new byte[]{vehicleStatusByte[1]};
            int vehicleDoorStatusInt = Integer.parseInt(ByteUtils.byteArrToHex(vehicleDoorStatusByte), 16);
            // Byte 1 packs seven one-character fields at positions 0 to 6; position 7 is not read.
            String vehicleDoorStatusStr = HexUtils.int2BinaryString(8, vehicleDoorStatusInt);

            // bit0
            int bcmDrvrDorStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(0, 1), 2);
            vehicleStatus.setBcmDrvrDoorSts(bcmDrvrDorStsInt);

            // bit1
            int bcmPassDoorStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(1, 2), 2);
            vehicleStatus.setBcmPassDoorSts(bcmPassDoorStsInt);

            // bit2
            int bcmLeReDoorStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(2, 3), 2);
            vehicleStatus.setBcmLeReDoorSts(bcmLeReDoorStsInt);

            // bit3
            int bcmRiReDoorStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(3, 4), 2);
            vehicleStatus.setBcmRiReDoorSts(bcmRiReDoorStsInt);

            // bit4
            int bcmTrunkDoorStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(4, 5), 2);
            vehicleStatus.setBcmTrunkDoorSts(bcmTrunkDoorStsInt);

            // bit5
            int bcmHoodDoorStatusInt = Integer.parseInt(vehicleDoorStatusStr.substring(5, 6), 2);
            vehicleStatus.setBcmHoodDoorStatus(bcmHoodDoorStatusInt);

            // bit6
            int centralLockStatusInt = Integer.parseInt(vehicleDoorStatusStr.substring(6, 7), 2);
            // In this layout central lock status comes from its own bit, while X1 copies it from
            // the driver door lock field.
            vehicleStatus.setCentralLockStatus(centralLockStatusInt);

            // drop_2 bit[0-6]
            byte[] bcmWindowStatusByte = new byte[]{vehicleStatusByte[2]};
            int bcmWindowStatusInt = Integer.parseInt(ByteUtils.byteArrToHex(bcmWindowStatusByte), 16);
            // Byte 2 holds one-character window flags plus a two-character sunroof field; the
            // opening amounts come from bytes 3 to 8 instead.
            String bcmWindowStatusStr = HexUtils.int2BinaryString(8, bcmWindowStatusInt);

            // bit0
            int bcmDriverWindowStatusInt = Integer.parseInt(bcmWindowStatusStr.substring(0, 1), 2);
            vehicleStatus.setBcmDriverWindowStatus(bcmDriverWindowStatusInt);

            // bit1
            int bcmPassengerWindowStatusInt = Integer.parseInt(bcmWindowStatusStr.substring(1, 2), 2);
            vehicleStatus.setBcmPassengerWindowStatus(bcmPassengerWindowStatusInt);

            // bit2
            int bcmLeftRearWindowStatusInt = Integer.parseInt(bcmWindowStatusStr.substring(2, 3), 2);
            vehicleStatus.setBcmLeftRearWindowStatus(bcmLeftRearWindowStatusInt);

            // bit3
            int bcmRightRearWindowStatusInt = Integer.parseInt(bcmWindowStatusStr.substring(3, 4), 2);
            vehicleStatus.setBcmRightRearWindowStatus(bcmRightRearWindowStatusInt);

            // bit[4-5]
            int bcmSunRoofStatusInt = Integer.parseInt(bcmWindowStatusStr.substring(4, 6), 2);
            vehicleStatus.setBcmSunRoofStatus(bcmSunRoofStatusInt);

            // bit6
            int bcmSunShadeStatusInt = Integer.parseInt(bcmWindowStatusStr.substring(6, 7), 2);
            vehicleStatus.setBcmSunShadeStatus(bcmSunShadeStatusInt);

            // drop_3,driver window degree
            byte[] bcmDriverWindowDegreeByte = new byte[]{vehicleStatusByte[3]};
            // Degrees in this layout are stored exactly as read, from 0 to 255, without the shift
            // by one that X1 applies.
            int bcmDriverWindowDegree = Integer.parseInt(ByteUtils.byteArrToHex(bcmDriverWindowDegreeByte), 16);
            vehicleStatus.setBcmDriverWindowDegree(bcmDriverWindowDegree);

            // drop_4,Passenger window degree
            byte[] bcmPassengerWindowDegreeByte = new byte[]{vehicleStatusByte[4]};
            int bcmPassengerWindowDegree = Integer.parseInt(ByteUtils.byteArrToHex(bcmPassengerWindowDegreeByte), 16);
            vehicleStatus.setBcmPassengerWindowDegree(bcmPassengerWindowDegree);

            // drop_5, leftRear window degree
            byte[] bcmLeftRearWindowDegreeByte = new byte[]{vehicleStatusByte[5]};
            int bcmLeftRearWindowDegree = Integer.parseInt(ByteUtils.byteArrToHex(bcmLeftRearWindowDegreeByte), 16);
            vehicleStatus.setBcmLeftRearWindowDegree(bcmLeftRearWindowDegree);

            // drop_6, rightRear window degree
            byte[] bcmRightRearWindowDegreeByte = new byte[]{vehicleStatusByte[6]};
            int bcmRightRearWindowDegree = Integer.parseInt(ByteUtils.byteArrToHex(bcmRightRearWindowDegreeByte), 16);
            vehicleStatus.setBcmRightRearWindowDegree(bcmRightRearWindowDegree);

            // drop_7, sunRoof degree
            byte[] bcmSunRoofDegreeByte = new byte[]{vehicleStatusByte[7]};
            int bcmSunRoofDegree = Integer.parseInt(ByteUtils.byteArrToHex(bcmSunRoofDegreeByte), 16);
            vehicleStatus.setBcmSunRoofDegree(bcmSunRoofDegree);

            // drop_8,sunShade degree
            byte[] bcmSunShadeDegreeByte = new byte[]{vehicleStatusByte[8]};
            int bcmSunShadeDegree = Integer.parseInt(ByteUtils.byteArrToHex(bcmSunShadeDegreeByte), 16);
            vehicleStatus.setBcmSunShadeDegree(bcmSunShadeDegree);

            // drop_9,bit[0-6]
            byte[] chargeConnectByte = new byte[]{vehicleStatusByte[9]};
            int chargeConnectInt = Integer.parseInt(ByteUtils.byteArrToHex(chargeConnectByte), 16);
            // Byte 9 is the highest index read, so this layout requires at least ten bytes.
            String chargeConnectStr = HexUtils.int2BinaryString(8, chargeConnectInt);

            // bit[0-2]
            int acChrgCnctrStsInt = Integer.parseInt(chargeConnectStr.substring(0, 3), 2);
            vehicleStatus.setAcChrgCnctrSts(acChrgCnctrStsInt);

            // bit[3-4]
            int dcChrgCnctrStsInt = Integer.parseInt(chargeConnectStr.substring(3, 5), 2);
            vehicleStatus.setDcChrgCnctrSts(dcChrgCnctrStsInt);

            // bit5
            int chargePation = Integer.parseInt(chargeConnectStr.substring(5, 6), 2);
            vehicleStatus.setChargingPortLidStatus(chargePation);

            // bit6
            int oilFillerCapStatus = Integer.parseInt(chargeConnectStr.substring(6, 7), 2);
            vehicleStatus.setOilFillerCapStatus(oilFillerCapStatus);

            return vehicleStatus;
        } catch (Exception exception) {
            // This is the same catch-all as in the base layout; the distinct message tells the
            // layouts apart in logs.
            PageTransactionUtils.logDigitalKeyException("parse x vehicle status fail ", exception, TAG_VEHICLE_STATUS_HANDLE);
        }
        return null;
    }

    /**
     * Parsing vehicle status x1
     *
     * @param vehicleStatusByte byte array
     * @return VehicleStatusBean
     */  
    @Nullable
    public static VehicleStatusBean parseVehicleStatusX1(byte[] vehicleStatusByte) {
        // X1 has no app version byte. Byte 0 already carries door and lock flags, and indexes 7
        // and 8 are not read.
        try {
            VehicleStatusBean vehicleStatus = new VehicleStatusBean();
            vehicleStatus.setVehicleStatus(vehicleStatusByte);
            // drop_0,bit[0-7]
            byte[] vehicleDoorStatusByte = new byte[]{vehicleStatusByte[0]};
            int vehicleDoorStatusInt = Integer.parseInt(ByteUtils.byteArrToHex(vehicleDoorStatusByte), 16);
            // Byte 0 holds four door flags at positions 0 to 3 and four lock flags at positions 4
            // to 7. Each group is in the order right rear, left rear, passenger, driver.
            String vehicleDoorStatusStr = HexUtils.int2BinaryString(8, vehicleDoorStatusInt);

            // bit0
            int bcmRiReDoorStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(0, 1), 2);
            vehicleStatus.setBcmRiReDoorSts(bcmRiReDoorStsInt);

            // bit1
            int bcmLeReDoorStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(1, 2), 2);
            vehicleStatus.setBcmLeReDoorSts(bcmLeReDoorStsInt);

            // bit2
            int bcmPassDoorStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(2, 3), 2);
            vehicleStatus.setBcmPassDoorSts(bcmPassDoorStsInt);

            // bit3
            int bcmDrvrDoorStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(3, 4), 2);
            vehicleStatus.setBcmDrvrDoorSts(bcmDrvrDoorStsInt);

            // bit4
            int bcmRiReDoorLckStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(4, 5), 2);
            vehicleStatus.setBcmRiReDoorLckSts(bcmRiReDoorLckStsInt);

            // bit5
            int bcmLeReDoorLckStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(5, 6), 2);
            vehicleStatus.setBcmLeReDoorLckSts(bcmLeReDoorLckStsInt);

            // bit6
            int bcmPassDoorLckStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(6, 7), 2);
            vehicleStatus.setBcmPassDoorLckSts(bcmPassDoorLckStsInt);

            // bit7
            int bcmDrvrDoorLckStsInt = Integer.parseInt(vehicleDoorStatusStr.substring(7, 8), 2);
            vehicleStatus.setBcmDrvrDoorLckSts(bcmDrvrDoorLckStsInt);
            // X1 has no separate central lock bit, so central lock status is set from the driver
            // door lock value decoded just above. This line must stay after that setter.
            vehicleStatus.setCentralLockStatus(vehicleStatus.getBcmDrvrDoorLckSts());

            // drop_1,bit[1-7]
            byte[] doorStatusByte = new byte[]{vehicleStatusByte[1]};
            int doorStatusInt = Integer.parseInt(ByteUtils.byteArrToHex(doorStatusByte), 16);
            // Byte 1 is read from position 1 onward; position 0 feeds no field.
            String doorStatusStr = HexUtils.int2BinaryString(8, doorStatusInt);

            // bit1
            int oilFillerCapStatus = Integer.parseInt(doorStatusStr.substring(1, 2), 2);
            vehicleStatus.setOilFillerCapStatus(oilFillerCapStatus);

            // bit2
            int bcmHoodDoorStatusInt = Integer.parseInt(doorStatusStr.substring(2, 3), 2);
            vehicleStatus.setBcmHoodDoorStatus(bcmHoodDoorStatusInt);

            // bit3
            int chargePation = Integer.parseInt(doorStatusStr.substring(3, 4), 2);
            vehicleStatus.setChargingPortLidStatus(chargePation);

            // bit[4-7]
            int bcmTrunkDoorStsInt = Integer.parseInt(doorStatusStr.substring(4, 8), 2);
            vehicleStatus.setBcmTrunkDoorSts(bcmTrunkDoorStsInt);

            // drop_2,driver window degree
            byte[] bcmDriverWindowDegreeByte = new byte[]{vehicleStatusByte[2]};
            int bcmDriverWindowDegree = Integer.parseInt(ByteUtils.byteArrToHex(bcmDriverWindowDegreeByte), 16);
            vehicleStatus.setBcmDriverWindowDegree(bcmDriverWindowDegree);
            // Raw values from 1 to 101 are shifted down by one, so 1 becomes 0 and 101 becomes
            // 100. A value of 0 and values from 102 to 255 are kept unchanged. The next three
            // window degrees follow the same rule.
            if (vehicleStatus.getBcmDriverWindowDegree() >= 1 && vehicleStatus.getBcmDriverWindowDegree() <= 101) {
                vehicleStatus.setBcmDriverWindowDegree(vehicleStatus.getBcmDriverWindowDegree() - 1);
            }

            // drop_3,Passenger window degree
            byte[] bcmPassengerWindowDegreeByte = new byte[]{vehicleStatusByte[3]};
            int bcmPassengerWindowDegree = Integer.parseInt(ByteUtils.byteArrToHex(bcmPassengerWindowDegreeByte), 16);
            vehicleStatus.setBcmPassengerWindowDegree(bcmPassengerWindowDegree);
            if (vehicleStatus.getBcmPassengerWindowDegree() >= 1 && vehicleStatus.getBcmPassengerWindowDegree() <= 101) {
                vehicleStatus.setBcmPassengerWindowDegree(vehicleStatus.getBcmPassengerWindowDegree() - 1);
            }

            // drop_4, leftRear window degree
            byte[] bcmLeftRearWindowDegreeByte = new byte[] {vehicleStatusByte[4]};
            int bcmLeftRearWindowDegreeInt = Integer.parseInt(ByteUtils.byteArrToHex(bcmLeftRearWindowDegreeByte), 16);
            vehicleStatus.setBcmLeftRearWindowDegree(bcmLeftRearWindowDegreeInt);
            if (vehicleStatus.getBcmLeftRearWindowDegree() >= 1 && vehicleStatus.getBcmLeftRearWindowDegree() <= 101) {
                vehicleStatus.setBcmLeftRearWindowDegree(vehicleStatus.getBcmLeftRearWindowDegree() - 1);
            }

            // drop_5, rightRear window degree
            byte[] bcmRightRearWindowDegreeByte = new byte[]{vehicleStatusByte[5]};
            int bcmRightRearWindowDegree = Integer.parseInt(ByteUtils.byteArrToHex(bcmRightRearWindowDegreeByte), 16);
            vehicleStatus.setBcmRightRearWindowDegree(bcmRightRearWindowDegree);
            if (vehicleStatus.getBcmRightRearWindowDegree() >= 1 && vehicleStatus.getBcmRightRearWindowDegree() <= 101) {
                vehicleStatus.setBcmRightRearWindowDegree(vehicleStatus.getBcmRightRearWindowDegree() - 1);
            }

            // drop_6,Sun Roof degree
            byte[] bcmSunRoofDegreeByte = new byte[]{vehicleStatusByte[6]};
            int bcmSunRoofDegree = Integer.parseInt(ByteUtils.byteArrToHex(bcmSunRoofDegreeByte), 16);
            // Unlike the four window degrees, the sunroof degree is stored without the shift.
            vehicleStatus.setBcmSunRoofDegree(bcmSunRoofDegree);

            // drop_9,bit[0-7]
            byte[] bcmWindowStatusByte = new byte[]{vehicleStatusByte[9]};
            int bcmWindowStatusInt = Integer.parseInt(ByteUtils.byteArrToHex(bcmWindowStatusByte), 16);
            String bcmWindowStatusStr = HexUtils.int2BinaryString(8, bcmWindowStatusInt);

            // bit[0-1]
            int bcmRightRearWindowStatusInt = Integer.parseInt(bcmWindowStatusStr.substring(0, 2), 2);
            vehicleStatus.setBcmRightRearWindowStatus(bcmRightRearWindowStatusInt);

            // bit[2-3]
            int bcmLeftRearWindowStatusInt = Integer.parseInt(bcmWindowStatusStr.substring(2, 4), 2);
            vehicleStatus.setBcmLeftRearWindowStatus(bcmLeftRearWindowStatusInt);

            // bit[4-5]
            int bcmPassengerWindowStatusInt = Integer.parseInt(bcmWindowStatusStr.substring(4, 6), 2);
            vehicleStatus.setBcmPassengerWindowStatus(bcmPassengerWindowStatusInt);

            // bit[6-7]
            int bcmDriverWindowStatusInt = Integer.parseInt(bcmWindowStatusStr.substring(6, 8), 2);
            vehicleStatus.setBcmDriverWindowStatus(bcmDriverWindowStatusInt);
            return vehicleStatus;
        } catch (Exception exception) {
            // The failure is logged with an x1-specific message and ends in the null return below.
            PageTransactionUtils.logDigitalKeyException("parse x1 vehicle status fail ", exception, TAG_VEHICLE_STATUS_HANDLE);
        }
        return null;
    }
}
