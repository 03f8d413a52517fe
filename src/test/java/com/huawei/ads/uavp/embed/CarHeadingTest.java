/*
 * Checks on the JVM, under Robolectric, that AvpMapConverter and QuaternionToAngle together turn
 * an orientation given as (x, y, z, w) into a heading in degrees.
 */
package com.huawei.ads.uavp.embed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.ads.location.model.QuaternionToAngle;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.QuaternionDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The car's heading from the cloud's orientation (x, y, z, w): the SDK's converter hands it to the
 * map layer's quaternion, scalar part first, so a quarter turn about the vertical axis reads as
 * 90 degrees and no turn as 0. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarHeadingTest {
    @Test
    public void cloudOrientationGivesTheCarsHeading() {
        // sin 45° = cos 45° = √0.5 ≈ 0.7071, so (0, 0, half, half) has a half-angle of 45° about
        // z, which is a 90° turn, and (0, 0, 0, 1) is the identity, 0°; both must hold to within
        // 1e-9.
        double half = Math.sqrt(0.5);
        assertEquals(90.0, QuaternionToAngle.convert(
                AvpMapConverter.createQuaternion(new QuaternionDto(0, 0, half, half))), 1e-9);
        assertEquals(0.0, QuaternionToAngle.convert(
                AvpMapConverter.createQuaternion(new QuaternionDto(0, 0, 0, 1))), 1e-9);
    }
}
