/*
 * Each instance carries its tag and kind; on success the base handling runs, then the answer is
 * cast and set on one LiveData of the repository.
 */
package minedata;

import app.network.BaseCallback;

import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.FileUploadRegisterVo;
import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.UserFeedbackVo;

import java.util.Collections;
import java.util.List;

/**
 * Puts the answer of a feedback call into the repository: kind 0 the report itself, kind 1 the
 * upload registrations, kind 2 the finished uploads.
 */
public final class UploadRequestCallback extends BaseCallback {
    public final FeedbackRepository repository;
    public final int kind;

    public UploadRequestCallback(FeedbackRepository repository, String tag, int kind) {
        super(tag);
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object data) {
        super.onSuccess(data);
        switch (kind) {
            case 0:
                // The single report is wrapped in a one-item immutable list, so observers of
                // uploadStatus read the same shape as after kind 2.
                repository.uploadStatus.setValue(Collections.singletonList((UserFeedbackVo) data));
                break;
            case 1:
                repository.feedbackResult.setValue((List<FileUploadRegisterVo>) data);
                break;
            // Every kind other than 0 and 1 lands here.
            default:
                repository.uploadStatus.setValue((List<UserFeedbackVo>) data);
                break;
        }
    }

}
