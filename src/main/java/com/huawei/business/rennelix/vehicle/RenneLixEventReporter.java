/*
 * Sends tracking events for one vehicle id to EventReporter under that vehicle's VIN. The VIN is
 * looked up lazily from UserInfoCache on the first report and cached for all later reports. If no
 * cached vehicle matches, the event is dropped with a warning and the lookup is retried on the
 * next report.
 */
package com.huawei.business.rennelix.vehicle;

import android.text.TextUtils;

import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.eventreport.EventReporter;

import java.util.stream.Stream;

import app.vehicle.filter.VehiclePredicate;

/**
 * 云上活体数据埋点类
 */
public class RenneLixEventReporter {

    private final long vehicleId;

    /**
     * Empty until a lookup succeeds; after that it is never refreshed.
     */
    private String vin;

    /**
     * 云上活体-埋点类,调用方法初始化
     *
     * @param vehicleId 车辆Id
     */
    public RenneLixEventReporter(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Static form of isCurrentVehicle, true when the vehicle's id equals the reporter's vehicleId.
     */
    public static boolean matchVehicle(RenneLixEventReporter reporter, Vehicle vehicle) {
        return reporter.isCurrentVehicle(vehicle);
    }

    /**
     * 埋点上报接口
     *
     * @param eventId 埋点事件ID
     * @param eventResult 埋点事件结果
     */
    public void reportEvent(String eventId, String eventResult) {
        // The lookup runs only while vin is null or empty, so the vehicle list is scanned at most
        // until the first match.
        if (TextUtils.isEmpty(vin)) {
            Stream<Vehicle> vehicles = UserInfoCache.getInstance().getVehicles().stream();
            // Uses the first cached vehicle accepted by a VehiclePredicate built on this reporter,
            // or null if none is accepted.
            Vehicle curVehicle = vehicles.filter(new VehiclePredicate(this, 0)).findFirst().orElse(null);
            if (curVehicle == null) {
                BaseLogHelper.getInstance().w("HiRenneLixEvent", "curVehicle is null, can not add event.");
                // The event is lost rather than queued, and vin stays empty.
                return;
            }
            vin = curVehicle.getVin();
        }
        HiEventReportBean.HiEventDataBean hiEventDataBean = new HiEventReportBean.HiEventDataBean();
        hiEventDataBean.setDkeyEventId(eventId);
        hiEventDataBean.setDkeyEventResult(eventResult);
        EventReporter eventReportHelper = EventReporter.getInstance();
        eventReportHelper.addEvent(vin, hiEventDataBean);
    }

    private boolean isCurrentVehicle(Vehicle vehicle) {
        return vehicle.getVehicleId() == vehicleId;
    }
}
