/*
 * Page heading with a title and an optional subtitle, both read from XML attributes. Views are
 * inflated and bound only when attrs is non-null, so setSubTitle needs an XML-declared instance.
 */
package com.huawei.ias.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velleria.sdk.R

class PageTitleLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) :
        LinearLayout(context, attrs, defStyleAttr){

    private lateinit var tvTitle: TextView
    private lateinit var tvSubtitle: TextView

    init {
        attrs?.also {
            val ta = context.obtainStyledAttributes(it, R.styleable.PageTitleLayout)
            val title = ta.getString(R.styleable.PageTitleLayout_title_text)
            val subtitle = ta.getString(R.styleable.PageTitleLayout_subtitle_text)
            ta.recycle()
            LayoutInflater.from(context).inflate(R.layout.ias_layout_page_top_title,
                this,true)
            tvTitle = findViewById(R.id.tv_title)
            tvSubtitle = findViewById(R.id.tv_subtitle)

            tvTitle.text = title
            // A missing subtitle attribute becomes an empty string, which setSubTitle then hides.
            setSubTitle(subtitle?:"")
        }
    }

    fun setSubTitle(subTitle: String) {
        // Empty text sets GONE so the subtitle takes no space; any non-empty text, even spaces
        // alone, makes it visible.
        tvSubtitle.visibility = if(TextUtils.isEmpty(subTitle)) View.GONE
                                else View.VISIBLE
        tvSubtitle.text = subTitle
    }
}
