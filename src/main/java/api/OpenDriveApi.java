package api;

import com.elvatra.ads.mobileapp.common.bean.bo.HuaweiBindCarBo;
import com.elvatra.ads.mobileapp.common.bean.bo.HuaweiLoginBo;
import com.elvatra.ads.mobileapp.common.bean.bo.userinfo.request.ReportAgreementResBo;
import com.elvatra.ads.mobileapp.common.net.BaseDataPack;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The account service of the open-drive backend, as Retrofit builds it: the app's session is made
 * from the account sign-in's authorization code and ended with it (or with the user id), the
 * user's bound cars are listed, and the agreements that the user signs are recorded there.
 */
public interface OpenDriveApi {
    /** Exchanges the authorization code of the account sign-in for the app's tokens and user. */
    @FormUrlEncoded
    @POST("open-drive/v1/account/sign-in")
    Observable<BaseDataPack<HuaweiLoginBo>> signInByAuthCode(@Field("authCode") String authCode,
            @Field("deviceId") String deviceId);

    /** New tokens for the session that the refresh token belongs to. */
    @FormUrlEncoded
    @POST("open-drive/v1/account/token/refresh")
    Observable<BaseDataPack<HuaweiLoginBo>> refreshToken(@Field("refreshToken") String refreshToken,
            @Field("deviceId") String deviceId);

    /** Ends the session made from the given authorization code (or user id). */
    @FormUrlEncoded
    @POST("open-drive/v1/account/sign-out")
    Observable<BaseDataPack<Void>> signOutByAuthCode(@Field("authCode") String authCode,
            @Field("deviceId") String deviceId);

    /** The cars bound to the user of the session that the access token belongs to. */
    @FormUrlEncoded
    @POST("open-drive/v1/vehicle/list")
    Observable<BaseDataPack<List<HuaweiBindCarBo>>> queryVehicleList(@Field("authCode") String accessToken,
            @Field("deviceId") String deviceId);

    /** Records that the user signed an agreement in the given version. */
    @POST("open-drive/v1/account/agreement")
    Observable<BaseDataPack<String>> updateAgreement(@Query("userId") String userId,
            @Query("deviceId") String deviceId, @Body ReportAgreementResBo agreement);
}
