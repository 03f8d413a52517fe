/*
 * Two LiveData fields hold the latest results, which ResponseCallback fills; screens observe them,
 * and both stay null until the first answer arrives.
 */
package minedata;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseKpiViewModel;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.PublishVideoVo;
import com.elvatra.ads.mobileapp.mine.home.service.IPublishService;

import java.util.List;

/**
 * The data of the mine tab's posts, shared by the screens that show them: the number of the
 * user's posts and the pages of the posts themselves.
 */
public class ActionRepository extends BaseKpiViewModel {
    /**
     * One service instance per view model, created when the view model is built.
     */
    public final IPublishService apiService = AppUtils2.getService(IPublishService.class, "https://mobileapp.example/");

    /** The number of the user's posts. */
    public final MutableLiveData<Integer> userInfo = new MutableLiveData<>();

    /** The last page of the user's posts that came in. */
    public final MutableLiveData<List<PublishVideoVo>> myPublishList = new MutableLiveData<>();
}
