/*
 * Shows the panorama images as a full-screen swipeable pager with a row of seven view labels above
 * it. onCreate collects the bitmaps that are still live in EmbedStateHolder and pads both ends so
 * swiping wraps around. onResume builds the labels and the pager on each resume, and onPause
 * removes the labels. As pages change, ZoomImagePageListener calls updateTabHighlight.
 * currentPosition indexes the padded list, and previousIndex converts it to a label index.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ads.location.view.adapter.ScaleImageAdapter;
import com.huawei.ads.uavp.embed.CloseActivityClickListener;
import com.huawei.ads.uavp.embed.EmbedStateHolder;
import com.huawei.ads.uavp.embed.NextPageClickListener;
import com.huawei.ads.uavp.embed.ZoomImagePageListener;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.releaseadssdk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 全景图放大Activity-详情页
 */
public class ZoomImageActivity extends AppCompatActivity {
    private static final String LOG_TAG = "ZoomImageActivity";
    /**
     * Key under which currentPosition survives recreation; onCreate reads it back with a default
     * of 1.
     */
    private static final String SAVED_BUNDLE_CUR_IMG_POS = "saved_cur_img_pos";
    // 当前图片位置
    public int currentPosition;
    // viewpager2-实现图片滑动功能
    public ViewPager2 viewPager;
    // 全景图
    public ArrayList<Bitmap> bitmaps;
    // 顶部view名称
    public static final String[] viewNames = {"俯视", "前视", "后视", "左前视", "右前视", "左后视", "右后视"};
    public HorizontalScrollView horizontalScrollView;
    public LinearLayout labelContainer;
    /**
     * Created in onResume and kept across later resumes; onDestroy unregisters it and clears the
     * field.
     */
    public ZoomImagePageListener pageChangeCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(LOG_TAG, "onCreate");
        // 沉浸式设置状态栏
        Window setTransparent = getWindow();
        setTransparent.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        setTransparent.setStatusBarColor(Color.BLACK);
        setContentView(R.layout.loc_com_activity_zoom_in_car_image);
        // 重建Activity时恢复当前位置
        if (savedInstanceState != null) {
            // Position 1 is the first real image, because index 0 holds the padding copy of the
            // last one.
            currentPosition = savedInstanceState.getInt(SAVED_BUNDLE_CUR_IMG_POS, 1);
        } else {
            Intent intent = getIntent();
            Bundle bundle = intent.getBundleExtra("cur_image_info");
            currentPosition = bundle.getInt("cur_img_pos", 1);
        }
        if (this.bitmaps != null) {
            this.bitmaps.clear();
        }
        ArrayList<Bitmap> list = new ArrayList<>();
        // 只保留尚未被回收的图片
        for (WeakReference<Bitmap> reference : EmbedStateHolder.getInstance().items) {
            Bitmap bitmap = reference.get();
            if (bitmap != null) {
                list.add(bitmap);
            }
        }
        // The list must hold an image before padding; with none (a new process, or all of them
        // collected) there is nothing to show, and the page closes.
        this.bitmaps = list;
        // Without this check, the padding below would call get(-1) on an empty list and throw.
        // With seven images A to G, the list becomes G A B C D E F G A: nine entries, with the
        // real images at 1 to 7.
        if (bitmaps.isEmpty()) {
            finish();
            return;
        }
        // 头尾添加占位数据，实现首位无限滑动
        // 前面添加最后一个
        bitmaps.add(0, bitmaps.get(bitmaps.size() - 1));
        // 后面添加第1个, 实现末尾的最后一个元素无限滑动
        bitmaps.add(bitmaps.get(1));
    }

    /**
     * 销毁Activity
     * 释放ViewPager回调及图片列表
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // viewPager is set only in onResume, so it is still null when onCreate finished early.
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            viewPager.removeAllViews();
            viewPager.removeAllViewsInLayout();
            pageChangeCallback = null;
        }
        if (bitmaps != null) {
            bitmaps.clear();
        }
    }

    /**
     * onPause 移除视图条中的标签
     */
    @Override
    public final void onPause() {
        super.onPause();
        // onResume adds seven new labels on every resume, so clearing them here stops the row from
        // stacking duplicates.
        if (labelContainer != null) {
            labelContainer.removeAllViews();
            labelContainer = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 返回键事件
        ImageButton closeView = findViewById(R.id.button_back);
        // 关闭Activity
        closeView.setOnClickListener(new CloseActivityClickListener(this));
        // 当前图片对应的视图条位置
        int index = previousIndex(currentPosition);

        // 滚动条
        this.horizontalScrollView = findViewById(R.id.hsv);
        // 视图条
        this.labelContainer = findViewById(R.id.ll_hor);
        // One params object is shared by all seven labels; the margins are 20 px on the left, top
        // and right, and none below.
        ViewGroup.MarginLayoutParams viewLayoutParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewLayoutParams.setMargins(20, 20, 20, 0);
        // 顶部View条
        for (int i = 0; i < 7; i++) {
            TextView textView = new TextView(this);
            // 以位置作为id，便于点击事件中取得位置
            textView.setId(i);
            textView.setText(viewNames[i]);
            //设置字体
            textView.setTextColor(getResources().getColor(R.color.white_60alpha));
            // Sizes are in sp: 18 for normal labels and 24 for the highlighted one, the same
            // values updateTabHighlight uses.
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(viewLayoutParams);
            if (i == index) {
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setTextSize(24);
            }
            //为字体添加点击事件
            textView.setOnClickListener(new NextPageClickListener(this));
            labelContainer.addView(textView);
        }
        // The adapter receives the padded list, so pager positions line up directly with
        // currentPosition and previousIndex.
        ScaleImageAdapter mAdapter = new ScaleImageAdapter(bitmaps);
        mAdapter.setHasStableIds(true);
        viewPager = findViewById(R.id.vp);
        viewPager.setAdapter(mAdapter);
        // 离屏缓存页数
        viewPager.setOffscreenPageLimit(7);
        // 跳转到当前图片
        viewPager.setCurrentItem(currentPosition, false);
        // Reusing the existing callback means later resumes register the same object that
        // onDestroy will unregister.
        if (pageChangeCallback == null) {
            pageChangeCallback = new ZoomImagePageListener(this);
        }
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Maps a pager position in the padded list to a label index. With nine entries, 8 (the copy of
     * A) gives 0, 0 (the copy of G) gives 6, and any middle position p gives p - 1, so 3 gives 2.
     */
    public final int previousIndex(int currentIndex) {
        int mapCurPos;
        // Relies on bitmaps being non-empty and padded, which onCreate guarantees before any
        // resume.
        if (currentIndex == bitmaps.size() - 1) {
            mapCurPos = 0;
        } else if (currentIndex == 0) {
            mapCurPos = 6;
        } else {
            mapCurPos = currentIndex - 1;
        }
        return mapCurPos;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets a recreated activity reopen on the same page rather than the one in the launch
        // intent.
        outState.putInt(SAVED_BUNDLE_CUR_IMG_POS, currentPosition);
    }

    /**
     * viewpager2滑动事件
     * 根据页面位置更新顶部视图条的高亮项
     */
    public static void updateTabHighlight(ZoomImageActivity zoomInCarImageActivity, int position) {
        // Uses the same mapping as onResume, so the highlight follows the page, including the two
        // padded end pages.
        int previousIndex = zoomInCarImageActivity.previousIndex(position);
        // Reads the label row as the scroll view's first child rather than through labelContainer,
        // which onPause sets to null.
        ViewGroup layout = (LinearLayout) zoomInCarImageActivity.horizontalScrollView.getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            TextView textView = (TextView) layout.getChildAt(i);
            // 突出显示当前项和取消突出显示前一项的内容
            if (previousIndex == i) {
                textView.setTextColor(zoomInCarImageActivity.getResources().getColor(R.color.white));
                textView.setTextSize(24);
            } else {
                textView.setTextColor(zoomInCarImageActivity.getResources().getColor(R.color.white_60alpha));
                textView.setTextSize(18);
            }
        }
    }
}
