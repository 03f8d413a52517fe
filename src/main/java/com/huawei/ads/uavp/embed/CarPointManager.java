/*
 * Polls the map for the current car point on its own background thread and posts the point to the
 * view model's live data about every 500 ms. The shared instance owns one handler thread, and
 * mapView and viewModel are set from outside and read on that thread.
 */
package com.huawei.ads.uavp.embed;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * 轮询向地图获取当前车点
 */
public final class CarPointManager {

    public static CarPointManager instance = new CarPointManager();

    public UAvpMapView mapView;

    /**
     * vm
     */
    public BaseUAvpViewModel viewModel;

    public CarPointManager() {
        HandlerThread handlerThread = new HandlerThread("CarPointManager");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public Handler handler;

    public final Runnable pollTask = new Runnable() {
        @Override
        public final void run() {
            long start = System.currentTimeMillis();
            if (start >= 500L) {
                UAvpMapView mapView = CarPointManager.this.mapView;
                if (mapView != null) {
                    UAvpPoint carPosition = mapView.getMap().getMyCarPoint();
                    if (carPosition != null) {
                        viewModel.uavpPointLive.postValue(carPosition);
                    }
                }
            }
            // The next run is set for 500 ms after this one began: if the work took 120 ms, the
            // delay is 380 ms. If the work took longer than 500 ms, the delay is negative and the
            // task runs as soon as the looper can take it.
            handler.postDelayed(this, 500L - (System.currentTimeMillis() - start));
        }
    };

    public final void stopPolling() {
        Log.i("CarPointManager", "stopGetCarPoint");
        // Removes any pending poll from the handler thread's queue.
        handler.removeCallbacks(pollTask);
    }
}
