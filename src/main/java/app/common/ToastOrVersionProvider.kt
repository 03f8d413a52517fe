/*
 * Function object whose result depends on type: 0 gives a new Toast placed at the bottom and
 * raised by dp2px(176f), and any other value gives the app's versionName. Callers must cast the
 * Any result.
 */
package app.common

import android.view.Gravity
import android.widget.Toast
import app.log.AppLogger
import com.huawei.core.base.utils.Utils

class ToastOrVersionProvider(private val type: Int) : () -> Any {

    companion object {
        /**
         * Shared instances; ToastUtils uses toastProvider as the initializer of its lazy toast.
         */
        val toastProvider = ToastOrVersionProvider(0)
        val versionProvider = ToastOrVersionProvider(1)
    }

    override fun invoke(): Any {
        return if (type == 0) {
            Toast(Utils.getApp()).apply {
                setGravity(Gravity.BOTTOM, 0, AppLogger.dp2px(176f))
            }
        } else {
            Utils.getApp().packageManager.getPackageInfo(Utils.getApp().packageName, 0).versionName
        }
    }

}
