/*
 * Six-digit code field that keeps normal EditText input but draws its own look. The real text is
 * made transparent, and onDraw splits the width into six equal cells 8dp apart, drawing one typed
 * character centred in each cell above an underline on the bottom edge. Filled cells get a dark
 * underline and empty ones a grey underline, so the lines show how far input has got. onMeasure
 * fixes the width from the screen width, so cell size does not depend on content. All three
 * constructors run the same setup.
 */
package com.huawei.ias.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.huawei.core.base.utils.Utils
import com.velleria.sdk.R

class VerificationCodeEditText : AppCompatEditText {
    /**
     * Number of cells, and also the LengthFilter limit, so typed input cannot hold more characters
     * than there are cells to draw.
     */
    private val codeLength = 6
    // 单元格之间的间距
    private val cellSpacing: Float
    // 下划线画笔
    private val borderPaint: Paint
    /**
     * One path is reused for every underline and is reset before each cell so lines do not
     * accumulate.
     */
    private val linePath = Path()
    // 文字画笔
    private val textPaint: Paint

    constructor(context: Context) : super(context) {
        // 去除默认背景
        background = null
        // 光标不可见
        isCursorVisible = false
        // 禁止长按弹出框
        isLongClickable = false
        // 长按也不能选择内容
        setTextIsSelectable(false)
        // Transparent text hides the EditText's own rendering; onDraw paints the characters itself
        // with textPaint.
        setTextColor(Color.TRANSPARENT)
        // 对齐方式
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // 弹出的输入法键盘为数字键盘
        inputType = InputType.TYPE_CLASS_NUMBER
        // 设置过滤器，限制最大长度为codeLength
        filters = arrayOf<InputFilter>(LengthFilter(codeLength))

        // 单元格之间的间距
        cellSpacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f, this.context.resources.displayMetrics
        )
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f, this.context.resources.displayMetrics
        )
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = ContextCompat.getColor(this.context, R.color.ias_black_a90)
        textPaint.textSize = this.context.resources.getDimension(R.dimen.text_size_big)
        textPaint.textAlign = Paint.Align.CENTER
    }

    /**
     * Used when inflated from XML; the attributes go only to the superclass and none are read
     * here.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 去除默认背景
        background = null
        // 光标不可见
        isCursorVisible = false
        // 禁止长按弹出框
        isLongClickable = false
        // 长按也不能选择内容
        setTextIsSelectable(false)
        setTextColor(Color.TRANSPARENT)
        // 对齐方式
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // 弹出的输入法键盘为数字键盘
        inputType = InputType.TYPE_CLASS_NUMBER
        // 设置过滤器，限制最大长度为codeLength
        filters = arrayOf<InputFilter>(LengthFilter(codeLength))

        // 单元格之间的间距
        cellSpacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f, this.context.resources.displayMetrics
        )
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f, this.context.resources.displayMetrics
        )
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = ContextCompat.getColor(this.context, R.color.ias_black_a90)
        textPaint.textSize = this.context.resources.getDimension(R.dimen.text_size_big)
        textPaint.textAlign = Paint.Align.CENTER
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // 去除默认背景
        background = null
        // 光标不可见
        isCursorVisible = false
        // 禁止长按弹出框
        isLongClickable = false
        // 长按也不能选择内容
        setTextIsSelectable(false)
        setTextColor(Color.TRANSPARENT)
        // 对齐方式
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // 弹出的输入法键盘为数字键盘
        inputType = InputType.TYPE_CLASS_NUMBER
        // 设置过滤器，限制最大长度为codeLength
        filters = arrayOf<InputFilter>(LengthFilter(codeLength))

        // 单元格之间的间距
        cellSpacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f, this.context.resources.displayMetrics
        )
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f, this.context.resources.displayMetrics
        )
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = ContextCompat.getColor(this.context, R.color.ias_black_a90)
        textPaint.textSize = this.context.resources.getDimension(R.dimen.text_size_big)
        textPaint.textAlign = Paint.Align.CENTER
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = text.toString()
        // 计算每个单元格的宽度
        val cellWidth = (width - cellSpacing * (codeLength - 1)) / codeLength

        // Example: width 1080px and 8dp spacing at density 3 (24px) give cellWidth = (1080 -
        // 5*24)/6 = 160, so centres fall at 80, 264, 448 and so on, and the last cell ends exactly
        // at 1080.
        for (i in 0 until codeLength) {
            // 计算每个单元格X轴的中心位置
            val sx = (cellWidth + cellSpacing) * i + cellWidth * 0.5f


            linePath.reset()
            // The underline spans the full cell width along y = height, the view's bottom edge.
            linePath.moveTo(sx - cellWidth / 2, height.toFloat())
            linePath.lineTo(sx + cellWidth / 2, height.toFloat())
            // Cells below the text length show a character; the remaining cells stay empty with
            // only the grey line.
            if (i < text.length) {
                val fontMetrics = textPaint.fontMetrics
                // This centres the glyph vertically because ascent is negative: height 100, ascent
                // -30 and descent 8 give 50 - (-22)/2 = 61.
                val baseLine =
                    height / 2.toFloat() - (fontMetrics.descent + fontMetrics.ascent) / 2
                canvas.drawText(text[i].toString(), sx, baseLine, textPaint)
                // The shared paint's color is set for every cell before drawing, since the
                // previous cell's color would otherwise carry over.
                borderPaint.color = ContextCompat.getColor(context, R.color.ias_black_a90)
            }else{
                borderPaint.color = ContextCompat.getColor(context, R.color.ias_black_999999)
            }
            canvas.drawPath(linePath, borderPaint)
        }
    }


    /**
     * Width is asked for as the full physical screen width less this view's own margins, then
     * limited by the parent's spec (the parent's padding is not subtracted), and taken exactly, so
     * the six cells span that width whatever has been typed.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val metrics = DisplayMetrics()
        // Uses the application's WindowManager, not the view's context; getRealMetrics counts the
        // full display width, including system bar areas.
        val systemService = Utils.getApp().getSystemService(Context.WINDOW_SERVICE)
        (systemService as WindowManager).defaultDisplay.getRealMetrics(metrics)
        val mWidthPixels = metrics.widthPixels
        val lp = layoutParams
        // Null or non-margin layout params count as zero margins.
        val mlp =
            if (lp is ViewGroup.MarginLayoutParams) lp else null
        val w = mWidthPixels - (mlp?.leftMargin ?: 0) -
                (mlp?.rightMargin ?: 0)
        // resolveSize keeps w when the spec is unspecified, caps it at the spec size for at-most,
        // and takes the spec size for exactly. For example, screen 1080 with margins 16 and 16
        // gives w = 1048, and an at-most spec of 1000 gives 1000.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(View.resolveSize(w, widthMeasureSpec), View.MeasureSpec.EXACTLY), heightMeasureSpec)
    }

}
