package com.huawei.business.remotecontrol.api.biometric;

import com.huawei.business.remotecontrol.entity.request.RcCodeBioCheckReq;
import com.huawei.business.remotecontrol.entity.request.SafeCodeBindBiometricReq;

import qa.i_2;

import ta.o_2;

/**
 * Retrofit-style service for security-code biometric endpoints; annotation names are kept as
 * declared.
 */
public interface SafeCodeBiometricApi {
    @o_2("/vctrl/v2/security-code/biometric/check")
    i_2<String> checkBiometric(@ta.a_2 RcCodeBioCheckReq rcCodeBioCheckReq);

    /**
     * Delete and bind both send the rcToken as a header; check sends only the request body.
     */
    @ta.b("/vctrl/v2/security-code/biometric")
    i_2<Void> deleteBiometric(@ta.i_2("rcToken") String rcToken);

    @o_2("/vctrl/v2/security-code/biometric")
    i_2<Void> bindBiometric(@ta.i_2("rcToken") String rcToken, @ta.a_2 SafeCodeBindBiometricReq safeCodeBindBiometricReq);
}
