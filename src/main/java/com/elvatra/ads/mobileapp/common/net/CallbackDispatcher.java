/*
 * One class serves several callback roles, and the int type passed to the constructor picks the
 * behaviour. As an Rx Function it maps each pack to the Observable from BaseDataPack.processData.
 * As a dialog configurer, type 7 builds a centered 303×348 dp dialog clickable on iv_content and
 * handled by type 9. Every other type builds a centered dialog clickable on tv_cancel and handled
 * by type 11. Button clicks dismiss the dialog only when the clicked id matches the one for the
 * type. It also forwards HTTP log lines and, for type 3, logs state changes.
 */
package com.elvatra.ads.mobileapp.common.net;

import android.view.Gravity;
import android.view.View;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.R;

import app.dialog.builder.DialogBuilder;
import app.exception.BaseException;
import io.reactivex.rxjava3.functions.Function;
import app.dialog.DialogConfigurer;
import okhttp3.logging.HttpLoggingInterceptor;
import listener.DialogButtonListener;
import app.log.AppLogger;
import callback.DialogCallbacks;

/**
 * 回调分派器
 */
public final class CallbackDispatcher implements
        Function,
        TransactionCallback,
        DialogConfigurer,
        DialogCallbacks,
        DialogButtonListener,
        HttpLoggingInterceptor.Logger {

    public final int type;

    public CallbackDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object t) {
        // RequestController uses this with flatMap, so a failed pack becomes an error instead of
        // an item.
        return BaseDataPack.processData((BaseDataPack) t);
    }

    @Override
    public final void onSuccess(Object data) {
        // data must be a String, or the cast throws ClassCastException.
        String token = (String) data;
        AppLogger.log("f", AppLogger.concat("refreshTokenAndGet success"), 'I');
    }

    @Override
    public final DialogBuilder configure(DialogBuilder builder) {
        switch (type) {
            case 7:
                builder.layoutParams.width = AppUtils2.dpToPx(303.0F);
                builder.setHeight(AppUtils2.dpToPx(348.0F));
                // 0.015f sets only a very faint dim behind the dialog.
                builder.setDimAmount(0.015f);
                builder.layoutParams.gravity = Gravity.CENTER;
                builder.setClickIds(R.id.iv_content);
                // Type 9's click branch checks iv_content, matching the click id registered on the
                // line above.
                builder.setButtonListener(new CallbackDispatcher(9));
                break;
            default:
                builder.layoutParams.gravity = Gravity.CENTER;
                builder.setClickIds(R.id.tv_cancel);
                // Type 11 falls into the default click branch, which checks tv_cancel.
                builder.setButtonListener(new CallbackDispatcher(11));
        }
        return builder;
    }

    @Override
    public final void onDialogButtonClick(BaseViewHolder holder, View view, AdsDialog dialog) {
        switch (type) {
            case 6:
                // Types 6 and 8 both dismiss on keyboard_close; any other view is ignored.
                if (view.getId() == R.id.keyboard_close) {
                    dialog.dismiss();
                }
                break;
            case 8:
                if (view.getId() == R.id.keyboard_close) {
                    dialog.dismiss();
                }
                break;
            case 9:
                if (view.getId() == R.id.iv_content) {
                    dialog.dismiss();
                }
                break;
            default:
                // Covers type 11 and every type without a case of its own.
                if (view.getId() == R.id.tv_cancel) {
                    dialog.dismiss();
                }
                break;
        }
    }

    @Override
    public final void log(String message) {
        AppLogger.log("HttpLogging", AppLogger.concat(message), 'D');
    }

    @Override
    public final void onStateChanged(int state, BaseException exception) {
        switch (type) {
            case 3:
                // Only type 3 logs; every other type ignores state changes.
                AppLogger.logError("DiscoveryBaseFragment", exception, "autoPlay watchFeed status = ", state);
                break;
            default:
                break;
        }
    }
}
