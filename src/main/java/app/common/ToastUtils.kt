/*
 * Shows toasts by posting a DeferredTask, built from the app context and the message, to a Handler
 * on a dedicated background thread.
 */
package app.common

import android.os.Handler
import android.os.HandlerThread
import androidx.appcompat.widget.AppCompatTextView
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DeferredTask
import com.huawei.core.base.utils.Utils

object ToastUtils {

    /**
     * lazy runs toastProvider at most once, on the first access to its value.
     */
    private val toastLazy = lazy(ToastOrVersionProvider.toastProvider)
    private var toastView: AppCompatTextView? = null
    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null

    fun showToast(msg: String) {
        val context = Utils.getApp()
        // The thread and its handler are created on the first call and reused afterwards, so later
        // messages queue on the same looper in the order they are posted.
        if (handlerThread == null) {
            handlerThread = HandlerThread("toast").apply { start() }
        }
        if (handler == null) {
            handler = Handler(handlerThread!!.looper)
        }
        // the toast itself is shown on the background "toast" thread
        handler!!.post(DeferredTask(context, msg))
    }

}
