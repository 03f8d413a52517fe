/*
 * Renders a map marker for a selected spot: a small type chip stacked above a name label, laid out
 * together in an off-screen LinearLayout and captured as one bitmap, with a vertical pole drawn
 * below. The constructor builds the views and takes the first bitmap, and the intrinsic size is
 * that bitmap's size plus the pole length. setAlpha and setColorFilter change the name view, then
 * render the whole layout again and swap in the new bitmap, recycling the old one. The views are
 * kept only so the bitmap can be rebuilt.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.viewcommon.utils.ImageUtil;
import com.huawei.releaseadssdk.R;

public class SelectionSpotDrawable extends Drawable {

    /**
     * The name label; the parent layout is also reached through it when the bitmap is rendered
     * again.
     */
    @NonNull
    private final TextView mTextView;

    private final Paint mPaint = new Paint(5);

    /**
     * Extra height below the bitmap, taken up by the pole.
     */
    private final float mPoleLength = SizeUtil.dp2px(16);

    /**
     * Current rendering of the layout. replaceBitmap swaps in a new one and recycles the old.
     */
    private Bitmap mBitmap;

    public SelectionSpotDrawable(@NonNull Context context,
                                 @NonNull CharSequence elementName,
                                 String elementType,
                                 @ColorInt int backgroundColor,
                                 @ColorInt int textColor) {
        // Chip that shows elementType in 12dp white text on the marker-type background.
        TextView typeView = new TextView(context);
        typeView.setTextColor(Color.parseColor("#FFFFFF"));
        typeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        typeView.setText(elementType);
        typeView.setBackground(ContextUtil.getDrawable(context, R.drawable.svg_select_marker_type));
        int paddingH = SizeUtil.dp2px(6);
        int paddingV = SizeUtil.dp2px(3);
        typeView.setPadding(paddingH, paddingV, paddingH, paddingV);
        typeView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mTextView = new TextView(context);
        mTextView.setTextColor(textColor);
        // Names of 500 or more characters leave the label empty. The length filter is set
        // afterwards, so it does not act on this text.
        if (elementName.length() < 500) {
            mTextView.setText(elementName);
        }
        mTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        paddingH = SizeUtil.dp2px(12);
        paddingV = SizeUtil.dp2px(8);
        mTextView.setPadding(paddingH, paddingV, paddingH, paddingV);
        // The cast needs the resource to load as a GradientDrawable; setColor then fills it with
        // backgroundColor.
        GradientDrawable drawable = (GradientDrawable) ContextUtil.getDrawable(context, R.drawable.svg_bg_spot_selection);
        drawable.setColor(backgroundColor);
        mTextView.setBackground(drawable);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Keeps the label at least 80dp wide, even for short names.
        mTextView.setMinWidth(SizeUtil.dp2px(80));
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(mTextView);
        // Index 0 puts the chip above the name in the vertical layout.
        linearLayout.addView(typeView, 0);
        // The first bitmap; if it is null, draw draws nothing.
        mBitmap = ImageUtil.viewToBitmap(linearLayout);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(SizeUtil.dp2px(2));
        mPaint.setColor(backgroundColor);
    }

    private void replaceBitmap() {
        // This renders the parent layout, so the type chip stays in the bitmap after setAlpha or
        // setColorFilter.
        Bitmap bitmap = ImageUtil.viewToBitmap((LinearLayout) mTextView.getParent());
        if (bitmap == null) {
            return;
        }
        // The previous bitmap is recycled only when a different, live one replaces it. A failed
        // render keeps the old bitmap in place.
        if (mBitmap != null && mBitmap != bitmap && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
        mBitmap = bitmap;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, 0, 0, null);
        float strokeWidth = mPaint.getStrokeWidth() / 2f;
        // The pole sits at the horizontal middle, inset by half the stroke width. It starts just
        // below the bitmap's bottom edge and runs to the intrinsic height, inside the mPoleLength
        // strip.
        float startX = getIntrinsicWidth() / 2f - strokeWidth;
        float startY = mBitmap.getHeight() - strokeWidth;
        mPaint.setColor(Color.parseColor("#000000"));
        canvas.drawLine(startX + 3, startY + 3,
                startX + 3, getIntrinsicHeight(), mPaint);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (mBitmap.getHeight() + mPoleLength);
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap.getWidth();
    }

    @Override
    public void setAlpha(int alpha) {
        // View alpha is a float from 0 to 1, but Drawable alpha runs from 0 to 255, so it is
        // scaled down.
        mTextView.setAlpha(alpha / 255f);
        // Rendering after the view alpha changes makes the new bitmap show it. Only the name view
        // fades, not the chip.
        replaceBitmap();
        // The pole paint gets the same alpha directly.
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // A filter on the text paint affects the name's letters only, not its background or the
        // chip.
        mTextView.getPaint().setColorFilter(colorFilter);
        replaceBitmap();
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
