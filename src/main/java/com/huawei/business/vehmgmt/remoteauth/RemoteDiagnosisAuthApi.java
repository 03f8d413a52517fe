/*
 * Declares the Retrofit endpoints for remote diagnosis authorization under
 * /odx/ivm-auth/v1/accounts. Listing and creating authorizations and submitting awake status name
 * the vehicle in the X-Vehicle-Id header. Reading, cancelling and awake-status lookup instead
 * address one authorization by its id in the path. List and create share a route and differ only
 * by HTTP verb.
 */
package com.huawei.business.vehmgmt.remoteauth;

import retrofit2.http.Header;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import com.huawei.business.vehmgmt.entity.bean.RemoteAwakeStatusInfo;
import com.huawei.business.vehmgmt.entity.bean.RemoteDiagnosisAuthInfo;
import com.huawei.business.vehmgmt.entity.request.SubmitAwakeStatusReq;
import com.huawei.business.vehmgmt.entity.response.RemoteDiagnosisAuthListResp;

/**
 * Each method only builds a Call, and nothing is sent until the caller runs execute or enqueue on
 * it. Because every path begins with a slash, each path resolves against the base URL's host root.
 */
public interface RemoteDiagnosisAuthApi {
    /**
     * Query remote diagnosis authorization list
     * Header: X-Vehicle-Id
     */
    @GET("/odx/ivm-auth/v1/accounts/authorizations")
    Call<RemoteDiagnosisAuthListResp> listAuthorizations(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * Create remote diagnosis authorization
     * Header: X-Vehicle-Id
     */
    @POST("/odx/ivm-auth/v1/accounts/authorizations")
    Call<Void> createAuthorization(@Header("X-Vehicle-Id") long vehicleId, @Body RemoteDiagnosisAuthInfo request);

    /**
     * With Call<Void>, any response body is dropped, so success is read from the HTTP status
     * alone. The request object is serialised by the converter configured on the Retrofit client.
     */
    @POST("/odx/ivm-auth/v1/accounts/awake/status")
    Call<Void> submitAwakeStatus(@Header("X-Vehicle-Id") long vehicleId, @Body SubmitAwakeStatusReq request);

    /**
     * Get remote diagnosis authorization details
     */
    @GET("/odx/ivm-auth/v1/accounts/authorizations/{authorizationId}")
    Call<RemoteDiagnosisAuthInfo> getAuthorization(@Path("authorizationId") long authorizationId);

    /**
     * Cancel remote diagnosis authorization (revoke)
     */
    @POST("/odx/ivm-auth/v1/accounts/authorizations/{authorizationId}/cancel")
    Call<Void> cancelAuthorization(@Path("authorizationId") long authorizationId);

    /**
     * Query remote diagnosis awake status
     */
    @GET("/odx/ivm-auth/v1/accounts/awake/{authorizationId}")
    Call<RemoteAwakeStatusInfo> getAwakeStatus(@Path("authorizationId") long authorizationId);
}
