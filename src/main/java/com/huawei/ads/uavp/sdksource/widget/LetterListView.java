/*
 * Vertical letter index bar that draws the strings in letters one under another and reports the
 * letter under the finger as it is pressed or dragged. Each letter owns a band LETTER_HEIGHT
 * pixels tall, counted from the top, and the same height maps a touch's y back to an index.
 * selectedIndex remembers the last reported index, so a drag inside one band reports only once,
 * and lifting the finger resets it. When a letter is reported, the listener given to
 * setOnTouchingLetterChangedListener is cast to SupportCityFragment.LetterSelectListener.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportCityFragment;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;

/**
 * LetterListView
 */
public class LetterListView extends View {
    public OnLetterChangedListener letterListener;

    /**
     * Strings to draw, from top to bottom; each element is cast to String.
     */
    public ArrayList letters = new ArrayList();

    /**
     * Band height per letter in pixels, computed once when the class loads.
     */
    public static final int LETTER_HEIGHT = SizeUtil.dp2px(20);

    /**
     * -1 means no letter is held.
     */
    public int selectedIndex = -1;

    public Paint paint = new Paint();

    public LetterListView(Context context) {
        super(context);
        initPaint(context);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    public final void initPaint(Context context) {
        // 设置画笔颜色
        paint.setColor(context.getResources().getColor(R.color.black_60alpha));
        // 设置画笔字体大小
        paint.setTextSize(SizeUtil.sp2px(12));
        // 设置画笔锯齿效果
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        for (int i = 0; i < letters.size(); i++) {
            //  x坐标等于中间-字符串宽度的一半
            float x = width / 2 - paint.measureText((String) letters.get(i)) / 2;
            // Puts the baseline at the bottom of band i, (i + 1) × LETTER_HEIGHT, so the first
            // letter sits inside the first band.
            float y = LETTER_HEIGHT + i * LETTER_HEIGHT;
            canvas.drawText((String) letters.get(i), x, y, paint);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int oldSelectedIndex = selectedIndex;
        OnLetterChangedListener listener = letterListener;

        // Calculate the selected subscript according to the position of the touch point
        final int currentSelectedIndex = (int) (y / LETTER_HEIGHT);

        // The int cast truncates toward zero, so a y slightly above the top (between
        // -LETTER_HEIGHT and 0) still maps to index 0; with a 60 px band, y = 130 gives index 2.
        switch (action) {
            case MotionEvent.ACTION_UP:
                // Set the selected index to -1 after lifting the finger and redraw
                selectedIndex = -1;
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                // Pressing the band that is already selected reports nothing; since ACTION_UP
                // resets the index to -1, a new press normally does report.
                if (oldSelectedIndex == currentSelectedIndex) {
                    break;
                }
                // Indexes outside the list, such as a touch below the last letter, are ignored and
                // leave the selection unchanged.
                if (listener != null && currentSelectedIndex >= 0 && currentSelectedIndex < letters.size()) {
                    String letter = (String) letters.get(currentSelectedIndex);
                    ((SupportCityFragment.LetterSelectListener) listener).onLetterSelected(letter);
                    selectedIndex = currentSelectedIndex;
                    invalidate();
                }
                break;
            // A drag reports only when the finger crosses into a different band.
            case MotionEvent.ACTION_MOVE:
                if (oldSelectedIndex == currentSelectedIndex) {
                    break;
                }
                if (listener != null && currentSelectedIndex >= 0 && currentSelectedIndex < letters.size()) {
                    String letter = (String) letters.get(currentSelectedIndex);
                    ((SupportCityFragment.LetterSelectListener) listener).onLetterSelected(letter);
                    selectedIndex = currentSelectedIndex;
                    invalidate();
                }
                break;
            // Other actions, including ACTION_CANCEL, keep the current selectedIndex.
            default:
                break;
        }
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        letterListener = onLetterChangedListener;
    }

    public interface OnLetterChangedListener {
    }
}
