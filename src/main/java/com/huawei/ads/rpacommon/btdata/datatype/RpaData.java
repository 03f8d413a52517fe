/*
 * Holds one snapshot of parking-assist status as public int, float and enum fields plus a private
 * set of summon directions. The set is not kept in step with the eight out-direction flags by
 * itself: updateSummonDirsSet must run after the flags are written to rebuild it. clone makes a
 * field-by-field copy with its own set, so one snapshot can be kept while another is changed.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

import com.huawei.ads.rpacommon.command.summondir.SummonDir;

import java.util.ArrayList;
import java.util.HashSet;

public class RpaData implements Cloneable {
    //心跳信号
    public int heartbeat;
    //认证状态
    public int parkAuth;
    //泊入进度
    public int parkProgress;
    //泊入出状态机
    public int parkStateMac;
    //泊入选择
    public int parkPatternSelect;
    //泊出剩余距离
    public float parkRemainDistance;
    //车主泊出方向确认
    public int parkOutDirConfirm;
    //泊出方向：向左平泊出
    public int parkOutDirParallelLeft;
    //泊出方向：向右平泊出
    public int parkOutDirParallelRight;
    //泊出方向：正前方垂泊出
    public int parkOutDirPerpendicularForward;
    //泊出方向：左前方垂泊出
    public int parkOutDirPerpendicularLeftForward;
    //泊出方向：右前方垂泊出
    public int parkOutDirPerpendicularRightForward;
    //泊出方向：左后方垂泊出
    public int parkOutDirPerpendicularLeftBack;
    //泊出方向：右后方垂泊出
    public int parkOutDirPerpendicularRightBack;
    //泊出方向：正后方垂泊出
    public int parkOutDirPerpendicularBack;

    //泊入模式
    public ParkInMod isParkInMod;
    //epa
    public int isEpa = 0;
    // 泊车结果
    public int parkingResult = 0;
    //可召唤方向集合
    private HashSet<SummonDir> summonDirsSet = new HashSet<>();

    //泊车暂停时长
    public int parkInterruptDuration;
    //立体显示开关
    public int vehParkMod = 0;
    //立体显示车位
    public int tarParkSt_Posn1 = 0;

    public long getSignalTime;

    /**
     * Returns the live set, not a copy, so a caller's changes show up here, but only until the
     * next updateSummonDirsSet replaces the set with a new one.
     */
    public HashSet<SummonDir> getSummonDirsSet() {
        return summonDirsSet;
    }

    /**
     * Only a state-machine value of exactly 8 counts as standby; every other value, including 0 on
     * a fresh object, returns false.
     */
    public boolean isStandby() {
        return parkStateMac == 8;
    }


    public RpaData() {

    }

    /**
     * Rebuilds the set from scratch, and a flag counts only when it equals 1, so 0, 2 or any other
     * value leaves that direction out; for example ParallelLeft = 1 and PerpendicularBack = 1 with
     * the rest 0 gives {PARALLEL_LEFT, PERPENDICULAR_STRAIGHT_BACK}.
     */
    public void updateSummonDirsSet() {
        ArrayList<SummonDir> summonDirArrayList = new ArrayList<>();

        if (parkOutDirParallelLeft == 1) {
            summonDirArrayList.add(SummonDir.PARALLEL_LEFT);
        }
        if (parkOutDirParallelRight == 1) {
            summonDirArrayList.add(SummonDir.PARALLEL_RIGHT);
        }
        if (parkOutDirPerpendicularForward == 1) {
            // The forward flags map to constants without a FORWARD suffix: straight forward to
            // PERPENDICULAR_STRAIGHT, left-forward to PERPENDICULAR_LEFT, right-forward to
            // PERPENDICULAR_RIGHT.
            summonDirArrayList.add(SummonDir.PERPENDICULAR_STRAIGHT);
        }
        if (parkOutDirPerpendicularLeftForward == 1) {
            summonDirArrayList.add(SummonDir.PERPENDICULAR_LEFT);
        }
        if (parkOutDirPerpendicularRightForward == 1) {
            summonDirArrayList.add(SummonDir.PERPENDICULAR_RIGHT);
        }
        if (parkOutDirPerpendicularLeftBack == 1) {
            summonDirArrayList.add(SummonDir.PERPENDICULAR_LEFT_BACK);
        }
        if (parkOutDirPerpendicularRightBack == 1) {
            summonDirArrayList.add(SummonDir.PERPENDICULAR_RIGHT_BACK);
        }
        if (parkOutDirPerpendicularBack == 1) {
            summonDirArrayList.add(SummonDir.PERPENDICULAR_STRAIGHT_BACK);
        }
        // Assigns a new set instead of clearing the old one, so a set handed out earlier by the
        // getter keeps its old contents.
        summonDirsSet = new HashSet<>(summonDirArrayList);
    }

    /**
     * Builds the copy with the no-arg constructor instead of super.clone(), so a field added to
     * the class takes its default in the copy unless it is also assigned here; getSignalTime is
     * not assigned and stays 0 in the copy.
     */
    @Override
    public RpaData clone() {
        RpaData clone = new RpaData();
        clone.heartbeat = heartbeat;
        //查询认证状态返回
        clone.parkAuth = parkAuth;
        //进度显示
        clone.parkProgress = parkProgress;
        //查询状态机
        clone.parkStateMac = parkStateMac;
        //查询泊入模式
        clone.parkPatternSelect = parkPatternSelect;
        //查询泊出剩余距离
        clone.parkRemainDistance = parkRemainDistance;
        clone.parkOutDirConfirm = parkOutDirConfirm;
        //泊出方向
        clone.parkOutDirParallelLeft = parkOutDirParallelLeft;
        //泊出方向
        clone.parkOutDirParallelRight = parkOutDirParallelRight;
        //泊出方向
        clone.parkOutDirPerpendicularForward = parkOutDirPerpendicularForward;
        //泊出方向
        clone.parkOutDirPerpendicularLeftForward = parkOutDirPerpendicularLeftForward;
        //泊出方向
        clone.parkOutDirPerpendicularRightForward = parkOutDirPerpendicularRightForward;
        //泊出方向
        clone.parkOutDirPerpendicularBack = parkOutDirPerpendicularBack;
        //泊出方向
        clone.parkOutDirPerpendicularLeftBack = parkOutDirPerpendicularLeftBack;
        //泊出方向
        clone.parkOutDirPerpendicularRightBack = parkOutDirPerpendicularRightBack;
        //泊入立体显示停车位
        clone.tarParkSt_Posn1 = tarParkSt_Posn1;
        //泊入用的泊入立体显示开关信号
        clone.vehParkMod = vehParkMod;
        //泊入模式
        clone.isParkInMod = isParkInMod;
        //查询APA/EPA
        clone.isEpa = isEpa;
        // 泊车结果
        clone.parkingResult = parkingResult;
        //泊车暂停时长
        clone.parkInterruptDuration = parkInterruptDuration;
        // A new set with the same elements, so adding to or removing from one object's set leaves
        // the other's unchanged.
        clone.summonDirsSet = new HashSet<SummonDir>(summonDirsSet);
        return clone;
    }
}
