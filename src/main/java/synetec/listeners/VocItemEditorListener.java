/*
 * Handles the send action from a VocItemActivity's message input. When the IME action is SEND, it
 * reads the typed text, rejects blank text with a toast, ignores text over 200 characters, and
 * otherwise builds a supplement request from the current car's VIN and the activity's vocKey. It
 * sends that request through the view model's vocService and passes the resulting Observable to
 * the data model with a VocDataCallback. After a send, the input loses focus and the soft keyboard
 * is hidden.
 */
package synetec.listeners;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.parking.VocDataCallback;
import app.parking.VocDataModel;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReplyBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocSupplementBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocSupplementReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocItemActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.VocViewModel;
import app.log.AppLogger;
import io.reactivex.rxjava3.core.Observable;

import java.util.UUID;

public final class VocItemEditorListener implements TextView.OnEditorActionListener {
    
    public final VocItemActivity activity;
    
    public VocItemEditorListener(VocItemActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        VocItemActivity activity = this.activity;
        
        // Any other editor action returns false, so the TextView's default handling still runs.
        if (n != EditorInfo.IME_ACTION_SEND) {
            return false;
        }
        String text = activity.messageInput.getText().toString();
        // Whitespace-only text counts as empty; only the toast is shown, and focus and the
        // keyboard stay as they are.
        if (TextUtils.isEmpty(text.trim())) {
            AppUtils2.showToastText(activity.getString(R.string.vehicle_can_not_send_empty_message), 0);

        }else {
            // With more than 200 characters (for example 201), the action is consumed without
            // sending and without hiding the keyboard.
            if (text.length() > 200) {
                return true;
            }
            if (!TextUtils.isEmpty((CharSequence)text)) {
                long currentTimeMillis = System.currentTimeMillis();
                // The current car is used without a null check, so a car must already be selected
                // when a message is sent.
                CarBo car = (CarBo) activity.parkingViewModel.getCurrentCarLiveData().getValue();
                new VocSupplementBo(currentTimeMillis, text);
                // The same timestamp and text go into the request, and each send carries a fresh
                // random UUID.
                VocSupplementReqBo newMsg = new VocSupplementReqBo(car.getVehicleIdentificationNumber(), activity.vocKey, currentTimeMillis, text, UUID.randomUUID().toString());
                
                AppLogger.log("VocItemActivity", AppLogger.concat("onSendSupplementMessage ", newMsg), 'I');
                VocViewModel viewModel2 = activity.vocViewModel;
                VocDataModel vocData = viewModel2.dataModel;
                Observable<BaseDataPack<VocReplyBo>> result = viewModel2.vocService.addSupplement("", newMsg);
                VocDataCallback vocDataCall = new VocDataCallback(vocData, "addSupplement", 2);
                
                // The request's result is handed to the data model through the callback, so no
                // reply UI is updated here.
                vocData.requestWithCallback(result, vocDataCall, null);
            }
        activity.messageInput.clearFocus();
        // The keyboard is hidden through the application-level InputMethodManager, using the
        // window token of the TextView that fired the action.
        InputMethodManager imm = (InputMethodManager) AppStringUtil.application.getSystemService("input_method");
        if (imm != null) {
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
            }
        }

        }
        
        // Every SEND action that reaches this point, including the blank-text toast case, is
        // reported as consumed.
        return true;

    }
}
