package com.huawei.ads.uavp.uavpbase.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The SDK's own store: a list of the caller's objects is stored as JSON and read back as those
 * objects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPreferencesUtilTest {
    /** An object of the caller's. */
    public static class Spot {
        String name;

        int floor;

        Spot(String name, int floor) {
            this.name = name;
            this.floor = floor;
        }
    }

    @Test
    public void readsBackAStoredListOfObjects() {
        AppUtil.init(RuntimeEnvironment.getApplication());
        SharedPreferencesUtil.put("spots", Arrays.asList(new Spot("B2-017", -2), new Spot("B1-003", -1)));

        List<Spot> spots = SharedPreferencesUtil.getList("spots", Spot.class, null);

        assertEquals(2, spots.size());
        Spot first = spots.get(0);
        assertEquals("B2-017", first.name);
        assertEquals(-2, first.floor);
    }
}
