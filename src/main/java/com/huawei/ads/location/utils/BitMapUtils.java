/*
 * Renders text into label bitmaps with a white outline under a dark fill, and scales bitmaps.
 * textToBitmap measures with the fill paint to split the text into at most two lines. It then
 * sizes the bitmap to the first line and draws each line through canvasDraw.
 */
package com.huawei.ads.location.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

public class BitMapUtils {

    /**
     * Stroke goes first so the fill covers its inner part, leaving the outline as a border around
     * the glyphs.
     */
    private static void canvasDraw(Canvas canvas, String text, float left, float top, Paint fillPaint, Paint strokePaint) {
        canvas.drawText(text, left, top, strokePaint);
        canvas.drawText(text, left, top, fillPaint);
    }

    private static Paint getTextMainPaint(int textSize) {
        Paint mainPaint = new Paint();
        mainPaint.setColor(Color.rgb(32, 32, 32));
        mainPaint.setTextSize(textSize);
        mainPaint.setTypeface(Typeface.SANS_SERIF);
        mainPaint.setStyle(Paint.Style.FILL);
        mainPaint.setAntiAlias(true);

        return mainPaint;
    }

    private static Paint getTextStrokePaint(int textSize, int textStrokeWidth) {
        Paint strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setTextSize(textSize);
        strokePaint.setTypeface(Typeface.SANS_SERIF);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(textStrokeWidth);
        strokePaint.setAntiAlias(true);

        return strokePaint;
    }


    // Draws the text in up to two lines; a too long second line is cut and ends with "..."
    public static Bitmap textToBitmap(@Nullable String text, int textSize, int textStrokeWidth,
                                      int maxPixelWidth, int margin) {
        // A null or empty text becomes one space so there is something to measure and draw.
        if (text == null || text.isEmpty()) {
            text = " ";
        }

        int endIndex = text.length();
        boolean isTruncated = false;

        Paint mainPaint = getTextMainPaint(textSize);
        Paint strokePaint = getTextStrokePaint(textSize, textStrokeWidth);

        // endIndex becomes the first prefix length whose width exceeds maxPixelWidth; if none
        // does, the whole text stays on one line.
        for (int i = 0; i < text.length(); i++) {
            if (mainPaint.measureText(text, 0, i) > maxPixelWidth) {
                isTruncated = true;
                endIndex = i;
                break;
            }
        }
        String firstLine = text.substring(0, endIndex);
        float firstLineLen = mainPaint.measureText(firstLine);
        String secondLine = null;
        float secondLineGap = 0;
        // Each line gets textSize + 20 pixels; a second line doubles that and adds 7, so at
        // textSize 20 one line is 40 high and two are 87, before margin.
        float bitHeightOrigin = textSize + 20;
        float bitHeight = bitHeightOrigin;

        if (isTruncated) {
            String strTemp = "";
            int startIndex = endIndex;
            endIndex = text.length();
            // The second line may be no wider than the first; if the rest is wider, it is cut two
            // characters before the overflow and ends in "...".
            for (int i = startIndex; i < text.length(); i++) {
                if (mainPaint.measureText(text, startIndex, i) > firstLineLen) {
                    endIndex = i;
                    break;
                }
            }

            bitHeight += bitHeightOrigin;

            if (endIndex < text.length()) {
                strTemp = text.substring(startIndex, endIndex - 2) + "...";
                secondLine = strTemp;
            } else {
                secondLine = text.substring(startIndex, endIndex);
            }

            float secondLineLen = mainPaint.measureText(secondLine);
            // The bitmap is as wide as the first line, so this gap centers the shorter second line
            // beneath it.
            secondLineGap = (firstLineLen - secondLineLen) / 2.0f;
        }

        bitHeight = isTruncated ? bitHeight + 7.0f : bitHeight;

        // Margin adds only height, and both baselines move down by the same margin.
        Bitmap textBitmap = Bitmap.createBitmap((int) firstLineLen, (int) bitHeight + margin, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        canvasDraw(canvas, firstLine, 0.0f, textSize + margin, mainPaint, strokePaint);

        if (isTruncated) {
            canvasDraw(canvas, secondLine, secondLineGap, textSize * 2 + margin + 7,
                    mainPaint, strokePaint);
        }
        return textBitmap;
    }


    /**
     * Scales both sides by one factor, truncating: 100 by 40 at 1.5 becomes 150 by 60; a null
     * bitmap gives null.
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, float userZoom) {
        if (bitmap == null) {
            return null;
        }

        int width = (int) (bitmap.getWidth() * userZoom);
        int height = (int) (bitmap.getHeight() * userZoom);

        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }


    /**
     * Separate factors reach exactly w by h, so the aspect ratio can change: 100 by 50 to 200 by
     * 25 uses 2.0 and 0.5.
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
