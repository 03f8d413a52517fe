/*
 * Keeps a looping image carousel in ViewPager2 and its indicator dots in step. Pages 0 and count-1
 * act as wrap points: reaching either one jumps to the matching inner page without animation. Each
 * selected position is also stored in the static ImageCardLayout.INIT_PAGE, which
 * ImageTouchListener reads when it opens the zoom view.
 */
package com.huawei.ads.uavp.embed;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ads.uavp.sdksource.widget.ImageCardLayout;
import com.huawei.releaseadssdk.R;

public final class ImagePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ImageCardLayout imageCardLayout;

    public ImagePageChangeCallback(ImageCardLayout imageCardLayout) {
        super();
        this.imageCardLayout = imageCardLayout;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Example: with 5 adapter items, reaching position 4 jumps to 1, and resting exactly on 0,
        // with zero offset, jumps to 3.
        if (position == imageCardLayout.viewPager.getAdapter().getItemCount() - 1) {
            // 如果切换至最后一个页面，不平滑滚动
            imageCardLayout.viewPager.setCurrentItem(1, false);
        } else if (position == 0 && positionOffset == 0.0f) {
            // 如果切换至第一个页面，不平滑滚动
            imageCardLayout.viewPager.setCurrentItem(imageCardLayout.viewPager.getAdapter().getItemCount() - 2, false);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        ImageCardLayout.INIT_PAGE = position;
        // 更新指示点的状态
        for (int i = 0; i < imageCardLayout.indicatorViews.size(); i++) {
            // 先把指示点设置为圆点图标
            ((ImageView) imageCardLayout.indicatorViews.get(i)).setImageResource(R.drawable.loc_com_indicator_circle);
            // Dot i stands for page i+1 because of the wrap page at 0; for example, position 3
            // marks dot 2, and position 0 marks the last dot.
            if (i == position - 1) {
                // 把当前的指示点设置为选中图标
                ((ImageView) imageCardLayout.indicatorViews.get(i)).setImageResource(R.drawable.loc_com_indicator_rect);
            } else if (position == 0) {
                // 把最后一个指示点设置为选中图标
                ((ImageView) imageCardLayout.indicatorViews.get(imageCardLayout.indicatorViews.size() - 1))
                        .setImageResource(R.drawable.loc_com_indicator_rect);
            } else if (position == 8) {
                // 把第一个指示点设置为选中图标
                ((ImageView) imageCardLayout.indicatorViews.get(0)).setImageResource(R.drawable.loc_com_indicator_rect);
            }
        }
    }
}
