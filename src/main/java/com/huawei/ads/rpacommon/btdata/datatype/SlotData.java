/*
 * Holder of the car's reported target slot.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

/**
 * The parking slots the car reports; the car reports one target slot.
 */
public class SlotData {
    /**
     * Created eagerly, so slot1 is never null unless it is reassigned.
     */
    public Slot slot1 = new Slot();
}
