/*
 * Cuts one sprite-sheet drawable into a grid of tinted cells and adds every second cell as a frame
 * of this AnimationDrawable. The constructor calls loadFrames and only logs an exception, so a
 * failed load leaves fewer frames or none instead of throwing.
 */
package com.huawei.ads.uavp.embed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.releaseadssdk.R;

public final class SpriteFrameAnimation extends AnimationDrawable {
    public int columns;
    public int rows;
    public BitmapDrawable[] frames;

    public SpriteFrameAnimation(Context context) {
        this.columns = 9;
        this.rows = 8;
        try {
            loadFrames(context);
        } catch (Exception exception) {
            Log.ex("IASService", exception, TextBuilder.newStringBuilder("HwAnimationDrawable init error").append(exception.getMessage()).toString());
        }
    }

    public final void loadFrames(Context context) throws Exception {
        this.columns = context.getResources().getInteger(R.integer.cl_loading_webp_column);
        this.rows = context.getResources().getInteger(R.integer.cl_loading_webp_row);
        // Decoding runs only while frames is unset or empty; a later call reuses the cached frames
        // and adds them again.
        if (frames == null || frames.length == 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sampleSize = 1;
            options.inJustDecodeBounds = true;
            Resources resources = context.getResources();
            int resId = R.drawable.theme_base_loading;
            BitmapFactory.decodeResource(resources, resId, options);
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            // The sample size is the smaller of the two 2048-px ratios and never below 1. A
            // 4608×4096 sheet gives min(2, 2) = 2, while 3000×1000 gives min(1, 0), which is
            // clamped to 1.
            if (outWidth > 2048 || outHeight > 2048) {
                sampleSize = Math.max(1, Math.min(outWidth / 2048, outHeight / 2048));
            }
            options.inSampleSize = sampleSize;
            // Cell size divides the full-resolution bounds by the cell count times the sample size
            // and rounds up; 4608 px over 9 columns at sample 2 gives 256.
            int unitWidth = (int) Math.ceil((options.outWidth * 1.0f) / (columns * options.inSampleSize));
            int unitHeight = (int) Math.ceil((options.outHeight * 1.0f) / (this.rows * options.inSampleSize));
            options.inJustDecodeBounds = false;
            // Turning off density scaling keeps the decoded bitmap at the sampled size, so the
            // cell offsets computed above line up with its pixels.
            options.inScaled = false;
            Bitmap decodedBitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
            BitmapDrawable[] allFrames = new BitmapDrawable[this.rows * columns];
            int frameIndex = 0;
            for (int row = 0; row < this.rows; ++row) {
                for (int column = 0; column < columns; ++column) {
                    Bitmap frameBitmap = Bitmap.createBitmap(decodedBitmap, column * unitWidth, row * unitHeight,
                            unitWidth, unitHeight);
                    BitmapDrawable frameDrawable = new BitmapDrawable(context.getResources(), frameBitmap);
                    frameDrawable.setTint(ContextUtil.getColor(R.color.cl_loading_webp_tint_color));
                    allFrames[frameIndex++] = frameDrawable;
                }
            }
            // Only every second cell of the sprite sheet is used as a frame.
            frames = new BitmapDrawable[(this.rows * columns) / 2];
            // With 9×8 cells, the 72 cells yield 36 frames, taken from indices 0, 2, …, 70.
            for (int i = 0; i < this.rows * columns; i += 2) {
                frames[i / 2] = allFrames[i];
            }
            decodedBitmap.recycle();
        }
        if (frames == null) {
            return;
        }
        for (BitmapDrawable frame : frames) {
            // The second argument is the frame duration in milliseconds, so 36 frames take about
            // 1.2 seconds per pass.
            addFrame(frame, 34);
        }
    }
}
