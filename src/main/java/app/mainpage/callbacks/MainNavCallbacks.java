/*
 * Handles two MainActivity events: an item chosen in the navigation bar, which maps to one of
 * three fragment indices, and a button click in the privacy dialog. In the dialog, view 2131427617
 * closes the activity and any other button records agreement to the current document versions. The
 * dialog is dismissed after either button.
 */
package app.mainpage.callbacks;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.navigation.NavigationBarView;
import app.log.AppLogger;
import listener.DialogButtonListener;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import user.UserManager;

/**
 * Lambda callbacks used by MainActivity.
 */
public final class MainNavCallbacks implements NavigationBarView.OnItemSelectedListener, DialogButtonListener {
    public final MainActivity activity;

    public MainNavCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogButtonClick(BaseViewHolder vh, View v, AdsDialog d) {
        MainActivity activity = this.activity;
        AppLogger.log("MainActivity", AppLogger.buildMessage("privacyDialog click:" + v.getId()), 'D');
        if (v.getId() == 2131427617) {
            activity.finish();
        } else {
            activity.delayInit = true;
            // Both versions fall back to "4" when no file version is stored; the same keys and
            // defaults are read again below for the local copy.
            activity.appViewModel.signAgreement(UserManager.getInstance().getUserId(), PrefsUtil.getStringOrDefault("ads_file_privacy_version", "4"), PrefsUtil.getStringOrDefault("ads_file_user_protocol_version", "4"));
            String privacyVersion = PrefsUtil.getStringOrDefault("ads_file_privacy_version", "4");
            String protocolVersion = PrefsUtil.getStringOrDefault("ads_file_user_protocol_version", "4");
            // Storing the file versions as the signed versions under user-scoped keys makes the
            // next MainObserver check compare equal, for example 5 against 5 gives 0, which is not
            // below zero, so the dialog is not offered again.
            PrefsUtil.putString2(UserSessionStore.userScopedKey("ads_signed_privacy_version"), privacyVersion);
            PrefsUtil.putString2(UserSessionStore.userScopedKey("ads_signed_user_protocol_version"), protocolVersion);
        }
        d.dismiss();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity activity = this.activity;
        switch (menuItem.getItemId()) {
            case 2131427419:
                activity.showFragment(0);
                return true;
            case 2131427418:
                activity.showFragment(1);
                return true;
            case 2131427420:
                activity.showFragment(2);
                return true;
            // Unknown item ids return false, so the bar does not mark the item as selected.
            default:
                return false;
        }
    }
}
