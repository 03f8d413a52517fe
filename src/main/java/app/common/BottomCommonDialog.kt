/*
 * Builds a bottom-anchored dialog from one inflated layout and shows it through an inner
 * AlertDialog rather than through this Dialog itself. The setters fill in or reveal views in that
 * layout. Every button is wired to a DialogClickListener, which dismisses the AlertDialog before
 * passing the content view to the caller's listener. Setters may run before or after
 * showBottomDialog, because they act on the same view objects.
 */
package app.common

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import app.log.AppLogger
import com.velleria.sdk.R

class BottomCommonDialog(mContext: Context) : Dialog(mContext) {

    companion object {
        const val DEFAULT_STYLE = 0

    }

    /**
     * Inflated once with no parent; showBottomDialog later places this same view into the
     * AlertDialog's window.
     */
    private val contentView = layoutInflater.inflate(R.layout.ias_layout_dialog_common, null)

    /**
     * Lookups are used with ?. below, so an id missing from the layout makes the matching setter
     * do nothing.
     */
    private val titleView = contentView.findViewById<AppCompatTextView>(R.id.tv_title)
    val contentTextView = contentView.findViewById<AppCompatTextView>(R.id.tv_content)
    private val loginContainer = contentView.findViewById<LinearLayout>(R.id.layout_login_container)
    private val loginSureView = contentView.findViewById<AppCompatTextView>(R.id.tv_login_sure)
    private val loginCancelView = contentView.findViewById<AppCompatTextView>(R.id.tv_login_cancel)
    private val registerContainer = contentView.findViewById<LinearLayout>(R.id.layout_register_container)
    private val sureView = contentView.findViewById<AppCompatTextView>(R.id.tv_sure)
    private val cancelView = contentView.findViewById<AppCompatTextView>(R.id.tv_cancel)

    /**
     * Both cancel buttons start with a null listener, so a tap only dismisses; setCancelListener
     * later replaces the one on loginCancelView.
     */
    private val alertDialog = AlertDialog.Builder(context).create().apply {
        setCancelable(true)
        loginCancelView?.setOnClickListener(DialogClickListener(this@BottomCommonDialog, null, DEFAULT_STYLE + 1))
        cancelView?.setOnClickListener(DialogClickListener(this@BottomCommonDialog, null, DEFAULT_STYLE + 2))
    }

    fun getAlertDialog(): AlertDialog {
        return alertDialog
    }

    fun getContentView(): View {
        return contentView
    }

    fun showBottomDialog() {
        // Keeps repeated calls from showing the dialog again and re-applying the window setup.
        if (alertDialog.isShowing) {
            return
        }
        // show() runs before the window changes, so the AlertDialog installs its own layout first
        // and contentView then replaces it.
        alertDialog.show()
        alertDialog.window?.let { window ->
            window.setBackgroundDrawableResource(R.drawable.ias_ic_corner_bg_dialog)
            window.setContentView(contentView)
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.BottomDialog_Animation)
            window.attributes = window.attributes.apply {
                // With bottom gravity, y raises the dialog above the bottom edge by dp2px(16f).
                y = AppLogger.dp2px(16f)
            }
        }
    }

    fun setContentText(contentText: String) {
        contentTextView?.text = contentText
    }

    fun showLoginAgree() {
        loginContainer?.visibility = View.VISIBLE
        loginSureView?.text = "同意"
    }

    fun showSureButton(sureText: String) {
        registerContainer?.visibility = View.VISIBLE
        sureView?.text = sureText
    }

    fun setTitleText(title: String) {
        titleView?.text = title
    }

    fun setLoginSureListener(listener: View.OnClickListener?) {
        loginSureView?.setOnClickListener(DialogClickListener(this, listener, DEFAULT_STYLE + 1))
    }

    fun setSureListener(listener: View.OnClickListener?) {
        sureView?.setOnClickListener(DialogClickListener(this, listener, DEFAULT_STYLE))
    }

    fun setCancelListener(listener: View.OnClickListener?) {
        loginCancelView?.setOnClickListener(DialogClickListener(this, listener, DEFAULT_STYLE + 2))
    }

}
