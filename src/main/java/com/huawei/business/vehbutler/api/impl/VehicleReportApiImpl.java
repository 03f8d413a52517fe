/*
 * Sends vehicle report queries for trips, charging, energy, rankings and privacy status to the
 * server, and hands each result back to the caller asynchronously. Every method builds a ReportApi
 * proxy from the shared RetrofitUtils instance, calls one endpoint to get a Retrofit Call, and
 * passes that Call with the caller's callback to PageTransactionUtils.enqueueWithCallback. Because
 * the methods return void, results reach the caller only through the callback. Many methods come
 * in pairs: the short form passes a null EnvConfig to the long form, which uses the default
 * configuration for null and the given EnvConfig otherwise. Most endpoints return a raw
 * ResponseBody, while the charge and energy queries return typed response classes.
 */
package com.huawei.business.vehbutler.api.impl;

import okhttp3.ResponseBody;
import app.net.callback.PageTransactionUtils;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehbutler.api.IVehicleReportApi;
import com.huawei.business.vehbutler.entity.request.ChargeRangeQueryReq;
import com.huawei.business.vehbutler.entity.request.GetTrialReportReq;
import com.huawei.business.vehbutler.entity.request.MonthChargeQueryReq;
import com.huawei.business.vehbutler.entity.request.WeekChargeQueryReq;
import com.huawei.business.vehbutler.entity.response.DayChargeRangeRsp;
import com.huawei.business.vehbutler.entity.response.VehicleChargeInfoRsp;
import com.huawei.business.vehbutler.entity.response.VehicleEnergyInfoResp;
import com.huawei.business.vehbutler.net.ReportApi;

import retrofit2.Call;

/**
 * Holds no state, so one instance can serve any number of concurrent requests, each with its own
 * Call and callback.
 */
public class VehicleReportApiImpl implements IVehicleReportApi {
    @Override
    public void getDayTripDetail(String dateStr, long gid, ICallback<ResponseBody, BasicError> callback) {
        // ReportApi takes gid first, so the two arguments are passed in the reverse of this
        // method's order.
        Call<ResponseBody> result = RetrofitUtils.getInstance().create(ReportApi.class).getDayTripDetail(gid, dateStr);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }

    @Override
    public void getUrl(String start, ICallback<ResponseBody, BasicError> callback) {
        // Delegating with null makes the long form pick the default configuration.
        getUrl(null, start, callback);
    }

    @Override
    public void getUrl(EnvConfig envConfig, String start, ICallback<ResponseBody, BasicError> callback) {
        // A null config gives create(ReportApi.class), and any other value gives create(envConfig,
        // ReportApi.class), so one method body serves both the default and an overridden
        // environment.
        ReportApi api = envConfig == null ? RetrofitUtils.getInstance().create(ReportApi.class)
                : RetrofitUtils.getInstance().create(envConfig, ReportApi.class);
        // This endpoint takes only the start string, with no vehicle id.
        Call<ResponseBody> result = api.getYearTripUrl(start);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }

    @Override
    public void getYearTripDetail(String accountId, long gid, ICallback<ResponseBody, BasicError> callback) {
        // Has no EnvConfig variant, so it always goes to the default configuration.
        Call<ResponseBody> result = RetrofitUtils.getInstance().create(ReportApi.class).getYearTripDetail(gid, accountId);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }

    @Override
    public void getMonthChargeInfo(long gid, MonthChargeQueryReq reqContent, ICallback<VehicleChargeInfoRsp, BasicError> callback) {
        // The request object is sent as given together with gid, and the callback receives a
        // parsed VehicleChargeInfoRsp.
        Call<VehicleChargeInfoRsp> result = RetrofitUtils.getInstance().create(ReportApi.class).getMonthlyCharge(gid, reqContent);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }

    @Override
    public void getWeekChargeInfo(long gid, WeekChargeQueryReq reqContent, ICallback<VehicleChargeInfoRsp, BasicError> callback) {
        // Same shape as the monthly query, but it uses the week request type and the weekly
        // endpoint, and returns the same response class.
        Call<VehicleChargeInfoRsp> result = RetrofitUtils.getInstance().create(ReportApi.class).getWeeklyCharge(gid, reqContent);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }


    @Override
    public void getChargeListByRange(long gid, ChargeRangeQueryReq reqContent, ICallback<DayChargeRangeRsp, BasicError> callback) {
        // The response is typed as DayChargeRangeRsp, so the callback receives parsed day entries
        // rather than a raw ResponseBody.
        Call<DayChargeRangeRsp> result = RetrofitUtils.getInstance().create(ReportApi.class).getDayChargeRange(gid, reqContent);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }

    @Override
    public void getTrialReport(GetTrialReportReq react, ICallback<ResponseBody, BasicError> callback) {
        // Delegating with null makes the long form pick the default configuration.
        getTrialReport(null, react, callback);
    }

    @Override
    public void getTrialReport(EnvConfig envConfig, GetTrialReportReq react, ICallback<ResponseBody, BasicError> callback) {
        ReportApi api = envConfig == null ? RetrofitUtils.getInstance().create(ReportApi.class)
                : RetrofitUtils.getInstance().create(envConfig, ReportApi.class);
        // The request object is the only argument, so the endpoint gets no separate vehicle id.
        Call<ResponseBody> result = api.getTrialReport(react);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }

    @Override
    public void getOdoRank(String start, String end, long gid, ICallback<ResponseBody, BasicError> callback) {
        getOdoRank(null, start, end, gid, callback);
    }

    @Override
    public void getOdoRank(EnvConfig envConfig, String start, String end, long gid, ICallback<ResponseBody, BasicError> callback) {
        ReportApi api = envConfig == null ? RetrofitUtils.getInstance().create(ReportApi.class)
                : RetrofitUtils.getInstance().create(envConfig, ReportApi.class);
        // ReportApi wants gid first, then start and end in the same relative order as here.
        Call<ResponseBody> result = api.getOdoRank(gid, start, end);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }

    @Override
    public void getDayTripRange(String start, String end, long gid, ICallback<ResponseBody, BasicError> callback) {
        getDayTripRange(null, start, end, gid, callback);
    }

    @Override
    public void getDayTripRange(EnvConfig envConfig, String start, String end, long gid, ICallback<ResponseBody, BasicError> callback) {
        ReportApi api = envConfig == null ? RetrofitUtils.getInstance().create(ReportApi.class)
                : RetrofitUtils.getInstance().create(envConfig, ReportApi.class);
        // As with the rank query, gid leads and the start and end strings keep their order.
        Call<ResponseBody> result = api.getDayTripRange(gid, start, end);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }

    @Override
    public void getMonthTripDetail(String accountId, long gid, ICallback<ResponseBody, BasicError> callback) {
        getMonthTripDetail(null, accountId, gid, callback);
    }

    @Override
    public void getMonthTripDetail(EnvConfig envConfig, String accountId, long gid, ICallback<ResponseBody, BasicError> callback) {
        ReportApi api = envConfig == null ? RetrofitUtils.getInstance().create(ReportApi.class)
                : RetrofitUtils.getInstance().create(envConfig, ReportApi.class);
        // accountId and gid swap places here, as they do in the other trip detail calls.
        Call<ResponseBody> result = api.getMonthTripDetail(gid, accountId);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }

    @Override
    public void getMonthTripList(String accountId, long gid, ICallback<ResponseBody, BasicError> callback) {
        // Unlike getMonthTripDetail, this one has no EnvConfig overload and always uses the
        // default configuration.
        Call<ResponseBody> result = RetrofitUtils.getInstance().create(ReportApi.class).getMonthTripList(gid, accountId);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }

    @Override
    public void getWeekTripDetail(String accountId, long gid, ICallback<ResponseBody, BasicError> callback) {
        getWeekTripDetail(null, accountId, gid, callback);
    }

    @Override
    public void getWeekTripDetail(EnvConfig envConfig, String accountId, long gid, ICallback<ResponseBody, BasicError> callback) {
        ReportApi api = envConfig == null ? RetrofitUtils.getInstance().create(ReportApi.class)
                : RetrofitUtils.getInstance().create(envConfig, ReportApi.class);
        Call<ResponseBody> result = api.getWeekTripDetail(gid, accountId);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }

    @Override
    public void getSingleTripDetail(String tripId, ICallback<ResponseBody, BasicError> callback) {
        // Looks up a trip by its id alone, with no gid.
        Call<ResponseBody> result = RetrofitUtils.getInstance().create(ReportApi.class).getSingleTripDetail(tripId);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }

    @Override
    public void getMonthRank(String tripId, long gid, ICallback<ResponseBody, BasicError> callback) {
        // The string parameter is passed as the second argument to getMonthTripRank, after gid.
        Call<ResponseBody> result = RetrofitUtils.getInstance().create(ReportApi.class).getMonthTripRank(gid, tripId);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }

    @Override
    public void getSingleTripDetailInstant(String tripId, ICallback<ResponseBody, BasicError> callback) {
        // Uses the same tripId as getSingleTripDetail but calls a separate endpoint.
        Call<ResponseBody> result = RetrofitUtils.getInstance().create(ReportApi.class).getSingleTripInstantDetail(tripId);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }

    @Override
    public void getPrivacyStatus(long gid, ICallback<ResponseBody, BasicError> callback) {
        // Returns the raw body, so the caller parses the status itself.
        Call<ResponseBody> result = RetrofitUtils.getInstance().create(ReportApi.class).getPrivacyStatus(gid);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }

    @Override
    public void queryLatestAccountEnergyInfo(long gid, ICallback<VehicleEnergyInfoResp, BasicError> callback) {
        // This returns a typed VehicleEnergyInfoResp, whereas getLatestEnergy below returns a raw
        // ResponseBody.
        Call<VehicleEnergyInfoResp> result = RetrofitUtils.getInstance().create(ReportApi.class).getEnergyAccountLatest(gid);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }

    @Override
    public void getLatestEnergy(long gid, ICallback<ResponseBody, BasicError> callback) {
        // Delegating with null makes the long form pick the default configuration.
        getLatestEnergy(null, gid, callback);
    }

    @Override
    public void getLatestEnergy(EnvConfig envConfig, long gid, ICallback<ResponseBody, BasicError> callback) {
        ReportApi api = envConfig == null ? RetrofitUtils.getInstance().create(ReportApi.class)
                : RetrofitUtils.getInstance().create(envConfig, ReportApi.class);
        // The raw ResponseBody here differs from the typed result of queryLatestAccountEnergyInfo,
        // even though both take only gid.
        Call<ResponseBody> result = api.getLatestEnergy(gid);
        PageTransactionUtils.enqueueWithCallback(callback, result);
    }
}
