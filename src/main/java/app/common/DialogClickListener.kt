/*
 * Click handler for BottomCommonDialog buttons. Every action code behaves the same way: it
 * dismisses the dialog's AlertDialog and then, if a listener was given, calls it with the dialog's
 * content view rather than the tapped view.
 */
package app.common

import android.view.View

class DialogClickListener(private val dialog: BottomCommonDialog, private val listener: View.OnClickListener?, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                dialog.getAlertDialog().dismiss()
                listener?.onClick(dialog.getContentView())
            }

            1 -> {
                dialog.getAlertDialog().dismiss()
                listener?.onClick(dialog.getContentView())
            }

            else -> {
                dialog.getAlertDialog().dismiss()
                listener?.onClick(dialog.getContentView())
            }
        }
    }

}
