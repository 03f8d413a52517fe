/*
 * Resumes a digital-key request once a token refresh succeeds. It holds the callback that made the
 * call, the request body, the vehicle id and the caller's callback. onSuccess passes all of them,
 * with the new token response, to that callback's retryWithToken. The int type code chooses which
 * callback class and request bean these objects are cast to.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyHWSEReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DeleteReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.UpdateCaliDataReq;

import java.io.Serializable;

public final class RefreshTokenResultHandler implements DigitalKeyApiImpl.TokenRefreshCallback    {
    /**
     * Type codes: 0 compare, 1 apply, 2 Huawei SE apply, 3 delete, 4 status query, 5 SMS code, and
     * any other code means calibration-data update.
     */
    public final int type;
    /**
     * Its concrete class must match the type code, or the cast in onSuccess throws
     * ClassCastException.
     */
    public final DefaultCallback defaultCallback;
    /**
     * Must be the request bean that belongs to the type code, for example an ApplyReq when the
     * type is 1.
     */
    public final Serializable request;
    public final long vehicleId;
    public final ICallback callback;

    /**
     * The type code comes last in the argument list, after the caller's callback.
     */
    public RefreshTokenResultHandler(DefaultCallback defaultCallback, Serializable request, long vehicleId, ICallback callback, int type) {
        this.type = type;
        this.defaultCallback = defaultCallback;
        this.request = request;
        this.vehicleId = vehicleId;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RefreshTokenResponse refreshTokenResponse) {
        switch (this.type) {
            // Any code outside 0 to 5, for example 6 or -1, is treated as a calibration-data
            // update.
            default: {
                ((DigitalKeyApiImpl.UpdateCaliDataCallback)this.defaultCallback).retryWithToken((UpdateCaliDataReq)this.request, this.vehicleId, this.callback, refreshTokenResponse);
                return;
            }
            case 5: {
                ((DigitalKeyApiImpl.SmsCodeCallback)this.defaultCallback).retryWithToken((SmsCodeReq)this.request, this.vehicleId, this.callback, refreshTokenResponse);
                return;
            }
            case 4: {
                ((DigitalKeyApiImpl.DigitalKeyStatusCallback)this.defaultCallback).retryWithToken((DigitalKeyStatusReq)this.request, this.vehicleId, this.callback, refreshTokenResponse);
                return;
            }
            case 3: {
                ((DigitalKeyApiImpl.DeleteCallback)this.defaultCallback).retryWithToken((DeleteReq)this.request, this.vehicleId, this.callback, refreshTokenResponse);
                return;
            }
            case 2: {
                ((DigitalKeyApiImpl.ApplyHWSECallback)this.defaultCallback).retryWithToken((ApplyHWSEReq)this.request, this.vehicleId, this.callback, refreshTokenResponse);
                return;
            }
            case 1: {
                ((DigitalKeyApiImpl.ApplyCallback)this.defaultCallback).retryWithToken((ApplyReq)this.request, this.vehicleId, this.callback, refreshTokenResponse);
                return;
            }
            // Case 0 has no body, so it leaves the switch and reaches the compare retry below;
            // every other branch returns before that point.
            case 0: 
        }
        ((DigitalKeyApiImpl.CompareCallback)this.defaultCallback).retryWithToken((CompareReq)this.request, this.vehicleId, this.callback, refreshTokenResponse);
    }
}
