/*
 * View model that owns two API clients, an AppCarBo and a set of LiveData for sign-in, privacy
 * consent, feeds, profile and publishing state. Everything is created in field initializers, which
 * run in textual order on every construction. The model only exposes these holders and contains no
 * logic.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.elvatra.ads.mobileapp.common.base.MainLiveData;
import com.elvatra.ads.mobileapp.common.bean.bo.AppCarBo;
import com.elvatra.ads.mobileapp.common.extensions.PureLiveData;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import api.AvpApi;
import api.MobileAppApi;

/**
 * View model backed by AppCarBo data and domain services.
 */
public final class AppDataModel extends BaseKpiViewModel {
    public static final int INIT_FLAG = 0;
    /**
     * Services are created at construction time, so every view model instance builds its own API
     * clients.
     */
    public final MobileAppApi mobileAppApi =
            AppUtils2.getService(MobileAppApi.class,
            "https://mobileapp.backend.example");
    public final AvpApi avpApi =
            AppUtils2.getService(AvpApi.class,
            "https://mobile.avp.backend.example/");
    /**
     * One AppCarBo per model; the field is final, so the reference never changes.
     */
    public final AppCarBo appCar = new AppCarBo();
    public final MainLiveData userLiveData = new MainLiveData<>();

    {
        // Created but never stored.
        new MutableLiveData<>();
    }

    /**
     * Raw types: observers receive Object and must cast, and setValue accepts any type without a
     * compile-time check.
     */
    public final MutableLiveData errorMessage = new MutableLiveData<>();
    public final MutableLiveData loading = new MutableLiveData<>();
    public final PureLiveData signInResult = new PureLiveData<>();
    public final MutableLiveData agreedToPrivacy = new MutableLiveData<>(false);
    public final PureLiveData loginFailed = new PureLiveData<>();
    public final MainLiveData pactList = new MainLiveData<>();
    public final MainLiveData responseText = new MainLiveData<>();
    public final MainLiveData pendingLiveData = new MainLiveData<>();
    public final MainLiveData reportLiveData = new MainLiveData<>();
    /**
     * Starts false so the publish entry stays hidden until authorization reports otherwise.
     */
    public final MainLiveData publishEntry = new MainLiveData<>(false);
    public final MainLiveData feedLiveData = new MainLiveData<>();
    public final MainLiveData profileLiveData = new MainLiveData<>();
    /**
     * readyState and publishingState start false like agreedToPrivacy, while feedLiveData and
     * profileLiveData start unset.
     */
    public final MainLiveData readyState = new MainLiveData<>(false);
    public final MainLiveData publishingState = new MainLiveData<>(false);
}
