/*
 * Stores one parking slot as four corner points in integer relative coordinates, plus a check
 * value and a target position, all written through setters. getParkingType derives a type from the
 * corner geometry by comparing the corner 1–4 edge with the corner 1–2 edge, and calCenterY and
 * calSideCenterY give a display Y. The stored type is overwritten on every getParkingType call, so
 * it follows the corners rather than whatever setParkingType last set.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

public class Slot implements Cloneable {
    //第一点x坐标
    private int adsParkRelPos1x1;
    //第一点y坐标
    private int adsParkRelPos1y1;
    //第二点x坐标
    private int adsParkRelPos1x2;
    //第二点y坐标
    private int adsParkRelPos1y2;
    //第三点x坐标
    private int adsParkRelPos1x3;
    //第三点y坐标
    private int adsParkRelPos1y3;
    //第四点x坐标
    private int adsParkRelPos1x4;
    //第四点y坐标
    private int adsParkRelPos1y4;
    //泊车车位类型
    private int parkingType;
    //车位校验信号
    private int adsParkChkSrcPosn1;
    private int adsTarParkStPosn1;

    //计算开口距离（第一点-第四点）
    private double calOpenDistance() {
        // Differences and squares are int arithmetic, so the sum of the two squares must fit in an
        // int before Math.sqrt sees it; corners (0,0) and (300,400) give sqrt(160000) = 500.
        int openDesX = adsParkRelPos1x1 - adsParkRelPos1x4;
        int openDesY = adsParkRelPos1y1 - adsParkRelPos1y4;
        return Math.sqrt(openDesY * openDesY + openDesX * openDesX);
    }

    //计算侧面距离（第一点-第二点）
    private double calSideDistance() {
        // Edge from corner 1 to corner 2; corners (0,0) and (0,250) give 250, which getParkingType
        // compares with the corner 1–4 edge.
        int sideDesX = adsParkRelPos1x1 - adsParkRelPos1x2;
        int sideDesY = adsParkRelPos1y1 - adsParkRelPos1y2;
        return Math.sqrt(sideDesY * sideDesY + sideDesX * sideDesX);
    }

    //计算显示点（垂库）
    public int calCenterY() {
        // Midpoint of the corner 1–3 diagonal; int division truncates toward zero, so y1 = 5 and
        // y3 = 10 give 7, and -5 and -10 give -7.
        return  (adsParkRelPos1y1 +adsParkRelPos1y3)/2;
    }

    //计算显示点（平库）
    public int calSideCenterY() {

        //以1、4点的中点为显示点
        return (adsParkRelPos1y1 +adsParkRelPos1y4)/2;
    }

    /**
     * Recomputes and stores the type on each call: 2 when the corner 1–4 edge is strictly shorter
     * than the corner 1–2 edge, otherwise 1, including when they are equal. For example, 250
     * against 500 gives 2, and 600 against 250 gives 1.
     */
    public int getParkingType() {
        if (calOpenDistance() < calSideDistance()) {
            this.parkingType = 2;
        } else {
            this.parkingType=1;
        }
        return parkingType;
    }

    public void setAdsParkRelPos1x1(int adsParkRelPos1x1) {
        this.adsParkRelPos1x1 = adsParkRelPos1x1;
    }

    public void setAdsParkRelPos1y1(int adsParkRelPos1y1) {
        this.adsParkRelPos1y1 = adsParkRelPos1y1;
    }

    public void setAdsParkRelPos1x2(int adsParkRelPos1x2) {
        this.adsParkRelPos1x2 = adsParkRelPos1x2;
    }

    public void setAdsParkRelPos1y2(int adsParkRelPos1y2) {
        this.adsParkRelPos1y2 = adsParkRelPos1y2;
    }

    public void setAdsParkRelPos1x3(int adsParkRelPos1x3) {
        this.adsParkRelPos1x3 = adsParkRelPos1x3;
    }

    public void setAdsParkRelPos1y3(int adsParkRelPos1y3) {
        this.adsParkRelPos1y3 = adsParkRelPos1y3;
    }

    public void setAdsParkRelPos1x4(int adsParkRelPos1x4) {
        this.adsParkRelPos1x4 = adsParkRelPos1x4;
    }

    public void setAdsParkRelPos1y4(int adsParkRelPos1y4) {
        this.adsParkRelPos1y4 = adsParkRelPos1y4;
    }

    public int getAdsParkChkSrcPosn1() {
        return adsParkChkSrcPosn1;
    }

    public int getAdsParkRelPos1x1() {
        return adsParkRelPos1x1;
    }

    public int getAdsParkRelPos1x2() {
        return adsParkRelPos1x2;
    }

    public int getAdsParkRelPos1x3() {
        return adsParkRelPos1x3;
    }

    public int getAdsParkRelPos1x4() {
        return adsParkRelPos1x4;
    }

    public int getAdsParkRelPos1y1() {
        return adsParkRelPos1y1;
    }

    public int getAdsParkRelPos1y2() {
        return adsParkRelPos1y2;
    }

    public int getAdsParkRelPos1y3() {
        return adsParkRelPos1y3;
    }

    public int getAdsParkRelPos1y4() {
        return adsParkRelPos1y4;
    }

    public int getAdsTarParkStPosn1() {
        return adsTarParkStPosn1;
    }

    public void setAdsParkChkSrcPosn1(int adsParkChkSrcPosn1) {
        this.adsParkChkSrcPosn1 = adsParkChkSrcPosn1;
    }

    public void setAdsTarParkStPosn1(int adsTarParkStPosn1) {
        this.adsTarParkStPosn1 = adsTarParkStPosn1;
    }

    /**
     * A value set here lasts only until the next getParkingType call, which overwrites it from the
     * corners.
     */
    public void setParkingType(int parkingType) {
        this.parkingType = parkingType;
    }

    /**
     * Copies the four corners, the type, the check signal and the target position through the setters.
     */
    @Override
    public Slot clone() {
        Slot clone = new Slot();
        clone.setAdsParkRelPos1x1(adsParkRelPos1x1);
        clone.setAdsParkRelPos1y1(adsParkRelPos1y1);
        clone.setAdsParkRelPos1x2(adsParkRelPos1x2);
        clone.setAdsParkRelPos1y2(adsParkRelPos1y2);
        clone.setAdsParkRelPos1x3(adsParkRelPos1x3);
        clone.setAdsParkRelPos1y3(adsParkRelPos1y3);
        clone.setAdsParkRelPos1x4(adsParkRelPos1x4);
        clone.setAdsParkRelPos1y4(adsParkRelPos1y4);

        // Copies the stored field, not a fresh computation; since the corners are copied too,
        // getParkingType on the copy yields the same result as on the source.
        clone.setParkingType(parkingType);
        clone.setAdsParkChkSrcPosn1(adsParkChkSrcPosn1);
        clone.setAdsTarParkStPosn1(adsTarParkStPosn1);
        return clone;
    }
}
