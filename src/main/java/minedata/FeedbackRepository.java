/*
 * UploadRequestCallback fills the two result fields from the service's answers, and the screen
 * sets the picked file; all three start null until first set.
 */
package minedata;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseKpiViewModel;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.FileUploadRegisterVo;
import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.UserFeedbackVo;
import com.elvatra.ads.mobileapp.mine.home.service.IIssueService;

import java.util.List;

/**
 * The data of the feedback screen: the upload registrations of its archive, the outcome of the
 * report, and the picture or video the user picked.
 */
public class FeedbackRepository extends BaseKpiViewModel {
    /**
     * Built once with the view model, so every call from one screen shares this service.
     */
    public final IIssueService apiService = AppUtils2.getService(IIssueService.class, "https://api.vehicle-cloud.example/");

    /** The registrations of the archive to upload, one a file. */
    public final MutableLiveData<List<FileUploadRegisterVo>> feedbackResult = new MutableLiveData<>();

    /** The outcome of the report: the first item's result says whether it went through. */
    public final MutableLiveData<List<UserFeedbackVo>> uploadStatus = new MutableLiveData<>();

    /** The picture or video that the user picked last. */
    public final MutableLiveData<Uri> uploadProgress = new MutableLiveData<>();
}
