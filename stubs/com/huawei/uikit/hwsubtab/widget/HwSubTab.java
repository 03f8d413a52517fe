// Stand-in for the UI kit's HwSubTab (the kit is not served): one tab of an HwSubTabWidget.
package com.huawei.uikit.hwsubtab.widget;

public class HwSubTab {
    /** Told when the tab is selected. */
    public interface HwSubTabListener {
        void onSubTabSelected(HwSubTab subTab);
    }

    final CharSequence text;
    int position = -1;
    HwSubTabListener listener;

    HwSubTab(CharSequence text) {
        this.text = text;
    }

    public int getPosition() {
        return position;
    }
}
