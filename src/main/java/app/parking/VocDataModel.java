/*
 * Keeps the state of a VOC list screen in LiveData: a count text, an auth flag, two lists, loading
 * and list-state values, and reply and comment results. updateVocCount turns a count reply into
 * the auth flag and count text, or resets everything on a null reply. The plain fields
 * voiceEnabled and cloudAuth are not observable; vocAuthLive is their observed form.
 */
package app.parking;

import androidx.lifecycle.MutableLiveData;

import app.log.AppLogger;
import app.viewmodel.BaseKpiViewModel;

import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.GrayAuthRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocCountRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReplyBo;

import java.util.List;

public final class VocDataModel extends BaseKpiViewModel {
    public static final int DEFAULT_LIST_STATUS = 0;
    /**
     * voiceEnabled starts true and cloudAuth false, so vocAuthLive stays false until a count reply
     * grants cloud auth.
     */
    public boolean voiceEnabled = true;
    /**
     * cloudAuth mirrors only the last reply's hasAuth, while vocAuthLive also needs voiceEnabled.
     * Changing voiceEnabled later does not republish vocAuthLive until the next updateVocCount.
     */
    public boolean cloudAuth = false;
    public final MutableLiveData<Boolean> vocAuthLive = new MutableLiveData<>(Boolean.FALSE);
    /**
     * 总数
     */
    public final MutableLiveData<String> vocCountText;

    public final MutableLiveData<GrayAuthRespBo> grayAuthResult;
    public final MutableLiveData<List<VocBo>> vocList;
    public final MutableLiveData<List<VocBo>> vocItems;
    public final MutableLiveData<Boolean> listLoading;
    public final MutableLiveData<Integer> listState;
    public final MutableLiveData<VocReplyBo> replyResult;
    public final MutableLiveData<VocReplyBo> commentResult;

    public VocDataModel() {
        this.vocCountText = new MutableLiveData<>("0");
        this.grayAuthResult = new MutableLiveData<>();
        this.vocList = new MutableLiveData<>();
        this.listLoading = new MutableLiveData<>(Boolean.FALSE);
        // listState starts at 3 and vocCountText at "0"; the other values start unset.
        this.listState = new MutableLiveData<>(Integer.valueOf(3));
        this.vocItems = new MutableLiveData<>();
        this.replyResult = new MutableLiveData<>();
        this.commentResult = new MutableLiveData<>();
    }

    /**
     * A null reply means no auth: counts show "0" and both lists are set to null.
     */
    public final void updateVocCount(VocCountRespBo vocCountRespBo) {
        // setValue must run on the main thread, so this method must be called there.
        if (vocCountRespBo != null) {
            AppLogger.log("j", AppLogger.concat(new Object[]{"setVocCount_1"}), 'I');
            boolean hasAuth = vocCountRespBo.hasAuth();
            AppLogger.log("j", AppLogger.concat(new Object[]{"setVocCloudAuth ", Boolean.valueOf(hasAuth)}), 'I');
            this.cloudAuth = hasAuth;
            // Combines with the last gray auth result; example: voiceEnabled true and hasAuth
            // false give false.
            this.vocAuthLive.setValue(Boolean.valueOf(this.voiceEnabled && hasAuth));
            // The count is stored as text; example: a count of 12 becomes "12".
            this.vocCountText.setValue(String.valueOf(vocCountRespBo.getCount()));
            // A non-null reply leaves vocList and vocItems untouched; only the null path clears
            // them.
            return;
        }
        AppLogger.log("j", AppLogger.concat(new Object[]{"reqGrayAuth_2"}), 'I');
        AppLogger.log("j", AppLogger.concat(new Object[]{"setVocCloudAuth ", Boolean.FALSE}), 'I');
        // The null path resets all five values, so observers see no auth, a zero count and null
        // lists.
        this.cloudAuth = false;
        this.vocAuthLive.setValue(Boolean.FALSE);
        this.vocCountText.setValue("0");
        this.vocList.setValue(null);
        this.vocItems.setValue(null);
    }
}
