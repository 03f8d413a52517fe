/*
 * Shows a licence-plate keyboard with two layouts loaded from XML, a province layout shown first
 * and a letter layout, and switches between them on request. onDraw repaints the whole view
 * itself: it covers the view with the card color, then for each key draws a background inset from
 * the key bounds, then calls drawKey for the label or icon. The display metrics captured at
 * construction turn the dip insets into pixels, and the lazily created paint is shared with
 * drawKey.
 */
package com.huawei.businessui.baseui.widget.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.velleria.sdk.R;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;

import java.util.Arrays;
import java.util.List;

public class CarNumberKeyboardView extends KeyboardView {

    /**
     * The layout set at construction; the show methods compare getKeyboard() against it by
     * reference.
     */
    private Keyboard provinceKeyboard;
    protected Keyboard letterKeyboard; // 字母键盘
    private Paint paint;
    /**
     * Set once in initKeyboards and read on every onDraw to turn the dip insets into pixels.
     */
    private DisplayMetrics displayMetrics;

    public CarNumberKeyboardView(Context context) {
        super(context, null);
        initKeyboards(context);
    }

    /**
     * Must finish before the first draw because onDraw needs displayMetrics. Turning the preview
     * off stops the popup that otherwise appears above a pressed key.
     */
    private void initKeyboards(Context context) {
        provinceKeyboard = new Keyboard(context, R.xml.keyboard_car_number_provinces);
        letterKeyboard = new Keyboard(context, R.xml.keyboard_car_number_letters);
        setKeyboard(provinceKeyboard);
        setPreviewEnabled(false);

        // Display metrics come from the Activity's window when the context is an Activity;
        // otherwise they come from the context's resources.
        if (context instanceof Activity) {
            WindowManager windowManager = ((Activity) context).getWindowManager();
            displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        } else {
            displayMetrics = context.getResources().getDisplayMetrics();
        }
    }

    /**
     * 切换到字母键盘
     */
    public void showLetterKeyboard() {
        // The reference check skips setKeyboard when the letter layout is already shown.
        Keyboard currentKeyboard = getKeyboard();
        if (currentKeyboard == letterKeyboard) {
            return;
        }
        setKeyboard(letterKeyboard);
    }

    /**
     * 切换到省份键盘
     */
    public void showProvinceKeyboard() {
        Keyboard currentKeyboard = getKeyboard();
        if (currentKeyboard == provinceKeyboard) {
            return;
        }
        setKeyboard(provinceKeyboard);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base class draws first, then the card-colored rectangle over the whole drawing area
        // covers that output wherever the color is opaque, so the custom keys below are what
        // shows.
        super.onDraw(canvas);
        // Created once and reused on later draws; drawKey uses this same paint, so it relies on
        // onDraw having run first.
        if (paint == null) {
            paint = new Paint();
        }
        Keyboard keyboard = getKeyboard();
        if (keyboard == null) {
            return;
        }
        Rect rect = new Rect();
        getDrawingRect(rect);
        paint.setColor(getContext().getResources().getColor(R.color.baseui_card_color));
        canvas.drawRect(rect, paint);
        List<Keyboard.Key> keys = keyboard.getKeys();
        if (keys != null && keys.size() > 0) {
            paint.setTextAlign(Paint.Align.CENTER);
            Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            paint.setTypeface(font);
            paint.setAntiAlias(true);
            for (Keyboard.Key key: keys) {
                // Background insets of 3dip at the sides and 6dip at top and bottom. At density
                // 2.0 these are 6 and 12 px, so a 100x80 px key at (0,0) gets a background Rect(6,
                // 12, 94, 68).
                int padLeft = (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, displayMetrics);
                int padTop = (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, displayMetrics);
                Drawable drawable = null;
                // 功能键使用灰色背景，特殊键使用透明背景
                if (Arrays.asList(-3, 64578, 964636, -5)
                        .contains(key.codes[0])) {
                    drawable = getContext().getResources().getDrawable(R.drawable.baseui_btn_gray);
                } else if (751620 == key.codes[0]) {
                    drawable = getContext().getResources().getDrawable(
                            R.color.baseui_transparent_color);
                } else {
                    drawable = getContext().getResources().getDrawable(R.drawable.baseui_btn_white);
                }
                Rect r = new Rect(key.x + padLeft, key.y + padTop,
                        key.x + key.width - padLeft, key.y + key.height - padTop);
                drawable.setBounds(r);
                drawable.draw(canvas);
                // The inset rect is passed on only to place an icon; the label is centered on the
                // full key bounds.
                drawKey(key, canvas, r);
            }
        }
    }

    /**
     * Picks a text size and color from the key's first code, then draws the label centered on the
     * full key. A key may have both a label and an icon, and then both are drawn.
     */
    private void drawKey(Keyboard.Key key, Canvas canvas, Rect r) {
        if (key.label != null) {
            if (Arrays.asList(64578, 964636)
                    .contains(key.codes[0])) {
                paint.setTextSize(AppUtils2.dpToPx(15));
            } else if (751620 == key.codes[0]) {
                paint.setTextSize(AppUtils2.dpToPx(16));
            } else {
                paint.setTextSize(AppUtils2.dpToPx(20));
            }
            if (751620 == key.codes[0]) {
                paint.setColor(getContext()
                        .getResources()
                        .getColor(R.color.baseui_theme_color));
            } else {
                paint.setColor(getContext()
                        .getResources()
                        .getColor(R.color.baseui_main_text_color));
            }

            Rect rect = new Rect(key.x, key.y, key.x + key.width, key.y + key.height);
            Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
            // Centers the glyph box vertically. For a key from y=0 to y=80 with fmi.top -19 and
            // fmi.bottom 5, baseline = (80 + 0 - 5 + 19) / 2 = 47.
            int baseline = (rect.bottom + rect.top - fmi.bottom - fmi.top) / 2;
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(key.label.toString(), rect.centerX(), baseline, paint);
        }
        if (key.icon != null) {
            // The icon sits inside the inset background rect, shrunk further by dpToPx(12) at each
            // side and dpToPx(8) at top and bottom.
            Rect rect = new Rect(r.left + AppUtils2.dpToPx(12), r.top + AppUtils2.dpToPx(8),
                    r.right - AppUtils2.dpToPx(12), r.bottom - AppUtils2.dpToPx(8));
            key.icon.setBounds(rect);
            key.icon.draw(canvas);
        }
    }
}
