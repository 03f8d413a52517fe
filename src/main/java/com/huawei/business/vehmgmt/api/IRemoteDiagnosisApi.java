/*
 * Declares the asynchronous remote-diagnosis and remote-awake operations for a vehicle. Each
 * method returns nothing and delivers its outcome through an ICallback typed with a result and a
 * BasicError; submit and cancel calls use Void, so success carries no payload. Several calls come
 * as pairs, one with a leading EnvConfig and one without.
 */
package com.huawei.business.vehmgmt.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.bean.RemoteAwakeStatusInfo;
import com.huawei.business.vehmgmt.entity.bean.RemoteDiagnosisAuthInfo;
import com.huawei.business.vehmgmt.entity.request.SubmitAwakeStatusReq;
import com.huawei.business.vehmgmt.entity.response.RemoteDiagnosisAuthListResp;

/**
 * 远程诊断相关接口
 */
public interface IRemoteDiagnosisApi {

    /**
     * 下载远程诊断授权协议
     */
    void getAuthorizationInfo(long vehicleId, ICallback<RemoteDiagnosisAuthInfo,BasicError> callback);

    /**
     * Same request as the overload above, but with an explicit EnvConfig passed ahead of the
     * vehicle id.
     */
    void getAuthorizationInfo(EnvConfig envConfig, long vehicleId, ICallback<RemoteDiagnosisAuthInfo,BasicError> callback);
    /**
     * 获取远程预开门状态
     */
    void getRemoteAwakeStatusInfo(long vid, ICallback<RemoteAwakeStatusInfo,BasicError> callback);

    /**
     * Answers with a RemoteDiagnosisAuthListResp for the vehicle, rather than the single
     * RemoteDiagnosisAuthInfo that getAuthorizationInfo delivers.
     */
    void getAuthorizations(long vehicleId, ICallback<RemoteDiagnosisAuthListResp,BasicError> callback);

    /**
     * 设置远程预开门状态
     */
    void submitAwakeStatus(long vid, SubmitAwakeStatusReq request, ICallback<Void,BasicError> callback);

    /**
     * 提交远程诊断授权结果
     */
    void submitAuthorizationInfo(EnvConfig envConfig, RemoteDiagnosisAuthInfo remoteDiagnosisAuthInfo, ICallback<Void,BasicError> callback);
    /**
     * Variant without the EnvConfig argument; the authorization info and callback are the same.
     */
    void submitAuthorizationInfo(RemoteDiagnosisAuthInfo remoteDiagnosisAuthInfo, ICallback<Void,BasicError> callback);

    /**
     * 取消远程诊断授权
     */
    void cancelAuthorization(long vehicleId, ICallback<Void,BasicError> callback);
}
