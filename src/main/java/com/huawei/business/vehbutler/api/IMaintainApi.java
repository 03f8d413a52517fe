/*
 * Asynchronous maintenance, appointment-period and service-order calls, each reporting through an
 * ICallback with BasicError for failures. cancelPeriod, modifyPeriod and resetMaintainByUser
 * succeed with Void, so the caller learns only whether they worked. The user-scoped maintain
 * queries take a numeric uid, while the order calls take a string order id. queryOrderComments,
 * queryOrderDetail and queryOrderList each have a second overload that takes an EnvConfig as its
 * first argument. The overloads without it leave that choice to the implementation.
 */
package com.huawei.business.vehbutler.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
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

public interface IMaintainApi {
    void cancelPeriod(CancelPeriodReq req, ICallback<Void, BasicError> callback);

    /**
     * The uid is a long, as in the other maintain queries, and entry is a plain int passed on as
     * given.
     */
    void getRemindList(long uid, int entry, ICallback<RemindResp, BasicError> callback);

    void modifyPeriod(ModifyPeriodReq modifyPeriodReq, ICallback<Void, BasicError> callback);

    void nearbyShops(NearbyShopsReq req, ICallback<ShopsPageResp, BasicError> callback);

    void queryCancelReasonType(ICallback<CancelReasonListResp, BasicError> callback);

    /**
     * Needs both the numeric uid and a string record id.
     */
    void queryMaintainDetail(long longUid, String id, ICallback<MaintainDetailResp, BasicError> callback);

    void queryMaintainHistory(long longUid, ICallback<MaintainHistoryResp, BasicError> callback);

    void queryMaintainLatest(long uid, ICallback<MaintainLatestResp, BasicError> callback);

    void queryMaintainManual(long longUid, ICallback<MaintainManualResp, BasicError> callback);

    void queryOrderComments(String orderId, ICallback<QueryOrderCommentsResp, BasicError> callback);

    void queryOrderDetail(String orderId, ICallback<QueryOrderDetailResp, BasicError> callback);

    /**
     * type, limit and offset are all int, so swapping them still compiles and must be kept in this
     * order by hand.
     */
    void queryOrderList(int type, int limit, int offset, ICallback<QueryOrderListResp, BasicError> callback);

    void queryPeriod(QueryPeriodReq periodReq, ICallback<QueryPeriodResp, BasicError> callback);

    void queryPeriodList(ICallback<QueryPeriodListResp, BasicError> callback);

    void queryPeriodType(ICallback<PeriodTypeListResp, BasicError> callback);

    void queryShopsPeriod(PeriodReq periodReq, ICallback<PeriodListResp, BasicError> callback);

    void regionShops(RegionShopsReq req, ICallback<ShopsPageResp, BasicError> callback);

    /**
     * Takes the uid separately from the request object and succeeds with Void.
     */
    void resetMaintainByUser(long longUid, ResetMaintainReq resetMaintainReq, ICallback<Void, BasicError> callback);

    void submitPeriod(SubmitPeriodReq req, ICallback<SubmitPeriodResp, BasicError> callback);

    /**
     * Same call as queryOrderComments above with the environment given explicitly; the other
     * parameters keep the same order.
     */
    void queryOrderComments(EnvConfig envConfig, String orderId, ICallback<QueryOrderCommentsResp, BasicError> callback);

    void queryOrderDetail(EnvConfig envConfig, String orderId, ICallback<QueryOrderDetailResp, BasicError> callback);

    /**
     * Same order of type, limit and offset as the overload without EnvConfig, all int, so the
     * compiler cannot catch a swap.
     */
    void queryOrderList(EnvConfig envConfig, int type, int limit, int offset, ICallback<QueryOrderListResp, BasicError> callback);
}
