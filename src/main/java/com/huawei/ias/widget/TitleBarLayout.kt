/*
 * Title bar with a title, an optional back icon and an optional right-hand prompt icon, all set
 * from XML attributes. An icon is made visible only when its drawable attribute is given;
 * otherwise it keeps the visibility from the inflated layout. Views are bound only when attrs is
 * non-null, so the back button listener setter needs an XML-declared instance.
 */
package com.huawei.ias.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.velleria.sdk.R

class TitleBarLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) :
        LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var ivBackBtn: ImageView
    private lateinit var ivPromptImg: ImageView
    init {
        attrs?.also {
            val ta = context.obtainStyledAttributes(it, R.styleable.TitleBarLayout)
            val title = ta.getString(R.styleable.TitleBarLayout_title)
            // 0 is returned when the attribute is absent, and the checks below treat 0 as no icon.
            val backBtn = ta.getResourceId(R.styleable.TitleBarLayout_drawable_back, 0)
            val promptImg = ta.getResourceId(R.styleable.TitleBarLayout_drawable_prompt, 0)
            ta.recycle()
            LayoutInflater.from(context).inflate(R.layout.ias_layout_title_bar, this, true)
            findViewById<AppCompatTextView>(R.id.tv_title).text = title
            ivBackBtn = findViewById(R.id.iv_back_btn)
            if (backBtn != 0) {
                ivBackBtn.setImageResource(backBtn)
                ivBackBtn.visibility = View.VISIBLE
            }
            ivPromptImg = findViewById(R.id.iv_title_right_btn)
            if (promptImg != 0) {
                ivPromptImg.setImageResource(promptImg)
                ivPromptImg.visibility = View.VISIBLE
            }
        }
    }

    fun setOnBackBtnClickListener(backBtnClickListener: OnClickListener?) {
        ivBackBtn.setOnClickListener(backBtnClickListener)
    }

}
