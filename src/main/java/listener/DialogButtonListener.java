/*
 * One listener can serve every clickable view, telling them apart by the view it is handed.
 */
package listener;

import android.view.View;

import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;

/**
 * Told when one of a dialog's clickable views is tapped.
 */
public interface DialogButtonListener {
    void onDialogButtonClick(BaseViewHolder holder, View view, AdsDialog dialog);
}
