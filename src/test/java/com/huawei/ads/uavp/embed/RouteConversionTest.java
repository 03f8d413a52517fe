package com.huawei.ads.uavp.embed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpPathDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * The car's route as the cloud gives it, turned into the map's route the way the route query
 * hands it on (AvpMapConverter.toElementRoute with the lot's floors): a segment that has no points
 * on the lot's roads adds nothing, and the route still comes back with its target. The app's own
 * Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteConversionTest {
    @Test
    public void aSegmentWithoutPointsLeavesTheRouteAndItsTarget() {
        AvpPathDto path = new AvpPathDto();
        path.setPathId(7);
        path.setTargetPoint(new UtmPoint(12.0, 30.0, 0.0));
        path.setRoadIdList(Collections.singletonList(4711L));
        path.setPointList(Collections.emptyList());

        ElementRoute route = AvpMapConverter.toElementRoute(Arrays.asList(path), -1, new HashMap<>());
        assertNotNull(route);
        assertEquals(7, route.getId());
        assertNotNull(route.getTargetPoint());
        assertNull(route.getLastPoint());
    }
}
