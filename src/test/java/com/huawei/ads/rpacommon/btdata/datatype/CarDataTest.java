package com.huawei.ads.rpacommon.btdata.datatype;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A copy of the car's data keeps what the car last sent, the parking (PDC) states with the rest.
 */
public class CarDataTest {
    @Test
    public void copyKeepsTheParkingStates() {
        CarData carData = new CarData();
        carData.pDecVehFltInhbREADYSts = 1;
        carData.pdcuPwrAntithefAllwtRdyFlg = 2;
        carData.driverDoorLockSts = 1;

        CarData copy = carData.clone();

        assertEquals(1, copy.pDecVehFltInhbREADYSts);
        assertEquals(2, copy.pdcuPwrAntithefAllwtRdyFlg);
        assertEquals(1, copy.driverDoorLockSts);
    }
}
