package com.huawei.ads.uavp.embed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.ads.uavp.uavpbase.bean.MapState;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.uavpbase.constant.UserEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The view actions' task tag in a licensed valet-parking lot (the VPD state): with nothing
 * selected it shows while the navigation's mode is set, and goes when the mode is cleared. The
 * app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewActionDataTest {
    @Test
    public void theTaskTagFollowsTheNavigationsMode() {
        ViewActionData data = new ViewActionData();
        NavigationViewModel navigation = new NavigationViewModel();
        data.bindFavoriteSources(navigation);
        data.taskTagType.observeForever(type -> { });
        MapState vpd = new MapState();
        vpd.setMapEnum(MapEnum.VPD);
        vpd.setUserEnum(UserEnum.AUTHORIZED);
        data.mapState.setValue(vpd);

        navigation.setMode(1);
        assertEquals(Boolean.TRUE, data.showTaskTagView.getValue());
        navigation.setMode(0);
        assertEquals(Boolean.FALSE, data.showTaskTagView.getValue());
    }
}
