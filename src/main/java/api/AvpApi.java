/*
 * Declares one Retrofit GET asking the valet-parking backend which content functions the user may
 * use; the request runs only when the returned Observable is subscribed.
 */
package api;

import com.elvatra.ads.mobileapp.common.bean.bo.UploadVideoAuthorizationBo;
import com.elvatra.ads.mobileapp.common.net.BaseDataPack;

import annotation.ApiRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/** The valet-parking backend's authorization of the app's content functions, as Retrofit builds it. */
public interface AvpApi {
    @ApiRequest
    @GET("mobile/v1/authorization")
    Observable<BaseDataPack<UploadVideoAuthorizationBo>> authorize();
}
