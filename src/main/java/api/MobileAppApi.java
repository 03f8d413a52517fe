package api;

import com.elvatra.ads.mobileapp.common.bean.bo.FileUploadRegisterVo;
import com.elvatra.ads.mobileapp.common.bean.bo.SmartDriveBagListBo;
import com.elvatra.ads.mobileapp.common.bean.bo.UnBindCarBo;
import com.elvatra.ads.mobileapp.common.bean.bo.UploadVideoAuthorizationBo;
import com.elvatra.ads.mobileapp.common.bean.dto.FeedPublishReq;
import com.elvatra.ads.mobileapp.common.net.BaseDataPack;

import java.util.List;
import java.util.Map;

import annotation.ApiRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The app's content service, as Retrofit builds it: posting a video to the feed (its files are
 * registered first, then put into the object store), whether the user may post, the smart-drive
 * packages of the user's cars, and unbinding one of them.
 */
public interface MobileAppApi {
    /** Registers the files of a post ("registerInfoList"): each one's bucket, key and upload credentials. */
    @ApiRequest
    @POST("mobile/v1/upload/register")
    Observable<BaseDataPack<List<FileUploadRegisterVo>>> registerUploadFiles(@Body Map<String, Object> body);

    /** Publishes a post whose files are in the object store. */
    @ApiRequest
    @POST("mobile/v1/feed/publish")
    Observable<BaseDataPack<String>> publish(@Body FeedPublishReq feedPublishReq);

    /** Which content functions the user may use. */
    @ApiRequest
    @GET("mobile/v1/authorization")
    Observable<BaseDataPack<UploadVideoAuthorizationBo>> getAuthorization();

    /** The smart-drive packages of the cars whose vehicle ids the body lists ("vidList"). */
    @ApiRequest
    @POST("mobile/v1/vehicle/smart-drive-bags")
    Observable<BaseDataPack<SmartDriveBagListBo>> querySmartDriveBagList(@Body Map<String, Object> body);

    /** Unbinds the car of the vehicle id from the user; true when it was bound. */
    @ApiRequest
    @POST("mobile/v1/vehicle/unbind")
    Observable<BaseDataPack<Boolean>> unbindVehicle(@Body UnBindCarBo unBindCarBo);
}
