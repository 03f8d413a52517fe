package com.huawei.ads.rpa;

import android.app.Application;
import android.content.Intent;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.service.CarLinkStandIn;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RpaSmokeTest {
    static void put(byte[] f, int startBit, int length, long value) {
        int pos = startBit;
        for (int k = 0; k < length; k++) {
            int b = pos / 8;
            if (((value >> k) & 1) != 0) f[b] |= (byte) (1 << (pos % 8)); else f[b] &= (byte) ~(1 << (pos % 8));
            pos++;
            if (pos % 8 == 0) pos = (b - 1) * 8;
        }
    }

    @Test
    public void starts() throws Exception {
        CarLinkStandIn link = new CarLinkStandIn();
        VariableUtil.setAdsRpaInterface(link);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RpaActivity.class);
        intent.putExtra("carType", "F2");
        intent.putExtra("KEY_TYPE", "WALLET");
        RpaActivity activity = Robolectric.buildActivity(RpaActivity.class, intent).setup().get();
        link.setReceiver(activity::setVehicleStatus);
        RpaEpaTestSupport.await(() -> link.sentFrames().size() >= 2);
        for (byte[] f : link.sentFrames()) System.out.println("SENT " + ByteUtils.bytesToHexString(f));
        System.out.println("STATE " + RpaPageFsm.getInstance().getState());
        byte[] frame = new byte[128];
        put(frame, 56, 8, 1);
        put(frame, 65, 5, 8);
        put(frame, 100, 2, 1);
        put(frame, 70, 2, 1);
        put(frame, 2, 2, 1);
        for (int i = 0; i < 40; i++) {
            put(frame, 56, 8, i);
            link.deliver(frame);
            Thread.sleep(100);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            if (i % 5 == 0) System.out.println("STATE@" + i + " " + RpaPageFsm.getInstance().getState());
        }
        System.out.println("RAW " + DataProcessor.getInstance().getBtRawData().getRpaData().parkStateMac + " "
            + DataProcessor.getInstance().getBtRawData().getRpaData().parkPatternSelect + " " + CoreObserverManager.getInstance().getRpaState().getValue());
        System.out.println("STATE " + RpaPageFsm.getInstance().getState());
        for (byte[] f : link.sentFrames()) System.out.println("SENT " + ByteUtils.bytesToHexString(f));
    }
}
