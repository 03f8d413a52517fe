/*
 * Shows a toast when run; ToastUtil posts it through ThreadUtil.runOnMain with codes 0 and 1.
 * Those two codes delegate to ToastUtil.showToastNow and showUiToastNow, which replace ToastUtil's
 * own last toast, while any other code builds a plain toast from the application context and
 * tracks it through AppUtils2.contextRef instead.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import android.content.Context;
import android.widget.Toast;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import java.lang.ref.WeakReference;

public final class ToastRunnable implements Runnable {
    public ToastRunnable(final String text, final int duration, final int opCode) {
        this.opCode = opCode;
        this.text = text;
        this.duration = duration;
    }

    public final int opCode;

    public final String text;

    public final int duration;

    @Override
    public final void run() {
        switch (opCode) {
            case 0:
                String message = text;
                int length = duration;
                ToastUtil.showToastNow(length, message);
                break;
            case 1:
                message = text;
                length = duration;
                ToastUtil.showUiToastNow(length, message);
                break;
            default:
                message = text;
                length = duration;
                // Locking on AppUtils2's class rather than ToastUtil's means this branch and
                // ToastUtil guard different last-toast slots, so a toast shown here is not
                // cancelled by ToastUtil.cancelToastNow.
                Class lock = com.elvatra.ads.mobileapp.common.utils.AppUtils2.class;
                synchronized (lock) {
                    Context context = AppStringUtil.application.getApplicationContext();
                    WeakReference contextRef = com.elvatra.ads.mobileapp.common.utils.AppUtils2.contextRef;
                    Toast toast = null;
                    if (contextRef != null) {
                        // The reference is weak, so once the earlier toast has been collected
                        // get() returns null and there is nothing to cancel.
                        toast = (Toast) contextRef.get();
                    }

                    if (toast != null) {
                        toast.cancel();
                    }

                    toast = Toast.makeText(context, message, length);
                    toast.show();
                    // Stored after show() so the next run of this branch can cancel it before
                    // showing its own.
                    com.elvatra.ads.mobileapp.common.utils.AppUtils2.contextRef = new WeakReference(toast);
                }
        }

    }
}
