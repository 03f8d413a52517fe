/*
 * Asynchronous insurance query and purchase operations. Every method returns void and reports only
 * through an ICallback typed with its result and BasicError. Some calls take a vehicleId string
 * alongside their request object, while others carry everything in the request or in a single
 * string key.
 */
package com.huawei.business.vehbutler.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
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

public interface IInsuranceApi {
    void purchase(PurchaseReq req, ICallback<PurchaseResp, BasicError> callback);

    void queryClaimHotlines(QueryClaimHotlinesReq req, ICallback<List<ClaimHotline>, BasicError> callback);

    /**
     * District code and dealer name are plain strings; the result comes as an ArrayList, while the
     * other list queries use List.
     */
    void queryDealers(String districtCode,String dealerName, ICallback<ArrayList<DealersResp>, BasicError> callback);

    /**
     * The vehicle id goes as a separate string next to the request object, not inside it.
     */
    void queryEnsureInfo(String vehicleId,QueryEnsureInfoReq req, ICallback<QueryEnsureInfoResp, BasicError> callback);

    void queryMyPrivilege(String vehicleId, ICallback<PrivilegeResp, BasicError> callback);

    void queryOrderDetail(String vehicleId, QueryOrderInfoReq req, ICallback<OrderDetailResp, BasicError> callback);

    void queryOrders(QueryOrderReq req, ICallback<List<Order>, BasicError> callback);

    void queryPolicies(String vehicleId,QueryPolicyReq req, ICallback<List<Policy>, BasicError> callback);

    /**
     * Looked up by product id alone, while queryProducts takes a model code.
     */
    void queryProductDetail(String productId, ICallback<ProductDetailResp, BasicError> callback);

    void queryProducts(String modelCode, ICallback<List<Product>, BasicError> callback);
}
