/*
 * Retrofit interface for the security-code biometric endpoints. check posts an RcCodeBioCheckReq
 * and returns the response body as a String, while delete and bind send the rcToken header and
 * return no body; each method returns a Call that the caller executes or enqueues.
 */
package com.huawei.business.remotecontrol.api.biometric;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.Call;
import retrofit2.http.POST;
import com.huawei.business.remotecontrol.entity.request.RcCodeBioCheckReq;
import com.huawei.business.remotecontrol.entity.request.SafeCodeBindBiometricReq;

public interface SafeCodeBiometricApi {
    @POST("/vctrl/v2/security-code/biometric/check")
    Call<String> checkBiometric(@Body RcCodeBioCheckReq rcCodeBioCheckReq);

    @DELETE("/vctrl/v2/security-code/biometric")
    Call<Void> deleteBiometric(@Header("rcToken") String rcToken);

    @POST("/vctrl/v2/security-code/biometric")
    Call<Void> bindBiometric(@Header("rcToken") String rcToken, @Body SafeCodeBindBiometricReq safeCodeBindBiometricReq);
}
