/*
 * Serves the main screen's tab pages from a fixed list of Fragments, where list index equals page
 * position. The list is stored by reference and never copied, so its order is the page order.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 主页各标签页
 */
public class FragmentTabPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragments;

    public FragmentTabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // the same instance from the list is reused.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
