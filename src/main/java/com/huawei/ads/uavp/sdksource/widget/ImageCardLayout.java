/*
 * Shows a swipeable, looping strip of parking-lot bitmaps with a row of indicator images beneath
 * it. The constructor inflates the data-bound layout and looks up the pager and the indicator row.
 * setOnShowParkImage then rebuilds the indicators, the static page list and the weak-reference
 * list in the EmbedStateHolder singleton. It also installs a fresh adapter plus page-change and
 * touch handlers that receive this card. The lifecycle owner may be given after inflation, and
 * downPicMsgData is exposed read-only through getDownPicMsg.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ads.location.utils.CollectionUtil;
import com.huawei.ads.location.view.adapter.ImageAdapters;
import com.huawei.ads.uavp.embed.EmbedStateHolder;
import com.huawei.ads.uavp.embed.ImagePageChangeCallback;
import com.huawei.ads.uavp.embed.ImageTouchListener;
import com.huawei.ads.uavp.sdksource.databinding.ComponentCardPictureBinding;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.releaseadssdk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 展示停车场图片的卡片
 */
public class ImageCardLayout extends ConstraintLayout {

    /**
     * Static, so it refers to the page list of the card that last called setOnShowParkImage;
     * each call builds a new list, so the adapters of other cards keep their own pages.
     */
    public static ArrayList sharedImages = new ArrayList();

    /**
     * Adapter position of the first real image, because position 0 holds a copy of the last image;
     * it is also the list size at which the first indicator gets the rectangular drawable.
     */
    public static int INIT_PAGE = 1;

    /**
     * Indicator image views in page order, one per real image, rebuilt on each setOnShowParkImage
     * call.
     */
    public ArrayList indicatorViews = new ArrayList();

    public LinearLayout indexDotLayout;

    public LifecycleOwner lifecycleOwner;

    public ComponentCardPictureBinding binding;

    public ViewPager2 viewPager;

    public Context context;

    public final MutableLiveData<TransactionMsg> downPicMsgData = new MutableLiveData<>();

    public ImagePageChangeCallback pageChangeListener;

    public final void bindViews() {
        viewPager = findViewById(R.id.loc_com_viewPager2);
        indexDotLayout = findViewById(R.id.loc_com_index_dot);
    }

    public ImageCardLayout(@NonNull Context context) {
        this(context, null);
    }

    public ImageCardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveData<TransactionMsg> getDownPicMsg() {
        return downPicMsgData;
    }

    public void setDownPicMsg(TransactionMsg picMsg) {
        downPicMsgData.setValue(picMsg);
    }

    /**
     * Keeps the owner in the field and forwards it to the binding when one exists, so the
     * binding's LiveData expressions follow that owner's lifecycle.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        if (binding == null) {
            return;
        }
        binding.setLifecycleOwner(lifecycleOwner);
    }

    public ImageCardLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates the layout and attaches it to this card in one step; bindViews below depends on
        // those children already existing.
        ComponentCardPictureBinding tmp = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.component_card_picture, this, true);
        binding = tmp;
        assert binding != null;
        this.context = context;

        // Passes this card into the binding as one of its layout variables.
        binding.setVariable(7, this);
        // lifecycleOwner is still null here because no setter has run yet; setLifecycleOwner
        // supplies it later.
        binding.setLifecycleOwner(lifecycleOwner);
        bindViews();
    }

    /**
     * Null or empty input returns at once and leaves the current pages and indicators untouched.
     */
    public void setOnShowParkImage(List<Bitmap> images) {
        if (CollectionUtil.isEmpty(images)) {
            return;
        }
        indicatorViews.clear();
        indexDotLayout.removeAllViews();
        sharedImages = new ArrayList();
        // The holder gets one weak reference per real image, in order, without the wrap-around
        // copies added below.
        EmbedStateHolder.getInstance().items.clear();
        for (Bitmap bitmap : images) {
            sharedImages.add(bitmap);
            EmbedStateHolder.getInstance().items.add(new WeakReference<>(bitmap));
            ImageView iv = new ImageView(context);
            // The list size equals the image's 1-based number at this point, so only the first
            // image's indicator starts as the rectangle, matching page INIT_PAGE.
            if (sharedImages.size() == INIT_PAGE) {
                iv.setImageResource(R.drawable.loc_com_indicator_rect);
            } else {
                iv.setImageResource(R.drawable.loc_com_indicator_circle);
            }
            // Each indicator is 12 by 6 dp, with 8 dp to its right and 12 dp below.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                SizeUtil.dp2px(12),
                SizeUtil.dp2px(6)
            );
            layoutParams.setMargins(0, 0, SizeUtil.dp2px(8), SizeUtil.dp2px(12));
            iv.setLayoutParams(layoutParams);
            indicatorViews.add(iv);
            indexDotLayout.addView(iv);
        }
        // 首尾各补一张图片，用于循环滑动
        sharedImages.add(0, sharedImages.get(sharedImages.size() - 1));
        // After the insert at index 0, index 1 is the first real image; for example, images A, B,
        // C become C, A, B, C, A, so swiping past either end lands on a copy of the opposite end.
        sharedImages.add(sharedImages.get(1));

        ImageAdapters pagerAdapter = new ImageAdapters(sharedImages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(7);
        // Starts on the first real image without animation, rather than on the leading copy.
        viewPager.setCurrentItem(INIT_PAGE, false);
        // The callback object is created once per card and reused on later calls.
        if (pageChangeListener == null) {
            pageChangeListener = new ImagePageChangeCallback(this);
        }
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        // The touch handler goes on the pager's first child view, so that child must exist once
        // the adapter is set.
        viewPager.getChildAt(0).setOnTouchListener(new ImageTouchListener(this));
    }
}
