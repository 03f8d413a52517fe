/*
 * Full-screen screen with a back button and a horizontal row of seven text tabs above a
 * ViewPager2, with one tab per camera view title read from string resources. onCreate blackens the
 * status bar and inflates the layout. It then finds the views and loads the titles, makes the back
 * button finish the activity, and builds the tabs. Clicking a tab restyles every tab, moves the
 * pager to that tab's index without animation, and records the index in currentIndex.
 */
package com.huawei.ads.location;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.releaseadssdk.R;

public class LiveVideoActivity extends AppCompatActivity {
    private static final String TAG = "LiveVideoActivity";

    /**
     * Static, so it is shared by every instance. initTitles refills it on each onCreate, and its
     * order is the tab order: index 0 is the first tab.
     */
    private static final String[] titles = new String[7];

    private static Resources resources;

    /**
     * Index of the highlighted tab. It starts at 0, so the first tab is selected when the row is
     * built.
     */
    private int currentIndex = 0;
    private ImageButton backButton;
    private HorizontalScrollView tabScrollView;
    private LinearLayout tabContainer;
    private ViewPager2 viewPager;
    /**
     * 显示标签时边距常量
     */
    private final int marginLeft = 16;
    /**
     * LayoutParams.setMargins reads these as pixels, not dp, so the spacing looks smaller on
     * denser screens.
     */
    private final int marginTop = 17;
    private final int marginRight = 16;
    private final int marginBottom = 15;
    /**
     * 显示文字大小，常量
     */
    private final int normalTextSize = 18;
    /**
     * TextView.setTextSize(float) reads these as scaled pixels (sp). The selected tab is drawn at
     * 24 and the others at 18.
     */
    private final int selectedTextSize = 24;

    /**
     * A tab's index is passed straight to the pager as the page number, so the order here decides
     * which page each tab opens.
     */
    private void initTitles() {
        resources = getResources();
        titles[0] = resources.getString(R.string.loc_com_top_view);
        titles[1] = resources.getString(R.string.loc_com_main_view);
        titles[2] = resources.getString(R.string.loc_com_back_view);
        titles[3] = resources.getString(R.string.loc_com_left_front);
        titles[4] = resources.getString(R.string.loc_com_right_front);
        titles[5] = resources.getString(R.string.loc_com_left_back);
        titles[6] = resources.getString(R.string.loc_com_right_back);
    }

    private void initViews() {
        backButton = findViewById(R.id.loc_com_button_back);
        tabScrollView = findViewById(R.id.loc_com_hsv);
        tabContainer = findViewById(R.id.ll_hor);
        // The pager of the camera views; the tabs switch its page.
        viewPager = findViewById(R.id.loc_com_view_pager);
        // Titles are loaded here so they are ready before initTabs builds one tab per entry.
        initTitles();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // This flag is needed for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
        setContentView(R.layout.loc_com_live_video_activity_layout);

        // Order matters. initViews must run first, because initBackButton and initTabs use the
        // views and titles it sets.
        initViews();
        initBackButton();
        initTabs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initTabs() {
        LinearLayout.LayoutParams layoutParams =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(this);
            // The view id doubles as the tab's index, and the click handler reads it back as the
            // page number.
            tab.setId(i);
            tab.setText(titles[i]);
            tab.setTextColor(getResources().getColor(R.color.loc_com_white_60alpha));
            tab.setTextSize(normalTextSize);
            tab.setGravity(Gravity.CENTER);
            tab.setLayoutParams(layoutParams);

            // Only the tab at currentIndex starts white and at the large size; the others keep the
            // normal colour and size.
            if (i == currentIndex) {
                tab.setTextColor(getResources().getColor(R.color.loc_com_white));
                tab.setTextSize(selectedTextSize);
            }

            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    // Clicking the tab that is already selected does nothing. Otherwise styles and
                    // pager change first, and currentIndex is updated last. Example: on tab 0,
                    // clicking tab 3 highlights tab 3, jumps the pager to page 3 with no scroll
                    // animation, and sets currentIndex to 3.
                    if (id != currentIndex) {
                        updateTabStyles(id);
                        viewPager.setCurrentItem(id, false);
                        currentIndex = id;
                    }
                }
            });

            tabContainer.addView(tab);
        }
    }

    /**
     * Restyles every tab so that only the one at index is highlighted. It reaches the tabs through
     * the scroll view's first child cast to LinearLayout, and casts each of that child's children
     * to TextView. That first child must therefore be the tab row, holding only tabs.
     */
    private void updateTabStyles(int index) {
        LinearLayout linearLayout = (LinearLayout) tabScrollView.getChildAt(0);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            TextView tab = (TextView) linearLayout.getChildAt(i);
            if (index != i) {
                tab.setTextColor(getResources().getColor(R.color.loc_com_white_60alpha));
                tab.setTextSize(normalTextSize);
            } else {
                tab.setTextColor(getResources().getColor(R.color.loc_com_white));
                tab.setTextSize(selectedTextSize);
            }
        }
    }
}
