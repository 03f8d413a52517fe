// Stand-in for the UI kit's HwSubTabFragmentPagerAdapter (the kit is not served): pages of a
// ViewPager, one fragment per sub tab, kept in step with the tab widget both ways.
package com.huawei.uikit.hwsubtab.widget;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class HwSubTabFragmentPagerAdapter extends FragmentPagerAdapter implements HwSubTab.HwSubTabListener {
    private final ViewPager viewPager;
    private final HwSubTabWidget subTabWidget;
    private final List<Fragment> fragments = new ArrayList<>();

    public HwSubTabFragmentPagerAdapter(FragmentActivity activity, ViewPager viewPager, HwSubTabWidget subTabWidget) {
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.viewPager = viewPager;
        this.subTabWidget = subTabWidget;
        viewPager.setAdapter(this);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                subTabWidget.setSubTabSelected(position);
            }
        });
    }

    /** Adds a tab and its page; the arguments become the fragment's arguments. */
    public void addSubTab(HwSubTab subTab, Fragment fragment, Bundle arguments, boolean setSelected) {
        fragment.setArguments(arguments);
        fragments.add(fragment);
        notifyDataSetChanged();
        subTabWidget.addSubTab(subTab, this, setSelected);
    }

    @Override
    public void onSubTabSelected(HwSubTab subTab) {
        if (viewPager.getCurrentItem() != subTab.getPosition()) {
            viewPager.setCurrentItem(subTab.getPosition());
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
