/*
 * Declares the asynchronous vehicle report operations: trial reports and their URL, trip details
 * by year, month, week, day and single trip, odo and month rankings, latest energy, privacy status
 * and charging data. Every method returns void and delivers its outcome through an ICallback whose
 * error type is BasicError, so callers handle results in the callback rather than from a return
 * value. Most methods hand back a raw ResponseBody that the caller must parse itself; only the
 * charge queries and the account energy query receive typed responses. Several operations come in
 * pairs where one overload also takes an EnvConfig.
 */
package com.huawei.business.vehbutler.api;

import okhttp3.ResponseBody;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehbutler.entity.request.ChargeRangeQueryReq;
import com.huawei.business.vehbutler.entity.request.GetTrialReportReq;
import com.huawei.business.vehbutler.entity.request.MonthChargeQueryReq;
import com.huawei.business.vehbutler.entity.request.WeekChargeQueryReq;
import com.huawei.business.vehbutler.entity.response.DayChargeRangeRsp;
import com.huawei.business.vehbutler.entity.response.VehicleChargeInfoRsp;
import com.huawei.business.vehbutler.entity.response.VehicleEnergyInfoResp;

/**
 * VEHICLE INFORMATION.
 */
public interface IVehicleReportApi {
    /**
     * 获取报告
     */
    void getTrialReport(GetTrialReportReq getTrialReportReq, final ICallback<ResponseBody, BasicError> callback);

    /**
     * Same request as the overload above with an EnvConfig supplied by the caller; the interface
     * leaves what the config changes to the implementation.
     */
    void getTrialReport(EnvConfig config, GetTrialReportReq getTrialReportReq, final ICallback<ResponseBody, BasicError> callback);

    /**
     * 获取报告url
     */
    void getUrl(String vin, final ICallback<ResponseBody, BasicError> callback);

    /**
     * EnvConfig variant of getUrl; the vin argument and callback type are the same as the overload
     * above.
     */
    void getUrl(EnvConfig envConfig, String vin, final ICallback<ResponseBody, BasicError> callback);

    /**
     * The year, month, week and day trip queries share the vin plus long timestamp shape, and each
     * returns a ResponseBody for the caller to decode.
     */
    void getYearTripDetail(String vin, long timestamp, final ICallback<ResponseBody, BasicError> callback);

    void getMonthTripDetail(String vin, long timestamp, final ICallback<ResponseBody, BasicError> callback);

    void getMonthTripList(String vin, long timestamp, final ICallback<ResponseBody, BasicError> callback);

    void getMonthTripDetail(EnvConfig envConfig, String vin, long timestamp, final ICallback<ResponseBody, BasicError> callback);

    void getWeekTripDetail(String vin, long timestamp, final ICallback<ResponseBody, BasicError> callback);

    void getWeekTripDetail(EnvConfig envConfig, String vin, long timestamp, final ICallback<ResponseBody, BasicError> callback);

    void getDayTripDetail(String vin, long timestamp, final ICallback<ResponseBody, BasicError> callback);

    /**
     * Unlike getDayTripDetail, this also takes a tripId to pick one trip within the day.
     */
    void getDayTripRange(String vin, String tripId, long timestamp, final ICallback<ResponseBody, BasicError> callback);

    void getDayTripRange(EnvConfig envConfig, String vin, String tripId, long timestamp, final ICallback<ResponseBody, BasicError> callback);

    /**
     * Takes only the vin, with no timestamp, as does getSingleTripDetailInstant.
     */
    void getSingleTripDetail(String vin, final ICallback<ResponseBody, BasicError> callback);

    void getOdoRank(String vin, String country, long timestamp, final ICallback<ResponseBody, BasicError> callback);

    void getOdoRank(EnvConfig envConfig, String vin, String country, long timestamp, final ICallback<ResponseBody, BasicError> callback);

    void getMonthRank(String vin, long timestamp, final ICallback<ResponseBody, BasicError> callback);

    void getSingleTripDetailInstant(String vin, final ICallback<ResponseBody, BasicError> callback);

    /**
     * The energy and privacy queries take no vin, only a timestamp.
     */
    void getLatestEnergy(long timestamp, final ICallback<ResponseBody, BasicError> callback);

    void getLatestEnergy(EnvConfig envConfig, long timestamp, final ICallback<ResponseBody, BasicError> callback);

    void getPrivacyStatus(long timestamp, final ICallback<ResponseBody, BasicError> callback);

    /**
     * Returns a parsed VehicleChargeInfoRsp instead of a ResponseBody; the week and month variants
     * differ only in the request object passed.
     */
    void getWeekChargeInfo(long timestamp, WeekChargeQueryReq weekChargeQueryReq, final ICallback<VehicleChargeInfoRsp, BasicError> callback);

    void getMonthChargeInfo(long timestamp, MonthChargeQueryReq monthChargeQueryReq, final ICallback<VehicleChargeInfoRsp, BasicError> callback);

    /**
     * 按照充电参考范围获取数据
     */
    void getChargeListByRange(long timestamp, ChargeRangeQueryReq referenceRange, final ICallback<DayChargeRangeRsp, BasicError> callback);

    /**
     * 查询最新车辆账户能量信息
     */
    void queryLatestAccountEnergyInfo(long timestamp, final ICallback<VehicleEnergyInfoResp, BasicError> callback);
}
