/*
 * Implements the maintenance, period, shop and service order operations against the RepairApi
 * Retrofit interface. Most methods create a RepairApi proxy from the RetrofitUtils instance, call
 * one endpoint with the arguments unchanged and hand the resulting Call plus the caller's callback
 * to PageTransactionUtils.enqueueWithCallback. The three order queries are split: the overloads
 * without an EnvConfig pass null to the EnvConfig overloads, which then fall back to the default
 * service, so both paths share one implementation. Void callbacks mark operations whose success
 * carries no data.
 */
package com.huawei.business.vehbutler.api.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehbutler.repair.api.RepairApi;
import com.huawei.business.vehbutler.api.IMaintainApi;
import com.huawei.business.vehbutler.entity.request.CancelPeriodReq;
import com.huawei.business.vehbutler.entity.request.ModifyPeriodReq;
import com.huawei.business.vehbutler.entity.request.NearbyShopsReq;
import com.huawei.business.vehbutler.entity.request.PeriodReq;
import com.huawei.business.vehbutler.entity.request.QueryPeriodReq;
import com.huawei.business.vehbutler.entity.request.RegionShopsReq;
import com.huawei.business.vehbutler.entity.request.ResetMaintainReq;
import com.huawei.business.vehbutler.entity.request.SubmitPeriodReq;
import com.huawei.business.vehbutler.entity.response.CancelReasonListResp;
import com.huawei.business.vehbutler.entity.response.MaintainDetailResp;
import com.huawei.business.vehbutler.entity.response.MaintainHistoryResp;
import com.huawei.business.vehbutler.entity.response.MaintainLatestResp;
import com.huawei.business.vehbutler.entity.response.MaintainManualResp;
import com.huawei.business.vehbutler.entity.response.PeriodListResp;
import com.huawei.business.vehbutler.entity.response.PeriodTypeListResp;
import com.huawei.business.vehbutler.entity.response.QueryOrderCommentsResp;
import com.huawei.business.vehbutler.entity.response.QueryOrderDetailResp;
import com.huawei.business.vehbutler.entity.response.QueryOrderListResp;
import com.huawei.business.vehbutler.entity.response.QueryPeriodListResp;
import com.huawei.business.vehbutler.entity.response.QueryPeriodResp;
import com.huawei.business.vehbutler.entity.response.RemindResp;
import com.huawei.business.vehbutler.entity.response.ShopsPageResp;
import com.huawei.business.vehbutler.entity.response.SubmitPeriodResp;

import java.util.HashMap;

import app.net.callback.PageTransactionUtils;

/**
 * Holds no fields, so every call builds its own service proxy and nothing is shared between calls.
 */
public class MaintainApiImpl implements IMaintainApi {

    /**
     * cancelPeriod, modifyPeriod and resetMaintainByUser report success through a Void callback,
     * so only the outcome reaches the caller, not a payload.
     */
    @Override
    public void cancelPeriod(CancelPeriodReq req, ICallback<Void, BasicError> callback){
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(RepairApi.class).
                cancelPeriod(req));
    }

    /**
     * Method names differ from the RepairApi names: getRemindList calls getRemind, nearbyShops
     * calls getNearbyShops and queryCancelReasonType calls getCancelReasons, which matters when
     * tracing an endpoint.
     */
    @Override
    public void getRemindList(long uid, int entry, ICallback<RemindResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(RepairApi.class).getRemind(uid,entry));
    }

    @Override
    public void modifyPeriod(ModifyPeriodReq modifyPeriodReq, ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(RepairApi.class).modifyPeriod(modifyPeriodReq));
    }

    @Override
    public void nearbyShops(NearbyShopsReq req, ICallback<ShopsPageResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(RepairApi.class).getNearbyShops(req));
    }

    @Override
    public void queryCancelReasonType(ICallback<CancelReasonListResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(RepairApi.class).getCancelReasons());
    }

    /**
     * The uid values, named longUid or uid, are passed on as plain longs with no check, so a zero
     * or negative value goes through unchanged.
     */
    @Override
    public void queryMaintainDetail(long longUid, String id, ICallback<MaintainDetailResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(RepairApi.class).getMaintainDetail(longUid,id));
    }

    @Override
    public void queryMaintainHistory(long longUid, ICallback<MaintainHistoryResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(RepairApi.class).getMaintainHistory(longUid));
    }

    @Override
    public void queryMaintainLatest(long uid, ICallback<MaintainLatestResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(RepairApi.class).getLatestMaintain(uid));
    }

    @Override
    public void queryMaintainManual(long longUid, ICallback<MaintainManualResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(RepairApi.class).getMaintainManual(longUid));
    }

    /**
     * Passing null for the EnvConfig makes the overload below use the default RepairApi;
     * queryOrderDetail and queryOrderList forward the same way.
     */
    @Override
    public void queryOrderComments(String orderId, ICallback<QueryOrderCommentsResp, BasicError> callback) {
        queryOrderComments(null, orderId, callback);
    }

    @Override
    public void queryOrderDetail(String orderId, ICallback<QueryOrderDetailResp, BasicError> callback) {
        queryOrderDetail(null, orderId, callback);
    }

    @Override
    public void queryOrderList(int type, int limit, int offset, ICallback<QueryOrderListResp, BasicError> callback) {
        queryOrderList(null, type,limit, offset, callback);
    }

    /**
     * queryPeriod maps to queryPeriodDetail, queryPeriodList to getPeriodQueryList,
     * queryPeriodType to getPeriodTypes and queryShopsPeriod to getPeriods.
     */
    @Override
    public void queryPeriod(QueryPeriodReq periodReq, ICallback<QueryPeriodResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(RepairApi.class).queryPeriodDetail(periodReq));
    }

    @Override
    public void queryPeriodList(ICallback<QueryPeriodListResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(RepairApi.class).getPeriodQueryList());
    }

    @Override
    public void queryPeriodType(ICallback<PeriodTypeListResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(RepairApi.class).getPeriodTypes());
    }

    @Override
    public void queryShopsPeriod(PeriodReq periodReq, ICallback<PeriodListResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(RepairApi.class).getPeriods(periodReq));
    }

    /**
     * nearbyShops and regionShops both yield ShopsPageResp, differing only in the request object
     * and the endpoint called.
     */
    @Override
    public void regionShops(RegionShopsReq req, ICallback<ShopsPageResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(RepairApi.class).getRegionShops(req));
    }

    @Override
    public void resetMaintainByUser(long longUid, ResetMaintainReq resetMaintainReq, ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(RepairApi.class).
                resetMaintain(longUid, resetMaintainReq));
    }

    @Override
    public void submitPeriod(SubmitPeriodReq req, ICallback<SubmitPeriodResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(RepairApi.class).submitPeriod(req));
    }

    @Override
    public void queryOrderComments(EnvConfig envConfig, String orderId, ICallback<QueryOrderCommentsResp, BasicError> callback) {
        // A null envConfig uses the one-argument create(RepairApi.class); any other value is
        // handed to the two-argument create together with the service class.
        RepairApi repairApi = envConfig == null ? RetrofitUtils.getInstance().create(RepairApi.class) : RetrofitUtils.getInstance().create(envConfig, RepairApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, repairApi.getOrderComments(orderId));
    }

    @Override
    public void queryOrderDetail(EnvConfig envConfig, String orderId, ICallback<QueryOrderDetailResp, BasicError> callback) {
        // Same null-or-config choice as queryOrderComments; the endpoint called here is
        // getServiceOrderDetail.
        RepairApi repairApi = envConfig == null ? RetrofitUtils.getInstance().create(RepairApi.class) : RetrofitUtils.getInstance().create(envConfig, RepairApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, repairApi.getServiceOrderDetail(orderId));
    }

    @Override
    public void queryOrderList(EnvConfig envConfig, int type, int limit, int offset, ICallback<QueryOrderListResp, BasicError> callback) {
        RepairApi repairApi = envConfig == null ? RetrofitUtils.getInstance().create(RepairApi.class) : RetrofitUtils.getInstance().create(envConfig, RepairApi.class);
        // limit and offset are always put in the map without checks, so values such as negative
        // numbers are passed on as given.
        HashMap<String, Integer> queryMap = new HashMap<>();
        queryMap.put("limit", limit);
        queryMap.put("offset", offset);
        // A type of 0 means no orderType entry at all; for example type 0, limit 10, offset 20
        // gives {limit=10, offset=20}, while type 3 with the same paging also adds orderType=3.
        if (type != 0) {
            queryMap.put("orderType", type);
        }
        // The map is built fresh for each call and is complete before getServiceOrders receives
        // it.
        PageTransactionUtils.enqueueWithCallback(callback, repairApi.getServiceOrders(queryMap));
    }
}
