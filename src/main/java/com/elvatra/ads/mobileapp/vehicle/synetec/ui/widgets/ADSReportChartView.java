/*
 * Draws one month of daily distances as a bar chart with up to 31 bars. The y axis is labelled 0,
 * half the maximum and the maximum; the x axis is labelled 1, 10, 20 and the last day. setData
 * scales the input by integer division by 1000, finds the maximum and recomputes the layout.
 * onSizeChanged derives the plot area from the paddings. The plot width is split into 62 equal
 * slots; each bar takes one slot with a one-slot gap, starting two slots in. The highest bar uses
 * the selected colour.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.R;

import java.util.Calendar;
import java.util.TimeZone;

public class ADSReportChartView extends View {
    /**
     * Pixel size of 1dp, used to bevel the top corners of each bar.
     */
    public static final int ONE_DP = AppUtils2.dpToPx(1.0F);

    /**
     * Text of the last x label: the month's day count when below 30, otherwise "30".
     */
    public String maxDayLabel;
    public int midY;
    /**
     * Stays -1 when every distance is zero, so no bar is highlighted.
     */
    public int maxIndex = -1;
    public int maxDistance = 0;
    public int baseline;
    /**
     * Always 31 entries, since both the constructors and setData allocate 31.
     */
    public int[] dailyDistances;
    /**
     * Also the gap between bars: plotWidth / 62, truncated.
     */
    public int barWidth;// 柱形的宽度

    /**
     * x positions of the "10", "20" and last labels: 20, 40 and 2×day slots from plotLeft, which
     * is the left edge of that day's bar.
     */
    public int x20Label;
    public int labelX;
    public int plotLeft;// 绘图区左边
    public int x40Label;
    public int x30Label;
    @ColorInt
    public int gridColor;
    public String unitText;
    public String dateText;
    public int axisColor;
    public Path  barPath;
    public RectF barRect;
    // 绘图区
    public int leftPadding;
    public int rightPadding;
    public int topPadding;
    public int bottomPadding;
    public int viewWidth;
    public int viewHeight;
    public int plotWidth;
    public int plotHeight;

    // style
    @ColorInt
    public int textColor;
    @ColorInt
    public int titleColor;
    @ColorInt
    public int barColor;
    @ColorInt
    public int barSelectedColor;
    public int labelPadding;
    public float labelTextSize;
    public Paint textPaint = new Paint();
    public Paint gridPaint = new Paint();
    public Paint barPaint = new Paint();
    public Paint selectedBarPaint = new Paint();

    /**
     * The array is created before initStyle, which reads it through getMaxDistance; null there
     * would throw.
     */
    public ADSReportChartView(Context context) {
        super(context);
        dailyDistances = new int[31];
        initStyle(context, null);
    }

    public ADSReportChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dailyDistances = new int[31];
        initStyle(context, attrs);
    }

    public ADSReportChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dailyDistances = new int[31];
        initStyle(context, attrs);
    }

    public final void initStyle(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            // 获取Style中自定义属性
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ADSReportChartView);
            textColor = typedArray.getColor(R.styleable.ADSReportChartView_vehicle_textColor, Color.GRAY);
            titleColor = typedArray.getColor(R.styleable.ADSReportChartView_vehicle_titleColor, Color.GRAY);
            barColor = typedArray.getColor(R.styleable.ADSReportChartView_vehicle_barColor, Color.GRAY);
            barSelectedColor = typedArray.getColor(R.styleable.ADSReportChartView_vehicle_barSelectedColor, Color.BLUE);
            // The TypedArray is recycled after the last attribute read.
            typedArray.recycle();
        } else {
            textColor = Color.GRAY;
            titleColor = Color.GRAY;
            barColor = Color.GRAY;
            barSelectedColor = Color.BLUE;
        }
        axisColor = context.getColor(com.elvatra.ads.mobileapp.common.R.color.common_color_FF979797);
        gridColor = context.getColor(com.elvatra.ads.mobileapp.common.R.color.common_black_5alpha);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(axisColor);
        gridPaint.setStrokeWidth(AppUtils2.dpToPx(1.0F) / 2.0f);
        // 12 times the system density, rounded; at density 3 this gives 36.5 → 36 px.
        labelTextSize = (int) (12 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        textPaint.setTextSize(labelTextSize);
        textPaint.setColor(textColor);
        // Right alignment makes y labels end at labelX.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // FILL_AND_STROKE with a 0.45 stroke makes the text slightly heavier.
        textPaint.setStrokeWidth(0.45f);

        barPaint.setColor(barColor);
        barPaint.setStyle(Paint.Style.FILL);
        selectedBarPaint.setColor(barSelectedColor);
        selectedBarPaint.setStyle(Paint.Style.FILL);

        labelPadding = AppUtils2.dpToPx(16.0F);
        leftPadding = AppUtils2.dpToPx(32.0F);
        topPadding = AppUtils2.dpToPx(40.0F);
        rightPadding = AppUtils2.dpToPx(10.0F);
        bottomPadding = AppUtils2.dpToPx(46.0F);

        unitText = context.getString(R.string.vehicle_ads_report_unit_mile);
        dateText = context.getString(R.string.vehicle_ads_report_date);
        barPath = new Path();
        barRect = new RectF();

        // The data is still all zeros here, so the maximum is the fallback 100.
        maxDistance = getMaxDistance();
        // leftPadding grows to fit the widest maximum label plus 1 px; it is computed only here.
        leftPadding = (int) Math.max(leftPadding, textPaint.measureText("" + maxDistance)) + 1;
    }

    /**
     * Scans for strictly larger values, so ties keep the first index: {0,5,5,3} gives 5 at index
     * 1. Values of 0 or less never become the maximum.
     */
    private int getMaxDistance() {
        int max = 0;
        maxIndex = -1;
        for (int i = 0; i < dailyDistances.length; i++) {
            int value = dailyDistances[i];
            if (value > max) {
                maxIndex = i;
                max = value;
            }
        }
        // The fallback of 100 keeps the division in onDraw away from zero and gives the empty
        // chart a scale.
        return max != 0 ? max : 100;
    }

    private void setSize(int maxDay) {
        // With plotWidth 620 this is 620 / 62 = 10, so the "10" label sits at plotLeft + 200.
        int barDistanceW = plotWidth / (dailyDistances.length * 2);
        this.barWidth = barDistanceW;
        this.plotLeft = leftPadding;
        this.baseline = topPadding + plotHeight;
        this.midY = plotHeight / 2 + topPadding;
        x20Label = 20 * barDistanceW + plotLeft;
        x40Label = 40 * barDistanceW + plotLeft;
        // For a 28-day month, x30Label is plotLeft + 56 slots with label "28"; for 30 or 31 days
        // it is 60 slots with "30".
        if (maxDay < 30) {
            this.x30Label = maxDay * 2 * barDistanceW + plotLeft;
            this.maxDayLabel = String.valueOf(maxDay);
        } else {
            this.maxDayLabel = "30";
            this.x30Label = 30 * 2 * barDistanceW + plotLeft;
        }
    }

    // ---------------------------- 对外方法 ---------------------------- //

    public final void setData(int year, int month, int[] dailyDistances) {
        int maxDay;
        // A year of 0 or less, or a month below 0, keeps the current month in Asia/Shanghai; month
        // is zero-based.
        Calendar targetDate = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        if (year > 0 && month >= 0) {
            targetDate.set(year, month, 1);
        }
        // The month's day count, which is used for the last x label.
        maxDay = targetDate.getActualMaximum(Calendar.DATE);
        // A fresh 31-entry array leaves trailing days at zero for shorter input; input longer than
        // 31 entries throws ArrayIndexOutOfBoundsException.
        this.dailyDistances = new int[31];// 默认清空，保证31天
        for (int i = 0; i < dailyDistances.length; i++) {
            // Integer division truncates: 2500 becomes 2 and 999 becomes 0, which is drawn as a
            // flat line.
            this.dailyDistances[i] = dailyDistances[i] / 1000;
        }
        this.maxDistance = getMaxDistance();
        setSize(maxDay);
        invalidate();
    }

    // ---------------------------- 系统回调 ---------------------------- //

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // The plot area is the view minus the paddings: w 720, left 96, right 30 gives 594, so
        // barWidth is 594 / 62 = 9.
        this.plotWidth = w - leftPadding - rightPadding;
        this.plotHeight = h - topPadding - bottomPadding;
        labelX = leftPadding - AppUtils2.dpToPx(4.0F);
        // 31 is passed as the day count, so after a resize the last label is "30" at 60 slots
        // until setData runs again.
        setSize(dailyDistances.length);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Text settings are reset on every draw because later steps switch to CENTER and
        // textColor.
        textPaint.setTextSize(labelTextSize);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setColor(titleColor);
        // The unit title sits halfway into the top padding; the date title is right-aligned at the
        // bottom-right corner.
        canvas.drawText(unitText, labelX, topPadding / 2.0f, textPaint);
        canvas.drawText(dateText, viewWidth - rightPadding, viewHeight - labelPadding / 2.0f, textPaint);

        textPaint.setColor(textColor);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of it moves the label down to centre it on its
        // grid line.
        canvas.drawText(new StringBuilder().append(maxDistance).append("").toString(), labelX, topPadding - fontMetrics.ascent / 2.0f, textPaint);
        canvas.drawText((maxDistance / 2) + "", labelX, midY - fontMetrics.ascent / 2.0f, textPaint);
        // "0" uses the baseline itself with no offset.
        canvas.drawText("0", labelX, baseline, textPaint);

        textPaint.setTextAlign(Paint.Align.CENTER);
        // Day labels are centred on the left edge of their bar, which starts at 2×day slots.
        canvas.drawText("1", plotLeft + barWidth * 2, baseline + labelPadding, textPaint);
        canvas.drawText("10", x20Label, baseline + labelPadding, textPaint);
        canvas.drawText("20", x40Label, baseline + labelPadding, textPaint);
        canvas.drawText(maxDayLabel, x30Label, baseline + labelPadding, textPaint);

        gridPaint.setColor(gridColor);
        canvas.drawLine(plotLeft, baseline, plotLeft + plotWidth, baseline, gridPaint);

        // The first bar starts two slots in; each later bar is two slots further on.
        float x = plotLeft + barWidth * 2;
        for (int i = 0; i < dailyDistances.length; i++) {
            int distance = dailyDistances[i];
            // The bar height is the value's share of the maximum: distance 50, maximum 100 and
            // plotHeight 400 give a height of 200.
            float barHeight = distance * plotHeight * 1.0f / maxDistance;
            barRect.set(x, baseline - barHeight, x + barWidth, baseline);
            if (barHeight > 0) {
                RectF barAnim = barRect;
                Paint paint = i == maxIndex ? selectedBarPaint : barPaint;
                barPath.reset();
                // The path runs along the bottom and up the left side, bevels each top corner by
                // ONE_DP with quadTo, then closes back down the right side.
                barPath.moveTo(barAnim.right, barAnim.bottom);
                barPath.lineTo(barAnim.left, barAnim.bottom);
                barPath.lineTo(barAnim.left, barAnim.top + ONE_DP);
                barPath.quadTo(barAnim.left, barAnim.top + ONE_DP,
                        barAnim.left + ONE_DP, barAnim.top);
                barPath.lineTo(barAnim.right - ONE_DP, barAnim.top);
                barPath.quadTo(barAnim.right - ONE_DP, barAnim.top,
                        barAnim.right, barAnim.top + ONE_DP);
                barPath.close();
                canvas.drawPath(barPath, paint);
            } else {
                // A zero-height day is drawn as a bar-width line on the baseline in the bar
                // colour.
                gridPaint.setColor(i == maxIndex ? barSelectedColor : barColor);
                canvas.drawLine(x, baseline, x + barWidth, baseline, gridPaint);
            }
            // Short grid segments at the top and middle lines are drawn only under each bar, so
            // those lines appear dashed.
            gridPaint.setColor(axisColor);
            canvas.drawLine(x, topPadding, x + barWidth, topPadding, gridPaint);
            canvas.drawLine(x, midY, x + barWidth, midY, gridPaint);
            // The step moves past the bar and its one-slot gap.
            x += 2 * barWidth;
        }
    }
}
