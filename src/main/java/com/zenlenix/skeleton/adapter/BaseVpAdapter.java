/*
 * Feeds a ViewPager from a fragment list given at construction, with tab titles taken by index
 * from a parallel array.
 */
package com.zenlenix.skeleton.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Pager adapter over a fixed list of pages; titles[i] is the tab title of page i.
 */
public class BaseVpAdapter extends FragmentPagerAdapter {
    private List<SupportFragment> mFragments;
    private String[] mTitles;

    public BaseVpAdapter(FragmentManager fm, List<SupportFragment> fragments, String[] titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the same fragment instance each time; position must lie within the list.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list means zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing or short titles array gives a null title: with three pages and two titles,
        // page 2 has none.
        if (mTitles == null || position >= mTitles.length) {
            return null;
        }
        return mTitles[position];
    }
}
