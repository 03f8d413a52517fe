/*
 * One listener class serves several screens. Each instance holds a target, a value and a kind
 * fixed at construction, and onClick casts target and value to the types that kind expects before
 * calling into that screen's code. A wrong type fails with ClassCastException only when the view
 * is clicked. Kind 13 is accepted and does nothing, and any kind not listed throws
 * IllegalStateException at click time.
 */
package clicks;

import android.content.Intent;
import android.view.View;

import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.CarsInfoActivity;
import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters.ShortVideoNewAdapter;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocItemActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.adapters.LicensePlateInputLetterKeyboardAdapter;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.adapters.LicensePlateInputProvinceKeyboardAdapter;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.adapters.VocAdapter;

import listener.DialogButtonListener;

/**
 * The app's click listeners that act on a target with one more value, chosen by kind: 12 hands a
 * click on one of a dialog's clickable views (the value) to the dialog's button listener; 14 likes
 * or unlikes the video of a feed row (the value); 15 makes the car of a card on the cars screen (the
 * value) the current car; 17 and 18 hand a key (the value) of the letter
 * and the province plate keyboards to their screen; 19 opens a voice-of-the-customer item (the
 * value).
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object value;
    public final int kind;

    public ClickHandler(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 12: {
                // The holder's dialog and its controller's binder are read at click time, so a
                // binder set after this listener was made still receives the click.
                BaseViewHolder holder = (BaseViewHolder) target;
                AdsDialog dialog = holder.adsDialog;
                DialogButtonListener listener = dialog.mAdsDialogController.binder;
                // With no binder set, the click is dropped.
                if (listener != null) {
                    listener.onDialogButtonClick(holder, (View) value, dialog);
                }
                break;
            }
            case 14:
                ((ShortVideoNewAdapter) target).onLikeClicked((ShortVideoNewAdapter.VideoHolder) value);
                break;
            case 15:
                ((CarsInfoActivity) target).appViewModel.getAppCarBo().setCurrentSelectCar((CarBo) value);
                break;
            case 17: {
                LicensePlateInputLetterKeyboardAdapter adapter = (LicensePlateInputLetterKeyboardAdapter) target;
                // The keyboard's listener may be unset, and the key is then ignored.
                if (adapter.listener != null) {
                    adapter.listener.onPlateKeyInput((String) value);
                }
                break;
            }
            case 18: {
                LicensePlateInputProvinceKeyboardAdapter adapter = (LicensePlateInputProvinceKeyboardAdapter) target;
                if (adapter.listener != null) {
                    adapter.listener.onPlateKeyInput((String) value);
                }
                break;
            }
            case 19: {
                VocAdapter adapter = (VocAdapter) target;
                Intent intent = new Intent(adapter.context, VocItemActivity.class);
                // The item goes under the extra key voc, which VocItemActivity must read by the
                // same key.
                intent.putExtra("voc", (VocBo) value);
                adapter.context.startActivity(intent);
                break;
            }
            case 13:
                break;
            default:
                throw new IllegalStateException("no click action for kind " + kind);
        }
    }
}
