/*
 * One long-click listener class that carries an untyped target and value and chooses its action by
 * kind. The casts happen on the press, not at construction, so a wrong pairing fails only when the
 * user long-presses.
 */
package handlers;

import android.view.View;

import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.CarsInfoActivity;

import app.dialog.AdsDialogs;
import app.dialog.ConfirmDialogConfigurer;
import synetec.listeners.CarUnbindCallback;

/**
 * The app's long-click listeners that act on a target with one more value, chosen by kind: 2 asks
 * whether to unbind the car of a card on the cars screen (the value), and unbinds it on confirm.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final Object target;
    public final Object value;
    public final int kind;

    public LongClickHandler(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            // target must be a CarsInfoActivity and value a CarBo, or the casts throw
            // ClassCastException.
            case 2:
                CarsInfoActivity activity = (CarsInfoActivity) target;
                // The dialog layout comes from the common module's resources, while the title
                // string comes from this module's resources, read through the activity.
                AdsDialogs.show(activity, com.elvatra.ads.mobileapp.common.R.layout.common_dialog_confirm,
                        new ConfirmDialogConfigurer(activity.getString(R.string.mine_license_plate_unbind), null,
                                new CarUnbindCallback(activity, (CarBo) value), 1));
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            default:
                // Any other kind throws on the press rather than ignoring it.
                throw new IllegalStateException("no long click action for kind " + kind);
        }
    }
}
