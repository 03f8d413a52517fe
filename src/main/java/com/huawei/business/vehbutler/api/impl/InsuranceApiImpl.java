/*
 * Implements the insurance operations by forwarding each request to the matching InsuranceService
 * Retrofit endpoint. Every method asks RetrofitUtils for an InsuranceService proxy, calls one
 * endpoint with its arguments to get a Call, and passes that Call with the caller's callback to
 * PageTransactionUtils.enqueueWithCallback, so nothing is returned directly and no state is kept
 * between calls. The callback's success type matches the Call's type parameter in each method, for
 * example List<ClaimHotline> for the hotline query.
 */
package com.huawei.business.vehbutler.api.impl;

import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.vehbutler.insurance.InsuranceService;
import com.huawei.business.vehbutler.api.IInsuranceApi;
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

import app.net.callback.PageTransactionUtils;

/**
 * 车险接口实现
 */
public class InsuranceApiImpl implements IInsuranceApi {

    @Override
    public void purchase(PurchaseReq req, ICallback<PurchaseResp, BasicError> callback){
        // The device id is fetched on every purchase and sent as the X-Device-Id header, next to
        // req as the POST body.
        String deviceId=DeviceIdHelper.getDeviceId();
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(InsuranceService.class)
                .purchase(deviceId,req));
    }


    /**
     * The request object is sent as the POST body of the claim hotline endpoint, and the reply
     * arrives as a list.
     */
    @Override
    public void queryClaimHotlines(QueryClaimHotlinesReq req, ICallback<List<ClaimHotline>, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(InsuranceService.class)
                .queryClaimHotlines(req));
    }


    /**
     * districtCode and dealerName become GET query parameters; Retrofit leaves out any that is
     * null, so either one can be omitted from the URL.
     */
    @Override
    public void queryDealers(String districtCode,String dealerName, ICallback<ArrayList<DealersResp>, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(InsuranceService.class)
                .queryDealers(districtCode,dealerName));
    }



    /**
     * vehicleId travels in the X-Vehicle-Id header while req is the POST body; queryOrderDetail
     * and queryPolicies split their arguments the same way.
     */
    @Override
    public void queryEnsureInfo(String vehicleId,QueryEnsureInfoReq req, ICallback<QueryEnsureInfoResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(InsuranceService.class)
                .queryEnsureInfo(vehicleId,req));
    }



    /**
     * A GET carrying only the X-Vehicle-Id header, with no body.
     */
    @Override
    public void queryMyPrivilege(String vehicleId, ICallback<PrivilegeResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(InsuranceService.class)
                .queryMyPrivilege(vehicleId));
    }



    @Override
    public void queryOrderDetail(String vehicleId, QueryOrderInfoReq req, ICallback<OrderDetailResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(InsuranceService.class)
                .queryOrderDetail(vehicleId,req));
    }


    /**
     * Unlike the other order queries, this sends no vehicle header, only req as the body.
     */
    @Override
    public void queryOrders(QueryOrderReq req, ICallback<List<Order>, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(InsuranceService.class)
                .queryOrders(req));
    }


    @Override
    public void queryPolicies(String vehicleId,QueryPolicyReq req, ICallback<List<Policy>, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(InsuranceService.class)
                .queryPolicies(vehicleId,req));
    }


    /**
     * productId is substituted into the URL path, and Retrofit rejects a null path value, so it
     * must be non-null.
     */
    @Override
    public void queryProductDetail(String productId, ICallback<ProductDetailResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(InsuranceService.class)
                .queryProductDetail(productId));
    }


    /**
     * modelCode is a query parameter on the product list GET; a null value is left out of the URL.
     */
    @Override
    public void queryProducts(String modelCode, ICallback<List<Product>, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(InsuranceService.class)
                .queryProducts(modelCode));
    }


}
