/*
 * Builds one indicator dot for an image list: the rectangle drawable for a single image, the
 * circle otherwise. It is sized 12 by 6 pixels, with right margin 8 and bottom margin 12.
 */
package com.huawei.ads.location.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.ads.location.constant.Image;
import com.huawei.releaseadssdk.R;

import java.util.List;

public class ImageDotUtils {
    public static final int WEIGHT = 12;
    public static final int HEIGHT = 6;
    public static final int MARGIN = 8;
    public static final int BOTTOM = 12;

    /**
     * The list must be non-null; only its size is read, and WEIGHT serves as the width.
     */
    public static ImageView getImageDotView(List<Image> list, Context mContext) {
        ImageView imageDotView = new ImageView(mContext);
        if (list.size() == 1) {
            imageDotView.setImageResource(R.drawable.loc_com_indicator_rect);
        } else {
            imageDotView.setImageResource(R.drawable.loc_com_indicator_circle);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(WEIGHT, HEIGHT);
        layoutParams.setMargins(0, 0, MARGIN, BOTTOM);
        imageDotView.setLayoutParams(layoutParams);
        return imageDotView;
    }
}
