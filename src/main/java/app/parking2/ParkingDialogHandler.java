/*
 * Fills several dialog roles for the parking fragment, with the int type choosing the branch.
 * configure builds one of two safe-code dialogs. The default layout gets a type-4 handler that
 * binds the vehicle-name text and a type-5 handler that answers clicks. The type-1 layout gets a
 * type-3 click handler. A positive click opens SetSafeCodeActivity (default) or
 * CommonCheckSafeSmsCodeActivity (type 3) through the fragment's launcher. onActivityResult then
 * chains either of those successful results to CheckSafeCodeActivity.
 */
package app.parking2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.DialogConfigurer;

import app.log.AppLogger;

import listener.DialogButtonListener;
import app.dialog.config.DialogConfigurator;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.activities.CheckSafeCodeActivity;
import com.elvatra.ads.mobileapp.common.activities.CommonCheckSafeSmsCodeActivity;
import com.elvatra.ads.mobileapp.common.activities.SetSafeCodeActivity;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;

import app.dialog.builder.DialogBuilder;

public final class ParkingDialogHandler implements ActivityResultCallback, DialogButtonListener, DialogConfigurator, DialogConfigurer {

    /**
     * In configure, 1 and any other value pick the two layouts; in onDialogButtonClick, 3 and any
     * other value pick the activity to launch. bindDialogText and onActivityResult ignore it.
     */
    final public int type;
    final public ParkingFragment fragment;

    public ParkingDialogHandler(ParkingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    final // dialoglistener.DialogButtonListener
    public void onDialogButtonClick(BaseViewHolder baseViewHolder, View view, AdsDialog adsDialog) {
        ParkingFragment parkingFragment = fragment;
        // Type 3 comes from the type-1 dialog; every other value, including the 5 set by the
        // default dialog, takes the default branch.
        switch (type) {
            default:
                int i = ParkingFragment.DEFAULT_VALUE;
                // Only the positive button launches an activity, and both buttons dismiss the
                // dialog afterwards.
                if (view.getId() == R.id.bt_positive) {
                    parkingFragment.activityResultLauncher.launch(new Intent(parkingFragment.hostActivity, (Class<?>) SetSafeCodeActivity.class));
                }
                adsDialog.dismiss();
                break;
            case 3:
                int i2 = ParkingFragment.DEFAULT_VALUE;
                if (view.getId() == R.id.bt_positive) {
                    parkingFragment.activityResultLauncher.launch(new Intent(parkingFragment.hostActivity, (Class<?>) CommonCheckSafeSmsCodeActivity.class));
                }
                adsDialog.dismiss();
                break;
        }
    }

    @Override
    final public void bindDialogText(BaseViewHolder baseViewHolder) {
        // Puts the current car's vehicle name into the annotation text, so fragment.car must be
        // set when the dialog binds its view.
        int i = ParkingFragment.DEFAULT_VALUE;
        ((AppCompatTextView) baseViewHolder.itemView.findViewById(R.id.tv_annotation)).setText(AppStringUtil.application.getString(R.string.common_check_safe_code_annotation, fragment.car.getVehicleName()));
    }

    @Override
    final // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object o) {
        // The result launcher hands back an ActivityResult, so the raw Object is cast first.
        ActivityResult activityResult = (ActivityResult) o;
        int i = ParkingFragment.DEFAULT_VALUE;
        ParkingFragment parkingFragment = fragment;
        AppLogger.log("ParkingFragment", AppLogger.buildMessage("intentActivityResultLauncher result:" + activityResult.getResultCode()), 'I');
        Intent intent;
        // On RESULT_OK, the component of the returned intent names the step that just finished, so
        // this relies on the result intent carrying an explicit component.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            if (activityResult.getData() != null && (intent = activityResult.getData()) != null) {
                String shortClassName = intent.getComponent().getShortClassName();
                // A result from the final safe-code check ends the chain, and nothing further is
                // launched.
                if (shortClassName.contains("CheckSafeCodeActivity")) {
                    return;
                }
                // Setting a safe code and passing the SMS check both lead to the safe-code check,
                // so the flows are Set then Check, or SmsCheck then Check. Matching is by
                // substring of the short class name.
                if (shortClassName.contains("SetSafeCodeActivity")) {
                    parkingFragment.activityResultLauncher.launch(new Intent(AppStringUtil.application, (Class<?>) CheckSafeCodeActivity.class));
                } else if (shortClassName.contains("CommonCheckSafeSmsCodeActivity")) {
                    parkingFragment.activityResultLauncher.launch(new Intent(AppStringUtil.application, (Class<?>) CheckSafeCodeActivity.class));
                }
            }
        } else if (activityResult.getData() != null) {
            Intent intent2 = activityResult.getData();
            if (intent2 != null) {
                String shortClassName2 = intent2.getComponent().getShortClassName();
                if (shortClassName2.contains("CommonLoginBySmsCodeActivity")) {
                    AppLogger.log("ParkingFragment", AppLogger.buildMessage("intentActivityResultLauncher CommonLoginBySmsCodeActivity result:" + activityResult.getResultCode()), 'I');
                }
            }
        }
    }

    @Override // dialoglistener.DialogConfigurator
    public final DialogBuilder configure(DialogBuilder builder) {
        ParkingFragment parkingFragment = fragment;
        switch (type) {
            default: {
                int i = ParkingFragment.DEFAULT_VALUE;
                builder.setHeight(AppUtils2.dpToPx(178f));
                builder.setDimAmount(0.04f);
                builder.setClickIds(R.id.bt_positive, R.id.bt_negative);
                // The default dialog binds its text through type 4 and sends clicks to type 5,
                // which opens SetSafeCodeActivity; ParkingDismissListener type 1 then clears
                // secondaryDialog.
                builder.setViewBinder(new ParkingDialogHandler(parkingFragment, 4));
                builder.setButtonListener(new ParkingDialogHandler(parkingFragment, 5));
                builder.setOnDismissListener(new ParkingDismissListener(parkingFragment, 1));
            }
            break;
            case 1: {
                int i2 = ParkingFragment.DEFAULT_VALUE;
                builder.setHeight(AppUtils2.dpToPx(178f));
                builder.setDimAmount(0.04f);
                builder.setClickIds(R.id.bt_positive, R.id.bt_negative);
                // The type-1 dialog has no text binder, its type-3 click handler opens the SMS
                // check, and dismissing it clears tipDialog through ParkingDismissListener type 0.
                builder.setButtonListener(new ParkingDialogHandler(parkingFragment, 3));
                builder.setOnDismissListener(new ParkingDismissListener(parkingFragment, 0));
            }
            break;
        }
        // Returns the same builder it was given, now configured.
        return builder;

    }
}
