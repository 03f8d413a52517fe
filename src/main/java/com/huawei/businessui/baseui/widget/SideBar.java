/*
 * Draws a vertical column of index letters beside a ListView and keeps the two in step in both
 * directions. Dragging over the bar maps the touch's y position to a letter, asks the list's
 * SectionIndexer adapter for that letter's position and scrolls there. Scrolling the list maps the
 * first visible item back to a letter. Both paths write the shared selectedIndex and redraw, and
 * onDraw reads it to place the highlight. Row height is fixed once at construction from the screen
 * size.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.SectionIndexer;

import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import java.util.ArrayList;
import java.util.List;

import app.log.AppLogger;

/**
 * The alphabetical side bar control for a list view.
 */
public class SideBar extends View implements View.OnTouchListener {
    /**
     * Row in characters that is highlighted; a scroll to a section with no matching letter sets it
     * to -1, and since drawing starts at 1, neither 0 nor -1 highlights anything.
     */
    private int selectedIndex = 0;

    /**
     * Letter rows; entry 0 is a blank that is never drawn and covers the strip above 'A'.
     */
    private List<Character> characters;

    private Paint textPaint;
    private Paint circlePaint;
    /**
     * The two selected paints are transparent except during a drag: ACTION_MOVE gives them visible
     * colors and ACTION_UP clears them, so the large bubble shows only while the finger is down.
     */
    private Paint selectedTextPaint;
    private Paint selectedCirclePaint;

    /**
     * Gets the characters of a side bar.
     *
     * @param sideBarInstance the side bar
     * @return the characters
     */
    public static List getCharacters(SideBar sideBarInstance) {
        // Hands out the live list; the scroll listener uses it to find a letter's row.
        return sideBarInstance.characters;
    }

    private ListView listView;

    /**
     * Pixel height of one row, height divided by the 28 entries; touch mapping and drawing both
     * use it, so they agree on row boundaries.
     */
    private int itemHeight;
    private int height;

    /**
     * Instantiates a new side bar.
     *
     * @param context the context
     */
    public SideBar(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Row i's letter baseline is at (i + 1) * itemHeight, so with itemHeight 48, 'A' at i = 1
        // is drawn at y 96.
        for (int i = 1; i < characters.size(); i++) {
            // draw the selected index color
            if (selectedIndex == i) {
                // The selected row gets a small theme-colored dot at x 52dp, plus a 22dp-radius
                // bubble at x 22dp holding a larger copy of the letter.
                textPaint.setColor(AppLogger.getColor(R.color.baseui_main_text_color));
                canvas.drawCircle(AppLogger.dpToPx(52.0F), i * itemHeight + itemHeight - AppLogger.dpToPx(4.0F),
                        AppLogger.dpToPx(7.0F), circlePaint);
                canvas.drawCircle(AppLogger.dpToPx(22.0F), i * itemHeight + itemHeight - AppLogger.dpToPx(4.0F),
                        AppLogger.dpToPx(22.0F), selectedCirclePaint);
                canvas.drawText(String.valueOf(characters.get(i)), AppLogger.dpToPx(22.0F),
                        i * itemHeight + itemHeight + itemHeight / 3, selectedTextPaint);
            } else {
                textPaint.setColor(AppLogger.getColor(R.color.baseui_sub_text_color));
            }
            canvas.drawText(String.valueOf(characters.get(i)), AppLogger.dpToPx(52.0F), i * itemHeight + itemHeight,
                    textPaint);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int x = (int) event.getX();
                // A press in the leftmost 40dp, where the bubble is drawn, returns false so this
                // listener does not take the gesture.
                if (x < AppLogger.dpToPx(40.0F)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int y = (int) event.getY();
                // Moves over the blank top row, or before setListView, are consumed without
                // changing the selection.
                if (listView == null || y < itemHeight) {
                    Logger.e(SideBar.class.getSimpleName(), "listView is null ");
                    return true;
                }
                selectedTextPaint.setColor(AppLogger.getColor(R.color.baseui_main_text_color));
                selectedCirclePaint.setColor(AppLogger.getColor(R.color.baseui_line_color));
                // height / characters.size() is itemHeight, so with itemHeight 48, y 500 gives row
                // 10, which is 'J'; positions below the last row clamp to '#' at 27.
                selectedIndex = y / (height / characters.size());
                if (!(selectedIndex < characters.size())) {
                    selectedIndex = characters.size() - 1;
                } else {
                    if (selectedIndex < 0) {
                        selectedIndex = 0;
                    }
                }
                // The Character is unboxed and widened to int, so the adapter receives the
                // letter's character code as the section number; a non-SectionIndexer adapter
                // makes the cast throw.
                listView.setSelection(((SectionIndexer) listView.getAdapter())
                        .getPositionForSection(characters.get(selectedIndex)));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                selectedTextPaint.setColor(AppLogger.getColor(R.color.baseui_transparent_color));
                selectedCirclePaint.setColor(AppLogger.getColor(R.color.baseui_transparent_color));
                // Redraws after 200 ms so the now transparent bubble vanishes shortly after
                // release.
                postInvalidateDelayed(200);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Sets list view.
     *
     * @param listView the list view, whose adapter is a SectionIndexer with the letters as sections
     */
    public void setListView(final ListView listView) {
        this.listView = listView;
        // Replaces any scroll listener already set on the list.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                int totalItemCount) {
                // The first visible item's section is cast to a char and looked up in characters;
                // a section with no matching letter yields -1.
                setSelectedIndex(SideBar.this, getCharacters(SideBar.this)
                        .indexOf((char) ((SectionIndexer) view.getAdapter()).getSectionForPosition(firstVisibleItem)));
                invalidate();
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });
    }

    /**
     * Sets selected index.
     *
     * @param sideBar the side bar
     * @param sidebarItemId the selected index
     * @return the selected index
     */
    public static int setSelectedIndex(SideBar sideBar, int sidebarItemId) {
        // No range check; onDraw highlights nothing for values outside 1 to 27.
        sideBar.selectedIndex = sidebarItemId;
        return sidebarItemId;
    }

    /**
     * Instantiates a new side bar.
     *
     * @param context the context
     * @param attrs the attrs
     */
    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        characters = toCharList(
                new char[] {' ', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R',
                        'S', 'T',
                        'U', 'V', 'W', 'X', 'Y', 'Z', '#'});

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        int horizontalDpi = 0;
        // Landscape uses the display width instead of its height. Either way the navigation bar
        // height is added and 64% of the sum becomes the bar height: 2000 px plus a 100 px bar
        // gives height 1344 and itemHeight 48.
        if (Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            horizontalDpi = displayMetrics.widthPixels;
            horizontalDpi = (horizontalDpi + AppLogger.getNavigationBarHeight());
        } else {
            horizontalDpi = displayMetrics.heightPixels;
            horizontalDpi = (horizontalDpi + AppLogger.getNavigationBarHeight());
        }
        height = (int) (horizontalDpi * 0.64f);

        // Guards the division, since toCharList returns null for an empty array.
        if (!ArrayUtils.isEmpty(characters)) {
            itemHeight = (height / characters.size());
        }

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.baseui_fontsize_11));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(AppLogger.getColor(R.color.baseui_theme_color));

        selectedTextPaint = new Paint();
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.baseui_fontsize_27));
        selectedTextPaint.setStyle(Paint.Style.FILL);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setColor(AppLogger.getColor(R.color.baseui_transparent_color));

        selectedCirclePaint = new Paint();
        selectedCirclePaint.setAntiAlias(true);
        selectedCirclePaint.setColor(AppLogger.getColor(R.color.baseui_transparent_color));
        setOnTouchListener(this);
    }

    private List<Character> toCharList(char[] characters) {
        // Returns null, not an empty list, for null or empty input.
        if (characters == null || characters.length == 0) {
            return null;
        }
        List<Character> list = new ArrayList<Character>();
        for (char character : characters) {
            list.add(character);
        }
        return list;
    }
}
