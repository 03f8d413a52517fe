/*
 * Span that draws its text in the given color with no underline and passes each click on the text
 * to the supplied function with the clicked widget.
 */
package app.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColorClickableSpan(private val color: Int, private val onClickFun: (View) -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickFun.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
    }

}
