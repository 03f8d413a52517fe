/*
 * Bottom bar with a previous and a next action text, labelled from the XML attributes pre_text and
 * next_text. The layout is inflated and both text views are bound only when attrs is non-null, so
 * the enable and listener setters need an instance declared in XML. setNextActionEnable restyles
 * the next action's text color and right arrow to match its enabled state. The two listener
 * setters only forward to their text views.
 */
package com.huawei.ias.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.velleria.sdk.R

class BottomActionLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) :
        LinearLayout(context, attrs, defStyleAttr){

    private lateinit var tvNextAction: TextView;
    private lateinit var tvPreAction: TextView;

    init {
        attrs?.also {
            val ta = context.obtainStyledAttributes(it, R.styleable.BottomActionLayout)
            val preText = ta.getString(R.styleable.BottomActionLayout_pre_text)
            val nextText = ta.getString(R.styleable.BottomActionLayout_next_text)
            // The typed array is recycled once both strings are read, before inflating; an absent
            // attribute yields null, which leaves that text empty.
            ta.recycle()
            LayoutInflater.from(context).inflate(R.layout.ias_layout_bottom_action,
                this,true)
            tvPreAction = findViewById(R.id.tv_pre_action)
            tvPreAction.text = preText

            tvNextAction = findViewById(R.id.tv_next_action)
            tvNextAction.text = nextText
        }
    }

    fun setNextActionEnable(enable: Boolean) {
        tvNextAction.isEnabled = enable
        if (enable) {
            tvNextAction.setTextColor(resources.getColor(R.color.ias_color_000000))
            // A null result from getDrawable leaves the right drawable slot empty instead of
            // failing, because of the safe call before apply.
            tvNextAction.setCompoundDrawables(null, null,
                context.getDrawable(R.mipmap.ias_ic_arrow_right)?.apply {
                    val width = this.minimumWidth
                    // 必须设置图片大小，否则不显示
                    setBounds(0, 0, width, this.minimumHeight)
                }, null)
        } else {
            tvNextAction.setTextColor(resources.getColor(R.color.ias_color_77000000))
            tvNextAction.setCompoundDrawables(null, null,
                context.getDrawable(R.mipmap.ias_ic_arrow_right_disable)?.apply {
                    val width = this.minimumWidth
                    // 必须设置图片大小，否则不显示
                    setBounds(0, 0, width, this.minimumHeight)
                }, null)
        }
    }

    fun setNextActionListener(clickListener: OnClickListener?) {
        tvNextAction.setOnClickListener(clickListener)
    }

    fun setPreActionListener(clickListener: OnClickListener?) {
        tvPreAction.setOnClickListener(clickListener)
    }
}
