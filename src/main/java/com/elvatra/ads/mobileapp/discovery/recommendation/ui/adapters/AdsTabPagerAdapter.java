/*
 * Serves the given list of fragments to a pager by position; the page count is the list size.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdsTabPagerAdapter extends FragmentPagerAdapter {
    public final List fragments;

    public AdsTabPagerAdapter(FragmentManager fm, ArrayList fragmentList) {
        // Behavior 1 (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) resumes only the fragment on the
        // current page.
        super(fm, 1);
        fragments = fragmentList;
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment)fragments.get(position);
    }
}
