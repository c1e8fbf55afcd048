/*
 * Passes a copy of the given fragment list to FragmentTabPagerAdapter, so later changes to the
 * caller's list do not affect the pages.
 */
package com.lordemex.zzw.engineer.message.adpater;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lordemex.zzw.enterprise.adapter.FragmentTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页的子页面
 */
public class MyPagerAdapter extends FragmentTabPagerAdapter {

    public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, new ArrayList<>(fragments));
    }
}
