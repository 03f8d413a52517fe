/*
 * Handles the upload-authorization reply by publishing whether the publish entry is enabled and
 * saving that flag in preferences under "app_show_publish_entry". On failure the flag saved by an
 * earlier success is published instead, so the entry keeps its last known state.
 */
package app.viewmodel;

import com.elvatra.ads.mobileapp.common.bean.bo.UploadVideoAuthorizationBo;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;

import app.network.BaseCallback;
import app.exception.BaseException;
import app.log.AppLogger;

/**
 * Callback for getAuthorization.
 */
public final class AuthorizationCallback extends BaseCallback {
    public final AppDataModel viewModel;

    public AuthorizationCallback(AppDataModel vm) {
        super("getAuthorization");
        viewModel = vm;
    }

    @Override
    public final void onSuccess(Object t) {
        UploadVideoAuthorizationBo d = (UploadVideoAuthorizationBo) t;
        super.onSuccess(d);
        // A null reply, or one without an enable map, leaves both the live value and the stored
        // flag unchanged.
        if (d != null) {
            UploadVideoAuthorizationBo.EnableMap q = d.getEnableMap();
            if (q != null) {
                AppLogger.log("f", AppLogger.format(tag, " - ", q.isUGC_enable()), 'I');
                viewModel.publishEntry.setValueSafely(q.isUGC_enable());
                UserBo current = UserSessionStore.currentUser;
                PrefsUtil.putBoolean("app_show_publish_entry", q.isUGC_enable());
            }
        }
    }

    @Override
    public final void onFailure(BaseException e) {
        super.onFailure(e);
        UserBo current = UserSessionStore.currentUser;
        // Replays the stored flag rather than hiding the entry outright.
        viewModel.publishEntry.setValueSafely(PrefsUtil.getBoolean("app_show_publish_entry"));
    }
}
