package api;

import com.elvatra.ads.mobileapp.common.bean.bo.PactResBo;
import com.elvatra.ads.mobileapp.common.net.BaseDataPack;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's own backend service at mobile.adsapp.example, as Retrofit builds it.
 */
public interface ViewUpdateObserver {
    /**
     * The agreements named in the body ("agrInfo": list of {"agrType"}), each with its latest
     * version and page and the version the user has signed, in the order asked.
     */
    @POST("mobile/v1/agreement/query")
    Observable<BaseDataPack<List<PactResBo>>> queryPact(@Body Map<String, Object> body);
}
