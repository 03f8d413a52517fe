/*
 * Reacts to three kinds of view-model updates for MainActivity, chosen by the kind field fixed at
 * construction. Kind 0 takes the car list, maps it through CarMappingFunction(3) and sends a gray
 * authorization query through the VocViewModel's service and data model. Kind 1 takes the
 * authorization response, rewrites the auth flag of each registered car that disagrees with it,
 * and republishes the list only if something changed. Any other kind takes a Boolean and, when it
 * is true, compares the signed agreement versions with the current file versions and opens the
 * privacy dialog with clickable links for whichever documents are newer.
 */
package app.mainpage.callbacks;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.dialog.AdsDialogs;
import app.log.AppLogger;
import app.parking.VocDataCallback;
import app.parking.VocDataModel;
import app.viewmodel.CarMappingFunction;
import com.huawei.ads.rpa.net.service.web.RequestAction;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.GrayAuthReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.GrayAuthRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.VocViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import network.NetworkUtils;
import user.UserManager;
import io.reactivex.rxjava3.core.Observable;

/**
 * Generic LiveData observer bound to MainActivity's view model.
 */
public final class MainObserver implements Observer {
    /**
     * Selects the branch of onChanged; it must match the type the observed LiveData emits, since
     * each branch casts value without a check.
     */
    public final int kind;
    public final MainActivity activity;

    public MainObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                MainActivity activity = this.activity;
                // Unchecked cast; a null list is accepted and skips the query.
                List<CarBo> carBos = (List<CarBo>) value;
                AppLogger.log("MainActivity", AppLogger.buildMessage("initViewModel, carBos = " , carBos), 'I');
                if (carBos != null) {
                    VocViewModel vocViewModel = activity.vocViewModel;
                    // Each car is mapped by CarMappingFunction(3), and the results become the list
                    // given to createVocReqList.
                    List vins = (List) carBos.stream().map(new CarMappingFunction(3)).collect(Collectors.toList());
                    if (vins != null) {
                        VocDataModel requester = vocViewModel.dataModel;
                        GrayAuthReqBo reqBo = GrayAuthReqBo.createVocReqList(vins);
                        AppLogger.log("VocViewModel", AppLogger.buildMessage("getVocGrayAuthListRequester ", reqBo), 'D');
                        Observable<BaseDataPack<GrayAuthRespBo>> result = vocViewModel.vocService.queryGrayAuth(reqBo);
                        // The query and a VocDataCallback tagged "reqGrayAuthList" with 5 are
                        // handed to the data model; nothing comes back to this observer.
                        requester.requestWithCallback(result, new VocDataCallback(requester, "reqGrayAuthList", 5), null);
                    }
                }
                return;
            case 1:
                MainActivity activity0 = this.activity;
                GrayAuthRespBo response = (GrayAuthRespBo) value;
                // When the registered-car LiveData holds no value, Optional yields a new empty
                // list, so the loop does nothing and changed stays false. Otherwise
                // CarMappingFunction(2) is applied to the whole list, not to each car.
                List<CarBo> bos = (List<CarBo>) Optional.ofNullable((List) activity0.appViewModel.getAppCarBo().getRegisteredCars().getValue())
                        .map(new CarMappingFunction(2))
                        .orElseGet(ArrayList::new);
                boolean changed = false;

                for (CarBo carBo : bos) {
                    // Only cars whose stored flag differs are touched. For example, a car with
                    // isAuth false that the response authorizes becomes true and sets changed,
                    // while a car that already matches is left alone.
                    if (response.hasAuth(carBo.getVehicleIdentificationNumber()) != carBo.isAuth()) {
                        carBo.setAuth(response.hasAuth(carBo.getVehicleIdentificationNumber()));
                        changed = true;
                    }
                }

                AppLogger.log("MainActivity", AppLogger.buildMessage("after gray filter, isChanged = " , changed), 'I');
                // handleCars runs only after at least one flag changed, with true as its second
                // argument.
                if (changed) {
                    activity0.appViewModel.getAppCarBo().handleCars(bos, true);
                }
                return;
            default:
                MainActivity activity1 = this.activity;
                Boolean isDetermined = (Boolean) value;
                // Unboxing requires a non-null Boolean; a false value does nothing.
                if (isDetermined) {
                    String signedProtocolVersion = PrefsUtil.getStringOrDefault(UserSessionStore.userScopedKey("ads_signed_user_protocol_version"), "");
                    String signedPrivacyVersion = PrefsUtil.getStringOrDefault(UserSessionStore.userScopedKey("ads_signed_privacy_version"), "");
                    // If either signed version is missing, both are signed and treated as "4", so
                    // the comparison below still runs. With a file version of "5", the signed "4"
                    // gives 4 - 5 < 0 and that document counts as newer.
                    if (TextUtils.isEmpty(signedProtocolVersion) || TextUtils.isEmpty(signedPrivacyVersion)) {
                        activity1.appViewModel.signAgreement(UserManager.getInstance().getUserId(),"4","4");
                        signedProtocolVersion = "4";
                        signedPrivacyVersion = "4";
                    }

                    String fileProtocolVersion = PrefsUtil.getStringOrDefault("ads_file_user_protocol_version", "4");
                    boolean hasNewProtocolVersion = false;
                    try {
                        // A negative difference means the signed version is older than the file
                        // version. A non-numeric value is logged and leaves the flag false, so no
                        // dialog is shown for that document.
                        hasNewProtocolVersion = Integer.parseInt(signedProtocolVersion) - Integer.parseInt(fileProtocolVersion) < 0;
                    } catch (NumberFormatException e) {
                        AppLogger.logError("p", e, "version incorrect, lhs: ", signedProtocolVersion, " rhs: ", fileProtocolVersion);
                    }

                    String filePrivacyVersion = PrefsUtil.getStringOrDefault("ads_file_privacy_version", "4");
                    boolean hasNewPrivacyVersion = false;
                    try {
                        hasNewPrivacyVersion = Integer.parseInt(signedPrivacyVersion) - Integer.parseInt(filePrivacyVersion) < 0;
                    } catch (NumberFormatException e) {
                        AppLogger.logError("p", e, "version incorrect, lhs: ", signedPrivacyVersion, " rhs: ", filePrivacyVersion);
                    }

                    AppLogger.log("MainActivity", AppLogger.buildMessage("checkPrivacyIsUpdate() " , hasNewProtocolVersion , " " , hasNewPrivacyVersion), 'I');

                    String content = "";
                    String title = "";
                    SpannableStringBuilder sp = null;
                    // Each label is both inserted into the formatted text and searched for in it,
                    // so the spans land on the words as displayed.
                    String privacyPolicy = AppStringUtil.application.getString(2132018108);
                    String termsOfService = AppStringUtil.application.getString(2132018109);

                    // When both documents changed, one combined dialog links both. If neither
                    // changed, title and content stay empty and sp stays null, but the dialog
                    // below is then skipped.
                    if (hasNewProtocolVersion && hasNewPrivacyVersion) {
                        title = AppStringUtil.application.getString(2132018318);
                        content = AppStringUtil.application.getString(2132018314);
                        String text = AppStringUtil.application.getString(2132018315, new Object[]{privacyPolicy, termsOfService});
                        int textColor = ContextCompat.getColor(AppStringUtil.application, 2131099873);
                        sp = NetworkUtils.highlightKeywords(text, new String[]{privacyPolicy, termsOfService}, textColor);
                        // indexOf picks the first occurrence of each label. The one-argument
                        // LinkSpan is kind 0 and opens the privacy page, while the two-argument
                        // one is kind 1 and opens the user protocol page.
                        sp.setSpan(new LinkSpan(activity1), text.indexOf(privacyPolicy), text.indexOf(privacyPolicy) + privacyPolicy.length(), 34);
                        sp.setSpan(new LinkSpan(activity1, 0), text.indexOf(termsOfService), text.indexOf(termsOfService) + termsOfService.length(), 34);
                    } else if (hasNewProtocolVersion) {
                        title = AppStringUtil.application.getString(2132018373);
                        content = AppStringUtil.application.getString(2132018374);
                        String text = AppStringUtil.application.getString(2132018372, new Object[]{termsOfService});
                        int textColor = ContextCompat.getColor(AppStringUtil.application, 2131099873);
                        sp = NetworkUtils.highlightKeywords(text, new String[]{termsOfService}, textColor);
                        sp.setSpan(new LinkSpan(activity1, 0), text.indexOf(termsOfService), text.indexOf(termsOfService) + termsOfService.length(), 34);
                    } else if (hasNewPrivacyVersion) {
                        title = AppStringUtil.application.getString(2132018317);
                        content = AppStringUtil.application.getString(2132018319);
                        String text = AppStringUtil.application.getString(2132018320, new Object[]{privacyPolicy});
                        int textColor = ContextCompat.getColor(AppStringUtil.application, 2131099873);
                        sp = NetworkUtils.highlightKeywords(text, new String[]{privacyPolicy}, textColor);
                        sp.setSpan(new LinkSpan(activity1), text.indexOf(privacyPolicy), text.indexOf(privacyPolicy) + privacyPolicy.length(), 34);
                    }

                    // Skipped once the user has accepted in this session, which sets
                    // delayInit, to avoid reopening the dialog.
                    if (!activity1.delayInit && (hasNewProtocolVersion || hasNewPrivacyVersion)) {
                        MainNavCallbacks listener = new MainNavCallbacks(activity1);
                        // MainNavCallbacks receives the button clicks; accepting stores the signed
                        // versions and sets delayInit.
                        AdsDialogs.show(activity1, R.layout.common_dialog_privacy, new RequestAction(3, listener, title, content, sp));
                    }
                }
        }
    }
}
