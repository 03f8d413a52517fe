// Stand-in for the UI kit's HwSubTabWidget (the kit is not served): a horizontal row of text tabs,
// one of them selected; tapping a tab selects it.
package com.huawei.uikit.hwsubtab.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class HwSubTabWidget extends LinearLayout {
    private final List<HwSubTab> subTabs = new ArrayList<>();
    private int selected = -1;

    public HwSubTabWidget(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public HwSubTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public HwSubTabWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public HwSubTab newSubTab(CharSequence text) {
        return new HwSubTab(text);
    }

    void addSubTab(HwSubTab subTab, HwSubTab.HwSubTabListener listener, boolean setSelected) {
        subTab.position = subTabs.size();
        subTab.listener = listener;
        subTabs.add(subTab);
        SubTabView view = new SubTabView(getContext());
        view.setText(subTab.text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setOnClickListener(v -> setSubTabSelected(subTab.position));
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (setSelected || selected < 0) {
            setSubTabSelected(subTab.position);
        }
    }

    /** Selects the tab at the index and tells its listener; an index out of range is ignored. */
    public void setSubTabSelected(int index) {
        if (index < 0 || index >= subTabs.size()) {
            return;
        }
        int previous = selected;
        selected = index;
        if (previous >= 0 && previous != index) {
            d((SubTabView) getChildAt(previous), index, (SubTabView) getChildAt(index), previous);
        } else {
            getChildAt(index).setSelected(true);
        }
        HwSubTab subTab = subTabs.get(index);
        if (subTab.listener != null && previous != index) {
            subTab.listener.onSubTabSelected(subTab);
        }
    }

    /**
     * The kit's selection change that the callers name by its shrunk name d: moves the selected
     * state from one tab view to the tab view at toSubTabIndex.
     */
    public static void d(SubTabView from, int toSubTabIndex, SubTabView to, int fromSubTabIndex) {
        if (from != null) {
            from.setSelected(false);
        }
        if (to != null) {
            to.setSelected(true);
        }
    }

    /** The view of one tab. */
    public static class SubTabView extends AppCompatTextView {
        public SubTabView(Context context) {
            super(context);
        }
    }
}
