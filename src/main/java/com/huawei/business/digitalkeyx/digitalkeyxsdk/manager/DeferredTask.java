/*
 * Packs one of three deferred actions into a Runnable. The constructor used fixes type and fills
 * the shared header, body, number and text fields, and run casts them back. Type 0 forwards an
 * event to NotifyICCECarKeyEventTypeReceiver, type 1 writes a Logger entry, and type 2 shows a
 * custom Toast after cancelling the one kept in MainThreadToastUtil.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import java.util.Locale;

import app.log.AppLogger;
import app.common.ToastDetachListener;
import app.common.MainThreadToastUtil;

public final class DeferredTask implements Runnable {
    /**
     * Its kind depends on type: the receiver for type 0, a String for type 1 and a Context for
     * type 2, so each branch of run casts it to match.
     */
    public final Object header;

    public final int type;

    public final Object body;

    public final int number;

    public final String text;

    public DeferredTask(int number, String text, String body, String header) {
        this.type = 1;
        this.number = number;
        this.text = text;
        this.body = body;
        this.header = header;
    }

    public DeferredTask(Context context, final String msg) {
        this.type = 2;
        this.header = context;
        this.text = msg;
        // Left at 0, which Toast reads as LENGTH_SHORT when run passes it to setDuration.
        this.number = 0;
        this.body = null;
    }

    public DeferredTask(NotifyICCECarKeyEventTypeReceiver receiver, String s, String s1, int number) {
        this.type = 0;
        this.header = receiver;
        this.text = s;
        this.body = s1;
        this.number = number;
    }

    /**
     * Runs the action selected by the constructor that was used.
     */
    @Override   // java.lang.Runnable
    public final void run() {
        switch(this.type) {
            case 0:
                NotifyICCECarKeyEventTypeReceiver.dispatchEventFor((NotifyICCECarKeyEventTypeReceiver) header, text, (String) body, number);
                break;
            case 1:
                Logger.writeLog(number, text, (String) body, (String) header);
                break;
            case 2:
                Context context = (Context) header;
                String str = text;
                int duration = number;
                Toast previousToast = MainThreadToastUtil.toast;
                // Cancels and clears the stored toast under the class lock, so only the new
                // message stays on screen.
                synchronized(MainThreadToastUtil.class) {
                    Toast currentToast = MainThreadToastUtil.toast;
                    if(currentToast != null) {
                        currentToast.cancel();
                        MainThreadToastUtil.toast = null;
                    }
                }
                Toast toast = new Toast(context);
                // One host package name gets its own layout, white text and bottom placement;
                // every other package uses toast_layout, centred.
                View view = LayoutInflater.from(context).inflate((Utils.getApp().getPackageName().equalsIgnoreCase("com.jac.global") ? R.layout.jac_toast_layout : R.layout.toast_layout), null);
                TextView tvText = view.findViewById(R.id.text);
                if(Utils.getApp().getPackageName().equalsIgnoreCase("com.jac.global")) {
                    ViewGroup.LayoutParams params = tvText.getLayoutParams();
                    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. If the first character of the
                    // default locale's display name is right-to-left (directionality 1), the text
                    // spans the width; a name starting with a Latin letter has directionality 0,
                    // so the text wraps.
                    params.width = (Character.getDirectionality(Locale.getDefault().getDisplayName().charAt(0)) == 1 ? -1 : -2);
                    tvText.setLayoutParams(params);
                    tvText.setTextColor(Color.parseColor("#FFFFFF"));
                }
                tvText.setText(str);
                // Stores the show time, message and toast so the next type 2 run can find and
                // cancel this one.
                MainThreadToastUtil.lastShowTime = SystemClock.elapsedRealtime();
                MainThreadToastUtil.lastMessage = str;
                MainThreadToastUtil.toast = toast;
                if(Utils.getApp().getPackageName().equalsIgnoreCase("com.jac.global")) {
                    // Lifts the toast from the bottom by 16 percent of getScreenHeight(),
                    // truncated; a height of 2400 gives 384.
                    toast.setGravity(Gravity.BOTTOM, 0, (int) (AppLogger.getScreenHeight() * 0.16));
                }
                else {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.setDuration(duration);
                toast.setView(view);
                toast.getView().addOnAttachStateChangeListener(new ToastDetachListener());
                toast.show();
                return;
            default:
                return;
        }
    }
}
