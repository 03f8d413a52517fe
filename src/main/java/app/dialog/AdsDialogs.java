/*
 * Shows dialog fragments built from a layout resource and a DialogConfigurer. show seeds a
 * DialogBuilder with the activity's support fragment manager and the layout, and lets the
 * configurer fill its params. It copies those params onto a new AdsDialogController, rejects a
 * missing layout, and adds an AdsDialog carrying that controller through a fragment transaction.
 * The static currentDialog keeps a second report tips dialog from opening while an earlier one is
 * still attached.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialogController;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ADSReportActivity;
import app.dialog.builder.DialogBuilder;
import app.dialog.layout.DialogLayoutParams;
import app.exception.PlainException;
import app.webapi.task.MultiCallbackHandler;

public abstract class AdsDialogs {
    /**
     * Last dialog opened by showReportTips; it is shared by every caller of this class and written
     * only there.
     */
    public static AdsDialog currentDialog;

    public static AdsDialog show(FragmentActivity fragmentActivity, int layoutResId, DialogConfigurer configurer) {
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        DialogBuilder builder = new DialogBuilder(supportFragmentManager, 0);
        // Set before the configurer runs, so the configurer may replace it; the check below reads
        // the value left after configuration.
        builder.params.layoutRes = layoutResId;
        DialogLayoutParams params = configurer.configure(builder).params;
        AdsDialogController build = new AdsDialogController();
        build.fragmentManager = params.fragmentManager;
        build.dialogView = null;
        build.width = params.width;
        build.height = params.height;
        int layoutRes = build.layoutRes = params.layoutRes;
        build.animationRes = 0;
        build.gravity = params.gravity;
        float dimAmount = params.dimAmount;
        // A negative dim amount keeps the controller's default
        if (dimAmount >= 0.0F) {
            build.dimAmount = dimAmount;
        }
        build.dismissListener = params.dismissListener;
        build.tag = null;
        build.cancelable = params.cancelable;
        build.cancelableOutside = params.cancelableOutside;
        build.clickableIds = params.clickIds;
        build.viewBinder = params.viewBinder;
        build.binder = params.buttonListener;
        // Checked after configuration but before any fragment is created, so a missing layout
        // throws without adding anything.
        if (layoutRes <= 0) {
            throw new PlainException("请先调用setLayoutRes()方法设置弹窗所需的xml布局!");
        }
        AdsDialog adsDialog = new AdsDialog(0);
        adsDialog.mAdsDialogController = build;
        FragmentTransaction beginTransaction = build.fragmentManager.beginTransaction();
        beginTransaction.add(adsDialog, adsDialog.mAdsDialogController.tag);
        // The commit is scheduled rather than run at once, and it is allowed even after the
        // activity has saved its state.
        beginTransaction.commitAllowingStateLoss();
        return adsDialog;
    }

    public static void showReportTips(ADSReportActivity adsReportActivity, String reportNumber, String reportTips) {
        AdsDialog adsDialog = currentDialog;
        // A new dialog opens only when none was shown yet or the last one is no longer added;
        // otherwise the call is dropped, along with its number and tips.
        if (adsDialog == null || !adsDialog.isAdded()) {
            currentDialog = show(adsReportActivity, R.layout.common_dialog_report_tips, new ReportTipsConfigurer(reportNumber, reportTips));
        }
    }

    public static void showPermissionSettings(FragmentActivity context) {
        show(context, R.layout.common_dialog_permission_setting, new MultiCallbackHandler(24));
    }
}
