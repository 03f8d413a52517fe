/*
 * Draws a row of vertical bars with random heights that stand on a common baseline. The
 * constructors take the bar color, count and width from XML attributes or fall back to 4 bars, 5dp
 * wide, in red, and initPaint creates the paint and an empty bar list. onLayout refills the list
 * with new random heights and computes the baseline and equal spacing, and onDraw paints the bars
 * from that state. refreshHandler redraws the view whenever it receives a message.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.velleria.sdk.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.log.AppLogger;

public class VoisePlayingIcon extends View {
    /**
     * Read by initPaint when the paint is created, and updated together with the paint by
     * setPointerColor.
     */
    private int pointerColor = Color.RED;
    private List<Pointer> pointers;
    private Paint paint;
    private int pointerNum;
    private float pointerWidth;
    private int pointerSpeed;
    private float spacing;
    private boolean playing = false;
    private float baseline;
    private Handler refreshHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            invalidate();
        }

    };

    /**
     * The Constructor.
     *
     * @param context Context
     */
    public VoisePlayingIcon(Context context) {
        super(context);
        pointerNum = 4;
        // Fixed defaults for the code-only constructor; the width is converted from 5dp to pixels.
        pointerWidth = AppLogger.dpToPx(5.0f);
        pointerSpeed = 40;
        initPaint();
    }

    /**
     * The Constructor.
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public VoisePlayingIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VoisePlayingIcon);
        pointerColor = ta.getColor(R.styleable.VoisePlayingIcon_pointer_color, Color.RED);
        pointerNum = ta.getInt(R.styleable.VoisePlayingIcon_pointer_num, 4);
        // The width attribute is a float in dp and is converted to pixels here, so XML values are
        // density independent.
        pointerWidth = AppLogger.dpToPx(ta.getFloat(R.styleable.VoisePlayingIcon_pointer_width, 5.0f));
        pointerSpeed = ta.getInt(R.styleable.VoisePlayingIcon_pointer_speed, 40);
        ta.recycle();
        initPaint();
    }

    /**
     * The Constructor.
     *
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyleAttr int
     */
    public VoisePlayingIcon(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VoisePlayingIcon);
        pointerColor = ta.getColor(R.styleable.VoisePlayingIcon_pointer_color, Color.RED);
        pointerNum = ta.getInt(R.styleable.VoisePlayingIcon_pointer_num, 4);
        pointerWidth = AppLogger.dpToPx(ta.getFloat(R.styleable.VoisePlayingIcon_pointer_width, 5.0f));
        pointerSpeed = ta.getInt(R.styleable.VoisePlayingIcon_pointer_speed, 40);
        ta.recycle();
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();

        paint.setAntiAlias(true);
        paint.setColor(pointerColor);

        // The list starts empty, so a draw before the first layout paints nothing.
        pointers = new ArrayList<>();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float beginX = getPaddingLeft() + 0;

        for (int i = 0; i < pointers.size(); i++) {
            // The pointer is drawn from bottom to top in the view
            canvas.drawRect(beginX, baseline - pointers.get(i).getHeight2(), beginX + pointerWidth, baseline, paint);
            // Each next bar starts one bar width plus the computed gap to the right.
            beginX += spacing + pointerWidth;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The baseline is the bottom of the content area, and bars grow upward from it.
        baseline = getHeight() - getPaddingBottom();

        // sets a random height for each pointer
        Random random = new SecureRandom();
        if (pointers != null) {
            pointers.clear();
            for (int i = 0; i < pointerNum; i++) {
                // Height is a random tenth from 1 to 10 of the content height. With 40 px of
                // content and nextInt returning 6, the bar is 7 × 0.1 × 40 = 28 px. Every layout
                // pass picks new heights.
                float height = (float) ((random.nextInt(10) + 1) * 0.1
                        * ((getHeight() - getPaddingBottom()) - getPaddingTop()));
                pointers.add(new Pointer(height));
            }
        }

        // calculates the spacing
        float allWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float pointsWidth = pointerWidth * pointerNum;
        // Spreads the leftover width evenly between bars. A 60 px content width with four 10 px
        // bars leaves 20 px, so each of the three gaps is about 6.67 px.
        spacing = (allWidth - pointsWidth) / (pointerNum - 1);
    }

    /**
     * Used to set the pointer color.
     *
     * @param color int
     */
    public void setPointerColor(int color) {
        // The view is not invalidated here, so the new color shows on the next draw.
        pointerColor = color;
        if (paint != null) {
            paint.setColor(color);
        }
    }

    /**
     * Holds one bar's height in pixels, which getHeight2 returns to onDraw.
     */
    public static class Pointer {
        private float height;

        public Pointer(float height) {
            this.height = height;
        }

        public float getHeight2() {
            return height;
        }
    }
}
