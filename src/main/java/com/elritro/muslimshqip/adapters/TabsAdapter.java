package com.elritro.muslimshqip.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The tabs of kurani_pager: each page is one of the given fragments, titled by the title at the
 * same position.
 */
public class TabsAdapter extends FragmentPagerAdapter {
    private final Fragment[] fragments;
    private final String[] titles;

    public TabsAdapter(FragmentManager fragmentManager, Fragment[] fragments, String[] titles) {
        // Only the visible page is resumed; the others stay at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The same instance is returned for a position each time, and FragmentPagerAdapter asks
        // only when none is attached for it.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, since the count comes from
        // fragments.
        return titles[position];
    }
}
