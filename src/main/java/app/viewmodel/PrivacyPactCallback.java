/*
 * Handles two kinds of replies, selected by the type given at construction: type 0 stores the
 * signed and latest versions of the privacy statement and the user protocol, and any other type
 * feeds a report reply into a ReportViewModel. The target is cast to AppViewModel or
 * ReportViewModel to match, so type and target must agree. On type 0 success the stored values
 * come from the first two list elements, after which agreement is posted to the data model.
 */
package app.viewmodel;

import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.bean.bo.PactResBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ReportRespBo;

import app.network.BaseCallback;
import app.exception.BaseException;
import app.exception.ServerException;
import app.parking.ReportViewModel;

import java.util.List;

/**
 * Callback for privacy pact results and report results, selected by type.
 */
public final class PrivacyPactCallback extends BaseCallback {
    public final int type;
    public final Object target;

    public PrivacyPactCallback(Object target, String tag, int type) {
        super(tag);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object t) {
        switch (type) {
            case 0: {
                List<PactResBo> s = (List<PactResBo>) t;
                // The list must hold at least two entries in this order, privacy at index 0 and
                // user protocol at index 1; fewer throws IndexOutOfBoundsException.
                PactResBo d = s.get(0);
                String version = d.getServiceVersion();
                // The signed version is kept under a user-scoped key, while the latest version and
                // content url use global keys shared by all users.
                PrefsUtil.putString2(UserSessionStore.userScopedKey(
                        "ads_signed_privacy_version"), version);
                PrefsUtil.putString2("ads_file_privacy_version", d.getLatestVersion());
                PrefsUtil.putString2("ads_privacy_url", d.getLatestContent());
                PactResBo q = s.get(1);
                String version2 = q.getServiceVersion();
                PrefsUtil.putString2(UserSessionStore.userScopedKey(
                        "ads_signed_user_protocol_version"), version2);
                PrefsUtil.putString2("ads_file_user_protocol_version", q.getLatestVersion());
                PrefsUtil.putString2("ads_user_protocol_url", q.getLatestContent());
                ((AppViewModel) target).dataModel.agreedToPrivacy.postValue(true);
                break;
            }
            default: {
                ReportRespBo d = (ReportRespBo) t;
                super.onSuccess(d);
                ReportViewModel vm = (ReportViewModel) target;
                // A report reply sets vocCount to 3, the same value a non-server failure uses.
                vm.report.setValue(d);
                vm.updateReport(d);
                vm.vocCount.setValue(3);
                break;
            }
        }
    }

    @Override
    public final void onFailure(BaseException e) {
        // Only type 1 updates the ReportViewModel on failure; every other type just passes the
        // error to the base handler.
        switch (type) {
            case 1: {
                super.onFailure(e);
                ReportViewModel vm = (ReportViewModel) target;
                // The report is cleared both in the live value and through updateReport before the
                // outcome is set.
                vm.report.setValue(null);
                vm.updateReport(null);
                // A ServerException is shown as "INTERNET_ERROR" with vocCount 2; any other
                // exception keeps its own error code with vocCount 3.
                if (e instanceof ServerException) {
                    vm.claimResult.setValue("INTERNET_ERROR");
                    vm.vocCount.setValue(2);
                } else {
                    vm.vocCount.setValue(3);
                    vm.claimResult.setValue(e.errorCode);
                }
                break;
            }
            default:
                super.onFailure(e);
                break;
        }
    }
}
