package com.huawei.business.vehbutler.insurance;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import com.huawei.business.vehbutler.entity.request.PurchaseReq;
import com.huawei.business.vehbutler.entity.request.QueryClaimHotlinesReq;
import com.huawei.business.vehbutler.entity.request.QueryEnsureInfoReq;
import com.huawei.business.vehbutler.entity.request.QueryOrderInfoReq;
import com.huawei.business.vehbutler.entity.request.QueryOrderReq;
import com.huawei.business.vehbutler.entity.request.QueryPolicyReq;
import com.huawei.business.vehbutler.entity.response.ClaimHotline;
import com.huawei.business.vehbutler.entity.response.DealersResp;
import com.huawei.business.vehbutler.entity.response.Order;
import com.huawei.business.vehbutler.entity.response.OrderDetailResp;
import com.huawei.business.vehbutler.entity.response.Policy;
import com.huawei.business.vehbutler.entity.response.PrivilegeResp;
import com.huawei.business.vehbutler.entity.response.Product;
import com.huawei.business.vehbutler.entity.response.ProductDetailResp;
import com.huawei.business.vehbutler.entity.response.PurchaseResp;
import com.huawei.business.vehbutler.entity.response.QueryEnsureInfoResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 车险相关接口
 */
public interface InsuranceService {
    /**
     * 投保
     */
    @POST("/vesm/v1/insurance/purchase")
    Call<PurchaseResp> purchase(@Header("X-Device-Id") String deviceId, @Body PurchaseReq req);

    /**
     * 理赔热线
     */
    @POST("/vesm/v1/insurance/claim-hotlines")
    Call<List<ClaimHotline>> queryClaimHotlines(@Body QueryClaimHotlinesReq req);

    /**
     * 经销商列表
     */
    @GET("/vesm/v1/insurance/dealers")
    Call<ArrayList<DealersResp>> queryDealers(@Query("districtCode") String districtCode,@Query("dealerName") String dealerName);

    /**
     * 保障信息
     */
    @POST("/vesm/v1/insurance/ensure-info")
    Call<QueryEnsureInfoResp> queryEnsureInfo(@Header("X-Vehicle-Id") String vehicleId,@Body QueryEnsureInfoReq req);

    /**
     * 我的特权
     */
    @GET("/vesm/v1/insurance/privileges")
    Call<PrivilegeResp> queryMyPrivilege(@Header("X-Vehicle-Id") String vehicleId);

    /**
     * 订单详情
     */
    @POST("/vesm/v1/insurance/orders/order-info")
    Call<OrderDetailResp> queryOrderDetail(@Header("X-Vehicle-Id") String vehicleId, @Body QueryOrderInfoReq req);

    /**
     * 订单列表
     */
    @POST("/vesm/v1/insurance/orders")
    Call<List<Order>> queryOrders(@Body QueryOrderReq req);

    /**
     * 保单列表
     */
    @POST("/vesm/v1/insurance/orders/policies")
    Call<List<Policy>> queryPolicies(@Header("X-Vehicle-Id") String vehicleId, @Body QueryPolicyReq req);

    /**
     * 产品详情
     */
    @GET("/vesm/v1/insurance/products/{productId}")
    Call<ProductDetailResp> queryProductDetail(@Path("productId") String productId);

    /**
     * 产品列表
     */
    @GET("/vesm/v1/insurance/products")
    Call<List<Product>> queryProducts(@Query("modelCode") String modelCode);
}
