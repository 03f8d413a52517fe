/*
 * Wraps the charging service endpoints of ChargingApi behind one shared instance, with each public
 * method taking a request bean and an ICallback. Most methods create a ChargingApi proxy from the
 * RetrofitUtils singleton and hand the resulting Call to PageTransactionUtils.enqueueWithCallback,
 * so results arrive asynchronously. poiToCollection instead runs its call synchronously on the
 * caller's thread. queryMapDisplayAreaChargingStations keeps its latest Call in nearbyCall, the
 * only shared state, so that starting a new area query cancels the one still pending.
 */
package com.huawei.business.charge;

import retrofit2.Call;
import retrofit2.Response;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.charge.bean.ChargingStationRequest;
import com.huawei.business.charge.bean.ChargingStationsResponse;
import com.huawei.business.charge.bean.DrivingRequest;
import com.huawei.business.charge.bean.DrivingResponse;
import com.huawei.business.charge.bean.PoiCollectionRequest;
import com.huawei.business.charge.bean.PoiCollectionResponse;
import com.huawei.business.charge.bean.PushToCarRequest;
import com.huawei.business.charge.bean.QueryPoiListResponse;
import com.huawei.business.charge.bean.RecommendRequest;
import com.huawei.business.charge.bean.RecommendResponse;
import com.huawei.business.charge.bean.StationDetailRequest;
import com.huawei.business.charge.bean.StationDetailResponse;
import com.huawei.business.charge.network.ChargingApi;
import com.huawei.core.base.utils.Logger;

import java.io.IOException;
import java.util.List;

import app.net.callback.PageTransactionUtils;
public class RequestDatasUtils {
    private static final String TAG = "RequestDatasUtils";
    private static volatile RequestDatasUtils instance;
    /**
     * Latest map-area station query. Only queryMapDisplayAreaChargingStations reads or replaces
     * it, and it stays set after the call completes.
     */
    private Call<ChargingStationsResponse> nearbyCall;

    private RequestDatasUtils() {

    }

    /**
     * Creates the instance lazily on first use. The method is itself synchronized and also locks
     * the class around the creation check.
     */
    public static synchronized RequestDatasUtils getInstance() {
        if (instance == null) {
            synchronized (RequestDatasUtils.class) {
                if (instance == null) {
                    instance = new RequestDatasUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 行车路线规划接口
     *
     * @param drivingRequest 行车路线规划请求
     * @param callback 回调函数
     */
    public void driving(DrivingRequest drivingRequest, ICallback<DrivingResponse, BasicError> callback) {
        // A new proxy is created for every request; the methods share no Call objects except
        // nearbyCall.
        ChargingApi chargingApi = RetrofitUtils.getInstance().create(ChargingApi.class);
        Call<DrivingResponse> call = chargingApi.postDrivingRoute(drivingRequest);
        PageTransactionUtils.enqueueWithCallback(callback, call);
    }

    /**
     * 删除收藏点接口
     *
     * @param ids 收藏点id
     * @param callback 回调函数
     */
    public void poiDeleteCollection(List<Long> ids, ICallback<Void, BasicError> callback) {
        ChargingApi chargingApi = RetrofitUtils.getInstance().create(ChargingApi.class);
        Call<Void> call = chargingApi.postRemovePoi(ids);
        PageTransactionUtils.enqueueWithCallback(callback, call);
    }

    /**
     * 推送目的地接口
     *
     * @param pushToCarRequest 推送目的地请求
     * @param callback 回调函数
     */
    public void poiPushToCar(PushToCarRequest pushToCarRequest, ICallback<Void, BasicError> callback) {
        ChargingApi chargingApi = RetrofitUtils.getInstance().create(ChargingApi.class);
        Call<Void> call = chargingApi.postPushToCar(pushToCarRequest);
        PageTransactionUtils.enqueueWithCallback(callback, call);
    }

    /**
     * POI收藏接口
     *
     * @param poiCollectionRequest POI收藏请求
     * @param callback 回调函数
     */
    public void poiToCollection(PoiCollectionRequest poiCollectionRequest, ICallback<PoiCollectionResponse, BasicError> callback) {
        ChargingApi chargingApi = RetrofitUtils.getInstance().create(ChargingApi.class);
        Call<PoiCollectionResponse> call = chargingApi.postPoiCollection(poiCollectionRequest);
        try {
            // execute() blocks the calling thread until a response or an IOException arrives, so
            // the callback also runs on that thread before this method returns.
            Response<PoiCollectionResponse> response = call.execute();
            // isSuccessful() holds for HTTP 2xx codes. Any other status is turned into a
            // BasicError by ErrorUtils and reported as a business error.
            if (response.isSuccessful()) {
                callback.onSuccess(response.body());
            } else {
                callback.onBusinessError(ErrorUtils.getError(response, BasicError.class));
            }
        } catch (IOException e) {
            // Only IOException is caught here; any other exception thrown by execute() or by the
            // callback reaches the caller.
            callback.onNetworkError(e);
        }
    }

    /**
     * 查询充电站详情接口
     *
     * @param stationDetailRequest 充电站详情请求
     * @param callback 回调函数
     */
    public void queryChargingStationDetail(StationDetailRequest stationDetailRequest,
        ICallback<StationDetailResponse, BasicError> callback) {
        ChargingApi chargingApi = RetrofitUtils.getInstance().create(ChargingApi.class);
        Call<StationDetailResponse> call = chargingApi.postStationDetail(stationDetailRequest);
        PageTransactionUtils.enqueueWithCallback(callback, call);
    }

    /**
     * 查询地图范围充电站接口
     *
     * @param chargingStationRequest 充电站请求
     * @param callback 回调函数
     */
    public void queryMapDisplayAreaChargingStations(ChargingStationRequest chargingStationRequest, ICallback<ChargingStationsResponse, BasicError> callback) {
        // Cancels the previous query so that only the latest map area can deliver stations. The
        // cancelled call still reaches its own onFailure below, where it is filtered out.
        if (nearbyCall != null) {
            Logger.d(TAG, "[queryNearbyChargingStations]call.cancel();");
            nearbyCall.cancel();
        }
        // The field is replaced before enqueue, so a query started from inside a callback cancels
        // this one rather than the old one.
        nearbyCall = RetrofitUtils.getInstance().create(ChargingApi.class).postChargingStations(chargingStationRequest);
        nearbyCall.enqueue(new DefaultCallback<ChargingStationsResponse>(callback) {
            @Override
            public void onFailure(Call<ChargingStationsResponse> call, Throwable t) {
                // Failures whose text contains "Canceled" or "closed" are treated as superseded
                // requests and only logged, so the caller's callback hears nothing. A call
                // cancelled by the next query typically fails with an OkHttp IOException whose
                // message is "Canceled".
                if (t.toString().contains("Canceled") || t.toString().contains("closed")) {
                    Logger.d(TAG, "[queryNearbyChargingStations]closed");
                } else if (!call.isCanceled()) {
                    // Genuine failures of a call that was not cancelled go to DefaultCallback's
                    // handling, which was built around the caller's callback.
                    super.onFailure(call, t);
                } else {
                    // A cancelled call whose error text lacked both words is logged as an error
                    // and dropped as well.
                    Logger.e(TAG, "[queryNearbyChargingStations]call has been canceled");
                }
            }
        });
    }

    /**
     * 查询当前位置充电站接口
     *
     * @param chargingStationRequest 充电站请求
     * @param callback 回调函数
     */
    public void queryNearbyChargingStations(ChargingStationRequest chargingStationRequest, ICallback<ChargingStationsResponse, BasicError> callback) {
        ChargingApi chargingApi = RetrofitUtils.getInstance().create(ChargingApi.class);
        Call<ChargingStationsResponse> call = chargingApi.postChargingStations(chargingStationRequest);
        // Unlike the map-area query, this call is not tracked, so overlapping requests each
        // deliver their own result.
        PageTransactionUtils.enqueueWithCallback(callback, call);
    }

    /**
     * 查询POI收藏点列表
     *
     * @param type 收藏类型
     * @param callback 回调函数
     */
    public void queryPoiList(String type, ICallback<QueryPoiListResponse, BasicError> callback) {
        ChargingApi chargingApi = RetrofitUtils.getInstance().create(ChargingApi.class);
        // The type string is sent as the poiType query parameter of a GET request.
        Call<QueryPoiListResponse> call = chargingApi.getPoiList(type);
        PageTransactionUtils.enqueueWithCallback(callback, call);
    }

    /**
     * 目的地周边充电站推荐
     *
     * @param recommendRequest 推荐请求
     * @param callback 回调函数
     */
    public void recommend(RecommendRequest recommendRequest, ICallback<RecommendResponse, BasicError> callback) {
        ChargingApi chargingApi = RetrofitUtils.getInstance().create(ChargingApi.class);
        Call<RecommendResponse> call = chargingApi.postRecommend(recommendRequest);
        PageTransactionUtils.enqueueWithCallback(callback, call);
    }
}
