/*
 * RecyclerView that configures itself from XML attributes: a span count of zero gives a vertical
 * linear layout, any other value a grid, and an item decoration draws a bottom line of the
 * configured colour, width and paddings. The line is left off the last item, or off the last two
 * when the span count is two and the item count is even. Built from code without attributes, it
 * gets neither a layout manager nor the decoration.
 */
package com.huawei.ads.uavp.viewcommon.itemdecoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.releaseadssdk.R;

public class DRecycleView extends RecyclerView {

    private int mStartPadding;

    private int mEndPadding;

    @ColorInt
    private int mColor = Color.parseColor("#D8D8D8");

    /**
     * Line thickness in pixels; setWidth affects later getDivider calls, because the decoration
     * reads this field on every call.
     */
    private int mWidth = 1;

    public int mSpanCount;

    public DRecycleView(Context context) {
        this(context, null);
    }

    public DRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DRecycleView);
        mSpanCount = typedArray.getInt(R.styleable.DRecycleView_x_gridlayout_spanCount, 0);
        mColor = typedArray.getColor(R.styleable.DRecycleView_x_decoration_color, this.mColor);
        mWidth = typedArray.getDimensionPixelSize(R.styleable.DRecycleView_x_decoration_width, mWidth);
        mStartPadding = typedArray.getDimensionPixelSize(R.styleable.DRecycleView_x_decoration_start_padding, mStartPadding);
        mEndPadding = typedArray.getDimensionPixelSize(R.styleable.DRecycleView_x_decoration_end_padding, mEndPadding);
        LayoutManager lm;
        // Zero, the default when the attribute is absent, picks a vertical LinearLayoutManager.
        if (this.mSpanCount == 0) {
            lm = new LinearLayoutManager(context);
        } else {
            lm = new GridLayoutManager(context, mSpanCount);
        }

        setLayoutManager(lm);
        addItemDecoration(new DRecycleViewDivider() {
            @NonNull
            @Override
            public Divider getDivider(int itemPosition) {
                Divider divider;

                // Needs an adapter, which is set by the time items are laid out and decorated.
                int total = getAdapter().getItemCount();
                // With two columns and an even count, the last two items form the last row: for 6
                // items, positions 4 and 5 get no line; for 5 items, only position 4 is skipped.
                if ((mSpanCount == 2) && (total % 2 == 0)) {
                    if ((total == itemPosition + 1) || (total == itemPosition + 2)) {
                        divider = new DividerBuilder().create();
                    } else {
                        divider = new DividerBuilder().setBottomSideLine(true, mColor, mWidth, mStartPadding, mEndPadding).create();
                    }
                } else {
                    if (total == itemPosition + 1) {
                        divider = new DividerBuilder().create();
                    } else {
                        divider = new DividerBuilder().setBottomSideLine(true, mColor, mWidth, mStartPadding, mEndPadding).create();
                    }
                }
                return divider;
            }
        });
        // Released only after the decoration is added; every attribute value was copied into a
        // field first.
        typedArray.recycle();
    }
}
