package com.huawei.business.vehmgmt.remoteauth;

import com.huawei.business.vehmgmt.entity.bean.RemoteAwakeStatusInfo;
import com.huawei.business.vehmgmt.entity.bean.RemoteDiagnosisAuthInfo;
import com.huawei.business.vehmgmt.entity.request.SubmitAwakeStatusReq;
import com.huawei.business.vehmgmt.entity.response.RemoteDiagnosisAuthListResp;

import qa.i_2;

import ta.a_2;
import ta.f_2;
import ta.o_2;
import ta.s_2;

/**
 * Calls that act on a vehicle pass its id in the X-Vehicle-Id header. Calls keyed by
 * authorizationId carry no vehicle id and identify the record only through the path segment, so a
 * caller must already hold a valid authorization id.
 */
public interface RemoteDiagnosisAuthApi {
    /**
     * Query remote diagnosis authorization list
     * Header: X-Vehicle-Id
     */
    @f_2("/odx/ivm-auth/v1/accounts/authorizations")
    i_2<RemoteDiagnosisAuthListResp> listAuthorizations(@ta.i_2("X-Vehicle-Id") long vehicleId);

    /**
     * Create remote diagnosis authorization
     * Header: X-Vehicle-Id
     */
    @o_2("/odx/ivm-auth/v1/accounts/authorizations")
    i_2<Void> createAuthorization(@ta.i_2("X-Vehicle-Id") long vehicleId, @a_2 RemoteDiagnosisAuthInfo request);

    /**
     * The awake status is written per vehicle, through the header, but read back per authorization
     * through getAwakeStatus. A submit and a later query for the same case therefore use different
     * ids.
     */
    @o_2("/odx/ivm-auth/v1/accounts/awake/status")
    i_2<Void> submitAwakeStatus(@ta.i_2("X-Vehicle-Id") long vehicleId, @a_2 SubmitAwakeStatusReq request);

    /**
     * Get remote diagnosis authorization details
     */
    @f_2("/odx/ivm-auth/v1/accounts/authorizations/{authorizationId}")
    i_2<RemoteDiagnosisAuthInfo> getAuthorization(@s_2("authorizationId") long authorizationId);

    /**
     * Cancel remote diagnosis authorization (revoke)
     */
    @o_2("/odx/ivm-auth/v1/accounts/authorizations/{authorizationId}/cancel")
    i_2<Void> cancelAuthorization(@s_2("authorizationId") long authorizationId);

    /**
     * Query remote diagnosis awake status
     */
    @f_2("/odx/ivm-auth/v1/accounts/awake/{authorizationId}")
    i_2<RemoteAwakeStatusInfo> getAwakeStatus(@s_2("authorizationId") long authorizationId);
}
