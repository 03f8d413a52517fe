/*
 * Writes the results of the VOC requests into a shared VocDataModel, with callType selecting the
 * branch: 0 list, 1 count, 2 reply, 3 comment, 4 a voice-chat authorization check, and any other
 * value a general authorization check. onSuccess casts the response by callType and sets the
 * matching LiveData, and onFailure resets or reports per type. Both authorization kinds go through
 * handleGrayAuth, which switches on callType again. Network errors are not overridden here and
 * take BaseCallback's handling.
 */
package app.parking;

import app.exception.BaseException;
import app.exception.ServerException;
import app.log.AppLogger;
import app.network.BaseCallback;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.GrayAuthRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocCountRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocListRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReplyBo;

public final class VocDataCallback extends BaseCallback {
    public final int callType;
    public final VocDataModel viewModel;

    public VocDataCallback(VocDataModel vocDataModel, String str, int callType) {
        super(str);
        this.callType = callType;
        this.viewModel = vocDataModel;
    }

    public final void handleGrayAuth(GrayAuthRespBo grayAuthRespBo) {
        switch (this.callType) {
            // Voice chat is published as allowed only when both this result and the model's
            // cloudAuth allow it, so hasAuth true with cloudAuth false publishes false;
            // voiceEnabled stores the server flag on its own.
            case 4:
                // A null response leaves every field unchanged in both branches.
                if (grayAuthRespBo != null) {
                    AppLogger.log("j", AppLogger.concat(new Object[]{this.tag, " onSuccess ", grayAuthRespBo.toString()}), 'I');
                    boolean authVocChat = grayAuthRespBo.hasAuth();
                    AppLogger.log("j", AppLogger.concat(new Object[]{"setVocGrayAuth ", authVocChat}), 'I');
                    this.viewModel.voiceEnabled = authVocChat;
                    this.viewModel.vocAuthLive.setValue(Boolean.valueOf(authVocChat && this.viewModel.cloudAuth));
                    return;
                }
                return;
            default:
                if (grayAuthRespBo != null) {
                    AppLogger.log("j", AppLogger.concat(new Object[]{this.tag, " onSuccess ", grayAuthRespBo.toString()}), 'I');
                    this.viewModel.grayAuthResult.setValue(grayAuthRespBo);
                    return;
                }
                return;
        }
    }

    @Override
    public void onFailure(BaseException baseException) {
        switch (this.callType) {
            case 0:
                super.onFailure(baseException);
                this.viewModel.vocList.setValue(null);
                this.viewModel.listLoading.setValue(Boolean.valueOf(false));
                // A ServerException sets list state 2; any other failure sets state 3, the same
                // state a success ends in.
                if (baseException instanceof ServerException) {
                    this.viewModel.listState.setValue(2);
                    return;
                } else {
                    this.viewModel.listState.setValue(3);
                    return;
                }
            case 1:
                super.onFailure(baseException);
                // Count failures are only logged, and the previous count stays.
                AppLogger.log("j", AppLogger.concat(new Object[]{this.tag, " reqVocCount_1"}), 'I');
                return;
            case 2:
                super.onFailure(baseException);
                this.viewModel.replyResult.setValue(null);
                return;
            case 3:
                super.onFailure(baseException);
                // One specific server error code gets its own toast, and every other failure shows
                // the generic comment-failed message.
                if ("mobile.content.mgmt.040019".equals(baseException.errorCode)) {
                    AppUtils2.showStringToast(R.string.vehicle_voc_content_invalid);
                } else {
                    AppUtils2.showStringToast(R.string.vehicle_ads_voc_comment_fail);
                }
                this.viewModel.commentResult.setValue(null);
                return;
            // Both authorization kinds leave their LiveData untouched on failure.
            default:
                super.onFailure(baseException);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.callType) {
            case 0:
                VocListRespBo vocListRespBo = (VocListRespBo) obj;
                super.onSuccess(vocListRespBo);
                // A null response or null list leaves the previous vocList in place, unlike the
                // failure path, which sets it to null.
                if (!(vocListRespBo == null || vocListRespBo.getVocList() == null)) {
                    this.viewModel.vocList.setValue(vocListRespBo.getVocList());
                }
                this.viewModel.listState.setValue(3);
                this.viewModel.listLoading.setValue(Boolean.valueOf(false));
                return;
            case 1:
                VocCountRespBo vocCountRespBo = (VocCountRespBo) obj;
                super.onSuccess(vocCountRespBo);
                AppLogger.log("j", AppLogger.concat(new Object[]{this.tag, " reqVocCount_1"}), 'I');
                // The count itself is applied by the model's updateVocCount.
                this.viewModel.updateVocCount(vocCountRespBo);
                return;
            case 2:
                VocReplyBo replyBo = (VocReplyBo) obj;
                super.onSuccess(replyBo);
                this.viewModel.replyResult.setValue(replyBo);
                return;
            case 3:
                VocReplyBo commentBo = (VocReplyBo) obj;
                super.onSuccess(commentBo);
                this.viewModel.commentResult.setValue(commentBo);
                return;
            case 4:
                handleGrayAuth((GrayAuthRespBo) obj);
                return;
            // Negative kinds and kinds above 4 also reach handleGrayAuth, which then picks the
            // voice or the general branch.
            default:
                handleGrayAuth((GrayAuthRespBo) obj);
                return;
        }
    }
}
